/*
 * ResultCallback for a station alarm-silence shadow read: an AlarmSilenceReportBean on success, a String on failure.
 */
package com.evvera.iot.callback;

import com.evvera.iot.ams.bean.AlarmSilenceReportBean;

import app.mvp.ResultCallback;

public interface AlarmSilenceShadowShadowCallBack extends ResultCallback<AlarmSilenceReportBean> {

    @Override
    void onSuccess(AlarmSilenceReportBean res);

    @Override
    void onFailure(String res);
}
