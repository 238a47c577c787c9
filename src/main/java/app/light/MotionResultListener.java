/*
 * Handles the pushed motion-enable report for LightMotionPresenterImpl. It sets each light's
 * selected flag from the report, then ends the pending query and gives the updated list to the
 * view.
 */
package app.light;

import android.text.TextUtils;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.LightGroupMotionUpResult;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import app.callback.ResultCallbackV;
import app.log.AppLog;

public final class MotionResultListener implements ResultCallbackV {

    public final LightMotionPresenterImpl presenter;

    public MotionResultListener(LightMotionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object data) {
        LightGroupMotionUpResult result = (LightGroupMotionUpResult) data;
        AppLog.d("灯组 探测移动页面 收到红外开关查询上报消息: " + new Gson().toJson(result));
        // Reports for another station, or reports without the enable list, are ignored.
        if (result != null && result.getPirEnable() != null && TextUtils.equals(presenter.stationSn, result.getStationSN())) {
            List<Map<String, String>> enableList = result.getPirEnable();
            for (DeviceBean bean : presenter.lightList) {
                bean.setSelect(false);
            }
            for (Map<String, String> item : enableList) {
                for (DeviceBean bean : presenter.lightList) {
                    // A light is selected when any map holds "1" under its serial; otherwise
                    // its flag stays cleared.
                    if ("1".equals(item.get(bean.getDeviceSn()))) {
                        bean.setSelect(true);
                    }
                }
            }

            List<DeviceBean> resultList = presenter.lightList;
            presenter.motionPending = true;
            presenter.hideLoading();
            presenter.cancelMotionTimeout();

            if (presenter.getView() != null) {
                presenter.getView().onQueryMotionStatusSuccess(resultList);
            }
        }
    }
}
