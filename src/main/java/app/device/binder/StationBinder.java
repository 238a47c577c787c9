/*
 * Fills a row for a station: the icon comes from the device type and station serial, alongside the
 * name, room and a two-state status, and every alarm, battery, signal, hot and silence view is
 * removed. Only the share icon depends on account state, and it is shown unless the current house
 * is a shared house.
 */
package app.device.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.alarm3.AccountDataStore;
import app.alarm.DeviceIconMapper;
import app.house.HouseRepository;

public final class StationBinder extends DeviceItemBinder {
    @Override
    public void setDeviceIcon(ImageView ivIcon) {
        ivIcon.setVisibility(View.VISIBLE);
        // The icon is set as the view's background from DeviceIconMapper, not through a_2.v as in
        // the other binders.
        ivIcon.setBackgroundResource(DeviceIconMapper.getIconResIdStation(device.getDeviceType(), device.getStationSn()));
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
        if (HouseRepository.isShareHouse(AccountDataStore.getInstance().getCurrentHouse())) {
            ivDeviceShare.setVisibility(View.GONE);
        } else {
            ivDeviceShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setStatus(TextView deviceStatus) {
        deviceStatus.setVisibility(View.VISIBLE);
        // The status follows the inherited available flag directly rather than isOnline().
        if (enabled) {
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
    public void setElectricityIcon(ImageView ivElectricity) {
        // GONE collapses these views, so the row lays out without their space.
        ivElectricity.setVisibility(View.GONE);
    }

    @Override
    public void setHotIcon(ImageView hotIcon) {
        hotIcon.setVisibility(View.GONE);
    }

    @Override
    public void setSignalIcon(ImageView ivSignal) {
        ivSignal.setVisibility(View.GONE);
    }

    @Override
    public void setSilenceIcon(ImageView silenceIcon) {
        silenceIcon.setVisibility(View.GONE);
    }
}
