/*
 * Same onSuccess(Object) and onFailure(String) as the ResultCallback it extends.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.shadow.StationShadowBean;

import app.mvp.ResultCallback;

public interface IStationShadowCallBack extends ResultCallback<StationShadowBean> {

    @Override
    void onSuccess(StationShadowBean res);

    @Override
    void onFailure(String res);
}
