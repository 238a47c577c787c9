/*
 * Fills a device row for a type with no alarm features: icon, name, room, signal and battery views
 * are always shown, the hot icon is visible, and the alarm, share and silence views are removed.
 */
package app.device.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;

public final class BasicDeviceBinder extends DeviceItemBinder {
    @Override
    public void setDeviceIcon(ImageView ivIcon) {
        ivIcon.setVisibility(View.VISIBLE);
        a_2.v(device, ivIcon);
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
    public void setStatus(TextView deviceStatus) {
        deviceStatus.setVisibility(View.VISIBLE);
        // Only two states exist here, decided by the inherited isOnline(); this row type has no
        // alarm or mute branch.
        if (isOnline()) {
            a_2.q(R.string.text_online, deviceStatus, R.color.status_device_online);
        } else {
            a_2.q(R.string.text_offline, deviceStatus, R.color.status_device_offline);
        }
    }

    @Override
    public void setAlarmIcon(ImageView alarmIcon) {
        alarmIcon.setVisibility(View.GONE);
    }

    @Override
    public void setHotIcon(ImageView hotIcon) {
        hotIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void setShareIcon(ImageView shareIcon) {
        // GONE rather than INVISIBLE, so the row lays out as if the share and silence views were
        // absent.
        shareIcon.setVisibility(View.GONE);
    }

    @Override
    public void setSilenceIcon(ImageView silenceIcon) {
        silenceIcon.setVisibility(View.GONE);
    }
}
