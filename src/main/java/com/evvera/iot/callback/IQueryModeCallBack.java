/*
 * Inherits ResultCallback and restates both methods with identical Object and String parameters.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IQueryModeCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
