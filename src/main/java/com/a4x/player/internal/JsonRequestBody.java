/*
 * A RequestBody that writes a prepared JSON string as UTF-8 with a JSON content type; it keeps the
 * URL suffix only to log it when the body is written.
 */
package com.a4x.player.internal;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class JsonRequestBody extends RequestBody {
    public final String url;
    public final String body;

    public JsonRequestBody(String url, String body) {
        this.url = url;
        this.body = body;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        // contentLength is not overridden, so it keeps RequestBody's default of -1 and OkHttp
        // sends the body with chunked transfer encoding.
        return MediaType.parse("application/json; charset=utf-8");
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        AppLog.d("RestApiClient", "====httpRequest, url=" + url + ", body=" + body);
        bufferedSink.writeUtf8(body);
    }
}
