/*
 * Holds the app's environment settings and user-pool client info as mutable static fields. init()
 * overwrites the endpoint, bucket and logging fields with one of three fixed sets chosen by
 * isRelease() and isBeta(). Until init() runs, the field initializers' values apply and the fields
 * with no initializer stay null. setClientInfo, clearClientInfo and getClientInfo share the
 * region, userPoolId, clientId and clientSecret fields, and clearClientInfo also blanks the copies
 * kept in the "ClientInfo" preference store.
 */
package app.config;

import com.amazonaws.regions.Regions;
import com.evvera.iot.bean.result.UserClientInfo;

import app.log.AppLog;
import app.util.CheckUtils;
import app.util.PreferenceStore;

public final class AppConfig {

    public static boolean isRelease() {
        return true;
    }

    public static boolean isBeta() {
        return false;
    }

    public static boolean isOpenDevice() {
        return !isRelease();
    }

    // 开启日志----debug下为true, release下为false
    public static boolean loggingEnabled = true;

    // 环境名称
    public static String environmentName;

    public static String apiBaseUrl = "https://api.staging.example/app/";

    // 后台地址
    public static String registerBaseUrl = "https://register.staging.example/register/";

    // avatar 头像存储信息
    public static String avatarBucket = "evvera-user-avatar";

    // advice 反馈附件存储信息
    public static String adviceBucket = "evvera-user-advice";

    public static String stripeSubscribeUrl;

    public static String logUrl;

    public static String ipcUrl;

    // Stand-in cloud address (system property app.cloud, e.g. http://127.0.0.1:40123); when set,
    // init() points every base URL at it and the AWS clients take it as their endpoint
    public static String cloudUrl = System.getProperty("app.cloud");

    // 客户端信息
    // 区域 对应实际的cgt值
    public static Regions region;
    public static String userPoolId;
    public static String clientId;
    public static String clientSecret;

    /**
     * An unparsable region name does not fail the call: whatever Regions.fromName throws is caught
     * and the region falls back to US_EAST_1, while the three ids are stored as given, null
     * included.
     */
    public static void setClientInfo(String cgtRegion, String userPoolId, String clientId, String clientSecret) {
        try {
            AppConfig.region = Regions.fromName(cgtRegion);
        } catch (Exception e) {
            AppConfig.region = Regions.US_EAST_1;
        }

        AppConfig.userPoolId = userPoolId;
        AppConfig.clientId = clientId;
        AppConfig.clientSecret = clientSecret;
    }

    /**
     * Leaves the in-memory region untouched but blanks the static ids and every persisted key, the
     * persisted cgtRegion included.
     */
    public static void clearClientInfo() {
        AppConfig.userPoolId = "";
        AppConfig.clientId = "";
        AppConfig.clientSecret = "";

        PreferenceStore cache = PreferenceStore.getInstance("ClientInfo");
        cache.put("cgtRegion", "");
        cache.put("userPoolId", "");
        cache.put("clientId", "");
        cache.put("clientSecret", "");

        AppLog.w("清空用户池配置信息...");
    }

    public static UserClientInfo getClientInfo() {
        // Returns null unless a region is set and all three ids pass CheckUtils.isNotEmpty, so
        // callers must handle a missing configuration.
        if (region == null || !CheckUtils.isNotEmpty(userPoolId) || !CheckUtils.isNotEmpty(clientId) || !CheckUtils.isNotEmpty(clientSecret)) {
            return null;
        }

        UserClientInfo userClientInfo = new UserClientInfo();
        // getName() gives the region's name string, the same form that setClientInfo parses with
        // Regions.fromName.
        userClientInfo.setCgtRegion(region.getName());
        userClientInfo.setUserPoolId(userPoolId);
        userClientInfo.setClientId(clientId);
        userClientInfo.setClientSecret(clientSecret);

        return userClientInfo;
    }

    public static void init() {
        // Since isRelease() returns true, this first branch is the one taken, and logging is
        // turned off.
        if (isRelease()) {
            // Release
            loggingEnabled = false;
            environmentName = "HomeSecurity";
            apiBaseUrl = "https://api.production.example/app/";
            registerBaseUrl = "https://register.production.example/register/";

            avatarBucket = "<release-account-id>evvera-user-avatar";
            adviceBucket = "<release-account-id>evvera-user-advice";

            stripeSubscribeUrl = "https://shop.example/stripe/subscribe/index";

            logUrl = "https://log.production.example/applog/";

            ipcUrl = "https://ipc.production.example/ipc/";
        } else if (isBeta()) {
            // Beta
            loggingEnabled = true;
            environmentName = "Test";
            apiBaseUrl = "https://api.staging.example/app/";
            registerBaseUrl = "https://register.staging.example/register/";

            avatarBucket = "evvera-user-avatar";
            adviceBucket = "evvera-user-advice";

            stripeSubscribeUrl = "http://203.0.113.10:8052/stripe/subscribe/index";

            logUrl = "https://log.staging.example/applog/";

            ipcUrl = "https://ipc.staging.example/ipc/";
        } else {
            // Debug
            loggingEnabled = true;
            environmentName = "Development";
            apiBaseUrl = "https://api.test.example/app/";
            registerBaseUrl = "https://register.test.example/register/";

            avatarBucket = "<dev-account-id>evvera-user-avatar";
            adviceBucket = "<dev-account-id>evvera-user-advice";

            stripeSubscribeUrl = "http://203.0.113.10:8053/stripe/subscribe/index";

            logUrl = "https://log.test.example/applog/";

            ipcUrl = "https://ipc.test.example/ipc/";
        }
        if (cloudUrl != null) {
            apiBaseUrl = cloudUrl + "/app/";
            registerBaseUrl = cloudUrl + "/register/";
            logUrl = cloudUrl + "/applog/";
            ipcUrl = cloudUrl + "/ipc/";
        }
    }
}
