/*
 * Re-declares ResultCallback's onSuccess, taking an Object, and onFailure, taking a String,
 * without changing either.
 */
package com.evvera.iot.callback;

import com.evvera.iot.ams.bean.SosAlarmReportBean;

import app.mvp.ResultCallback;

public interface SosAlarmShadowShadowCallBack extends ResultCallback<SosAlarmReportBean> {

    @Override
    void onSuccess(SosAlarmReportBean res);

    @Override
    void onFailure(String res);
}
