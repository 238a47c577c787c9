/*
 * The Places API key of this app, as declared in its manifest (meta-data
 * "com.google.android.geo.API_KEY"); "" when the manifest declares none.
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.evvera.iot.base.WeApplication;

public final class SecretUtils {

    public static String getSecretMap() {
        Context context = WeApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                String key = info.metaData.getString("com.google.android.geo.API_KEY");
                return key == null ? "" : key;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }
}
