/*
 * Carries no data; the type alone signals the event to listeners.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class NewbieGuide1Event implements Serializable {
    private static final long serialVersionUID = 3991124875766096071L;
}
