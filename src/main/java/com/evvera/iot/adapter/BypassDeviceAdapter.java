/*
 * Binds DeviceBean entries into rows with a name, a status text and an icon. Status depends first
 * on the online flag and then on the device type string. The icon depends on the type alone.
 */
package com.evvera.iot.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import java.util.List;

@SuppressLint("SetTextI18n") public class BypassDeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    public BypassDeviceAdapter(List<DeviceBean> data) {
        super(R.layout.item_bypass_device, data);
    }

    @Override protected void convert(BaseViewHolder holder, DeviceBean data) {
        holder.setText(R.id.device_name_tv, data.getDeviceName());
        TextView status = holder.getView(R.id.status_tv);
        // Any online value other than 1 counts as offline, so the type-specific status texts
        // appear only for online devices.
        if (data.getOnline() != 1) {
            status.setText(WeApplication.getContext().getString(R.string.text_offline));
        } else {
            // Online types other than SES01 and SMS01, SKP01 among them, fall back to the unknown
            // status text.
            if ("SES01".equals(data.getDeviceType())) {
                status.setText(  WeApplication.getContext().getString(R.string.text_open));
            } else if ("SMS01".equals(data.getDeviceType())) {
                status.setText(  WeApplication.getContext().getString(R.string.text_motion_detected));
            } else {
                status.setText(  WeApplication.getContext().getString(R.string.text_unknown));
            }
        }
        ImageView elIcon = holder.getView(R.id.device_icon_iv);
        // The icon ignores the online flag. Any type not matched here, SES01 included, gets the
        // entry sensor icon.
        if ("SMS01".equals(data.getDeviceType())) {
            elIcon.setBackgroundResource(R.drawable.device_motion_sensor);
        } else if ("SKP01".equals(data.getDeviceType())) {
            elIcon.setBackgroundResource(R.drawable.device_keypad);
        } else {
            elIcon.setBackgroundResource(R.drawable.device_entry_sensor);
        }
    }
}
