/*
 * Two inherited methods re-declared unchanged: Object on success, String on failure.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface ISecurityListCallBack extends ResultCallback {

    @Override
    void onSuccess(Object res);

    @Override
    void onFailure(String res);
}
