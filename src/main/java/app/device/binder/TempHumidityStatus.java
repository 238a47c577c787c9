/*
 * Fills in a temperature and humidity sensor's row in the device list from the inherited device.
 * setSTH51 writes only the two reading texts and their colors. A reading inside the device's min
 * and max is shown in color_00ACE8, a reading outside them in red_theme, and an empty or offline
 * reading as "--". setSilenceIcon and showStatusIcons toggle the setting, signal and electricity
 * icons through the inherited holder, so those icons follow the silence icon. The hot, share and
 * alarm icons are always hidden.
 */
package app.device.binder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;
import app.chart.TempHumidityRepository;
import app.util.DateUtils2;
import app.util.ResourceUtils;

/**
 * Temp and Humidity Sensor
 */
public final class TempHumidityStatus extends DeviceItemBinder
{
    @Override
    public void setDeviceIcon(ImageView view)
    {
        view.setVisibility(View.VISIBLE);
        a_2.v(device, view);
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

    /**
     * note: the silence icon have two states
     * 1. available
     *    a.silence state display it
     *    b.not silence state hide it
     * 2. not available hide it
     */
    @Override
    public void setSilenceIcon(ImageView view)
    {
        if (isAvailable())
        {
            // Both flags must be exactly "1". For example, alarm "1" with continue-alarm null
            // hides the silence icon and restores the status icons.
            boolean isAlarm = TextUtils.equals("1", device.getAlarmStatus())
                    && TextUtils.equals("1", device.getContinueAlarm());
            if (isAlarm)
            {
                view.setImageResource(R.drawable.icon_btn_smoke_slince);
                view.setVisibility(View.VISIBLE);
                // These three icons stay hidden while the silence icon is up. Both other branches
                // restore them, so whichever branch ran last decides their state.
                updateSettingIcon(false);
                holder.getView(R.id.device_signal_iv).setVisibility(View.GONE);
                holder.getView(R.id.device_electricity_iv).setVisibility(View.GONE);
            }
            else
            {
                view.setVisibility(View.GONE);
                showStatusIcons();
            }
        }
        else
        {
            view.setVisibility(View.GONE);
            showStatusIcons();
        }
    }

    public final void showStatusIcons()
    {
        updateSettingIcon(true);
        holder.getView(R.id.device_signal_iv).setVisibility(View.VISIBLE);
        holder.getView(R.id.device_electricity_iv).setVisibility(View.VISIBLE);
    }

    @Override
    public void setHotIcon(ImageView view)
    {
        view.setVisibility(View.GONE);
    }

    @Override
    public void setShareIcon(ImageView view)
    {
        view.setVisibility(View.GONE);
    }

    @Override
    public void setAlarmIcon(ImageView imageView)
    {
        // The background must be an AnimationDrawable, or the cast throws ClassCastException. It
        // is stopped on every call, because this row never shows the alarm icon.
        AnimationDrawable animationDrawable = (AnimationDrawable)imageView.getBackground();
        animationDrawable.stop();
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void setStatus(TextView view)
    {
        if (isAvailable())
        {
            view.setVisibility(View.GONE);
        }
        else
        {
            view.setVisibility(View.VISIBLE);
            view.setText(ResourceUtils.getStringById(R.string.text_offline));
        }
    }

    @Override
    public void setSTH51(ViewGroup viewGroup)
    {
        viewGroup.setVisibility(View.VISIBLE);

        // Temperature
        TextView temperatureTv = (TextView)holder.getView(R.id.temperature_tv);
        if (isAvailable())
        {
            // An empty or null temperature shows "--" in black, so parseFloat is reached only with
            // a non-empty string.
            if (TextUtils.isEmpty(device.getTemperature()))
            {
                temperatureTv.setText("--");
                temperatureTv.setTextColor(ContextCompat.getColor(temperatureTv.getContext(), R.color.text_black));
            }
            else
            {
                float min = device.getTempRangeMin();
                float max = device.getTempRangeMax();
                float temp = ResourceUtils.parseFloat(device.getTemperature());
                // The text is converted for the device's unit by TempHumidityRepository, but the
                // color test uses the parsed value against the stored min and max. A reading on
                // either bound counts as in range: with min 18 and max 26, a reading of 18 is
                // shown in color_00ACE8.
                temperatureTv.setText(TempHumidityRepository.convertTemperature(device.getTemperature(), device.getTempUnit()));
                if (temp <= max && temp >= min)
                {
                    temperatureTv.setTextColor(ContextCompat.getColor(
                            temperatureTv.getContext(), R.color.color_00ACE8));
                }
                else
                {
                    temperatureTv.setTextColor(ContextCompat.getColor(
                            temperatureTv.getContext(), R.color.red_theme));
                }
            }
        }
        else
        {
            // When the device is offline, any stored reading is ignored and "--" is shown in
            // black.
            temperatureTv.setText("--");
            temperatureTv.setTextColor(ContextCompat.getColor(temperatureTv.getContext(), R.color.text_black));
        }

        // Humidity
        TextView humidityTv = (TextView)holder.getView(R.id.humidity_tv);
        if (isAvailable())
        {
            if (TextUtils.isEmpty(device.getHumidity()))
            {
                humidityTv.setText("--");
                humidityTv.setTextColor(ContextCompat.getColor(humidityTv.getContext(), R.color.text_black));
            }
            else
            {
                // The humidity string is shown as stored with "%" appended, and the parsed value
                // only sets the color; for example, "72" with a range of 30 to 70 shows "72%" in
                // red_theme.
                humidityTv.setText(device.getHumidity() + "%");
                float min = device.getHumRangeMin();
                float max = device.getHumRangeMax();
                float humidity = ResourceUtils.parseFloat(device.getHumidity());
                if (humidity <= max && humidity >= min)
                {
                    humidityTv.setTextColor(ContextCompat.getColor(
                            humidityTv.getContext(), R.color.color_00ACE8));
                }
                else
                {
                    humidityTv.setTextColor(ContextCompat.getColor(
                            humidityTv.getContext(), R.color.red_theme));
                }
            }
        }
        else
        {
            humidityTv.setText("--");
            humidityTv.setTextColor(ContextCompat.getColor(humidityTv.getContext(), R.color.text_black));
        }
    }

    @Override
    public void setUpdateTime(TextView view)
    {
        if (isAvailable())
        {
            view.setVisibility(View.VISIBLE);
            String time = device.getTime();
            // Only 14-character times are converted. A time of any other length is shown as
            // stored.
            if (time.length() == 14)
            {
                // a 14-character device time is converted to a local time without the year
                time = DateUtils2.convertAllTimeNoYear24Hour(""
                        + DateUtils2.byDataTimeConvertStamp(
                                DateUtils2.convertTimeZoneSummer(device.getTime())));
            }
            view.setText(time);
        }
        else
        {
            view.setVisibility(View.GONE);
        }
    }
}
