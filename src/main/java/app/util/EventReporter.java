/*
 * Sends failure reports for station, device, account and app-operation flows to a remote log
 * endpoint. Most methods follow one fixed path. They return early when the network check fails.
 * They collect the failure fields in an errorDetail map and wrap it in an ordered top-level map
 * with userEmail, moduleName and errorType. That map passes through
 * RequestSigner.handleRequestHeader, the resulting string from a_2.j becomes the body of
 * UserApi.appEventLog, and the call is queued with a callback that only logs the reply. The two
 * eventAppOptException overloads skip all of that and hand the raw content to appEventLogNew.
 * Apart from the singleton, no state survives between calls.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.log.AppLog;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.UserApi;

import com.evvera.iot.bean.result.EventSignupSubitBean;
import com.google.android.gms.internal.measurement.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * desc  : 上报到log日志服务
 */
final public class EventReporter {

    /**
     * Single shared instance; the class keeps no other fields, so each call builds its own maps
     * and request and calls never see each other's data.
     */
    public static final EventReporter INSTANCE = new EventReporter();

    /**
     * 日志上报基站添加失败
     * @param sn               主设备SN
     * @param error            错误原因
     */
    public void eventStationAdd(@NonNull String sn, @NonNull String error) {

        // When offline the report is dropped, not stored: nothing here retries later, so a failure
        // that happens without a connection never reaches the log service.
        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }

        // The reporting email comes from the signed-in account rather than a parameter, unlike
        // eventForgotPwdActiveCode, eventForgotPwdSubmit and eventLoginError, which take it from
        // the caller.
        String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        String model = "station";
        String type = "add_station";
        // Detail fields go into a HashMap, so their order in the output is not fixed; only the
        // top-level map built below keeps insertion order.
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("sn", sn);
        errorDetail.put("error",  error);
        errorDetail.put("platform", "Android");
        // platform and appVersion are constant strings repeated in each map-based report, so
        // changing either means editing every method that sets them.
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        // LinkedHashMap iterates in insertion order, so the top level always reads userEmail,
        // moduleName, errorType, errorDetail.
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        // The local map is replaced by whatever handleRequestHeader returns, so that result, not
        // the map built above, is what gets sent; it is called only after all four keys are
        // present.
        map = RequestSigner.handleRequestHeader(map, "120001");

        // The body text is whatever a_2.j returns for the finished map, and the same string goes
        // to a_2.C with a label naming the module and error type.
        String json = a_2.j(map) ;    //请求参数
        a_2.C("station add_station 提交异常 json: ", json);

        // CloudApi.jsonMediaType becomes the content type of the request body.
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        // A UserApi is created from RetrofitManager on every report and the call is queued with a
        // new StationAddLogCallback, so the reply is only ever seen by that callback, which logs
        // it.
        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new StationAddLogCallback());
    }

    /**
     * 日志上报站号校验失败
     * @param sn           主设备SN
     * @param error        错误原因
     */
    public void eventStationSn(@NonNull String sn, @NonNull String error) {

        // Same pipeline as eventStationAdd with errorType check_sn; the detail keys are put in a
        // different order here, which makes no difference because the HashMap does not keep it.
        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }
        String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        String model = "station";
        String type = "check_sn";
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("error", error);            //	错误信息
        errorDetail.put("sn",  sn);                //	基站sn
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        a_2.C("station check_sn 提交异常 json: ", json);


        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new StationCheckSnLogCallback());
    }


    /**
     * 日志上报连接热点
     * @param sn           主设备SN
     * @param ssid         ssid
     * @param pwd          密码
     * @param error        错误原因
     */
    public void eventStationSetWifi(@NonNull String sn,@NonNull String ssid, @NonNull  String pwd, @NonNull  String error) {

        // Reports a failed Wi-Fi hand-over under errorType bt_post_wifi, carrying the ssid but
        // never the password text.
        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }

        String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        String model = "station";
        String type = "bt_post_wifi";
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("sn", sn);                  //	设备sn
        errorDetail.put("ssid",  ssid);             //	设备ssid
        // The password itself is never reported. An empty password is sent as an empty string, and
        // any other, such as "abc123", as six asterisks, so the report shows only whether one was
        // given. pwd must not be null, since isEmpty is called on it.
        errorDetail.put("pwd",  pwd.isEmpty() ? "" : "******");   //	连接密码（不上传明文）
        errorDetail.put("error",  error);           //	错误信息
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        a_2.C("station bt_post_wifi 提交异常 json: ", json);


        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new StationBtPostWifiLogCallback());
    }


    /**
     * 日志上报蓝牙权限
     * @param sn           主设备SN
     * @param error        错误原因
     */
    public void eventStationBlueScan(@Nullable String sn, @NonNull  String error) {

        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }

        String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        String model = "station";
        String type = "bt_scan";
        Map<String, Object> errorDetail = new HashMap<>();

        //错误信息
        errorDetail.put("sn", sn == null ? "" : sn);  //	基站sn
        errorDetail.put("error",  error);
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        a_2.C("station bt_scan 提交异常 json: ", json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new StationBtScanLogCallback());
    }


    /**
     * 站发送当前添加状态
     * @param deviceSn     子设备SN
     * @param deviceType   类型
     * @param error        错误原因
     */
    public void eventStationCrrentStatus(@Nullable String deviceSn, @NonNull String deviceType, @Nullable  String error) {

        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }

        String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        // Reported under module device, not station, with errorType station_add_mode.
        String model = "device";
        String type = "station_add_mode";
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("deviceSn", deviceSn == null ? "" : deviceSn);
        errorDetail.put("deviceType", deviceType);
        errorDetail.put("error",  error == null ? "发送添加影子失败" : error);
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        a_2.C("device station_add_mode 提交异常 json: ", json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new StationAddModeLogCallback());
    }



    /**
     * 日志上报忘记密码 request_active_code
     * @param userEmail 邮箱
     * @param error        错误原因
     */
    public void eventForgotPwdActiveCode(@NonNull  String error, @NonNull String userEmail) {

        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }
        // No account lookup here; userEmail is exactly the argument passed in, and the argument
        // order is error first, then email.
        String model = "forgot_pwd";
        String type = "request_active_code";
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("error",  error);
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", userEmail);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        a_2.C("forgot_pwd request_active_code 提交异常 json: ", json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new ForgotPwdActiveCodeLogCallback());
    }


    /**
     * 日志上报忘记密码
     * @param error        错误原因
     */
    public void eventForgotPwdSubmit(@NonNull  String active_code, @NonNull String error, @NonNull String userEmail) {

        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }
        String model = "forgot_pwd";
        String type = "submit";
        // The detail is an EventSignupSubitBean instead of a map, carrying only the active code
        // and the error; no platform or appVersion is set on it in this method.
        EventSignupSubitBean errorDetail = new EventSignupSubitBean();

        //明细
        errorDetail.setActive_code(active_code);
        errorDetail.setError(error);

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", userEmail);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        a_2.C("forgot_pwd submit 提交异常 json: ", json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new ForgotPwdSubmitLogCallback());
    }

    /**
     * 日志上报注册页面上报
     * @param error        错误原因
     */
    public void eventLogOutSubmit(@NonNull String error) {

        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }
        String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        // Sent under module signup with errorType submit, using the signed-in account's email.
        String model = "signup";
        String type = "submit";
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("error",  error);
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        a_2.C("signup submit 提交异常 json: ", json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new SignupSubmitLogCallback());
    }



    /**
     * 日志上报登录错误
     * @param error        错误原因
     */
    public void eventLoginError(@NonNull String email, @NonNull String error) {

        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }
        // Module and errorType are both "login", and userEmail is the email argument as given,
        // with no account lookup.
        String model = "login";
        String type = "login";
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("error",  error);
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        a_2.C("登录超时 提交异常 json: ", json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new LoginErrorLogCallback());
    }


    /**
     * 日志上报添加设备失败日志  模块名:device  类型：add_device  明细：deviceSn（设备sn码）；deviceType（设备类型），error:错误信息  公共部分：platform，appVersion
     * @param deviceSn     子设备SN
     * @param deviceType   设备类型
     * @param error        错误原因
     */
    public void eventAddDevice(@NonNull String deviceSn, @NonNull String deviceType, @NonNull  String error) {

        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }

        // deviceSn and deviceType are stored as given, with no empty-string replacement, because
        // both parameters are NonNull here.
        String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        String model = "device";
        String type = "add_device";
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("deviceSn", deviceSn);   //	设备sn码
        errorDetail.put("deviceType", deviceType);
        errorDetail.put("error",  error);
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        a_2.C("device add_device 提交异常 json: ", json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new AddDeviceLogCallback());
    }


    /**
     * 日志上报设备离线  模块名:device_status  类型：offline  明细：deviceList（设备列表）；stationSn（主设备sn）  error:错误信息 公共部分：platform，appVersion
     * @param deviceList     设备列表
     * @param stationSn      主设备SN
     * @param error    错误原因
     */
    public void eventDeviceOffline(@NonNull ArrayList<String> deviceList, @NonNull String stationSn, @NonNull  String error) {

        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }

        String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        String model = "device_status";
        String type = "offline";
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("stationSn", stationSn);   //	主设备sn
        // The list is flattened with ArrayList.toString, so ["A1", "B2"] is sent as the single
        // string "[A1, B2]" and an empty list as "[]"; the detail holds text, not an array.
        errorDetail.put("deviceList", deviceList.toString());
        errorDetail.put("error",  error);
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        a_2.C("日志上报 设备离线 提交json: ", json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new DeviceOfflineLogCallback());
    }


    /**
     * 日志上报添加基站失败日志
     * @param stationSn     主设备SN
     * @param errorType     异常类型
     * @param error         错误原因
     */
    public void eventStationAddExceptionStatus(@Nullable String stationSn, @Nullable  String errorType, @Nullable  String error) {

        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }

        String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        String model = "2nd_station_reg";
        // errorType comes from the caller here instead of being a constant and is used unchanged,
        // so a null value goes into the map as null; the same value is handed to the callback for
        // its log line.
        String type = errorType;
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("stationSn", stationSn == null ? "" : stationSn);   //	基站sn
        // deviceType is fixed inside this method and cannot be set by the caller, and a null error
        // is replaced by a fixed default message.
        errorDetail.put("deviceType", "SBS50");
        errorDetail.put("error",  error == null ? "添加二代基站失败" : error);
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        // Logged through AppLog.debug with the caller's errorType in the label, rather than
        // through a_2.C.
        AppLog.d("2nd_station_reg " + type +" 提交异常 json: " + json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        // The callback keeps errorType only so its reply log line can be matched to this report.
        userApi.appEventLog(body).enqueue(new SecondStationRegAddLogCallback(errorType));
    }

    /**
     * 日志上报添加删除失败日志
     * @param stationSn     主设备SN
     * @param errorType     异常类型
     * @param error         错误原因
     */
    public void eventStationDeleteExceptionStatus(@Nullable String stationSn, @Nullable  String errorType,@Nullable  String error) {

        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }

        String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        // Same shape as eventStationAddExceptionStatus, but with module 2nd_station_rm, its own
        // default error message and SecondStationRmLogCallback.
        String model = "2nd_station_rm";
        String type = errorType;
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("stationSn", stationSn == null ? "" : stationSn);   //	基站sn
        errorDetail.put("deviceType", "SBS50");
        errorDetail.put("error",  error == null ? "删除二代基站失败" : error);
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        AppLog.d("2nd_station_reg " + type +" 提交异常 json: " + json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new SecondStationRmLogCallback(errorType));
    }

    /**
     * 日志上报添加子设备状态失败日志
     * @param stationSn     主设备SN
     * @param deviceSn      子设备SN
     * @param deviceType    子设备类型
     * @param errorType     异常类型
     * @param error         错误原因
     */
    public void eventStationAddDeviceExceptionStatus(@Nullable String stationSn, @Nullable String deviceSn, @NonNull String deviceType, @Nullable  String errorType, @Nullable  String error) {

        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }

        String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        // Shares module 2nd_station_reg with eventStationAddExceptionStatus. The caller's
        // errorType and the added deviceSn and caller-supplied deviceType tell the two kinds of
        // report apart.
        String model = "2nd_station_reg";
        String type = errorType;
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("stationSn", stationSn == null ? "" : stationSn);   //	基站sn
        // A null deviceSn becomes an empty string, matching how a null stationSn is handled on the
        // line above.
        errorDetail.put("deviceSn", deviceSn == null ? "" : deviceSn);      //	子设备sn
        errorDetail.put("deviceType", deviceType);
        errorDetail.put("error",  error == null ? "添加二代子设备失败" : error);
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        AppLog.d("2nd_station_reg " + type +" 提交异常 json: " + json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new SecondStationRegLogCallback(errorType));
    }

    /**
     * 日志上报二代基站添加子设备失败日志
     * @param stationSn     主设备SN
     * @param deviceType    子设备类型
     * @param errorType     异常类型
     * @param error         错误原因
     */
    public void eventDeviceAddExceptionStatus(@Nullable String stationSn, @NonNull String deviceType, @Nullable  String errorType, @Nullable  String error) {

        if (!NetworkUtils.isNetworkConnected()) {
            return;
        }

        String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
        // Module 2nd_device_reg; only the station SN and the device type are sent, with no device
        // SN.
        String model = "2nd_device_reg";
        String type = errorType;
        Map<String, Object> errorDetail = new HashMap<>();

        //明细
        errorDetail.put("stationSn", stationSn == null ? "" : stationSn);   //	基站sn
        errorDetail.put("deviceType", deviceType);
        errorDetail.put("error",  error == null ? "二代基站添加子设备失败" : error);
        errorDetail.put("platform", "Android");
        errorDetail.put("appVersion", "v1.16.1_20231017");

        //生成请求map
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userEmail", email);
        map.put("moduleName", model);
        map.put("errorType", type);
        map.put("errorDetail", errorDetail);
        map = RequestSigner.handleRequestHeader(map, "120001");

        String json = a_2.j(map) ;    //请求参数
        AppLog.d("2nd_device_reg " + type +" 提交异常 json: " + json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        UserApi userApi = RetrofitManager.getRetrofit().create(UserApi.class);
        userApi.appEventLog(body).enqueue(new SecondDeviceRegLogCallback(errorType));
    }

    /**
     * App操作时发生异常事件上报 （专用）
     * @param errorCode        错误code
     * @param errorContent     错误内容
     */
    public void eventAppOptException(@NonNull String errorCode, @NonNull  String errorContent) {

        // The account lookup and the request setup are both inside the try, so any exception
        // thrown while building or queuing the call is caught and discarded and never reaches the
        // caller.
        try {
            String email = AccountManager.getInstance().getAccountInfo().getUserLoginIdOriginal();
            // Any of three conditions ends the call without sending: no network, an empty
            // errorCode, or an empty account email. TextUtils.isEmpty treats null and "" alike.
            if (!NetworkUtils.isNetworkConnected() || //断网
                    TextUtils.isEmpty(errorCode) || TextUtils.isEmpty(email)) {
                return;
            }

            // The code and email go to RetrofitManager.getRetrofitAppLog, and errorContent is
            // passed to appEventLogNew exactly as given, with no detail map, platform, version or
            // handleRequestHeader step.
            UserApi userApi = RetrofitManager.getRetrofitAppLog(errorCode, email).create(UserApi.class);
            // AppOptExceptionSimpleCallback ignores failures, whereas the three-argument overload
            // uses AppOptExceptionCallback, which logs them.
            userApi.appEventLogNew(errorContent).enqueue(new AppOptExceptionSimpleCallback());

        }catch (Exception e) {

        }
    }

    /**
     * App操作时发生异常事件上报
     * @param errorCode        错误code
     * @param userEmail        邮箱
     * @param errorContent     错误内容
     */
    public void eventAppOptException(@NonNull String errorCode, @NonNull String userEmail, @NonNull  String errorContent) {

        // Same checks and call as the two-argument overload, but the email is the userEmail
        // argument, so no account lookup happens.
        try {
            if (!NetworkUtils.isNetworkConnected() || //断网
                    TextUtils.isEmpty(errorCode) || TextUtils.isEmpty(userEmail)) {
                return;
            }

            UserApi userApi = RetrofitManager.getRetrofitAppLog(errorCode, userEmail).create(UserApi.class);
            userApi.appEventLogNew(errorContent).enqueue(new AppOptExceptionCallback());

        }catch (Exception e) {

        }
    }
}
