/*
 * Receives the base station list for the current house on the device creation screen. It caches
 * the list under the activity's houseId and preselects the first station.
 */
package app.device.listener;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.callback.IStationCallBack;
import com.evvera.iot.module.setting.device.content.DeviceCreateActivity;

import java.util.List;

import app.util.CheckUtils;

/**
 * 创建设备页基站列表回调
 */

public final class DeviceCreateStationCallback implements IStationCallBack {
    public final DeviceCreateActivity activity;

    public DeviceCreateStationCallback(DeviceCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<BaseStationBean> result) {
        // An empty list is still cached but leaves stationId, stationSn and the shown station name
        // as they were. With results, all three come from element 0.
        activity.stationsByHouse.put(activity.houseId, result);
        if (CheckUtils.isNotEmpty(result)) {
            activity.stationId = result.get(0).getStationId();
            activity.stationSn = result.get(0).getStationSn();
            activity.mStationNameTv.setText(result.get(0).getStationName());
        }
    }

    /**
     * Failure is ignored: nothing is cached and the current station selection stays.
     */
    @Override
    public void onFailure(String error_info) {

    }

}
