/*
 * Logs replies to the 2nd_device_reg reports queued by
 * EventReporter.eventDeviceAddExceptionStatus, tagging each line with the error type it was
 * created with.
 */
package app.util;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class SecondDeviceRegLogCallback implements Callback<NoBodyResult> {

    /**
     * The errorType given to the constructor, used only in the log label; a null value prints as
     * null in the concatenated message.
     */
    private String errorType;

    public SecondDeviceRegLogCallback(String errorType) {
        this.errorType = errorType;
    }

    @Override
    public void onResponse(@NonNull Call<NoBodyResult> call, @NonNull Response<NoBodyResult> response) {
        NoBodyResult body = response.body();
        // The label combines the fixed module name, this instance's errorType and the Gson output
        // of the body.
        AppLog.d("2nd_device_reg " + errorType + " 提交异常回调 Json :" + new Gson().toJson(body));
    }

    /**
     * 回调异常
     */
    @Override
    public void onFailure(@NonNull Call<NoBodyResult> call, @NonNull Throwable t) {}


}
