/*
 * ResultCallback for deleting a user: a String on success, a String on failure.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface IDeleteUserCallBack extends ResultCallback<String> {

    @Override
    void onSuccess(String res);

    @Override
    void onFailure(String res);
}
