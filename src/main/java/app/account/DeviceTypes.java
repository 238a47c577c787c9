/*
 * Maps device-type strings such as "SBS50" or "XS03-WX" to device families, default names, icons,
 * lowercase display names and settings screens. Every family test compares a fixed literal against
 * the argument with literal.equals(...), so a null or unknown type matches nothing, and each
 * mapping method then falls back to its own default: an empty name, the entry-sensor icon, or
 * DeviceSettingActivity. The mapping methods are built only from the is... predicates, so a new
 * type needs a predicate and then a branch in each mapper that should recognise it. Group
 * predicates such as isSmoke, isWifiDevice and isBelongSafePlayDevice combine the single-model
 * tests.
 */
package app.account;

import android.content.Context;
import android.content.Intent;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.module.ipc.content.IpcDeviceMainActivity;
import com.evvera.iot.module.light.content.SBS50LightGroupSettingActivity;
import com.evvera.iot.module.light.content.SBS50LightSettingActivity;
import com.evvera.iot.module.setting.device.content.CoRFSmokeSettingActivity;
import com.evvera.iot.module.setting.device.content.CoSmokeSettingActivity;
import com.evvera.iot.module.setting.device.content.DeviceSettingActivity;
import com.evvera.iot.module.setting.device.content.KeypadSettingActivity;
import com.evvera.iot.module.setting.device.content.RemoteSettingActivity;
import com.evvera.iot.module.setting.device.content.SmartArkSettingActivity;
import com.evvera.iot.module.setting.device.content.SmokeRFSettingActivity;
import com.evvera.iot.module.setting.device.content.SmokeSettingActivity;
import com.evvera.iot.module.setting.device.content.StationSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50STH51ChartActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50SmokeRFSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50StationSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50WaterSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.WifiSC07DeviceSettingActivity;
import com.evvera.iot.module.xh02m.content.SBS50XH02MSettingActivity;
import com.evvera.iot.module.xp02sm.content.SBS50XP02SMRSettingActivity;
import com.xsense.security.R;

import android.support.v4.media.a_2;
import app.util.CheckUtils;

/**
 * Holds only static members and no state, so each result depends only on the arguments and, for
 * display names, on application string resources.
 */
public final class DeviceTypes {

    /**
     * Builds a default name for a newly created device from a model prefix and the last six
     * characters of the serial. It returns the empty string for an empty serial or for a type that
     * has no prefix below.
     */
    public static String getCreateDeviceDefaultName(String deviceType, String serialNumber) {
        String name = "";
        // The emptiness check keeps an empty serial away from substring. A non-empty serial must
        // still have at least six characters; otherwise the start index is negative and substring
        // throws StringIndexOutOfBoundsException.
        if (CheckUtils.isEmpty(serialNumber)) {
            return name;
        }
        // Example: serial "A1B2C3D4E5" (length 10) gives substring(4) = "C3D4E5".
        String last6 = serialNumber.substring(serialNumber.length() - 6);
        // These are separate ifs rather than else-ifs, so a later match would overwrite an earlier
        // one. The literals all differ, so at most one test matches any given type.
        if (isBaseStation(deviceType)) {
            name = a_2.j("SBS ", last6);
        }
        if (isSmokeWiFi(deviceType)) {
            name = a_2.j("XS03-WX ", last6);
        }
        if (isSBS50SmokeWiFi(deviceType)) {
            name = a_2.j("XS01-WX ", last6);
        }
        if (isSmokeRF(deviceType)) {
            name = a_2.j("XS03-iWX ", last6);
        }
        if (isEntrySensor(deviceType)) {
            name = a_2.j("SES ", last6);
        }
        if (isMotionSensor(deviceType)) {
            name = a_2.j("SMS ", last6);
        }
        if (isKeypad(deviceType)) {
            name = a_2.j("SKP ", last6);
        }
        if (isRemoteControl(deviceType)) {
            name = a_2.j("SKF ", last6);
        }
        // Types such as water sensors, lights or cameras match none of the tests. They keep the
        // initial empty name even when the serial is valid.
        return name;
    }

    /**
     * Chooses a drawable for the motion sensor, keypad, remote control and smart drop. Every other
     * type, including base stations, smoke alarms and null, gets the entry-sensor icon
     * icon_add_device_two_ses01.
     */
    public static int getDeviceIconResource(String deviceType) {
        if (isMotionSensor(deviceType)) {
            return R.drawable.icon_add_device_two_sms01;
        } else if (isKeypad(deviceType)) {
            return R.drawable.device_keypad_details;
        } else if (isRemoteControl(deviceType)) {
            return R.drawable.icon_add_device_two_skf01;
        } else if (isSmartDrop(deviceType)) {
            return R.drawable.device_smart;
        }
        return R.drawable.icon_add_device_two_ses01;
    }

    /**
     * Returns a lowercase display name with an indefinite article. The text comes from string
     * resources through WeApplication.getContext(), so that context must already be available.
     * Only the entry sensor gets "an" and the others get "a". Both smoke WiFi models share
     * name_smoke_wifi_low, and a type that matches no branch returns "".
     */
    public static String getDeviceNameLowByType(String deviceType) {
        if (isBaseStation(deviceType)) {
            return a_2.t("a ").append(WeApplication.getContext().getString(R.string.name_base_station_low)).toString();
        }
        if (isEntrySensor(deviceType)) {
            return a_2.t("an ").append(WeApplication.getContext().getString(R.string.name_entry_sensor_low)).toString();
        }
        if (isMotionSensor(deviceType)) {
            return a_2.t("a ").append(WeApplication.getContext().getString(R.string.name_motion_sensor_low)).toString();
        }
        if (isKeypad(deviceType)) {
            return a_2.t("a ").append(WeApplication.getContext().getString(R.string.name_keypad_low)).toString();
        }
        if (isRemoteControl(deviceType)) {
            return a_2.t("a ").append(WeApplication.getContext().getString(R.string.name_remote_control_low)).toString();
        }
        if (isSmokeWiFi(deviceType) || isSBS50SmokeWiFi(deviceType)) {
            return a_2.t("a ").append(WeApplication.getContext().getString(R.string.name_smoke_wifi_low)).toString();
        }
        return isSmokeRF(deviceType) ? a_2.t("a ").append(WeApplication.getContext().getString(R.string.name_smoke_rf_low)).toString() : "";
    }

    /**
     * Chooses the settings or detail screen for a device type; the first matching branch wins. The
     * returned Intent names only the target activity and carries no extras. Anything unmatched,
     * including null, opens DeviceSettingActivity.
     */
    public static Intent getSettingsIntent(Context context, String deviceType) {
        // The two base stations are tested separately rather than through isBaseStation because
        // each one has its own settings activity.
        if (isSBS10Station(deviceType)) {
            return new Intent(context, StationSettingActivity.class);
        }
        if (isSBS50Station(deviceType)) {
            return new Intent(context, SBS50StationSettingActivity.class);
        }
        // XS03-WX and XS01-WX share SmokeSettingActivity. The RF smoke models XS03-iWX and XS01-M
        // get separate screens below.
        if (isSmokeWiFi(deviceType) || isSBS50SmokeWiFi(deviceType)) {
            return new Intent(context, SmokeSettingActivity.class);
        }
        if (isSmokeRF(deviceType)) {
            return new Intent(context, SmokeRFSettingActivity.class);
        }
        if (isKeypad(deviceType)) {
            return new Intent(context, KeypadSettingActivity.class);
        }
        if (isSmartDrop(deviceType)) {
            return new Intent(context, SmartArkSettingActivity.class);
        }
        if (isRemoteControl(deviceType)) {
            return new Intent(context, RemoteSettingActivity.class);
        }
        if (isWaterSensor(deviceType)) {
            return new Intent(context, SBS50WaterSettingActivity.class);
        }
        if (isSbs50Listener(deviceType)) {
            return new Intent(context, SBS50ListenerSettingActivity.class);
        }
        if (isSbs50Mailbox(deviceType)) {
            return new Intent(context, SBS50MailboxSettingActivity.class);
        }
        if (isSbs50Smoke(deviceType)) {
            return new Intent(context, SBS50SmokeRFSettingActivity.class);
        }
        if (isCoSmokeWiFi(deviceType)) {
            return new Intent(context, CoSmokeSettingActivity.class);
        }
        if (isSbs50DrivewayAlarm(deviceType)) {
            return new Intent(context, SBS50DrivewayAlarmSettingActivity.class);
        }
        if (isCoSmokeRF(deviceType)) {
            return new Intent(context, CoRFSmokeSettingActivity.class);
        }
        // The temperature-humidity type opens a chart activity rather than a settings activity.
        if (isSbs50TempHumidity(deviceType)) {
            return new Intent(context, SBS50STH51ChartActivity.class);
        }
        if (isDeviceWifiSC07(deviceType)) {
            return new Intent(context, WifiSC07DeviceSettingActivity.class);
        }
        if (isDeviceIpc(deviceType)) {
            return new Intent(context, IpcDeviceMainActivity.class);
        }
        // SSL51, SWL51 and SPL51 all share one light settings screen. The group type is a
        // separate, case-insensitive match below.
        if (isSbs50Light(deviceType)) {
            return new Intent(context, SBS50LightSettingActivity.class);
        }
        if (isSbs50LightGroup(deviceType)) {
            return new Intent(context, SBS50LightGroupSettingActivity.class);
        }
        if (isSbs50XH02M(deviceType)) {
            return new Intent(context, SBS50XH02MSettingActivity.class);
        }
        if (isSBS50XP02SMR(deviceType)) {
            return new Intent(context, SBS50XP02SMRSettingActivity.class);
        }
        return new Intent(context, DeviceSettingActivity.class);
    }

    /**
     * True for both SBS10 and SBS50. Use isSBS10Station or isSBS50Station when the two must be
     * told apart.
     */
    public static boolean isBaseStation(String deviceType) {
        return "SBS10".equals(deviceType) || "SBS50".equals(deviceType);
    }

    /**
     * True only for the smoke, CO-smoke, listener and SC07 types listed here. Lights, sensors,
     * keypads and stations are excluded.
     */
    public static boolean isBelongSafePlayDevice(String deviceType) {
        return isSmokeWiFi(deviceType) || isSbs50Smoke(deviceType) || isSmokeRF(deviceType) || isCoSmokeWiFi(deviceType) || isCoSmokeRF(deviceType) || isSbs50Listener(deviceType) || isSBS50SmokeWiFi(deviceType) || isDeviceWifiSC07(deviceType);
    }

    public static boolean isCoSmokeRF(String deviceType) {
        return "XC01-M".equals(deviceType);
    }

    public static boolean isCoSmokeWiFi(String deviceType) {
        return "XC04-WX".equals(deviceType);
    }

    /**
     * Covers both camera models; isDeviceIpc0A and isDeviceIpc0B test them one at a time.
     */
    public static boolean isDeviceIpc(String deviceType) {
        return "SSC0A".equals(deviceType) || "SSC0B".equals(deviceType);
    }

    public static boolean isDeviceIpc0A(String deviceType) {
        return "SSC0A".equals(deviceType);
    }

    public static boolean isDeviceIpc0B(String deviceType) {
        return "SSC0B".equals(deviceType);
    }

    public static boolean isDeviceWifiSC07(String deviceType) {
        return "SC07-WX".equals(deviceType);
    }

    public static boolean isEntrySensor(String deviceType) {
        return "SES01".equals(deviceType);
    }

    public static boolean isKeypad(String deviceType) {
        return "SKP01".equals(deviceType);
    }

    public static boolean isMotionSensor(String deviceType) {
        return "SMS01".equals(deviceType);
    }

    public static boolean isRemoteControl(String deviceType) {
        return "SKF01".equals(deviceType);
    }

    public static boolean isSBS10Station(String deviceType) {
        return "SBS10".equals(deviceType);
    }

    public static boolean isSBS50SmokeWiFi(String deviceType) {
        return "XS01-WX".equals(deviceType);
    }

    public static boolean isSBS50Station(String deviceType) {
        return "SBS50".equals(deviceType);
    }

    public static boolean isSBS50XP02SMR(String deviceType) {
        return "XP02S-MR".equals(deviceType);
    }

    public static boolean isSbs50DrivewayAlarm(String deviceType) {
        return "SDA51".equals(deviceType);
    }

    public static boolean isSbs50Light(String deviceType) {
        return isSbs50LightSSL51(deviceType) || isSbs50LightSWL51(deviceType) || isSbs50LightSPL51(deviceType);
    }

    /**
     * The only predicate that uses equalsIgnoreCase, so "GROUP-L" or "Group-l" also match. Null
     * still returns false.
     */
    public static boolean isSbs50LightGroup(String deviceType) {
        return "group-L".equalsIgnoreCase(deviceType);
    }

    public static boolean isSbs50LightSPL51(String deviceType) {
        return "SPL51".equals(deviceType);
    }

    public static boolean isSbs50LightSSL51(String deviceType) {
        return "SSL51".equals(deviceType);
    }

    public static boolean isSbs50LightSWL51(String deviceType) {
        return "SWL51".equals(deviceType);
    }

    /**
     * Matches both SAL51 and SAL100.
     */
    public static boolean isSbs50Listener(String deviceType) {
        return isSbs50Listener51(deviceType) || isSbs50Listener100(deviceType);
    }

    public static boolean isSbs50Listener100(String deviceType) {
        return "SAL100".equals(deviceType);
    }

    public static boolean isSbs50Listener51(String deviceType) {
        return "SAL51".equals(deviceType);
    }

    public static boolean isSbs50Mailbox(String deviceType) {
        return "SMA51".equals(deviceType);
    }

    public static boolean isSbs50Smoke(String deviceType) {
        return "XS01-M".equals(deviceType);
    }

    public static boolean isSbs50TempHumidity(String deviceType) {
        return "STH51".equals(deviceType);
    }

    public static boolean isSbs50XH02M(String deviceType) {
        return "XH02-M".equals(deviceType);
    }

    public static boolean isSmartDrop(String deviceType) {
        return "SSD01".equals(deviceType);
    }

    /**
     * Covers only XS03-WX, XS03-iWX and XS01-WX. The SBS50 RF smoke type XS01-M and the CO-smoke
     * types are not counted.
     */
    public static boolean isSmoke(String deviceType) {
        return isSmokeWiFi(deviceType) || isSmokeRF(deviceType) || isSBS50SmokeWiFi(deviceType);
    }

    public static boolean isSmokeRF(String deviceType) {
        return "XS03-iWX".equals(deviceType);
    }

    public static boolean isSmokeWiFi(String deviceType) {
        return "XS03-WX".equals(deviceType);
    }

    public static boolean isWaterSensor(String deviceType) {
        return "SWS51".equals(deviceType);
    }

    /**
     * Counts the four models XS03-WX, XC04-WX, XS01-WX and SC07-WX. XS03-iWX is not one of these
     * literals and returns false.
     */
    public static boolean isWifiDevice(String deviceType) {
        return isSmokeWiFi(deviceType) || isCoSmokeWiFi(deviceType) || isSBS50SmokeWiFi(deviceType) || isDeviceWifiSC07(deviceType);
    }
}
