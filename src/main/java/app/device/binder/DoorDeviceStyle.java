/*
 * Binds an open/close sensor row. The status is shown as opened, closed or offline based on
 * isAvailable() and the device's open flag. The remaining setters either fill the view from the
 * device or hide it outright. No setter reads alarm or mute data or touches other views through
 * holder, so call order between them does not matter.
 */
package app.device.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;

/**
 * Style handler for open/close sensor devices.
 * Shows a simple opened/closed status and never shows alarm, silence or share icons.
 */
public final class DoorDeviceStyle extends DeviceItemBinder {

    @Override
    public void setDeviceIcon(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        // Visibility is set before the icon lookup, so the view shows whatever drawable is
        // assigned.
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
    public void setSignalIcon(ImageView icon) {
        icon.setVisibility(View.VISIBLE);
        DeviceListBaseAdapter.setSignalIcon(device, icon);
    }

    @Override
    public void setStatus(TextView status) {
        status.setVisibility(View.VISIBLE);

        if (isAvailable()) {
            // Only the exact string "1" counts as opened, and null or any other value shows
            // closed. Opened uses the offline color and closed uses the online color.
            if (TextUtils.equals("1", device.getIsOpen())) {
                a_2.q(R.string.text_opened, status, R.color.status_device_offline);
            } else {
                a_2.q(R.string.text_closed, status, R.color.status_device_online);
            }
        } else {
            a_2.q(R.string.text_offline, status, R.color.status_device_offline);
        }
    }

    // Door sensors never show alarm / silence / share icons
    @Override public void setAlarmIcon(ImageView icon)   { icon.setVisibility(View.GONE); }
    @Override public void setSilenceIcon(ImageView icon) { icon.setVisibility(View.GONE); }
    @Override public void setShareIcon(ImageView icon)   { icon.setVisibility(View.GONE); }

    @Override
    public void setHotIcon(ImageView hotIcon) {
        // The hot icon is shown in every state for this style.
        hotIcon.setVisibility(View.VISIBLE);
    }
}
