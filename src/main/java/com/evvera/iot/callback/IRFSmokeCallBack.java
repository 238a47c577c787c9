/*
 * Restates the ResultCallback pair, onSuccess(Object) and onFailure(String), adding nothing.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;

import java.util.List;

import app.mvp.ResultCallback;

public interface IRFSmokeCallBack extends ResultCallback<List<SmokeMainPageShadowBean>> {

    @Override
    void onSuccess(List<SmokeMainPageShadowBean> res);

    @Override
    void onFailure(String res);
}
