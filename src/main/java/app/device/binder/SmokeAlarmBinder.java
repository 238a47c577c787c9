/*
 * Fills a row for a smoke alarm using the inherited device, holder and isOnline().
 * isAlarmingAndMuted decides the alarm animation, the silence button and the red alarm status
 * together; when the device has no alarm status string, it falls back to device.isAlarm().
 * setSilenceIcon swaps the settings, signal and battery views for the silence button, so whichever
 * of it, setSignalIcon and setElectricityIcon runs last decides those views.
 */
package app.device.binder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;
import app.util.CheckUtils;

public final class SmokeAlarmBinder extends DeviceItemBinder {
    public final boolean isAlarmingAndMuted() {
        // With a non-empty alarm status, both strings must equal "1", so a null mute status gives
        // false; with a null or empty alarm status, the answer is device.isAlarm() instead.
        if (!CheckUtils.isEmpty(device.getAlarmStatus()) && !CheckUtils.isEmpty(device.getAlarmStatus())) {
            return "1".equals(device.getAlarmStatus()) && "1".equals(device.getMuteStatus());
        } else {
            return device.isAlarm();
        }
    }

    public final void showSignalAndElectricity() {
        updateSettingIcon(true);
        holder.getView(R.id.device_signal_iv).setVisibility(View.VISIBLE);
        holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
    }

    @Override
    public void setAlarmIcon(ImageView ivSmokeAlarming) {
        // The cast needs an AnimationDrawable background; stopping it on every non-alarm path
        // keeps a row that stops alarming from animating on.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivSmokeAlarming.getBackground();
        if (isOnline()) {
            if (isAlarmingAndMuted()) {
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
    public void setDeviceIcon(ImageView deviceIcon) {
        deviceIcon.setVisibility(View.VISIBLE);
        a_2.v(device, deviceIcon);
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
            if (isAlarmingAndMuted()) {
                // The silence button replaces the settings, signal and battery icons;
                // showSignalAndElectricity restores them on the other paths.
                ivSmokeSilence.setImageResource(R.drawable.icon_btn_smoke_slince);
                ivSmokeSilence.setVisibility(View.VISIBLE);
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
            // Example: alarm "1" and mute "1" show item_smoke_alarm; an empty alarm status with
            // isAlarm() true also shows it.
            if (isAlarmingAndMuted()) {
                a_2.q(R.string.item_smoke_alarm, deviceStatus, R.color.red_theme);
            } else if (TextUtils.equals("1", device.getAlarmStatus()) && TextUtils.equals("0", device.getMuteStatus())) {
                a_2.q(R.string.text_smoke_erasure, deviceStatus, R.color.red_theme);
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
