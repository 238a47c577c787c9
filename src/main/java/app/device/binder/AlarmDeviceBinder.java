/*
 * Binds one device-list row for the XP02S-MR model through the hooks that
 * DeviceItemBinder.setContent calls after bindData. State is gated on isAvailable, so both the
 * enabled flag passed to bindData and the device's online value must hold for any alarm display.
 * The alarm condition, alarmStatus and muteStatus both "1", is tested in setSilenceIcon, setStatus
 * and setAlarmIcon. These three must keep the same test so the silence button, the red smoke-alarm
 * text and the animation appear and disappear together.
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
 * XP02S-MR
 */
public final class AlarmDeviceBinder extends DeviceItemBinder {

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
                view.setImageResource(R.drawable.icon_btn_smoke_slince);
                view.setVisibility(View.VISIBLE);
                // Runs after setContent's updateSettingIcon(true), so this hides the settings icon
                // for the alarming row; showStatusIcons turns it back on when the alarm ends.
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
                a_2.q(R.string.item_smoke_alarm, view, R.color.red_theme);
            } else {
                // Alarm status "1" with mute "0" is not the active case, which needs mute "1", so
                // it shows the red erasure text instead of plain online.
                if (TextUtils.equals("1", device.getAlarmStatus()) && TextUtils.equals("0", device.getMuteStatus())) {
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
        // The cast assumes the layout gives this view an AnimationDrawable background.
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
        // The share icon is always hidden for this model.
        view.setVisibility(View.GONE);
    }



    public final boolean isAlarmActive() {
        // Null, or any value other than "1", in either field makes this false.
        return TextUtils.equals("1", device.getAlarmStatus()) && TextUtils.equals("1", device.getMuteStatus());
    }

    public final void showStatusIcons() {
        // Reverses the alarm branch of setSilenceIcon while still honouring hideSettingsIcon
        // through updateSettingIcon.
        updateSettingIcon(true);
        holder.getView(R.id.device_signal_iv).setVisibility(View.VISIBLE);
        holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
    }
}
