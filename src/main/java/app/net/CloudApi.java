/*
 * Sends JSON requests to the cloud API through one lazily created RawApi service. Each public
 * method builds a small JsonObject of fixed codes plus caller data, turns it into a UTF-8 JSON
 * request body with jsonMediaType, and hands it to getService().httpPost together with the
 * caller's endpoint path. The outcome reaches the caller only through the passed callback.
 * getService is the single place the service is built, and every request method goes through it,
 * so the base URL is read from AppConfig.apiBaseUrl once, on first use.
 */
package app.net;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.google.gson.JsonObject;

import retrofit2.Callback;
import retrofit2.Retrofit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import app.remote.RawApi;
import app.config.AppConfig;
import app.account.AccountManager;
import app.util.AppState;

public final class CloudApi {

    public static MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    public static RawApi service;

    /**
     * The service is built only on the first call and then reused, so a later change to
     * AppConfig.apiBaseUrl has no effect on requests.
     */
    public static RawApi getService() {
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(AppConfig.apiBaseUrl).build();
            service = retrofit.create(RawApi.class);
        }
        return service;
    }

    public static void registerPush(String apiMethod, Callback<ResponseBody> cb) {
        JsonObject params = new JsonObject();
        params.addProperty("bizcode", "102001");
        params.addProperty("channelno", "C02");
        // The value sent under the token key is AppState.languageCode as it stands when the method
        // is called.
        params.addProperty("token", AppState.languageCode);
        RequestBody body = RequestBody.create(jsonMediaType, params.toString());
        getService().httpPost(apiMethod, body).enqueue(cb);
    }

    public static void configParams(String apiMethod, Callback<ResponseBody> cb) {
        JsonObject params = new JsonObject();
        params.addProperty("bizcode", "102002");
        params.addProperty("channelno", "C02");
        RequestBody body = RequestBody.create(jsonMediaType, params.toString());
        getService().httpPost(apiMethod, body).enqueue(cb);
    }

    /**
     * Unlike the other methods, this body uses camel-cased bizCode and userName keys and carries
     * no channelno.
     */
    public static void obtainOuth(String apiMethod, String username, Callback<ResponseBody> cb) {
        JsonObject params = new JsonObject();
        params.addProperty("bizCode", "101003");
        params.addProperty("userName", username);
        RequestBody body = RequestBody.create(jsonMediaType, params.toString());
        getService().httpPost(apiMethod, body).enqueue(cb);
    }

    public static void queryGateway(String apiMethod, Callback<ResponseBody> cb) {
        // Needs a signed-in user, because getUserId is called on the result of getCurrentUser with
        // no null check.
        CognitoUser user = AccountManager.getInstance().getCurrentUser();
        JsonObject params = new JsonObject();
        params.addProperty("bizcode", "101001");
        params.addProperty("channelno", "C02");
        params.addProperty("username", user.getUserId());
        RequestBody body = RequestBody.create(jsonMediaType, params.toString());
        getService().httpPost(apiMethod, body).enqueue(cb);
    }

    public static void queryAlarm(String apiMethod, String gatewaySN, Callback<ResponseBody> cb) {
        JsonObject params = new JsonObject();
        params.addProperty("bizcode", "101004");
        params.addProperty("channelno", "C02");
        params.addProperty("deviceSN", gatewaySN);
        RequestBody body = RequestBody.create(jsonMediaType, params.toString());
        getService().httpPost(apiMethod, body).enqueue(cb);
    }

    public static void addDevice(String apiMethod, String gatewaySN, Callback<ResponseBody> cb) {
        JsonObject params = new JsonObject();
        params.addProperty("bizcode", "101003");
        params.addProperty("channelno", "C02");
        params.addProperty("gatewaySN", gatewaySN);
        RequestBody body = RequestBody.create(jsonMediaType, params.toString());
        getService().httpPost(apiMethod, body).enqueue(cb);
    }


}
