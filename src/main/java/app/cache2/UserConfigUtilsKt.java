/*
 * Turns a device's UserConfigBean switches into booleans and caches whole configs in CacheStore
 * under a key built from the serial number. Most config-level checks unwrap the field, mapping a
 * null config to a null value, then defer to an Integer overload where only 1 means on; null, 0
 * and every other number mean off. The cooldown checks read different fields depending on whether
 * WelroVoManager reports an AP connection.
 */
package app.cache2;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.UserConfigBean;
import com.alibaba.fastjson.JSON;
import com.belvovia.common.utils.LogUtils;
import app.cache.CacheStore;
import ap.connect.WelroVoManager;

public final class UserConfigUtilsKt {

    /** The anti-flicker rate stored when anti-flicker is off (no Hz value). */
    public static final int USER_CONFIG_HZ_NO = 0;

    public static final boolean isMotionDetectionOpen(final UserConfigBean config) {
        return isMotionDetectionOpen(config == null ? null : config.getNeedMotion());
    }

    public static final boolean isAlarmOpen(final UserConfigBean config) {
        return isAlarmOpen(config == null ? null : config.getNeedAlarm());
    }

    public static final boolean isNightVersionOpen(final UserConfigBean config) {
        return isNightVersionOpen(config == null ? null : config.getNeedNightVision());
    }

    public static final boolean isRecordOpen(final UserConfigBean config) {
        return isRecordOpen(config == null ? null : config.getNeedVideo());
    }

    public static final boolean isSportTrackOpen(final UserConfigBean config) {
        return config != null && isSportTrackOpen(config.getMotionTrack());
    }

    /**
     * Inverted default: a null config or a null or 0 mode counts as moving, so
     * isSportTrackMove(null) is true while isSportTrackOpen(null) is false.
     */
    public static final boolean isSportTrackMove(final UserConfigBean config) {
        return config == null || isSportTrackMove(config.getMotionTrackMode());
    }

    public static final boolean isPersonDetectionOpen(final UserConfigBean config) {
        return isPersonDetectionOpen(config == null ? null : config.getDevicePersonDetect());
    }

    public static final boolean isDeviceVoiceOpen(final UserConfigBean config) {
        Integer value = config == null ? null : config.getVoiceVolumeSwitch();
        // Reads the getter twice; the null test on the first read guards the unboxing in the
        // comparison.
        return value != null && config.getVoiceVolumeSwitch() == 1;
    }

    public static final boolean isMechanicalDingDongSwitch(final UserConfigBean config) {
        return config != null && isMechanicalDingDongSwitch(config.mechanicalDingDongSwitch);
    }

    public static final boolean isChargeAutoPowerOnOpen(final UserConfigBean userConfig) {
        Integer value = userConfig == null ? null : userConfig.chargeAutoPowerOnSwitch;
        return value != null && userConfig.chargeAutoPowerOnSwitch == 1;
    }

    public static final boolean isSupportDeviceCall(final UserConfigBean userConfig) {
        // Boolean.TRUE.equals treats null as false, so a missing toggle reads as unsupported.
        return userConfig == null ? false : Boolean.TRUE.equals(userConfig.deviceCallToggleOn);
    }

    /**
     * No null checks: a null config, coolDownCurrentValue or cooldown throws NullPointerException.
     * With an AP connection the interval comes from coolDownCurrentValue, otherwise from
     * cooldown.value.
     */
    public static final int getCooldownIntervalTime(UserConfigBean config) {
        int time;
        if (WelroVoManager.Companion.getINSTANCE().getApConn()) {
            time = config.coolDownCurrentValue.intValue();
        } else {
            time = config.cooldown.value;
        }
        return time;
    }

    public static final boolean isCoolDownStateOpen(UserConfigBean config) {
        // Any null along either path reads as disabled.
        boolean state;
        if (WelroVoManager.Companion.getINSTANCE().getApConn()) {
            state = config == null || config.coolDownEnable == null ? false : config.coolDownEnable.booleanValue();
        } else {
            state = config == null || config.cooldown == null ? false : config.cooldown.userEnable;
        }
        return state;
    }

    public static final boolean supportCoolDown(UserConfigBean config, DeviceBean deviceBean) {
        boolean support;
        // This check asks getApConn rather than getMIsApConn. With an AP connection, support needs
        // the device bean's supportPirCooldown to equal 1; otherwise it comes from the config's
        // cooldown.
        if (WelroVoManager.Companion.getINSTANCE().getApConn()) {
            support = deviceBean == null ? false : deviceBean.deviceSupport != null && deviceBean.deviceSupport.supportPirCooldown == 1;
        } else {
            support = config == null || config.cooldown == null ? false : config.cooldown.isDeviceSupport();
        }
        return support;
    }

    public static final boolean isAntiFlickerOpen(final UserConfigBean config) {
        return isAntiFlickerOpen(config == null ? null : config.getAntiflickerSwitch());
    }

    public static final boolean isRecordIndicateLightOpen(final UserConfigBean config) {
        return isRecordIndicateLightOpen(config == null ? null : config.getRecLamp());
    }

    public static final boolean isWhiteFlashOpen(final UserConfigBean config) {
        return isWhiteFlashOpen(config == null ? null : config.getWhiteLightScintillation());
    }

    /**
     * Synchronized on the class, so concurrent writes go through one at a time; a null config is
     * stored under a key ending in "null".
     */
    public static final synchronized void cacheConfig(final UserConfigBean config) {
        CacheStore instance = CacheStore.getInstance(true);

        String splicingKey = "CACHE_USER_CONFIG_" + (config == null ? null : config.getSerialNumber());
        instance.put(splicingKey, config);
        LogUtils.d("DeviceConfigHelp", "cacheUserConfig==" + JSON.toJSON(config));
    }

    public static final UserConfigBean getCacheConfig(final String sn) {
        // Returns a fresh empty UserConfigBean when nothing is stored, so callers never get null;
        // a stored value of another type would fail the cast.
        Object saved = CacheStore.getInstance(true).getSerializable("CACHE_USER_CONFIG_" + sn);
        LogUtils.d("DeviceConfigHelp", "getLocalUserConfig==" + JSON.toJSON(saved));
        return saved == null ? new UserConfigBean() : (UserConfigBean) saved;
    }

    public static final UserConfigBean getCacheConfigOrNull(final String sn) {
        Object saved = CacheStore.getInstance(true).getSerializable("CACHE_USER_CONFIG_" + sn);
        LogUtils.d("DeviceConfigHelp", "getLocalUserConfig==" + JSON.toJSON(saved));
        // Unlike getCacheConfig, a missing or wrongly typed entry yields null.
        return saved instanceof UserConfigBean ? (UserConfigBean) saved : null;
    }

    public static final boolean isMotionDetectionOpen(final Integer value) {
        // Example: 1 gives true; null, 0 or 2 give false. The same rule holds for every overload
        // below except isSportTrackMove.
        return value != null && value == 1;
    }

    public static final boolean isAlarmOpen(final Integer value) {
        return value != null && value == 1;
    }

    public static final boolean isNightVersionOpen(final Integer value) {
        return value != null && value == 1;
    }

    public static final boolean isRecordOpen(final Integer value) {
        return value != null && value == 1;
    }

    public static final boolean isSportTrackOpen(final Integer value) {
        return value != null && value == 1;
    }

    public static final boolean isSportTrackMove(final Integer value) {
        // Example: null or 0 gives true, 1 gives false.
        return value == null || value == 0;
    }

    public static final boolean isPersonDetectionOpen(final Integer value) {
        return value != null && value == 1;
    }

    public static final boolean isMechanicalDingDongSwitch(final Integer value) {
        return value != null && value == 1;
    }

    public static final boolean isAntiFlickerOpen(final Integer value) {
        return value != null && value == 1;
    }

    public static final boolean isRecordIndicateLightOpen(final Integer value) {
        return value != null && value == 1;
    }

    public static final boolean isWhiteFlashOpen(final Integer value) {
        return value != null && value == 1;
    }
}
