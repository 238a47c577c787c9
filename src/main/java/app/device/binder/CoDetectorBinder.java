/*
 * Fills one device row for a CO detector from the inherited device, holder and isOnline().
 * Three inputs drive every choice: whether the device is online, and the alarm and mute status
 * strings, where only the exact value "1" counts as set. setAlarmIcon, setSilenceIcon and
 * setStatus branch on the same pair, so a row that animates also shows the silence button and a
 * red alarm status. setSilenceIcon also rewrites the signal, electricity and share views that
 * setSignalIcon, setElectricityIcon and setShareIcon handle, so whichever of these runs last
 * decides their visibility.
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
import app.ui.adapter.DeviceListBaseAdapter;
import app.house.HouseRepository;
import app.util.CheckUtils;
import app.util.ResourceUtils;

@SuppressLint("SetTextI18n")
public final class CoDetectorBinder extends DeviceItemBinder {

    /**
     * True only when the alarm status and the mute status are both exactly "1"; null, empty or any
     * other value such as "0" gives false.
     */
    public final boolean isAlarmingAndMuted() {
        return TextUtils.equals("1", device.getAlarmStatus()) && TextUtils.equals("1", device.getMuteStatus());
    }

    /**
     * Restores the normal row layout after the silence button has been hidden:
     * updateSettingIcon(true) brings back the settings icon, and the signal and electricity views
     * become visible again.
     */
    public final void showSignalAndElectricity() {
        updateSettingIcon(true);
        holder.getView(R.id.device_signal_iv).setVisibility(View.VISIBLE);
        holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
    }

    @Override
    public void setAlarmIcon(ImageView ivSmokeAlarming) {
        // The cast needs the view's background to be an AnimationDrawable; every path below either
        // starts it and shows the view or stops it and hides it, so a row that stops alarming does
        // not keep animating.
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
    public void setHotIcon(ImageView device_hot_iv) {
        device_hot_iv.setVisibility(View.GONE);
    }

    @Override
    public void setCoPPM(RelativeLayout rlCORFSmoke) {
        rlCORFSmoke.setVisibility(View.VISIBLE);
        TextView corf_smoke_tv = holder.getView(R.id.corf_smoke_tv);
        // A non-empty reading is shown as written with a " PPM" suffix and turns red_theme above
        // zero, e.g. "35" shows "35 PPM" in red while "0" shows "0 PPM" in text_0096FF; a null or
        // empty reading is shown as "0 PPM".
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
    public void setShareIcon(ImageView ivDeviceShare) {
        // The share icon is hidden when the account's current house is a shared house and shown
        // otherwise.
        if (HouseRepository.isShareHouse(AccountDataStore.getInstance().getCurrentHouse())) {
            ivDeviceShare.setVisibility(View.GONE);
        } else {
            ivDeviceShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSignalIcon(ImageView ivSignal) {
        ivSignal.setVisibility(View.VISIBLE);
        DeviceListBaseAdapter.setSignalIcon(device, ivSignal);
    }

    @Override
    public void setSilenceIcon(ImageView ivSmokeSilence) {
        // The share view is taken from the holder because the silence branch hides it and the
        // other branches restore it through setShareIcon.
        ImageView ivDeviceShare = holder.getView(R.id.device_share);
        if (isOnline()) {
            if (isAlarmingAndMuted()) {
                // No silence button for "EN" stations once CO exceeds 210 PPM
                if (device.getStationSn().startsWith("EN") && ResourceUtils.parseInt(device.getCoPpm()) > 210) {
                    // Example: a station serial starting "EN" with a reading of "211" takes this
                    // branch, while "210" is not above 210 and keeps the button.
                    ivSmokeSilence.setVisibility(View.GONE);
                    showSignalAndElectricity();
                    setShareIcon(ivDeviceShare);
                } else {
                    // The silence button takes the place of the settings, signal, electricity and
                    // share icons, which all stay hidden while it shows.
                    ivSmokeSilence.setImageResource(R.drawable.icon_btn_smoke_slince);
                    ivSmokeSilence.setVisibility(View.VISIBLE);
                    updateSettingIcon(false);
                    holder.getView(R.id.device_signal_iv).setVisibility(View.GONE);
                    holder.getView(R.id.device_electricity_iv).setVisibility(View.GONE);
                    ivDeviceShare.setVisibility(View.GONE);
                }
            } else {
                ivSmokeSilence.setVisibility(View.GONE);
                showSignalAndElectricity();
                setShareIcon(ivDeviceShare);
            }
        } else {
            ivSmokeSilence.setVisibility(View.GONE);
            showSignalAndElectricity();
            setShareIcon(ivDeviceShare);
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
}
