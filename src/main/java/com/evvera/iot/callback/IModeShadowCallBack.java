/*
 * ResultCallback extension whose onSuccess takes Object and onFailure takes String.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.shadow.ModeDeviceShadowBean;

import app.mvp.ResultCallback;

public interface IModeShadowCallBack extends ResultCallback<ModeDeviceShadowBean> {

    @Override
    void onSuccess(ModeDeviceShadowBean res);

    @Override
    void onFailure(String res);
}
