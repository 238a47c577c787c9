/*
 * Binds one device-list row for the XH02-M model, invoked through DeviceItemBinder.setContent once
 * bindData has set device, holder and enabled. Every state branch uses isAvailable, so a disabled
 * binder renders like an offline device even if the device reports online. isAlarmActive requires
 * alarmStatus and muteStatus both to equal "1". That single test keeps setSilenceIcon, setStatus
 * and setAlarmIcon in agreement: while alarming they show the silence button, the triggered text
 * and the animation, and hide the settings, signal and battery icons.
 */
package app.device.binder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.DeviceListBaseAdapter;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

/**
 * XH02-M
 */
public final class HeatSensorBinder extends DeviceItemBinder {

    @Override
    public void setSignalIcon(ImageView view) {
        view.setVisibility(View.VISIBLE);
        DeviceListBaseAdapter.setSignalIcon(device, view);
    }

    @Override
    public void setElectricityIcon(ImageView view) {
        view.setVisibility(View.VISIBLE);
        DeviceListBaseAdapter.setElectricityIcon(device, view);
    }

    @Override
    public void setDeviceIcon(ImageView view) {
        view.setVisibility(View.VISIBLE);
        a_2.v(device, view);
    }

    @Override
    public void setSilenceIcon(ImageView view) {
        if (isAvailable()) {
            if (isAlarmActive()) {
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.icon_btn_smoke_slince);
                // Overrides the updateSettingIcon(true) that setContent applies before calling
                // this method, so the settings icon stays hidden while alarming.
                updateSettingIcon(false);
                holder.getView(R.id.device_signal_iv).setVisibility(View.GONE);
                holder.getView(R.id.device_electricity_iv).setVisibility(View.GONE);
            } else {
                view.setVisibility(View.GONE);
                showStatusIcons();
            }
        } else {
            view.setVisibility(View.GONE);
            showStatusIcons();
        }
    }


    @Override
    public void setName(TextView view) {
        view.setVisibility(View.VISIBLE);
        view.setText(device.getDeviceName());
    }

    @Override
    public void setHotIcon(ImageView view) {
        // The dot is shown unconditionally here; setContent skips this call when hideDot is set.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRoom(TextView view) {
        view.setVisibility(View.VISIBLE);
        view.setText(device.getRoomName());
    }

    @Override
    public void setStatus(TextView view) {
        view.setVisibility(View.VISIBLE);
        if (isAvailable()) {
            if (isAlarmActive()) {
                a_2.q(R.string.text_device_triggered, view, R.color.red_theme);
            } else {
                // Example: muteStatus "0" with alarmStatus "1" gives the red erasure text, while
                // "1"/"1" is caught above as triggered. Any other pair, including null values,
                // falls through to online.
                if (TextUtils.equals("0", device.getMuteStatus()) && TextUtils.equals("1", device.getAlarmStatus())) {
                    a_2.q(R.string.text_smoke_erasure, view, R.color.red_theme);
                } else {
                    a_2.q(R.string.text_online, view, R.color.status_device_online);
                }
            }
        } else {
            a_2.q(R.string.text_offline, view, R.color.status_device_offline);
        }
    }

    @Override
    public void setAlarmIcon(ImageView view) {
        // Requires the background to be an AnimationDrawable; stopping it before hiding leaves no
        // animation running on a hidden row.
        AnimationDrawable drawable = (AnimationDrawable) view.getBackground();
        if (isAvailable()) {
            if (isAlarmActive()) {
                view.setVisibility(View.VISIBLE);
                drawable.start();
            } else {
                drawable.stop();
                view.setVisibility(View.GONE);
            }
        } else {
            drawable.stop();
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void setShareIcon(ImageView view) {
        // This model never shows the share icon.
        view.setVisibility(View.GONE);
    }



    public final boolean isAlarmActive() {
        // TextUtils.equals accepts null, so missing statuses give false rather than an exception.
        return TextUtils.equals("1", device.getAlarmStatus()) && TextUtils.equals("1", device.getMuteStatus());
    }

    public final void showStatusIcons() {
        updateSettingIcon(true);
        holder.getView(R.id.device_signal_iv).setVisibility(View.VISIBLE);
        holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
    }
}
