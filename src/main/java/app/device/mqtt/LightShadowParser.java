/*
 * Turns a light-related MQTT message into a typed result bean. Each static method first passes the
 * raw string to ReportedJsonParser.getReportedJson to get the reported text. It then lets a fresh
 * Gson bind that text to its target class. The methods share no state and need no call order. Any
 * exception from either step is printed and becomes a null return, so every caller must handle
 * null.
 */
package app.device.mqtt;

import com.evvera.iot.bean.result.LightGroupMotionUpResult;
import com.evvera.iot.bean.result.LightScheduleUpResult;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.google.gson.Gson;

/**
 * 灯影子消息解析器
 *
 *   - parseShadow()           设备影子
 *   - parseLightOnOff()       单灯开关结果
 *   - parseLightScheduleUp()  灯时间表回报
 *   - parseGroupLightResult() 灯组开关结果
 *   - parseGroupMotionUp()    灯组动态命令结果
 *
 * 先取出 reported JSON, 再做 Json → bean.
 *
 * 行为契约:
 *   任一解析异常 -> e.printStackTrace() + return null. 不抛出.
 */
public final class LightShadowParser {

    /**
     * 设备影子.
     */
    public static LightShadowBean parseShadow(String json) {
        // Extraction is inside the try, so a failure in ReportedJsonParser is caught the same way
        // as a Gson binding error.
        try {
            String reportedJson = ReportedJsonParser.getReportedJson(json);
            // Gson returns null for null or empty input, so a null result can mean an empty
            // reported section as well as a caught failure.
            return new Gson().fromJson(reportedJson, LightShadowBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 单灯开关结果.
     */
    public static LightStatusDesiredBean parseLightOnOff(String json) {
        try {
            String reportedJson = ReportedJsonParser.getReportedJson(json);
            // Same steps and same bean type as parseGroupLightResult; the two differ only in name,
            // so a change to one binding should be checked against the other.
            return new Gson().fromJson(reportedJson, LightStatusDesiredBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 灯时间表回报.
     */
    public static LightScheduleUpResult parseLightScheduleUp(String json) {
        try {
            String reportedJson = ReportedJsonParser.getReportedJson(json);
            return new Gson().fromJson(reportedJson, LightScheduleUpResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 灯组开关结果.
     */
    public static LightStatusDesiredBean parseGroupLightResult(String json) {
        try {
            String reportedJson = ReportedJsonParser.getReportedJson(json);
            return new Gson().fromJson(reportedJson, LightStatusDesiredBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 灯组动态命令结果.
     */
    public static LightGroupMotionUpResult parseGroupMotionUp(String json) {
        try {
            String reportedJson = ReportedJsonParser.getReportedJson(json);
            return new Gson().fromJson(reportedJson, LightGroupMotionUpResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
