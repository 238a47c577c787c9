/*
 * Attaches the shared static token to each outgoing OkHttp request and checks the authenticated
 * response for session-ending result codes. When the token is empty, the request goes on unchanged
 * and no response check runs. Otherwise the request is rebuilt with auth and JSON headers and sent
 * down the chain. The response body is then read ahead so its JSON "result" field can be examined
 * while leaving the body for the caller.
 */
package app.api;

import android.text.TextUtils;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxnet.AddxApiClient;
import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSource;

public final class TokenInterceptor implements Interceptor {
    public final AddxApiClient apiClient;

    public TokenInterceptor(AddxApiClient apiClient) {
        this.apiClient  = apiClient;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        LogUtils.e("ApiClient","token is null:"+ TextUtils.isEmpty(AddxApiClient.token));
        if (TextUtils.isEmpty(AddxApiClient.token)) {
            LogUtils.e("ApiClient","request " + url + " without token");
            return chain.proceed(request);
        }
        // header() replaces any existing value, so a caller-supplied Authorization or Content-Type
        // is overwritten; method and body carry over as they were.
        Request tokenReq = request.newBuilder()
                .header("Authorization", AddxApiClient.token)
                .header("Content-Type", "application/json")
                .method(request.method(), request.body())
                .build();
        LogUtils.d("ApiClient","token =***");
        Response response = chain.proceed(tokenReq);
        checkKicked(tokenReq.url().toString(), response);
        return response;
    }

    // Reads a copy of the response body and logs the user out on session errors
    private  void checkKicked(String url, Response response) {
        try {
            BufferedSource source = response.body().source();
            // Pulls the whole body into the source's buffer; reading a clone below leaves those
            // bytes in place for whoever consumes the response next.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            String content = buffer.clone().readString(StandardCharsets.UTF_8);
            // A body that is not a JSON object, lacks "result", or holds a non-integer throws here
            // and is swallowed by the catch, so the response is returned untouched.
            int result = (Integer) JSON.parseObject(content).get("result");
            LogUtils.d("ApiClient", content);
            if (result < 0) {
               LogUtils.e("ApiClient", content);
                // -1023 and -1024 pass -1 and -2, while -1025 and -1022 both pass 0; any other
                // negative code is only logged.
                switch (result) {
                    case -1023: {
                        LogUtils.d("HttpSubscriber", "LOG_IN_EXPIRED");
                        apiClient.logoutWhenError(-1);
                        break;
                    }
                    case -1024: {
                        LogUtils.d("HttpSubscriber", "ACCOUNT_GET_KICKED");
                        apiClient.logoutWhenError(-2);
                        break;
                    }
                    case -1025: {
                        LogUtils.d("HttpSubscriber", "TOKEN_MISSING");
                        apiClient.logoutWhenError(0);
                        break;
                    }
                    case -1022: {
                        LogUtils.d("HttpSubscriber", "NOT_LOGGED_IN");
                        apiClient.logoutWhenError(0);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // body is not a JSON object with a result code
        }
    }
}
