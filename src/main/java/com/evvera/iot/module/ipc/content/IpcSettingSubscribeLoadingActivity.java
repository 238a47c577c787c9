/*
 * Shows a white-status-bar loading screen, reads an isSubscribed query parameter from the launch
 * URI, then requests the service list through IpcHelper with a callback that is given this
 * activity. Loading is shown before the request starts.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.net.Uri;

import app.ipc.IpcHelper;
import app.ipc.callback.IpcSubscribeLoadingCallback;
import app.mvp.Presenter;

import com.evvera.iot.base.BaseActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

@SuppressLint({"NonConstantResourceId"})
public class IpcSettingSubscribeLoadingActivity extends BaseActivity<Presenter> {
    public static final int DEFAULT_STATE = 0;

    // Raw text of the isSubscribed parameter; it stays null when the intent has no data URI or the
    // parameter is absent, and it is not parsed here.
    public String subscribedFlag;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ipc_setting_subscribe_loading;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        Uri uri = getIntent().getData();
        if (uri != null) {
            subscribedFlag = uri.getQueryParameter("isSubscribed");
        }

        onShowLoading();
        IpcHelper.queryServiceListInfo(new IpcSubscribeLoadingCallback(this));
    }

}
