/*
 * Fills a row for a CO monitor: a PPM reading, an alarm animation, a silence button and a status
 * text, all driven by isOnline() and the alarm and mute status strings. setAlarmIcon,
 * setSilenceIcon and setStatus share the same test, so the animation, the silence button and the
 * red text_co_alarm status appear together. setSilenceIcon also changes the settings, signal and
 * battery views, so its result holds only if it runs after setSignalIcon and setElectricityIcon;
 * the share view is always removed.
 */
package app.device.binder;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;
import app.util.CheckUtils;
import app.util.ResourceUtils;

@SuppressLint("SetTextI18n")
public final class CoMonitorBinder extends DeviceItemBinder {
    /**
     * True only when both strings are exactly "1"; null, empty or any other value gives false.
     */
    public final boolean isAlarmingAndMuted() {
        return TextUtils.equals("1", device.getAlarmStatus()) && TextUtils.equals("1", device.getMuteStatus());
    }

    /**
     * Counterpart of the silence branch: updateSettingIcon(true) puts back the settings icon, and
     * the signal and battery views are shown again.
     */
    public final void showSignalAndElectricity() {
        updateSettingIcon(true);
        holder.getView(R.id.device_signal_iv).setVisibility(View.VISIBLE);
        holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
    }

    @Override
    public void setAlarmIcon(ImageView ivSmokeAlarming) {
        // This requires an AnimationDrawable background; each path leaves it either running and
        // visible or stopped and gone.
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
    public void setCoPPM(RelativeLayout rlCORFSmoke) {
        rlCORFSmoke.setVisibility(View.VISIBLE);
        TextView corf_smoke_tv = holder.getView(R.id.corf_smoke_tv);
        // Example: "12" shows "12 PPM" in red_theme, "0" shows "0 PPM" in text_0096FF, and a null
        // or empty reading also shows "0 PPM" in text_0096FF.
        if (CheckUtils.isNotEmpty(device.getCoPpm())) {
            corf_smoke_tv.setText(device.getCoPpm() + " PPM");
            if (ResourceUtils.parseInt(device.getCoPpm()) > 0) {
                corf_smoke_tv.setTextColor(ContextCompat.getColor(corf_smoke_tv.getContext(), R.color.red_theme));
            } else {
                corf_smoke_tv.setTextColor(ContextCompat.getColor(corf_smoke_tv.getContext(), R.color.text_0096FF));
            }
        } else {
            corf_smoke_tv.setText("0 PPM");
            corf_smoke_tv.setTextColor(ContextCompat.getColor(corf_smoke_tv.getContext(), R.color.text_0096FF));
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
                // Unlike the CO detector row, there is no reading limit here, so any online row
                // with both flags at "1" gets the silence button.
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
            if (isAlarmingAndMuted()) {
                a_2.q(R.string.text_co_alarm, deviceStatus, R.color.red_theme);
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
