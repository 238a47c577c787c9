/*
 * Re-declared ResultCallback contract: an Object on success, a String on failure.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IHouseCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
