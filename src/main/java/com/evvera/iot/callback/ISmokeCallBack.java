/*
 * Re-declares ResultCallback's two methods with their Object and String arguments.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface ISmokeCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
