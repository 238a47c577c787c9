/*
 * Fills in a door sensor's row in the device list. The status text depends on availability and
 * then on the open flag, while every other view is shown or hidden the same way on each call. The
 * room line always shows the fixed text_room_no string rather than a room taken from the device.
 */
package app.device.binder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;
import app.util.ResourceUtils;

/**
 * Door sensor item: shows opened or online while available.
 */
public final class DoorSensorStatus extends DeviceItemBinder
{
    @Override
    public void setSilenceIcon(ImageView view)
    {
        view.setVisibility(View.GONE);
    }

    @Override
    public void setHotIcon(ImageView view)
    {
        view.setVisibility(View.VISIBLE);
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
    public void setStatus(TextView view)
    {
        // Made visible first, so each of the three outcomes shows some text.
        view.setVisibility(View.VISIBLE);

        if (isAvailable())
        {
            // Only the exact string "1" counts as open; for example, an available sensor with
            // isOpen "1" gives text_opened. Opened uses status_device_offline, the same color as
            // the offline state.
            if (TextUtils.equals("1", device.getIsOpen()))
            {
                a_2.q(R.string.text_opened, view, R.color.status_device_offline);
            }
            else
            {
                a_2.q(R.string.text_online, view, R.color.status_device_online);
            }
        }
        else
        {
            a_2.q(R.string.text_offline, view, R.color.status_device_offline);
        }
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
        view.setText(ResourceUtils.getStringById(R.string.text_room_no));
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
