/*
 * Adds nothing to ResultCallback; success takes Object, failure takes String.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface ISmokeShadowCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
