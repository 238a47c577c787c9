/*
 * Holds the one OkHttpClient that the upload tasks share; ResultCallback hears whether an upload
 * of a named file succeeded.
 */
package com.belvovia.common.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {
    /**
     * volatile lets the double-checked lock in getInstance hand a fully built object to other
     * threads.
     */
    private static volatile OkHttpUtils instance;
    private final OkHttpClient okHttpClient;

    public interface ResultCallback {
        void invoke(boolean success, String fileName);
    }

    /**
     * These timeouts apply to every request through the shared client. A call needing others can
     * derive a client with newBuilder without changing this one.
     */
    private OkHttpUtils() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Checks once without the lock on the common path, then again inside it, so two threads racing
     * on first use build only one client.
     */
    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the same client every time, so uploads share one connection pool and dispatcher.
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
