/*
 * Re-declared ResultCallback contract: a list of HouseBeans on success, a String on failure.
 */
package com.evvera.iot.callback;

import com.evvera.iot.bean.result.HouseBean;

import java.util.List;

import app.mvp.ResultCallback;

public interface IHouseCallBack extends ResultCallback<List<HouseBean>> {

    @Override
    void onSuccess(List<HouseBean> res);

    @Override
    void onFailure(String res);
}
