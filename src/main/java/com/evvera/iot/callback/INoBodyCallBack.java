/*
 * Keeps ResultCallback's signatures as they are: Object success, String failure.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface INoBodyCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
