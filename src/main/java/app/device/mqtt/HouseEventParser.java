/*
 * Reads the eventType and eventData fields from a house event JSON message. Maps an eventType to
 * the class its data should be parsed into.
 */
package app.device.mqtt;

import com.evvera.iot.bean.topic.EventHouseUpdateLocateResult;
import com.evvera.iot.bean.topic.IpcDeleteTopicResult;
import com.evvera.iot.module.xp02sm.helper.XP02SMRNightModeItem;

import org.json.JSONObject;

public final class HouseEventParser {
    /**
     * Returns the eventData value, or an empty string when the message is not valid JSON or lacks
     * the key. The exception is only printed.
     */
    public static String parseHouseEventData(String eventMessage) {
        try {
            JSONObject json = new JSONObject(eventMessage);
            return json.getString("eventData");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the eventType value, or an empty string on any parse failure. That empty result then
     * falls to the default class in getClassByType.
     */
    public static String parseHouseEventType(String eventMessage) {
        try {
            JSONObject json = new JSONObject(eventMessage);
            return json.getString("eventType");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Class<?> getClassByType(String type) {
        Class<?> cls;
        char typeIndex;
        type.hashCode();
        // The switch keys on each literal's hashCode and then confirms with equals, so a string
        // sharing a hash still matches only its own name. A null type throws NullPointerException
        // at the hashCode call.
        switch (type.hashCode()) {
            case -1523963342:
                if (type.equals("nightMode")) {
                    typeIndex = 0;
                    break;
                }
                // 65535 marks a failed match and reaches the default branch below.
                typeIndex = 65535;
                break;
            case -879825596:
                if (type.equals("cameraDel")) {
                    typeIndex = 1;
                    break;
                }
                typeIndex = 65535;
                break;
            case -418326926:
                if (type.equals("uptLocate")) {
                    typeIndex = 2;
                    break;
                }
                typeIndex = 65535;
                break;
            case -239135230:
                if (type.equals("shareBegin")) {
                    typeIndex = 3;
                    break;
                }
                typeIndex = 65535;
                break;
            case 650237024:
                if (type.equals("shareCancel")) {
                    typeIndex = 4;
                    break;
                }
                typeIndex = 65535;
                break;
            default:
                typeIndex = 65535;
                break;
        }
        // For example, "shareCancel" gets index 4 and so IpcDeleteTopicResult, which cameraDel and
        // shareBegin share. nightMode maps to XP02SMRNightModeItem and uptLocate to
        // EventHouseUpdateLocateResult.
        switch (typeIndex) {
            case 0:
                cls = XP02SMRNightModeItem.class;
                break;
            case 1:
            case 3:
            case 4:
                cls = IpcDeleteTopicResult.class;
                break;
            case 2:
                cls = EventHouseUpdateLocateResult.class;
                break;
            // Unknown types also get IpcDeleteTopicResult, so the method never returns null.
            default:
                cls = IpcDeleteTopicResult.class;
                break;
        }
        return cls;
    }
}
