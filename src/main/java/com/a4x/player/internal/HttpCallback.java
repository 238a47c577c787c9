/*
 * Adapts OkHttp's Callback to StringResponseListener: a transport failure becomes -1 with the
 * exception message, and any completed response becomes 0 with the full body text. The HTTP status
 * is never checked, so an error page also arrives as success.
 */
package com.a4x.player.internal;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HttpCallback implements Callback {
    public final RestApiClient.StringResponseListener listener;

    public HttpCallback(RestApiClient.StringResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppLog.d("RestApiClient", "=======httpRequest, onFailure: " + e.getMessage());
        if (listener != null) {
            listener.onResponse(-1, e.getMessage());
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body into memory and closes it, so the body can be read only
        // once.
        String responseString = response.body().string();
        AppLog.d("RestApiClient", "httpRequest, onResponse: " + responseString);
        if (listener != null) {
            listener.onResponse(0, responseString);
        }
    }
}
