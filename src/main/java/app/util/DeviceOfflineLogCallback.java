/*
 * Logs the server reply to the offline report sent by EventReporter.eventDeviceOffline, while
 * onFailure does nothing, so failed sends leave no trace.
 */
package app.util;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class DeviceOfflineLogCallback implements Callback<NoBodyResult> {


    @Override
    public void onResponse(@NonNull Call<NoBodyResult> call, @NonNull Response<NoBodyResult> response) {
        NoBodyResult body = response.body();
        // A null body is written by Gson as the text null, so every reply yields one log line.
        AppLog.d("日志上报 设备离线 提交result: " + new Gson().toJson(body));
    }

    /**
     * 回调异常
     */
    @Override
    public void onFailure(@NonNull Call<NoBodyResult> call, @NonNull Throwable t) {}


}
