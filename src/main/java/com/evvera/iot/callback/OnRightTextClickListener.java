/*
 * Callback named onRightClick that passes one String of text to the listener.
 */
package com.evvera.iot.callback;

public interface OnRightTextClickListener {
    void onRightClick(String text);
}
