/*
 * Binds the devices of a light group to rows showing the name, a type icon, online text, a light
 * on/off icon, and battery and signal icons. The public stationOnline flag is combined with each
 * device's own online value. When the station is offline, every device is drawn as offline
 * whatever it reports. Taps on the row container and on light_status_tv are delivered as child
 * clicks.
 */
package com.evvera.iot.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;

import app.device.binder.LightDeviceStatus;

import java.util.List;

import app.alarm.DeviceIconMapper;

public class LightGroupDeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    /**
     * Starts true, so devices use only their own online value until the caller reports the station
     * offline.
     */
    public boolean stationOnline = true;

    public LightGroupDeviceAdapter(List<DeviceBean> data) {
        super(R.layout.item_light_group_device, data);
        addChildClickViewIds(R.id.item_device_contain_rl);
        addChildClickViewIds(R.id.light_status_tv);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, DeviceBean deviceBean) {
        baseViewHolder.setText(R.id.device_name_tv, deviceBean.getDeviceName());

        baseViewHolder.setBackgroundResource(R.id.device_icon_iv,
                DeviceIconMapper.getIconResId(deviceBean.getDeviceType()));

        // A device counts as online only when stationOnline is true and getOnline() is exactly 1.
        // For example, a station that is offline and a device reporting 1 gives false to both the
        // status text and the light icon.
        LightDeviceStatus.setOnlineStatus((TextView) baseViewHolder.getView(R.id.device_status_tv),
                deviceBean, stationOnline && 1 == deviceBean.getOnline());

        LightDeviceStatus.setLightOnOffIcon((ImageView) baseViewHolder.getView(R.id.light_status_tv),
                deviceBean, stationOnline && 1 == deviceBean.getOnline());

        ImageView light_electricity_iv = baseViewHolder.getView(R.id.light_electricity_iv);
        ImageView light_signal_iv = baseViewHolder.getView(R.id.light_signal_iv);

        // Battery and signal icons come from DeviceListBaseAdapter's static helpers, so these rows
        // use the same icon rules as that adapter.
        DeviceListBaseAdapter.setElectricityIcon(deviceBean,light_electricity_iv);
        DeviceListBaseAdapter.setSignalIcon(deviceBean,light_signal_iv);
    }

    /**
     * This only stores the flag; rows already on screen keep their old status until the caller
     * notifies the adapter.
     */
    public void setStationOnline(boolean stationOnline) {
        this.stationOnline = stationOnline;
    }
}
