/*
 * Message types of the camera's hotspot (AP mode) websocket: a request goes out with its
 * nameValue as messageType and its reply comes back as nameValue + "_RESPONSE".
 * WEBSOCKET_STATE_CHANGE is the local key under which open/close of the socket is announced.
 */
package com.ai.addxbase.bluetooth;

public enum APRequestKey {
    REQUEST_LOGIN("REQUEST_LOGIN"),
    REQUEST_GET_INFO("REQUEST_GET_INFO"),
    REQUEST_SET_INFO("REQUEST_SET_INFO"),
    REQUEST_UNBIND("REQUEST_UNBIND"),
    REQUEST_FORMAT_SDCARD("REQUEST_FORMAT_SDCARD"),
    REQUEST_CHANGE_PASSWORD("REQUEST_CHANGE_PASSWORD"),
    WEBSOCKET_STATE_CHANGE("WEBSOCKET_STATE_CHANGE");

    private final String nameValue;

    APRequestKey(String nameValue) {
        this.nameValue = nameValue;
    }

    public String getNameValue() {
        return nameValue;
    }
}
