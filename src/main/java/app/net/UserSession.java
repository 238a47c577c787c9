/*
 * Keeps the temporary cloud credentials in static fields and runs user-profile work that depends
 * on them. obtainAuth is the hub: it returns the cached ObtainAuthResult while isAuthValid holds.
 * Otherwise it requests a new one and, on a "200" reply, caches the key id, secret, session token
 * and the whole result. The avatar and photo methods first pass through obtainAuth, then do their
 * work on a new thread and post results through a main-looper Handler. clearAuthCache empties the
 * cache so the next obtainAuth fetches again.
 */
package app.net;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import android.graphics.Bitmap;
import java.net.URL;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.result.UserDetailBean;
import com.xsense.security.R;

import app.rtc.signal.MessageUtils;

import okhttp3.RequestBody;

import app.mvp.ResultCallback;
import app.mvp.FinishListener;

import app.remote.UserApi;

import app.house.StoragePaths;

import app.util.DateUtils2;
import app.util.CheckUtils;
import app.user.UserRepository;
import app.network2.RetrofitManager;
import app.account.AccountManager;
import app.account.ErrorCallbackTask;
import app.account.FailureCallbackTask;
import app.ipc.IpcCallbackHandler;
import app.alarm.callback.DispatchRunnable;
import app.log.AppLog;

public final class UserSession {

    public static ObtainAuthResult authResult;
    public static String accessKeyId;
    public static String secretAccessKey;
    public static String sessionToken;

    /**
     * 判断授权信息是否有效
     */
    public static boolean isAuthValid() {
        // The result, its data and all three credential strings must be present.
        if (authResult == null || authResult.getReData() == null ||
                CheckUtils.isEmpty(authResult.getReData().getAccessKeyId()) ||
                CheckUtils.isEmpty(authResult.getReData().getSecretAccessKey()) ||
                CheckUtils.isEmpty(authResult.getReData().getSessionToken())) {
            return false;
        }
        String expiration = authResult.getReData().getExpiration();
        // An expiration shorter than 19 characters counts as invalid instead of making substring
        // throw.
        if (expiration == null || expiration.length() < 19) {
            return false;
        }
        // 授权是否过期
        String time = authResult.getReData().getExpiration().substring(0, 19);
        return DateUtils2.isValidTime(time);
    }

    /**
     * 获取用户的授权信息
     */
    public static void obtainAuth(final ResultCallback<ObtainAuthResult> callback) {
        AppLog.i("检查用户授权信息是否过期..");
        if (isAuthValid()) {
            // 授权有效期内
            if (callback != null) callback.onSuccess(authResult);
            return;
        }
        // 获取授权信息
        String userEmail = MessageUtils.getLoginUserId();
        String json = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("userName", userEmail, "101003"));
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        // Sends the account token with a body built from the login user id; request errors go to
        // an IpcCallbackHandler that holds the same callback.
        userApi.obtainAuth(AccountManager.getInstance().getToken(), body)
                .retry(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ObtainAuthResult>() {
                    @Override
                    public void accept(ObtainAuthResult result) {
                        // With a null callback the reply is still cached; only the notifications
                        // are skipped.
                        if (result == null) {
                            if (callback != null) callback.onFailure("null");
                            return;
                        }
                        if (result.getReData() == null) {
                            if (callback != null) callback.onFailure(result.getReMsg());
                            return;
                        }
                        AppLog.d("获取授权 obtainAuth result: " + result.getReCode());
                        // The reply code is compared as a string, and only an exact "200" updates
                        // the static fields, which happens before the callback so it sees them.
                        if ("200".equals(result.getReCode())) {
                            accessKeyId = result.getReData().getAccessKeyId();
                            secretAccessKey = result.getReData().getSecretAccessKey();
                            sessionToken = result.getReData().getSessionToken();
                            authResult = result;
                            if (callback != null) callback.onSuccess(result);
                        } else {
                            if (callback != null) callback.onFailure(result.getReMsg());
                        }
                    }
                }, new IpcCallbackHandler(callback, 23));
    }

    /**
     * 检查授权信息是否有缓存.
     *
     * @param callback 回调
     */
    public static void prepareObtainAuth(ResultCallback<ObtainAuthResult> callback) {
        // The cached credentials, including their expiry, are tested, and in the cached case the
        // callback receives the cached result.
        if (!isAuthValid()) {
            obtainAuth(callback);
        } else {
            callback.onSuccess(authResult);
        }
    }

    /**
     * 获取用户头像时, 判断授权信息是否存在或者已过期, 授权中...
     *
     * @param cb 回调
     */
    public static void prepareGetUserAvatar(final ResultCallback<URL> cb) {
        if (cb == null) return;
        obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult data) {
                // The auth data is not used; success only gates the avatar fetch.
                getUserAvatar(cb);
            }

            @Override
            public void onFailure(String message) {
                // On failure the callback is handed to a_2.r together with the
                // sever_connection_error string resource.
                com.google.android.gms.internal.measurement.a_2.r(R.string.sever_connection_error, cb);
            }
        });
    }

    /**
     * 获取用户头像
     *
     * @param callback 回调
     */
    public static void getUserAvatar(final ResultCallback<URL> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            Thread t = new Thread(new DispatchRunnable(handler, callback, 29));
            t.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Only a failure to create or start the thread reaches here, and the error callback is
            // posted so it runs on the main thread.
            handler.post(new ErrorCallbackTask(callback, e, 2));
        }
    }

    /**
     * 更新用户头像时, 判断授权信息是否存在或者已过期, 授权中...
     */
    public static void prepareUpdateUserPhoto(final Bitmap photo, final ResultCallback<String> callback) {
        if (callback == null) return;
        obtainAuth(new ResultCallback<ObtainAuthResult>() {
            @Override
            public void onSuccess(ObtainAuthResult data) {
                Handler handler = new Handler(Looper.getMainLooper());
                CognitoUser currentUser = AccountManager.getInstance().getCurrentUser();
                // Requires a signed-in user with a non-empty id; otherwise a FailureCallbackTask
                // for the callback is posted to the main thread.
                if (currentUser != null && !CheckUtils.isEmpty(currentUser.getUserId())) {
                    new Thread(new androidx.media3.exoplayer.source.j_2(photo, handler, callback, currentUser, 7)).start();
                } else {
                    handler.post(new FailureCallbackTask(callback, 20));
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    public static void getUserDetails(@NonNull final FinishListener finishListener) {
        // A non-empty user id code means the details are already loaded, so the listener finishes
        // at once.
        if (CheckUtils.isNotEmpty(AccountManager.getInstance().getAccountInfo().getUserIdCode())) {
            finishListener.onFinish();
            return;
        }
        UserRepository repository = new UserRepository();
        repository.getUserDetails(new ResultCallback<UserDetailBean>() {
            // Success and failure both finish, so the listener is called exactly once whatever the
            // outcome.
            @Override public void onSuccess(UserDetailBean data) {
                finishListener.onFinish();
            }

            @Override public void onFailure(String message) {
                finishListener.onFinish();
            }
        });
    }

    public static void downloadUserAvatar(ResultCallback<String> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        String path = StoragePaths.getCacheUserPhotoPath();
        // The cached photo path is read on the caller's thread; the work runs on a new thread that
        // is given the path, the main-looper handler and the callback.
        Thread t = new Thread(new androidx.media3.common.util.d_2(path, handler, callback, 26));
        t.start();
    }

    public void clear() {
    }

    public static void clearAuthCache() {
        // After this, isAuthValid returns false because authResult is null, so the next obtainAuth
        // requests fresh credentials.
        if (authResult != null) authResult = null;
        accessKeyId = "";
        secretAccessKey = "";
        sessionToken = "";
    }

}
