/*
 * Holds the logged-in account as a process-wide singleton, caching a LoginInfoBean in memory and
 * persisting it as JSON in SharedPreferences under key_user_login_info. Writers (updateInfo,
 * clearInfo) change the cache and storage while holding the instance monitor and raise
 * cacheUpdating. Readers call syncCacheRead first, which waits for that monitor when the flag is
 * set, so they see the finished write. getInfo reloads the bean from storage when the in-memory
 * copy is null, and getUser, getUserId and isLogin derive from it. Every completed write sends an
 * app-local account-change broadcast.
 */
package com.ai.addxbase;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.SharedPreferencesHelper;
import com.ai.addx.model.LoginInfoBean;
import com.ai.addx.model.UserBean;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxnet.AddxApiClient;
import com.alibaba.fastjson.JSON;

import java.util.Objects;

/**
 * @ Discription: 账号管理员
 */

public final class AccountManager {

    private static final String TAG = "AccountManager";
    /**
     * Null means not yet loaded or cleared; getInfo refills it from storage on next access.
     */
    public LoginInfoBean loginInfo;
    /**
     * Eagerly created singleton; getInstance returns this same object.
     */
    public static AccountManager instance = new AccountManager();
    //标志更新中
    public boolean cacheUpdating = false;

    /* 判断缓存是否处于更新中 进行同步
     * 正子线程释放锁后，其它子线程将读到 cacheUpdating = false
     *
     * */
    public final void syncCacheRead() {
        // When idle, readers only check the flag; when it is set, entering and leaving the
        // synchronized block makes them wait until the writer holding the monitor releases it.
        if (cacheUpdating) {
            LogUtils.i(TAG, String.format("thread %s need read cache", Thread.currentThread().getName()));
            //同步读到更新后 sp 的结果，避免同时清除时读到缓存
            synchronized (AccountManager.this) {
                LogUtils.i(TAG, String.format("thread %s is reading cache", Thread.currentThread().getName()));
            }
        } else {
            LogUtils.i(TAG, String.format("thread %s read cache directly", Thread.currentThread().getName()));
        }
    }

    /**
     * 发动账号变化广播
     */
    public final void sendAccountChangeBroadcast() {
        Context context = MyApp.getInstance();
        // The action is prefixed with the package name, and setPackage limits delivery to this
        // app, so receivers must register for the same prefixed action.
        Intent intent = new Intent(context.getPackageName() + ".action.global.ACCOUNT_CHANGE");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public void clearInfo() {
        LogUtils.i(TAG, String.format("thread %s need clear cache", Thread.currentThread().getName()));
        synchronized (AccountManager.this) {
            LogUtils.i(TAG, String.format("thread %s is  clearing cache", Thread.currentThread().getName()));
            // The flag stays set while the field and stored key are removed, so concurrent readers
            // in syncCacheRead block instead of reading a half-cleared cache.
            cacheUpdating = true;
            loginInfo = null;
            SharedPreferencesHelper.getInstance(A4xContext.getInstance().getmContext()).remove("key_user_login_info");
            cacheUpdating = false;
            // Sent while still holding the lock, after both memory and storage are cleared.
            sendAccountChangeBroadcast(); //发送 账号变化广播
            LogUtils.d(TAG, "clear info over");
        }
    }

    @Nullable
    public LoginInfoBean getInfo() {
        LoginInfoBean oldLoginInfo;
        syncCacheRead();
        // On a cold start or after clearInfo the field is null. A missing stored key returns null;
        // otherwise the parsed JSON becomes the cached bean for later calls.
        synchronized (AccountManager.this) {
            if (loginInfo == null) {
                String loginInfoSp = SharedPreferencesHelper.getInstance(A4xContext.getInstance().getmContext()).getString("key_user_login_info");
                if (loginInfoSp == null) {
                    return null;
                } else {
                    oldLoginInfo = JSON.parseObject(loginInfoSp, LoginInfoBean.class);
                    this.loginInfo = oldLoginInfo;
                }
            }
            return loginInfo;
        }
    }

    public String getSdkUserIdWithEnvNode() {
        String sdkEnv = A4xContext.getInstance().getBuildEnv();
        int userId = AccountManager.getInstance().getUserId();
        String node = AddxNode.getServiceNode(A4xContext.getInstance().getmContext()).name().toLowerCase();
        // Builds userId@acmeapp@env@node. For example, user 42 gives 42@acmeapp@ followed by the
        // build environment and the lower-cased service node name, and a logged-out user puts -1
        // at the front.
        String clientName = "acmeapp".toLowerCase();
        return userId + "@" + clientName + "@" + sdkEnv + "@" + node;
    }

    @Nullable
    public UserBean getUser() {
        syncCacheRead();
        LoginInfoBean loginInfo = getInfo();
        if (loginInfo == null)  return null;
        return loginInfo.getUser();
    }

    public int getUserId() {
        syncCacheRead();
        UserBean user = getUser();
        // -1 marks no login info or no user attached to it.
        if (user == null) return -1;
        return user.getId();
    }

    public boolean isLogin() {
        boolean isLogin;
        LoginInfoBean loginInfo = getInfo();
        if (loginInfo == null) {
            LogUtils.d(TAG, "isLogin=false,loginBean=null");
            isLogin = false;
        } else {
            // Logged in only when the stored state equals 1 and a user is attached; any other
            // state, or a null user, counts as logged out.
            isLogin = loginInfo.getState() == 1 && loginInfo.getUser() != null;
            if (loginInfo.getUser() != null) {
                LogUtils.d(TAG, "isLogin=" + isLogin + ",login state=" + loginInfo.getState() + ",user=" + loginInfo.getUser().getAccount());
            } else {
                LogUtils.d(TAG, "isLogin=" + isLogin + ",login state=" + loginInfo.getState() + ",user=null");
            }
        }
        return isLogin;
    }

    public void updateInfo(@NonNull LoginInfoBean loginInfo) {
        // Fails fast with NullPointerException before taking the lock, so a null never reaches the
        // cache or storage.
        Objects.requireNonNull(loginInfo, "update a null LoginInfoBean to cache");
        LogUtils.i(TAG, String.format("updateInfo state:%s", loginInfo.getState()));
        LogUtils.i(TAG, String.format("thread %s need update cache", Thread.currentThread().getName()));
        synchronized (AccountManager.this) {
            cacheUpdating = true;
            LogUtils.i(TAG, String.format("thread %s is updating cache", Thread.currentThread().getName()));
            //1.更新对象指向
            this.loginInfo = loginInfo;
            //2.sp更新
            SharedPreferencesHelper.getInstance(A4xContext.getInstance().getmContext()).put("key_user_login_info", JSON.toJSONString(this.loginInfo));
            // Cleared only after the JSON is written, so readers that waited find memory and
            // storage in agreement.
            cacheUpdating = false;
            LogUtils.d(TAG, "updateInfo over: state=" + loginInfo.getState() + " user=" + (loginInfo.getUser() != null ? loginInfo.getUser().getAccount() : null));
            // The API client token is set only when the bean carries a user; otherwise the client
            // keeps its previous token.
            if (loginInfo.getUser() != null) {
                AddxApiClient.getInstance().setmToken(loginInfo.getUser().getToken().getToken());
            }
            sendAccountChangeBroadcast();
        }
    }

    public void updateUser(@NonNull UserBean user) {
        Objects.requireNonNull(user, "update a null user to cache");
        LogUtils.i(TAG, String.format("updateUser userinfo:%s", user.getAccount()));
        // Loads the current login info (from storage if needed), swaps in the new user and saves
        // through updateInfo, which also refreshes the token and broadcasts.
        LoginInfoBean loginInfo = getInfo();
        if (loginInfo == null) {
            // With no stored login info there is nothing to attach the user to, so the update is
            // dropped after logging.
            LogUtils.e(TAG, "update user while sp cache has no login info ,please check ");
            return;
        }
        loginInfo.setUser(user);
        updateInfo(loginInfo);
    }

    public static AccountManager getInstance() {
        return instance;
    }
}
