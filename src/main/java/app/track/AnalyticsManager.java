/*
 * Holds one process-wide analytics configuration and a per-class cache of dispatcher objects. init
 * stores the app identity fields and then starts the Countly SDK. getTrackInstance builds a
 * dispatcher on first request and hands back the same object afterwards.
 */
package app.track;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.CountlyConfig;
import ly.count.android.sdk.DeviceId;

import app.rtc.signal.MessageUtils;

/**
 * 第三方统计管理类
 */
public final class AnalyticsManager<T extends EventDispatcher> {

    public Context context;
    public String appId;
    public String appSecret;
    public int appType;
    public String channel;
    public HashMap<Class, T> trackInstances = new HashMap<Class, T>();

    /**
     * Created eagerly when the class loads. getInstance always returns this object; its type
     * parameter changes nothing.
     */
    public static AnalyticsManager instance = new AnalyticsManager();


    public static <T> AnalyticsManager getInstance() {
        return instance;
    }

    /**
     * Synchronized so concurrent callers asking for one class share a single instance. The class
     * needs an accessible no-argument constructor. If newInstance fails, the error is logged, null
     * is returned and nothing is cached, so the next call tries again.
     */
    public synchronized T getTrackInstance(Class<T> clazz) {
        if (trackInstances.containsKey(clazz)) {
            return trackInstances.get(clazz);
        } else {
            try {
                Log.d("22", "ContosoTrackManager---begin--111-");
                T newInstance = clazz.newInstance();
                trackInstances.put(clazz, newInstance);
                return newInstance;
            } catch (IllegalAccessException e) {
                Log.d("22", "ContosoTrackManager---begin--22-");
                e.printStackTrace();
            } catch (InstantiationException e) {
                Log.d("22", "ContosoTrackManager---begin--33-");
                e.printStackTrace();
            }
        }
        return null;
    }

    public void initInternal(Context context, String appId, String appSecret, int appType, String channel) {
        this.context = context;
        this.appId = appId;
        this.appSecret = appSecret;
        this.appType = appType;
        this.channel = channel;
    }

    /**
     * Blanks the identity strings and sets appType to 0. It keeps context and does not touch
     * Countly.
     */
    public void reset() {
        appId = "";
        appSecret = "";
        appType = 0;
        channel = "";
    }

    /**
     * initCountly is static and gets appKey and serverUrl directly, so it reads none of the fields
     * set just before it.
     */
    public void init(Context context, String appId, String appSecret, int appType, String channel, String appKey, String serverUrl) {
        initInternal(context, appId, appSecret, appType, channel);
        initCountly(context, appKey, serverUrl);
    }

    /**
     * Configures Countly with consent required and the listed feature names granted. Device ids
     * use OPEN_UDID mode, logging is off, and the header map is added to network requests.
     */
    public static void initCountly(Context context, String appKey, String serverUrl) {
        final HashMap<String, String> customHeaders = MessageUtils.hashMapOf("addx", "contoso");
        final String[] consents = new String[]{
                "push",
                "sessions",
                "location",
                "attribution",
                "crashes",
                "events",
                "star-rating",
                "users",
                "views"
        };

        final CountlyConfig config = new CountlyConfig()
                .setContext(context)
                .setServerURL(serverUrl)
                .setAppKey(appKey)
                .setIdMode(DeviceId.Type.OPEN_UDID)
                .enableCrashReporting()
                .setLoggingEnabled(false)
                .enableCrashReporting()// Enable reporting unhandled crashes to the server.
                .setAutoTrackingUseShortName(true)// If set to true, when activities get recorded automatically, they get only short (class) names
                .setRequiresConsent(true)
                .setConsentEnabled(consents)
                .addCustomNetworkRequestHeaders(customHeaders)
                .setPushIntentAddMetadata(true)
                .setRemoteConfigAutomaticDownload(true, androidx.media3.extractor.mp3.a_2.x)
                .setRemoteConfigAutomaticDownload(true, (ly.count.android.sdk.RemoteConfigCallback) null)
                ;

        // sharedInstance is process-wide, so this one call configures the SDK for the whole app.
        Countly.sharedInstance().init(config);

    }
}
