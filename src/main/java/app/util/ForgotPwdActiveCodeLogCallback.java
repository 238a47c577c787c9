/*
 * Logs the reply to the request_active_code report queued by
 * EventReporter.eventForgotPwdActiveCode; failures are ignored by the empty onFailure.
 */
package app.util;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class ForgotPwdActiveCodeLogCallback implements Callback<NoBodyResult> {


    @Override
    public void onResponse(@NonNull Call<NoBodyResult> call, @NonNull Response<NoBodyResult> response) {
        NoBodyResult body = response.body();
        // The body is turned into text with a new Gson on each reply, and a null body shows as
        // null.
        AppLog.d("forgot_pwd request_active_code 提交异常回调 Json :" + new Gson().toJson(body));
    }

    /**
     * 回调异常
     */
    @Override
    public void onFailure(@NonNull Call<NoBodyResult> call, @NonNull Throwable t) {}


}
