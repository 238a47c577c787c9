/*
 * Handles the result of reading a mode's device shadow for ModePresenter. A failure is logged and
 * reported as a generic connection error. On success, the shadow's device list is reduced to the
 * motion and entry sensors that the station still has. Each kept item takes the station's device
 * name and type, and the trimmed bean goes to onQuerySuccess.
 */
package app.security.mode;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.ModeDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.ModeDeviceShadowBean;
import com.evvera.iot.callback.IModeShadowCallBack;
import com.xsense.security.R;

import java.util.ArrayList;

import app.account.DeviceTypes;
import app.log.AppLog;
import app.util.CheckUtils;

public final class ModeShadowQueryCallback implements IModeShadowCallBack {
    public final BaseStationBean station;
    public final ModePresenter presenter;

    public ModeShadowQueryCallback(ModePresenter presenter, BaseStationBean station) {
        this.presenter = presenter;
        this.station = station;
    }

    @Override
    public void onFailure(String msg) {
        com.google.android.gms.internal.measurement.a_2.w("查询安防模式详情信息错误: ", msg);
        // The raw message is only logged, and the view always receives the connection error
        // string.
        presenter.onQueryFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
    }

    @Override
    public void onSuccess(ModeDeviceShadowBean result) {
        AppLog.d("查询安防模式详情信息result: " + result);
        // Results that arrive after the view detaches are dropped before any device list is
        // changed.
        if (presenter.isCancel()) {
            return;
        }
        // An empty shadow list is passed on unchanged, while an empty station list clears the
        // shadow list, so no device is shown.
        if (CheckUtils.isEmpty(result.getDeviceList())) {
            presenter.onQuerySuccess(result);
        } else if (CheckUtils.isEmpty(station.getDevices())) {
            result.setDeviceList(new ArrayList<>());
            presenter.onQuerySuccess(result);
        } else {
            // 只保留安防中存在的移动传感器和门磁设备
            ArrayList<ModeDeviceItem> list = new ArrayList<>();
            // The output follows the station's device order. For example, station devices A
            // motion, B smoke and C entry with shadow items C, A and B give A then C.
            for (DeviceBean device : station.getDevices()) {
                for (ModeDeviceItem item : result.getDeviceList()) {
                    if (device.getDeviceSn().equals(item.getDeviceSn())
                            && (DeviceTypes.isMotionSensor(device.getDeviceType())
                            || DeviceTypes.isEntrySensor(device.getDeviceType()))) {
                        item.setDeviceName(device.getDeviceName());
                        item.setDeviceType(device.getDeviceType());
                        list.add(item);
                    }
                }
            }
            result.setDeviceList(list);
            presenter.onQuerySuccess(result);
        }
    }
}
