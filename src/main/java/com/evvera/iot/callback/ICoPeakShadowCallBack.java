/*
 * ResultCallback for a CO peak shadow read: a CoPeakShadowBean on success, a String on failure.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.shadow.CoPeakShadowBean;

import app.mvp.ResultCallback;

public interface ICoPeakShadowCallBack extends ResultCallback<CoPeakShadowBean> {

    @Override
    void onSuccess(CoPeakShadowBean res);

    @Override
    void onFailure(String res);
}
