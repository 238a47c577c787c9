/*
 * Fills in a row for a device that shows temperature and humidity on range bars, plus a silence
 * icon while an alarm is continuing. setSTH51 draws each reading on a RangeNoSeekBar. The fixed
 * scale depends on the temperature unit, setProgress receives the device's allowed min and max,
 * and setOnlyProgress receives the current reading. The text beside each bar turns red when the
 * reading lies outside min and max. setSilenceIcon and showStatusIcons also change views in the
 * inherited holder, so the setting, signal and electricity icons flip together with the silence
 * icon. When the device is unavailable, the status shows offline, both bars are dimmed and both
 * readings show "--".
 */
package app.device.binder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvera.iot.view.RangeSeekBar.RangeNoSeekBar;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;
import app.chart.TempHumidityRepository;
import app.util.DateUtils2;
import app.util.ResourceUtils;

/**
 * Device item with temperature and humidity range bars.
 * Shows the silence icon while a continued alarm is active.
 */
public final class SmokeTempHumidityStatus extends DeviceItemBinder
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
            // Both the alarm status and the continue-alarm flag must be exactly "1". For example,
            // alarm "1" with continue-alarm "0" hides the silence icon and restores the status
            // icons.
            boolean isAlarm = TextUtils.equals("1", device.getAlarmStatus())
                    && TextUtils.equals("1", device.getContinueAlarm());
            if (isAlarm)
            {
                view.setImageResource(R.drawable.icon_btn_smoke_slince);
                view.setVisibility(View.VISIBLE);
                // While the silence icon is shown, the setting, signal and electricity icons are
                // hidden. Every other branch calls showStatusIcons to bring them back, so their
                // state always follows the result of the latest call.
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
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void setShareIcon(ImageView view)
    {
        view.setVisibility(View.GONE);
    }

    @Override
    public void setAlarmIcon(ImageView imageView)
    {
        // The background must be an AnimationDrawable, or the cast throws ClassCastException. The
        // animation is stopped before the view is hidden.
        AnimationDrawable animationDrawable = (AnimationDrawable)imageView.getBackground();
        animationDrawable.stop();
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void setStatus(TextView view)
    {
        if (isAvailable())
        {
            // When the device is online, the status line is removed with GONE and only the offline
            // case shows text here.
            view.setVisibility(View.GONE);
        }
        else
        {
            view.setVisibility(View.VISIBLE);
            view.setText(ResourceUtils.getStringById(R.string.text_offline));
            view.setTextColor(ContextCompat.getColor(view.getContext(),
                    R.color.status_device_offline));
        }
    }

    @Override
    public void setSTH51(ViewGroup viewGroup)
    {
        viewGroup.setVisibility(View.VISIBLE);

        // Temperature
        RangeNoSeekBar tempSeekBar = (RangeNoSeekBar)holder.getView(R.id.temp_seekBar);
        tempSeekBar.setIndicatorTextDecimalFormat("0");
        // The unit text depends only on the device's temperature unit, so it is set before the
        // availability branch and also applies to the dimmed offline bar.
        tempSeekBar.setIndicatorTextUnit(TempHumidityRepository.getTempUnitText(device.getTempUnit()));
        TextView temperatureTv = (TextView)holder.getView(R.id.temperature_tv);
        if (isAvailable())
        {
            tempSeekBar.setAlpha(1f);
            if (TextUtils.isEmpty(device.getTemperature()))
            {
                temperatureTv.setText("--");
                temperatureTv.setTextColor(ContextCompat.getColor(temperatureTv.getContext(), R.color.text_black));

                // Unit "1" uses a -20 to 60 scale and any other unit uses -4 to 140. These are the
                // same span, since -20 * 9/5 + 32 = -4 and 60 * 9/5 + 32 = 140. With no reading,
                // the whole scale goes to setProgress and no reading marker is set.
                if (TextUtils.equals("1", device.getTempUnit()))
                {
                    tempSeekBar.setRange(-20.0f, 60.0f);
                    tempSeekBar.setProgress(-20.0f, 60.0f);
                }
                else
                {
                    tempSeekBar.setRange(-4.0f, 140.0f);
                    tempSeekBar.setProgress(-4.0f, 140.0f);
                }
            }
            else
            {
                float min = device.getTempRangeMin();
                float max = device.getTempRangeMax();
                float temp = ResourceUtils.parseFloat(device.getTemperature());
                if (TextUtils.equals("1", device.getTempUnit()))
                {
                    tempSeekBar.setRange(-20.0f, 60.0f);
                    tempSeekBar.setProgress(min, max);
                    tempSeekBar.setOnlyProgress(temp);
                }
                else
                {
                    tempSeekBar.setRange(-4.0f, 140.0f);
                    // For the other unit, min, max and the reading all pass through cenToFah so
                    // that they fall on the -4 to 140 scale; for example, a min of 10 and a max of
                    // 30 become 50 and 86.
                    tempSeekBar.setProgress(ResourceUtils.cenToFah(Float.valueOf(min)).floatValue(),
                            ResourceUtils.cenToFah(Float.valueOf(max)).floatValue());
                    tempSeekBar.setOnlyProgress(ResourceUtils.cenToFah(temp));
                }
                temperatureTv.setText(TempHumidityRepository.convertTemperature(device.getTemperature(), device.getTempUnit()));
                // The color check compares the values from before any cenToFah call, so it gives
                // the same result for both units. Both bounds count as in range: with min 18 and
                // max 26, a reading of 26 is color_00ACE8 and 26.5 is red_theme.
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
            // When the device is offline, the bar is dimmed to 30% alpha and reset to the full
            // scale for its unit, whatever min and max the device holds.
            tempSeekBar.setAlpha(0.30f);
            temperatureTv.setText("--");
            temperatureTv.setTextColor(ContextCompat.getColor(temperatureTv.getContext(), R.color.text_black));

            if (TextUtils.equals("1", device.getTempUnit()))
            {
                tempSeekBar.setRange(-20.0f, 60.0f);
                tempSeekBar.setProgress(-20.0f, 60.0f);
            }
            else
            {
                tempSeekBar.setRange(-4.0f, 140.0f);
                tempSeekBar.setProgress(-4.0f, 140.0f);
            }
        }

        // Humidity
        RangeNoSeekBar humiditySeekBar = (RangeNoSeekBar)holder.getView(R.id.humidity_seekBar);
        TextView humidityTv = (TextView)holder.getView(R.id.humidity_tv);
        // Humidity always uses a 0 to 100 scale with a percent unit, set before the availability
        // branch so that the offline case uses it too.
        humiditySeekBar.setRange(0.0f, 100.0f);
        humiditySeekBar.setIndicatorTextDecimalFormat("0");
        humiditySeekBar.setIndicatorTextUnit("%");
        if (isAvailable())
        {
            humiditySeekBar.setAlpha(1f);
            if (TextUtils.isEmpty(device.getHumidity()))
            {
                humidityTv.setText("--");
                humidityTv.setTextColor(ContextCompat.getColor(humidityTv.getContext(), R.color.text_black));
                humiditySeekBar.setProgress(0.0f, 100.0f);
            }
            else
            {
                // The humidity string is shown as stored with "%" appended, while its parsed value
                // sets the marker and the color; for example, "45" with a range of 40 to 60 shows
                // "45%" in color_00ACE8.
                humidityTv.setText(device.getHumidity() + "%");
                float min = device.getHumRangeMin();
                float max = device.getHumRangeMax();
                float humidity = ResourceUtils.parseFloat(device.getHumidity());
                humiditySeekBar.setProgress(min, max);
                humiditySeekBar.setOnlyProgress(humidity);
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
            humiditySeekBar.setAlpha(0.3f);
            humidityTv.setText("--");
            humidityTv.setTextColor(ContextCompat.getColor(humidityTv.getContext(), R.color.text_black));
            humiditySeekBar.setProgress(0.0f, 100.0f);
        }
    }

    @Override
    public void setUpdateTime(TextView view)
    {
        if (isAvailable())
        {
            view.setVisibility(View.VISIBLE);
            String time = device.getTime();
            // Only 14-character times are converted. A time of any other length is shown
            // unchanged.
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
