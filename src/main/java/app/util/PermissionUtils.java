/*
 * Chooses permission names by Android version, checks whether a permission is granted, reads a
 * permission request result, and checks whether the GPS provider is on. The request helpers ask
 * with request code 306, which screens treat as "back from a permission request".
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.PermissionChecker;

import com.evvera.iot.base.WeApplication;

public final class PermissionUtils {

    public static String getCompatImagesPermission() {
        // From Android 13 onward, image access needs READ_MEDIA_IMAGES; earlier versions use
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        }
        return Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    public static String getCompatStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.MANAGE_EXTERNAL_STORAGE;
        }
        return Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    public static boolean hasPermission(Context context, String permission) {
        // Returns true only for PERMISSION_GRANTED; every other PermissionChecker result counts as
        // not granted.
        return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * 判断请求授权是否成功
     *
     * @param permission         权限
     * @param permissions        授权请求列表
     * @param grantedResultArray 授权结果
     * @return 是否已授权
     */
    public static boolean requestPermissionsResult(String permission, String[] permissions, int[] grantedResultArray) {
        // Walks permissions and grantedResultArray in step, with i as the shared index. Returns
        // true at the first entry that names the permission and was granted, so a permission
        // listed twice passes if either entry was granted. For example, permissions ["A","B"] with
        // results [DENIED, GRANTED] give true for "B" and false for "A".
        int i = 0;
        for (String perResult : permissions) {
            if (permission.equals(perResult)) {
                if (grantedResultArray[i] == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
            i++;
        }
        return false;
    }

    public static boolean openLocationService() {
        LocationManager locationManager = (LocationManager) WeApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Only reports whether the GPS provider is enabled; it does not turn location on or
        // request it.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void requestCameraPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 306);
    }

    public static void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 306);
    }

    public static void requestReadImagePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 306);
    }

    /** Opens this app's page in the system settings. */
    public static void goToSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 306);
    }
}
