/*
 * Shows light devices in item_light_device_switch rows. Each row has the device name, an icon
 * chosen by device type, and a switch whose checked state mirrors the item's isSelect flag. Taps
 * on item_device_contain_rl are reported as child clicks for the host to handle.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.view.SwitchButton;
import com.xsense.security.R;

import java.util.List;

import app.alarm.DeviceIconMapper;

public class LightDeviceSwitchAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public LightDeviceSwitchAdapter(List<DeviceBean> data) {
        super(R.layout.item_light_device_switch, data);
        addChildClickViewIds(R.id.item_device_contain_rl);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, DeviceBean deviceBean) {
        baseViewHolder.setText(R.id.name_tv, deviceBean.getDeviceName());

        // DeviceIconMapper turns the device type into a drawable id, which is applied as the
        // view's background rather than its image source.
        baseViewHolder.setBackgroundResource(R.id.icon_iv,
                DeviceIconMapper.getIconResId(deviceBean.getDeviceType()));

        SwitchButton switchButton = baseViewHolder.getView(R.id.switchButton);
        // The switch state is always reset from the item, so a recycled row never shows the
        // previous device's state.
        switchButton.setChecked(deviceBean.isSelect());
        switchButton.setAnimEnable(false);
    }
}
