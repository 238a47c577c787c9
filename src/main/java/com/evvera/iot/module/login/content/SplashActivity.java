/*
 * Shows the splash layout and starts an asynchronous step built from a CallbackDispatcher and
 * consumed by two SplashLoginConsumer instances. It also arms a 60-second SplashTimeoutRunnable as
 * a fallback. Any exception during setup skips ahead at once. onDestroy removes every pending
 * callback, so no runnable fires after the activity is gone.
 */
package com.evvera.iot.module.login.content;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evvera.iot.bean.result.UserClientInfo;
import com.xsense.security.R;

import app.light.listener.CallbackDispatcher;

import app.login.handler.SplashLoginConsumer;
import app.login.handler.SplashTimeoutRunnable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.log.AppLog;

public class SplashActivity extends AppCompatActivity {

    public SplashActivity splashActivity;
    public SplashTimeoutRunnable timeoutTask;
    /**
     * Bound to the main looper, so every posted SplashTimeoutRunnable runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final int DEFAULT_FLAG = 0X00000000;
    public String cachedValue;
    public UserClientInfo userClientInfo;
    private Disposable setupDisposable;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            splashActivity = this;

            setContentView(R.layout.activity_splash);

            AppLog.d("测试log 启动页面: " + getLocalClassName());
            init();
        } catch (Exception e) {
            e.printStackTrace();
            // Falling back here means a failed layout or setup still moves on instead of leaving
            // the splash stuck.
            skipToNext();
        }
    }

    public final void init() {
        setupDisposable = Observable.create(new CallbackDispatcher(this, 6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SplashLoginConsumer(this, 0),
                        new SplashLoginConsumer(this, 1)
                );

        // Fallback task if no result arrives within 60 seconds
        timeoutTask = new SplashTimeoutRunnable(this, 1);
        // The fallback uses mode 1. cancelTimeout removes it only when timeoutTask is set, so
        // calling it before init does nothing.
        mainHandler.postDelayed(timeoutTask, 60000);
    }

    public final void cancelTimeout() {
        try {
            if (timeoutTask != null) mainHandler.removeCallbacks(timeoutTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到下一个页面
     */
    public final void skipToNext() {
        // Posting with zero delay runs the mode 0 runnable on a later main-loop pass instead of
        // inside the caller, for example after onCreate returns.
        mainHandler.postDelayed(new SplashTimeoutRunnable(this, 0), 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            cancelTimeout();
            if (setupDisposable != null) setupDisposable.dispose();
            // Removing with a null token also drops the skipToNext post and anything else queued
            // on this handler.
            mainHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
