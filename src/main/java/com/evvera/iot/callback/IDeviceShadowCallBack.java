/*
 * ResultCallback for a device shadow read: a DeviceShadowBean on success, a String on failure.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.mvp.ResultCallback;

public interface IDeviceShadowCallBack extends ResultCallback<DeviceShadowBean> {

    @Override
    void onSuccess(DeviceShadowBean res);

    @Override
    void onFailure(String res);
}
