/*
 * Logs replies to the 2nd_station_rm reports from EventReporter.eventStationDeleteExceptionStatus,
 * tagging each with the error type that report used.
 */
package app.util;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class SecondStationRmLogCallback implements Callback<NoBodyResult> {

    /**
     * The caller's errorType, kept only for the log label; a null value is printed as null.
     */
    private String errorType;

    public SecondStationRmLogCallback(String errorType) {
        this.errorType = errorType;
    }

    @Override
    public void onResponse(@NonNull Call<NoBodyResult> call, @NonNull Response<NoBodyResult> response) {
        NoBodyResult body = response.body();
        // The label is a fixed prefix, this instance's errorType and the Gson output of the body.
        AppLog.d("2nd_station_reg " + errorType + " 提交异常回调 Json :" + new Gson().toJson(body));
    }

    /**
     * 回调异常
     */
    @Override
    public void onFailure(@NonNull Call<NoBodyResult> call, @NonNull Throwable t) {}


}
