/*
 * Holds no fields; receiving an instance is the whole message.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class NewbieGuide3Event implements Serializable {
    private static final long serialVersionUID = -3888482540039688610L;
}
