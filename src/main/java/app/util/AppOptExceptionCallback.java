/*
 * Callback for the three-argument eventAppOptException. It logs both the reply body and any
 * failure, and changes no state.
 */
package app.util;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import httpclient.HttpCall;
import httpclient.HttpCallback;
import httpclient.HttpResponse;

final public class AppOptExceptionCallback implements HttpCallback<NoBodyResult> {


    @Override
    public void onResponse(@NonNull HttpCall<NoBodyResult> call, @NonNull HttpResponse<NoBodyResult> response) {
        NoBodyResult body = response.body();
        AppLog.debug("提交异常回调 body :" + new Gson().toJson(body));
    }

    /**
     * 回调异常
     */
    @Override
    public void onFailure(@NonNull HttpCall<NoBodyResult> call, @NonNull Throwable t) {
        // The Throwable is appended through its toString, so the log shows its class name followed
        // by its message.
        AppLog.debug("回调异常 :" + t);
    }


}
