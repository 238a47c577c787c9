/*
 * Inherits and restates ResultCallback's two methods: Object on success, String on failure.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IDeleteUserCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
