/*
 * Carries ResultCallback's two methods over unchanged, Object and String arguments.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface ILightShadowCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
