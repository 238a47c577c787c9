/*
 * Inherits ResultCallback and restates both methods with identical Object and String parameters.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.shadow.ModeMainShadowBean;

import app.mvp.ResultCallback;

public interface IQueryModeCallBack extends ResultCallback<ModeMainShadowBean> {

    @Override
    void onSuccess(ModeMainShadowBean res);

    @Override
    void onFailure(String res);
}
