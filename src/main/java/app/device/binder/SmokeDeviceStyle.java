/*
 * Binds one smoke-detector row of the device list: each setter gets one view of the row and fills
 * it from the inherited device. Most setters check isAvailable() first and then isAlarmActive().
 * They share the inherited device and holder fields. setSilenceIcon also changes sibling views
 * through holder, so call order matters: if setSignalIcon or setElectricityIcon runs after it,
 * those icons become visible again and undo the alarm layout.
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

/**
 * Style handler for standard smoke detectors.
 *
 * Key state rules:
 * alarm == "1" && mute == "1"  → ALARM (mute button shown, signal and power icons hidden)
 * alarm == "1" && mute == "0"  → SMOKE ERASURE
 * otherwise                    → ONLINE
 *
 * When the device is unavailable, or not alarming, the mute button is hidden and
 * the signal and power icons are shown.
 */
public final class SmokeDeviceStyle extends DeviceItemBinder {

    /**
     * Both codes must be exactly "1". TextUtils.equals treats null as unequal, so a missing status
     * counts as not alarming. For example, alarm "1" with mute "0" returns false, and setStatus
     * then shows that state as erasure.
     */
    public final boolean isAlarmActive() {
        return TextUtils.equals("1", device.getAlarmStatus())
            && TextUtils.equals("1", device.getMuteStatus());
    }

    /** Shows signal + power + show-setting icons. */
    public final void showSignalAndPower() {
        // Undoes what the alarm branch of setSilenceIcon hides, so a row rebound from alarming
        // back to idle gets its setting, signal and power views back.
        updateSettingIcon(true);
        holder.getView(R.id.device_signal_iv).setVisibility(View.VISIBLE);
        holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
    }

    @Override
    public void setAlarmIcon(ImageView icon) {
        // The cast assumes the icon's background is an AnimationDrawable. Any other background
        // throws ClassCastException before any visibility is set.
        AnimationDrawable animDrawable = (AnimationDrawable) icon.getBackground();

        // The animation is stopped in both non-alarm branches, so a view that was animating for an
        // earlier alarm does not keep running once the device is idle or unavailable.
        if (isAvailable()) {
            if (isAlarmActive()) {
                icon.setVisibility(View.VISIBLE);
                animDrawable.start();
            } else {
                animDrawable.stop();
                icon.setVisibility(View.GONE);
            }
        } else {
            animDrawable.stop();
            icon.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDeviceIcon(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        // Visibility is set before the icon lookup, so the view shows whatever drawable the helper
        // assigns.
        a_2.v(device, icon);
    }

    @Override
    public void setElectricityIcon(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        DeviceListBaseAdapter.setElectricityIcon(device, icon);
    }

    @Override
    public void setName(TextView name) {
        name.setVisibility(View.VISIBLE);
        name.setText(device.getDeviceName());
    }

    @Override
    public void setRoom(TextView room) {
        room.setVisibility(View.VISIBLE);
        room.setText(device.getRoomName());
    }

    @Override
    public void setShareIcon(ImageView icon) {
        // This style never shows the share button, whatever the house or device state.
        icon.setVisibility(View.GONE);
    }

    @Override
    public void setSignalIcon(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        DeviceListBaseAdapter.setSignalIcon(device, icon);
    }

    @Override
    public void setSilenceIcon(ImageView icon) {
        if (isAvailable()) {
            if (isAlarmActive()) {
                // Alarming → show mute button, hide toggles
                icon.setImageResource(R.drawable.icon_btn_smoke_slince);
                icon.setVisibility(View.VISIBLE);
                // The setting icon is hidden along with signal and power, so the mute button is
                // the only control left in that area during an alarm.
                updateSettingIcon(false);
                holder.getView(R.id.device_signal_iv).setVisibility(View.GONE);
                holder.getView(R.id.device_electricity_iv).setVisibility(View.GONE);
            } else {
                // Not alarming → hide mute button, keep toggles visible
                icon.setVisibility(View.GONE);
                showSignalAndPower();
            }
        } else {
            // Unavailable → hide mute button, keep toggles visible
            icon.setVisibility(View.GONE);
            showSignalAndPower();
        }
    }

    @Override
    public void setStatus(TextView status) {
        status.setVisibility(View.VISIBLE);

        // There are four outcomes, checked in order: offline, alarm, erasure, online. For example,
        // an available device with alarm "1" and mute "0" fails isAlarmActive, passes isErasing,
        // and shows the erasure text in red.
        if (isAvailable()) {
            if (isAlarmActive()) {
                a_2.q(R.string.item_smoke_alarm, status, R.color.red_theme);
            } else {
                boolean isErasing = TextUtils.equals("1", device.getAlarmStatus())
                        && TextUtils.equals("0", device.getMuteStatus());
                if (isErasing) {
                    a_2.q(R.string.text_smoke_erasure, status, R.color.red_theme);
                } else {
                    a_2.q(R.string.text_online, status, R.color.status_device_online);
                }
            }
        } else {
            a_2.q(R.string.text_offline, status, R.color.status_device_offline);
        }
    }

    @Override
    public void setHotIcon(ImageView hotIcon) {
        // The hot icon is shown in every device state for this style.
        hotIcon.setVisibility(View.VISIBLE);
    }
}
