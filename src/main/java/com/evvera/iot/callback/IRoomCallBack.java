/*
 * ResultCallback subtype whose success gets a list of RoomBeans and failure a String.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.result.RoomBean;

import java.util.List;

import app.mvp.ResultCallback;

public interface IRoomCallBack extends ResultCallback<List<RoomBean>> {

    @Override
    void onSuccess(List<RoomBean> res);

    @Override
    void onFailure(String res);
}
