/*
 * Fills a row for a light group, whose state comes entirely from the group's child device list and
 * the inherited available flag. hideLightStatus and setStatus test the same conditions in the same
 * order: an empty group, then unavailable or all offline, then any light on, so the icon and the
 * status text agree. The signal and battery views are INVISIBLE rather than GONE, so they keep
 * their space in the row.
 */
package app.device.binder;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.house.DeviceRepository;
import app.util.CheckUtils;
import app.util.ResourceUtils;

public final class LightGroupBinder extends DeviceItemBinder {
    @Override
    public final void hideLightStatus(LinearLayout llLightStatus, ImageView lightStatus) {
        // Despite its name, this shows the single lightStatus button and hides the llLightStatus
        // layout; the settings icon becomes INVISIBLE so the row keeps its width.
        ImageView deviceSetting = holder.getView(R.id.device_setting_iv);
        deviceSetting.setVisibility(View.INVISIBLE);
        llLightStatus.setVisibility(View.GONE);
        lightStatus.setVisibility(View.VISIBLE);
        // A null or empty child list shows the offline icon and disables the button, just as a
        // group whose lights are all offline does.
        if (CheckUtils.isEmpty(device.getDeviceList())) {
            lightStatus.clearAnimation();
            lightStatus.setBackgroundResource(R.drawable.big_icon_offline_light);
            lightStatus.setEnabled(false);
        } else if (!enabled || DeviceRepository.isAllOffline(device.getDeviceList())) {
            lightStatus.clearAnimation();
            lightStatus.setBackgroundResource(R.drawable.big_icon_offline_light);
            lightStatus.setEnabled(false);
        } else if (device.isSelect()) {
            lightStatus.setBackgroundResource(R.drawable.big_default_icon_loading_light);
            lightStatus.startAnimation(AnimationUtils.loadAnimation(lightStatus.getContext(), R.anim.rotate_animation));
            lightStatus.setEnabled(false);
        } else {
            lightStatus.clearAnimation();
            if (DeviceRepository.hasLightOn(device.getDeviceList())) {
                lightStatus.setBackgroundResource(R.drawable.big_icon_on_light);
                lightStatus.setEnabled(true);
            } else if (DeviceRepository.hasDeviceOffline(device.getDeviceList())) {
                lightStatus.setBackgroundResource(R.drawable.big_icon_off_light);
                lightStatus.setEnabled(true);
            } else {
                lightStatus.setBackgroundResource(R.drawable.big_icon_off_light);
                lightStatus.setEnabled(true);
            }
        }
    }

    @Override
    public void setDeviceIcon(ImageView ivIcon) {
        ivIcon.setVisibility(View.VISIBLE);
        a_2.v(device, ivIcon);
    }

    @Override
    public void setName(TextView deviceName) {
        deviceName.setVisibility(View.VISIBLE);
        deviceName.setText(device.getDeviceName());
    }

    @Override
    public void setRoom(TextView deviceRoom) {
        deviceRoom.setVisibility(View.VISIBLE);
        if (CheckUtils.isEmpty(device.getDeviceList())) {
            deviceRoom.setText(ResourceUtils.getStringById(R.string.text_no_light));
        } else if (device.getDeviceList().size() == 1) {
            deviceRoom.setText(ResourceUtils.formatByStringId(R.string.text_one_light, 1));
        } else {
            deviceRoom.setText(ResourceUtils.formatByStringId(R.string.text_more_lights, device.getDeviceList().size()));
        }
    }

    @Override
    public void setStatus(TextView deviceStatus) {
        deviceStatus.setVisibility(View.VISIBLE);
        if (CheckUtils.isEmpty(device.getDeviceList())) {
            a_2.q(R.string.text_advice_delete_group, deviceStatus, R.color.red_theme);
        } else if (!enabled || DeviceRepository.isAllOffline(device.getDeviceList())) {
            a_2.q(R.string.text_all_offline, deviceStatus, R.color.status_device_offline);
        } else if (DeviceRepository.hasLightOn(device.getDeviceList())) {
            a_2.q(R.string.text_light_on, deviceStatus, R.color.status_device_online);
        } else if (DeviceRepository.hasDeviceOffline(device.getDeviceList())) {
            a_2.q(R.string.text_partially_offline, deviceStatus, R.color.status_device_offline);
        } else {
            a_2.q(R.string.text_light_off, deviceStatus, R.color.red_theme);
        }
    }

    @Override
    public void setAlarmIcon(ImageView alarmIcon) {
        alarmIcon.setVisibility(View.GONE);
    }

    @Override
    public void setElectricityIcon(ImageView ivElectricity) {
        ivElectricity.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setHotIcon(ImageView hotIcon) {
        hotIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void setShareIcon(ImageView shareIcon) {
        shareIcon.setVisibility(View.GONE);
    }

    @Override
    public void setSignalIcon(ImageView ivSignal) {
        ivSignal.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setSilenceIcon(ImageView silenceIcon) {
        silenceIcon.setVisibility(View.GONE);
    }
}
