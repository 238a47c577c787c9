/*
 * Logs the server reply to the offline report sent by EventReporter.eventDeviceOffline, while
 * onFailure does nothing, so failed sends leave no trace.
 */
package app.util;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import httpclient.HttpCall;
import httpclient.HttpCallback;
import httpclient.HttpResponse;

final public class DeviceOfflineLogCallback implements HttpCallback<NoBodyResult> {


    @Override
    public void onResponse(@NonNull HttpCall<NoBodyResult> call, @NonNull HttpResponse<NoBodyResult> response) {
        NoBodyResult body = response.body();
        // A null body is written by Gson as the text null, so every reply yields one log line.
        AppLog.debug("日志上报 设备离线 提交result: " + new Gson().toJson(body));
    }

    /**
     * 回调异常
     */
    @Override
    public void onFailure(@NonNull HttpCall<NoBodyResult> call, @NonNull Throwable t) {}


}
