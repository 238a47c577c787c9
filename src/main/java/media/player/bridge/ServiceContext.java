/*
 * Holds the process-wide app info, context, service URL and token that the player code reads.
 * PlayerController.a4xSDKInit calls initialize. Before that, the getters return null app info and
 * context and an empty URL and token. AppInfo carries the app identity that is serialized to JSON.
 */
package media.player.bridge;

import android.content.Context;

import com.a4x.player.internal.AppLog;
import com.a4x.player.internal.RestApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceContext {
    public static volatile ServiceContext sharedInstance;
    public AppInfo appInfo;
    public Context context;
    public String token;
    public String url;

    public static final class AppInfo {
        public String appName;
        public String appType;
        public String bundleId;
        public int channelId;
        public String countlyId;
        public String language;
        public String remark;
        public String tenantId;
        public int versionCode;
        public String versionName;

        /**
         * These defaults apply until the caller overwrites the public fields; remark is left null.
         */
        public AppInfo() {
            this.appName = "DemoApp";
            this.appType = "Android";
            this.tenantId = "guard";
            this.countlyId = "COUNTLY_ID_PLACEHOLDER";
            this.bundleId = "com.example.demoapp";
            this.channelId = 1000;
            this.language = "en";
            this.versionCode = 200700500;
            this.versionName = "2.7.5";
        }

        /**
         * Writes eight fields and leaves out language and remark. bundleId goes under the key
         * bundle, and versionCode under version.
         */
        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("appName", this.appName);
                jsonObject.put("appType", this.appType);
                jsonObject.put("bundle", this.bundleId);
                jsonObject.put("channelId", this.channelId);
                jsonObject.put("countlyId", this.countlyId);
                jsonObject.put("tenantId", this.tenantId);
                jsonObject.put("version", this.versionCode);
                jsonObject.put("versionName", this.versionName);
                return jsonObject;
            } catch (JSONException e) {
                e.printStackTrace();
                return jsonObject;
            }
        }
    }

    public static ServiceContext instance() {
        if (sharedInstance == null) {
            // Checks again inside the lock, so two threads racing past the first check still
            // create one instance.
            synchronized (ServiceContext.class) {
                if (sharedInstance == null) {
                    sharedInstance = new ServiceContext();
                }
            }
        }
        return sharedInstance;
    }

    public ServiceContext() {
        this.token = "";
        this.appInfo = null;
        this.url = "";
        this.context = null;
    }

    /**
     * The fields are set before the REST connection is built, so anything that call reads from
     * this context already sees the new values. Calling it again replaces all four.
     */
    public void initialize(Context context, AppInfo appInfo, String serviceUrl, String token) {
        this.appInfo = appInfo;
        this.context = context;
        this.token = token;
        this.url = serviceUrl;
        RestApiClient.instance().constructConsistentConnection();
        AppLog.d("A4xServiceContext", "====initialize, url=" + serviceUrl);
    }

    public AppInfo getAppInfo() {
        return this.appInfo;
    }

    public Context getContext() {
        return this.context;
    }

    public String nodeUrl() {
        return this.url;
    }

    public String token() {
        return this.token;
    }
}
