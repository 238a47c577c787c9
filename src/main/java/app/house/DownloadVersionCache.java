/*
 * Keeps the last downloaded data version for each user and table in a static map keyed by
 * userLogin + timeType, backed by the download-version manager from ManagerHolder. Saving writes
 * the database row and then updates the map. Clearing removes matching map keys and then deletes
 * the stored records. queryAll runs its load on the thread pool and gives DispatchRunnable a
 * main-looper Handler for posting back.
 */
package app.house;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.evvera.iot.bean.result.DownloadVersion;

import java.util.ArrayList;
import java.util.HashMap;

import app.alarm.callback.DispatchRunnable;
import app.database3.ManagerHolder;
import app.log.AppLog;
import app.mvp.FinishListener;
import app.util.CheckUtils;
import app.util.ThreadPoolManager;

public final class DownloadVersionCache {
    /**
     * Keys are a plain concatenation with no separator; for example, user "bob" and table
     * "baseStation" give the key "bobbaseStation".
     */
    public static HashMap<String, String> downloadVersions = new HashMap<>();

    public static void saveVersionHouseCurrentThread(String userLogin, String timeType, String downloadVersion) {}

    /**
     * Drops cached versions whose key starts with the lowercased login and contains "baseStation",
     * then deletes the station records stored under login + houseId. Keys are collected first and
     * removed afterwards, because removing from the map while iterating its keySet would throw
     * ConcurrentModificationException.
     */
    public static void clearAllDevicesTable(String userLogin, String houseId) {
        userLogin = userLogin.toLowerCase();
        ArrayList<String> removeKeys = new ArrayList<>();
        for (String key : downloadVersions.keySet()) {
            if (key.startsWith(userLogin) && key.contains("baseStation")) {
                removeKeys.add(key);
            }
        }
        if (CheckUtils.isNotEmpty(removeKeys)) {
            for (String key : removeKeys) {
                downloadVersions.remove(key);
            }
        }

        ManagerHolder.getDownloadVersionManager().deleteStationById(userLogin + houseId);
    }

    /**
     * Works like clearAllDevicesTable but removes every cached key for the user, and also deletes
     * the house record under the login and the room record under login + houseId.
     */
    public static void clearAllTable(String userLogin, String houseId) {
        userLogin = userLogin.toLowerCase();
        ArrayList<String> removeKeys = new ArrayList<>();
        for (String key : downloadVersions.keySet()) {
            if (key.startsWith(userLogin)) {
                removeKeys.add(key);
            }
        }
        if (CheckUtils.isNotEmpty(removeKeys)) {
            for (String key : removeKeys) {
                downloadVersions.remove(key);
            }
        }

        ManagerHolder.getDownloadVersionManager().deleteHouseById(userLogin);
        ManagerHolder.getDownloadVersionManager().deleteRoomById(userLogin + houseId);
        ManagerHolder.getDownloadVersionManager().deleteStationById(userLogin + houseId);
    }

    /**
     * 查询已下载版本  放在子线程去做
     */
    public static void queryAll(@NonNull FinishListener callback) {
        // Built on the main looper, so whatever DispatchRunnable posts to it runs on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        AppLog.d("开始查询 queryAll");
        ThreadPoolManager.getInstance().executeTask(new DispatchRunnable(handler, callback, 12));
    }

    /**
     * Runs the insert on the calling thread and updates the in-memory map only after that call
     * returns.
     */
    public static void saveVersionCurrentThread(String userLogin, String timeType, String downloadVersion) {
        AppLog.i("更新数据下载 tableName: " + timeType + "  , timeVersion: " + downloadVersion);
        DownloadVersion version = new DownloadVersion(userLogin, timeType, downloadVersion);
        ManagerHolder.getDownloadVersionManager().insertCurrentThread(version);
        putDownloadVersion(userLogin, timeType, downloadVersion);
    }

    /**
     * A missing entry reads as "0", so a table with no recorded version is reported as version
     * "0".
     */
    public static String getDownloadVersion(String userLogin, String timeType) {
        String version = downloadVersions.get(userLogin + timeType);
        return version == null ? "0" : version;
    }

    public static void putDownloadVersion(String userLogin, String timeType, String downloadVersion) {
        downloadVersions.put(userLogin + timeType, downloadVersion);
    }

}
