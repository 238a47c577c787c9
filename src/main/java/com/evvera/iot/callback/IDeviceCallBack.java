/*
 * ResultCallback for a station's device list: a list of DeviceBeans on success, a String on failure.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.result.DeviceBean;

import java.util.List;

import app.mvp.ResultCallback;

public interface IDeviceCallBack extends ResultCallback<List<DeviceBean>> {

    @Override
    void onSuccess(List<DeviceBean> res);

    @Override
    void onFailure(String res);
}
