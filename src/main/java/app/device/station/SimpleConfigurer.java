/*
 * Wraps a single broadcast provisioning task held in smartConfigTask. startConfig turns the
 * credentials into bytes, interrupts any earlier task, runs a new one and reports its first result
 * to the callback. stopConfig interrupts the current task. ConfigController calls stopConfig when
 * the simple path finishes, times out or is cancelled.
 */
package app.device.station;

import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.util.ByteUtil;
import com.espressif.iot.esptouch.util.TouchNetUtil;
import com.evvera.iot.base.WeApplication;

import java.util.List;

import app.mvp.ResultCallback;
import app.log.AppLog;
import app.util.CheckUtils;

/**
 * 简单配网服务(快速配网).
 */
public final class SimpleConfigurer {

    public EsptouchTask smartConfigTask; //S CFG 发送信息服务

    /** 开始sc服务 */
    public void startConfig(String ssid, String bssid, String password, final ResultCallback<String> callback) {
        try {
            byte[] ssidData = ByteUtil.getBytesByString(ssid);
            byte[] bssidData = TouchNetUtil.parseBssid2bytes(bssid);
            byte[] pwdBuffer = ByteUtil.getBytesByString(password);
            // Only one task is kept, and an earlier one is interrupted before it is replaced.
            if (smartConfigTask != null) {
                smartConfigTask.interrupt();
            }
            AppLog.d("[乐鑫]开始快速配网.. ssid: " + ssid + ",bssid: " + bssid);

            smartConfigTask = new EsptouchTask(ssidData, bssidData, pwdBuffer, WeApplication.getContext());
            smartConfigTask.setPackageBroadcast(true);
            // Failure is reported for an empty result list, for a first result whose isSuc is
            // false, and for any exception, whose message may be null. Only the first result is
            // examined.
            List<IEsptouchResult> result = smartConfigTask.executeForResults(1);

            if (CheckUtils.isEmpty(result)) {
                callback.onFailure("result is null.");
                return;
            }
            IEsptouchResult first = result.get(0);
            if (first.isSuc()) {
                AppLog.d("[乐鑫]配网成功: " + first.getBssid() + "  IP: " + first.getInetAddress().getHostAddress());
                callback.onSuccess("success");
            } else {
                AppLog.d("[乐鑫]配网失败..");
                callback.onFailure("error");
            }

        } catch (Exception e) {
            AppLog.w("[乐鑫]配网失败: " + e.getMessage());
            callback.onFailure(e.getMessage());
        }
    }

    public void stopConfig() {
        try {
            if (smartConfigTask != null) {
                smartConfigTask.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
