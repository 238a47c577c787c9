/*
 * Empty marker class; posting an instance is the entire signal.
 */
package com.evvera.iot.bean.event;

public class RefreshDelAutoListEvent {
}
