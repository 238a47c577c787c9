/*
 * Callback for the three-argument eventAppOptException. It logs both the reply body and any
 * failure, and changes no state.
 */
package app.util;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class AppOptExceptionCallback implements Callback<NoBodyResult> {


    @Override
    public void onResponse(@NonNull Call<NoBodyResult> call, @NonNull Response<NoBodyResult> response) {
        NoBodyResult body = response.body();
        AppLog.d("提交异常回调 body :" + new Gson().toJson(body));
    }

    /**
     * 回调异常
     */
    @Override
    public void onFailure(@NonNull Call<NoBodyResult> call, @NonNull Throwable t) {
        // The Throwable is appended through its toString, so the log shows its class name followed
        // by its message.
        AppLog.d("回调异常 :" + t);
    }


}
