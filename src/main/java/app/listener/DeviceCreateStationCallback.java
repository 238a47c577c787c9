/*
 * Fills in the base station on the device-creation screen from the first station returned. That
 * station's id and serial go to activity fields, and its name goes to the station label.
 */
package app.listener;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.callback.IStationCallBack;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceCreateActivity;

import java.util.List;

import app.util.CheckUtils;

public final class DeviceCreateStationCallback implements IStationCallBack {
    public final SBS50DeviceCreateActivity activity;

    public DeviceCreateStationCallback(SBS50DeviceCreateActivity deviceCreateActivity) {
        this.activity = deviceCreateActivity;
    }

    @Override
    public void onSuccess(List<BaseStationBean> stations) {
        // An empty result leaves stationId, stationSn and the label unchanged.
        if (CheckUtils.isNotEmpty(stations)) {
            SBS50DeviceCreateActivity deviceCreateActivity = this.activity;
            deviceCreateActivity.stationId = stations.get(0).getStationId();
            this.activity.stationSn = stations.get(0).getStationSn();
            this.activity.mStationNameTv.setText(stations.get(0).getStationName());
        }
    }

    @Override
    public void onFailure(String errorMessage) {
    }
}
