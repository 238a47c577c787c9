/*
 * Logs the reply to the forgot_pwd submit report from EventReporter.eventForgotPwdSubmit; the
 * empty onFailure means errors leave no log.
 */
package app.util;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class ForgotPwdSubmitLogCallback implements Callback<NoBodyResult> {


    @Override
    public void onResponse(@NonNull Call<NoBodyResult> call, @NonNull Response<NoBodyResult> response) {
        NoBodyResult body = response.body();
        // Gson renders a null body as the text null, so the line is written even without a parsed
        // body.
        AppLog.d("forgot_pwd submit 提交异常回调 Json :" + new Gson().toJson(body));
    }

    /**
     * 回调异常
     */
    @Override
    public void onFailure(@NonNull Call<NoBodyResult> call, @NonNull Throwable t) {}


}
