/*
 * No fields and not Serializable; the type itself is the message.
 */
package com.evvera.iot.bean.event;

public class RefreshAutoEvent {
}
