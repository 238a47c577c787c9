/*
 * Updates alarm state in the master station list read from AccountDataStore, and builds string
 * maps of notification settings for several device kinds. checkAndSetSmokeAlarm marks Wi-Fi
 * smoke-type masters by station serial. checkAndSetSmokeRFAlarm walks alarm topic results into the
 * devices under base stations. Both change the beans in place and return the same list they read,
 * or null when there is nothing to work on; the RF path also returns null when nothing matched.
 * Each create*Params method copies only the fields CheckUtils.isNotEmpty accepts into a fresh
 * HashMap under fixed keys, so absent settings are left out of the map.
 */
package app.house;

import android.text.TextUtils;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.util.CheckUtils;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.topic.AlarmTopicResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static helpers and no state of its own; the only shared state touched is the master
 * list kept by AccountDataStore.
 */
public final class SmokeAlarmUtils {

    /**
     * Sets the alarm flag on every master whose station serial equals stationSn and whose category
     * is one of the four Wi-Fi smoke-type categories; deviceSn is never consulted. Returns the
     * same list it read from AccountDataStore, with the matching beans changed in place, or null
     * when that list is empty.
     */
    public static List<BaseStationBean> checkAndSetSmokeAlarm(String stationSn, String deviceSn, boolean isAlarm) {
        List<BaseStationBean> masters = AccountDataStore.getInstance().getMasterList();
        if (CheckUtils.isEmpty(masters)) {
            return null;
        }

        for (BaseStationBean masterBean : masters) {
            // TextUtils.equals treats two nulls as equal, so a null stationSn matches masters
            // whose serial is also null.
            if (TextUtils.equals(masterBean.getStationSn(), stationSn)
                    && (DeviceTypes.isSmokeWiFi(masterBean.getCategory())
                    || DeviceTypes.isSBS50SmokeWiFi(masterBean.getCategory())
                    || DeviceTypes.isCoSmokeWiFi(masterBean.getCategory())
                    || DeviceTypes.isDeviceWifiSC07(masterBean.getCategory()))
            ) {
                // There is no break after a match, so every master with this serial and an
                // accepted category is updated.
                masterBean.setAlarm(isAlarm);
            }
        }

        return masters;
    }

    /**
     * Applies a batch of alarm topic results to the devices under base-station masters. For each
     * base station it checks every result carrying that station's serial. For a supported result
     * type it copies fields onto the device with the same device serial. Returns the list when at
     * least one base station had a device updated, and null otherwise; an empty master list or
     * empty result list also gives null.
     */
    public static List<BaseStationBean> checkAndSetSmokeRFAlarm(List<AlarmTopicResult> resultList) {
        List<BaseStationBean> masters = AccountDataStore.getInstance().getMasterList();
        if (CheckUtils.isEmpty(masters)) {
            return null;
        }
        if (CheckUtils.isEmpty(resultList)) {
            return null;
        }

        // Counts base stations that had any device updated; only whether it is zero affects the
        // return value.
        int updateCnt = 0;
        for (BaseStationBean masterBean : masters) {
            // Only base-station masters are searched for child devices; every other category is
            // skipped.
            if (!DeviceTypes.isBaseStation(masterBean.getCategory())) {
                continue;
            }
            // Reset for each base station, so a station adds at most one to updateCnt however many
            // of its devices change.
            boolean isUpdate = false;
            for (AlarmTopicResult result : resultList) {
                if (TextUtils.equals(masterBean.getStationSn(), result.getStationSN())) {
                    // A station with no devices can't match, so this result is skipped and the
                    // next one is tried.
                    if (CheckUtils.isEmpty(masterBean.getDevices())) {
                        continue;
                    }
                    // Only driveway, smoke RF, mailbox and temperature/humidity result types are
                    // applied; any other type is ignored even when both serials match.
                    if (!DeviceTypes.isSbs50DrivewayAlarm(result.getType())
                            && !DeviceTypes.isSmokeRF(result.getType())
                            && !DeviceTypes.isSbs50Mailbox(result.getType())
                            && !DeviceTypes.isSbs50TempHumidity(result.getType())) {
                        continue;
                    }

                    for (DeviceBean deviceBean : masterBean.getDevices()) {
                        if (TextUtils.equals(deviceBean.getDeviceSn(), result.getDeviceSN())) {
                            // isAlarm arrives as a string, and only exactly "1" sets the flag;
                            // null, "0" or any other value clears it. Example: a mailbox result
                            // with isAlarm "1" sets alarm to true and, below, also stores "1" as
                            // alarmStatus.
                            deviceBean.setAlarm("1".equals(result.getIsAlarm()));
                            // A smoke RF result matches none of these branches, so only the alarm
                            // flag above is updated for it.
                            if (DeviceTypes.isSbs50DrivewayAlarm(result.getType())) {
                                deviceBean.setAlarmStatus(result.getAlarmStatus());
                            } else if (DeviceTypes.isSbs50Mailbox(result.getType())) {
                                // Mailbox devices take their alarmStatus from the result's
                                // isAlarm, not from its alarmStatus.
                                deviceBean.setAlarmStatus(result.getIsAlarm());
                                deviceBean.setMailNotice(result.getMailNotice());
                                deviceBean.setContinueAlarm(result.getContinueAlarm());
                            } else if (DeviceTypes.isSbs50TempHumidity(result.getType())) {
                                // Temperature/humidity results replace the whole reading and range
                                // snapshot, copying each value exactly as the result holds it.
                                deviceBean.setContinueAlarm(result.getContinueAlarm());
                                deviceBean.setAlarmStatus(result.getAlarmStatus());
                                deviceBean.setAlarmEnable(result.getAlarmEnable());
                                deviceBean.setTemperature(result.getTemperature());
                                deviceBean.setHumidity(result.getHumidity());
                                deviceBean.setTempRangeMin(result.getTempRangeMin());
                                deviceBean.setTempRangeMax(result.getTempRangeMax());
                                deviceBean.setHumRangeMin(result.getHumRangeMin());
                                deviceBean.setHumRangeMax(result.getHumRangeMax());
                                deviceBean.setTime(result.getTime());
                            }
                            // Set on any serial match of a supported type, even when the copied
                            // values equal the old ones.
                            isUpdate = true;
                        }
                    }
                }
            }
            if (isUpdate) {
                updateCnt++;
            }
        }
        // Null here means the batch changed no device, which is different from returning an
        // unchanged list.
        if (updateCnt == 0) {
            return null;
        }

        return masters;
    }

    /**
     * Adds up to ten keys: preAlarm, isAlarm, nonAlarm, muteNotice, alarmTest, selfTest,
     * faultNotice, lowerPower, offLine and safeNotice. A null bean gives an empty map rather than
     * null. Example: a bean whose only non-empty values are muteNotice "1" and lowerPower "0"
     * yields {muteNotice=1, lowerPower=0}.
     */
    public static Map<String, String> createSettingsCoRFParams(SmokeSettingsBean bean) {
        if (bean == null) {
            return new HashMap<>();
        }

        HashMap<String, String> settings = new HashMap<>();
        if (CheckUtils.isNotEmpty(bean.getPreAlarm())) {
            settings.put("preAlarm", bean.getPreAlarm());
        }
        if (CheckUtils.isNotEmpty(bean.getIsAlarm())) {
            settings.put("isAlarm", bean.getIsAlarm());
        }
        if (CheckUtils.isNotEmpty(bean.getNonAlarm())) {
            settings.put("nonAlarm", bean.getNonAlarm());
        }
        if (CheckUtils.isNotEmpty(bean.getMuteNotice())) {
            settings.put("muteNotice", bean.getMuteNotice());
        }
        if (CheckUtils.isNotEmpty(bean.getAlarmTest())) {
            settings.put("alarmTest", bean.getAlarmTest());
        }
        if (CheckUtils.isNotEmpty(bean.getSelfTest())) {
            settings.put("selfTest", bean.getSelfTest());
        }
        if (CheckUtils.isNotEmpty(bean.getFaultNotice())) {
            settings.put("faultNotice", bean.getFaultNotice());
        }
        if (CheckUtils.isNotEmpty(bean.getLowerPower())) {
            settings.put("lowerPower", bean.getLowerPower());
        }
        if (CheckUtils.isNotEmpty(bean.getOffLine())) {
            settings.put("offLine", bean.getOffLine());
        }
        if (CheckUtils.isNotEmpty(bean.getSafeNotice())) {
            settings.put("safeNotice", bean.getSafeNotice());
        }

        return settings;
    }

    /**
     * Driveway variant: only safeNotice, muteNotice and lowerPower can be included; all other
     * fields of the bean are ignored.
     */
    public static Map<String, String> createSettingsDrivewayParams(SmokeSettingsBean bean) {
        if (bean == null) {
            return new HashMap<>();
        }

        HashMap<String, String> settings = new HashMap<>();
        if (CheckUtils.isNotEmpty(bean.getSafeNotice())) {
            settings.put("safeNotice", bean.getSafeNotice());
        }
        if (CheckUtils.isNotEmpty(bean.getMuteNotice())) {
            settings.put("muteNotice", bean.getMuteNotice());
        }
        if (CheckUtils.isNotEmpty(bean.getLowerPower())) {
            settings.put("lowerPower", bean.getLowerPower());
        }

        return settings;
    }

    /**
     * Nine possible keys. This is the only builder here that includes restorePower, and it never
     * includes safeNotice or alarmTest. HashMap does not keep insertion order, so the order of
     * these checks does not affect the output.
     */
    public static Map<String, String> createSettingsParams(SmokeSettingsBean bean) {
        if (bean == null) {
            return new HashMap<>();
        }

        HashMap<String, String> settings = new HashMap<>();
        if (CheckUtils.isNotEmpty(bean.getOffLine())) {
            settings.put("offLine", bean.getOffLine());
        }
        if (CheckUtils.isNotEmpty(bean.getFaultNotice())) {
            settings.put("faultNotice", bean.getFaultNotice());
        }
        if (CheckUtils.isNotEmpty(bean.getSelfTest())) {
            settings.put("selfTest", bean.getSelfTest());
        }
        if (CheckUtils.isNotEmpty(bean.getRestorePower())) {
            settings.put("restorePower", bean.getRestorePower());
        }
        if (CheckUtils.isNotEmpty(bean.getNonAlarm())) {
            settings.put("nonAlarm", bean.getNonAlarm());
        }
        if (CheckUtils.isNotEmpty(bean.getIsAlarm())) {
            settings.put("isAlarm", bean.getIsAlarm());
        }
        if (CheckUtils.isNotEmpty(bean.getMuteNotice())) {
            settings.put("muteNotice", bean.getMuteNotice());
        }
        if (CheckUtils.isNotEmpty(bean.getLowerPower())) {
            settings.put("lowerPower", bean.getLowerPower());
        }
        if (CheckUtils.isNotEmpty(bean.getPreAlarm())) {
            settings.put("preAlarm", bean.getPreAlarm());
        }

        return settings;
    }

    /**
     * Temperature/humidity variant with six possible keys. tempAlarm, humAlarm, tempNormal and
     * humNormal appear only here; muteNotice and lowerPower are shared with the other builders.
     */
    public static Map<String, String> createSettingsTempHumidityParams(SmokeSettingsBean bean) {
        if (bean == null) {
            return new HashMap<>();
        }

        HashMap<String, String> settings = new HashMap<>();
        if (CheckUtils.isNotEmpty(bean.getTempAlarm())) {
            settings.put("tempAlarm", bean.getTempAlarm());
        }
        if (CheckUtils.isNotEmpty(bean.getHumAlarm())) {
            settings.put("humAlarm", bean.getHumAlarm());
        }
        if (CheckUtils.isNotEmpty(bean.getMuteNotice())) {
            settings.put("muteNotice", bean.getMuteNotice());
        }
        if (CheckUtils.isNotEmpty(bean.getLowerPower())) {
            settings.put("lowerPower", bean.getLowerPower());
        }
        if (CheckUtils.isNotEmpty(bean.getTempNormal())) {
            settings.put("tempNormal", bean.getTempNormal());
        }
        if (CheckUtils.isNotEmpty(bean.getHumNormal())) {
            settings.put("humNormal", bean.getHumNormal());
        }

        return settings;
    }

    /**
     * Adds coAlarm, smokeNormal and coNormal, which no other builder here sends, alongside the
     * common keys isAlarm, preAlarm, muteNotice, selfTest, faultNotice, lowerPower and offLine.
     */
    public static Map<String, String> createSettingsWifiSC07Params(SmokeSettingsBean bean) {
        if (bean == null) {
            return new HashMap<>();
        }

        HashMap<String, String> settings = new HashMap<>();
        if (CheckUtils.isNotEmpty(bean.getIsAlarm())) {
            settings.put("isAlarm", bean.getIsAlarm());
        }
        if (CheckUtils.isNotEmpty(bean.getPreAlarm())) {
            settings.put("preAlarm", bean.getPreAlarm());
        }
        if (CheckUtils.isNotEmpty(bean.getCoAlarm())) {
            settings.put("coAlarm", bean.getCoAlarm());
        }
        if (CheckUtils.isNotEmpty(bean.getSmokeNormal())) {
            settings.put("smokeNormal", bean.getSmokeNormal());
        }
        if (CheckUtils.isNotEmpty(bean.getCoNormal())) {
            settings.put("coNormal", bean.getCoNormal());
        }
        if (CheckUtils.isNotEmpty(bean.getMuteNotice())) {
            settings.put("muteNotice", bean.getMuteNotice());
        }
        if (CheckUtils.isNotEmpty(bean.getSelfTest())) {
            settings.put("selfTest", bean.getSelfTest());
        }
        if (CheckUtils.isNotEmpty(bean.getFaultNotice())) {
            settings.put("faultNotice", bean.getFaultNotice());
        }
        if (CheckUtils.isNotEmpty(bean.getLowerPower())) {
            settings.put("lowerPower", bean.getLowerPower());
        }
        if (CheckUtils.isNotEmpty(bean.getOffLine())) {
            settings.put("offLine", bean.getOffLine());
        }

        return settings;
    }
}
