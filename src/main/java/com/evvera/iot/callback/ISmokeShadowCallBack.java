/*
 * ResultCallback for a station or smoke shadow read: a StationShadowBean on success, a String on failure.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.shadow.StationShadowBean;

import app.mvp.ResultCallback;

public interface ISmokeShadowCallBack extends ResultCallback<StationShadowBean> {

    @Override
    void onSuccess(StationShadowBean res);

    @Override
    void onFailure(String res);
}
