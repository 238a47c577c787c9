/*
 * Binds a row for a device with a continuous-alarm flag, using the inherited enabled field instead
 * of isAvailable(). setStatus checks activation first, then alarm "1", and hides the status line
 * when neither applies. setSilenceIcon shows the mute button only when the alarm, mute and
 * continue-alarm codes are all "1", and it then also hides the setting and electricity views
 * through holder. setSignalIcon always hides the signal view, so only the electricity view needs
 * restoring.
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

/**
 * Style handler for devices that support continuous alarm mode.
 *
 *  - alarm "1"                                        → device triggered (or check mail)
 *  - alarm "1" && mute "1" && continue-alarm "1"      → mute button shown
 *
 * Until the device is activated, "incomplete installation" is shown.
 */
public final class ContinuousAlarmDeviceStyle extends DeviceItemBinder {

    // -------------------------------------------------------------------------
    // Binder overrides
    // -------------------------------------------------------------------------

    /** Animated alarm icon shows while the device is enabled and the alarm status is "1". */
    @Override
    public void setAlarmIcon(ImageView icon) {
        // The cast requires an AnimationDrawable background, otherwise ClassCastException is
        // thrown.
        AnimationDrawable animDrawable = (AnimationDrawable) icon.getBackground();

        // Alarm "1" alone starts the animation, whatever the mute, continue-alarm or activation
        // values.
        if (enabled) {
            if (TextUtils.equals("1", device.getAlarmStatus())) {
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

    /**
     * Shows the mute button only when the device is in continuous-alarm mode
     * (alarm + mute both "1" AND the continue-alarm flag is set).
     * Hides the mute button otherwise and restores the electricity icon.
     */
    @Override
    public void setSilenceIcon(ImageView icon) {
        if (enabled) {
            // For example, alarm "1" and mute "1" with continue-alarm "0" hides the mute button
            // and restores the setting and electricity views.
            boolean inContinousAlarm = TextUtils.equals("1", device.getAlarmStatus())
                    && TextUtils.equals("1", device.getMuteStatus());

            if (inContinousAlarm && "1".equals(device.getContinueAlarm())) {
                icon.setImageResource(R.drawable.icon_btn_smoke_slince);
                icon.setVisibility(View.VISIBLE);
                updateSettingIcon(false);
                // Only the electricity view needs hiding here, because setSignalIcon already keeps
                // the signal view GONE in every state.
                holder.getView(R.id.device_electricity_iv).setVisibility(View.GONE);
            } else {
                icon.setVisibility(View.GONE);
                updateSettingIcon(true);
                holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
            }
        } else {
            icon.setVisibility(View.GONE);
            updateSettingIcon(true);
            holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setStatus(TextView status) {
        // Each branch sets the status visibility itself, because the line is GONE whenever there
        // is nothing to report. The text color is set only in the red branches, since the line is
        // hidden in the others.
        if (enabled) {
            // The activation check comes first, so an unactivated device with alarm "1" reports
            // incomplete installation rather than triggered.
            if (isNotActivated()) {
                // Show a distinct warning when the device hasn't been activated yet
                status.setVisibility(View.VISIBLE);
                status.setText(ResourceUtils.getStringById(R.string.text_incomplete_installation));
                status.setTextColor(ContextCompat.getColor(status.getContext(), R.color.red_theme));
            } else if (TextUtils.equals("1", device.getAlarmStatus())) {
                status.setVisibility(View.VISIBLE);
                status.setTextColor(ContextCompat.getColor(status.getContext(), R.color.red_theme));

                // Mail notice set → ask to check mail; otherwise show the generic triggered message
                if (TextUtils.equals("1", device.getMailNotice())) {
                    status.setText(ResourceUtils.getStringById(R.string.text_check_mail));
                } else {
                    status.setText(ResourceUtils.getStringById(R.string.text_device_triggered));
                }
            } else {
                // Neither triggered nor incomplete
                status.setVisibility(View.GONE);
            }
        } else {
            // Device is disabled; only show a message if installation is incomplete
            if (isNotActivated()) {
                // Even a disabled device reports incomplete installation, so the warning shows in
                // both the enabled and disabled states.
                status.setVisibility(View.VISIBLE);
                status.setText(ResourceUtils.getStringById(R.string.text_incomplete_installation));
                status.setTextColor(ContextCompat.getColor(status.getContext(), R.color.red_theme));
            } else {
                status.setVisibility(View.GONE);
            }
        }
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    /** True when the device has not been properly set up yet. */
    public final boolean isNotActivated() {
        // Only null, empty or "0" count as not activated here. An activate value of "1" counts as
        // activated in this style.
        return TextUtils.isEmpty(device.getActivate()) || "0".equals(device.getActivate());
    }

    @Override
    public void setHotIcon(ImageView hotIcon) {
        hotIcon.setVisibility(View.VISIBLE);
    }

    /** These devices do not show the room label. */
    @Override
    public void setRoom(TextView room) {
        room.setVisibility(View.INVISIBLE);
    }

    /** Share icon is never shown for these device types. */
    @Override
    public void setShareIcon(ImageView icon) {
        icon.setVisibility(View.GONE);
    }

    /** Signal icon is always hidden for this group. */
    @Override
    public void setSignalIcon(ImageView icon) {
        // Because this view is always GONE, setSilenceIcon only has to manage the electricity icon
        // when it switches layouts.
        icon.setVisibility(View.GONE);
    }
}
