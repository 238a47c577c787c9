/*
 * ResultCallback extension whose onSuccess takes Object and onFailure takes String.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IModeShadowCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
