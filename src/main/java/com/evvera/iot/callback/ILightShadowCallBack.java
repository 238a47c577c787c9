/*
 * ResultCallback for a light shadow read: a LightShadowBean on success, a String on failure.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.shadow.LightShadowBean;

import app.mvp.ResultCallback;

public interface ILightShadowCallBack extends ResultCallback<LightShadowBean> {

    @Override
    void onSuccess(LightShadowBean res);

    @Override
    void onFailure(String res);
}
