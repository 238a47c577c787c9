/*
 * Single no-argument callback, onRightClick, that carries no data to the listener.
 */
package com.evvera.iot.callback;

public interface OnRightClickListener {
    void onRightClick();
}
