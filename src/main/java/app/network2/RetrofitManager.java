/*
 * Holds the shared Retrofit instances for the API, gateway registration and IPC base URLs, each
 * created on first request and cached in a static field. Each of these clients carries the token,
 * common-header and logout interceptors. getRetrofit and getStationRegisterRetrofit switch to
 * separate instances with fixed base URLs when the build is not a release and RegionRequester
 * reports a China account. Otherwise they use URLs from AppConfig. A base URL is read only when
 * its instance is first built, while the log-upload instance is rebuilt on every call.
 */
package app.network2;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import app.config.AppConfig;
import app.house.RegionRequester;
import app.util.CheckUtils;

/**
 * Retrofit管理者
 */
public final class RetrofitManager {

    /**
     * These stay null until the matching getter first builds them. All getters lock on the same
     * class object while building.
     */
    public volatile static Retrofit retrofitCommon;
    public volatile static Retrofit retrofitStationRegister;

    /**
     * Used only when the build is not a release and the account is a China account.
     */
    public volatile static Retrofit retrofitChina;
    public volatile static Retrofit retrofitStationRegisterChina;

    // 日志
    public volatile static Retrofit retrofitAppLog;
    /**
     * retrofitAppLog is replaced on every getRetrofitAppLog call, while retrofitIPC is built once.
     */
    public volatile static Retrofit retrofitIPC;

    static {
        MediaType.parse("application/json; charset=utf-8");
    }

    /**
     * OkHttp throws on header names or values containing characters outside printable ASCII. This
     * method replaces each such character with "0_" instead. For example, the name "my key"
     * becomes "my0_key" and the value "café" becomes "caf0_".
     */
    public static void addSafeHeader(Request.Builder builder, String headKey, String headerValue) {
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0, length = headKey.length(); i < length; i++) {
            char ch = headKey.charAt(i);
            // Names keep only codes 33 to 126, so spaces and tabs are replaced as well.
            if (ch > 32 && ch < 127) {
                strBuilder.append(ch);
            } else {
                strBuilder.append("0_");
            }
        }
        headKey = strBuilder.toString();

        // A null or empty value is sent as the text "null", so the header is always present.
        if (CheckUtils.isEmpty(headerValue)) {
            headerValue = "null";
        } else {
            strBuilder = new StringBuilder();
            for (int i = 0, length = headerValue.length(); i < length; i++) {
                char ch = headerValue.charAt(i);
                // Values also allow space (32) and tab (9), matching what OkHttp accepts in a
                // value.
                if ((ch > 31 || ch == 9) && ch < 127) {
                    strBuilder.append(ch);
                } else {
                    strBuilder.append("0_");
                }
            }
            headerValue = strBuilder.toString();
        }

        builder.addHeader(headKey, headerValue);
    }

    /**
     * Every client gets 30-second connect, read and write timeouts and no automatic retry on
     * connection failure. Interceptors run on the request in the order added: token first, then
     * common headers, then the logout check. The logout check sees the response after any body
     * logger has passed it back.
     */
    public static OkHttpClient.Builder createOkHttpClientBuilder() {
        // OkHttpClient配置
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)   // 连接超时时长
                .readTimeout(30L, TimeUnit.SECONDS)      // 读取超时时长
                .writeTimeout(30L, TimeUnit.SECONDS)     // 写入超时时长
                .retryOnConnectionFailure(false);        // 是否重试

        // 添加拦截器
        httpBuilder.addInterceptor(new TokenCheckInterceptor());    // 检查Token
        httpBuilder.addInterceptor(new HeaderInterceptor());        // Header
        // 登录状态拦截器 // 登出拦截
        httpBuilder.addInterceptor(new LogoutInterceptor(new Gson()));

        // 日志拦截器
        if (AppConfig.loggingEnabled) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();   // 日志拦截
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpBuilder.addInterceptor(loggingInterceptor);
        }

        return httpBuilder;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 动态获取全球版（国外版、中国版）
     */
    public static Retrofit getRetrofit() {
        // Both conditions are needed, so a release build always falls through to the common
        // instance whatever the region.
        if (!AppConfig.isRelease() && RegionRequester.isChinaAccount()) {
            if (retrofitChina == null) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from building a second instance.
                synchronized (RetrofitManager.class) {
                    if (retrofitChina == null) {
                        OkHttpClient.Builder builder = createOkHttpClientBuilder();
                        retrofitChina = new Retrofit.Builder()
                                .baseUrl("https://iot-api.cloud.example/app/")
                                .client(builder.build())
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .build();
                    }
                }
            }
            return retrofitChina;
        }
        return getRetrofitCommon();
    }

    /**
     * 日志所使用的Retrofit
     *
     * @param errorCode 错误码
     * @param userEmail 用户邮箱
     */
    public static Retrofit getRetrofitAppLog(String errorCode, String userEmail) {

        // Each call builds a new client with only AppLogInterceptor, so it has OkHttp's default
        // timeouts and no token, common-header or logout handling. The new instance is stored in
        // retrofitAppLog and returned.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AppLogInterceptor(errorCode, userEmail));      // 强制请求header
        retrofitAppLog = new Retrofit.Builder()
                .baseUrl(AppConfig.logUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofitAppLog;
    }

    /**
     * 获取公有云服务器域名（通用版, 国外版）
     */
    public static Retrofit getRetrofitCommon() {
        // Used directly and as the fallback of getRetrofit. AppConfig.apiBaseUrl is read only on
        // the first build.
        if (retrofitCommon == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitCommon == null) {
                    OkHttpClient.Builder builder = createOkHttpClientBuilder();
                    retrofitCommon = new Retrofit.Builder()
                            .baseUrl(AppConfig.apiBaseUrl)
                            .client(builder.build())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofitCommon;
    }

    /**
     * 获取公有云监控域名（通用版, 国外版）
     */
    public static Retrofit getRetrofitIPC() {
        // The IPC instance has no region branch and always uses AppConfig.ipcUrl.
        if (retrofitIPC == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitIPC == null) {
                    OkHttpClient.Builder builder = createOkHttpClientBuilder();
                    retrofitIPC = new Retrofit.Builder()
                            .baseUrl(AppConfig.ipcUrl)
                            .client(builder.build())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofitIPC;
    }

    /**
     * 网关激活Retrofit
     */
    public static Retrofit getStationRegisterRetrofit() {
        // Same region rule as getRetrofit, but registration requests get their own pair of cached
        // instances.
        if (!AppConfig.isRelease() && RegionRequester.isChinaAccount()) {
            if (retrofitStationRegisterChina == null) {
                synchronized (RetrofitManager.class) {
                    if (retrofitStationRegisterChina == null) {
                        OkHttpClient.Builder builder = createOkHttpClientBuilder();
                        retrofitStationRegisterChina = new Retrofit.Builder()
                                .baseUrl("https://iot-register.cloud.example/register/")
                                .client(builder.build())
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .build();
                    }
                }
            }
            return retrofitStationRegisterChina;
        } else {
            if (retrofitStationRegister == null) {
                synchronized (RetrofitManager.class) {
                    if (retrofitStationRegister == null) {
                        OkHttpClient.Builder builder = createOkHttpClientBuilder();
                        retrofitStationRegister = new Retrofit.Builder()
                                .baseUrl(AppConfig.registerBaseUrl)
                                .client(builder.build())
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .build();
                    }
                }
            }
            return retrofitStationRegister;
        }
    }

}
