/*
 * Mirrors ResultCallback exactly: onSuccess gets an Object, onFailure a String.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.shadow.CoPeakShadowBean;

import java.util.List;

import app.mvp.ResultCallback;

public interface ICoPeakShadowsCallBack extends ResultCallback<List<CoPeakShadowBean>> {

    @Override
    void onSuccess(List<CoPeakShadowBean> res);

    @Override
    void onFailure(String res);
}
