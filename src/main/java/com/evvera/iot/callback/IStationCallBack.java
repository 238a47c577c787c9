/*
 * Restates ResultCallback's contract: onSuccess(Object) and onFailure(String), unchanged here.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.result.BaseStationBean;

import java.util.List;

import app.mvp.ResultCallback;

public interface IStationCallBack extends ResultCallback<List<BaseStationBean>> {
    @Override
    void onSuccess(List<BaseStationBean> res);

    @Override
    void onFailure(String res);
}
