/*
 * Callback for the two-argument eventAppOptException. A reply body is logged and a failure is
 * dropped without any output.
 */
package app.util;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final public class AppOptExceptionSimpleCallback implements Callback<NoBodyResult> {


    @Override
    public void onResponse(@NonNull Call<NoBodyResult> call, @NonNull Response<NoBodyResult> response) {
        // A null body reaches the log as the text null, because Gson serializes a null reference
        // that way.
        NoBodyResult body = response.body();
        AppLog.d("提交异常回调 body :" + new Gson().toJson(body));
    }

    /**
     * 回调异常
     */
    @Override
    public void onFailure(@NonNull Call<NoBodyResult> call, @NonNull Throwable t) {

    }


}
