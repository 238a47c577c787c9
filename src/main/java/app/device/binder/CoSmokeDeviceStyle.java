/*
 * Binds a combined CO and smoke detector row. Its state comes from numeric alarm and mute codes
 * parsed with ResourceUtils.parseInt rather than exact "1" strings. setStatus and setSilenceIcon
 * split on isOnline() and then isAlarmTriggered(). setSC07 fills the PPM and smoke-yes/no readouts
 * from the same device fields. setSilenceIcon also controls the signal, power, setting and share
 * views through holder, so it must run after their own setters for the alarm layout to hold.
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

import app.alarm3.AccountDataStore;
import app.house.HouseRepository;
import app.ui.adapter.DeviceListBaseAdapter;
import app.util.CheckUtils;
import app.util.ResourceUtils;

/**
 * Style handler for carbon-monoxide (CO) / smoke combination detectors.
 * Shows the CO reading in PPM and whether smoke was detected, and uses
 * numeric alarm and mute codes for its alarm logic.
 */
@SuppressLint("SetTextI18n")
public final class CoSmokeDeviceStyle extends DeviceItemBinder {

    /**
     * The alarm is considered triggered when the alarm code is > 0 AND
     * the mute code is > 3.
     */
    public final boolean isAlarmTriggered() {
        // For example, alarm "1" with mute "4" is triggered, while alarm "1" with mute "3" is not
        // and falls through to the erasure check in setStatus.
        return ResourceUtils.parseInt(device.getAlarmStatus()) > 0
            && ResourceUtils.parseInt(device.getMuteStatus()) > 3;
    }

    /** Shows signal + power + show-setting icons. */
    public final void showSignalAndPower() {
        updateSettingIcon(true);
        holder.getView(R.id.device_signal_iv).setVisibility(View.VISIBLE);
        holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
    }

    @Override
    public void setAlarmIcon(ImageView icon) {
        // The cast requires an AnimationDrawable background, otherwise ClassCastException is
        // thrown.
        AnimationDrawable animDrawable = (AnimationDrawable) icon.getBackground();

        if (isOnline()) {
            if (isAlarmTriggered()) {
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

    @Override
    public void setRoom(TextView room) {
        room.setVisibility(View.VISIBLE);
        room.setText(device.getRoomName());
    }

    /**
     * Displays the current CO reading in PPM and whether smoke was detected.
     */
    @Override
    public void setSC07(RelativeLayout sc07Layout) {
        // The CO/smoke panel is always made visible for this style; only its two text views vary.
        sc07Layout.setVisibility(View.VISIBLE);

        TextView coPpmTv = (TextView) holder.getView(R.id.sc07_co_tv);

        // A non-empty reading is shown as-is with " PPM" appended: red when it parses above zero,
        // blue otherwise. For example, "12" gives red "12 PPM" and "0" gives blue "0 PPM". An
        // empty reading shows "0 PPM" in blue instead of a blank.
        if (CheckUtils.isNotEmpty(device.getCoPpm())) {
            coPpmTv.setText(device.getCoPpm() + " PPM");
            if (ResourceUtils.parseInt(device.getCoPpm()) > 0) {
                coPpmTv.setTextColor(ContextCompat.getColor(coPpmTv.getContext(), R.color.red_theme));
            } else {
                coPpmTv.setTextColor(ContextCompat.getColor(coPpmTv.getContext(), R.color.text_0096FF));
            }
        } else {
            coPpmTv.setText("0 PPM");
            coPpmTv.setTextColor(ContextCompat.getColor(coPpmTv.getContext(), R.color.text_0096FF));
        }

        TextView coSmokeTv = (TextView) holder.getView(R.id.sc07_smoke_tv);
        // This compares exact strings, separately from isAlarmTriggered. Alarm "3" with mute "6"
        // shows Yes. Alarm "2" with mute "4" shows No, even though isAlarmTriggered is true for
        // that pair.
        boolean isSmoking = (TextUtils.equals("1", device.getAlarmStatus())
                          || TextUtils.equals("3", device.getAlarmStatus()))
                         && (TextUtils.equals("4", device.getMuteStatus())
                          || TextUtils.equals("6", device.getMuteStatus()));

        if (isSmoking) {
            coSmokeTv.setText(ResourceUtils.getStringById(R.string.text_yes));
            coSmokeTv.setTextColor(ContextCompat.getColor(coPpmTv.getContext(), R.color.red_theme));
        } else {
            coSmokeTv.setText(ResourceUtils.getStringById(R.string.text_no));
            coSmokeTv.setTextColor(ContextCompat.getColor(coPpmTv.getContext(), R.color.text_0096FF));
        }
    }

    @Override
    public void setShareIcon(ImageView icon) {
        if (HouseRepository.isShareHouse(AccountDataStore.getInstance().getCurrentHouse())) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSignalIcon(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        DeviceListBaseAdapter.setSignalIcon(device, icon);
    }

    @Override
    public void setSilenceIcon(ImageView icon) {
        // The share view must be an ImageView, or the cast throws. This method decides its final
        // visibility in every branch.
        ImageView shareIcon = (ImageView) holder.getView(R.id.device_share);

        if (isOnline()) {
            if (isAlarmTriggered()) {
                // getStationSn() must not be null here, because startsWith is called on it
                // directly. For example, an "EN" serial with coPpm "250" makes isCo4 true, so the
                // triggered row keeps the normal layout with no mute button. The same serial with
                // "200" shows the mute button.
                boolean isCo4 = device.getStationSn().startsWith("EN")
                        && ResourceUtils.parseInt(device.getCoPpm()) > 210;

                if (isCo4) {
                    // "EN" station with PPM > 210 alarming → hide mute button, restore toggles
                    icon.setVisibility(View.GONE);
                    showSignalAndPower();
                    setShareIcon(shareIcon);
                } else {
                    // Other alarms → show mute button, hide toggles
                    icon.setImageResource(R.drawable.icon_btn_smoke_slince);
                    icon.setVisibility(View.VISIBLE);
                    updateSettingIcon(false);
                    holder.getView(R.id.device_signal_iv).setVisibility(View.GONE);
                    holder.getView(R.id.device_electricity_iv).setVisibility(View.GONE);
                    // The share button is hidden along with the other toggles, so only the mute
                    // button stays in that area.
                    shareIcon.setVisibility(View.GONE);
                }
            } else {
                // Normal online state → hide mute button, keep toggles and share icon
                icon.setVisibility(View.GONE);
                showSignalAndPower();
                setShareIcon(shareIcon);
            }
        } else {
            // Offline → hide mute button, keep toggles and share icon
            icon.setVisibility(View.GONE);
            showSignalAndPower();
            setShareIcon(shareIcon);
        }
    }

    @Override
    public void setStatus(TextView status) {
        status.setVisibility(View.VISIBLE);

        if (isOnline()) {
            if (isAlarmTriggered()) {
                a_2.q(R.string.item_smoke_alarm, status, R.color.red_theme);
            } else {
                // Once the alarm code is above zero, the mute code splits the states: 0 means
                // online, 1 to 3 means erasure, and 4 or more was already caught as an alarm
                // above. For example, alarm "2" with mute "2" shows erasure in red.
                boolean isErasing = ResourceUtils.parseInt(device.getAlarmStatus()) > 0
                        && ResourceUtils.parseInt(device.getMuteStatus()) > 0
                        && ResourceUtils.parseInt(device.getMuteStatus()) < 4;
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
        // The hot icon is always hidden for this style.
        hotIcon.setVisibility(View.GONE);
    }
}
