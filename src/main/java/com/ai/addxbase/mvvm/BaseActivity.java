/*
 * Base activity that gives subclasses a fixed startup sequence, locale-aware resources,
 * headset-plug callbacks, a shared loading dialog and fragment navigation. onCreate stores this
 * into activity and context, may apply a theme, sets up the status bar and layout, and then calls
 * the overridable hooks initView, initListeners and initData. It then registers the headset
 * receiver and finally calls afterInit, so subclasses override these hooks rather than onCreate.
 * The started flag tracks the onStart to onStop window, and onDestroy tears down the dialog, the
 * receiver and the Rx subscriptions. Back presses are first offered to the top BaseFragment.
 */
package com.ai.addxbase.mvvm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;

import com.belvovia.common.utils.FragmentUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.StatusBarUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.R;
import com.ai.addxbind.devicebind.ui.APSetDeviceNameActivity;
import com.ai.addxbind.devicebind.ui.ConnResultActivity;
import com.ai.addxbind.devicebind.view.LoadingDialog;

import app.welrovo.BaseFragment;
import app.cache2.LanguageUtils;
import permission.PermissionCompat;

import java.util.Objects;

import ly.count.android.sdk.Countly;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity implements PermissionCompat.RequestResultListener, View.OnClickListener {

    /**
     * True only between onStart and onStop; read through isStarted.
     */
    public boolean started = false;
    /**
     * Both activity and context are set to this at the start of onCreate, so they are null before
     * that call; getActivity and getContext return them.
     */
    public BaseActivity activity;
    public BaseActivity context;
    public HeadsetPlugReceiver headsetReceiver;
    /**
     * Built from the concrete subclass name plus the identity hash in hex, so separate instances
     * of the same screen can be told apart in logs.
     */
    public String tag = getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
    // The Kotlin screens log under TAG, which reads the same text.
    public final String TAG = tag;

    public Handler baseMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Subclasses add Rx subscriptions here, and onDestroy clears them.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public LoadingDialog loadingDialog;
    public boolean dialogActivity;

    public BaseActivity() {
        super();
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @LayoutRes
    public int getLayoutId() {
        return 0;
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public boolean isSetDeviceNameActivity() {
        return this instanceof APSetDeviceNameActivity;
    }

    public boolean isConnResultActivity() {
        return this instanceof ConnResultActivity;
    }

    public void setDialogActivity(boolean dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    public boolean isDialogActivity() {
        return dialogActivity;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(LanguageUtils.updateLocaleForN(newBase, LanguageUtils.getSupportLocalBySaveLocal()));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public Resources getResources() {
        // Each call resets a fresh Configuration to defaults, sets the saved locale and writes it
        // into the Resources before returning them, so the locale is reapplied on every lookup.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        config.setLocale(LanguageUtils.getSupportLocalBySaveLocal());
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.d(tag, "onCreate");
        // These are assigned before super.onCreate, so both fields are already set during super's
        // work and for every hook below.
        this.activity = this;
        this.context = this;
        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before setContentView, so the layout is
        // inflated with it.
        if (A4xContext.getInstance().getEnableSetActivitytyle()) {
            setTheme(R.style.com_a4x_activity_theme);
        }
        initStatusBar(savedInstanceState);
        if (getLayoutId() != 0) setContentView(getLayoutId());
        // The hooks run in this fixed order after the layout is set, so views found in initView
        // can be used by initListeners and initData.
        initView();
        initListeners();
        initData();
        // 注册耳机状态监听
        headsetReceiver = new HeadsetPlugReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        // This receiver is paired with unregisterReceiver in onDestroy. It is registered only
        // after the init hooks, so headset callbacks cannot arrive before the screen is set up.
        registerReceiver(headsetReceiver, intentFilter);

        afterInit();
    }

    @Override
    public void onResume() {
        LogUtils.d(tag, "onResume");
        super.onResume();
    }

    @Override
    public void onRestart() {
        LogUtils.d(tag, "onRestart");
        super.onRestart();
    }

    @Override
    public void onPause() {
        LogUtils.d(tag, "onPause");
        super.onPause();
    }

    @Override
    public void onStart() {
        started = true;
        LogUtils.d(tag, "onStart");
        super.onStart();

        // Countly's onStart is forwarded only once that SDK has been initialized.
        if (Countly.sharedInstance().isInitialized()) {
            Countly.sharedInstance().onStart(this);
        }
    }

    public void initStatusBar(@Nullable Bundle savedInstanceState) {
        // Only ConnResultActivity gets a translucent status bar with fitsSystemWindows on its root
        // view. For every screen a dark status-bar theme is requested, and when
        // setStatusBarDarkTheme returns false the bar is colored 0x55000000 instead, an ARGB black
        // with alpha 0x55.
        if (isConnResultActivity()) {
            StatusBarUtils.setRootViewFitsSystemWindows(this, true);
            StatusBarUtils.setTranslucentStatus(this);
        }
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
    }

    @Override
    public void onStop() {
        started = false;
        LogUtils.d(tag, "onStop");
        super.onStop();
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public void initView() {

    }

    public void afterInit() {

    }

    public boolean isShowingLoadingDialog() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public LoadingDialog showLoadingDialog() {
        // The dialog is created on first show and reused afterwards; dismissLoadingDialog, and so
        // onDestroy, does nothing if it was never created.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        return loadingDialog;
    }

    public boolean isStarted() {
        return started;
    }

    public Handler getBaseMainHandler() {
        return baseMainHandler;
    }

    public void headsetConnected() {
    }

    public void headsetDisConnected() {
    }

    public final class HeadsetPlugReceiver extends BroadcastReceiver {
        /**
         * The ACTION_HEADSET_PLUG broadcast carries an int "state" extra. A value of 0 calls
         * headsetDisConnected and 1 calls headsetConnected; any other value, or a missing extra,
         * is ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("state")) {
                Log.d(tag, "HeadsetPlugReceiver----------");
                if (intent.getIntExtra("state", 0) == 0) {
                    headsetDisConnected();
                } else if (intent.getIntExtra("state", 0) == 1) {
                    headsetConnected();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // If the topmost fragment is a BaseFragment and its onBackPressed returns true, the press
        // is consumed; otherwise the default back handling runs.
        Fragment f = FragmentUtils.INSTANCE.getCurrentTopFragment(getSupportFragmentManager());
        if (f != null && f instanceof BaseFragment) {
            if (((BaseFragment) f).onBackPressed()) return;
        }
        super.onBackPressed();
    }

    public void onClick(View v) {

    }

    public void onNetworkAvailable() {
    }

    public void onMobileUse() {
    }

    public void onWifiUse() {
    }

    public void onNetworkUnavailable() {
    }


    public final void hideSoftInput() {
        // The decor view's window token is used, so the keyboard hides whichever view in the
        // window has focus.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }


    public final void startActivityWithDevice(Class<? extends Activity> activity, DeviceBean deviceBean) {
        Intent intent = new Intent(this, activity);
        // The device is passed under the "DEVICE_BEAN" extra key, and the target activity must
        // read it back with that same key.
        intent.putExtra("DEVICE_BEAN", deviceBean);
        startActivity(intent);
    }

    public void jumpToPage(BaseFragment fragment) {
        // The fragment slides in from the END edge over 200 ms, and the same Slide is used for
        // both enter and exit.
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.END);
        slide.setDuration(200);
        jumpToPage(fragment, slide, slide);
    }

    public void jumpToPageFade(BaseFragment fragment) {
        Transition fade = new Fade();
        fade.setDuration(200);
        jumpToPage(fragment, fade, fade);
    }

    public void jumpToPage(BaseFragment fragment, Object enterTransition, Object exitTransition) {
        BaseActivity activity = getActivity();
        Objects.requireNonNull(activity);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        fragment.setEnterTransition(enterTransition);
        fragment.setExitTransition(exitTransition);
        // The fragment is added on top of android.R.id.content rather than replacing it, so the
        // current screen stays underneath. The class name is both the tag and the back-stack entry
        // name. commitAllowingStateLoss lets the commit run even after the activity's state has
        // been saved, but then the transaction is not kept in that saved state.
        ft.add(android.R.id.content, fragment, fragment.getClass().getName());
        ft.addToBackStack(fragment.getClass().getName());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        LogUtils.d(tag, "onDestroy");
        super.onDestroy();
        // The dialog is dismissed so it does not outlive its window. The receiver is unregistered
        // to pair with the registerReceiver in onCreate, and clearing the subscriptions stops
        // pending Rx callbacks from reaching a destroyed activity.
        dismissLoadingDialog();
        unregisterReceiver(headsetReceiver);
        subscriptions.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On APSetDeviceNameActivity the hardware back key event is consumed here and never
        // reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isSetDeviceNameActivity()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
