/*
 * Adds two common headers to every request on clients built by
 * RetrofitManager.createOkHttpClientBuilder: a user pool config header built from AppConfig, and a
 * language header taken from AppState.
 */
package app.network2;

import java.io.IOException;

import app.config.AppConfig;
import app.log.AppLog;
import app.util.AppState;
import app.util.CheckUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加通用Header
 */
public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // A failure while building headers is only logged, so the request still goes out with
        // whatever headers were added before it.
        try {
            /* 1 userpoolconfig 格式：userPoolId#clientId */
            String userPoolConfig = "";
            String userPoolId = AppConfig.userPoolId;
            String clientId = AppConfig.clientId;
            // Both parts must be non-empty, so userPoolId "p1" and clientId "c9" give "p1#c9". If
            // either part is missing, the header is left out rather than sent half-formed.
            if (!CheckUtils.isEmpty(userPoolId) && !CheckUtils.isEmpty(clientId)) {
                userPoolConfig = userPoolId + "#" + clientId;
            }
            if (CheckUtils.isNotEmpty(userPoolConfig)) {
                builder.addHeader("userpoolconfig", userPoolConfig);
            }
            /* 2 语言 */
            builder.addHeader("language", AppState.defaultLanguage);
        } catch (Exception e) {
            AppLog.e("HeaderInterceptor 异常: " + e);
        }
        return chain.proceed(builder.build());
    }

}
