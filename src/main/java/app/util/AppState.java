/*
 * Mutable global values shared across the app through public static fields, with no
 * synchronization. Region and country fields start at "0" and language fields start empty or at
 * "en" until other code assigns them.
 */
package app.util;

import android.os.Environment;

import com.ai.addx.model.DeviceBean;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppState {
    static {
        Objects.toString(Environment.getExternalStorageDirectory());
        String separator = File.separator;
    }

    public static boolean debugMode = false;
    public static boolean firstLaunch = false;

    public static String languageCode = "";

    public static String emptyValue = "";

    public static boolean notificationsEnabled = false;

    public static String localDbVersionKey = "cache_local_db_version";

    public static ArrayList pendingList = new ArrayList();

    public static boolean securityChecked = false;

    public static String defaultLanguage = "en";

    /**
     * Language codes other than the default that the app lists as supported.
     */
    public static String[] supportedLanguages = new String[]{
            "de", "fr", "nl", "sv"
    };
    public static List<QuerySecurityServiceResult> securityServices = new ArrayList<>();
    /**
     * The current device id and device bean have no initial value and stay null until something
     * assigns them.
     */
    public static String currentDeviceId;
    public static DeviceBean currentDevice;
    public static String mqttRegion = "0";
    public static String regionCode = "0";
    public static String countryName = "0";

    /**
     * Set while the camera SDK is being set up, so a second set-up is refused until the first
     * reports back.
     */
    public static boolean sdkInitializing = false;
    /** While true, a finished house load leaves the loading dialog open. */
    public static boolean keepLoadingDialog = false;
    /** The "isForShow" value of the last security service list, handed on as "isTrial". */
    public static String isTrial;
    /** Set once the current house is known to have a dispatch service. */
    public static boolean hasDispatch = false;
    /** True while the dispatch alarm screen shows an alarm that is still open. */
    public static boolean dispatchActive = false;
    /**
     * Set when a page leaves for a camera's settings (the device page and the room page each keep
     * their own), so that page re-queries the camera once it shows again.
     */
    public static boolean deviceSettingsPending = false;
    public static boolean ipcSettingPending = false;
    /** Set when the live view opens user management or settings; the camera page acts on return. */
    public static boolean needShowQrDialog = false;
    public static boolean needQueryDeviceInfo = false;
    /** One map per camera, serial number to its motion-detection setting ("1" on). */
    public static List<Map<String, String>> ipcStatusMaps = new ArrayList<>();

    /** Whether the app runs in traditional Chinese. */
    public static boolean isCTForm() {
        return languageCode.startsWith("zh") && (languageCode.contains("TW") || languageCode.contains("Hant"));
    }
}
