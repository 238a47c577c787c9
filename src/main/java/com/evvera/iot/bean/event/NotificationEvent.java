/*
 * Empty serializable marker; the class itself is the entire signal.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class NotificationEvent implements Serializable {
    private static final long serialVersionUID = -494518338300217583L;
}
