/*
 * Binds a row for a device that must be activated before use. Every stateful setter checks
 * availability first, then isNotActivated(), then the alarm status. This ordering means an
 * unactivated device never animates, never shows the mute button and reports incomplete
 * installation, even with alarm "1". setSilenceIcon also sets the setting, signal and power views
 * through holder, so it must run after their own setters.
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
 * Style handler for devices that need activation before use.
 *
 * Shows "incomplete installation" until the device is activated, and
 * "device triggered" while the alarm status is "1". The mute button is
 * shown only when the alarm and the continue-alarm flag are both "1".
 */
public final class ActivatableDeviceStyle extends DeviceItemBinder {

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    /**
     * True when the device has not been properly set up yet.
     * An empty activate field, "0", or "1" means installation is incomplete.
     */
    public final boolean isNotActivated() {
        // TextUtils.isEmpty also covers null. Only activate values other than empty, "0" and "1"
        // count as activated.
        return TextUtils.isEmpty(device.getActivate())
            || "0".equals(device.getActivate())
            || "1".equals(device.getActivate());
    }

    /** Shows signal + power + show-setting icons (normal online state). */
    public final void showSignalAndPower() {
        updateSettingIcon(true);
        holder.getView(R.id.device_signal_iv).setVisibility(View.VISIBLE);
        holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
    }

    // -------------------------------------------------------------------------
    // Binder overrides
    // -------------------------------------------------------------------------

    @Override
    public void setAlarmIcon(ImageView icon) {
        // The cast requires an AnimationDrawable background, otherwise ClassCastException is
        // thrown.
        AnimationDrawable animDrawable = (AnimationDrawable) icon.getBackground();

        if (isAvailable()) {
            // The activation check comes before the alarm check, so an unactivated device with
            // alarm "1" still shows no animation.
            if (isNotActivated()) {
                // Unactivated device shows no animated icon
                animDrawable.stop();
                icon.setVisibility(View.GONE);
            } else if (TextUtils.equals("1", device.getAlarmStatus())) {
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

    /** These devices do not show the room label. */
    @Override
    public void setRoom(TextView room) {
        // INVISIBLE, unlike GONE, keeps the label's space in the row layout.
        room.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setSignalIcon(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        DeviceListBaseAdapter.setSignalIcon(device, icon);
    }

    @Override
    public void setSilenceIcon(ImageView icon) {
        if (isAvailable()) {
            // An unactivated device always gets the idle layout, regardless of its alarm or
            // continue-alarm codes.
            if (isNotActivated()) {
                icon.setVisibility(View.GONE);
                showSignalAndPower();
            } else {
                // Only show mute button when alarm AND continuous-alarm mode is active
                boolean showMute = TextUtils.equals("1", device.getAlarmStatus())
                        && "1".equals(device.getContinueAlarm());

                // For example, alarm "1" with continue-alarm "0" shows no mute button, while
                // setStatus still shows triggered and setAlarmIcon still animates.
                if (showMute) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.drawable.icon_btn_smoke_slince);
                    updateSettingIcon(false);
                    holder.getView(R.id.device_signal_iv).setVisibility(View.GONE);
                    holder.getView(R.id.device_electricity_iv).setVisibility(View.GONE);
                } else {
                    icon.setVisibility(View.GONE);
                    showSignalAndPower();
                }
            }
        } else {
            icon.setVisibility(View.GONE);
            showSignalAndPower();
        }
    }

    @Override
    public void setStatus(TextView status) {
        status.setVisibility(View.VISIBLE);

        if (isAvailable()) {
            if (isNotActivated()) {
                // Status priority is offline, then incomplete installation, then triggered, then
                // online. Both warning states use red.
                a_2.q(R.string.text_incomplete_installation, status, R.color.red_theme);
            } else if (TextUtils.equals("1", device.getAlarmStatus())) {
                a_2.q(R.string.text_device_triggered, status, R.color.red_theme);
            } else {
                a_2.q(R.string.text_online, status, R.color.status_device_online);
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

    /** Share icon is never shown for these device types. */
    @Override
    public void setShareIcon(ImageView icon) {
        icon.setVisibility(View.GONE);
    }
}
