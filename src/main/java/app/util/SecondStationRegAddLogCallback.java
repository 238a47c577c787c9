/*
 * Logs replies to the 2nd_station_reg reports from EventReporter.eventStationAddExceptionStatus,
 * tagging each line with that report's error type.
 */
package app.util;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class SecondStationRegAddLogCallback implements Callback<NoBodyResult> {

    /**
     * Set once in the constructor from the report's errorType and used only in the log label; null
     * prints as null.
     */
    private String errorType;

    public SecondStationRegAddLogCallback(String errorType) {
        this.errorType = errorType;
    }

    @Override
    public void onResponse(@NonNull Call<NoBodyResult> call, @NonNull Response<NoBodyResult> response) {
        NoBodyResult body = response.body();
        // Combines the module name, errorType and Gson output of the body into one debug line.
        AppLog.d("2nd_station_reg " + errorType + " 提交异常回调 Json :" + new Gson().toJson(body));
    }

    /**
     * 回调异常
     */
    @Override
    public void onFailure(@NonNull Call<NoBodyResult> call, @NonNull Throwable t) {}


}
