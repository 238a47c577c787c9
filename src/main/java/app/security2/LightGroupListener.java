/*
 * Handles a light group update for one device. When the item's station ID matches the device's,
 * the presenter's group model saves it and reports back through a DispatchCallback built with the
 * presenter, item, device and kind 7.
 */
package app.security2;

import android.text.TextUtils;

import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.DeviceBean;

import java.util.Objects;

import aiassistant.ui.DispatchCallback;
import app.callback.LightGroupCallback;
import app.device.sync.LightGroupService;

public final class LightGroupListener implements LightGroupCallback {
    public final DeviceControlPresenter presenter;
    public final DeviceBean device;

    @Override
    public final void onResult(Object obj) {
        DeviceControlPresenter deviceControlPresenter = presenter;
        DeviceBean deviceBean = device;
        LightGroupItem lightGroupItem = (LightGroupItem) obj;
        Objects.requireNonNull(deviceControlPresenter);
        if (lightGroupItem != null && TextUtils.equals(deviceBean.getStationId(), lightGroupItem.getStationId())) {
            // The group service is created on first use and then kept on the presenter, so later
            // updates reuse it.
            if (deviceControlPresenter.groupLightModel == null) {
                deviceControlPresenter.groupLightModel = new LightGroupService();
            }
            deviceControlPresenter.groupLightModel.updateDeviceGroupInfo(lightGroupItem, new DispatchCallback(deviceControlPresenter, lightGroupItem, deviceBean, 7));
        }
    }

    public LightGroupListener(DeviceControlPresenter presenter, DeviceBean deviceBean) {
        this.presenter = presenter;
        device = deviceBean;
    }
}
