/*
 * ResultCallback for requests without a body: a String on success, a String on failure.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface INoBodyCallBack extends ResultCallback<String> {

    @Override
    void onSuccess(String res);

    @Override
    void onFailure(String res);
}
