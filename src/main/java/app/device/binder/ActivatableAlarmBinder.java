/*
 * Fills a row for an alarm that must be activated before use; an empty or "0" activate value
 * outranks every alarm state and shows an incomplete-installation status with no animation or
 * silence button. Once the device is activated, the alarm animation and the red status follow the
 * alarm status alone, while the silence button also needs the mute status to be "1". The share
 * view is always removed, and setSilenceIcon rewrites the signal and electricity views, so it
 * decides their visibility when it runs after setSignalIcon and setElectricityIcon.
 */
package app.device.binder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;
import app.util.ResourceUtils;

public final class ActivatableAlarmBinder extends DeviceItemBinder {
    public final boolean isNotActivated() {
        // Null or empty counts as not activated, as does "0"; any other value, such as "1", counts
        // as activated.
        return TextUtils.isEmpty(device.getActivate()) || "0".equals(device.getActivate());
    }

    public final boolean isAlarmingAndMuted() {
        return TextUtils.equals("1", device.getAlarmStatus()) && TextUtils.equals("1", device.getMuteStatus());
    }

    public final void showSignalAndElectricity() {
        updateSettingIcon(true);
        holder.getView(R.id.device_signal_iv).setVisibility(View.VISIBLE);
        holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
    }

    @Override
    public void setAlarmIcon(ImageView ivSmokeAlarming) {
        // The background must be an AnimationDrawable for this cast; each path either starts it
        // with the view shown or stops it with the view gone.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivSmokeAlarming.getBackground();
        if (isOnline()) {
            if (isNotActivated()) {
                animationDrawable.stop();
                ivSmokeAlarming.setVisibility(View.GONE);
            } else if (isAlarmingAndMuted() || TextUtils.equals("1", device.getAlarmStatus())) {
                ivSmokeAlarming.setVisibility(View.VISIBLE);
                animationDrawable.start();
            } else {
                animationDrawable.stop();
                ivSmokeAlarming.setVisibility(View.GONE);
            }
        } else {
            animationDrawable.stop();
            ivSmokeAlarming.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDeviceIcon(ImageView ivIcon) {
        ivIcon.setVisibility(View.VISIBLE);
        a_2.v(device, ivIcon);
    }

    @Override
    public void setElectricityIcon(ImageView ivElectricity) {
        ivElectricity.setVisibility(View.VISIBLE);
        DeviceListBaseAdapter.setElectricityIcon(device, ivElectricity);
    }

    @Override
    public void setName(TextView deviceName) {
        deviceName.setVisibility(View.VISIBLE);
        deviceName.setText(device.getDeviceName());
    }

    @Override
    public void setRoom(TextView deviceRoom) {
        deviceRoom.setVisibility(View.VISIBLE);
        deviceRoom.setText(device.getRoomName());
    }

    @Override
    public void setSignalIcon(ImageView ivSignal) {
        ivSignal.setVisibility(View.VISIBLE);
        DeviceListBaseAdapter.setSignalIcon(device, ivSignal);
    }

    @Override
    public void setSilenceIcon(ImageView ivSmokeSilence) {
        if (isOnline()) {
            if (isNotActivated()) {
                ivSmokeSilence.setVisibility(View.GONE);
                // When the device is not activated, the settings, signal and battery views stay in
                // their normal state and no silence button appears.
                showSignalAndElectricity();
            } else if (isAlarmingAndMuted()) {
                ivSmokeSilence.setVisibility(View.VISIBLE);
                ivSmokeSilence.setImageResource(R.drawable.icon_btn_smoke_slince);
                updateSettingIcon(false);
                holder.getView(R.id.device_signal_iv).setVisibility(View.GONE);
                holder.getView(R.id.device_electricity_iv).setVisibility(View.GONE);
            } else {
                ivSmokeSilence.setVisibility(View.GONE);
                showSignalAndElectricity();
            }
        } else {
            ivSmokeSilence.setVisibility(View.GONE);
            showSignalAndElectricity();
        }
    }

    @Override
    public void setStatus(TextView deviceStatus) {
        deviceStatus.setVisibility(View.VISIBLE);
        if (isOnline()) {
            if (isNotActivated()) {
                a_2.q(R.string.text_incomplete_installation, deviceStatus, R.color.red_theme);
            } else if (isAlarmingAndMuted() || TextUtils.equals("1", device.getAlarmStatus())) {
                // Alarm source "1" picks text_co_alarm, and any other source, including null,
                // picks text_wr_alarm; here the text and colour are set directly instead of
                // through a_2.q.
                if (TextUtils.equals("1", device.getAlarmSource())) {
                    deviceStatus.setText(ResourceUtils.getStringById(R.string.text_co_alarm));
                } else {
                    deviceStatus.setText(ResourceUtils.getStringById(R.string.text_wr_alarm));
                }
                deviceStatus.setTextColor(ContextCompat.getColor(deviceStatus.getContext(), R.color.red_theme));
            } else {
                a_2.q(R.string.text_online, deviceStatus, R.color.status_device_online);
            }
        } else {
            a_2.q(R.string.text_offline, deviceStatus, R.color.status_device_offline);
        }
    }

    @Override
    public void setHotIcon(ImageView hotIcon) {
        hotIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void setShareIcon(ImageView shareIcon) {
        shareIcon.setVisibility(View.GONE);
    }
}
