/*
 * Re-declares ResultCallback's onSuccess, taking an Object, and onFailure, taking a String,
 * without changing either.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface SosAlarmShadowShadowCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
