/*
 * Empty class; only the type distinguishes this event from others.
 */
package com.evvera.iot.bean.event;

public class RefreshIPCCoverEvent {

}
