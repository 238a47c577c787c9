/*
 * Records analytics events both in the Countly SDK and on the app's own backend. getSegmentation
 * builds a map from getBaseSegmentation's device, app and network fields, which it reads from the
 * AnalyticsManager singleton. Callers pass that map to reportEvent for one-off events, or use
 * startEvent and later endEvent for timed ones. reportEvent and endEvent first coerce values into
 * the types Countly accepts, then post the map to the backend, and record it in Countly only when
 * Countly is initialized. startEvent talks to Countly alone.
 */
package app.track;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.belvovia.common.utils.AppUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtil;
import com.alibaba.fastjson.JSON;
import com.ai.addxnet.AddxApiClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ly.count.android.sdk.Countly;

import rx.schedulers.Schedulers;

public class CountlyTrackManager implements TrackReporter {
    /**
     * Returns true only for String, Integer, Double and Boolean. A Long, a Float or any other
     * object returns false, so sanitizeValues replaces it with its toString().
     */
    public boolean checkCountlySupportType(Object value) {
        if (value instanceof String
                || value instanceof Integer
                || value instanceof Double
                || value instanceof Boolean) {
            return true;
        }
        return false;
    }


    /**
     * 目前只支持  String,Integer,Double,Boolean.
     */
    public final void sanitizeValues(Map<String, Object> segmentation) {
        Set<String> sets = segmentation.keySet();
        for (String key : sets) {
            Object value = segmentation.get(key);
            // Null values and empty strings both become the text "null". For example, the empty
            // device_id that getDeviceID gives before Countly starts is sent as "null".
            if (value == null) {
                segmentation.put(key, "null");
            } else if (value instanceof String) {
                if (((String) value).length() == 0) {
                    segmentation.put(key, "null");
                }
            } else if (!checkCountlySupportType(value)) {
                LogUtils.e("CountlyTrackManager", "countly error , please reset value type , not support key " + key);
                // Example: current_time from getBaseSegmentation is a Long, so it fails the type
                // check, writes this error log and is replaced by its decimal string.
                segmentation.put(key, value.toString());
            }
        }
    }

    @Override
    public void reportEvent(Map<String, Object> values) {
        // Sanitizing edits the caller's map in place and runs first, so both the backend and
        // Countly receive the coerced values.
        sanitizeValues(values);
        // If the map has no "key" entry, this is null and reportEventToServer returns without
        // posting. A key that is present but empty has already become "null", so it is posted.
        String key = (String) values.get("key");
        reportEventToServer("click", key, values);
        // When Countly is not initialized, the event reaches only the backend and the log line
        // shows false.
        if (Countly.sharedInstance().isInitialized()) {
            Countly.sharedInstance().events().recordEvent(key, values);
            LogUtils.d("CountlyTrackManager", "reportEvent : " + key + "  " + JSON.toJSONString(values) + "   isInitialized : " + true);
        } else {
            if (Countly.sharedInstance().isInitialized()) {
                LogUtils.d("CountlyTrackManager", "reportEvent : " + key + "  " + JSON.toJSONString(values) + "   isInitialized init success? : " + true);
                Countly.sharedInstance().events().recordEvent(key, values);
            } else {
                LogUtils.d("CountlyTrackManager", "reportEvent : " + key + "  " + JSON.toJSONString(values) + "   isInitialized init success? : " + false);
            }
        }
    }

    @Override
    public void endEvent(Map<String, Object> values) {
        sanitizeValues(values);
        String key = (String) values.get("key");
        reportEventToServer("time", key, values);
        //结束event
        if (Countly.sharedInstance().isInitialized()) {
            // Closes the timed event that startEvent opened under the same key, with count 1 and
            // sum 0.0. The returned flag is only logged.
            boolean endSccess = Countly.sharedInstance().events().endEvent(key, values, 1, 0.0);
            LogUtils.d("CountlyTrackManager", "reportEvent : " + key + "  " + JSON.toJSONString(values) + "endSccess :" + endSccess + "   isInitialized : " + true);
        } else {
            if (Countly.sharedInstance().isInitialized()) {
                boolean endSccess = Countly.sharedInstance().events().endEvent(key, values, 1, 0.0);
                LogUtils.d("CountlyTrackManager", "reportEvent : " + key + "  " + JSON.toJSONString(values) + "endSccess :" + endSccess + "   isInitialized init success? : " + true);
            } else {
                LogUtils.d("CountlyTrackManager", "reportEvent : " + key + "  " + JSON.toJSONString(values) + "endSccess :" + false + "   isInitialized init success? : " + false);
            }
        }
    }

    @Override
    public void startEvent(Pair<String, String> map) {
        // Only the first element, the event key, is used. The event code in second is ignored, and
        // nothing is posted to the backend when a timed event starts.
        String key = map.first;
        //开始event
        if (Countly.sharedInstance().isInitialized()) {
            boolean startSccess = Countly.sharedInstance().events().startEvent(key);
            LogUtils.d("CountlyTrackManager", "reportEvent : " + key + "  " + JSON.toJSONString(map) + "startSccess :" + startSccess + "   isInitialized : " + true);
        } else {
            if (Countly.sharedInstance().isInitialized()) {
                boolean startSccess = Countly.sharedInstance().events().startEvent(key);
                LogUtils.d("CountlyTrackManager", "reportEvent : " + key + "  " + JSON.toJSONString(map) + "startSccess :" + startSccess + "   isInitialized init success? : " + true);
            } else {
                LogUtils.d("CountlyTrackManager", "reportEvent : " + key + "  " + JSON.toJSONString(map) + "startSccess :" + false + "   isInitialized init success? : " + false);
            }
        }
    }

    @Override
    public HashMap<String, Object> getSegmentation(Pair<String, String> map) {
        return getSegmentation(map.first, map.second);
    }

    public HashMap<String, Object> getSegmentation(String segmentKey, String eventCode) {
        HashMap<String, Object> segmentation = getBaseSegmentation();
        segmentation.put("key", segmentKey);
        segmentation.put("eventCode", eventCode);
        return segmentation;
    }

    /**
     * Writes into and returns the map passed in, without copying. A base map can therefore be
     * reused, but each call overwrites the previous key and eventCode.
     */
    public HashMap<String, Object> copySegmentation(HashMap<String, Object> segmentation, Pair<String, String> map) {
        segmentation.put("key", map.first);
        segmentation.put("eventCode", map.second);
        return segmentation;
    }

    @Override
    public HashMap<String, Object> getBaseSegmentation() {
        HashMap<String, Object> segmentation = new HashMap<>();
        // device_id and countly_id both come from getDeviceID, so they are always equal and are
        // both empty before Countly is initialized.
        segmentation.put("device_id", getDeviceID());
        segmentation.put("device_type", 1);
        segmentation.put("version_name", AppUtils.getAppVersionName(AnalyticsManager.getInstance().context));
        segmentation.put("version_code", AppUtils.getAppVersionCode(AnalyticsManager.getInstance().context));
        segmentation.put("buildEnv", AnalyticsManager.getInstance().appId);
        segmentation.put("applicationId", AppUtils.getApplicationid(AnalyticsManager.getInstance().context));
        segmentation.put("flavor", AnalyticsManager.getInstance().appSecret);
        segmentation.put("countly_id", getDeviceID());
        Log.d("Countly", "countlyUserID=" + getDeviceID());
        segmentation.put("country", AnalyticsManager.getInstance().channel);
        segmentation.put("user_id", AnalyticsManager.getInstance().appType);
        segmentation.put("cpu", android.os.Build.HARDWARE);

        // For cellular links the network field joins the carrier name and the generation. For
        // example, an operator string "Op" on 4G gives "Op4G", and any type not listed falls to
        // "unknow".
        NetworkUtil.NetworkType networkType = NetworkUtil.getNetworkType(AnalyticsManager.getInstance().context);
        String currentCellType = NetworkUtil.getCellOperator(AnalyticsManager.getInstance().context);
        switch(networkType) {
            case NETWORK_NO:
                segmentation.put("network", "off");
                break;
            case NETWORK_WIFI:
                segmentation.put("network", "WIFI");
                break;
            case NETWORK_2G:
                segmentation.put("network", currentCellType + "2G");
                break;
            case NETWORK_3G:
                segmentation.put("network", currentCellType + "3G");
                break;
            case NETWORK_4G:
                segmentation.put("network", currentCellType + "4G");
                break;
            case NETWORK_ETHERNET:
                segmentation.put("network", "ethernet");
                break;
            default:
                segmentation.put("network", "unknow");
                break;
        }

        segmentation.put("device_name", Build.MODEL);
        segmentation.put("deviceOS", Build.VERSION.RELEASE);
        segmentation.put("current_time", System.currentTimeMillis());
        return segmentation;
    }

    @Override
    public String getDeviceID() {
        // Countly is asked for the id only once it is initialized; until then an empty string is
        // returned rather than null.
        if (Countly.sharedInstance().isInitialized()) {
            return Countly.sharedInstance().getDeviceID();
        }
       return "";
    }

    @Override
    public void reportEventToServer(String operationType, String eventCode, Map<String, Object> segmentation) {
        // A null map, or an empty event code or operation type, skips the post silently. The
        // operation type, such as "click" or "time", is only checked and is never added to the
        // posted map.
        if (segmentation == null || TextUtils.isEmpty(eventCode) || TextUtils.isEmpty(operationType)) {
            return;
        }
        // The whole segmentation map is posted, and the callback keeps eventCode and the same map
        // reference for its log line.
        AddxApiClient.getInstance().reportLocalEvent(segmentation)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new LocalEventCallback(eventCode, segmentation));
    }
}
