/*
 * Carries no data; the type by itself is the signal.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class ShowEmptyEvent implements Serializable {
    private static final long serialVersionUID = -7257686331696307248L;
}
