/*
 * Carries no data; its type alone is the whole signal.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class RecreateMainEvent implements Serializable {
    private static final long serialVersionUID = -312398095166708603L;
}
