/*
 * Reads each response body as a result with reCode and errCode. On a failed reCode it logs the
 * state, posts a login-again event for certain error codes and hands the code to
 * ErrorEventDispatcher. It then returns the response with a rebuilt body. It is added after
 * TokenCheckInterceptor and HeaderInterceptor in the client from RetrofitManager.
 */
package app.network2;

import android.text.TextUtils;

import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import java.io.IOException;

import app.account.AccountManager;
import app.alarm3.LogWriter;
import app.alarm3.TopicManager;
import app.config.AppConfig;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 全局拦截CODE
 */
public final class LogoutInterceptor implements Interceptor {

    /**
     * With a null Gson every response is passed through untouched.
     */
    public Gson gson;

    public LogoutInterceptor(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        try {
            response = chain.proceed(chain.request());
        } catch (IOException e) {
            throw e;
        }
        if (gson == null) {
            return response;
        }
        ResponseBody responseBody = null;
        try {
            /* 响应体只能读取一次，读取后需重新构造ResponseBody */
            MediaType mediaType = response.body().contentType();
            String jsonString = response.body().string();
            responseBody = ResponseBody.create(mediaType, jsonString);

            NoBodyResult bodyResult = gson.fromJson(jsonString, NoBodyResult.class);
            String reCode = bodyResult.getReCode();
            String errCode = bodyResult.getErrCode();

            // Any reCode other than "200", including a missing one, counts as a failure.
            if (!"200".equals(reCode)) {
                LogWriter.getInstance().addLog("拦截器LogoutInterceptor 登录状态异常: " + bodyResult);
                LogWriter.getInstance().addAndSaveLog("拦截器LogoutInterceptor 当前token为空: "
                        + TextUtils.isEmpty(AccountManager.getInstance().getToken()));

                // Each of these codes posts a login-again event with its own argument (1, 0 or 2).
                // "10000023" also clears the stored client info first. Every failure, listed here
                // or not, still reaches ErrorEventDispatcher below.
                if ("10000008".equals(errCode)) {
                    TopicManager.postLoginAgainEvent(1);
                } else if ("10000023".equals(errCode)) {
                    AppConfig.clearClientInfo();
                    TopicManager.postLoginAgainEvent(1);
                } else if ("10000020".equals(errCode)) {
                    TopicManager.postLoginAgainEvent(0);
                } else if ("10000011".equals(errCode)) {
                    TopicManager.postLoginAgainEvent(1);
                } else if ("10000025".equals(errCode)) {
                    TopicManager.postLoginAgainEvent(2);
                }

                ErrorEventDispatcher.handleIntercept(bodyResult.getErrCode());
            }
            // The rebuilt body is attached because the original one was fully read by string()
            // above.
            Response newResponse = response.newBuilder()
                    .body(responseBody)
                    .build();
            return newResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (responseBody != null) {
            return response.newBuilder()
                    .body(responseBody)
                    .build();
        }
        return response;
    }

}
