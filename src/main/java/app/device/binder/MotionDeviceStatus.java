/*
 * Fills in one motion-sensor row of the device list. Each set* callback receives a view from the
 * row and shows, hides or fills it using the inherited device and isAvailable. The status text
 * depends first on availability, then on the account's current safe mode from AccountDataStore,
 * then on the device's moved flag. The hot icon, name, room, device, signal and electricity views
 * are always made visible, and the silence, share and alarm icons are always removed with GONE.
 */
package app.device.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;
import app.alarm3.AccountDataStore;

/**
 * Motion Sensor
 * Offline: Offline status
 * Disarm mode: disarm mode status
 * Other modes: Motion detected/no motion detected
 */
public final class MotionDeviceStatus extends DeviceItemBinder
{
    @Override
    public void setStatus(TextView view)
    {
        // The view is made visible before any branch, so every outcome, offline included, shows a
        // status.
        view.setVisibility(View.VISIBLE);
        if (isAvailable())
        {
            String safeMode = AccountDataStore.getInstance().getCurrentSafeMode();
            // Safe mode is checked before the moved flag, so a disarmed account shows the
            // disarm-mode status even while the sensor reports motion; for example, safe mode
            // "Disarmed" with getIsMoved "1" gives item_status_disarm_mode, not
            // text_motion_detected.
            if (TextUtils.equals("Disarmed", safeMode))
            {
                a_2.q(R.string.item_status_disarm_mode,
                        view, R.color.status_device_online);
            }
            else if (TextUtils.equals("1", device.getIsMoved()))
            {
                // Only the exact string "1" counts as motion. A null, empty or any other value
                // falls through to no motion detected.
                a_2.q(R.string.text_motion_detected,
                        view, R.color.status_device_offline);
            }
            else
            {
                a_2.q(R.string.text_no_motion_detected,
                        view, R.color.status_device_online);
            }
        }
        else
        {
            a_2.q(R.string.text_offline,
                    view, R.color.status_device_offline);
        }
    }

    @Override
    public void setHotIcon(ImageView view)
    {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSilenceIcon(ImageView view)
    {
        view.setVisibility(View.GONE);
    }

    @Override
    public void setShareIcon(ImageView view)
    {
        view.setVisibility(View.GONE);
    }

    @Override
    public void setAlarmIcon(ImageView view)
    {
        view.setVisibility(View.GONE);
    }

    @Override
    public void setName(TextView view)
    {
        view.setVisibility(View.VISIBLE);
        view.setText(device.getDeviceName());
    }

    @Override
    public void setRoom(TextView view)
    {
        view.setVisibility(View.VISIBLE);
        view.setText(device.getRoomName());
    }

    @Override
    public void setDeviceIcon(ImageView view)
    {
        view.setVisibility(View.VISIBLE);
        a_2.v(device, view);
    }

    @Override
    public void setSignalIcon(ImageView view)
    {
        view.setVisibility(View.VISIBLE);
        DeviceListBaseAdapter.setSignalIcon(device, view);
    }

    @Override
    public void setElectricityIcon(ImageView view)
    {
        view.setVisibility(View.VISIBLE);
        DeviceListBaseAdapter.setElectricityIcon(device, view);
    }
}
