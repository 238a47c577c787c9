/*
 * Binds a base-station row, showing only the icon, name, room, share button and an online/offline
 * status. No setter reads alarm, mute or signal data, and no setter touches sibling views through
 * holder, so call order does not matter. Visibility is decided separately for each view: the share
 * button by the current house, the status by the inherited enabled flag.
 */
package app.device.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.alarm.DeviceIconMapper;
import app.alarm3.AccountDataStore;
import app.house.HouseRepository;

/**
 * Style for base stations themselves.
 * Shows only the icon, name, room, share icon and online/offline status — no alarm,
 * signal, electricity, hot or silence indicators.
 */
public final class StationDeviceStyle extends DeviceItemBinder {

    @Override
    public void setDeviceIcon(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        // The icon is chosen from both the device type and the station serial. It is set as the
        // background, not the image, and is cleared only if a later call replaces it.
        icon.setBackgroundResource(DeviceIconMapper.getIconResIdStation(device.getDeviceType(), device.getStationSn()));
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
     * Share icon is hidden for shared houses and shown otherwise.
     */
    @Override
    public void setShareIcon(ImageView icon) {
        // The share button depends only on whether the account's current house is shared, not on
        // this station.
        if (HouseRepository.isShareHouse(AccountDataStore.getInstance().getCurrentHouse())) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setStatus(TextView status) {
        status.setVisibility(View.VISIBLE);

        // Status uses the enabled field directly rather than isAvailable() or isOnline(), and a
        // station has no alarm or erasure states.
        if (enabled) {
            a_2.q(R.string.text_online, status, R.color.status_device_online);
        } else {
            a_2.q(R.string.text_offline, status, R.color.status_device_offline);
        }
    }

    // Stations have no alarm / signal / electricity / hot / silence icons
    @Override public void setAlarmIcon(ImageView icon)          { icon.setVisibility(View.GONE); }
    @Override public void setElectricityIcon(ImageView icon)    { icon.setVisibility(View.GONE); }
    @Override public void setHotIcon(ImageView icon)            { icon.setVisibility(View.GONE); }
    @Override public void setSignalIcon(ImageView icon)         { icon.setVisibility(View.GONE); }
    @Override public void setSilenceIcon(ImageView icon)        { icon.setVisibility(View.GONE); }
}
