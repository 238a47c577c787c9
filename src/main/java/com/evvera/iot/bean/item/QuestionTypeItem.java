/*
 * Converts between the localized labels shown in pickers and the codes or names the rest of the
 * app works with. The two name lists feed pickers, and getBuyWayId and getQuestionId turn a chosen
 * label back into its code, which equals the label's index in its list. getDeviceName builds a
 * readable label for a device type by asking DeviceTypes predicates in turn. Every lookup reads
 * strings from resources at call time, so results follow the current locale.
 */
package com.evvera.iot.bean.item;

import android.content.Context;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.account.DeviceTypes;
import app.util.CheckUtils;
import app.util.ResourceUtils;

public class QuestionTypeItem {

    /**
     * Compares name against the three purchase-channel labels resolved from the application
     * context and returns "0", "1" or "2"; for example the official-website label yields "1".
     * Empty input, or any text that is not one of those labels, such as a label in another
     * language, yields an empty string.
     */
    public static String getBuyWayId (String name) {
        if (CheckUtils.isEmpty(name)) return "";

        if (name.equals(WeApplication.getContext().getString(R.string.buy_way_amazon))) return "0";
        else if (name.equals(WeApplication.getContext().getString(R.string.buy_way_official_website))) return "1";
        else if (name.equals(WeApplication.getContext().getString(R.string.buy_way_other))) return "2";

        return "";
    }


    /**
     * Builds a label of the form category(model) for a device type. The category text comes from
     * the application context or ResourceUtils, and the model text comes from the passed context.
     * Predicates are tried top to bottom and the first that matches wins, so a new type must go
     * where no earlier check already accepts it. Empty or unmatched types give an empty string.
     */
    public static String getDeviceName (Context context, String deviceType) {
        if(CheckUtils.isEmpty(deviceType)) return "";

        String info;

        if (DeviceTypes.isSBS10Station(deviceType)){
            info = WeApplication.getContext().getString(R.string.name_base_station) +
                    "(" + context.getString(R.string.text_model_sbs10) + ")";
        }else if (DeviceTypes.isMotionSensor(deviceType)){
            info = WeApplication.getContext().getString(R.string.name_motion_sensor) +
                    "(" + context.getString(R.string.text_model_sms01) + ")";
        }else if (DeviceTypes.isEntrySensor(deviceType)){
            info = WeApplication.getContext().getString(R.string.name_entry_sensor) +
                    "(" + context.getString(R.string.text_model_ses01) + ")";
        }else if (DeviceTypes.isRemoteControl(deviceType)){
            info = WeApplication.getContext().getString(R.string.name_remote_control) +
                    "(" + context.getString(R.string.text_model_skf01) + ")";
        }else if (DeviceTypes.isSmokeRF(deviceType)){
            info = WeApplication.getContext().getString(R.string.name_smoke_rf) +
                    "(" + context.getString(R.string.text_model_xs03iwx) + ")";
        }else if (DeviceTypes.isSmokeWiFi(deviceType)){
            // Shares its category text with the isSBS50SmokeWiFi branch below; only the model part
            // in parentheses differs between their labels.
            info = WeApplication.getContext().getString(R.string.name_smoke_sensor) +
                    "(" + context.getString(R.string.text_model_xs03wx) + ")";
        }else if (DeviceTypes.isCoSmokeWiFi(deviceType)){
            // The same CO detector category text is reused for isCoSmokeRF further down, so the
            // model in parentheses is what tells the two apart.
            info = WeApplication.getContext().getString(R.string.name_co_detector_xc04wx) +
                    "(" + context.getString(R.string.text_model_xc04wx) + ")";
        }else if (DeviceTypes.isSBS50SmokeWiFi(deviceType)){
            info = WeApplication.getContext().getString(R.string.name_smoke_sensor) +
                    "(" + context.getString(R.string.text_xs01wt) + ")";
        }else if (DeviceTypes.isSBS50Station(deviceType)){
            info = WeApplication.getContext().getString(R.string.name_base_station) +
                    "(" + context.getString(R.string.text_model_sbs50) + ")";

        }else if (DeviceTypes.isSbs50Smoke(deviceType)) {
            info = WeApplication.getContext().getString(R.string.name_smoke_rf) +
                    "(" + context.getString(R.string.text_model_xs01wr) + ")";
        }else if (DeviceTypes.isWaterSensor(deviceType)) {
            info = WeApplication.getContext().getString(R.string.name_water_sensor)
                    + "(" + context.getString(R.string.text_model_sws51) + ")";
        }else if (DeviceTypes.isSbs50DrivewayAlarm(deviceType)){
            info = WeApplication.getContext().getString(R.string.name_driveway_alarm)
                    + "(" + context.getString(R.string.text_model_sda51) + ")";
        }else if (DeviceTypes.isCoSmokeRF(deviceType)){
            info = WeApplication.getContext().getString(R.string.name_co_detector_xc04wx)
                    + "(" + context.getString(R.string.text_xc01) + ")";
        }else if (DeviceTypes.isSbs50Listener100(deviceType)){
            info = WeApplication.getContext().getString(R.string.text_listener_low)
                    + "(" + context.getString(R.string.text_sal100) + ")";

        }else if (DeviceTypes.isSbs50Listener51(deviceType)){
            info = WeApplication.getContext().getString(R.string.text_listener_alarm)
                    + "(" + context.getString(R.string.text_sal51) + ")";
        }else if (DeviceTypes.isSbs50Mailbox(deviceType)){
            info = WeApplication.getContext().getString(R.string.text_mail_alarm)
                    + "(" + context.getString(R.string.text_sma51) + ")";

        }else if (DeviceTypes.isSbs50TempHumidity(deviceType)){
             info = WeApplication.getContext().getString(R.string.text_thermometer_hygrometers)
                    + "(" + context.getString(R.string.text_sth51) + ")";

        }else if (DeviceTypes.isDeviceIpc0A(deviceType)){
            info = WeApplication.getContext().getString(R.string.text_cameras)
                    + "(" + context.getString(R.string.text_ssc0a) + ")";
        }else if (DeviceTypes.isDeviceIpc0B(deviceType)){
            info = WeApplication.getContext().getString(R.string.text_cameras)
                    + "(" + context.getString(R.string.text_cameras_0b) + ")";

        }else if (DeviceTypes.isDeviceWifiSC07(deviceType)){
            info = ResourceUtils.getStringById(R.string.text_combination_sc07wx)
                    + "(" + context.getString(R.string.text_sc07wx) + ")";
        }else if (DeviceTypes.isSbs50LightSPL51(deviceType)){
            info = ResourceUtils.getStringById(R.string.text_spotlight_spl_name) + "("
                    + context.getString(R.string.text_spl51) + ")";
        }else if (DeviceTypes.isSbs50LightSSL51(deviceType)){
            info = ResourceUtils.getStringById(R.string.text_wall_light_ssl_name) + "("
                    + context.getString(R.string.text_ssl51) + ")";
        }else if (DeviceTypes.isSbs50LightSWL51(deviceType)){
            info = ResourceUtils.getStringById(R.string.text_pathway_light_swl_name) + "("
                    + context.getString(R.string.text_swl51) + ")";
        }else if (DeviceTypes.isSbs50XH02M(deviceType)){
            info = ResourceUtils.getStringById(R.string.text_temp_alarm_name) + "("
                    + context.getString(R.string.text_xh02m) + ")";
        }else if (DeviceTypes.isSBS50XP02SMR(deviceType)){
            info = ResourceUtils.getStringById(R.string.tip_smoke_xp02s) + "("
                    + context.getString(R.string.text_xp02s) + ")";
        } else {
            // Unknown types fall through to an empty label rather than null, so callers can
            // display or concatenate the result directly.
            info = "";
        }

        return info;
    }

    /**
     * Returns seven category labels in a fixed order, in a new list on each call. Its order and
     * contents differ from the branches of getDeviceName, and it includes a locker label that
     * getDeviceName never produces.
     */
    public static List<String> getDeviceNameList () {
        List<String> list = new ArrayList<>();

        list.add(WeApplication.getContext().getString(R.string.name_base_station));
        list.add(WeApplication.getContext().getString(R.string.name_motion_sensor));
        list.add(WeApplication.getContext().getString(R.string.name_entry_sensor));
        list.add(WeApplication.getContext().getString(R.string.name_remote_control));
        list.add(WeApplication.getContext().getString(R.string.name_smoke_sensor));
        list.add(WeApplication.getContext().getString(R.string.name_smoke_rf));
        list.add(WeApplication.getContext().getString(R.string.name_locker));

        return list;
    }

    /**
     * Works like getBuyWayId over the question-type labels: device gives "0" and app gives "1".
     * The third label, the same resource as the last purchase-channel label, gives "2". Anything
     * else, including empty input, returns an empty string.
     */
    public static String getQuestionId (String name) {
        if (CheckUtils.isEmpty(name)) return "";

        if (name.equals(WeApplication.getContext().getString(R.string.question_type_device))) return "0";
        else if (name.equals(WeApplication.getContext().getString(R.string.question_type_app))) return "1";
        else if (name.equals(WeApplication.getContext().getString(R.string.buy_way_other))) return "2";

        return "";
    }

    /**
     * Index i of this list maps back through getBuyWayId to the code i, so this order must stay in
     * step with that method.
     */
    public static List<String> getBuyWayNameList () {
        List<String> list = new ArrayList<>();

        list.add(WeApplication.getContext().getString(R.string.buy_way_amazon));
        list.add(WeApplication.getContext().getString(R.string.buy_way_official_website));
        list.add(WeApplication.getContext().getString(R.string.buy_way_other));

        return list;
    }

    /**
     * Kept in the same order as getQuestionId, so the picker position of a label equals its
     * returned code.
     */
    public static List<String> getQuestionNameList () {
        List<String> list = new ArrayList<>();

        list.add(WeApplication.getContext().getString(R.string.question_type_device));
        list.add(WeApplication.getContext().getString(R.string.question_type_app));
        list.add(WeApplication.getContext().getString(R.string.buy_way_other));

        return list;
    }
}
