/*
 * ResultCallback subtype whose success gets an Object and failure a String.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IRoomCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
