/*
 * Fills in one light's row in the device list from the inherited device. The room, signal and
 * electricity views are made INVISIBLE, which keeps their space in the layout. hideLightStatus
 * instead fills the light's own electricity and signal icons inside a separate LinearLayout, hides
 * the setting icon and draws the on/off button. The two static helpers take the bean and
 * availability as arguments, so they keep no state and work for any DeviceBean.
 */
package app.device.binder;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.iot.bean.result.DeviceBean;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;

/**
 * Light device item
 */
public final class LightDeviceStatus extends DeviceItemBinder
{
    @Override
    public void setStatus(TextView textView)
    {
        // Delegates to the static helper with the bound device and its availability, so the status
        // rule lives only in setOnlineStatus.
        setOnlineStatus(textView, device, isAvailable());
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
    public void setRoom(TextView textView)
    {
        // INVISIBLE rather than GONE keeps the room slot's space, so the name and the other views
        // in the row do not shift.
        textView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setName(TextView textView)
    {
        textView.setVisibility(View.VISIBLE);
        textView.setText(device.getDeviceName());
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
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setElectricityIcon(ImageView view)
    {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the setting icon and shows the light's own electricity and signal icons
     * together with its on/off icon.
     */
    @Override
    public final void hideLightStatus(LinearLayout linearLayout, ImageView imageView)
    {
        // The setting icon is taken from the inherited holder, not from the arguments, and is
        // hidden on every call.
        ImageView statusIcon = (ImageView) holder.getView(R.id.device_setting_iv);
        statusIcon.setVisibility(View.INVISIBLE);

        linearLayout.setVisibility(View.VISIBLE);
        ImageView electricityView = linearLayout.findViewById(R.id.light_electricity_iv);
        ImageView signalView = linearLayout.findViewById(R.id.light_signal_iv);
        DeviceListBaseAdapter.setElectricityIcon(device, electricityView);
        DeviceListBaseAdapter.setSignalIcon(device, signalView);
        // The on/off button is drawn last, after the electricity and signal icons inside the
        // passed layout are filled from the same device.
        setLightOnOffIcon(imageView, device, isAvailable());
    }

    /**
     * This method has three outcomes. An unavailable light shows the offline background and is
     * disabled. An available light with isSelect true shows a rotating loading background and is
     * disabled. Otherwise the on or off background is shown and the view is enabled.
     * clearAnimation in the non-loading branches stops a rotation left over from an earlier
     * loading call.
     */
    public static void setLightOnOffIcon(ImageView imageView, DeviceBean bean, boolean available)
    {
        imageView.setVisibility(View.VISIBLE);
        if (available)
        {
            if (bean.isSelect())
            {
                // Disabled while loading, so the button cannot be pressed again until isSelect is
                // false and this method runs again.
                imageView.setEnabled(false);
                imageView.setBackgroundResource(R.drawable.big_default_icon_loading_light);
                Animation anim = AnimationUtils
                        .loadAnimation(imageView.getContext(), R.anim.rotate_animation);
                imageView.startAnimation(anim);
            }
            else
            {
                imageView.clearAnimation();
                // Only "1" means on, and null or any other value shows the off icon.
                // setOnlineStatus makes the same test, so the icon and the status text agree.
                if ("1".equals(bean.getOn()))
                {
                    imageView.setBackgroundResource(R.drawable.big_icon_on_light);
                }
                else
                {
                    imageView.setBackgroundResource(R.drawable.big_icon_off_light);
                }
                imageView.setEnabled(true);
            }
        }
        else
        {
            imageView.clearAnimation();
            imageView.setBackgroundResource(R.drawable.big_icon_offline_light);
            imageView.setEnabled(false);
        }
    }

    public static void setOnlineStatus(TextView textView, DeviceBean bean, boolean available)
    {
        textView.setVisibility(View.VISIBLE);
        if (available)
        {
            if ("1".equals(bean.getOn()))
            {
                a_2.q(R.string.text_light_on, textView, R.color.status_device_online);
            }
            else
            {
                // Off uses red_theme while offline uses status_device_offline, so the two states
                // differ in color as well as in text.
                a_2.q(R.string.text_light_off, textView, R.color.red_theme);
            }
        }
        else
        {
            a_2.q(R.string.text_offline, textView, R.color.status_device_offline);
        }
    }
}
