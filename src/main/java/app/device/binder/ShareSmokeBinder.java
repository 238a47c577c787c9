/*
 * Binds one device-list row for the XS03-WX model. The hooks run through
 * DeviceItemBinder.setContent once bindData has set device and holder. Online state comes from
 * isOnline alone, so the enabled flag never changes these branches. isAlarmActive drives
 * setSilenceIcon, setStatus and setAlarmIcon together. An alarming row shows the silence button,
 * red text and the running animation, and hides the settings, signal, battery and share icons.
 * Otherwise showStatusIcons and setShareIcon restore those icons.
 */
package app.device.binder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.alarm3.AccountDataStore;
import app.house.HouseRepository;
import app.ui.adapter.DeviceListBaseAdapter;
import app.util.CheckUtils;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

/**
 * XS03-WX
 */
public final class ShareSmokeBinder extends DeviceItemBinder {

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
        // The share icon is looked up here rather than passed in because the alarm branch must
        // hide it with the status icons, and the other branches re-run setShareIcon to undo that.
        ImageView shareView = holder.getView(R.id.device_share);
        if (isOnline()) {
            if (isAlarmActive()) {
                view.setImageResource(R.drawable.icon_btn_smoke_slince);
                view.setVisibility(View.VISIBLE);
                // setContent calls updateSettingIcon(true) before setSilenceIcon, so this later
                // call decides the settings icon while alarming.
                updateSettingIcon(false);
                holder.getView(R.id.device_signal_iv).setVisibility(View.GONE);
                holder.getView(R.id.device_electricity_iv).setVisibility(View.GONE);
                shareView.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.GONE);
                showStatusIcons();
                setShareIcon(shareView);
            }
        } else {
            view.setVisibility(View.GONE);
            showStatusIcons();
            setShareIcon(shareView);
        }
    }


    @Override
    public void setName(TextView view) {
        view.setVisibility(View.VISIBLE);
        view.setText(device.getDeviceName());
    }

    @Override
    public void setHotIcon(ImageView view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void setRoom(TextView view) {
        view.setVisibility(View.VISIBLE);
        view.setText(device.getRoomName());
    }

    @Override
    public void setStatus(TextView view) {
        view.setVisibility(View.VISIBLE);
        if (isOnline()) {
            if (isAlarmActive()) {
                a_2.q(R.string.item_smoke_alarm, view, R.color.red_theme);
            } else {
                // With alarmStatus "1" and muteStatus "0" the alarm is reported but not active,
                // since isAlarmActive needs both to be "1", so the red erasure text shows. Empty
                // strings fail both equals checks and fall through to the online text.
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
        // The view's background must be an AnimationDrawable for this cast. The animation is
        // stopped before the view is hidden so no animation keeps running on a hidden row.
        AnimationDrawable drawable = (AnimationDrawable) view.getBackground();
        if (isOnline()) {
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

    public final boolean isAlarmActive() {
        // When both status strings are present they decide alone: "1"/"1" gives true and "1"/"0"
        // gives false. If either is empty, the device's own isAlarm flag is used instead.
        if (!CheckUtils.isEmpty(device.getAlarmStatus()) && !CheckUtils.isEmpty(device.getMuteStatus())) {
            return "1".equals(device.getAlarmStatus()) && "1".equals(device.getMuteStatus());
        }
        return device.isAlarm();
    }

    @Override
    public void setShareIcon(ImageView view) {
        // Hidden when the account's current house is a shared one, visible otherwise.
        if (HouseRepository.isShareHouse(AccountDataStore.getInstance().getCurrentHouse())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public final void showStatusIcons() {
        updateSettingIcon(true);
        holder.getView(R.id.device_signal_iv).setVisibility(View.VISIBLE);
        holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
    }
}
