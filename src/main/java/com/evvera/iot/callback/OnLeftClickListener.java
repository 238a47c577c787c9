/*
 * Single no-argument callback, onLeftClick, passing no data and returning nothing.
 */
package com.evvera.iot.callback;

public interface OnLeftClickListener {
    void onLeftClick();
}
