/*
 * Logs the reply to the station_add_mode report from EventReporter.eventStationCrrentStatus; the
 * empty onFailure drops failures without output.
 */
package app.util;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import httpclient.HttpCall;
import httpclient.HttpCallback;
import httpclient.HttpResponse;

final public class StationAddModeLogCallback implements HttpCallback<NoBodyResult> {


    @Override
    public void onResponse(@NonNull HttpCall<NoBodyResult> call, @NonNull HttpResponse<NoBodyResult> response) {
        NoBodyResult body = response.body();
        // The body is turned into text with a fresh Gson, and a null body reads as null.
        AppLog.debug("device station_add_mode 提交异常回调 Json :" + new Gson().toJson(body));
    }

    /**
     * 回调异常
     */
    @Override
    public void onFailure(@NonNull HttpCall<NoBodyResult> call, @NonNull Throwable t) {}


}
