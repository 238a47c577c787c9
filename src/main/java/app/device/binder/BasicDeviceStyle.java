/*
 * Binds a minimal row that shows only the device icon, name, a fixed power icon and the hot icon.
 * No setter reads device state beyond the name and icon, and none reaches other views through
 * holder. The result is therefore the same whatever the device's alarm, activation or connection
 * state, and in any call order.
 */
package app.device.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

/**
 * Style for device types that only show the device icon, name, a fixed
 * electricity icon and the hot icon.
 * Signal, alarm, silence, share, and status are never displayed; the room is invisible.
 */
public final class BasicDeviceStyle extends DeviceItemBinder {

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
        // Always shows the same electricity level icon
        icon.setBackgroundResource(R.drawable.device_electricity_3);
    }

    @Override
    public void setName(TextView name) {
        name.setVisibility(View.VISIBLE);
        name.setText(device.getDeviceName());
    }

    // These elements are never shown for this device group
    @Override public void setAlarmIcon(ImageView icon)      { icon.setVisibility(View.GONE); }
    /**
     * The room uses INVISIBLE rather than GONE, so it keeps its space in the layout while the
     * other hidden views collapse.
     */
    @Override public void setRoom(TextView room)            { room.setVisibility(View.INVISIBLE); }
    @Override public void setShareIcon(ImageView icon)      { icon.setVisibility(View.GONE); }
    @Override public void setSignalIcon(ImageView icon)     { icon.setVisibility(View.GONE); }
    @Override public void setSilenceIcon(ImageView icon)    { icon.setVisibility(View.GONE); }
    @Override public void setStatus(TextView status)        { status.setVisibility(View.GONE); }

    @Override
    public void setHotIcon(ImageView hotIcon) {
        // The hot icon is shown in every state for this style.
        hotIcon.setVisibility(View.VISIBLE);
    }
}
