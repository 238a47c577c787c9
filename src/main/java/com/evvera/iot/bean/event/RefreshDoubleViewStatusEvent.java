/*
 * Holds nothing; listeners react to the type of the object.
 */
package com.evvera.iot.bean.event;

public class RefreshDoubleViewStatusEvent {
}
