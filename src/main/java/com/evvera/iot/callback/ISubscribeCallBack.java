/*
 * Generic callback, not a ResultCallback: onSuccess gets typed T, onFailure a String.
 */
package com.evvera.iot.callback;

public interface ISubscribeCallBack<T> {
    void onSuccess(T res);
    void onFailure(String res);
}
