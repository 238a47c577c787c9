/*
 * Re-declares ResultCallback's two methods with their Object and String arguments.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;

import java.util.List;

import app.mvp.ResultCallback;

public interface ISmokeCallBack extends ResultCallback<List<SmokeMainPageShadowBean>> {

    @Override
    void onSuccess(List<SmokeMainPageShadowBean> res);

    @Override
    void onFailure(String res);
}
