/*
 * Binds a smoke-detector row that also carries a share button. The status, alarm animation and
 * mute button follow the same alarm and erasure rules as the standard smoke style, but are gated
 * on isOnline(). setSilenceIcon owns the share button's final visibility: it hides it during an
 * alarm and otherwise hands off to setShareIcon. That means setShareIcon, which reads only the
 * current house from AccountDataStore, must not run after setSilenceIcon, or it will re-show the
 * button during an alarm.
 */
package app.device.binder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.alarm3.AccountDataStore;
import app.house.HouseRepository;
import app.ui.adapter.DeviceListBaseAdapter;
import app.util.CheckUtils;

/**
 * Style handler for smoke detectors that can be shared with other users.
 *
 * Visibility rules mirror {@link SmokeDeviceStyle} with one extension:
 * the share button is hidden while the device is alarming; otherwise it is
 * shown unless the current house is a shared house.
 */
public final class ShareableSmokeDeviceStyle extends DeviceItemBinder {

    /**
     * When the alarm status is non-empty, the exact string pair decides: alarm "1" and mute "1"
     * give true. When it is empty, the result falls back to device.isAlarm(). The mute status is
     * never tested for emptiness, so alarm "1" with a null mute returns false rather than using
     * the fallback.
     */
    public final boolean isAlarmActive() {
        if ((!CheckUtils.isEmpty(device.getAlarmStatus())) && (!CheckUtils.isEmpty(device.getAlarmStatus()))) {
            return "1".equals(device.getAlarmStatus()) && "1".equals(device.getMuteStatus());
        }
        return device.isAlarm();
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

        // The alarm animation runs only while isOnline() holds and isAlarmActive() is true, and it
        // is stopped in every other branch.
        if (isOnline()) {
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
     * Hides the share icon when the current house is a shared house; shows it otherwise.
     */
    @Override
    public void setShareIcon(ImageView icon) {
        // The result depends only on the account's current house, not on the device, so every row
        // in a shared house hides its share button.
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
        // The share view is fetched from the holder so the alarm state can override it. It must be
        // an ImageView, or the cast throws.
        ImageView shareIcon = (ImageView) holder.getView(R.id.device_share);

        if (isOnline()) {
            if (isAlarmActive()) {
                // Alarming → show mute button, hide toggles and share icon
                icon.setImageResource(R.drawable.icon_btn_smoke_slince);
                icon.setVisibility(View.VISIBLE);
                updateSettingIcon(false);
                holder.getView(R.id.device_signal_iv).setVisibility(View.GONE);
                holder.getView(R.id.device_electricity_iv).setVisibility(View.GONE);
                shareIcon.setVisibility(View.GONE);
            } else {
                // Not alarming → hide mute button, keep toggles and share icon
                icon.setVisibility(View.GONE);
                showSignalAndPower();
                // This re-applies the house rule instead of forcing the button visible, so in a
                // shared house it stays hidden.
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
            if (isAlarmActive()) {
                a_2.q(R.string.item_smoke_alarm, status, R.color.red_theme);
            } else {
                // isErasing checks the strings directly instead of going through isAlarmActive's
                // fallback. With an empty alarm status, the row shows alarm if device.isAlarm() is
                // true and online otherwise, never erasure.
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
        // The hot icon is always hidden for this style.
        hotIcon.setVisibility(View.GONE);
    }
}
