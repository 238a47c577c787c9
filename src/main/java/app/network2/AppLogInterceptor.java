/*
 * Stamps requests on the log-upload client with a fixed set of headers: client type, app code, app
 * version, OS version, network type and log time, plus error code and user email when present. It
 * also adds a mac header that RequestSigner computes over part of those values.
 * RetrofitManager.getRetrofitAppLog creates one instance per client, so errorCode and userEmail
 * stay fixed for that client's requests.
 */
package app.network2;

import android.os.Build;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.alarm3.RequestSigner;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.DateUtils2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加强制请求头
 */
public final class AppLogInterceptor implements Interceptor {
    public final String errorCode;
    public final String userEmail;

    public AppLogInterceptor(String errorCode, String userEmail) {
        this.errorCode = errorCode;
        this.userEmail = userEmail;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        String errorCode = this.errorCode;
        String userEmail = this.userEmail;
        // The time is read once so the logTime header and the value signed into mac are identical.
        String logTime = DateUtils2.getCurrentTime();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        try {
            // Any existing values are removed first, so each of these headers ends up with the
            // single value set below.
            builder.removeHeader("clientType");
            builder.removeHeader("errorCode");
            builder.removeHeader("appCode");
            builder.removeHeader("appVersion");
            builder.removeHeader("osVersion");
            builder.removeHeader("network");
            builder.removeHeader("userEmail");
            builder.removeHeader("logTime");
            builder.removeHeader("mac");

            RetrofitManager.addSafeHeader(builder, "clientType", "2");
            // A null or empty errorCode or userEmail leaves out both the header and its entry in
            // the signed arguments.
            if (!android.text.TextUtils.isEmpty(errorCode)) {
                RetrofitManager.addSafeHeader(builder, "errorCode", errorCode);
            }
            RetrofitManager.addSafeHeader(builder, "appCode", String.valueOf(1161));
            RetrofitManager.addSafeHeader(builder, "appVersion", "v1.16.1_20231017");
            RetrofitManager.addSafeHeader(builder, "osVersion", "Android_" + Build.VERSION.RELEASE);
            // "1" means the device is on Wi-Fi, otherwise "2".
            RetrofitManager.addSafeHeader(builder, "network", CheckUtils.networkIsWifi() ? "1" : "2");
            if (!android.text.TextUtils.isEmpty(userEmail)) {
                RetrofitManager.addSafeHeader(builder, "userEmail", userEmail);
            }
            RetrofitManager.addSafeHeader(builder, "logTime", logTime);

            // Only clientType, errorCode, userEmail and logTime are signed, in that insertion
            // order, which LinkedHashMap keeps. The app, OS and network headers are not part of
            // mac.
            Map<String, Object> args = new LinkedHashMap<>();
            args.put("clientType", "2");
            if (!android.text.TextUtils.isEmpty(errorCode)) {
                args.put("errorCode", errorCode);
            }
            if (!android.text.TextUtils.isEmpty(userEmail)) {
                args.put("userEmail", userEmail);
            }
            args.put("logTime", logTime);
            String mac = RequestSigner.getRequestMac(args);
            AppLog.d("mac加密后数据: " + mac);
            RetrofitManager.addSafeHeader(builder, "mac", mac);

        } catch (Exception e) {
            AppLog.e("上报AppLog异常: " + e);
        }

        Response response = chain.proceed(builder.build());
        return response;
    }
}
