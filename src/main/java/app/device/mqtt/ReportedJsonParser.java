/*
 * Turns device-shadow and MQTT topic payloads into bean objects, mostly from the layout
 * {"state":{"reported":{...}},"metadata":{...}}. getReportedJson and getReportedObject unwrap
 * state.reported, and nearly every parser starts from them. From there a parser either copies
 * named fields by hand or walks the keys of reported (or of its nested "devs" object) and
 * deserializes each value with Gson. Each method catches its own failures and returns null, an
 * empty or partial list, or a default bean, so callers must know which contract applies. The class
 * holds no state; only updateStationDeviceInfo touches shared data, merging parsed devices into
 * the cached station list from AccountDataStore.
 */
package app.device.mqtt;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.device.sync.LightGroupUtils;
import app.log.AppLog;
import app.rtc.signal.MessageUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;
import com.evvera.iot.ams.bean.AlarmSilenceReportBean;
import com.evvera.iot.ams.bean.DeviceResult;
import com.evvera.iot.ams.bean.DrivewayActivateBean;
import com.evvera.iot.ams.bean.DrivewayInstallTestBean;
import com.evvera.iot.ams.bean.DrivewayInstallTestUpBean;
import com.evvera.iot.ams.bean.DrivewaySignalTestBean;
import com.evvera.iot.ams.bean.ExtendAlarmDesiredBean;
import com.evvera.iot.ams.bean.MailboxMuteDesiredBean;
import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.ams.bean.SmartLockStateBean;
import com.evvera.iot.ams.bean.SosAlarmReportBean;
import com.evvera.iot.bean.item.ModeDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.BasestationForSmartBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.DevicePushTopicBean;
import com.evvera.iot.bean.result.SmartStateDeviceBean;
import com.evvera.iot.bean.shadow.CoPeakResetInfoBean;
import com.evvera.iot.bean.shadow.CoPeakShadowBean;
import com.evvera.iot.bean.shadow.Device2PushShadowBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.DrivewayAlarmShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.ModeDeviceShadowBean;
import com.evvera.iot.bean.shadow.ModeMainShadowBean;
import com.evvera.iot.bean.shadow.MotionChangeShadowBean;
import com.evvera.iot.bean.shadow.MotionConfirmShadowBean;
import com.evvera.iot.bean.shadow.SmokeCheckSelfUpShadowBean;
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;
import com.evvera.iot.bean.shadow.SmokeMuteUpShadowBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.bean.topic.AlarmCancelTopicResult;
import com.evvera.iot.bean.topic.AlarmTopicResult;
import com.evvera.iot.bean.topic.CancelAlarmTopicResult;
import com.evvera.iot.bean.topic.CoPreAlarmTopicResult;
import com.evvera.iot.bean.topic.DrivewayMuteTopicResult;
import com.evvera.iot.bean.topic.ModeAndAlarmTopicResult;
import com.evvera.iot.bean.topic.ModeChangeTopicResult;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.bean.topic.TempHumidityMuteTopicResult;
import com.evvera.iot.bean.topic.WaterMuteTopicResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 设备影子 reported JSON 解析工具
public final class ReportedJsonParser {

    // 2ndStation 信息更新 topic 的 otaStatus 消息，解析在同一个主题的stationSN 和 软件版本信息
    public static StationUpdateTopicResult parse2ndStationOTATopicMessage(String reported) {
        // Created before the try so the caller always gets a non-null result; if parsing fails
        // early, stationSN, swVersion and status simply stay unset.
        StationUpdateTopicResult result = new StationUpdateTopicResult();
        try {
            // Sets stationSN and, when present, swVersion on result, then returns the unwrapped
            // reported object; a missing stationSN throws here and no status is read.
            JSONObject reportedObj = applyReportedStationInfo(reported, result);
            String otaStatus = null;
            if (reportedObj.has("otaStatus")) {
                otaStatus = reportedObj.getString("otaStatus");
                if (CheckUtils.isNotEmpty(otaStatus)) {
                    // Substring checks run in a fixed order and the first match wins. An otaStatus
                    // containing "START" becomes START even if it also contains "FAILED", and a
                    // value matching none of the markers leaves status unset.
                    if (otaStatus.contains("START")) {
                        result.setStatus("START");
                    } else if (otaStatus.contains("IN_PROGRESS") && otaStatus.contains("self_test")
                            && otaStatus.contains("ready")) {
                        // Reached only when all three substrings appear together; an IN_PROGRESS
                        // report lacking "self_test" or "ready" falls through to the later checks
                        // and, if none match, keeps no status.
                        result.setStatus("IN_PROGRESS");
                    } else if (otaStatus.contains("REBOOT")) {
                        result.setStatus("REBOOT");
                    } else if (otaStatus.contains("SUCCEEDED")) {
                        result.setStatus("SUCCEEDED");
                    } else if (otaStatus.contains("FAILED")) {
                        result.setStatus("FAILED");
                    } else if (otaStatus.contains("REJECTED")) {
                        result.setStatus("REJECTED");
                    } else if (otaStatus.contains("NORMALWORK")) {
                        result.setStatus("NORMALWORK");
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only printed; the partly filled result is still returned, so a non-null
            // return does not mean stationSN or status were found.
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads only one device entry from reported: the first key is taken as the device serial, its
     * value is mapped to DeviceResult, and the metadata timestamp is attached.
     */
    public static DeviceResult parseAddDeviceResult(String reported) {
        DeviceResult result = null;
        Gson gson = new Gson();

        try {
            JSONObject jsonObject = getReportedObject(reported);
            Iterator<String> iterator = jsonObject.keys();
            // Only the first key the iterator yields is used; any further device entries in the
            // same report are ignored.
            String deviceSn = iterator.next();
            String json = jsonObject.getString(deviceSn);
            result = gson.fromJson(json, DeviceResult.class);
            // getReportedTimestamp never throws and yields 0 when metadata is absent or malformed,
            // so the result still comes back, with timestamp 0.
            long ts = getReportedTimestamp(reported);
            result.setTimestamp(ts);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Unwraps state.reported, copies the required _mode and _stationSN into shadowBean, and
     * returns the reported object so the caller can read further fields from it. Any failure,
     * including either key being absent, returns null, and callers treat null as an unusable
     * shadow.
     */
    public static JSONObject fillModeDeviceShadow(ModeDeviceShadowBean shadowBean, String shadow) {
        try {
            JSONObject jsonObject = new JSONObject(shadow);
            String reported = jsonObject.getString("state");
            JSONObject obj = new JSONObject(reported);
            String reportedValue = obj.getString("reported");
            // jsonObject is reassigned to the reported object; this inner object is what the
            // method returns, not the whole shadow.
            jsonObject = new JSONObject(reportedValue);
            shadowBean.set_mode(jsonObject.getString("_mode"));
            shadowBean.set_stationSN(jsonObject.getString("_stationSN"));
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Expects a two-element bracketed list, e.g. "[20,80]": brackets are stripped to "20,80",
     * split on the comma, and values[0] goes to the minimum, values[1] to the maximum. With only
     * one element the minimum is set before the index error is caught, leaving the maximum
     * unchanged.
     */
    public static void setHumRange(DeviceBean bean, String value) {
        try {
            value = value.replace("[", "");
            value = value.replace("]", "");
            String[] values = value.split(",");
            bean.setHumRangeMin(ResourceUtils.parseFloat(values[0]));
            bean.setHumRangeMax(ResourceUtils.parseFloat(values[1]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing as setHumRange but for temperature, e.g. "[-10,50]" gives min -10 and max 50;
     * errors are caught here so a bad range never aborts the calling device loop.
     */
    public static void setTempRange(DeviceBean deviceBean, String value) {
        try {
            value = value.replace("[", "");
            value = value.replace("]", "");
            String[] values = value.split(",");
            deviceBean.setTempRangeMin(ResourceUtils.parseFloat(values[0]));
            deviceBean.setTempRangeMax(ResourceUtils.parseFloat(values[1]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both "state" and its "reported" key are required; either missing throws JSONException.
     * getString returns the nested object as JSON text, which callers parse again, e.g.
     * {"state":{"reported":{"x":1}}} yields the text {"x":1}.
     */
    public static String getReportedJson(String reported) throws JSONException {
        JSONObject jsonObject = new JSONObject(reported);
        String state = jsonObject.getString("state");
        JSONObject stateObject = new JSONObject(state);
        return stateObject.getString("reported");
    }

    /**
     * 自检信息状态
     */
    public static StationUpdateTopicResult parseStationOTATopicMessage(String reported) {
        // Same flow as parse2ndStationOTATopicMessage but with no START branch, so a report
        // containing only "START" ends with status unset.
        StationUpdateTopicResult result = new StationUpdateTopicResult();
        try {
            JSONObject reportedObj = applyReportedStationInfo(reported, result);
            String otaStatus = null;
            if (reportedObj.has("otaStatus")) {
                otaStatus = reportedObj.getString("otaStatus");
                if (CheckUtils.isNotEmpty(otaStatus)) {
                    // The first matching marker wins; IN_PROGRESS needs all three substrings,
                    // otherwise the value falls through to REBOOT, SUCCEEDED, FAILED, REJECTED,
                    // NORMALWORK in that order.
                    if (otaStatus.contains("IN_PROGRESS") && otaStatus.contains("self_test") && otaStatus.contains("ready")) {
                        result.setStatus("IN_PROGRESS");
                    } else if (otaStatus.contains("REBOOT")) {
                        result.setStatus("REBOOT");
                    } else if (otaStatus.contains("SUCCEEDED")) {
                        result.setStatus("SUCCEEDED");
                    } else if (otaStatus.contains("FAILED")) {
                        result.setStatus("FAILED");
                    } else if (otaStatus.contains("REJECTED")) {
                        result.setStatus("REJECTED");
                    } else if (otaStatus.contains("NORMALWORK")) {
                        result.setStatus("NORMALWORK");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Entry point for most parsers here; propagates JSONException when state or reported is
     * missing or not valid JSON.
     */
    public static JSONObject getReportedObject(String reported) throws JSONException {
        String json = getReportedJson(reported);
        JSONObject jsonObject = new JSONObject(json);
        return jsonObject;
    }

    // 取 metadata.reported 中第一个设备第一个字段的 timestamp
    public static long getReportedTimestamp(String reported) {
        try {
            // Walks metadata.reported to its first key, then that entry's first field, then reads
            // "timestamp". For {"metadata":{"reported":{"X1":{"mode":{"timestamp":12345}}}}} the
            // path is X1 → mode → 12345.
            JSONObject jsonObject = new JSONObject(reported);
            // A payload without metadata returns 0 instead of throwing, and so does any JSON error
            // below, so 0 means "no timestamp available".
            if (!jsonObject.has("metadata")) {
                return 0;
            }
            String metadata = jsonObject.getString("metadata");
            JSONObject metaObject = new JSONObject(metadata);
            String reportedMeta = metaObject.getString("reported");
            JSONObject reportedObject = new JSONObject(reportedMeta);
            Iterator<String> keys = reportedObject.keys();
            // Only the first device key and the first field under it are consulted; timestamps of
            // other fields are ignored.
            String key = keys.next();
            String snObject = reportedObject.getString(key);
            JSONObject snJsonObject = new JSONObject(snObject);
            keys = snJsonObject.keys();
            key = keys.next();
            String timestampStr = snJsonObject.getString(key);
            JSONObject timestampObj = new JSONObject(timestampStr);
            String timestamp = timestampObj.getString("timestamp");
            return ResourceUtils.parseLong(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static JSONObject applyReportedStationInfo(String reported, StationUpdateTopicResult result) throws JSONException {
        // Throws if stationSN is absent; all callers wrap this in their own try and keep whatever
        // was set before the failure.
        JSONObject jsonObject = getReportedObject(reported);
        String stationSN = jsonObject.getString("stationSN");
        result.setStationSN(stationSN);

        if (jsonObject.has("otaConfig")) {
            String otaConfig = jsonObject.getString("otaConfig");
            // otaConfig can arrive as JSON text with escaped quotes; the regex "\\\\" matches one
            // literal backslash, so every backslash is removed, e.g. {\"swVersion\":\"1.0\"}
            // becomes {"swVersion":"1.0"}. Backslashes inside values are removed too.
            otaConfig = otaConfig.replaceAll("\\\\", "");
            JSONObject config = new JSONObject(otaConfig);
            // Once otaConfig is present, swVersion is required; if it is absent the JSONException
            // reaches the caller after stationSN has already been set.
            String swVersion = config.getString("swVersion");
            result.setSwVersion(swVersion);
        }
        return jsonObject;
    }

    /**
     * Builds one DeviceBean per entry of reported.devs, tagging each with its key as device serial
     * and the shared stationSN. With no "devs" key the list is empty. Any exception stops the loop
     * and returns the devices added so far.
     */
    public static List<DeviceBean> parseJson(String shadow) {
        Gson gson = new Gson();
        List<DeviceBean> list = new ArrayList<DeviceBean>();
        try {
            JSONObject jsonObject = getReportedObject(shadow);

            if (jsonObject.has("devs")) {
                String devs = jsonObject.getString("devs");
                // stationSN is required whenever devs is present; if it is missing, no device is
                // parsed and an empty list is returned.
                String stationSn = jsonObject.getString("stationSN");
                JSONObject jsonDevs = new JSONObject(devs);
                Iterator<String> it = jsonDevs.keys();
                while (it.hasNext()) {
                    String deviceSn = it.next();
                    String value = jsonDevs.getString(deviceSn);
                    // Gson fills any fields whose names match; the explicit copies below then
                    // override or add values that are not mapped automatically.
                    DeviceBean deviceBean = gson.fromJson(value, DeviceBean.class);
                    // 做类型转换
                    JSONObject jsonDev = new JSONObject(value);
                    // Fields inside "status" are copied only when present, so a key absent from
                    // this report keeps whatever Gson set, or the bean default.
                    if (jsonDev.has("status")) {
                        JSONObject jsonStatus = jsonDev.getJSONObject("status");

                        if (jsonStatus.has("alarmStatus")) {
                            deviceBean.setAlarmStatus(jsonStatus.getString("alarmStatus"));
                        }

                        if (jsonStatus.has("muteStatus")) {
                            deviceBean.setMuteStatus(jsonStatus.getString("muteStatus"));
                        }

                        if (jsonStatus.has("silenceTime")) {
                            deviceBean.setSilenceTime(jsonStatus.getString("silenceTime"));
                        }

                        if (jsonStatus.has("activate")) {
                            deviceBean.setActivate(jsonStatus.getString("activate"));
                        }

                        if (jsonStatus.has("time")) {
                            deviceBean.setTime(jsonStatus.getString("time"));
                        }

                        if (jsonStatus.has("alarmSource")) {
                            deviceBean.setAlarmSource(jsonStatus.getString("alarmSource"));
                        }

                        // Single-letter keys are checked after the long-named ones, so when both
                        // "alarmStatus" and "a" are present the value of "a" is kept; likewise "t"
                        // overrides "time".
                        if (jsonStatus.has("a")) {
                            deviceBean.setAlarmStatus(jsonStatus.getString("a"));
                        }
                        if (jsonStatus.has("b")) {
                            deviceBean.setTemperature(jsonStatus.getString("b"));
                        }
                        if (jsonStatus.has("c")) {
                            deviceBean.setHumidity(jsonStatus.getString("c"));
                        }
                        if (jsonStatus.has("d")) {
                            deviceBean.setTempUnit(jsonStatus.getString("d"));
                        }
                        if (jsonStatus.has("e")) {
                            // Range strings go through setTempRange/setHumRange, which catch their
                            // own errors, so a malformed range never drops the device.
                            setTempRange(deviceBean, jsonStatus.getString("e"));
                        }
                        if (jsonStatus.has("f")) {
                            setHumRange(deviceBean, jsonStatus.getString("f"));
                        }
                        if (jsonStatus.has("g")) {
                            deviceBean.setAlarmEnable(jsonStatus.getString("g"));
                        }
                        if (jsonStatus.has("t")) {
                            deviceBean.setTime(jsonStatus.getString("t"));
                        }
                        if (jsonStatus.has("h")) {
                            deviceBean.setContinueAlarm(jsonStatus.getString("h"));
                        }
                        if (jsonStatus.has("on")) {
                            deviceBean.setOn(jsonStatus.getString("on"));
                        }
                    } else {
                        // Without a status object, alarm and mute are reset to empty strings,
                        // replacing anything Gson mapped, so callers see "" rather than null.
                        deviceBean.setAlarmStatus("");
                        deviceBean.setMuteStatus("");
                    }

                    if (jsonDev.has("coPpm")) {
                        deviceBean.setCoPpm(jsonDev.getString("coPpm"));
                    }
                    if (jsonDev.has("peak")) {
                        JSONObject jsonStatus = jsonDev.getJSONObject("peak");
                        // When "peak" is present, both coPpmPeak and time are required; a missing
                        // one throws and ends parsing for this and all later devices.
                        deviceBean.setCoPpmPeak(jsonStatus.getString("coPpmPeak"));
                        deviceBean.setCoPpmPeakTime(jsonStatus.getString("time"));
                    }
                    // coLevel is read from the station-level reported object, not from the device
                    // entry, so every device in this report receives the same value.
                    if (jsonObject.has("coLevel")) {
                        deviceBean.setCoLevel(jsonObject.getString("coLevel"));
                    }

                    // type is mandatory; a device without it throws, and only devices added before
                    // it are returned.
                    deviceBean.setDeviceType(jsonDev.getString("type"));
                    deviceBean.setDeviceSn(deviceSn);
                    deviceBean.setStationSn(stationSn);
                    list.add(deviceBean);
                }
            }
        } catch (Exception e) {
            // Only the message is logged; the caller receives a partial or empty list, never null.
            AppLog.w(e.getMessage());
        }
        return list;
    }

    /**
     * Parses a topic update of reported.devs into DeviceBeans. Unlike parseJson it does not need
     * stationSN and does not set it. It also copies batInfo, rfLevel and online, and clears
     * activate when status is absent.
     */
    public static List<DeviceBean> parseTopicMessage(String response) {
        Gson gson = new Gson();
        List<DeviceBean> list = new ArrayList<DeviceBean>();
        try {
            JSONObject jsonObject = getReportedObject(response);

            if (jsonObject.has("devs")) {
                String devs = jsonObject.getString("devs");
                JSONObject jsonDevs = new JSONObject(devs);
                Iterator<String> it = jsonDevs.keys();
                while (it.hasNext()) {
                    String deviceSn = it.next();
                    String value = jsonDevs.getString(deviceSn);
                    DeviceBean deviceBean = gson.fromJson(value, DeviceBean.class);
                    JSONObject jsonDev = new JSONObject(value);
                    // The serial is set before the optional fields so it is present even if a
                    // later step throws; the bean itself, however, is only added at the end of the
                    // iteration.
                    deviceBean.setDeviceSn(deviceSn);
                    if (jsonDev.has("batInfo")) {
                        deviceBean.setBatInfo(jsonDev.getString("batInfo"));
                    }
                    if (jsonDev.has("rfLevel")) {
                        deviceBean.setRfLevel(jsonDev.getString("rfLevel"));
                    }
                    if (jsonDev.has("online")) {
                        // online is the only field converted to a number here, via
                        // ResourceUtils.parseInt, because the setter takes an int.
                        deviceBean.setOnline(ResourceUtils.parseInt(jsonDev.getString("online")));
                    }
                    if (jsonDev.has("status")) {
                        JSONObject jsonStatus = jsonDev.getJSONObject("status");

                        if (jsonStatus.has("alarmStatus")) {
                            deviceBean.setAlarmStatus(jsonStatus.getString("alarmStatus"));
                        }
                        if (jsonStatus.has("alarmSource")) {
                            deviceBean.setAlarmSource(jsonStatus.getString("alarmSource"));
                        }
                        if (jsonStatus.has("muteStatus")) {
                            deviceBean.setMuteStatus(jsonStatus.getString("muteStatus"));
                        }
                        if (jsonStatus.has("silenceTime")) {
                            deviceBean.setSilenceTime(jsonStatus.getString("silenceTime"));
                        }
                        if (jsonStatus.has("activate")) {
                            deviceBean.setActivate(jsonStatus.getString("activate"));
                        }
                        if (jsonStatus.has("time")) {
                            deviceBean.setTime(jsonStatus.getString("time"));
                        }
                        // As in parseJson, "a" and "t" are checked after "alarmStatus" and "time"
                        // and win when both forms are present.
                        if (jsonStatus.has("a")) {
                            deviceBean.setAlarmStatus(jsonStatus.getString("a"));
                        }
                        if (jsonStatus.has("b")) {
                            deviceBean.setTemperature(jsonStatus.getString("b"));
                        }
                        if (jsonStatus.has("c")) {
                            deviceBean.setHumidity(jsonStatus.getString("c"));
                        }
                        if (jsonStatus.has("d")) {
                            deviceBean.setTempUnit(jsonStatus.getString("d"));
                        }
                        if (jsonStatus.has("e")) {
                            setTempRange(deviceBean, jsonStatus.getString("e"));
                        }
                        if (jsonStatus.has("f")) {
                            setHumRange(deviceBean, jsonStatus.getString("f"));
                        }
                        if (jsonStatus.has("g")) {
                            deviceBean.setAlarmEnable(jsonStatus.getString("g"));
                        }
                        if (jsonStatus.has("t")) {
                            deviceBean.setTime(jsonStatus.getString("t"));
                        }
                        if (jsonStatus.has("h")) {
                            deviceBean.setContinueAlarm(jsonStatus.getString("h"));
                        }
                        if (jsonStatus.has("on")) {
                            deviceBean.setOn(jsonStatus.getString("on"));
                        }
                    } else {
                        deviceBean.setAlarmStatus("");
                        deviceBean.setMuteStatus("");
                        // Unlike parseJson, activate is also cleared when status is missing.
                        deviceBean.setActivate("");
                    }

                    // type is mandatory; a missing type ends the loop and the list gathered so far
                    // is returned.
                    deviceBean.setDeviceType(jsonDev.getString("type"));
                    list.add(deviceBean);
                }
            }
        } catch (Exception e) {
            // Logged and swallowed; the method always returns a list, never null.
            AppLog.w("解析主页Topic消息异常: " + e);
        }
        return list;
    }

    /**
     * Every key of reported is taken as a device serial and its value is mapped to
     * CoPeakShadowBean. The serial is stored on the bean because the JSON value does not carry it.
     */
    public static List<CoPeakShadowBean> parseCoDeviceJson(String shadow) {
        Gson gson = new Gson();
        List<CoPeakShadowBean> list = new ArrayList<CoPeakShadowBean>();
        try {
            JSONObject jsonObject = getReportedObject(shadow);

            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String deviceSn = it.next();
                String value = jsonObject.getString(deviceSn);
                CoPeakShadowBean bean = gson.fromJson(value, CoPeakShadowBean.class);
                bean.setDeviceSN(deviceSn);
                list.add(bean);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike most list parsers here, any failure returns null instead of a partial list, so
        // callers must check for null.
        return null;
    }

    /**
     * One DrivewayAlarmShadowBean per key of reported; the key is not copied onto the bean. On
     * failure the beans parsed so far are returned.
     */
    public static List<DrivewayAlarmShadowBean> parseAlarmTestJson(String shadow) {
        Gson gson = new Gson();
        List<DrivewayAlarmShadowBean> drivewayAlarmShadowBeanList = new ArrayList<DrivewayAlarmShadowBean>();
        try {
            JSONObject jsonObject = getReportedObject(shadow);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String deviceSn = it.next();
                String value = jsonObject.getString(deviceSn);
                DrivewayAlarmShadowBean drivewayAlarmShadowBean = gson.fromJson(value, DrivewayAlarmShadowBean.class);
                drivewayAlarmShadowBeanList.add(drivewayAlarmShadowBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drivewayAlarmShadowBeanList;
    }

    public static DrivewayActivateBean parseDrivewayAlarmInfoJson(String shadow) {
        try {
            new StationShadowBean();
            // Every key of reported is deserialized, but each one overwrites the previous result,
            // so only the last entry is returned; an empty reported gives null.
            JSONObject jsonObject = getReportedObject(shadow);
            Iterator<String> it = jsonObject.keys();
            DrivewayActivateBean drivewayActivateBean = null;
            while (it.hasNext()) {
                String deviceSn = it.next();
                String value = jsonObject.getString(deviceSn);
                Gson gson = new Gson();
                drivewayActivateBean = gson.fromJson(value, DrivewayActivateBean.class);
            }
            return drivewayActivateBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the whole reported object straight to DrivewaySignalTestBean, with no per-device keys;
     * returns null when state or reported is missing or Gson fails.
     */
    public static DrivewaySignalTestBean parseSignalTestJson(String shadow) {
        try {
            JSONObject jsonObject = new JSONObject(shadow);
            String state = jsonObject.getString("state");
            JSONObject stateObj = new JSONObject(state);
            String reported = stateObj.getString("reported");
            Gson gson = new Gson();
            DrivewaySignalTestBean bean = gson.fromJson(reported, DrivewaySignalTestBean.class);
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * All five fields (stationSN, deviceSN, devType, isMoved, time) are required; if any is
     * missing, null is returned instead of a partly filled bean.
     */
    public static MotionChangeShadowBean parseMotionTestChangeJson(String shadow) {
        try {
            MotionChangeShadowBean motionChangeShadowBean = new MotionChangeShadowBean();
            JSONObject jsonObject = ReportedJsonParser.getReportedObject(shadow);
            motionChangeShadowBean.setStationSN(jsonObject.getString("stationSN"));
            motionChangeShadowBean.setDeviceSN(jsonObject.getString("deviceSN"));
            motionChangeShadowBean.setDevType(jsonObject.getString("devType"));
            motionChangeShadowBean.setIsMoved(jsonObject.getString("isMoved"));
            motionChangeShadowBean.setTime(jsonObject.getString("time"));
            return motionChangeShadowBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same contract as parseMotionTestChangeJson with testIR in place of isMoved: every field is
     * required, otherwise null.
     */
    public static MotionConfirmShadowBean parseMotionTestConfirmJson(String shadow) {
        try {
            MotionConfirmShadowBean motionConfirmShadowBean = new MotionConfirmShadowBean();
            JSONObject jsonObject = ReportedJsonParser.getReportedObject(shadow);
            motionConfirmShadowBean.setStationSN(jsonObject.getString("stationSN"));
            motionConfirmShadowBean.setDeviceSN(jsonObject.getString("deviceSN"));
            motionConfirmShadowBean.setDevType(jsonObject.getString("devType"));
            motionConfirmShadowBean.setTestIR(jsonObject.getString("testIR"));
            motionConfirmShadowBean.setTime(jsonObject.getString("time"));
            return motionConfirmShadowBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static DrivewayInstallTestUpBean parseDrivewayInstallTestUpMessage(String response) {
        // Starts from an empty default bean, so failure or an empty reported returns a non-null
        // bean with default fields.
        DrivewayInstallTestUpBean bean = new DrivewayInstallTestUpBean();
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = getReportedObject(response);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String deviceSn = it.next();
                String value = jsonObject.getString(deviceSn);
                // Each key overwrites bean, so with several entries only the last one is kept.
                bean = gson.fromJson(value, DrivewayInstallTestUpBean.class);
            }
        } catch (Exception e) {
            AppLog.w(e.getMessage());
        }
        return bean;
    }

    /**
     * Maps the whole reported object to DrivewayInstallTestBean; returns null on any failure.
     */
    public static DrivewayInstallTestBean parseDrivewayAlarmInstallTestJson(String shadow) {
        try {
            JSONObject jsonObject = new JSONObject(shadow);
            String state = jsonObject.getString("state");
            JSONObject stateObj = new JSONObject(state);
            String reported = stateObj.getString("reported");
            Gson gson = new Gson();
            DrivewayInstallTestBean bean = gson.fromJson(reported, DrivewayInstallTestBean.class);
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Accepts both layouts: with a "state" key it deserializes state.reported; without one it
     * deserializes the entire message as the bean. Any error leaves the result null.
     */
    public static SosAlarmReportBean parseSosAlarmMessage(String response) {
        SosAlarmReportBean sosAlarmReportBean = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("state")) {
                String state = jsonObject.getString("state");
                JSONObject stateObj = new JSONObject(state);
                String reported = stateObj.getString("reported");
                Gson gson = new Gson();
                sosAlarmReportBean = gson.fromJson(reported, SosAlarmReportBean.class);
            } else {
                Gson gson = new Gson();
                sosAlarmReportBean = gson.fromJson(response, SosAlarmReportBean.class);
            }
        } catch (Exception e) {
            AppLog.w(e.getMessage());
        }
        return sosAlarmReportBean;
    }

    /**
     * Requires the state.reported wrapper; a bare payload or any parse error gives null.
     */
    public static AlarmSilenceReportBean parseAlarmSilenceMessage(String response) {
        AlarmSilenceReportBean alarmSilenceReportBean = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String state = jsonObject.getString("state");
            JSONObject stateObj = new JSONObject(state);
            String reported = stateObj.getString("reported");
            Gson gson = new Gson();
            alarmSilenceReportBean = gson.fromJson(reported, AlarmSilenceReportBean.class);
        } catch (Exception e) {
            AppLog.w(e.getMessage());
            alarmSilenceReportBean = null;
        }
        return alarmSilenceReportBean;
    }

    public static AlarmTopicResult parseSBS50WaterAlarmMessage(String reported) {
        Gson gson = new Gson();
        // Default result is returned when reported is empty or parsing fails; otherwise each key
        // overwrites it and the last entry wins.
        AlarmTopicResult result = new AlarmTopicResult();

        try {
            JSONObject modeObject = getReportedObject(reported);
            Iterator<String> iterator = modeObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = modeObject.getString(key);
                result = gson.fromJson(value, AlarmTopicResult.class);
            }
        } catch (Exception e) {
            AppLog.w(e.getMessage());
        }

        return result;
    }

    /**
     * One SmokeCheckSelfUpShadowBean per key of reported, without the key stored; partial list on
     * failure.
     */
    public static List<SmokeCheckSelfUpShadowBean> parseSmokeCheckSelfJson(String shadow) {
        Gson gson = new Gson();
        List<SmokeCheckSelfUpShadowBean> list = new ArrayList<SmokeCheckSelfUpShadowBean>();
        try {
            JSONObject jsonObject = getReportedObject(shadow);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String deviceSn = it.next();
                String value = jsonObject.getString(deviceSn);
                SmokeCheckSelfUpShadowBean smokeCheckSelfUpShadowBean = gson.fromJson(value, SmokeCheckSelfUpShadowBean.class);
                list.add(smokeCheckSelfUpShadowBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Handles two shapes of mute report. An "allMute" object sets the flag true, a "linkMute"
     * object sets it false, and both copy the same fields. If both are present, linkMute is
     * processed second and its values and the false flag win. If neither is present, a bean with
     * default fields is returned.
     */
    public static SmokeMuteUpShadowBean parseSmokeMuteUpJson(String shadow) {
        try {
            SmokeMuteUpShadowBean smokeMuteUpShadowBean = new SmokeMuteUpShadowBean();
            JSONObject jsonObject = getReportedObject(shadow);
            if (jsonObject.has("allMute")) {
                smokeMuteUpShadowBean.setAllMute(true);
                String allMute = jsonObject.getString("allMute");
                JSONObject allMuteObj = new JSONObject(allMute);
                if (allMuteObj.has("type")) {
                    // type is optional, while stationSN, deviceSN, who, userId and time are
                    // required; a missing one throws and the method returns null.
                    smokeMuteUpShadowBean.setType(allMuteObj.getString("type"));
                }
                smokeMuteUpShadowBean.setStationSn(allMuteObj.getString("stationSN"));
                smokeMuteUpShadowBean.setDeviceSN(allMuteObj.getString("deviceSN"));
                smokeMuteUpShadowBean.setWho(allMuteObj.getString("who"));
                smokeMuteUpShadowBean.setUserId(allMuteObj.getString("userId"));
                smokeMuteUpShadowBean.setTime(allMuteObj.getString("time"));
            }

            if (jsonObject.has("linkMute")) {
                smokeMuteUpShadowBean.setAllMute(false);
                String linkMute = jsonObject.getString("linkMute");
                JSONObject linkMuteObj = new JSONObject(linkMute);
                if (linkMuteObj.has("type")) {
                    smokeMuteUpShadowBean.setType(linkMuteObj.getString("type"));
                }
                smokeMuteUpShadowBean.setStationSn(linkMuteObj.getString("stationSN"));
                smokeMuteUpShadowBean.setDeviceSN(linkMuteObj.getString("deviceSN"));
                smokeMuteUpShadowBean.setWho(linkMuteObj.getString("who"));
                smokeMuteUpShadowBean.setUserId(linkMuteObj.getString("userId"));
                smokeMuteUpShadowBean.setTime(linkMuteObj.getString("time"));
            }
            return smokeMuteUpShadowBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ModeDeviceShadowBean parseChangeModeShadowJson(String shadow) {
        ModeDeviceShadowBean bean = new ModeDeviceShadowBean();
        // fillModeDeviceShadow requires _mode and _stationSN; only its failure makes this method
        // return null.
        JSONObject jsonObject = fillModeDeviceShadow(bean, shadow);
        if (jsonObject == null) {
            return null;
        }
        // exitDelay and devs have separate try blocks, so a missing exitDelay does not prevent the
        // device list from being parsed, and the reverse also holds.
        try {
            bean.setExitDelay(jsonObject.getString("exitDelay"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (jsonObject.has("devs")) {
                String devs = jsonObject.getString("devs");
                JSONObject jsonDevs = new JSONObject(devs);
                List<ModeDeviceItem> modeDeviceItemList = new ArrayList<ModeDeviceItem>();
                Iterator<String> it = jsonDevs.keys();
                while (it.hasNext()) {
                    String deviceSN = it.next();
                    String value = jsonDevs.getString(deviceSN);
                    Gson gson = new Gson();
                    ModeDeviceItem modeDeviceItem = gson.fromJson(value, ModeDeviceItem.class);
                    // The device serial exists only as the map key, so it is copied onto each item
                    // after Gson mapping.
                    modeDeviceItem.setDeviceSn(deviceSN);
                    modeDeviceItemList.add(modeDeviceItem);
                }
                bean.setDeviceList(modeDeviceItemList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Stricter than parseChangeModeShadowJson: exitDelay and devs are both required in one try
     * block, and any failure returns null rather than a partial bean.
     */
    public static ModeDeviceShadowBean parseQueryModeShadowJson(String shadow) {
        ModeDeviceShadowBean bean = new ModeDeviceShadowBean();
        JSONObject jsonObject = ReportedJsonParser.fillModeDeviceShadow(bean, shadow);
        if (jsonObject == null) {
            return null;
        }

        try {
            bean.setExitDelay(jsonObject.getString("exitDelay"));
            String devs = jsonObject.getString("devs");
            JSONObject jsonDevs = new JSONObject(devs);
            List<ModeDeviceItem> modeDeviceItemList = new ArrayList<ModeDeviceItem>();
            Iterator<String> it = jsonDevs.keys();
            while (it.hasNext()) {
                String deviceSN = it.next();
                String value = jsonDevs.getString(deviceSN);
                Gson gson = new Gson();
                ModeDeviceItem modeDeviceItem = gson.fromJson(value, ModeDeviceItem.class);
                modeDeviceItem.setDeviceSn(deviceSN);
                modeDeviceItemList.add(modeDeviceItem);
            }
            bean.setDeviceList(modeDeviceItemList);
        } catch (Exception e) {
            e.printStackTrace();
            bean = null;
        }
        return bean;
    }

    /**
     * _stationSN and modeModify.mode are required; cancelAlarm is optional and is only attached
     * when it contains time. Any failure returns null, so a half-filled bean is never returned.
     */
    public static ModeMainShadowBean parseModeJson(String shadow) {
        ModeMainShadowBean modeMainShadowBean = null;
        try {
            modeMainShadowBean = new ModeMainShadowBean();

            JSONObject modeObject = getReportedObject(shadow);
            modeMainShadowBean.set_stationSN(modeObject.getString("_stationSN"));

            String modeModify = modeObject.getString("modeModify");
            JSONObject modeModifyObj = new JSONObject(modeModify);
            String mode = modeModifyObj.getString("mode");
            ModeMainShadowBean.ModeModify m = new ModeMainShadowBean.ModeModify();
            m.setMode(mode);
            if (modeObject.has("cancelAlarm")) {
                String cancelAlarm = modeObject.getString("cancelAlarm");
                JSONObject cancelObj = new JSONObject(cancelAlarm);
                if (cancelObj.has("time")) {
                    String time = cancelObj.getString("time");
                    ModeMainShadowBean.CancelAlarm c = new ModeMainShadowBean.CancelAlarm();
                    c.setTime(time);
                    modeMainShadowBean.setCancelAlarm(c);
                }
            }
            // modeModify is attached last, after the optional cancelAlarm handling, so a failure
            // anywhere above discards the whole bean.
            modeMainShadowBean.setModeModify(m);
        } catch (Exception e) {
            e.printStackTrace();
            modeMainShadowBean = null;
        }
        return modeMainShadowBean;
    }

    public static StationShadowBean parseStationJson(String shadow) {
        StationShadowBean stationBean = null;

        try {
            stationBean = new StationShadowBean();
            JSONObject jsonObject = getReportedObject(shadow);
            // Both key spellings are accepted; "stationSN" is checked second and wins when both
            // are present.
            if (jsonObject.has("_stationSN")) {
                stationBean.setStationSn(jsonObject.getString("_stationSN"));
            }
            if (jsonObject.has("stationSN")) {
                stationBean.setStationSn(jsonObject.getString("stationSN"));
            }
            // alarmVol, sw and type are required; if any is missing, null is returned. The other
            // fields are optional.
            stationBean.setAlarmVol(jsonObject.getString("alarmVol"));
            if (jsonObject.has("ip")) {
                stationBean.setIp(jsonObject.getString("ip"));
            }
            if (jsonObject.has("ledBrt")) {
                stationBean.setLedBrt(jsonObject.getString("ledBrt"));
            }
            if (jsonObject.has("mac")) {
                stationBean.setMac(jsonObject.getString("mac"));
            }
            if (jsonObject.has("ssid")) {
                stationBean.setSsid(jsonObject.getString("ssid"));
            }
            stationBean.setSw(jsonObject.getString("sw"));
            stationBean.setType(jsonObject.getString("type"));
            if (jsonObject.has("voiceVol")) {
                stationBean.setVoiceVol(jsonObject.getString("voiceVol"));
            }
            if (jsonObject.has("macBT")) {
                stationBean.setMacBT(jsonObject.getString("macBT"));
            }
            if (jsonObject.has("alarmTone")) {
                stationBean.setAlarmTone(jsonObject.getString("alarmTone"));
            }
            if (jsonObject.has("location")) {
                stationBean.setLocation(jsonObject.getString("location"));
            }
            return stationBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * type, sw, ssid, ip, mac, macBT and swMain are required, while ledLight is optional; any
     * missing required key returns null.
     */
    public static StationShadowBean parseSmokeInfoJson(String shadow) {
        StationShadowBean stationBean = null;

        try {
            stationBean = new StationShadowBean();
            JSONObject jsonObject = getReportedObject(shadow);
            stationBean.setType(jsonObject.getString("type"));
            if (jsonObject.has("stationSN")) {
                stationBean.setStationSn(jsonObject.getString("stationSN"));
            }
            // Here "_stationSN" is checked second, so it wins when both spellings appear, which is
            // the reverse of parseStationJson.
            if (jsonObject.has("_stationSN")) {
                stationBean.setStationSn(jsonObject.getString("_stationSN"));
            }
            stationBean.setSw(jsonObject.getString("sw"));
            stationBean.setSsid(jsonObject.getString("ssid"));
            stationBean.setIp(jsonObject.getString("ip"));
            stationBean.setMac(jsonObject.getString("mac"));
            stationBean.setMacBT(jsonObject.getString("macBT"));
            stationBean.setSwMain(jsonObject.getString("swMain"));
            if (jsonObject.has("ledLight")) {
                stationBean.setLedLight(jsonObject.getString("ledLight"));
            }
            return stationBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static DeviceShadowBean parseDeviceJson(String shadow) {
        DeviceShadowBean deviceBean = null;

        try {
            deviceBean = new DeviceShadowBean();
            // The raw reported text is kept because the light branch below deserializes it as a
            // whole into LightShadowBean.
            String reported = ReportedJsonParser.getReportedJson(shadow);

            JSONObject jsonObject = new JSONObject(reported);
            if (jsonObject.has("type")) {
                deviceBean.setType(jsonObject.getString("type"));
            }
            if (jsonObject.has("_deviceSN")) {
                deviceBean.set_deviceSN(jsonObject.getString("_deviceSN"));
            }
            // "deviceSN" is checked after "_deviceSN" and wins when both are present; both end up
            // in set_deviceSN.
            if (jsonObject.has("deviceSN")) {
                deviceBean.set_deviceSN(jsonObject.getString("deviceSN"));
            }
            if (jsonObject.has("stationSN")) {
                deviceBean.setStationSN(jsonObject.getString("stationSN"));
            }
            if (jsonObject.has("alarmVol")) {
                deviceBean.setAlarmVol(jsonObject.getString("alarmVol"));
            }
            if (jsonObject.has("alarmTone")) {
                deviceBean.setAlarmTone(jsonObject.getString("alarmTone"));
            }
            if (jsonObject.has("mute")) {
                deviceBean.setMute(jsonObject.getString("mute"));
            }
            if (jsonObject.has("sw")) {
                deviceBean.setSw(jsonObject.getString("sw"));
            }
            // The type read above decides which extra fields are parsed: the light type gets a
            // LightShadowBean, "SKP01" gets only the common fields, and every other type,
            // including a missing type, gets the optional extras.
            if (DeviceTypes.isSbs50Light(deviceBean.getType())) {
                // SBS50L
                try {
                    Gson gson = new Gson();
                    LightShadowBean light = gson.fromJson(reported, LightShadowBean.class);
                    deviceBean.setLightShadowBean(light);
                } catch (Exception e) {
                    // A failure to build the light bean is only logged; the device bean is still
                    // returned with its common fields.
                    AppLog.w("解析设备info影子数据设置灯信息error: " + e);
                }
            } else if (!"SKP01".equals(deviceBean.getType())) {
                if (jsonObject.has("chirpTone")) {
                    deviceBean.setChirpTone(jsonObject.getString("chirpTone"));
                }
                if (jsonObject.has("chirpVol")) {
                    deviceBean.setChirpVol(jsonObject.getString("chirpVol"));
                }
                if (jsonObject.has("ledLight")) {
                    deviceBean.setLedLight(jsonObject.getString("ledLight"));
                }
                if (jsonObject.has("detcSens")) {
                    deviceBean.setDetcSens(jsonObject.getString("detcSens"));
                }
                if (jsonObject.has("swMain")) {
                    deviceBean.setSwMain(jsonObject.getString("swMain"));
                }
                if (jsonObject.has("continueAlarm")) {
                    deviceBean.setContinueAlarm(jsonObject.getString("continueAlarm"));
                }
                if (jsonObject.has("sensitivity")) {
                    deviceBean.setSensitivity(jsonObject.getString("sensitivity"));
                }
                if (jsonObject.has("alarmInterval")) {
                    deviceBean.setAlarmInterval(jsonObject.getString("alarmInterval"));
                }
                if (jsonObject.has("coPpm")) {
                    deviceBean.setCoPpm(jsonObject.getString("coPpm"));
                }
                if (jsonObject.has("coLevel")) {
                    deviceBean.setCoLevel(jsonObject.getString("coLevel"));
                }
                if (jsonObject.has("checkType")) {
                    deviceBean.setCheckType(jsonObject.getString("checkType"));
                }
                if (jsonObject.has("mailNotice")) {
                    deviceBean.setMailNotice(jsonObject.getString("mailNotice"));
                }
                if (jsonObject.has("alarmEnable")) {
                    deviceBean.setAlarmEnable(jsonObject.getString("alarmEnable"));
                }
                if (jsonObject.has("tempUnit")) {
                    deviceBean.setTempUnit(jsonObject.getString("tempUnit"));
                }
                if (jsonObject.has("tRange")) {
                    deviceBean.settRange(jsonObject.getString("tRange"));
                }
                if (jsonObject.has("hRange")) {
                    deviceBean.sethRange(jsonObject.getString("hRange"));
                }
                if (jsonObject.has("tAdjust")) {
                    deviceBean.settAdjust(jsonObject.getString("tAdjust"));
                }
                if (jsonObject.has("hAdjust")) {
                    deviceBean.sethAdjust(jsonObject.getString("hAdjust"));
                }
            }
            // Returns the bean built so far; only an exception in the common unwrapping or field
            // copying leads to null.
            return deviceBean;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Device2PushShadowBean parseDevice2Push(String shadow) {
        try {
            Device2PushShadowBean device2PushShadowBean = new Device2PushShadowBean();
            // type, stationSN and time are required; notices is optional and is left unset when
            // absent.
            JSONObject jsonObject = getReportedObject(shadow);
            device2PushShadowBean.setType(jsonObject.getString("type"));
            device2PushShadowBean.setStationSN(jsonObject.getString("stationSN"));
            device2PushShadowBean.setTime(jsonObject.getString("time"));
            if (jsonObject.has("notices")) {
                String notices = jsonObject.getString("notices");
                Gson gson = new Gson();
                // 设置泛型类型
                Type type = new TypeToken<List<Device2PushShadowBean.Notices>>() {
                }.getType();
                // notices must be a JSON array of notice objects; Gson builds the typed list from
                // the TypeToken, since the element type cannot be given as a plain class.
                List<Device2PushShadowBean.Notices> noticeList = gson.fromJson(notices, type);
                device2PushShadowBean.setNotices(noticeList);
            }
            return device2PushShadowBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static MailboxMuteDesiredBean parseMailboxMute(String shadow) {
        MailboxMuteDesiredBean mailboxMuteDesiredBean = null;
        try {
            JSONObject jsonObject = ReportedJsonParser.getReportedObject(shadow);

            // Each key overwrites the result, so only the last entry of reported is returned; an
            // empty reported or an error gives null.
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String deviceSN = it.next();
                String value = jsonObject.getString(deviceSN);
                Gson gson = new Gson();
                mailboxMuteDesiredBean = gson.fromJson(value, MailboxMuteDesiredBean.class);
            }
        } catch (Exception e) {
            AppLog.w(e.getMessage());
        }
        return mailboxMuteDesiredBean;
    }


    // 解析告警、enable、静音
    public static TempHumidityMuteTopicResult parseTempHumidityMuteMessage(String response) {
        TempHumidityMuteTopicResult tempHumidityMuteTopicResult = null;
        try {
            // Unwraps state.reported by hand rather than through getReportedObject; the behaviour
            // is the same, and the last key's value wins.
            JSONObject jsonObject = new JSONObject(response);
            String state = jsonObject.getString("state");
            JSONObject json = new JSONObject(state);
            String reported = json.getString("reported");
            JSONObject obj = new JSONObject(reported);
            Iterator<String> it = obj.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = obj.getString(key);
                Gson gson = new Gson();
                tempHumidityMuteTopicResult = gson.fromJson(value, TempHumidityMuteTopicResult.class);
            }
        } catch (Exception e) {
            AppLog.w(e.getMessage());
        }

        return tempHumidityMuteTopicResult;
    }

    // 延长告警
    public static List<ExtendAlarmDesiredBean> parseExtendAlarm(String response) {
        List<ExtendAlarmDesiredBean> list = null;
        try {
            // Returns null, not an empty list, when alarmList is missing or parsing fails.
            JSONObject obj = getReportedObject(response);
            if (obj.has("alarmList")) {
                String alarmList = obj.getString("alarmList");
                Gson gson = new Gson();
                // 设置泛型类型
                Type type = new TypeToken<List<ExtendAlarmDesiredBean>>() {
                }.getType();
                // alarmList must be a JSON array; each element becomes an ExtendAlarmDesiredBean.
                list = gson.fromJson(alarmList, type);
            }
        } catch (Exception e) {
            AppLog.w(e.getMessage());
        }
        return list;
    }

    // 解析告警、enable、静音
    public static List<AlarmTopicResult> parseSafeAlarmMessage(String response) {
        List<AlarmTopicResult> list = new ArrayList<AlarmTopicResult>();
        try {
            // Produces one AlarmTopicResult per key of reported; on failure, the results gathered
            // so far are returned.
            JSONObject obj = getReportedObject(response);

            Iterator<String> it = obj.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = obj.getString(key);
                Gson gson = new Gson();
                list.add(gson.fromJson(value, AlarmTopicResult.class));
            }
        } catch (Exception e) {
            AppLog.w(e.getMessage());
        }

        return list;
    }

    // 解析告警、enable、静音
    public static DrivewayMuteTopicResult parseSBS50DrivewayMuteMessage(String response) {
        // Default bean is returned when nothing parses; otherwise the last key's entry wins.
        DrivewayMuteTopicResult drivewayMuteTopicResult = new DrivewayMuteTopicResult();
        try {
            JSONObject modeObject = getReportedObject(response);
            Iterator<String> iterator = modeObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = modeObject.getString(key);
                Gson gson = new Gson();
                drivewayMuteTopicResult = gson.fromJson(value, DrivewayMuteTopicResult.class);
            }
        } catch (Exception e) {
            AppLog.w(e.getMessage());
        }

        return drivewayMuteTopicResult;
    }

    // 解析告警
    public static ModeAndAlarmTopicResult parseModeAndAlarmMessage(String response) {
        // stationSN is tracked separately because it is needed later for the cancel result;
        // "stationSN" is checked second and wins over "_stationSN".
        String stationSN = null;
        ModeAndAlarmTopicResult modeAndAlarmTopicResult = new ModeAndAlarmTopicResult();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String state = jsonObject.getString("state");
            JSONObject json = new JSONObject(state);
            String reported = json.getString("reported");
            JSONObject obj = new JSONObject(reported);
            if (obj.has("_stationSN")) {
                stationSN = obj.getString("_stationSN");
            }
            if (obj.has("stationSN")) {
                stationSN = obj.getString("stationSN");
            }

            // modeModify and cancelAlarm have their own try blocks so that a malformed one does
            // not drop the other; the outer catch only covers the unwrapping.
            try {
                if (obj.has("modeModify")) {
                    ModeChangeTopicResult modeChangeTopicResult = new ModeChangeTopicResult();
                    String modeModify = obj.getString("modeModify");
                    JSONObject obj1 = new JSONObject(modeModify);
                    // userId and mode are required inside modeModify, exitDelay is optional; a
                    // failure leaves the mode result unset.
                    modeChangeTopicResult.setUserId(obj1.getString("userId"));
                    modeChangeTopicResult.setMode(obj1.getString("mode"));
                    if (obj1.has("exitDelay")) {
                        modeChangeTopicResult.setExitDelay(obj1.getString("exitDelay"));
                    }
                    modeAndAlarmTopicResult.setModeResult(modeChangeTopicResult);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (obj.has("cancelAlarm")) {
                    AlarmCancelTopicResult alarmCancelTopicResult = new AlarmCancelTopicResult();
                    String cancelAlarm = obj.getString("cancelAlarm");
                    JSONObject obj2 = new JSONObject(cancelAlarm);
                    alarmCancelTopicResult.setUserId(obj2.getString("userId"));
                    // The station serial comes from the outer reported object, not from
                    // cancelAlarm; it stays null if neither spelling was present.
                    alarmCancelTopicResult.setStationSn(stationSN);
                    alarmCancelTopicResult.setTime(obj2.getString("time"));
                    modeAndAlarmTopicResult.setAlarmResult(alarmCancelTopicResult);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            AppLog.w("解析安防切换和取消报警Topic(safemode)消息异常 : " + e.toString());
        }
        // Always non-null; each part that failed or was missing is simply not set.
        return modeAndAlarmTopicResult;
    }

    // 解析告警
    public static WaterMuteTopicResult parseSBS50WaterMuteMessage(String response) {
        WaterMuteTopicResult waterMuteTopicResult = new WaterMuteTopicResult();
        // Default bean is returned when nothing parses; otherwise the last key's entry wins.
        try {
            JSONObject modeObject = getReportedObject(response);
            Iterator<String> iterator = modeObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = modeObject.getString(key);
                Gson gson = new Gson();
                waterMuteTopicResult = gson.fromJson(value, WaterMuteTopicResult.class);
            }
        } catch (Exception e) {
            AppLog.w(e.getMessage());
        }

        return waterMuteTopicResult;
    }

    // 解析告警
    public static CancelAlarmTopicResult parseCancelAlarmTopicMessage(String response) {
        CancelAlarmTopicResult alarmCancelTopicResult = new CancelAlarmTopicResult();
        try {
            JSONObject jsonObject = getReportedObject(response);

            // A top-level time is stored first and is then overwritten by cancelAlarm.time when
            // that object is present.
            if (jsonObject.has("time")) {
                String time = jsonObject.getString("time");
                alarmCancelTopicResult.setTime(time);
            }

            if (jsonObject.has("cancelAlarm")) {
                String cancelAlarm = jsonObject.getString("cancelAlarm");
                JSONObject obj = new JSONObject(cancelAlarm);
                // Inside cancelAlarm, userId and time are both required; if one is missing, the
                // exception leaves any top-level time in place.
                alarmCancelTopicResult.setUserId(obj.getString("userId"));
                alarmCancelTopicResult.setTime(obj.getString("time"));
            }
        } catch (Exception e) {
            AppLog.w("解析CancelAlarm Topic消息异常: " + e.toString());
        }
        // Runs even after an exception, so the result never has an empty time, e.g. a report with
        // neither time key gives "0".
        if (CheckUtils.isEmpty(alarmCancelTopicResult.getTime())) {
            alarmCancelTopicResult.setTime("0");
        }
        return alarmCancelTopicResult;
    }

    public static List<CoPreAlarmTopicResult> parseCoPreAlarmMessage(String response) {
        List<CoPreAlarmTopicResult> list = new ArrayList<CoPreAlarmTopicResult>();
        try {
            // Produces one CoPreAlarmTopicResult per key of reported; partial list on failure.
            JSONObject modeObject = getReportedObject(response);
            Iterator<String> iterator = modeObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = modeObject.getString(key);
                Gson gson = new Gson();
                CoPreAlarmTopicResult jsonResult = gson.fromJson(value, CoPreAlarmTopicResult.class);
                list.add(jsonResult);
            }
        } catch (Exception e) {
            AppLog.w(e.getMessage());
        }

        return list;
    }

    public static CoPeakShadowBean parseWIFICoPeakMessage(String response) {
        CoPeakShadowBean coPeakShadowBean = null;
        try {
            JSONObject modeObject = getReportedObject(response);
            Iterator<String> iterator = modeObject.keys();
            // Uses if rather than while, so only the first entry is read; an empty reported or any
            // error returns null.
            if (iterator.hasNext()) {
                String key = iterator.next();
                String value = modeObject.getString(key);
                Gson gson = new Gson();
                coPeakShadowBean = gson.fromJson(value, CoPeakShadowBean.class);
            }
        } catch (Exception e) {
            AppLog.w(e.getMessage());
        }

        return coPeakShadowBean;
    }

    public static List<CoPeakResetInfoBean> parseRsetWifiCoPeakInfoJson(String shadow) {
        Gson gson = new Gson();
        List<CoPeakResetInfoBean> list = new ArrayList<CoPeakResetInfoBean>();
        try {
            // Each key is a device serial and is copied onto its bean after Gson mapping; partial
            // list on failure.
            JSONObject jsonObject = getReportedObject(shadow);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                CoPeakResetInfoBean bean = new CoPeakResetInfoBean();
                String deviceSn = it.next();
                String value = jsonObject.getString(deviceSn);
                bean = gson.fromJson(value, CoPeakResetInfoBean.class);
                bean.setDeviceSN(deviceSn);
                list.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static List<SmokeMainPageShadowBean> parseRFSmokeMainPageMessage(String response, boolean is4GLowPower) {
        List<SmokeMainPageShadowBean> list = new ArrayList<SmokeMainPageShadowBean>();
        try {
            // stationSN and devs are both required; each device gets the station serial, its key
            // as device serial, and its type. A failure returns the devices parsed so far.
            JSONObject jsonObject = getReportedObject(response);
            String stationSN = jsonObject.getString("stationSN");
            String devs = jsonObject.getString("devs");
            JSONObject jsonDevs = new JSONObject(devs);
            Iterator<String> it = jsonDevs.keys();
            while (it.hasNext()) {
                String deviceSN = it.next();
                String value = jsonDevs.getString(deviceSN);
                Gson gson = new Gson();
                SmokeMainPageShadowBean smokeMainPageShadowBean = gson.fromJson(value, SmokeMainPageShadowBean.class);
                smokeMainPageShadowBean.setStationSN(stationSN);
                JSONObject jsonDev = new JSONObject(value);
                if (jsonDev.has("status")) {
                    // When status is present, alarmStatus and muteStatus are both required, while
                    // time is optional; otherwise both are reset to empty strings.
                    JSONObject jsonStatus = jsonDev.getJSONObject("status");
                    smokeMainPageShadowBean.setAlarmStatus(jsonStatus.getString("alarmStatus"));
                    smokeMainPageShadowBean.setMuteStatus(jsonStatus.getString("muteStatus"));
                    if (jsonStatus.has("time")) {
                        smokeMainPageShadowBean.setTime(jsonStatus.getString("time"));
                    }
                } else {
                    smokeMainPageShadowBean.setAlarmStatus("");
                    smokeMainPageShadowBean.setMuteStatus("");
                }
                smokeMainPageShadowBean.setType(jsonDev.getString("type"));
                smokeMainPageShadowBean.setDeviceSN(deviceSN);
                if (jsonDev.has("peak")) {
                    JSONObject jsonPeak = jsonDev.getJSONObject("peak");
                    // peak must contain both coPpmPeak and time; a missing one ends the loop for
                    // this and all remaining devices.
                    smokeMainPageShadowBean.setCoPpmPeak(jsonPeak.getString("coPpmPeak"));
                    smokeMainPageShadowBean.setCoPpmPeakTime(jsonPeak.getString("time"));
                }
                if (jsonDev.has("coPpm")) {
                    smokeMainPageShadowBean.setCoPpm(jsonDev.getString("coPpm"));
                }
                if (jsonDev.has("coLevel")) {
                    smokeMainPageShadowBean.setCoLevel(jsonDev.getString("coLevel"));
                }
                list.add(smokeMainPageShadowBean);
            }
        } catch (Exception e) {
            AppLog.w("解析WiFi烟感主页Topic消息异常: " + e.toString());
        }
        return list;
    }

    public static List<SmokeMainPageShadowBean> parseSmokeMainPageMessage(String response, boolean is4GLowPower) {
        List<SmokeMainPageShadowBean> list = new ArrayList<SmokeMainPageShadowBean>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String stateValue = jsonObject.getString("state");
            // A state value shorter than six characters is treated as carrying no devices, e.g.
            // "{}" has length 2 and an empty list is returned at once.
            if (stateValue.length() < 6) {
                return list;
            }
            JSONObject stateJson = new JSONObject(stateValue);
            String reported = stateJson.getString("reported");
            JSONObject obj = new JSONObject(reported);
            // Computed once before the loop, so every entry in this message gets the same UTC
            // time, unless is4GLowPower is set, in which case each bean's own onlineTime is used.
            String utcTimeJava = null;
            if (jsonObject.has("timestamp")) {
                if (is4GLowPower) {
                    utcTimeJava = DateUtils2.getCurrentUTCTime();
                } else {
                    utcTimeJava = DateUtils2.timestampToUTC(jsonObject.getLong("timestamp"));
                }
            } else {
                utcTimeJava = DateUtils2.getCurrentUTCTime();
            }

            // Each key of reported is stored as the bean's station serial rather than as a device
            // serial.
            Iterator<String> it = obj.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = obj.getString(key);
                Gson gson = new Gson();
                SmokeMainPageShadowBean smokeMainPageShadowBean = gson.fromJson(value, SmokeMainPageShadowBean.class);
                JSONObject jsonObject1 = new JSONObject(value);
                smokeMainPageShadowBean.setStationSN(key);
                if (jsonObject1.has("status")) {
                    JSONObject jsonObject2 = jsonObject1.getJSONObject("status");
                    // As in the RF variant, alarmStatus and muteStatus are required when status
                    // exists, and a failure returns only the entries added before it.
                    smokeMainPageShadowBean.setAlarmStatus(jsonObject2.getString("alarmStatus"));
                    smokeMainPageShadowBean.setMuteStatus(jsonObject2.getString("muteStatus"));
                    if (jsonObject2.has("time")) {
                        smokeMainPageShadowBean.setTime(jsonObject2.getString("time"));
                    }
                } else {
                    smokeMainPageShadowBean.setAlarmStatus("");
                    smokeMainPageShadowBean.setMuteStatus("");
                }
                if (jsonObject1.has("peak")) {
                    JSONObject jsonPeak = jsonObject1.getJSONObject("peak");
                    smokeMainPageShadowBean.setCoPpmPeak(jsonPeak.getString("coPpmPeak"));
                    smokeMainPageShadowBean.setCoPpmPeakTime(jsonPeak.getString("time"));
                }
                if (jsonObject1.has("coPpm")) {
                    smokeMainPageShadowBean.setCoPpm(jsonObject1.getString("coPpm"));
                }
                if (jsonObject1.has("coLevel")) {
                    smokeMainPageShadowBean.setCoLevel(jsonObject1.getString("coLevel"));
                }
                if (is4GLowPower) {
                    // In low-power mode the Gson-mapped onlineTime of the entry replaces the
                    // computed time, so the utcTimeJava computed above is not used.
                    smokeMainPageShadowBean.setUtcTime(smokeMainPageShadowBean.getOnlineTime());
                } else {
                    smokeMainPageShadowBean.setUtcTime(utcTimeJava);
                }
                list.add(smokeMainPageShadowBean);
            }
        } catch (Exception e) {
            AppLog.w("解析WiFi烟感主页Topic消息异常: " + e.toString());
        }
        return list;
    }

    public static List<BaseStationBean> updateStationDeviceInfo(List<DeviceBean> deviceBeanList,
            BaseStationBean baseStationBean) {
        // Returns null for an empty device list, an empty cached station list, or a station serial
        // not in the cache; otherwise it returns the cached list, updated in place.
        if (CheckUtils.isEmpty(deviceBeanList)) {
            return null;
        }
        // Updates the cached station objects held by AccountDataStore, not copies, so changes are
        // visible to every holder of that list.
        List<BaseStationBean> baseStationBeanList = AccountDataStore.getInstance().getMasterList();
        if (CheckUtils.isEmpty(baseStationBeanList)) {
            return null;
        }
        BaseStationBean realStation = null;
        // Matching is by station serial; baseStationBean is used only for its serial.
        for (BaseStationBean station : baseStationBeanList) {
            if (baseStationBean.getStationSn().equals(station.getStationSn())) {
                realStation = station;
                break;
            }
        }

        if (realStation == null) {
            return null;
        }

        for (DeviceBean deviceBean : deviceBeanList) {
            // A cached station without devices ends the outer loop at once, so the list comes back
            // unchanged.
            if (realStation.getDevices() == null) {
                break;
            }
            // For each incoming device, the cached devices are scanned in order until the serial
            // matches. For incoming D2 and cached [D1, D2, D3]: D1 triggers updateGroupLightInfo,
            // D2 is updated and the scan stops, and D3 is never visited.
            for (DeviceBean realDevice : realStation.getDevices()) {
                AppLog.d("基站下子设备 deviceSn:" + deviceBean.getDeviceSn() + " realStation:" + realDevice.getDeviceSn());
                if (deviceBean.getDeviceSn().equals(realDevice.getDeviceSn())) {
                    if (DeviceTypes.isSbs50DrivewayAlarm(realDevice.getDeviceType())) {
                        // Driveway alarms are updated asynchronously: createBody runs on the io
                        // scheduler and results are delivered on the main thread. The consumer
                        // built with 0 handles emissions and the one built with 1 handles errors,
                        // so this update may land after the method has returned.
                        MessageUtils.createBody(realDevice.getDeviceSn(), 0)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DeviceUpdateConsumer(deviceBean, realDevice, 0),
                                        new DeviceUpdateConsumer(deviceBean, realDevice, 1));
                    } else {
                        // All other device types are merged synchronously into the cached device.
                        DeviceBean.updateDeviceInfo(deviceBean, realDevice);
                    }
                    // Stops the scan after the first match, so cached devices after it are not
                    // passed to updateGroupLightInfo for this incoming device.
                    break;
                } else {
                    LightGroupUtils.updateGroupLightInfo(deviceBean, realDevice);
                }
            }
        }

        return baseStationBeanList;
    }

    public static BasestationForSmartBean parseTopicForSmartMessage(String response) {

        BasestationForSmartBean basestationForSmartBean = null;
        List<SmartStateDeviceBean> deviceBeans = new ArrayList<SmartStateDeviceBean>();
        try {
            // stationSN is required; devs is optional, and without it the bean carries an empty
            // device list.
            JSONObject modeObject = getReportedObject(response);
            String stationSN = modeObject.getString("stationSN");
            if (modeObject.has("devs")) {
                // 设备列表
                String devs = modeObject.getString("devs");
                JSONObject jsonDevs = new JSONObject(devs);
                Iterator<String> it = jsonDevs.keys();
                while (it.hasNext()) {
                    String deviceSN = it.next();
                    String value = jsonDevs.getString(deviceSN);
                    Gson gson = new Gson();
                    SmartStateDeviceBean deviceBean = gson.fromJson(value, SmartStateDeviceBean.class);
                    deviceBean.setDeviceSn(deviceSN);
                    deviceBeans.add(deviceBean);
                }
            }

            // The bean is created only after all devices parsed, so any failure returns null
            // instead of a partial bean.
            basestationForSmartBean = new BasestationForSmartBean();

            basestationForSmartBean.setStationSN(stationSN);
            basestationForSmartBean.setDeviceBeans(deviceBeans);
        } catch (Exception e) {
            AppLog.w("解析主页Topic消息异常: " + e.toString());
        }
        return basestationForSmartBean;
    }


    /**
     * 智能锁状态
     */
    public static SmartLockStateBean parseSmartLockStateJson(String shadow) {

        // The default bean is returned on any failure; on success it is replaced by the Gson
        // result of state.reported.
        SmartLockStateBean smartLockStateBean = new SmartLockStateBean();

        try {

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(shadow);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String state = jsonObject.getString("state");
            JSONObject obj = new JSONObject(state);
            String reported = obj.getString("reported");
            Gson gson = new Gson();
            smartLockStateBean = gson.fromJson(reported, SmartLockStateBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return smartLockStateBean;
    }

    /**
     * 设备push topic
     */
    public static List<DevicePushTopicBean> parseTopicForSmartMessageDevicePush(String shadow) {
        List<DevicePushTopicBean> topicBeanList = new ArrayList<>();
        try {
            // topic 结构体不一样，需要处理
            JSONObject stateObj = new JSONObject(shadow);
            String state = stateObj.getString("state");
            JSONObject obj = new JSONObject(state);

            // Without a "reported" key the list comes back empty; an exception during parsing
            // returns null instead.
            if (obj.has("reported")) {
                String reported = obj.getString("reported");
                JSONObject jsonObject = new JSONObject(reported);

                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String deviceSN = it.next();
                    String value = jsonObject.getString(deviceSN);
                    Gson gson = new Gson();
                    // One DevicePushTopicBean per key of reported; the key itself is not stored on
                    // the bean.
                    DevicePushTopicBean deviceBean = gson.fromJson(value, DevicePushTopicBean.class);
                    topicBeanList.add(deviceBean);
                }
            }

        } catch (Exception e) {
            AppLog.w("解析主页Topic消息异常: " + e.toString());
            topicBeanList = null;
        }

        return topicBeanList;
    }

    /**
     * 智能锁暗码信息
     */
    public static SmartCodeReportedBean parseSmartInfoJson(String shadow) {

        SmartCodeReportedBean reportedBean = null;
        try {
            reportedBean = new SmartCodeReportedBean();

            SmartCodeReportedBean.PassWordData passWordData = new SmartCodeReportedBean.PassWordData();
            // Only the first device under devPwords is read. stationSN, userId, safeLevel, time,
            // mainPwords and tempPwords are all required, and any failure returns null.
            JSONObject jsonObject = getReportedObject(shadow);

            String stationSN = jsonObject.getString("stationSN");

            JSONObject passWordDevsObj = jsonObject.getJSONObject("devPwords");

            Iterator<String> deviceIt = passWordDevsObj.keys();

            // Further device entries in devPwords are ignored; the resulting map always has
            // exactly one entry.
            String deviceSN = deviceIt.next();

            JSONObject devs = passWordDevsObj.getJSONObject(deviceSN);

            reportedBean.setStationSN(stationSN);
            reportedBean.setDeviceSN(deviceSN);
            passWordData.setUserId(devs.getString("userId"));
            passWordData.setSafeLevel(devs.getString("safeLevel"));
            passWordData.setTime(devs.getString("time"));

            List<String> mainPwordsList = new ArrayList<>();
            List<String> tempPwordsList = new ArrayList<>();

            JSONArray mainPwordsArray = devs.getJSONArray("mainPwords");

            // Array elements are read with getString, so each one is stored in its string form in
            // the list.
            for (int i = 0; i < mainPwordsArray.length(); i++) {
                String name = mainPwordsArray.getString(i);
                mainPwordsList.add(name);
            }

            JSONArray tempPwordsArray = devs.getJSONArray("tempPwords");

            for (int i = 0; i < tempPwordsArray.length(); i++) {
                String name = tempPwordsArray.getString(i);
                tempPwordsList.add(name);
            }

            passWordData.setMainPwords(mainPwordsList);
            passWordData.setTempPwords(tempPwordsList);
            // The map is keyed by the same serial stored on reportedBean, so callers can look the
            // password data up by deviceSN.
            HashMap<String, SmartCodeReportedBean.PassWordData> map = new HashMap<>();
            map.put(deviceSN, passWordData);

            reportedBean.setDevPwords(map);

        } catch (Exception e) {
            e.printStackTrace();
            reportedBean = null;
        }
        return reportedBean;
    }
}
