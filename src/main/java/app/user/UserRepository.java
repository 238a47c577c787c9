/*
 * Wraps the user-related cloud calls and their local caches. Client configuration is resolved in
 * layers: the in-memory AppConfig value, then the four "ClientInfo" preference entries, then a
 * signed request to the server. Every route ends by initializing the user pool and finishing the
 * listener. Instance methods send token-authenticated requests on the IO scheduler, deliver
 * results on the main thread through kind-selected handlers, and keep the subscriptions in the
 * inherited disposable holder. Static helpers read and write the user region and the login
 * records, and answer a region check based on services and houses.
 */
package app.user;

import android.annotation.SuppressLint;

import app.account.AccountManager;
import app.config.AppConfig;
import app.database3.ManagerHolder;
import app.device.sync.GroupFinishConsumer;
import app.ipc.IpcCallbackHandler;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.mvp.FinishListener;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.remote.UserApi;
import app.network2.RetrofitManager;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.CryptoUtils;
import app.util.NetworkUtils;
import app.util.PreferenceStore;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.InviteUserBean;
import com.evvera.iot.bean.result.QueryHouseUserResult;
import com.evvera.iot.bean.result.UserClientInfo;
import com.evvera.iot.bean.result.UserDetailBean;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.alarm3.RequestSigner;
import app.alarm3.AccountDataStore;

/**
 * 用户数据仓库
 */
public final class UserRepository extends DisposableHolder {

    public UserRepository() {
        super();
    }

    /**
     * The shared ending of every client-configuration path. A null listener is allowed and only
     * skips the notification.
     */
    public static void initUserPoolAndFinish(FinishListener callback) {
        AccountManager.getInstance().initUserPool();
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * 保存用户客户端信息
     *
     * @param bean 用户客户端信息
     */
    public static void saveClientInfo(UserClientInfo bean, FinishListener callback) {
        // The received secret is Base64-decoded and then trimmed: the decoded text loses its last
        // character, then as many leading characters as "1161" has, which is four. A decoded value
        // of 10 characters therefore keeps 5 of them, indices 4 to 8.
        String decode = CryptoUtils.base64Decode(bean.getClientSecret());
        // Decoded values shorter than five characters are not trimmed, and the bean keeps the
        // secret exactly as received.
        if (decode.length() >= 5) {
            // 去掉末尾一位及开头的 "1161" 长度前缀
            decode = decode.substring(0, decode.length() - 1);
            decode = decode.substring(String.valueOf(1161).length());
            bean.setClientSecret(decode);
        }

        // 保存到内存
        AppConfig.setClientInfo(bean.getCgtRegion(), bean.getUserPoolId(),
                bean.getClientId(), bean.getClientSecret());

        // Memory is set first, and the same four values are then persisted under the keys that
        // queryClientInfoLocal reads back.
        PreferenceStore store = PreferenceStore.getInstance("ClientInfo");
        store.put("cgtRegion", bean.getCgtRegion());
        store.put("userPoolId", bean.getUserPoolId());
        store.put("clientId", bean.getClientId());
        store.put("clientSecret", bean.getClientSecret());

        // The user pool is initialized only after the new configuration is in place.
        initUserPoolAndFinish(callback);
    }

    /**
     * 获取本地保存的创建过的用户列表
     */
    public static List<UserLoginBean> getUserList() {
        // Any failure of the database query yields an empty list rather than an exception.
        try {
            return ManagerHolder.getUserLoginManager().query();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 查询用户客户端信息
     *
     * @param callback 完成后回调
     */
    public static void queryClientInfo(FinishListener callback) {
        // The server is contacted only when no configuration is found in memory or in preferences.
        UserClientInfo bean = queryClientInfoLocal();
        AppLog.d(android.support.v4.media.a_2.t("-- 用户信息: ")
                .append(bean != null ? bean.getClientId() : null).toString());
        if (bean != null) {
            initUserPoolAndFinish(callback);
            return;
        }
        queryClientInfoServer(callback);
    }

    /**
     * 本地查询用户客户端信息
     *
     * @return 用户客户端信息
     */
    public static UserClientInfo queryClientInfoLocal() {
        // 内存取值
        if (AppConfig.getClientInfo() != null) {
            // A value already in memory wins over the preferences, even if they hold different
            // data.
            AppLog.d("查询用户参数配置: 使用内存缓存...");
            return AppConfig.getClientInfo();
        }

        // 本地取值
        PreferenceStore store = PreferenceStore.getInstance("ClientInfo");
        String cgtRegion = store.getString("cgtRegion");
        String userPoolId = store.getString("userPoolId");
        String clientId = store.getString("clientId");
        String clientSecret = store.getString("clientSecret");

        // All four entries must be non-empty. A partially stored set is ignored and memory is left
        // untouched.
        if (CheckUtils.isNotEmpty(cgtRegion) && CheckUtils.isNotEmpty(userPoolId)
                && CheckUtils.isNotEmpty(clientId) && CheckUtils.isNotEmpty(clientSecret)) {
            AppLog.d("查询用户参数配置: 使用本地缓存...");
            AppConfig.setClientInfo(cgtRegion, userPoolId, clientId, clientSecret);
        }

        // When neither source has data, this returns null, as the first check found. Callers test
        // for null to decide on a server request.
        return AppConfig.getClientInfo();
    }

    /**
     * 查询用户客户端信息
     *
     * @param callback 完成后回调
     */
    @SuppressLint("CheckResult")
    public static void queryClientInfoServer(FinishListener callback) {
        // 无网络情况
        if (!NetworkUtils.isNetworkConnected()) {
            // Offline, the listener is still finished after the user pool is initialized, so a
            // caller waiting on it is not left waiting.
            initUserPoolAndFinish(callback);
            return;
        }

        Map<String, Object> paramMap = new LinkedHashMap<>();
        // Empty parameters, signed with request code "101001"; no token is sent for this call.
        String json = a_2.j(RequestSigner.handleRequestHeader(paramMap, "101001"));
        a_2.C("查询用户参数配置 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        // This method is static, so the subscription is not added to any disposable holder.
        // Results go to GroupFinishConsumer with kinds 2 and 3.
        RetrofitManager.getRetrofit()
                .create(UserApi.class)
                .queryClientInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupFinishConsumer(callback, 2),
                        new GroupFinishConsumer(callback, 3));
    }

    public static void queryUserRegion(String userId, ResultCallback<Object> callback) {
        AppLog.d("获取用户信息: " + userId);
        // Reads the user's attributes through AccountManager rather than through the cloud API
        // used elsewhere in this class.
        AccountManager.getInstance().getUserSettings(userId, new GetDetailsHandler(){

            @Override
            public void onSuccess(CognitoUserDetails cognitoUserDetails) {
                Map<String, String> map = cognitoUserDetails.getAttributes().getAttributes();
                AppLog.d("获取用户信息成功 result: " + map);
                // A missing zoneinfo attribute gives null, which is still handed to the store and
                // the callback.
                String zoneinfo = map.get("zoneinfo");
                // The key is "zoneinfo" followed by the user id, the same key that
                // getUserRegionLocal reads.
                PreferenceStore.getInstance().put(android.support.v4.media.a_2.t("zoneinfo")
                        .append(userId).toString(), zoneinfo);
                // Unlike the instance methods, this method allows a null callback, which only
                // skips the notification.
                if (callback != null) {
                    callback.onSuccess(zoneinfo);
                }
            }

            @Override
            public void onFailure(Exception e) {
                AppLog.w(android.support.v4.media.a_2.t("获取用户信息错误: ")
                        .append(e.toString()).toString());
                if (callback != null) {
                    a_2.r(R.string.sever_connection_error, callback);
                }
            }
        });
    }

    public void acceptUserInvite(Map<String, Object> paramMap, ResultCallback<String> callback) {
        // Without a callback no request is sent at all.
        if (callback == null) {
            return;
        }

        // Offline, no request is built; only the network-error string is passed on together with
        // the callback.
        if (!NetworkUtils.isNetworkConnected()) {
            a_2.r(R.string.hint_network_error, callback);
            return;
        }

        String token = AccountManager.getInstance().getToken();
        // The caller's parameters are signed under request code "106004".
        String json = a_2.j(RequestSigner.handleRequestHeader(paramMap, "106004"));
        a_2.C("接受分享用户请求 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        // retry(1) resubscribes once on error, so the handler sees an error only after two failed
        // attempts. The disposable is kept in the inherited holder.
        this.addDisposable(RetrofitManager.getRetrofit()
                .create(UserApi.class)
                .inviteUser(token, body)
                .retry(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IpcCallbackHandler(callback, 11),
                        new IpcCallbackHandler(callback, 12)));
    }

    public void getUserDetails(ResultCallback<UserDetailBean> callback) {
        if (callback == null) {
            return;
        }

        if (!NetworkUtils.isNetworkConnected()) {
            a_2.r(R.string.hint_network_error, callback);
            return;
        }

        String token = AccountManager.getInstance().getToken();
        Map<String, Object> paramMap = new LinkedHashMap<>();
        String argument = a_2.j(RequestSigner.handleRequestHeader(paramMap, "107002"));
        a_2.C("查询用户信息 请求json: ", argument);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, argument);

        // Unlike the other user requests, this one has no retry. UserQueryHandler kinds 2 and 3
        // store the returned user id and nickname before answering.
        this.addDisposable(RetrofitManager.getRetrofit()
                .create(UserApi.class)
                .queryUserInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserQueryHandler(this, callback, 2),
                        new UserQueryHandler(this, callback, 3)));
    }

    public void queryHouseUser(String houseId, ResultCallback<QueryHouseUserResult> callback) {
        if (callback == null) {
            return;
        }

        if (!NetworkUtils.isNetworkConnected()) {
            a_2.r(R.string.hint_network_error, callback);
            return;
        }

        String token = AccountManager.getInstance().getToken();
        String json = a_2.j(a_2.o("houseId", houseId, "106006"));
        a_2.C("查询房屋用户请求 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        // Retried once on error. UserQueryHandler kinds 0 and 1 pass the result on only when its
        // code is "200" and data is present.
        this.addDisposable(RetrofitManager.getRetrofit()
                .create(UserApi.class)
                .queryHouseUser(token, body)
                .retry(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserQueryHandler(this, callback, 0),
                        new UserQueryHandler(this, callback, 1)));
    }

    /**
     * 用户未接受分享 邀请中...
     *
     * @param callback 完成后回调
     */
    public void queryUserInvite(ResultCallback<List<InviteUserBean>> callback) {
        if (callback == null) {
            return;
        }

        if (!NetworkUtils.isNetworkConnected()) {
            a_2.r(R.string.hint_network_error, callback);
            return;
        }

        String token = AccountManager.getInstance().getToken();
        // A null parameter map is passed here, where the other requests pass a map.
        String json = a_2.j(RequestSigner.handleRequestHeader(
                null, "106003"));
        AppLog.d("查询未接受分享用户请求 json: " + json);
        AppLog.d("查询未接受分享用户请求 url: " + RetrofitManager.getRetrofit().baseUrl());
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        // Retried once on error. Results go to IpcCallbackHandler with kinds 9 and 10, and the
        // disposable is kept in the inherited holder.
        this.addDisposable(RetrofitManager.getRetrofit()
                .create(UserApi.class)
                .queryUserInvite(token, body)
                .retry(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IpcCallbackHandler(callback, 9),
                        new IpcCallbackHandler(callback, 10)));
    }

    /**
     * Same local-first lookup as queryClientInfo(FinishListener), but the server fallback reports
     * failures with the given tag.
     */
    public static void queryClientInfo(String tag, FinishListener callback) {
        UserClientInfo bean = queryClientInfoLocal();
        AppLog.d(android.support.v4.media.a_2.t("-- 用户信息: ")
                .append(bean != null ? bean.getClientId() : null).toString());
        if (bean != null) {
            initUserPoolAndFinish(callback);
            return;
        }
        queryClientInfoServer(tag, callback);
    }

    /**
     * 查询用户客户端信息
     *
     * @param callback 完成后回调
     */
    @SuppressLint("CheckResult")
    public static void queryClientInfoServer(String tag, FinishListener callback) {
        // 无网络情况
        if (!NetworkUtils.isNetworkConnected()) {
            initUserPoolAndFinish(callback);
            return;
        }

        Map<String, Object> paramMap = new LinkedHashMap<>();
        String json = a_2.j(RequestSigner.handleRequestHeader(paramMap, "101001"));
        a_2.C("查询用户参数配置 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        // The two handlers are built with swapped argument orders: (callback, tag) handles the
        // response and (tag, callback) handles the error.
        RetrofitManager.getRetrofit()
                .create(UserApi.class)
                .queryClientInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClientConfigHandler(callback, tag),
                        new ClientConfigHandler(tag, callback));
    }

    /**
     * 查询已设置的用户地区数据
     */
    public static String getUserRegionLocal(String userId) {
        // Reads the value that queryUserRegion stored under "zoneinfo" plus the user id; nothing
        // is fetched here.
        return PreferenceStore.getInstance().getString("zoneinfo" + userId);
    }

    /**
     * 判断是否有状态为 "1" 的服务，或用户地区、任一房屋地区为美国
     */
    public static boolean userOrHouseInUS() {
        // 任一服务状态为 "1" 即返回 true
        boolean securityServiceInUS = false;
        // Any security service with status exactly "1" is enough, whatever the regions say.
        if (CheckUtils.isNotEmpty(AppState.securityServices)) {
            for (int i = 0; i < AppState.securityServices.size(); i++) {
                if ("1".equals(AppState.securityServices.get(i).getStatus())) {
                    securityServiceInUS = true;
                    break;
                }
            }
        }

        // 查询用户和房屋列表
        if (securityServiceInUS) {
            return true;
        } else {
            // The user region is read under the original login id, so it is found only if
            // queryUserRegion was called with that same id.
            String userRegion = getUserRegionLocal(AccountManager.getInstance().getAccountInfo()
                    .getUserLoginIdOriginal());
            // Exact, case-sensitive match against "United States"; a null or differently written
            // region counts as not US.
            boolean usUser = "United States".equals(userRegion);
            boolean usHouse = false;
            List<HouseBean> allHouseList = AccountDataStore.getInstance().getHouseList();
            if (CheckUtils.isNotEmpty(allHouseList)) {
                for (int i = 0; i < allHouseList.size(); i++) {
                    // Null entries in the house list are skipped.
                    if (allHouseList.get(i) != null) {
                        String houseRegion = allHouseList.get(i).getHouseRegion();
                        if ("United States".equals(houseRegion)) {
                            usHouse = true;
                            break;
                        }
                    }
                }
            }
            // 用户地区为美国 或 任一房屋地区为美国
            return usUser || usHouse;
        }
    }

    /**
     * 保存用户信息到数据库
     *
     * @param user 用户登录信息
     */
    public static void saveUserLoginInfo(UserLoginBean user) {
        // Adds the login record through the same user-login manager that getUserList queries.
        ManagerHolder.getUserLoginManager().insertInBackground(user);
    }

    /**
     * 根据用户id删除用户登录信息
     *
     * @param userId 用户id
     */
    public static void removeUser(String userId) {
        // Removes the stored login record whose id equals userId, through the same manager that
        // getUserList reads.
        ManagerHolder.getUserLoginManager().deleteById(userId);
    }
}
