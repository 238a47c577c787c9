/*
 * ResultCallback for a device registration shadow read: a DeviceResult on success, a String on failure.
 */
package com.evvera.iot.callback;

import com.evvera.iot.ams.bean.DeviceResult;

import app.mvp.ResultCallback;

public interface IDeviceRegisterCallBack extends ResultCallback<DeviceResult> {

    @Override
    void onSuccess(DeviceResult res);

    @Override
    void onFailure(String res);
}
