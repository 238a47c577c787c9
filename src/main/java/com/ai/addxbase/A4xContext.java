/*
 * Keeps process-wide SDK state in one mutable shared instance: environment, language, country,
 * tenant, user id, server URL, node and the init callback. The initA4xSdk overloads all funnel
 * into initInternal, which sets up logging, AddxApiClient and the display locale. In third-party
 * mode it then queries the server node, stores the returned config in appConfig and preferences,
 * fetches the account, records the login, and starts tracking and the Zendesk token request.
 * Failures reach the caller only through callback.fail. A NodePreferences listener keeps serverUrl
 * and the API host in step with the stored base URL, and releaseA4xSdk returns most fields to
 * their defaults.
 */
package com.ai.addxbase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import app.api.HttpSubscriber;
import app.api.NodePreferences;

import com.belvovia.common.utils.CrashLogger;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.Utils;
import com.ai.addx.model.TokenBean;
import com.ai.addx.model.UserBean;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.LanguageEntry;
import com.ai.addx.model.request.ServerNodeEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.ServerNodeResponse;
import com.ai.addx.model.response.UserInfoResponse;
import com.ai.addxnet.AddxApiClient;

import app.cache2.DirManager;
import app.cache2.LanguageUtils;
import app.cache2.LoginHelper;
import app.cache2.SimpleCallback;
import app.cache2.StringBundle;
import app.cache2.ZendeskInitSubscriber;
import app.prefs.AppPrefs;
import app.track.AnalyticsManager;

import java.util.Locale;
import java.util.Set;

import rx.Subscription;
import rx.schedulers.Schedulers;

import subscriber.ResponseSubscriber;

public final class A4xContext implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Context context;
    /**
     * STAGING until initInternal assigns the real environment; releaseA4xSdk restores this
     * default.
     */
    public BuildEnv buildEnv = BuildEnv.STAGING;
    /**
     * The "unknow" placeholders here and below are the pre-init values that releaseA4xSdk writes
     * back.
     */
    public String language= "unknow";//语言en、zh等
    public String countryNo = "unknow";//国家码
    public String tenantId = "unknow";
    /**
     * 0 until initInternal reads it from AccountManager.
     */
    public int userId = 0;
    /**
     * Set to true only by the eight-argument initA4xSdk. It decides whether setLanguage tells the
     * server and whether initInternal runs the remote node and account flow.
     */
    public boolean isThird=false;
    public boolean zendeskSdkEnabled;
    /**
     * Filled slot by slot from the server node response: first and second go to AnalyticsManager.init,
     * third to fifth mirror the Zendesk values saved to AppPrefs.
     */
    public StringBundle appConfig = new StringBundle();
    /**
     * Created eagerly and returned by getInstance; the public constructor still allows separate
     * instances that do not share this state.
     */
    public static volatile  A4xContext instance = new A4xContext();
    public String serverUrl;
    public boolean enableSetActivityStyle;
    /**
     * Keeps "US" unless initInternal matches the URL to a CN, US or EU node.
     */
    public String node="US";
    /**
     * Only the fail path of the init flow calls this; releaseA4xSdk clears it.
     */
    public SimpleCallback callback;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public Handler applicationHandler =  new Handler(Looper.getMainLooper());
    public A4xContext() {

    }

    /**
     * Splits the locale into its language and country codes, e.g. Locale.US gives "en" and "US";
     * locale must be non-null.
     */
    public void initA4xSdk(Context context, String tenantId, Locale locale,AddxNode addxServerNode, String token, SimpleCallback addxVideoContextInitCallBack){
        initA4xSdk(context,tenantId,locale.getLanguage(),locale.getCountry(),addxServerNode,token,addxVideoContextInitCallBack);
    }

    /**
     * Callback-less form, so the server's answer to a language update is dropped.
     */
    public IDeviceClient.Cancellable setLanguage(Context newBase, String language){
        return  setLanguage(newBase,language,null);
    }
    /**
     * Passes null for enableZendeskSDK. Because the target overload sets isThird to true first,
     * initInternal resolves the flag to !isThird, which is false.
     */
    public void initA4xSdk(Context context, String tenantId, String language, String countryNo, AddxNode addxServerNode, String token, SimpleCallback addxVideoContextInitCallBack){

        initA4xSdk(context,tenantId,language,countryNo,addxServerNode,token,null,addxVideoContextInitCallBack);
    }

    /**
     * Checks the map with the lowercased key and swaps any unsupported language for the default
     * locale's language; a null language throws NullPointerException here.
     */
    public IDeviceClient.Cancellable setLanguage(Context newBase, String language, IDeviceClient.Callback2<Object> callback ){
        if (!LanguageUtils.LANGUAGE_MAP.containsKey(language.toLowerCase())) {
            language = LanguageUtils.DEFAULT_LOCALE.getLanguage();
        } else {
            language = language.toLowerCase();
        }
        // The API client gets the language before the branch below, so it takes the new value even
        // when the method later throws.
        AddxApiClient.getInstance().setmLanguage(language);
        // The branch is taken for "he" or for any key present in the map; a supported code was
        // lowercased above. Otherwise the method throws instead of returning a canceller.
        if (language.equals("he") || !TextUtils.isEmpty(language) && LanguageUtils.LANGUAGE_MAP.containsKey(language)) {
            // Saves the mapped locale first, because onLanguageChanged reads the saved locale back
            // to update the context's resources.
            LanguageUtils.saveSupportLocale(newBase, LanguageUtils.LANGUAGE_MAP.get(language));
            onLanguageChanged();
            // Only third-party mode reports the language to the server; otherwise a canceller
            // wrapping null is returned.
            if(isThird){
                LanguageEntry languageEntry = new LanguageEntry(language);
                // Both subscribe and observe use the io scheduler, so the callback runs on an io
                // thread, not the main thread.
                Subscription subscription = AddxApiClient.getInstance().updateLanguage(languageEntry)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new ResponseSubscriber<BaseResponse>() {
                            @Override
                            public void doOnError(Throwable e) {
                               if(callback!=null) {
                                   // Any transport error is reported as status -10000000 with no
                                   // payload.
                                   callback.onResult(new IDeviceClient.ResponseStatus(-10000000, "net work error"), null);
                               }
                            }

                            @Override
                            public void doOnNext(BaseResponse baseResponse) {
                               if(callback!=null) {
                                   // Passes the server's own result code and message through
                                   // unchanged.
                                   callback.onResult(new IDeviceClient.ResponseStatus(baseResponse.getResult(), baseResponse.getMsg()), null);
                               }
                            }


                        });
                // The caller can cancel the pending request through this wrapper; initInternal
                // ignores it.
                return new IDeviceClient.SubscriptionCanceller(subscription);
            } else {
                return new IDeviceClient.SubscriptionCanceller(null);
            }
        } else {
            // Builds the error text from every key in the map, each padded with spaces, e.g. keys
            // a and b give "only support  a  b ".
            Set<String> allKey = LanguageUtils.LANGUAGE_MAP.keySet();
            StringBuilder sb = new StringBuilder();
            for (String key : allKey) {
                sb.append(" " + key + " ");
            }
            throw new IllegalArgumentException("only support "+sb.toString());
        }
    }

    /**
     * Marks the context as third-party before anything else, so initInternal's remote flow and the
     * Zendesk fallback both see isThird as true.
     */
    public void initA4xSdk(Context context, String tenantId, String language, String countryNo, AddxNode addxServerNode, String token, Boolean enableZendeskSDK, SimpleCallback addxVideoContextInitCallBack){
        isThird=true;
        BuildEnv env;
        // The three PROD nodes map to PROD. Every other node, including the staging ones and
        // default, maps to STAGING.
        switch (addxServerNode) {
            case PROD_NODE_CN:
            case PROD_NODE_US:
            case PROD_NODE_EU:
                env=BuildEnv.PROD;
                break;
            case STRAGE_NODE_CN:
            case STRAGE_NODE_US:
            case STRAGE_NODE_EU:
            default:
                env=BuildEnv.STAGING;
                break;
        }
        // The node's toString, its base URL, becomes the url argument.
        initInternal(context, addxServerNode.toString(), env, tenantId, language,countryNo,token,enableZendeskSDK, addxVideoContextInitCallBack);
    }
    /**
     * Order matters here. The listener is registered before any preference writes, context is set
     * before logging and the API client need it, and the client is initialised before setLanguage
     * uses it.
     */
    public void initInternal(Context context, String url, BuildEnv buildEnv, String tenantId, String language,String countryNo,String token,Boolean enableZendeskSDK, SimpleCallback addxVideoContextInitCallBack){
        // Same lowercase check as setLanguage, so an unsupported code falls back to the default
        // locale's language before it is stored and sent to the client.
        if (!LanguageUtils.LANGUAGE_MAP.containsKey(language.toLowerCase())) {
            language = LanguageUtils.DEFAULT_LOCALE.getLanguage();
        } else {
            language = language.toLowerCase();
        }
        // Registers this instance so a later base URL write in NodePreferences updates serverUrl
        // and the API host.
        NodePreferences.getInstance(context).registerChangeListener(this);
        // A stand-in cloud address, when set, replaces the node's URL.
        if (app.config.AppConfig.cloudUrl != null) {
            url = app.config.AppConfig.cloudUrl;
        }
        serverUrl=url;
        Utils.getApp();
        this.context=context;
        // Runs after buildEnv is assigned, so log priority and file prefix follow this call's
        // environment. It does nothing if logging is already configured.
        this.buildEnv = buildEnv;
        initLogUtils();
        this.tenantId = tenantId;
        // A null flag falls back to !isThird: false in third-party mode and true otherwise.
        this.zendeskSdkEnabled = enableZendeskSDK != null ? enableZendeskSDK : !isThird;

        this.language=language;
        // Read before the account fetch below, so it holds whatever AccountManager stored before
        // this init.
        userId=AccountManager.getInstance().getUserId();
        this.countryNo=countryNo;
        callback=addxVideoContextInitCallBack;
        // The token passed in goes straight to the API client, and the numeric argument is fixed
        // at 0.
        AddxApiClient.getInstance().init(this.context,this.language,this.countryNo,url,this.buildEnv.toString(),0,this.tenantId,token);
        // Uses the two-argument setLanguage, so in third-party mode the language update result is
        // not reported to anyone.
        setLanguage(context,language);
        Log.d("AddxVideoContext","AddxVideoContext===url==="+url
                +", String buildEnv==="+buildEnv
                +", String flavor==="+this.tenantId
                +", String language==="+language
                +", String countryNo==="+countryNo);
        // Only third-party mode runs the remote chain: node query, then account info, then login,
        // tracking and Zendesk token.
        if(isThird){
            ServerNodeEntry serverNodeEntry = new ServerNodeEntry();

            // A URL that matches none of the six nodes leaves node at its previous value, "US" by
            // default.
            if(!TextUtils.isEmpty(url)) {
                if (url.equals(AddxNode.PROD_NODE_CN.toString()) || url.equals(AddxNode.STRAGE_NODE_CN.toString())) {
                    node = "CN";
                } else if (url.equals(AddxNode.PROD_NODE_US.toString()) || url.equals(AddxNode.STRAGE_NODE_US.toString())) {
                    node = "US";
                } else if (url.equals(AddxNode.PROD_NODE_EU.toString()) || url.equals(AddxNode.STRAGE_NODE_EU.toString())) {
                    node = "EU";
                }
            }
            serverNodeEntry.setServerNode(node);
            // The CN, US or EU code picked above is sent to get the node's config.
            AddxApiClient.getInstance().thirdQueryAddxNode(serverNodeEntry, new HttpSubscriber<ServerNodeResponse>() {
                @Override
                public void doOnError(Throwable e) {
                    LogUtils.d("AddxVideoContext","thirdQueryAddxNode----doOnError--fail");
                    if(callback!=null){
                        LogUtils.d("AddxVideoContext","mAddxVideoContextInitCallBack------fail");
                        // Transport failure of the node query is reported as -200.
                        callback.fail(-200,"net error");
                    }

                }

                @Override
                public void doOnNext(ServerNodeResponse serverNodeResponse) {
                    // A negative result code counts as a server error and is reported as -100.
                    if (serverNodeResponse.getResult() < 0) {
                        LogUtils.d("AddxVideoContext","thirdQueryAddxNode---doOnNext---fail");
                        if(callback!=null){
                            LogUtils.d("AddxVideoContext","mAddxVideoContextInitCallBack------fail");
                            callback.fail(-100,"server error");
                        }
                    } else {
                        // With null data nothing further happens and the callback is never called.
                        if(serverNodeResponse.data!=null){
                            appConfig.first=serverNodeResponse.data.countlyKey;
                            appConfig.second=serverNodeResponse.data.countlyServer;
                            appConfig.third=serverNodeResponse.data.zendeskHost;
                            appConfig.fourth=serverNodeResponse.data.appId;
                            appConfig.fifth=serverNodeResponse.data.clientId;
                            // Persists the Zendesk host, app id and client id so they outlive this
                            // instance's appConfig.
                            AppPrefs.getInstance(A4xContext.this.context).setZendeskInfo(serverNodeResponse.data.zendeskHost,serverNodeResponse.data.appId,serverNodeResponse.data.clientId);
                            // If this write changes the key_local_base_url preference, the
                            // listener registered above switches serverUrl and the API host before
                            // the account request is built.
                            if(!TextUtils.isEmpty(serverNodeResponse.data.nodeUrl)){
                                NodePreferences.getInstance(A4xContext.this.context).setBaseUrl(serverNodeResponse.data.nodeUrl);
                            }



                            // Account info is fetched only after the node config has been stored.
                            AddxApiClient.getInstance().getAccountInfo(new HttpSubscriber<UserInfoResponse>() {
                                @Override
                                public void doOnError(Throwable e) {
                                    LogUtils.d("AddxVideoContext","getAccountInfo---doOnError---fail");
                                    if(callback!=null){
                                        LogUtils.d("AddxVideoContext","mAddxVideoContextInitCallBack------fail");
                                        callback.fail(-200,"net error");
                                    }
                            }

                            @Override
                            public void logoutWhenError(final int error) {
                                String msg = "";
                                switch (error) {
                                    case -1022:
                                        msg = "NOT_LOGGED_IN";
                                        break;
                                    case -1025:
                                        msg = "TOKEN_MISSING";
                                        break;
                                    case -1:
                                        msg = "STATE_LOGIN_EXPIRE";
                                        break;
                                    case -2:
                                        msg = "STATE_LOGIN_OTHER_DEVICE";
                                        break;
                                    default:
                                        msg = "unkown";
                                        break;
                                }
                                if(callback!=null){
                                    LogUtils.d("AddxVideoContext","mAddxVideoContextInitCallBack------fail");
                                    callback.fail(error,msg);
                                }
                            }


                                @Override
                                public void doOnNext(UserInfoResponse userInfoResponse) {
                                    // A negative result is reported as -100 even though the
                                    // transport succeeded.
                                    if(userInfoResponse.getResult()<0){
                                        LogUtils.d("AddxVideoContext","getAccountInfo-----doOnNext-fail");
                                        if(callback!=null){
                                            LogUtils.d("AddxVideoContext","mAddxVideoContextInitCallBack------fail");
                                            callback.fail(-100,"server error");
                                        }
                                    }else{
                                        // Assumes getData() and its token are non-null once the
                                        // result is non-negative.
                                        UserBean userBean = new UserBean();
                                        userBean.setId(userInfoResponse.getData().getId());
                                        userBean.setName(userInfoResponse.getData().getName());
                                        userBean.setEmail(userInfoResponse.getData().getEmail());
                                        userBean.setPhone(userInfoResponse.getData().getPhone());

                                        TokenBean tokenBean = new TokenBean();
                                        // Keeps the caller-supplied token but takes the token type
                                        // from the server reply.
                                        tokenBean.setToken(token);
                                        tokenBean.setTokentype(userInfoResponse.getData().getToken().getTokentype());
                                        userBean.setToken(tokenBean);
                                        // Stores the account and user for the session before
                                        // tracking and Zendesk start.
                                        LoginHelper.onLoginSuccessSetInfo(A4xContext.this.context, userInfoResponse.getData().getAccount(), userBean);
                                        // Tracking gets the countly key and server from appConfig
                                        // slots first and second, and this.userId as read earlier
                                        // in initInternal.
                                        AnalyticsManager.getInstance().init(A4xContext.this.context,A4xContext.this.buildEnv.toString(), A4xContext.this.tenantId,A4xContext.this.userId,A4xContext.this.countryNo,appConfig.first,appConfig.second);
                                        // The Zendesk token reply is handled by a subscriber that
                                        // receives this context.
                                        AddxApiClient.getInstance().getZendeskToken(new BaseEntry(),new ZendeskInitSubscriber(A4xContext.this));
                                        LogUtils.d("AddxVideoContext","mAddxVideoContextInitCallBack------success");

                                    }
                                }
                            });
                        }

                    }

                }
            });
        } else {
            // Outside third-party mode, tracking starts without the server-provided countly
            // config.
            AnalyticsManager.getInstance().initInternal(this.context,A4xContext.this.buildEnv.toString(), A4xContext.this.tenantId,userId,this.countryNo);
        }
    }

    /**
     * Configures logging only once per process, when no config exists yet. PROD logs from INFO to
     * the console and every other environment from VERBOSE; files are kept seven days and prefixed
     * with the environment string, e.g. "prod-k8s".
     */
    public void initLogUtils() {
        if (LogUtils.getConfig() == null) {
            CrashLogger.install(context);
            int priority = buildEnv.equals(BuildEnv.PROD) ? Log.INFO : Log.VERBOSE;
            LogUtils.init(context);
            LogUtils.getConfig()
                    .setLog2FileSwitch(true)
                    .setBorderSwitch(false)
                    .setLogHeadSwitch(false)
                    .setDir(DirManager.getInstance().getLogPath())
                    .setSaveDays(7)
                    .setConsoleFilter(priority)
                    .setFilePrefix(buildEnv.toString());
        }
    }

    /**
     * Pushes the saved supported locale into the context's resources. It does nothing before a
     * context is set, which happens when setLanguage runs before init.
     */
    public void onLanguageChanged() {

        if(context==null){
            return;
        }
        Configuration config = context.getResources().getConfiguration();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        config.locale = LanguageUtils.getSupportLocalBySaveLocal();
        context.getResources().updateConfiguration(config, metrics);
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        LogUtils.d("AddxVideoContext","onSharedPreferenceChanged key : " + key);
        if ("key_local_base_url".equalsIgnoreCase(key)) {
            // Reads the new value back from NodePreferences, not from the sharedPreferences
            // argument.
            String baseUrl = NodePreferences.getInstance(context).getBaseUrl();
            LogUtils.d("AddxVideoContext","onSharedPreferenceChanged baseUrl : " + baseUrl);
            serverUrl=baseUrl;
            AddxApiClient.getInstance().updateAPiHost(baseUrl);
        }
    }

    /**
     * Resets environment, language, country, tenant, user id, mode, appConfig and callback.
     * context, serverUrl, node, zendeskSdkEnabled and the preference listener are left as they
     * are.
     */
    public void releaseA4xSdk() {
        buildEnv = BuildEnv.STAGING;
        language = "unknow";
        countryNo = "unknow";
        tenantId = "unknow";
        userId = 0;
        isThird=false;
        appConfig=new StringBundle();
        callback=null;
        AddxApiClient.getInstance().reset();

    }


    public String getmServerUrl() {
        return serverUrl;
    }

    public static A4xContext getInstance(){
        return instance;
    }
    public String getBuildEnv() {
        return buildEnv.toString();
    }
    public String getLanguage() {
        return language;
    }
    public String getCountryNo() {
        return countryNo;
    }
    public String getmTenantId() {
        return tenantId;
    }

    public int getmUserid() {
        return userId;
    }

    public boolean getmIsThrid() {
        return isThird;
    }

    public StringBundle getmAppConfig() {
        return appConfig;
    }
    public Context getmContext() {
        return context;
    }
    /**
     * Each constant's toString gives the environment label used by AddxApiClient, AnalyticsManager and
     * log file names, e.g. PROD gives "prod-k8s".
     */
    public enum BuildEnv {
        TEST("test"),
        STAGING("staging"),
        /**
         * 目前线上环境host为'prod-k8s'
         */
        PROD("prod-k8s");

        private String mEnv;

        BuildEnv(String env) {
            this.mEnv = env;
        }

        @Override
        public String toString() {
            return this.mEnv;
        }

        /**
         * Matches STAGING and TEST case-insensitively; anything else, including null and unknown
         * text, gives PROD. For example "Staging" gives STAGING and "dev" gives PROD.
         */
        public static BuildEnv parseEnv(String env) {
            if (STAGING.toString().equalsIgnoreCase(env)) {
                return STAGING;
            } else if (TEST.toString().equalsIgnoreCase(env)) {
                return TEST;
            }
            return PROD;
        }
    }
    /**
     * Also copies the country into AnalyticsManager's channel so tracking follows the login country.
     */
    public void setLanguageAndCounttry(String language,String loginCountryCode){
        this.language=language;
        this.countryNo=loginCountryCode;
        AnalyticsManager.getInstance().channel = countryNo;
    }
    /**
     * Keeps AnalyticsManager's app secret equal to the tenant id.
     */
    public void setmTenantId(String tenantId) {
        this.tenantId = tenantId;
        AnalyticsManager.getInstance().appSecret = this.tenantId;
    }

    /**
     * Keeps AnalyticsManager's uid in step with this user id.
     */
    public void setmUserid(int userid) {
        this.userId = userid;
        AnalyticsManager.getInstance().appType = this.userId;
    }

    /**
     * Only forwards the value to the API client; this.countryNo stays unchanged.
     */
    public void setCountryNo(String countryNo) {
        AddxApiClient.getInstance().setmCountryNo(countryNo);
    }
    public void setmContext(Context context) {
        this.context = context;
    }

    public boolean isZendeskSDKEnable() {
        return zendeskSdkEnabled;
    }

    public boolean getEnableSetActivitytyle() {
        return enableSetActivityStyle;
    }

    public void setEnableSetActivitystyle(boolean zendeskSdkEnabledInit) {
        this.enableSetActivityStyle = zendeskSdkEnabledInit;
    }

    public String getmNode() {
        return node;
    }

    public Handler getmApplicationHandler() {
        return applicationHandler;
    }
}
