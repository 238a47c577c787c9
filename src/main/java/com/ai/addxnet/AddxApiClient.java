/*
 * Wraps the cloud REST interface for the app in one process-wide client. It holds the user's
 * language, country, tenant, channel and app identity, builds one OkHttp client and two Retrofit
 * stubs from a base URL, and stamps that shared data into each request entry before handing it to
 * a stub. init must run before any request, because it builds httpClient and only then the stubs;
 * updateAPiHost repeats both steps for a new host. Callback-style methods stamp an entry, run the
 * call on the IO scheduler and deliver the result on the Android main thread. CloudApi overrides
 * stamp and return the stub's cold Observable without subscribing, and the login token is static,
 * so every instance shares it.
 */
package com.ai.addxnet;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api.CloudApi;
import app.api.CloudApi2;
import app.api.HttpSubscriber;
import app.api.TokenInterceptor;

import com.belvovia.common.utils.AppUtils;
import com.belvovia.common.utils.InputValidator;
import com.ai.addx.model.AppBean;
import com.ai.addx.model.BindApResponse;
import com.ai.addx.model.CommonSNRequest;
import com.ai.addx.model.DeletePlanCreateData;
import com.ai.addx.model.DevAiPointsEntry;
import com.ai.addx.model.DevUrlEntry;
import com.ai.addx.model.ExchangeCode;
import com.ai.addx.model.ExchangeCodeDetail;
import com.ai.addx.model.ExchangeCodeId;
import com.ai.addx.model.NodeInfoResponse;
import com.ai.addx.model.OrderEntry;
import com.ai.addx.model.PayResultAlipayEntry;
import com.ai.addx.model.PayResultWeChatPayEntry;
import com.ai.addx.model.SharedStatueResponse;
import com.ai.addx.model.SleepPlanCreateData;
import com.ai.addx.model.SleepPlanData;
import com.ai.addx.model.SleepPlanResponse;
import com.ai.addx.model.SwitchEnCodeRequest;
import com.ai.addx.model.UserConfigBean;
import com.ai.addx.model.UserSnResponseData;
import com.ai.addx.model.request.AccountEntry;
import com.ai.addx.model.request.AiBirdSearchEntry;
import com.ai.addx.model.request.AiBirdUpdateEntry;
import com.ai.addx.model.request.AiBirdUploadEntry;
import com.ai.addx.model.request.AiEventEntry;
import com.ai.addx.model.request.WelroVoEntry;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.BindCompleteEntry;
import com.ai.addx.model.request.BindCourseEntry;
import com.ai.addx.model.request.CancelShareDeviceEntry;
import com.ai.addx.model.request.CheckBindEntry;
import com.ai.addx.model.request.CheckVCodeEntry;
import com.ai.addx.model.request.CommonPreLocationEntry;
import com.ai.addx.model.request.CooldownEntry;
import com.ai.addx.model.request.CountryEntry;
import com.ai.addx.model.request.DeleteWelroVoEntry;
import com.ai.addx.model.request.DeleteLocationEntry;
import com.ai.addx.model.request.DeleteRecordEntry;
import com.ai.addx.model.request.DeleteRecordResponse;
import com.ai.addx.model.request.DevOtaEntry;
import com.ai.addx.model.request.DeviceNameEntry;
import com.ai.addx.model.request.DoorbellConfigEntry;
import com.ai.addx.model.request.DynamicEntry;
import com.ai.addx.model.request.FilterEntry;
import com.ai.addx.model.request.FindIconEntry;
import com.ai.addx.model.request.GetOperationIdEntry;
import com.ai.addx.model.request.GetRecordByDateEntry;
import com.ai.addx.model.request.HandlerShareRequestEntry;
import com.ai.addx.model.request.KeepAliveEntry;
import com.ai.addx.model.request.LanguageEntry;
import com.ai.addx.model.request.LibraryFeedbackEntry;
import com.ai.addx.model.request.LiveResolutionEntry;
import com.ai.addx.model.request.LiveUploadEntry;
import com.ai.addx.model.request.LocationEntry;
import com.ai.addx.model.request.MegerPushEntry;
import com.ai.addx.model.request.NickNameEntry;
import com.ai.addx.model.request.NodeUrlEntry;
import com.ai.addx.model.request.NotDisturbEntry;
import com.ai.addx.model.request.PackagePushSwitchEntry;
import com.ai.addx.model.request.PaymentDescEntry;
import com.ai.addx.model.request.PersonDetectEntry;
import com.ai.addx.model.request.PlayLocalVideoEntry;
import com.ai.addx.model.request.PreLocationEntity;
import com.ai.addx.model.request.PushSwitchEntry;
import com.ai.addx.model.request.QrCodeEntry;
import com.ai.addx.model.request.RebindLocationEntry;
import com.ai.addx.model.request.RegisterEntry;
import com.ai.addx.model.request.ReporLiveCommonEntry;
import com.ai.addx.model.request.ReporLiveInterruptEntry;
import com.ai.addx.model.request.ReporLiveP2pConnectEntry;
import com.ai.addx.model.request.ReportGetWebRtcTicketEntry;
import com.ai.addx.model.request.ReportP2PInfoEntry;
import com.ai.addx.model.request.ReportP2PLiveEndEntry;
import com.ai.addx.model.request.ReportP2PLiveFailEntry;
import com.ai.addx.model.request.ReportP2PLiveSuccessEntry;
import com.ai.addx.model.request.ReportP2PStartEntry;
import com.ai.addx.model.request.ReportPushEntry;
import com.ai.addx.model.request.ReportWebSocketFailEntry;
import com.ai.addx.model.request.ReportWebSocketSuccessEntry;
import com.ai.addx.model.request.ResetPasswordEntry;
import com.ai.addx.model.request.ResolutionEntry;
import com.ai.addx.model.request.RockerPositionEntry;
import com.ai.addx.model.request.SDCardEntry;
import com.ai.addx.model.request.SNEntry;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.request.SerialNumberEntry;
import com.ai.addx.model.request.ServerNodeEntry;
import com.ai.addx.model.request.SetMarkEntry;
import com.ai.addx.model.request.SetReadStatueEntry;
import com.ai.addx.model.request.ShareIdEntry;
import com.ai.addx.model.request.SingleConfigUpdateEntry;
import com.ai.addx.model.request.SwitchAiEventEntry;
import com.ai.addx.model.request.TokenEntry;
import com.ai.addx.model.request.TraceIdEntry;
import com.ai.addx.model.request.UpdateCarLabelEntry;
import com.ai.addx.model.request.UpdateCarMarkEntry;
import com.ai.addx.model.request.UpdateCarPushedEntry;
import com.ai.addx.model.request.UpdateLocationEntry;
import com.ai.addx.model.request.UpdateNotifyLabelEntry;
import com.ai.addx.model.request.UpdatePasswordEntry;
import com.ai.addx.model.request.UpdateVoiceReiceverEntry;
import com.ai.addx.model.request.UserSnEntry;
import com.ai.addx.model.request.VerificationCodeEntry;
import com.ai.addx.model.request.VerifyEntry;
import com.ai.addx.model.request.VipProductListEntry;
import com.ai.addx.model.request.VoiceTalkEntry;
import com.ai.addx.model.request.WakeUpEntry;
import com.ai.addx.model.request.WebRTCTicketEntry;
import com.ai.addx.model.request.ZoneAddEntry;
import com.ai.addx.model.request.ZoneDeleteEntry;
import com.ai.addx.model.request.ZoneGetEntry;
import com.ai.addx.model.request.ZoneUpdateEntry;
import com.ai.addx.model.response.AccountLinkedResponse;
import com.ai.addx.model.response.AddLocationResponse;
import com.ai.addx.model.response.AiBirdResponse;
import com.ai.addx.model.response.AiBirdSearchResponse;
import com.ai.addx.model.response.AiBirdSimilarResponse;
import com.ai.addx.model.response.AiEventResponse;
import com.ai.addx.model.response.AliPayResponse;
import com.ai.addx.model.response.AllDeviceResponse;
import com.ai.addx.model.response.AllFirewareResponse;
import com.ai.addx.model.response.AllLocationResponse;
import com.ai.addx.model.response.AllSharedRequestResponse;
import com.ai.addx.model.response.WelroVoListResponse;
import com.ai.addx.model.response.AppTransferResponse;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.BindCableResponse;
import com.ai.addx.model.response.CarMarkLabelResponse;
import com.ai.addx.model.response.ChangeLiveResolutionResponse;
import com.ai.addx.model.response.ChangePasswordResponse;
import com.ai.addx.model.response.CheckBindResponse;
import com.ai.addx.model.response.DataBaseResponse;
import com.ai.addx.model.response.DeleteLocationResponse;
import com.ai.addx.model.response.DeviceBindInitResponse;
import com.ai.addx.model.response.DeviceThumbImageResponse;
import com.ai.addx.model.response.DoorbellConfigResponse;
import com.ai.addx.model.response.DynimicResponse;
import com.ai.addx.model.response.FilterResponse;
import com.ai.addx.model.response.FilterTagListResponse;
import com.ai.addx.model.response.FindIconResponse;
import com.ai.addx.model.response.GetBindDeviceIdResponse;
import com.ai.addx.model.response.GetLastAppResponse;
import com.ai.addx.model.response.GetOtaStatueResponse;
import com.ai.addx.model.response.GetShareTokenResponse;
import com.ai.addx.model.response.GetSingleDeviceResponse;
import com.ai.addx.model.response.GoogleOrderResponse;
import com.ai.addx.model.response.HandlerShareRequestResponse;
import com.ai.addx.model.response.LibraryFeedbackResponse;
import com.ai.addx.model.response.LibraryStatusResponse;
import com.ai.addx.model.response.LiveResponse;
import com.ai.addx.model.response.LoginResponse;
import com.ai.addx.model.response.MergePushResponse;
import com.ai.addx.model.response.NodeUrlResponse;
import com.ai.addx.model.response.NotDisturbResponse;
import com.ai.addx.model.response.NotifyLabelResponse;
import com.ai.addx.model.response.OtaCheckResponse;
import com.ai.addx.model.response.PayResultResponse;
import com.ai.addx.model.response.PersonDetectionResponse;
import com.ai.addx.model.response.PlayLocalVideoResponse;
import com.ai.addx.model.response.PreLocationResponse;
import com.ai.addx.model.response.ProductDescReponse;
import com.ai.addx.model.response.ProductListResponse;
import com.ai.addx.model.response.RecordResponse;
import com.ai.addx.model.response.RegisterResponse;
import com.ai.addx.model.response.SdcardPlaybackResponse;
import com.ai.addx.model.response.ServerNodeResponse;
import com.ai.addx.model.response.SettingOptionsResponse;
import com.ai.addx.model.response.SimpleImageResponse;
import com.ai.addx.model.response.SingleLibraryResponse;
import com.ai.addx.model.response.SupportAlexaDevicesResponse;
import com.ai.addx.model.response.SwitchEnCodeResponse;
import com.ai.addx.model.response.SwitchWifiResponse;
import com.ai.addx.model.response.TierListResponseV2;
import com.ai.addx.model.response.UserAllAZResponse;
import com.ai.addx.model.response.UserConfigResponse;
import com.ai.addx.model.response.UserInfoResponse;
import com.ai.addx.model.response.VoiceReiceverResponse;
import com.ai.addx.model.response.VoiceTalkResponse;
import com.ai.addx.model.response.WebRTCTicketResponse;
import com.ai.addx.model.response.ZenDeskResponse;
import com.ai.addx.model.response.ZendeskChatResponse;
import com.ai.addx.model.response.ZendeskRequestIdResponse;
import com.ai.addx.model.response.ZoneAddResponse;
import com.ai.addx.model.response.ZoneDeleteResponse;
import com.ai.addx.model.response.ZoneGetResponse;
import com.ai.addx.model.response.ZoneUpdateResponse;
import com.ai.addx.model.response.cloudsave.PaymentResponse;
import com.ai.addx.model.response.cloudsave.UserVipResponse;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import retrofit2.http.Body;

import app.model.PointContainer;

import subscriber.ResponseSubscriber;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements CloudApi itself, so it can be passed wherever that interface is expected. Each
 * override stamps its entry with the shared request data and forwards to the generated stub held
 * in api. The callback methods above the overrides add thread switching and the subscription on
 * top of the same calls.
 */
public final class AddxApiClient implements CloudApi {
    /**
     * Read only by buildHttpClient. init sets it from the app's debuggable flag, and changing it
     * later takes effect only when init or updateAPiHost rebuilds the client.
     */
    public boolean debugLogging;
    /**
     * Returned by getmBaseUrl. The stubs use the URL that was passed to createApis, so changing
     * this field alone does not redirect any request.
     */
    public String baseUrl;
    /**
     * Copied into every wrapped entry and into every reportLocalEvent map. setmLanguage rewrites
     * two codes before storing, but init stores its argument directly.
     */
    public String language;
    /**
     * Sent as countryNo on wrapped entries, and under the key country in reportLocalEvent maps.
     */
    public String countryNo;
    /**
     * Together with appName and the two version fields below, filled from AppUtils by init and
     * copied into each request's AppBean by initAppBeanData. Until init runs they are null or
     * zero.
     */
    public String appPackage;
    public String appName;
    public int appVersionCode;
    public String appVersionName;
    /**
     * Compared against one fixed tenant id in initAppBeanData to decide the API version. reset
     * sets it to the empty string, and copyParams does not copy it.
     */
    public String tenantId;
    /**
     * Copied into every AppBean. reset sets it to 0, and copyParams leaves the target's value
     * unchanged.
     */
    public int channelId;
    /**
     * Static, so setmToken, init, reset and logoutWhenError on any instance change the single
     * value that every instance sees. An empty or null value is what logoutWhenError treats as
     * already logged out.
     */
    public static String token;
    /**
     * Used by init to look up package, name and versions, and by logoutWhenError for the
     * broadcast. copyParams hands the same object to the copy.
     */
    public Context context;
    /**
     * Stub built with the RxJava call adapter, so its methods can return Observables. It stays
     * null until createApis runs, so any request made before init throws a NullPointerException.
     */
    public CloudApi api;
    /**
     * Built from the same URL and client but without the RxJava adapter. Only the return types
     * Retrofit supports by default can work through it.
     */
    public CloudApi2 plainApi;
    /**
     * The one OkHttp client shared by both stubs, holding the timeouts and interceptors. Each
     * buildHttpClient call replaces it.
     */
    public OkHttpClient httpClient;

    /**
     * Synchronized and guarded by the empty-token check. When several failing requests report
     * expiry at once, only the first clears the token and broadcasts, and later calls return at
     * once. doAlarm is passed on to receivers as an extra and is not read here.
     */
    public synchronized void logoutWhenError(int doAlarm) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The token is cleared before the broadcast, so any receiver that reads it already finds
        // it empty.
        token = "";
        // The action is prefixed with the host app's package, so each app embedding this client
        // gets its own action. For package a.b the action is
        // a.b.action.global.SDK_USER_LOGIN_EXPIRED.
        Intent intent = new Intent(context.getPackageName() + ".action.global.SDK_USER_LOGIN_EXPIRED");
        intent.putExtra("EXTRA_NOTIFICATION_DO_ALARM", doAlarm);
        // Naming the app's own package makes Android deliver the broadcast only inside this app.
        // Receivers must register for the prefixed action.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Fills the given bean in place and returns the same object, so it can be used inline. The
     * bean must be non-null because every setter is called on it. Only one fixed tenant id gets
     * apiVersion v1; for any other tenant the bean's apiVersion is left as it was. The app type is
     * always Android.
     */
    public AppBean initAppBeanData(AppBean appBean) {
        // The constant comes first in the equals call, so a null tenantId (before init) just skips
        // this branch.
        if ("vicoo".equals(tenantId)) {
            appBean.setApiVersion("v1");
        }
        appBean.setBundle(appPackage);
        appBean.setAppName(appName);
        appBean.setVersion(appVersionCode);
        appBean.setVersionName(appVersionName);
        appBean.setAppType("Android");
        appBean.setChannelId(channelId);
        appBean.setTenantId(tenantId);
        return appBean;
    }

    /**
     * volatile, so the double-checked locking in getInstance never gives another thread a partly
     * constructed client.
     */
    public static volatile AddxApiClient instance = null;

    /**
     * Creates the shared client lazily on first use. The object returned has no context, stubs or
     * settings until init is called on it.
     */
    public static AddxApiClient getInstance(){
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance. The same class monitor also guards the host switch in
            // updateAPiHost.
            synchronized (AddxApiClient.class){
                if (instance == null){
                    instance = new AddxApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the request on the IO pool and delivers every callback on the Android main thread, so
     * subscribers may update views directly. Unsubscription also happens on IO, where the no-op
     * UnsubscribeAction is hooked in. The returned Subscription is the only way to cancel the
     * call; methods that return void drop it. Raw types mean the compiler does not check the
     * subscriber's type against the Observable's.
     */
    public final Subscription subscribeAndObserve(Observable observable, Subscriber subscriber) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnUnsubscribe(new UnsubscribeAction())
                .subscribe(subscriber);
    }

    /**
     * Writes the static token, so the value changes for every instance at once.
     */
    public void setmToken(String mToken) {
        token = mToken;
    }

    public String getmBaseUrl() {
        return baseUrl;
    }

    /**
     * Stores the URL only. The stubs keep the URL they were built with until createApis runs
     * again, as updateAPiHost does.
     */
    public void setmBaseUrl(String mBaseUrl) {
        this.baseUrl = mBaseUrl;
    }

    public String getmCountryNo() {
        return countryNo;
    }

    /**
     * Takes effect on the next wrapBaseEntry call. Entries that were already stamped keep the old
     * value.
     */
    public void setmCountryNo(String mCountryNo) {
        this.countryNo = mCountryNo;
    }

    /**
     * Rewrites two codes before storing: iw becomes he, and tw becomes zh-Hant. Any other value is
     * kept as is, including the empty string that reset passes. Null throws, because equals is
     * called on the argument.
     */
    public void setmLanguage(String mLangugae) {
        if (mLangugae.equals("iw")) {
            mLangugae = "he";
        }
        if (mLangugae.equals("tw")) {
            mLangugae = "zh-Hant";
        }
        this.language = mLangugae;
    }

    public Context getmContext() {
        return context;
    }

    /**
     * Builds both stubs from one base URL and the current httpClient, so buildHttpClient must run
     * first. Retrofit rejects a null client, and a base URL that is empty, malformed or whose path
     * does not end in a slash. Each call replaces both stubs, but Observables made earlier by the
     * old stubs keep their old client and URL.
     */
    public final void createApis(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        api = retrofit.create(CloudApi.class);
        // The second builder omits the call adapter factory and shares the converter and client
        // with the first.
        Retrofit retrofit2 = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        plainApi = retrofit2.create(CloudApi2.class);
    }

    /**
     * Creates a fresh client on every call, with 30 second connect, read and write timeouts, and
     * stores it. The stubs are not rebuilt here, so callers follow this with createApis.
     */
    public final void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);
        // Body-level logging is added first, which makes it the outermost application interceptor
        // in OkHttp. It logs each request before TokenInterceptor acts on it, and each response
        // after TokenInterceptor has passed it back.
        if (debugLogging) {
            builder.addInterceptor(new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        // Added on every build, with this client passed in. It is always present, whether or not
        // logging is on.
        builder.addInterceptor(new TokenInterceptor(this));
        httpClient = builder.build();
    }

    /**
     * Switches all later requests to a new host. The client is rebuilt first so that createApis
     * picks it up; then the URL field and both stubs are replaced together under the class lock.
     */
    public void updateAPiHost(String baseUrl) {
        buildHttpClient();
        synchronized (AddxApiClient.class) {
            this.baseUrl = baseUrl;
            createApis(baseUrl);
        }
    }

    /**
     * Must be called once before any request. It stores locale, token, tenant and channel, reads
     * the app's package, name and versions from the context, and turns debug logging on only for a
     * debuggable app. Only then does it build the client and the stubs, because createApis needs
     * httpClient. The language goes in as given, so the iw and tw rewrites in setmLanguage are not
     * applied here.
     */
    public void init(Context context, String lang, String countryNo, String baseUrl, String sessionId, int channelId, String tenantId, String token) {
        this.context = context;
        this.debugLogging = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        this.baseUrl = baseUrl;
        this.language = lang;
        this.countryNo = countryNo;
        // The token is assigned to the static field, so it becomes the token of every instance,
        // not just this one.
        AddxApiClient.token = token;
        this.appPackage = AppUtils.getAppPackageName(context);
        this.appName = AppUtils.getAppName(this.context);
        this.appVersionCode = AppUtils.getAppVersionCode(this.context);
        this.appVersionName = AppUtils.getAppVersionName(this.context);
        this.tenantId = tenantId;
        this.channelId = channelId;
        buildHttpClient();
        createApis(this.baseUrl);
    }

    /**
     * Stamps the shared language, country and app identity into an entry in place, just before it
     * is sent. A null entry is skipped, and the stub then receives null. The bean returned by
     * getApp is filled by initAppBeanData, so it must not be null. Stamping twice writes the same
     * values again, which is why a callback method can wrap an entry and then pass it to an
     * override that wraps it a second time.
     */
    public void wrapBaseEntry(BaseEntry baseEntry) {
        if (baseEntry == null) {
            return;
        }
        baseEntry.setLanguage(language);
        baseEntry.setCountryNo(countryNo);
        initAppBeanData(baseEntry.getApp());
    }

    /**
     * Clears the per-user settings and the static token, but keeps context, app identity, the
     * client and the stubs. The stubs still point at the old host until init or updateAPiHost runs
     * again.
     */
    public void reset() {
        setmLanguage("");
        setmCountryNo("");
        setmBaseUrl("");
        tenantId = "";
        channelId = 0;
        setmToken("");
    }

    /**
     * Copies context, logging flag, base URL, locale and app identity onto another client.
     * tenantId, channelId, the client and the stubs are not copied, and the token needs no copy
     * because it is static. The target must still build its own client and stubs before it can
     * send anything. A null target is ignored.
     */
    public void copyParams(AddxApiClient apiClient) {
        if (apiClient != null) {
            apiClient.context = this.context;
            apiClient.debugLogging = this.debugLogging;
            apiClient.baseUrl = this.baseUrl;
            apiClient.language = this.language;
            apiClient.countryNo = this.countryNo;
            apiClient.appPackage = this.appPackage;
            apiClient.appName = this.appName;
            apiClient.appVersionCode = this.appVersionCode;
            apiClient.appVersionName = this.appVersionName;
        }
    }

    /**
     * Sends an entry that carries only the stamped shared data. The getAccountInfo override below
     * stamps it again before delegating, rewriting the same values.
     */
    public void getAccountInfo(final HttpSubscriber<UserInfoResponse> subscriber) {
        BaseEntry baseEntry = new BaseEntry();
        wrapBaseEntry(baseEntry);
        subscribeAndObserve(getAccountInfo(baseEntry), subscriber);
    }

    /**
     * Returns the Subscription so the caller can cancel the rename. Most callback methods return
     * void and cannot be cancelled from outside.
     */
    public Subscription setUserNiceName(NickNameEntry nickNameEntry, final ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(nickNameEntry);
        return subscribeAndObserve(api.setUserNiceName(nickNameEntry), subscriber);
    }

    /**
     * The result reaches the subscriber on the main thread, and the caller keeps no handle to
     * cancel the registration.
     */
    public void register(RegisterEntry registerEntry, final ResponseSubscriber<RegisterResponse> subscriber) {
        wrapBaseEntry(registerEntry);
        subscribeAndObserve(api.register(registerEntry), subscriber);
    }

    /**
     * Builds the entry from a single account string. If InputValidator accepts it as a phone
     * number it goes in the phone field; otherwise it is sent as the email. Any string that fails
     * the phone check, even a malformed one, therefore goes out as an email. Stamping happens
     * before the account is set and touches neither field.
     */
    public void sendRegisterVerificationCode(String account, final ResponseSubscriber<BaseResponse> subscriber) {
        VerificationCodeEntry verificationCode = new VerificationCodeEntry();
        wrapBaseEntry(verificationCode);
        if (InputValidator.checkPhoneNumber(account)) {
            verificationCode.phone = account;
        } else {
            verificationCode.setEmail(account);
        }
        subscribeAndObserve(api.sendRegisterVerificationCode(verificationCode), subscriber);
    }

    /**
     * Goes through the getZendeskToken override, so the caller's entry is stamped twice with
     * identical values.
     */
    public void getZendeskToken(BaseEntry baseEntry, final HttpSubscriber<ZenDeskResponse> subscriber) {
        wrapBaseEntry(baseEntry);
        subscribeAndObserve(getZendeskToken(baseEntry), subscriber);
    }

    /**
     * Calls the stub directly rather than the rebindLocation override, so the entry is stamped
     * once.
     */
    public void rebindLocation(RebindLocationEntry locationEntry, ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(locationEntry);
        subscribeAndObserve(api.rebindLocation(locationEntry), subscriber);
    }

    /**
     * Passes a CheckBindEntry to the stub method that, per the bindCheck override below, takes any
     * BaseEntry.
     */
    public void bindCheck(CheckBindEntry locationEntry, ResponseSubscriber<CheckBindResponse> subscriber) {
        wrapBaseEntry(locationEntry);
        subscribeAndObserve(api.bindCheck(locationEntry), subscriber);
    }

    /**
     * The AddLocationResponse reaches the subscriber on the main thread. No Subscription is
     * returned, so the add cannot be cancelled from here.
     */
    public void addLocation(LocationEntry locationEntry, ResponseSubscriber<AddLocationResponse> subscriber) {
        wrapBaseEntry(locationEntry);
        subscribeAndObserve(api.addLocation(locationEntry), subscriber);
    }

    /**
     * Sends an entry that carries nothing but the shared stamped data.
     */
    public void listLocation(final ResponseSubscriber<AllLocationResponse> subscriber) {
        BaseEntry baseEntry = new BaseEntry();
        wrapBaseEntry(baseEntry);
        subscribeAndObserve(api.listLocation(baseEntry), subscriber);
    }

    /**
     * Wraps the serial number in a new SerialNoEntry, so the caller never builds the entry. The
     * serial is passed on without any check.
     */
    public void unbindDevice(String serialNo, ResponseSubscriber<BaseResponse> subscriber) {
        SerialNoEntry serialNoEntry = new SerialNoEntry(serialNo);
        wrapBaseEntry(serialNoEntry);
        subscribeAndObserve(api.unbindDevice(serialNoEntry), subscriber);
    }

    /**
     * Sends the same request as startLive but returns it without schedulers or subscription, so
     * the caller can compose it and choose threads. Nothing is sent until it is subscribed, and
     * each subscription sends the request again.
     */
    public Observable<LiveResponse> getStartLiveObservable(LiveResolutionEntry resolutionEntry) {
        wrapBaseEntry(resolutionEntry);
        return api.startLive(resolutionEntry);
    }

    public void wakeupDevice(@Body WakeUpEntry wakeUpEntry, final HttpSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(wakeUpEntry);
        subscribeAndObserve(api.wakeupDevice(wakeUpEntry), subscriber);
    }

    /**
     * The stub's response reaches the subscriber on the main thread; the caller gets no
     * Subscription back.
     */
    public void guestDeleteDevice(SerialNoEntry serialNoEntry, final ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(serialNoEntry);
        subscribeAndObserve(api.guestDeleteDevice(serialNoEntry), subscriber);
    }

    /**
     * The VoiceTalkResponse is delivered on the main thread, so the subscriber can update the talk
     * UI directly.
     */
    public void notifyStartVoiceTalk(VoiceTalkEntry voiceTalkEntry, final ResponseSubscriber<VoiceTalkResponse> subscriber) {
        wrapBaseEntry(voiceTalkEntry);
        subscribeAndObserve(api.notifyStartVoiceTalk(voiceTalkEntry), subscriber);
    }

    /**
     * Stamps the caller's SerialNoEntry in place, so the same object shows the shared data after
     * this call.
     */
    public void notifyStopVoiceTalk(SerialNoEntry serialNoEntry, final ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(serialNoEntry);
        subscribeAndObserve(api.notifyStopVoiceTalk(serialNoEntry), subscriber);
    }

    /**
     * Calls the stub directly, bypassing the deviceWebRTCTicket override, so the entry is stamped
     * once.
     */
    public void getDeviceWebRTCTicket(WebRTCTicketEntry ticketEntry, final HttpSubscriber<WebRTCTicketResponse> subscriber) {
        wrapBaseEntry(ticketEntry);
        subscribeAndObserve(api.deviceWebRTCTicket(ticketEntry), subscriber);
    }

    /**
     * Calls the stub directly, so the entry built here is the one sent and the override of the
     * same name is bypassed.
     */
    public void deviceThumbImage(final HttpSubscriber<DeviceThumbImageResponse> subscriber) {
        BaseEntry baseEntry = new BaseEntry();
        wrapBaseEntry(baseEntry);
        subscribeAndObserve(api.deviceThumbImage(baseEntry), subscriber);
    }

    /**
     * Builds its own SerialNoEntry from the serial string. Like the other void callback methods,
     * it drops the Subscription.
     */
    public void doAlarm(String serialNo, final ResponseSubscriber<BaseResponse> responseSubscriber) {
        SerialNoEntry serialNoEntry = new SerialNoEntry(serialNo);
        wrapBaseEntry(serialNoEntry);
        subscribeAndObserve(api.doAlarm(serialNoEntry), responseSubscriber);
    }

    /**
     * Stamps the caller's entry in place and sends it. The caller cannot cancel the call, because
     * the Subscription is dropped.
     */
    public void startOta(SerialNoEntry serialNoEntry, final ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(serialNoEntry);
        subscribeAndObserve(api.startOta(serialNoEntry), subscriber);
    }

    /**
     * Result on the main thread; the Subscription is dropped.
     */
    public void setMarkStatue(SetMarkEntry setMarkEntry, final ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(setMarkEntry);
        subscribeAndObserve(api.setMarkStatue(setMarkEntry), subscriber);
    }

    /**
     * Mirrors startOta with the same entry type, but calls the stub's ignoreOta.
     */
    public void ignoreOta(SerialNoEntry serialNoEntry, final ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(serialNoEntry);
        subscribeAndObserve(api.ignoreOta(serialNoEntry), subscriber);
    }

    /**
     * Takes the subscriber first and the serial second, unlike the other callback methods. The
     * serial is wrapped in a new SerialNoEntry before being sent.
     */
    public void listFireware(final ResponseSubscriber<AllFirewareResponse> subscriber, String serialNo) {
        SerialNoEntry serialNoEntity = new SerialNoEntry(serialNo);
        wrapBaseEntry(serialNoEntity);
        subscribeAndObserve(api.listFirware(serialNoEntity), subscriber);
    }

    /**
     * The four activity-zone methods from here share one pattern: stamp the caller's zone entry,
     * then subscribe on IO and deliver on the main thread.
     */
    public void addActivityZone(ZoneAddEntry zoneAddEntry, final ResponseSubscriber<ZoneAddResponse> subscriber) {
        wrapBaseEntry(zoneAddEntry);
        subscribeAndObserve(api.addActivityZone(zoneAddEntry), subscriber);
    }

    public void getActivityZone(ZoneGetEntry zoneGetEntry, final ResponseSubscriber<ZoneGetResponse> subscriber) {
        wrapBaseEntry(zoneGetEntry);
        subscribeAndObserve(api.getActivityZone(zoneGetEntry), subscriber);
    }

    public void deleteActivityZone(ZoneDeleteEntry zoneDeleteEntry, final ResponseSubscriber<ZoneDeleteResponse> subscriber) {
        wrapBaseEntry(zoneDeleteEntry);
        subscribeAndObserve(api.deleteActivityZone(zoneDeleteEntry), subscriber);
    }

    public void updateActivityZone(ZoneUpdateEntry zoneUpdateEntry, final ResponseSubscriber<ZoneUpdateResponse> subscriber) {
        wrapBaseEntry(zoneUpdateEntry);
        subscribeAndObserve(api.updateActivityZone(zoneUpdateEntry), subscriber);
    }

    /**
     * The only callback method that sends no entry at all, so no language, country or app data is
     * added.
     */
    public void getNode(final ResponseSubscriber<NodeInfoResponse> subscriber) {
        subscribeAndObserve(api.getNode(), subscriber);
    }

    /**
     * DevOtaEntry is stamped like any other entry. The result comes back as a plain BaseResponse.
     */
    public void startDevOta(DevOtaEntry devOtaEntry, final ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(devOtaEntry);
        subscribeAndObserve(api.startDevOta(devOtaEntry), subscriber);
    }

    /**
     * Sends an entry that carries only the stamped shared data.
     */
    public void getLastApp(final ResponseSubscriber<GetLastAppResponse> subscriber) {
        BaseEntry baseEntry = new BaseEntry();
        wrapBaseEntry(baseEntry);
        subscribeAndObserve(api.getLastApp(baseEntry), subscriber);
    }

    public void stopAi(DevUrlEntry devUrlEntry, final ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(devUrlEntry);
        subscribeAndObserve(api.stopAi(devUrlEntry), subscriber);
    }

    /**
     * The FilterEntry is stamped here, whereas getEventRecordByFilter further down sends a
     * FilterEntry without stamping.
     */
    public void getRecordByFilter(FilterEntry filterEntry, final ResponseSubscriber<FilterResponse> subscriber) {
        wrapBaseEntry(filterEntry);
        subscribeAndObserve(api.getRecordByFilter(filterEntry), subscriber);
    }

    /**
     * Date-based record query; the RecordResponse is delivered on the main thread.
     */
    public void getRecordByDate(GetRecordByDateEntry recordByDateEntry, final ResponseSubscriber<RecordResponse> subscriber) {
        wrapBaseEntry(recordByDateEntry);
        subscribeAndObserve(api.getRecordByDate(recordByDateEntry), subscriber);
    }

    /**
     * Stamps and sends the caller's DeleteRecordEntry. The Subscription is dropped.
     */
    public void deleteRecord(DeleteRecordEntry deleteRecordEntry, final ResponseSubscriber<DeleteRecordResponse> subscriber) {
        wrapBaseEntry(deleteRecordEntry);
        subscribeAndObserve(api.deleteRecord(deleteRecordEntry), subscriber);
    }

    /**
     * Turns a local image path and three entity fields into a multipart upload and returns the
     * Observable unsubscribed. Only the image and the three text parts reach the server: the
     * language and app data stamped into the entity are not part of the body.
     */
    public Observable<BaseResponse> uploadPreLocation(String photoUrl, PreLocationEntity uploadPreLocationEntity) {
        wrapBaseEntry(uploadPreLocationEntity);
        // OkHttp opens the file only when it writes the body, so a missing path fails when the
        // request is sent, not here.
        File file = new File(photoUrl);
        MediaType mediaType = MediaType.parse("image/jpeg");
        RequestBody fileBody = RequestBody.create(mediaType, file);
        MediaType textMediaType = MediaType.parse("text/plain");
        // These three fields must be non-null, because OkHttp encodes each string to bytes
        // immediately. Each becomes its own text/plain part.
        RequestBody serialBody = RequestBody.create(textMediaType, uploadPreLocationEntity.serialNumber);
        RequestBody nameBody = RequestBody.create(textMediaType, uploadPreLocationEntity.rotationPointName);
        RequestBody coordinateBody = RequestBody.create(textMediaType, uploadPreLocationEntity.coordinate);
        // The image part is named thumbnail, and its file name is the current epoch milliseconds
        // followed by .jpg, so successive uploads get different names.
        return uploadPreLocation(MultipartBody.Part.createFormData("thumbnail", System.currentTimeMillis() + ".jpg", fileBody), serialBody, nameBody, coordinateBody);
    }

    public void thirdQueryAddxNode(@Body ServerNodeEntry serverNodeEntry, final HttpSubscriber<ServerNodeResponse> subscriber) {
        wrapBaseEntry(serverNodeEntry);
        subscribeAndObserve(thridQueryNode(serverNodeEntry), subscriber);
    }

    /**
     * Returns the Subscription so a pending code check can be cancelled.
     */
    public Subscription checkVCode(CheckVCodeEntry checkVCodeEntry, final ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(checkVCodeEntry);
        return subscribeAndObserve(api.checkVCode(checkVCodeEntry), subscriber);
    }

    /**
     * The result arrives on the main thread; there is no handle to cancel the update.
     */
    public void updatePersonDetect(PersonDetectEntry detectEntry, final ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(detectEntry);
        subscribeAndObserve(api.updatePersonDetect(detectEntry), subscriber);
    }

    /**
     * The three sharing methods from here return their Subscription, so a share action in progress
     * can be cancelled.
     */
    public Subscription cancelShareDevice(CancelShareDeviceEntry shareDeviceEntry, final ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(shareDeviceEntry);
        return subscribeAndObserve(api.cancelShareDevice(shareDeviceEntry), subscriber);
    }

    public Subscription getDeviceSharedStatue(SerialNoEntry serialNoEntry, final ResponseSubscriber<SharedStatueResponse> subscriber) {
        wrapBaseEntry(serialNoEntry);
        return subscribeAndObserve(api.getDeviceSharedStatue(serialNoEntry), subscriber);
    }

    public Subscription getShareToken(SerialNoEntry serialNoEntry, final ResponseSubscriber<GetShareTokenResponse> subscriber) {
        wrapBaseEntry(serialNoEntry);
        return subscribeAndObserve(api.getShareToken(serialNoEntry), subscriber);
    }

    /**
     * Stamps the caller's entry and sends it; the Subscription is dropped.
     */
    public void setReadStatue(SetReadStatueEntry readStatueEntry, ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(readStatueEntry);
        subscribeAndObserve(api.setReadStatue(readStatueEntry), subscriber);
    }

    /**
     * Builds its own entry, so the caller passes only the subscriber.
     */
    public Subscription getAllShareRequest(final ResponseSubscriber<AllSharedRequestResponse> subscriber) {
        BaseEntry baseEntry = new BaseEntry();
        wrapBaseEntry(baseEntry);
        return subscribeAndObserve(api.getAllShareRequest(baseEntry), subscriber);
    }

    /**
     * Returns the Subscription for the accept or reject request.
     */
    public Subscription handlerShareRequest(HandlerShareRequestEntry handlerShareRequestEntry, ResponseSubscriber<HandlerShareRequestResponse> subscriber) {
        wrapBaseEntry(handlerShareRequestEntry);
        return subscribeAndObserve(api.handlerShareRequest(handlerShareRequestEntry), subscriber);
    }

    /**
     * Unlike sendRegisterVerificationCode, the caller fills phone or email on the entry before
     * calling.
     */
    public Subscription sendForgotVerificationCode(VerificationCodeEntry verificationCodeEntry, ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(verificationCodeEntry);
        return subscribeAndObserve(api.sendForgotVerificationCode(verificationCodeEntry), subscriber);
    }

    /**
     * Returns the Subscription so the share request can be cancelled.
     */
    public Subscription requestShare(ShareIdEntry shareDeviceEntry, final ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(shareDeviceEntry);
        return subscribeAndObserve(api.requestShare(shareDeviceEntry), subscriber);
    }

    /**
     * The ChangePasswordResponse is delivered on the main thread.
     */
    public Subscription updatePassword(UpdatePasswordEntry updatePasswordEntry, final ResponseSubscriber<ChangePasswordResponse> subscriber) {
        wrapBaseEntry(updatePasswordEntry);
        return subscribeAndObserve(api.updatePassword(updatePasswordEntry), subscriber);
    }

    /**
     * Calls the stub's otaCheck and returns the Subscription, so the check can be cancelled.
     */
    public Subscription oatCheck(final SerialNoEntry serialNoEntry, final ResponseSubscriber<OtaCheckResponse> subscriber) {
        wrapBaseEntry(serialNoEntry);
        return subscribeAndObserve(api.otaCheck(serialNoEntry), subscriber);
    }

    /**
     * Returns a Subscription, so a caller polling OTA progress can stop a pending status request.
     */
    public Subscription getOtaStatue(final SerialNoEntry serialNoEntry, final ResponseSubscriber<GetOtaStatueResponse> subscriber) {
        wrapBaseEntry(serialNoEntry);
        return subscribeAndObserve(api.getOtaStatue(serialNoEntry), subscriber);
    }

    /**
     * Routes through the queryBindCode override, so the fresh entry is stamped twice with the same
     * values.
     */
    public Subscription queryBindCode(final ResponseSubscriber<DataBaseResponse> subscriber) {
        BaseEntry baseEntry = new BaseEntry();
        wrapBaseEntry(baseEntry);
        return subscribeAndObserve(queryBindCode(baseEntry), subscriber);
    }

    /**
     * A GetOperationIdEntry goes to the stub method that the override below declares with a
     * BaseEntry parameter.
     */
    public void getBindDeviceId(GetOperationIdEntry operationIdEntry, ResponseSubscriber<GetBindDeviceIdResponse> subscriber) {
        wrapBaseEntry(operationIdEntry);
        subscribeAndObserve(api.getBindDeviceId(operationIdEntry), subscriber);
    }

    /**
     * The GetSingleDeviceResponse reaches the subscriber on the main thread.
     */
    public void getSingleDevice(SerialNoEntry serialNoEntry, ResponseSubscriber<GetSingleDeviceResponse> subscriber) {
        wrapBaseEntry(serialNoEntry);
        subscribeAndObserve(api.getSingleDevice(serialNoEntry), subscriber);
    }

    /**
     * Looks a library item up by the id carried in the TraceIdEntry.
     */
    public void getLibraryByLibraryId(TraceIdEntry traceIdEntry, ResponseSubscriber<SingleLibraryResponse> subscriber) {
        wrapBaseEntry(traceIdEntry);
        subscribeAndObserve(api.getLibraryByLibraryId(traceIdEntry), subscriber);
    }

    /**
     * Shares FilterEntry with the record filter calls, but goes to the library status endpoint.
     */
    public void getLibraryStatus(FilterEntry filterEntry, ResponseSubscriber<LibraryStatusResponse> subscriber) {
        wrapBaseEntry(filterEntry);
        subscribeAndObserve(api.getLibraryStatus(filterEntry), subscriber);
    }

    /**
     * Returns the Subscription so a reset in progress can be cancelled.
     */
    public Subscription resetPassword(ResetPasswordEntry passwordEntry, ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(passwordEntry);
        return subscribeAndObserve(api.resetPassword(passwordEntry), subscriber);
    }

    /**
     * Sends through the stub's updateDeviceName, whereas the setDeviceName override further down
     * calls the stub's setDeviceName. These are two separate stub methods.
     */
    public void setDeviceName(DeviceNameEntry deviceNameEntry, ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(deviceNameEntry);
        subscribeAndObserve(api.updateDeviceName(deviceNameEntry), subscriber);
    }

    /**
     * Stamps the account entry before sending. Nothing here stores a token from the response;
     * setmToken is the setter for it.
     */
    public void login(AccountEntry accountEntry, ResponseSubscriber<LoginResponse> subscriber) {
        wrapBaseEntry(accountEntry);
        subscribeAndObserve(api.login(accountEntry), subscriber);
    }

    /**
     * From here on, each CloudApi override stamps its entry with wrapBaseEntry and returns the
     * stub's Observable untouched. No schedulers are applied, so the caller chooses threads, and
     * nothing is sent until someone subscribes.
     */
    @Override
    public Observable<AccountLinkedResponse> accountlinkedplatforms(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.accountlinkedplatforms(baseEntry);
    }

    /**
     * Also used by the callback addActivityZone, which calls the stub directly and so bypasses
     * this override.
     */
    @Override
    public Observable<ZoneAddResponse> addActivityZone(ZoneAddEntry zoneAddEntry) {
        wrapBaseEntry(zoneAddEntry);
        return api.addActivityZone(zoneAddEntry);
    }

    /**
     * CommonSNRequest must be a BaseEntry subtype, since it is passed to wrapBaseEntry.
     */
    @Override
    public Observable<BaseResponse> audition(CommonSNRequest snRequest) {
        wrapBaseEntry(snRequest);
        return api.audition(snRequest);
    }

    /**
     * Completes a bind with the caller's entry after stamping; the response is a plain
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse> bindComplete(BindCompleteEntry bindCompleteEntry) {
        wrapBaseEntry(bindCompleteEntry);
        return api.bindComplete(bindCompleteEntry);
    }

    @Override
    public Observable<BaseResponse> cancelShareDevice(CancelShareDeviceEntry shareDeviceEntry) {
        wrapBaseEntry(shareDeviceEntry);
        return api.cancelShareDevice(shareDeviceEntry);
    }

    /**
     * Takes the same LiveResolutionEntry type that startLive does.
     */
    @Override
    public Observable<ChangeLiveResolutionResponse> changeLiveResponse(LiveResolutionEntry resolutionEntry) {
        wrapBaseEntry(resolutionEntry);
        return api.changeLiveResponse(resolutionEntry);
    }

    /**
     * Pairs with getVCodeForBindPhoneEmail, which requests the code that this call checks.
     */
    @Override
    public Observable<BaseResponse> checkVCodeForBindPhoneEmail(CheckVCodeEntry checkVCodeEntry) {
        wrapBaseEntry(checkVCodeEntry);
        return api.checkVCodeForBindPhoneEmail(checkVCodeEntry);
    }

    @Override
    public Observable<BaseResponse> closeNotDisturb(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.closeNotDisturb(baseEntry);
    }

    @Override
    public Observable<DataBaseResponse> consumeExchangeCode(@Body ExchangeCode exchangeCode) {
        wrapBaseEntry(exchangeCode);
        return api.consumeExchangeCode(exchangeCode);
    }

    /**
     * createSleepPlan and editSleepPlan take the same SleepPlanCreateData type and differ only in
     * the stub method they call.
     */
    @Override
    public Observable<BaseResponse> createSleepPlan(@Body SleepPlanCreateData planData) {
        wrapBaseEntry(planData);
        return api.createSleepPlan(planData);
    }

    /**
     * Stamped like any other call. The static token is not cleared here.
     */
    @Override
    public Observable<BaseResponse> deleteAccount(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.deleteAccount(baseEntry);
    }

    @Override
    public Observable<ZoneDeleteResponse> deleteActivityZone(ZoneDeleteEntry zoneDeleteEntry) {
        wrapBaseEntry(zoneDeleteEntry);
        return api.deleteActivityZone(zoneDeleteEntry);
    }

    @Override
    public Observable<DeleteLocationResponse> deleteLocation(DeleteLocationEntry deleteLocationEntry) {
        wrapBaseEntry(deleteLocationEntry);
        return api.deleteLocation(deleteLocationEntry);
    }

    @Override
    public Observable<BaseResponse> deletePreLocation(CommonPreLocationEntry preLocationEntry) {
        wrapBaseEntry(preLocationEntry);
        return api.deletePreLocation(preLocationEntry);
    }

    @Override
    public Observable<DeleteRecordResponse> deleteRecord(DeleteRecordEntry deleteRecordEntry) {
        wrapBaseEntry(deleteRecordEntry);
        return api.deleteRecord(deleteRecordEntry);
    }

    /**
     * DeletePlanCreateData is also stamped, so it too must carry an app bean.
     */
    @Override
    public Observable<BaseResponse> deleteSleepPlan(@Body DeletePlanCreateData planData) {
        wrapBaseEntry(planData);
        return api.deleteSleepPlan(planData);
    }

    @Override
    public Observable<BaseResponse> deleteUserApDevices(DeleteWelroVoEntry deleteWelroVoEntry) {
        wrapBaseEntry(deleteWelroVoEntry);
        return api.deleteUserApDevices(deleteWelroVoEntry);
    }

    /**
     * Stamps the caller's entry; the DeviceBindInitResponse comes straight from the stub.
     */
    @Override
    public Observable<DeviceBindInitResponse> deviceBindInit(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.deviceBindInit(baseEntry);
    }

    /**
     * Despite its name, this returns a ZendeskRequestIdResponse, as the stub declares.
     */
    @Override
    public Observable<ZendeskRequestIdResponse> deviceModelNo(BindCourseEntry bindCourseEntry) {
        wrapBaseEntry(bindCourseEntry);
        return api.deviceModelNo(bindCourseEntry);
    }

    @Override
    public Observable<WebRTCTicketResponse> deviceWebRTCTicket(WebRTCTicketEntry ticketEntry) {
        wrapBaseEntry(ticketEntry);
        return api.deviceWebRTCTicket(ticketEntry);
    }

    @Override
    public Observable<BaseResponse> editSleepPlan(@Body SleepPlanCreateData planData) {
        wrapBaseEntry(planData);
        return api.editSleepPlan(planData);
    }

    @Override
    public Observable<ZoneGetResponse> getActivityZone(ZoneGetEntry zoneGetEntry) {
        wrapBaseEntry(zoneGetEntry);
        return api.getActivityZone(zoneGetEntry);
    }

    @Override
    public Observable<LiveResponse> getAiUrl(DevUrlEntry devUrlEntry) {
        wrapBaseEntry(devUrlEntry);
        return api.getAiUrl(devUrlEntry);
    }

    /**
     * getAlipayOrder, getGoogleOrder and getWeChatPayOrder all take an OrderEntry; the WeChat
     * variant also returns AliPayResponse.
     */
    @Override
    public Observable<AliPayResponse> getAlipayOrder(OrderEntry orderEntry) {
        wrapBaseEntry(orderEntry);
        return api.getAlipayOrder(orderEntry);
    }

    @Override
    public Observable<AllSharedRequestResponse> getAllShareRequest(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getAllShareRequest(baseEntry);
    }

    @Override
    public Observable<GetBindDeviceIdResponse> getBindDeviceId(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getBindDeviceId(baseEntry);
    }

    @Override
    public Observable<BaseResponse> getCodeWhenPasswordWrong(VerificationCodeEntry verificationCodeEntry) {
        wrapBaseEntry(verificationCodeEntry);
        return api.getCodeWhenPasswordWrong(verificationCodeEntry);
    }

    /**
     * The response is typed as Object, so callers must cast the result themselves.
     */
    @Override
    public Observable<Object> getCountry(CountryEntry countryEntry) {
        wrapBaseEntry(countryEntry);
        return api.getCountry(countryEntry);
    }

    /**
     * Like getCountry, the result comes back typed as Object.
     */
    @Override
    public Observable<Object> getCountryList(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getCountryList(baseEntry);
    }

    @Override
    public Observable<SharedStatueResponse> getDeviceSharedStatue(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.getDeviceSharedStatue(serialNoEntry);
    }

    @Override
    public Observable<DynimicResponse> getDynamicConfig(DynamicEntry dynamicEntry) {
        wrapBaseEntry(dynamicEntry);
        return api.getDynamicConfig(dynamicEntry);
    }

    @Override
    public Observable<FilterTagListResponse> getFilterTagList(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getFilterTagList(baseEntry);
    }

    /**
     * Stamped and forwarded; the caller decides when the request runs by subscribing.
     */
    @Override
    public Observable<BaseResponse> getFreeVip(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getFreeVip(baseEntry);
    }

    @Override
    public Observable<GoogleOrderResponse> getGoogleOrder(OrderEntry orderEntry) {
        wrapBaseEntry(orderEntry);
        return api.getGoogleOrder(orderEntry);
    }

    @Override
    public Observable<GetLastAppResponse> getLastApp(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getLastApp(baseEntry);
    }

    @Override
    public Observable<SingleLibraryResponse> getLibraryByLibraryId(TraceIdEntry traceIdEntry) {
        wrapBaseEntry(traceIdEntry);
        return api.getLibraryByLibraryId(traceIdEntry);
    }

    /**
     * Same entry and response types as getLibraryByLibraryId, but sent to the trace-id lookup.
     */
    @Override
    public Observable<SingleLibraryResponse> getLibraryByTraceId(TraceIdEntry traceIdEntry) {
        wrapBaseEntry(traceIdEntry);
        return api.getLibraryByTraceId(traceIdEntry);
    }

    @Override
    public Observable<LibraryFeedbackResponse> getLibraryFeedback(LibraryFeedbackEntry feedbackEntry) {
        wrapBaseEntry(feedbackEntry);
        return api.getLibraryFeedback(feedbackEntry);
    }

    /**
     * Stamps the AccountEntry that is also used by login.
     */
    @Override
    public Observable<BaseResponse> getLoginCode(AccountEntry accountEntry) {
        wrapBaseEntry(accountEntry);
        return api.getLoginCode(accountEntry);
    }

    @Override
    public Observable<NotDisturbResponse> getNotDisturbStatue(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getNotDisturbStatue(baseEntry);
    }

    @Override
    public Observable<GetOtaStatueResponse> getOtaStatue(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.getOtaStatue(serialNoEntry);
    }

    /**
     * The Alipay and WeChat pay-result queries take different entry types but return the same
     * PayResultResponse.
     */
    @Override
    public Observable<PayResultResponse> getPayResultAlipay(PayResultAlipayEntry payResultEntry) {
        wrapBaseEntry(payResultEntry);
        return api.getPayResultAlipay(payResultEntry);
    }

    @Override
    public Observable<GoogleOrderResponse> getPayResultGoogle(OrderEntry orderEntry) {
        wrapBaseEntry(orderEntry);
        return api.getPayResultGoogle(orderEntry);
    }

    @Override
    public Observable<PayResultResponse> getPayResultWeChatPay(PayResultWeChatPayEntry payResultEntry) {
        wrapBaseEntry(payResultEntry);
        return api.getPayResultWeChatPay(payResultEntry);
    }

    /**
     * getSN and uploadSN both take an SNEntry and return DataBaseResponse.
     */
    @Override
    public Observable<DataBaseResponse> getSN(SNEntry snEntry) {
        wrapBaseEntry(snEntry);
        return api.getSN(snEntry);
    }

    @Override
    public Observable<GetShareTokenResponse> getShareToken(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.getShareToken(serialNoEntry);
    }

    /**
     * The plain and New variants take the same QrCodeEntry and return the same image response.
     */
    @Override
    public Observable<SimpleImageResponse> getSimpleQrImage(QrCodeEntry qrCodeEntry) {
        wrapBaseEntry(qrCodeEntry);
        return api.getSimpleQrImage(qrCodeEntry);
    }

    @Override
    public Observable<SimpleImageResponse> getSimpleQrImageNew(QrCodeEntry qrCodeEntry) {
        wrapBaseEntry(qrCodeEntry);
        return api.getSimpleQrImageNew(qrCodeEntry);
    }

    @Override
    public Observable<GetSingleDeviceResponse> getSingleDevice(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.getSingleDevice(serialNoEntry);
    }

    @Override
    public Observable<DataBaseResponse> getSleepPlanSwitchSetting(@Body CommonSNRequest snRequest) {
        wrapBaseEntry(snRequest);
        return api.getSleepPlanSwitchSetting(snRequest);
    }

    @Override
    public Observable<SupportAlexaDevicesResponse> getSupportAlexaDevices(@NonNull BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getSupportAlexaDevices(baseEntry);
    }

    @Override
    public Observable<ProductDescReponse> getTierDesc(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getTierDesc(baseEntry);
    }

    @Override
    public Observable<TierListResponseV2> getTierListV2(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getTierListV2(baseEntry);
    }

    @Override
    public Observable<WelroVoListResponse> getUserApDevices(BaseEntry baseEntry) {
        // The passed entry is ignored; a fresh one is sent instead.
        BaseEntry freshEntry = new BaseEntry();
        wrapBaseEntry(freshEntry);
        return api.getUserApDevices(freshEntry);
    }

    /**
     * Takes a SerialNoEntry, while updateUserConfig sends a UserConfigBean.
     */
    @Override
    public Observable<UserConfigResponse> getUserConfig(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.getUserConfig(serialNoEntry);
    }

    @Override
    public Observable<UserVipResponse> getUserVipInfo(@NonNull BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getUserVipInfo(baseEntry);
    }

    @Override
    public Observable<BaseResponse> getVCodeForBindPhoneEmail(VerificationCodeEntry verificationCodeEntry) {
        wrapBaseEntry(verificationCodeEntry);
        return api.getVCodeForBindPhoneEmail(verificationCodeEntry);
    }

    /**
     * The type string is passed to the stub next to the entry and is neither stamped nor checked
     * here.
     */
    @Override
    public Observable<PaymentResponse> getVipTimeDataList(@NonNull String type, @NonNull VipProductListEntry productListEntry) {
        wrapBaseEntry(productListEntry);
        return api.getVipTimeDataList(type, productListEntry);
    }

    @Override
    public Observable<AliPayResponse> getWeChatPayOrder(OrderEntry orderEntry) {
        wrapBaseEntry(orderEntry);
        return api.getWeChatPayOrder(orderEntry);
    }

    /**
     * Also used by the callback getZendeskToken, which makes that path stamp twice.
     */
    @Override
    public Observable<ZenDeskResponse> getZendeskToken(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getZendeskToken(baseEntry);
    }

    @Override
    public Observable<BaseResponse> guestDeleteDevice(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.guestDeleteDevice(serialNoEntry);
    }

    @Override
    public Observable<HandlerShareRequestResponse> handlerShareRequest(HandlerShareRequestEntry handlerShareRequestEntry) {
        wrapBaseEntry(handlerShareRequestEntry);
        return api.handlerShareRequest(handlerShareRequestEntry);
    }

    @Override
    public Observable<BaseResponse> ignoreOta(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.ignoreOta(serialNoEntry);
    }

    /**
     * Returns whatever the stub reports about chat support, with the entry stamped first.
     */
    @Override
    public Observable<ZendeskChatResponse> isSupportZendeskChat(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.isSupportZendeskChat(baseEntry);
    }

    /**
     * Keep-alive Observables are cold, so each subscription sends a fresh request.
     */
    @Override
    public Observable<BaseResponse> keepAlive(KeepAliveEntry keepAliveEntry) {
        wrapBaseEntry(keepAliveEntry);
        return api.keepAlive(keepAliveEntry);
    }

    /**
     * Stamped and forwarded; the AllDeviceResponse comes straight from the stub.
     */
    @Override
    public Observable<AllDeviceResponse> listDevice(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.listDevice(baseEntry);
    }

    /**
     * Declared with BaseEntry; the callback listFireware passes a SerialNoEntry here through the
     * stub.
     */
    @Override
    public Observable<AllFirewareResponse> listFirware(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.listFirware(baseEntry);
    }

    @Override
    public Observable<SleepPlanResponse> listSleepPlan(@Body CommonSNRequest snRequest) {
        wrapBaseEntry(snRequest);
        return api.listSleepPlan(snRequest);
    }

    @Override
    public Observable<PersonDetectionResponse> loadPersonDetectionDetailInfo(PersonDetectEntry detectEntry) {
        wrapBaseEntry(detectEntry);
        return api.loadPersonDetectionDetailInfo(detectEntry);
    }

    /**
     * Returns preset positions keyed by the serial in the entry.
     */
    @Override
    public Observable<PreLocationResponse> loadPreLoacation(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.loadPreLoacation(serialNoEntry);
    }

    /**
     * Only sends the request: the static token stays set, unlike in logoutWhenError.
     */
    @Override
    public Observable<BaseResponse> logOut(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.logOut(baseEntry);
    }

    @Override
    public Observable<VoiceTalkResponse> notifyStartVoiceTalk(VoiceTalkEntry voiceTalkEntry) {
        wrapBaseEntry(voiceTalkEntry);
        return api.notifyStartVoiceTalk(voiceTalkEntry);
    }

    @Override
    public Observable<BaseResponse> notifyStopVoiceTalk(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.notifyStopVoiceTalk(serialNoEntry);
    }

    /**
     * Takes a SerialNoEntry, while startLive takes a LiveResolutionEntry.
     */
    @Override
    public Observable<LiveResponse> oldStartLive(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.oldStartLive(serialNoEntry);
    }

    @Override
    public Observable<OtaCheckResponse> otaCheck(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.otaCheck(serialNoEntry);
    }

    /**
     * Starts local playback with the caller's stamped entry; stopPlayLocalVideo takes only a
     * SerialNoEntry.
     */
    @Override
    public Observable<PlayLocalVideoResponse> playLocalVideo(PlayLocalVideoEntry playLocalVideoEntry) {
        wrapBaseEntry(playLocalVideoEntry);
        return api.playLocalVideo(playLocalVideoEntry);
    }

    @Override
    public Observable<AiEventResponse> queryAiEventInfo(@Body AiEventEntry aiEventEntry) {
        wrapBaseEntry(aiEventEntry);
        return api.queryAiEventInfo(aiEventEntry);
    }

    @Override
    public Observable<AppTransferResponse> queryAppTransfer(@Body BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.queryAppTransfer(baseEntry);
    }

    /**
     * queryCableOptionId, queryDeviceBindByApText and queryDeviceBindCodeByte all take a
     * QrCodeEntry but reach different stub methods.
     */
    @Override
    public Observable<BindCableResponse> queryCableOptionId(QrCodeEntry qrCodeEntry) {
        wrapBaseEntry(qrCodeEntry);
        return api.queryCableOptionId(qrCodeEntry);
    }

    @Override
    public Observable<CarMarkLabelResponse> queryCarMarks(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.queryCarMarks(baseEntry);
    }

    @Override
    public Observable<VoiceReiceverResponse> queryDeviceAudio(SerialNumberEntry serialNumberEntry) {
        wrapBaseEntry(serialNumberEntry);
        return api.queryDeviceAudio(serialNumberEntry);
    }

    @Override
    public Observable<BindApResponse> queryDeviceBindByApText(QrCodeEntry qrCodeEntry) {
        wrapBaseEntry(qrCodeEntry);
        return api.queryDeviceBindByApText(qrCodeEntry);
    }

    @Override
    public Observable<BindCableResponse> queryDeviceBindCodeByte(QrCodeEntry qrCodeEntry) {
        wrapBaseEntry(qrCodeEntry);
        return api.queryDeviceBindCodeByte(qrCodeEntry);
    }

    @Override
    public Observable<UserSnResponseData> queryDeviceUserSn(UserSnEntry userSnEntry) {
        wrapBaseEntry(userSnEntry);
        return api.queryDeviceUserSn(userSnEntry);
    }

    /**
     * Stamps the caller's entry before forwarding to the doorbell query.
     */
    @Override
    public Observable<DoorbellConfigResponse> queryDoorbellConfig(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.queryDoorbellConfig(baseEntry);
    }

    @Override
    public Observable<ExchangeCodeDetail> queryExchangeCode(@Body ExchangeCodeId exchangeCodeId) {
        wrapBaseEntry(exchangeCodeId);
        return api.queryExchangeCode(exchangeCodeId);
    }

    @Override
    public Observable<FindIconResponse> queryFoundDeviceInfo(FindIconEntry findIconEntry) {
        wrapBaseEntry(findIconEntry);
        return api.queryFoundDeviceInfo(findIconEntry);
    }

    @Override
    public Observable<MergePushResponse> queryMargePushSwitch(@Body BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.queryMargePushSwitch(baseEntry);
    }

    @Override
    public Observable<NodeUrlResponse> queryNodeHost(@Body NodeUrlEntry nodeUrlEntry) {
        wrapBaseEntry(nodeUrlEntry);
        return api.queryNodeHost(nodeUrlEntry);
    }

    @Override
    public Observable<CarMarkLabelResponse> queryNotPushedCarMark(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.queryNotPushedCarMark(baseEntry);
    }

    /**
     * Takes an SNEntry, while setNotificationAiBird takes an AiBirdUpdateEntry.
     */
    @Override
    public Observable<AiBirdResponse> queryNotificationAiBird(SNEntry snEntry) {
        wrapBaseEntry(snEntry);
        return api.queryNotificationAiBird(snEntry);
    }

    @Override
    public Observable<NotifyLabelResponse> queryNotifySetting(SerialNumberEntry serialNumberEntry) {
        wrapBaseEntry(serialNumberEntry);
        return api.queryNotifySetting(serialNumberEntry);
    }

    @Override
    public Observable<DataBaseResponse> queryPaymentDesc(PaymentDescEntry paymentDescEntry) {
        wrapBaseEntry(paymentDescEntry);
        return api.queryPaymentDesc(paymentDescEntry);
    }

    @Override
    public Observable<ProductListResponse> queryPurchaseProduct(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.queryPurchaseProduct(baseEntry);
    }

    /**
     * Returns BaseResponse, while startSDCardFormat with the same entry type returns
     * DataBaseResponse.
     */
    @Override
    public Observable<BaseResponse> querySDCardFormat(SDCardEntry sdCardEntry) {
        wrapBaseEntry(sdCardEntry);
        return api.querySDCardFormat(sdCardEntry);
    }

    @Override
    public Observable<AiBirdSearchResponse> querySearchBird(AiBirdSearchEntry birdSearchEntry) {
        wrapBaseEntry(birdSearchEntry);
        return api.querySearchBird(birdSearchEntry);
    }

    @Override
    public Observable<SettingOptionsResponse> querySettingOptions(SNEntry snEntry) {
        wrapBaseEntry(snEntry);
        return api.querySettingOptions(snEntry);
    }

    @Override
    public Observable<AiBirdSimilarResponse> querySimilarBird(TraceIdEntry traceIdEntry) {
        wrapBaseEntry(traceIdEntry);
        return api.querySimilarBird(traceIdEntry);
    }

    @Override
    public Observable<DataBaseResponse> queryWhiteLight(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.queryWhiteLight(serialNoEntry);
    }

    @Override
    public Observable<BaseResponse> rebindLocation(RebindLocationEntry locationEntry) {
        wrapBaseEntry(locationEntry);
        return api.rebindLocation(locationEntry);
    }

    /**
     * The report overrides from here all share one shape: stamp the report entry, then forward it,
     * with BaseResponse as the result.
     */
    @Override
    public Observable<BaseResponse> reportLiveDatachannelStart(ReporLiveCommonEntry liveCommonEntry) {
        wrapBaseEntry(liveCommonEntry);
        return api.reportLiveDatachannelStart(liveCommonEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveDatachannelSuccess(ReporLiveCommonEntry liveCommonEntry) {
        wrapBaseEntry(liveCommonEntry);
        return api.reportLiveDatachannelSuccess(liveCommonEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveFail(ReporLiveCommonEntry liveCommonEntry) {
        wrapBaseEntry(liveCommonEntry);
        return api.reportLiveFail(liveCommonEntry);
    }

    /**
     * Uses its own entry type, unlike the start, success and fail reports, which share
     * ReporLiveCommonEntry.
     */
    @Override
    public Observable<BaseResponse> reportLiveGetWebRtcTicket(ReportGetWebRtcTicketEntry ticketEntry) {
        wrapBaseEntry(ticketEntry);
        return api.reportLiveGetWebRtcTicket(ticketEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveInterrupt(ReporLiveInterruptEntry interruptEntry) {
        wrapBaseEntry(interruptEntry);
        return api.reportLiveInterrupt(interruptEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveP2PInfo(ReportP2PInfoEntry p2pInfoEntry) {
        wrapBaseEntry(p2pInfoEntry);
        return api.reportLiveP2PInfo(p2pInfoEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveP2PLiveEnd(ReportP2PLiveEndEntry liveEndEntry) {
        wrapBaseEntry(liveEndEntry);
        return api.reportLiveP2PLiveEnd(liveEndEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveP2PLiveSuccess(ReportP2PLiveSuccessEntry liveSuccessEntry) {
        wrapBaseEntry(liveSuccessEntry);
        return api.reportLiveP2PLiveSuccess(liveSuccessEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveP2pLiveFail(ReportP2PLiveFailEntry liveFailEntry) {
        wrapBaseEntry(liveFailEntry);
        return api.reportLiveP2pLiveFail(liveFailEntry);
    }

    /**
     * Shares ReporLiveP2pConnectEntry with reportLivep2pConnected.
     */
    @Override
    public Observable<BaseResponse> reportLiveSendOffer(ReporLiveP2pConnectEntry p2pConnectEntry) {
        wrapBaseEntry(p2pConnectEntry);
        return api.reportLiveSendOffer(p2pConnectEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveStart(ReporLiveCommonEntry liveCommonEntry) {
        wrapBaseEntry(liveCommonEntry);
        return api.reportLiveStart(liveCommonEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveSuccess(ReporLiveCommonEntry liveCommonEntry) {
        wrapBaseEntry(liveCommonEntry);
        return api.reportLiveSuccess(liveCommonEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveWebSocketFail(ReportWebSocketFailEntry webSocketFailEntry) {
        wrapBaseEntry(webSocketFailEntry);
        return api.reportLiveWebSocketFail(webSocketFailEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveWebSocketSuccess(ReportWebSocketSuccessEntry webSocketSuccessEntry) {
        wrapBaseEntry(webSocketSuccessEntry);
        return api.reportLiveWebSocketSuccess(webSocketSuccessEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveWebsocketConnected(ReporLiveCommonEntry liveCommonEntry) {
        wrapBaseEntry(liveCommonEntry);
        return api.reportLiveWebsocketConnected(liveCommonEntry);
    }

    @Override
    public Observable<BaseResponse> reportLiveWebsocketStart(ReporLiveCommonEntry liveCommonEntry) {
        wrapBaseEntry(liveCommonEntry);
        return api.reportLiveWebsocketStart(liveCommonEntry);
    }

    @Override
    public Observable<BaseResponse> reportLivep2pConnected(ReporLiveP2pConnectEntry p2pConnectEntry) {
        wrapBaseEntry(p2pConnectEntry);
        return api.reportLivep2pConnected(p2pConnectEntry);
    }

    /**
     * Stamps a free-form map instead of an entry. It puts the app bean, language and country under
     * the keys app, language and country, then forwards the map.
     */
    @Override
    public Observable<BaseResponse> reportLocalEvent(Map<String, Object> params) {
        // The app bean is built from the singleton's settings via getInstance, while language and
        // country come from this instance; for the singleton the two agree.
        params.put("app", getInstance().initAppBeanData(new AppBean()));
        // Existing values under these three keys are overwritten. The map must accept put, so an
        // immutable map throws UnsupportedOperationException.
        params.put("language", language);
        params.put("country", countryNo);
        return api.reportLocalEvent(params);
    }

    @Override
    public Observable<BaseResponse> reportPush(ReportPushEntry reportPushEntry) {
        wrapBaseEntry(reportPushEntry);
        return api.reportPush(reportPushEntry);
    }

    /**
     * The four sdcard reports mirror the live reports with the same entry types.
     */
    @Override
    public Observable<BaseResponse> reportSdcardLiveFail(ReporLiveCommonEntry liveCommonEntry) {
        wrapBaseEntry(liveCommonEntry);
        return api.reportSdcardLiveFail(liveCommonEntry);
    }

    @Override
    public Observable<BaseResponse> reportSdcardLiveInterrupt(ReporLiveInterruptEntry interruptEntry) {
        wrapBaseEntry(interruptEntry);
        return api.reportSdcardLiveInterrupt(interruptEntry);
    }

    @Override
    public Observable<BaseResponse> reportSdcardLiveStart(ReporLiveCommonEntry liveCommonEntry) {
        wrapBaseEntry(liveCommonEntry);
        return api.reportSdcardLiveStart(liveCommonEntry);
    }

    @Override
    public Observable<BaseResponse> reportSdcardLiveSuccess(ReporLiveCommonEntry liveCommonEntry) {
        wrapBaseEntry(liveCommonEntry);
        return api.reportSdcardLiveSuccess(liveCommonEntry);
    }

    @Override
    public Observable<BaseResponse> reportStartP2PLive(ReportP2PStartEntry p2pStartEntry) {
        wrapBaseEntry(p2pStartEntry);
        return api.reportStartP2PLive(p2pStartEntry);
    }

    /**
     * Also reached through the callback requestShare, which calls the stub directly.
     */
    @Override
    public Observable<BaseResponse> requestShare(ShareIdEntry shareIdEntry) {
        wrapBaseEntry(shareIdEntry);
        return api.requestShare(shareIdEntry);
    }

    @Override
    public Observable<BaseResponse> resetPassword(ResetPasswordEntry passwordEntry) {
        wrapBaseEntry(passwordEntry);
        return api.resetPassword(passwordEntry);
    }

    /**
     * Stamps the playback entry and returns the SdcardPlaybackResponse Observable unsubscribed.
     */
    @Override
    public Observable<SdcardPlaybackResponse> retrieveLocalVideo(SdcardPlaybackEntry playbackEntry) {
        wrapBaseEntry(playbackEntry);
        return api.retrieveLocalVideo(playbackEntry);
    }

    @Override
    public Observable<BaseResponse> rotateToProLocation(CommonPreLocationEntry preLocationEntry) {
        wrapBaseEntry(preLocationEntry);
        return api.rotateToProLocation(preLocationEntry);
    }

    @Override
    public Observable<NotDisturbResponse> setNotDisturb(NotDisturbEntry notDisturbEntry) {
        wrapBaseEntry(notDisturbEntry);
        return api.setNotDisturb(notDisturbEntry);
    }

    @Override
    public Observable<BaseResponse> setNotificationAiBird(AiBirdUpdateEntry birdUpdateEntry) {
        wrapBaseEntry(birdUpdateEntry);
        return api.setNotificationAiBird(birdUpdateEntry);
    }

    /**
     * Stamps the TokenEntry like any other entry. The static login token is not touched.
     */
    @Override
    public Observable<BaseResponse> setPushToken(TokenEntry tokenEntry) {
        wrapBaseEntry(tokenEntry);
        return api.setPushToken(tokenEntry);
    }

    @Override
    public Observable<BaseResponse> setUserNiceName(NickNameEntry nickNameEntry) {
        wrapBaseEntry(nickNameEntry);
        return api.setUserNiceName(nickNameEntry);
    }

    /**
     * The sleepPlanSwitchSetting and sleepSwitchSetting methods take the same SleepPlanData type
     * and call different stub methods.
     */
    @Override
    public Observable<BaseResponse> sleepPlanSwitchSetting(@Body SleepPlanData planData) {
        wrapBaseEntry(planData);
        return api.sleepPlanSwitchSetting(planData);
    }

    @Override
    public Observable<BaseResponse> sleepSwitchSetting(@Body SleepPlanData planData) {
        wrapBaseEntry(planData);
        return api.sleepSwitchSetting(planData);
    }

    /**
     * getStartLiveObservable sends the same call; both stamp the entry first.
     */
    @Override
    public Observable<LiveResponse> startLive(LiveResolutionEntry resolutionEntry) {
        wrapBaseEntry(resolutionEntry);
        return api.startLive(resolutionEntry);
    }

    @Override
    public Observable<BaseResponse> startOta(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.startOta(serialNoEntry);
    }

    /**
     * Same entry type as querySDCardFormat, but with a DataBaseResponse result.
     */
    @Override
    public Observable<DataBaseResponse> startSDCardFormat(SDCardEntry sdCardEntry) {
        wrapBaseEntry(sdCardEntry);
        return api.startSDCardFormat(sdCardEntry);
    }

    @Override
    public Observable<BaseResponse> stopAi(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return null;
    }

    /**
     * Stamps the caller's SerialNoEntry and forwards it to the stub's stopLive.
     */
    @Override
    public Observable<BaseResponse> stopLive(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.stopLive(serialNoEntry);
    }

    @Override
    public Observable<BaseResponse> stopPlayLocalVideo(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.stopPlayLocalVideo(serialNoEntry);
    }

    /**
     * Returns SwitchWifiResponse straight from the stub after stamping.
     */
    @Override
    public Observable<SwitchWifiResponse> switchDeviceWifi(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.switchDeviceWifi(serialNoEntry);
    }

    @Override
    public Observable<BaseResponse> syncUserApDevices(WelroVoEntry welroVoEntry) {
        wrapBaseEntry(welroVoEntry);
        return api.syncUserApDevices(welroVoEntry);
    }

    /**
     * The callback thirdQueryAddxNode routes through here.
     */
    @Override
    public Observable<ServerNodeResponse> thridQueryNode(ServerNodeEntry serverNodeEntry) {
        wrapBaseEntry(serverNodeEntry);
        return api.thridQueryNode(serverNodeEntry);
    }

    @Override
    public Observable<ZoneUpdateResponse> updateActivityZone(ZoneUpdateEntry zoneUpdateEntry) {
        wrapBaseEntry(zoneUpdateEntry);
        return api.updateActivityZone(zoneUpdateEntry);
    }

    @Override
    public Observable<BaseResponse> updateCarMarkName(UpdateCarLabelEntry carLabelEntry) {
        wrapBaseEntry(carLabelEntry);
        return api.updateCarMarkName(carLabelEntry);
    }

    @Override
    public Observable<BaseResponse> updateCarMarks(UpdateCarMarkEntry carMarkEntry) {
        wrapBaseEntry(carMarkEntry);
        return api.updateCarMarks(carMarkEntry);
    }

    @Override
    public Observable<BaseResponse> updateCooldown(CooldownEntry cooldownEntry) {
        wrapBaseEntry(cooldownEntry);
        return api.updateCooldown(cooldownEntry);
    }

    @Override
    public Observable<BaseResponse> updateDeviceAudio(UpdateVoiceReiceverEntry voiceReiceverEntry) {
        wrapBaseEntry(voiceReiceverEntry);
        return api.updateDeviceAudio(voiceReiceverEntry);
    }

    /**
     * Returns a DataBaseResponse, unlike most update calls, which return BaseResponse.
     */
    @Override
    public Observable<DataBaseResponse> updateDeviceConfigAlone(SingleConfigUpdateEntry configUpdateEntry) {
        wrapBaseEntry(configUpdateEntry);
        return api.updateDeviceConfigAlone(configUpdateEntry);
    }

    /**
     * Uses the stub's updateDeviceName, while the setDeviceName override uses the stub's
     * setDeviceName.
     */
    @Override
    public Observable<BaseResponse> updateDeviceName(DeviceNameEntry deviceNameEntry) {
        wrapBaseEntry(deviceNameEntry);
        return api.updateDeviceName(deviceNameEntry);
    }

    @Override
    public Observable<BaseResponse> updateDoorbellConfig(DoorbellConfigEntry doorbellConfigEntry) {
        wrapBaseEntry(doorbellConfigEntry);
        return api.updateDoorbellConfig(doorbellConfigEntry);
    }

    @Override
    public Observable<BaseResponse> updateEventObjectSwitch(@Body SwitchAiEventEntry switchAiEventEntry) {
        wrapBaseEntry(switchAiEventEntry);
        return api.updateEventObjectSwitch(switchAiEventEntry);
    }

    /**
     * The language sent is whatever the caller put in the entry's own fields; the shared language
     * is stamped beside it.
     */
    @Override
    public Observable<BaseResponse> updateLanguage(LanguageEntry languageEntry) {
        wrapBaseEntry(languageEntry);
        return api.updateLanguage(languageEntry);
    }

    @Override
    public Observable<BaseResponse> updateLocation(UpdateLocationEntry locationEntry) {
        wrapBaseEntry(locationEntry);
        return api.updateLocation(locationEntry);
    }

    @Override
    public Observable<BaseResponse> updateMegerPushSwitch(MegerPushEntry megerPushEntry) {
        wrapBaseEntry(megerPushEntry);
        return api.updateMegerPushSwitch(megerPushEntry);
    }

    @Override
    public Observable<BaseResponse> updateNotifySetting(UpdateNotifyLabelEntry notifyLabelEntry) {
        wrapBaseEntry(notifyLabelEntry);
        return api.updateNotifySetting(notifyLabelEntry);
    }

    @Override
    public Observable<BaseResponse> updatePackagePushInfo(PackagePushSwitchEntry pushSwitchEntry) {
        wrapBaseEntry(pushSwitchEntry);
        return api.updatePackagePushInfo(pushSwitchEntry);
    }

    /**
     * Also reached via the callback updatePassword, which calls the stub directly.
     */
    @Override
    public Observable<ChangePasswordResponse> updatePassword(UpdatePasswordEntry updatePasswordEntry) {
        wrapBaseEntry(updatePasswordEntry);
        return api.updatePassword(updatePasswordEntry);
    }

    @Override
    public Observable<BaseResponse> updatePersonDetect(PersonDetectEntry detectEntry) {
        wrapBaseEntry(detectEntry);
        return api.updatePersonDetect(detectEntry);
    }

    @Override
    public Observable<BaseResponse> updatePushSwitch(PushSwitchEntry pushSwitchEntry) {
        wrapBaseEntry(pushSwitchEntry);
        return api.updatePushSwitch(pushSwitchEntry);
    }

    @Override
    public Observable<BaseResponse> updatePushedCarMark(UpdateCarPushedEntry carPushedEntry) {
        wrapBaseEntry(carPushedEntry);
        return api.updatePushedCarMark(carPushedEntry);
    }

    @Override
    public Observable<BaseResponse> updateUserConfig(UserConfigBean userConfigBean) {
        wrapBaseEntry(userConfigBean);
        return api.updateUserConfig(userConfigBean);
    }

    @Override
    public Observable<BaseResponse> updateVideoResulution(ResolutionEntry resolutionEntry) {
        wrapBaseEntry(resolutionEntry);
        return api.updateVideoResulution(resolutionEntry);
    }

    @Override
    public Observable<SwitchEnCodeResponse> updatedefaultcodec(@Body SwitchEnCodeRequest enCodeRequest) {
        wrapBaseEntry(enCodeRequest);
        return api.updatedefaultcodec(enCodeRequest);
    }

    @Override
    public Observable<BaseResponse> uploadBirdFeedback(AiBirdUploadEntry birdUploadEntry) {
        wrapBaseEntry(birdUploadEntry);
        return api.uploadBirdFeedback(birdUploadEntry);
    }

    @Override
    public Observable<BaseResponse> uploadCameraRockerInfo(RockerPositionEntry rockerPositionEntry) {
        wrapBaseEntry(rockerPositionEntry);
        return api.uploadCameraRockerInfo(rockerPositionEntry);
    }

    /**
     * The live upload overrides from here share LiveUploadEntry and differ only in the stub
     * method.
     */
    @Override
    public Observable<BaseResponse> uploadEndLive(LiveUploadEntry liveUploadEntry) {
        wrapBaseEntry(liveUploadEntry);
        return api.uploadEndLive(liveUploadEntry);
    }

    @Override
    public Observable<BaseResponse> uploadFeedbackInfo(LibraryFeedbackEntry feedbackEntry) {
        wrapBaseEntry(feedbackEntry);
        return api.uploadFeedbackInfo(feedbackEntry);
    }

    @Override
    public Observable<BaseResponse> uploadGetLiveUrl(LiveUploadEntry liveUploadEntry) {
        wrapBaseEntry(liveUploadEntry);
        return api.uploadGetLiveUrl(liveUploadEntry);
    }

    /**
     * Returns a PayResultResponse, unlike the other upload calls.
     */
    @Override
    public Observable<PayResultResponse> uploadGooglePayInfo(OrderEntry orderEntry) {
        wrapBaseEntry(orderEntry);
        return api.uploadGooglePayInfo(orderEntry);
    }

    @Override
    public Observable<BaseResponse> uploadLiveError(LiveUploadEntry liveUploadEntry) {
        wrapBaseEntry(liveUploadEntry);
        return api.uploadLiveError(liveUploadEntry);
    }

    @Override
    public Observable<BaseResponse> uploadLiveKeepLiveFailed(LiveUploadEntry liveUploadEntry) {
        wrapBaseEntry(liveUploadEntry);
        return api.uploadLiveKeepLiveFailed(liveUploadEntry);
    }

    @Override
    public Observable<BaseResponse> uploadLiveSuccess(LiveUploadEntry liveUploadEntry) {
        wrapBaseEntry(liveUploadEntry);
        return api.uploadLiveSuccess(liveUploadEntry);
    }

    @Override
    public Observable<BaseResponse> uploadLiveTimeOut(LiveUploadEntry liveUploadEntry) {
        wrapBaseEntry(liveUploadEntry);
        return api.uploadLiveTimeOut(liveUploadEntry);
    }

    /**
     * A PointContainer is not stamped, so it is sent without language, country or app data.
     */
    public void uploadPoint(PointContainer pointContainer, ResponseSubscriber<BaseResponse> subscriber) {
        subscribeAndObserve(api.uploadPoint(pointContainer), subscriber);
    }

    /**
     * Unlike uploadPoint, this stamps the DevAiPointsEntry before sending.
     */
    public void uploadPoints(DevAiPointsEntry aiPointsEntry, ResponseSubscriber<BaseResponse> subscriber) {
        wrapBaseEntry(aiPointsEntry);
        subscribeAndObserve(api.uploadPoints(aiPointsEntry), subscriber);
    }

    /**
     * Sends the four parts exactly as given, with no stamping; the path-based overload above
     * builds them.
     */
    @Override
    public Observable<BaseResponse> uploadPreLocation(MultipartBody.Part thumbnailPart, RequestBody serialNumberBody,
            RequestBody rotationPointNameBody, RequestBody coordinateBody) {
        return api.uploadPreLocation(thumbnailPart, serialNumberBody, rotationPointNameBody, coordinateBody);
    }

    @Override
    public Observable<BaseResponse> uploadPrepareLive(LiveUploadEntry liveUploadEntry) {
        wrapBaseEntry(liveUploadEntry);
        return api.uploadPrepareLive(liveUploadEntry);
    }

    @Override
    public Observable<DataBaseResponse> uploadSN(SNEntry snEntry) {
        wrapBaseEntry(snEntry);
        return api.uploadSN(snEntry);
    }

    @Override
    public Observable<BaseResponse> verifyPassword(VerifyEntry verifyEntry) {
        wrapBaseEntry(verifyEntry);
        return api.verifyPassword(verifyEntry);
    }

    @Override
    public Observable<BaseResponse> wakeupDevice(@Body WakeUpEntry wakeUpEntry) {
        wrapBaseEntry(wakeUpEntry);
        return api.wakeupDevice(wakeUpEntry);
    }

    /**
     * No entry is involved, so nothing is stamped.
     */
    @Override
    public Observable<NodeInfoResponse> getNode() {
        return api.getNode();
    }

    @Override
    public Observable<AddLocationResponse> addLocation(LocationEntry locationEntry) {
        wrapBaseEntry(locationEntry);
        return api.addLocation(locationEntry);
    }

    /**
     * Accepts any BaseEntry subtype; the callback bindCheck passes a CheckBindEntry.
     */
    @Override
    public Observable<CheckBindResponse> bindCheck(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.bindCheck(baseEntry);
    }

    @Override
    public Observable<BaseResponse> checkVCode(CheckVCodeEntry checkVCodeEntry) {
        wrapBaseEntry(checkVCodeEntry);
        return api.checkVCode(checkVCodeEntry);
    }

    @Override
    public Observable<LibraryStatusResponse> getLibraryStatus(FilterEntry filterEntry) {
        wrapBaseEntry(filterEntry);
        return api.getLibraryStatus(filterEntry);
    }

    @Override
    public Observable<RecordResponse> getRecordByDate(GetRecordByDateEntry recordByDateEntry) {
        wrapBaseEntry(recordByDateEntry);
        return api.getRecordByDate(recordByDateEntry);
    }

    @Override
    public Observable<FilterResponse> getRecordByFilter(FilterEntry filterEntry) {
        wrapBaseEntry(filterEntry);
        return api.getRecordByFilter(filterEntry);
    }

    /**
     * Convenience overload that builds and stamps its own entry. Like the other logOut, it leaves
     * the token in place.
     */
    public Observable<BaseResponse> logOut() {
        BaseEntry baseEntry = new BaseEntry();
        wrapBaseEntry(baseEntry);
        return api.logOut(baseEntry);
    }

    @Override
    public Observable<LoginResponse> login(AccountEntry accountEntry) {
        wrapBaseEntry(accountEntry);
        return api.login(accountEntry);
    }

    @Override
    public Observable<BaseResponse> sendForgotVerificationCode(VerificationCodeEntry verificationCodeEntry) {
        wrapBaseEntry(verificationCodeEntry);
        return api.sendForgotVerificationCode(verificationCodeEntry);
    }

    /**
     * Calls the stub's setDeviceName, not updateDeviceName, which the callback setDeviceName uses.
     */
    @Override
    public Observable<BaseResponse> setDeviceName(DeviceNameEntry deviceNameEntry) {
        wrapBaseEntry(deviceNameEntry);
        return api.setDeviceName(deviceNameEntry);
    }

    @Override
    public Observable<BaseResponse> setMarkStatue(SetMarkEntry setMarkEntry) {
        wrapBaseEntry(setMarkEntry);
        return api.setMarkStatue(setMarkEntry);
    }

    @Override
    public Observable<BaseResponse> setReadStatue(SetReadStatueEntry readStatueEntry) {
        wrapBaseEntry(readStatueEntry);
        return api.setReadStatue(readStatueEntry);
    }

    @Override
    public Observable<BaseResponse> startDevOta(DevOtaEntry devOtaEntry) {
        wrapBaseEntry(devOtaEntry);
        return api.startDevOta(devOtaEntry);
    }

    @Override
    public Observable<BaseResponse> uploadPoints(DevAiPointsEntry aiPointsEntry) {
        wrapBaseEntry(aiPointsEntry);
        return api.uploadPoints(aiPointsEntry);
    }

    @Override
    public Observable<DeviceThumbImageResponse> deviceThumbImage(BaseEntry baseEntry) {
        // The passed entry is ignored; a fresh one is sent instead.
        BaseEntry freshEntry = new BaseEntry();
        wrapBaseEntry(freshEntry);
        return api.deviceThumbImage(freshEntry);
    }

    @Override
    public Observable<BaseResponse> doAlarm(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.doAlarm(serialNoEntry);
    }

    /**
     * The callback getAccountInfo routes through here, stamping its fresh entry a second time.
     */
    @Override
    public Observable<UserInfoResponse> getAccountInfo(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.getAccountInfo(baseEntry);
    }

    @Override
    public Observable<AllLocationResponse> listLocation(BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.listLocation(baseEntry);
    }

    @Override
    public Observable<DataBaseResponse> queryBindCode(@Body BaseEntry baseEntry) {
        wrapBaseEntry(baseEntry);
        return api.queryBindCode(baseEntry);
    }

    @Override
    public Observable<RegisterResponse> register(RegisterEntry registerEntry) {
        wrapBaseEntry(registerEntry);
        return api.register(registerEntry);
    }

    @Override
    public Observable<BaseResponse> unbindDevice(SerialNoEntry serialNoEntry) {
        wrapBaseEntry(serialNoEntry);
        return api.unbindDevice(serialNoEntry);
    }

    @Override
    public Observable<BaseResponse> sendRegisterVerificationCode(VerificationCodeEntry verificationCodeEntry) {
        wrapBaseEntry(verificationCodeEntry);
        return api.sendRegisterVerificationCode(verificationCodeEntry);
    }

    /**
     * This and the next two overrides forward without wrapBaseEntry. The filter entry goes out
     * with whatever language, country and app data the caller set.
     */
    @Override
    public Observable<FilterResponse> getEventRecordByFilter(FilterEntry filterEntry) {
        return api.getEventRecordByFilter(filterEntry);
    }

    /**
     * Sends no entry, so no shared data is added.
     */
    @Override
    public Observable<UserAllAZResponse> queryUserActivityZone() {
        return api.queryUserActivityZone();
    }

    /**
     * The DetailInfo is forwarded without stamping.
     */
    @Override
    public Observable<BaseResponse> uploadPersonDetectionDetailInfo(PersonDetectEntry.PersonDetectSettings detailInfo) {
        return api.uploadPersonDetectionDetailInfo(detailInfo);
    }

    @Override
    public Observable<BaseResponse> uploadPoint(PointContainer pointContainer) {
        return null;
    }
}
