/*
 * Re-declares ResultCallback's methods, with the parameters named o and s.
 */
package com.evvera.iot.callback;

import app.mvp.ResultCallback;

public interface ITempHumidityTaskListCallBack extends ResultCallback {
    @Override
    void onSuccess(Object o);

    @Override
    void onFailure(String s);
}
