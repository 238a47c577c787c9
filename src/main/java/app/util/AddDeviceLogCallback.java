/*
 * Receives the reply to the add_device report queued by EventReporter.eventAddDevice and only
 * writes it to the debug log.
 */
package app.util;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class AddDeviceLogCallback implements Callback<NoBodyResult> {


    @Override
    public void onResponse(@NonNull Call<NoBodyResult> call, @NonNull Response<NoBodyResult> response) {
        NoBodyResult body = response.body();
        // Gson writes a null body as the text null, so an empty reply still produces a log line.
        AppLog.d("device add_device 提交异常回调 Json :" + new Gson().toJson(body));
    }

    /**
     * 回调异常
     */
    @Override
    public void onFailure(@NonNull Call<NoBodyResult> call, @NonNull Throwable t) {}


}
