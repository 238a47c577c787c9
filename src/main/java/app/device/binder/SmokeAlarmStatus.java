/*
 * Fills in a smoke alarm's row in the device list from the inherited device's alarm, mute and
 * silence-time fields. Two predicates, isAlarmMuted and isSilenced, drive three views in step.
 * setStatus picks the status text. setSilenceIcon picks the icon and hides or restores the
 * setting, signal and electricity icons. setAlarmIcon starts or stops the animated alarm
 * background. Every method checks availability first, so an unavailable device shows offline with
 * no silence or alarm icon.
 */
package app.device.binder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;

/**
 * Smoke alarm item: alarm, alarm without silence, not disturb and online states.
 */
public final class SmokeAlarmStatus extends DeviceItemBinder
{
    @Override
    public void setStatus(TextView view)
    {
        view.setVisibility(View.VISIBLE);
        if (isAvailable())
        {
            // The order of the branches decides overlapping cases. With alarm "1" and mute "1",
            // isAlarmMuted wins. The unmuted-alarm branch comes before isSilenced: alarm "1", mute
            // "0" and silence time "0" give text_smoke_erasure.
            if (isAlarmMuted())
            {
                a_2.q(R.string.text_sws51_alarm, view, R.color.red_theme);
            }
            // alarming while neither muted nor in a silence period
            else if ((device.getSilenceTime() == null || TextUtils.equals("0", device.getSilenceTime()))
                    && TextUtils.equals("0", device.getMuteStatus())
                    && TextUtils.equals("1", device.getAlarmStatus()))
            {
                a_2.q(R.string.text_smoke_erasure, view, R.color.red_theme);
            }
            else if (isSilenced())
            {
                // For example, alarm "1", mute "0" and silence time "300" fail the previous branch
                // but pass isSilenced, so they give text_sws51_not_disturb.
                a_2.q(R.string.text_sws51_not_disturb, view, R.color.red_theme);
            }
            else
            {
                // This branch also covers mute "1" with no alarm, since both the unmuted-alarm
                // test and isSilenced require mute "0".
                a_2.q(R.string.text_online, view, R.color.status_device_online);
            }
        }
        else
        {
            a_2.q(R.string.text_offline, view, R.color.status_device_offline);
        }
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
     * ring / not disturb state, both display silence icons
     */
    @Override
    public void setSilenceIcon(ImageView view)
    {
        if (isAvailable())
        {
            if (isAlarmMuted())
            {
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.icon_btn_smoke_slince);
                // A muted alarm and a silence period use different icons, but both hide the
                // setting, signal and electricity icons.
                hideStatusIcons();
            }
            else if (isSilenced())
            {
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.icon_open_later_time);
                hideStatusIcons();
            }
            else
            {
                view.setVisibility(View.GONE);
                // Every path calls either hideStatusIcons or showStatusIcons, so the holder's
                // icons always match the current state.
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

    public final void hideStatusIcons()
    {
        updateSettingIcon(false);
        holder.getView(R.id.device_signal_iv).setVisibility(View.GONE);
        holder.getView(R.id.device_electricity_iv).setVisibility(View.GONE);
    }

    @Override
    public void setAlarmIcon(ImageView imageView)
    {
        // The background must be an AnimationDrawable, or the cast throws ClassCastException. It
        // is fetched once, before the branches.
        AnimationDrawable animationDrawable = (AnimationDrawable)imageView.getBackground();
        if (isAvailable())
        {
            if (isAlarmMuted())
            {
                imageView.setVisibility(View.VISIBLE);
                // Only a muted alarm runs the animation. A silence period, the online state and
                // the offline state all stop it and hide the view.
                animationDrawable.start();
            }
            else
            {
                animationDrawable.stop();
                imageView.setVisibility(View.GONE);
            }
        }
        else
        {
            animationDrawable.stop();
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Alarm status and mute status are both "1".
     */
    public final boolean isAlarmMuted()
    {
        return TextUtils.equals("1", device.getAlarmStatus())
                && TextUtils.equals("1", device.getMuteStatus());
    }

    /**
     * A silence time is set while the mute status is "0".
     */
    public final boolean isSilenced()
    {
        // A null or "0" silence time counts as none. For example, silence time "600" with mute "0"
        // returns true, and silence time "600" with mute "1" returns false.
        return !(device.getSilenceTime() == null || TextUtils.equals("0", device.getSilenceTime()))
                && TextUtils.equals("0", device.getMuteStatus());
    }
}
