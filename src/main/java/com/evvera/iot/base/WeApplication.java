/*
 * Acts as the process-wide application object: it keeps a static handle to itself, a static list
 * of activities that callers register, and a foreground flag, and it wires up global services in a
 * fixed order at start-up. onCreate first registers the lifecycle tracker and then publishes
 * appInstance, so that later steps and getContext can use it. It then sets up configuration, API
 * key storage, the database, logging and crash handling, starts a background thread, and last
 * configures the video download cache and font scaling. Nothing here synchronizes access to the
 * shared activity list.
 */
package com.evvera.iot.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.activity.c_2;
import androidx.annotation.NonNull;

import com.jeffmony.downloader.VideoDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import app.alarm3.AppForegroundTracker;
import app.apikey.ApiKeyProvider;
import app.apikey.store.ApiKeyStore;
import app.config.AppConfig;
import app.database3.ManagerHolder;
import com.jeffmony.downloader.VideoDownloadConfig;
import io.reactivex.plugins.RxJavaPlugins;
import app.house.StoragePaths;
import app.log.AppLog;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.AndroidLogAdapter;
import app.mvp.LogErrorConsumer;
import app.util.CheckUtils;
import app.util.CrashHandler;
import app.util.ResourceUtils;

public class WeApplication extends Application {

    /**
     * Set only in onCreate; until then it is null, and getContext throws a NullPointerException.
     */
    @SuppressLint("StaticFieldLeak")
    public static WeApplication appInstance;
    /**
     * Starts true; no code in this class changes it.
     */
    public static boolean isForeground = true;
    /**
     * Raw list shared by the static helpers below; it stays null until the first add or
     * getActivityList call.
     */
    public static ArrayList activityList;

    public static void addActivity(Activity local) {
        if (activityList == null) {
            activityList = new ArrayList();
        }
        activityList.add(local);
    }

    /**
     * Membership is checked with contains, so registering the same Activity object twice leaves
     * one entry, while addActivity keeps duplicates.
     */
    public static void addActivityNoRepeat(Activity local) {
        if (activityList == null) {
            activityList = new ArrayList();
        }
        if (activityList.contains(local)) {
            return;
        }
        activityList.add(local);
    }

    public static Context getContext() {
        return appInstance.getApplicationContext();
    }

    public static List<Activity> getActivityList() {
        // When CheckUtils reports the list empty it is swapped for a new one, so callers always
        // get a non-null list.
        if (CheckUtils.isEmpty(activityList)) {
            activityList = new ArrayList();
        }
        return activityList;
    }

    /**
     * Finishes every registered activity, then empties the list; the list object itself is kept,
     * so later adds reuse it.
     */
    public static void removeALLActivity() {
        if (activityList == null) {
            return;
        }
        for (Object activity : activityList) {
            ((Activity) activity).finish();
        }
        activityList.clear();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppLog.d("Application onConfigurationChanged");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 前后台监听
        registerActivityLifecycleCallbacks(new AppForegroundTracker());

        appInstance = this;

        ResourceUtils.updateLanguage();

        // 全局配置
        AppConfig.init();

        // ApiKey
        ApiKeyProvider.init(this, new ApiKeyStore());

        // 初始化数据库
        ManagerHolder.init(this);

        //初始化日志信息
        Logger.addLogAdapter(new AndroidLogAdapter());

        // 崩溃日志
        CrashHandler.getInstance().init(this);

        // 统一的错误处理
        try {
            // A failure here is printed and swallowed, so the remaining start-up steps still run.
            RxJavaPlugins.setErrorHandler(LogErrorConsumer.HANDLE_UNCAUGHT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 后台初始化
        Thread initThread = new Thread(new c_2(this, 27));
        // The thread runs alongside the rest of onCreate, so its work may not be finished before
        // the download setup below or before the first activity starts.
        initThread.start();

        // 视频缓存设置
        VideoDownloadManager.Build demo = new VideoDownloadManager.Build(this);
        String cachePath = StoragePaths.getCacheUserPhotoPath() + "camera/";
        File file = new File(cachePath);
        // The directory is created up front; if mkdirs fails, the result is only logged and the
        // cache root is still set to this path.
        if(!file.exists()) {
            boolean res = file.mkdirs();
            AppLog.d("IPC TIP: camera 创建结果:"+res);
        }
        // Both timeouts are 120 * 1000 = 120000, one download runs at a time, certificate errors
        // are not ignored, and M3U8 segments are merged.
        VideoDownloadConfig configBuilder = demo.setCacheRoot(cachePath)
                .setTimeOut(120 * 1000, 120 * 1000)
                .setConcurrentCount(1)
                .setIgnoreCertErrors(false)
                .setShouldM3U8Merged(true)
                .buildConfig();
        VideoDownloadManager.getInstance().initConfig(configBuilder);

        AutoSizeConfig.getInstance().setExcludeFontScale(true);  // 内置字号不随系统设置变化而变化

    }

}
