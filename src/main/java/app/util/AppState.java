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
}
