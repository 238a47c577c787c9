/*
 * Mirrors ResultCallback: onSuccess receives an Object, onFailure receives a String.
 */
package com.evvera.iot.callback;

import com.evvera.iot.ams.bean.SmartCodeReportedBean;

import app.mvp.ResultCallback;

public interface ISmartDeviceShadowCallBack extends ResultCallback<SmartCodeReportedBean> {

    @Override
    void onSuccess(SmartCodeReportedBean res);

    @Override
    void onFailure(String res);
}
