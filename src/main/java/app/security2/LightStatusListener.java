/*
 * Handles a group light status report for DeviceControlPresenter and completes the pending group
 * switch when the report belongs to it.
 */
package app.security2;

import android.text.TextUtils;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;

import java.util.Objects;

import app.callback.LightStatusCallback;
import app.log.AppLog;

public final class LightStatusListener implements LightStatusCallback {
    public final DeviceControlPresenter presenter;

    @Override
    public final void onResult(Object obj) {
        DeviceControlPresenter deviceControlPresenter = presenter;
        LightStatusDesiredBean lightStatusDesiredBean = (LightStatusDesiredBean) obj;
        Objects.requireNonNull(deviceControlPresenter);
        AppLog.i("测试MQTT 主页面Home下的fragment 收到按组开关灯结果消息.");
        // The report must be non-null, a pending device must exist, and both station SN and group
        // ID must match that device; any other report is ignored, so reports for other groups
        // cannot end the pending switch.
        if (lightStatusDesiredBean != null && deviceControlPresenter.pendingGroupDevice != null && TextUtils.equals(deviceControlPresenter.pendingGroupDevice.getStationSn(), lightStatusDesiredBean.getStationSN()) && TextUtils.equals(deviceControlPresenter.pendingGroupDevice.getGroupId(), lightStatusDesiredBean.getGroupId())) {
            deviceControlPresenter.notifyGroupLightFinish(deviceControlPresenter.pendingGroupDevice);
        }
    }

    public LightStatusListener(DeviceControlPresenter presenter) {
        this.presenter = presenter;
    }
}
