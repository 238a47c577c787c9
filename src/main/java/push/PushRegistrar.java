/*
 * Sends the logged-in user's push token to the server. It builds an ordered request map, signs the
 * first three fields, adds the business and app codes, serializes the map to JSON, and posts it
 * asynchronously. Failures are only handed to LogErrorConsumer and never reach the caller.
 */
package push;

import com.google.android.gms.internal.measurement.a_2;
import com.google.gson.Gson;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.LogErrorConsumer;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.RawApi;
import app.util.CheckUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public final class PushRegistrar {

    /**
     * 向服务器注册设备的推送服务
     */
    public static void registerPushToServer(String pushToken) {
        AccountManager accountManager = AccountManager.getInstance();
        // With no account manager or no logged-in user, the method returns without sending
        // anything.
        if (accountManager == null || accountManager.getCurrentUser() == null) {
            return;
        }
        String userId = accountManager.getCurrentUser().getUserId();
        if (CheckUtils.isEmpty(userId)) {
            return;
        }
        // LinkedHashMap keeps insertion order, so both signing and Gson see clientType, userName
        // and pushToken in that order.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("clientType", "2");
        map.put("userName", userId);
        map.put("pushToken", pushToken);
        String mac = RequestSigner.getRequestMac(map);
        map.put("mac", mac);

        // bizCode and appCode are added after the mac is computed, so they are not among the
        // entries the map held when getRequestMac ran.
        map.put("bizCode", "101002");
        map.put("appCode", String.valueOf(1161));
        Gson gson = new Gson();
        String json = gson.toJson(map);
        a_2.C("\u63a8\u9001\u6ce8\u518c\u8bf7\u6c42 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Runs on an IO thread and resubscribes up to two more times on error, then delivers the
        // result on the main thread. The method itself returns before the request finishes.
        RetrofitManager.getRetrofit()
                .create(RawApi.class)
                .post(AccountManager.getInstance().getToken(), body)
                .retry(2L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LogErrorConsumer.LOG_PUSH_RESULT, LogErrorConsumer.LOG_PUSH_ERROR);
    }
}
