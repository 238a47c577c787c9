/*
 * Builds app storage directory paths. Each method prefers app-specific storage and falls back to
 * the cache directory. External paths end with a separator while the cache fallbacks do not,
 * except in getCacheUserPhotoPath. When neither directory exists, the methods return null, or ""
 * for getCacheUserPhotoPath, so callers must check before appending file names.
 */
package app.house;

import com.evvera.iot.base.WeApplication;

import java.io.File;

import app.log.AppLog;

public final class StoragePaths {

    /**
     * Tries the internal files directory, then the cache directory, both returned with a trailing
     * separator. The empty string, not null, means neither exists.
     */
    public static String getCacheUserPhotoPath() {
        File file = WeApplication.getContext().getFilesDir();
        if (null == file) {
            AppLog.w("getExternalFilesDir is null.");
            file = WeApplication.getContext().getCacheDir();
        }

        if (null == file) {
            return "";
        } else {
            return file.getPath() + File.separator;
        }
    }

    // 安防设备图片存储路径
    public static String getSecurityPhotoPath() {
        final String path;
        // For example, an external directory /x/avatar yields /x/avatar/security/, while a cache
        // directory /c yields /c/avatar/security with no final separator.
        final File file = WeApplication.getContext().getExternalFilesDir("avatar");
        if (null != file) {
            path = file.getPath() + File.separator + "security" + File.separator;
        } else {
            AppLog.w("getExternalFilesDir is null.");
            final File file1 = WeApplication.getContext().getCacheDir();
            if (null != file1) {
                path = file1.getPath() + File.separator + "avatar" + File.separator + "security";
            } else {
                path = null;
            }
        }

        return path;
    }

    public static String getUserPhotoPath() {
        final String userPhotoPath;
        // Uses the same avatar directory in which getSecurityPhotoPath nests its security folder.
        final File file = WeApplication.getContext().getExternalFilesDir("avatar");
        if (null != file) {
            userPhotoPath = file.getPath() + File.separator;
        } else {
            AppLog.w("getExternalFilesDir is null.");
            File file1 = WeApplication.getContext().getCacheDir();
            if (null != file1) {
                userPhotoPath = file1.getPath() + File.separator + "avatar";
            } else {
                userPhotoPath = null;
            }
        }

        return userPhotoPath;
    }

    public static String getLogPath() {
        String str;
        // Same fallback pattern as getUserPhotoPath, with log in place of avatar.
        File externalFilesDir = WeApplication.getContext().getExternalFilesDir("log");
        if (externalFilesDir != null) {
            str = externalFilesDir.getPath() + File.separator;
        } else {
            AppLog.w("getExternalFilesDir is null.");
            File cacheDir = WeApplication.getContext().getCacheDir();
            if (cacheDir != null) {
                str = cacheDir.getPath() + File.separator + "log";
            } else {
                str = null;
            }
        }
        return str;
    }

    public static String getFeedbackImagePath() {
        String str;
        // Same fallback pattern again, with feedback as the directory name.
        File externalFilesDir = WeApplication.getContext().getExternalFilesDir("feedback");
        if (externalFilesDir != null) {
            str = externalFilesDir.getPath() + File.separator;
        } else {
            AppLog.w("getExternalFilesDir is null.");
            File cacheDir = WeApplication.getContext().getCacheDir();
            if (cacheDir != null) {
                str = cacheDir.getPath() + File.separator + "feedback";
            } else {
                str = null;
            }
        }
        return str;
    }
}
