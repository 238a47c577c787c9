/*
 * Backs the device list shown inside each house row: device name, an icon chosen from device type
 * and station SN, and a dot for sub-devices. One adapter-wide checked flag shows or hides the
 * selection marker on every row together, and setCheck redraws all rows when the flag changes.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import app.account.DeviceTypes;
import app.alarm.DeviceIconMapper;
import app.security.binding.SelectHouseItemBinding;

import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import java.util.List;

public final class DeviceSelectAdapter extends BaseAdapter {

    public final List<DeviceBean> devices;
    /**
     * A single flag for all rows, not a per-device state.
     */
    public boolean checked = false;

    /**
     * Devices are held by reference, and getCount reads their current size.
     */
    public DeviceSelectAdapter(List<DeviceBean> devices) {
        this.devices = devices;
    }


    public DeviceBean getItem(int position) {
        return devices.get(position);
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectHouseItemBinding houseItemBinding;
        // Recycles rows by keeping the binding in the view tag.
        if (null == convertView) {
            houseItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_security_select_house, parent, false);
            convertView = houseItemBinding.getRoot();
            convertView.setTag(houseItemBinding);
        } else {
            houseItemBinding = (SelectHouseItemBinding) convertView.getTag();
        }

        houseItemBinding.houseName.setText(devices.get(position).getDeviceName());
        // Every row shows or hides its selection marker according to the shared flag.
        if (checked) {
            houseItemBinding.selectStatus.setVisibility(View.VISIBLE);

        } else {
            houseItemBinding.selectStatus.setVisibility(View.GONE);

        }

        // Base stations and Wi-Fi devices hide the dot, and all other types show it.
        if (DeviceTypes.isBaseStation(devices.get(position).getDeviceType()) || DeviceTypes.isWifiDevice(devices.get(position).getDeviceType())) {
            houseItemBinding.subDeviceDot.setVisibility(View.GONE);
        } else {
            houseItemBinding.subDeviceDot.setVisibility(View.VISIBLE);
        }

        // The icon depends on both the device type and its station SN.
        int iconRes = DeviceIconMapper.getIconResId(devices.get(position).getDeviceType(), devices.get(position).getStationSn());
        houseItemBinding.deviceIcon.setBackgroundResource(iconRes);


        return convertView;
    }

    public void setCheck(boolean isCheck) {
        this.checked = isCheck;
        // Redraws all rows so that their markers match the new flag.
        notifyDataSetChanged();
    }
}
