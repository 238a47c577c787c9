/*
 * Carries no data; only its type tells listeners what happened.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class NewbieGuide2Event implements Serializable {
    private static final long serialVersionUID = 6698005959862907279L;
}
