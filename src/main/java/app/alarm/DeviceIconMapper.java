/*
 * Maps a device type string to a drawable resource id; for SBS50 stations the serial number also
 * counts. Each method is a chain of DeviceTypes predicates tested in a fixed order, and the first
 * match wins, so that order decides the icon for a type that satisfies more than one predicate.
 * Types that no predicate recognises get a fixed fallback drawable instead of an error.
 */
package app.alarm;

import com.xsense.security.R;

import app.account.DeviceTypes;
import app.util.CheckUtils;

/**
 * 设备图标映射器
 * 根据设备类型获取对应的图标资源ID
 */
public final class DeviceIconMapper {

    public static int getIconResId(String deviceType) {
        // Delegates with an empty serial number in place of sn.
        return getIconResId(deviceType, "");
    }

    /**
     * 获取基站图标资源 ID
     */
    public static int getIconResIdStation(String deviceType, String sn) {
        // Only the two station families are told apart here; every other type, station or not,
        // gets the standard SBS50 icon.
        if (DeviceTypes.isSBS10Station(deviceType)) {
            return R.drawable.icon_add_device_two_sbs10;
        } else if (DeviceTypes.isSBS50Station(deviceType)) {
            // The serial, not the type, chooses between the two SBS50 variants, through
            // CheckUtils.isBlackStation.
            if (CheckUtils.isBlackStation(sn)) {
                return R.drawable.home_default_sbs50b;
            } else {
                return R.drawable.icon_add_device_two_sbs50;
            }
        } else {
            return R.drawable.icon_add_device_two_sbs50;
        }
    }

    /**
     * 根据设备类型获取设备图标
     */
    public static int getIconResId(String deviceType, String sn) {
        // Stations are tested first, as in getIconResIdStation, so a type matching a station
        // predicate never reaches the sensor checks below.
        if (DeviceTypes.isSBS10Station(deviceType)) {
            return R.drawable.icon_add_device_two_sbs10;
        }
        if (DeviceTypes.isSBS50Station(deviceType)) {
            if (CheckUtils.isBlackStation(sn)) {
                return R.drawable.home_default_sbs50b;
            } else {
                return R.drawable.icon_add_device_two_sbs50;
            }
        }
        // Wi-Fi and RF smoke alarms share one drawable, which is also the final fallback.
        if (DeviceTypes.isSmokeWiFi(deviceType)
                || DeviceTypes.isSmokeRF(deviceType)) {
            return R.drawable.icon_add_device_two_xs03;
        }
        // SBS50 smoke types are tested after the plain smoke types, so a type matching both gets
        // the icon above.
        if (DeviceTypes.isSbs50Smoke(deviceType)
                || DeviceTypes.isSBS50SmokeWiFi(deviceType)) {
            return R.drawable.icon_add_device_two_smoke;
        }
        if (DeviceTypes.isSBS50XP02SMR(deviceType)) {
            return R.drawable.default_xp02sm;
        }
        if (DeviceTypes.isCoSmokeWiFi(deviceType)) {
            return R.drawable.icon_add_device_two_xc04_wx;
        }
        if (DeviceTypes.isCoSmokeRF(deviceType)) {
            return R.drawable.icon_add_device_two_xc01_m;
        }
        if (DeviceTypes.isWaterSensor(deviceType)) {
            return R.drawable.icon_add_device_water;
        }
        if (DeviceTypes.isSbs50DrivewayAlarm(deviceType)) {
            return R.drawable.icon_add_device_car;
        }
        if (DeviceTypes.isSbs50Listener100(deviceType)) {
            return R.drawable.icon_add_device_listener_100;
        }
        if (DeviceTypes.isSbs50Listener51(deviceType)) {
            return R.drawable.icon_add_device_listener_51;
        }
        if (DeviceTypes.isSbs50Mailbox(deviceType)) {
            return R.drawable.home_default_sma51;
        }
        if (DeviceTypes.isSbs50TempHumidity(deviceType)) {
            return R.drawable.home_default_sth51;
        }
        if (DeviceTypes.isDeviceWifiSC07(deviceType)) {
            return R.drawable.home_default_xc07wx;
        }
        // 灯光
        if (DeviceTypes.isSbs50LightGroup(deviceType)) {
            return R.drawable.device_lightteam_on;
        }
        if (DeviceTypes.isSbs50LightSSL51(deviceType)) {
            return R.drawable.home_default_ssl51;
        }
        if (DeviceTypes.isSbs50LightSWL51(deviceType)) {
            return R.drawable.home_default_swl51_off;
        }
        if (DeviceTypes.isSbs50LightSPL51(deviceType)) {
            return R.drawable.home_default_spl51_off;
        }
        if (DeviceTypes.isSbs50XH02M(deviceType)) {
            return R.drawable.default_xh02m;
        }
        if (DeviceTypes.isEntrySensor(deviceType)) {
            return R.drawable.icon_add_device_two_ses01;
        }
        if (DeviceTypes.isMotionSensor(deviceType)) {
            return R.drawable.icon_add_device_two_sms01;
        }
        if (DeviceTypes.isRemoteControl(deviceType)) {
            return R.drawable.icon_add_device_two_skf01;
        }
        if (DeviceTypes.isSmartDrop(deviceType)) {
            return R.drawable.device_smart;
        }
        // 按键
        if (DeviceTypes.isKeypad(deviceType)) {
            return R.drawable.device_keypad;
        }
        // IPC
        if (DeviceTypes.isDeviceIpc0A(deviceType)) {
            return R.drawable.home_default_ssc0a;
        } else if (DeviceTypes.isDeviceIpc0B(deviceType)) {
            return R.drawable.home_default_ssc0b;
        }
        // Any type that matched none of the predicates above ends here.
        return R.drawable.icon_add_device_two_xs03;
    }
}
