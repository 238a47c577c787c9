/*
 * Narrows nothing: repeats ResultCallback's Object success and String failure methods unchanged.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface ICoPeakShadowCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
