/*
 * Pairs static helpers that slice and check scanned QR codes and serial numbers with three network
 * queries for device, master and station status. The parsing helpers read fixed character
 * positions and decode some fields as hexadecimal; they return 886111 when parsing fails, and
 * isErrorCode recognizes that value. Each query checks connectivity, builds a request body, runs
 * it through an Rx chain registered with addDisposable, and ends in one ResultCallback call:
 * onSuccess with the response data, or onFailure through one of the three notifiers, with
 * StatusErrorHandler covering thrown errors.
 */
package app.blufi;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import android.text.TextUtils;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.alarm3.RequestSigner;
import app.log.AppLog;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SnStatusApi;
import app.util.CheckUtils;
import app.util.NetworkUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;
import com.evvera.iot.bean.result.QueryStationSnStatusResult;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class DeviceStatusService extends app.mvp.DisposableHolder {
    /**
     * Reads every character from index 9 on as hexadecimal, so for "SBS1001020ABC" the tail "0ABC"
     * gives 2748. A null code, one of 9 characters or fewer, a non-hex tail or one too large for
     * an int all end in the catch and yield 886111.
     */
    public static int getLiuShuiNumber(String qrCode) {
        try {
            return Integer.parseInt(qrCode.substring(9), 16);
        } catch (Exception e) {
            e.printStackTrace();
            return 886111;
        }
    }
    /**
     * Same decoding from index 4 of a serial number: "0102ABCD" gives 0xABCD, which is 43981. Any
     * failure, including null, returns 886111.
     */
    public static int getLiuShuiNumberBySn(String sn) {
        try {
            return Integer.parseInt(sn.substring(4), 16);
        } catch (Exception e) {
            e.printStackTrace();
            return 886111;
        }
    }

    /**
     * Takes the characters at indexes 5 and 6, which are "01" in "SBS1001020ABC"; nothing is
     * caught, so a code shorter than 7 characters throws.
     */
    public static String getDeviceNumberStrByQrCode(String qrCode) {
        return qrCode.substring(5, 7);
    }

    public static String getDeviceNumberStrBySn(String sn) {
        return sn.substring(0, 2);
    }

    /**
     * "1280" read as hexadecimal is 4736, the bound that isOldBaseStation compares
     * getLiuShuiNumberBySn against.
     */
    public static int getMinLiuShuiNumber() {
        return Integer.parseInt("1280", 16);
    }

    public static String getSBS50StationNumberStrByQrCode(String qrCode) {
        return qrCode.substring(5, 6);
    }

    /**
     * Uses indexes 8 and 9, so the result is the first two characters of what
     * getDeviceSnBySmokeRFQrCode returns for the same code.
     */
    public static String getSmokeRFNumberStrByQrCode(String qrCode) {
        return qrCode.substring(8, 10);
    }

    public static String getStationSBS50NumberStrBySn(String sn) {
        return sn.substring(0, 1);
    }

    /**
     * Pairs a model with a two-digit type code: entry sensor "01", motion sensor "02", keypad
     * "03", remote control "04", and smoke RF either "05" or "06". An empty model or code, or any
     * other pairing, returns false.
     */
    public static boolean isDeviceMatch(String deviceModel, String typeNumber) {
        if (CheckUtils.isEmpty(deviceModel) || CheckUtils.isEmpty(typeNumber)) {
            return false;
        } else if (DeviceTypes.isEntrySensor(deviceModel) && "01".equals(typeNumber)) {
            return true;
        } else if (DeviceTypes.isMotionSensor(deviceModel) && "02".equals(typeNumber)) {
            return true;
        } else if (DeviceTypes.isKeypad(deviceModel) && "03".equals(typeNumber)) {
            return true;
        } else if (DeviceTypes.isSmokeRF(deviceModel) && isSmokeRFNumber(typeNumber)) {
            return true;
        } else {
            return DeviceTypes.isRemoteControl(deviceModel) && "04".equals(typeNumber);
        }
    }

    /**
     * Needs a non-null code of at least 13 characters that starts with one of the listed prefixes,
     * so a bare prefix such as "SBS10" fails.
     */
    public static boolean isDeviceQRCode(String qrCode) {
        return qrCode != null && qrCode.length() >= 13 && (qrCode.startsWith("SBS10") || qrCode.startsWith("SBS50") || qrCode.startsWith("SES01") || qrCode.startsWith("SMS01") || qrCode.startsWith("SKP01") || qrCode.startsWith("SKF01") || qrCode.startsWith("XS03-iWX") || qrCode.startsWith("XS03-WX") || qrCode.startsWith("XS01-WX"));
    }

    /**
     * The serial must be exactly 8 characters. Because the single-digit prefixes cover several
     * two-digit ones, any such string starting with 1 to 4, with "0" followed by 1 to 6, or with
     * "SBS50" passes.
     */
    public static boolean isDeviceSn(String sn) {
        return sn != null && sn.length() == 8 && (sn.startsWith("10") || sn.startsWith("SBS50") || sn.startsWith("01") || sn.startsWith("02") || sn.startsWith("03") || sn.startsWith("05") || sn.startsWith("06") || sn.startsWith("04") || sn.startsWith("1") || sn.startsWith("2") || sn.startsWith("3") || sn.startsWith("4"));
    }

    public static boolean isErrorCode(int code) {
        return 886111 == code;
    }

    /**
     * Old means that characters 2 and 3 parse to 0 and the hex tail from index 4 is below 4736.
     * For example, "10000100" gives 0 and 0x0100 = 256, so it is old. A parse failure puts 886111
     * in either value and fails the test.
     */
    public static boolean isOldBaseStation(String sn) {
        if (sn != null && sn.length() == 8) {
            // Despite its name, liuShuiNumber holds the getPiCiNumberBySn value.
            int liuShuiNumber = getPiCiNumberBySn(sn);
            int liuShuiNumber2 = getLiuShuiNumberBySn(sn);
            return liuShuiNumber == 0 && liuShuiNumber2 < getMinLiuShuiNumber();
        }
        return false;
    }

    /**
     * True only for "05" with "868" or "06" with "915"; && binds tighter than ||, so each pair is
     * tested as a unit.
     */
    public static boolean isSmokeRFLoraBandMatch(String loraBandType, String masterFreqStr) {
        return "05".equals(loraBandType) && "868".equals(masterFreqStr) || "06".equals(loraBandType) && "915".equals(masterFreqStr);
    }

    public static boolean isSmokeRFNumber(String number) {
        return "05".equals(number) || "06".equals(number);
    }

    /**
     * Drops the first five characters: "SBS1001020ABC" gives "01020ABC", which has the 8
     * characters isDeviceSn requires.
     */
    public static String getDeviceSnByQrCode(String qrCode) {
        return qrCode.substring(5);
    }

    /**
     * Characters at indexes 7 and 8 read as hex: "SBS1001020ABC" gives "02", which is 2; failures
     * return 886111.
     */
    public static int getPiCiNumberByQrCode(String qrCode) {
        try {
            return Integer.parseInt(qrCode.substring(7, 9), 16);
        } catch (Exception e) {
            e.printStackTrace();
            return 886111;
        }
    }

    /**
     * Null or empty input returns "" rather than null. Only the first prefix found, in the listed
     * order, is stripped, and String.replace removes every occurrence of it, not just a leading
     * one.
     */
    public static String getDeviceSnBySmokeQrCode(String qrCode) {
        if (TextUtils.isEmpty(qrCode)) {
            return "";
        }

        if(qrCode.contains("XS03-WX")) {
            qrCode = qrCode.replace("XS03-WX", "");
        } else if(qrCode.contains("XS01-WX")) {
            qrCode = qrCode.replace("XS01-WX", "");
        } else if(qrCode.contains("SC07-WX")) {
            qrCode = qrCode.replace("SC07-WX", "");
        }

        return qrCode;
    }


    /**
     * Characters at indexes 2 and 3 read as hex: "0102ABCD" gives 2. A null sn or one shorter than
     * 4 characters returns 886111.
     */
    public static int getPiCiNumberBySn(String sn) {
        try {
            return Integer.parseInt(sn.substring(2, 4), 16);
        } catch (Exception e) {
            e.printStackTrace();
            return 886111;
        }
    }

    public static String getDeviceSnBySmokeRFQrCode(String qrCode) {
        return qrCode.substring(8);
    }

    /**
     * Removes tabs, line feeds, carriage returns and spaces anywhere, so " SBS10\r\n01 " becomes
     * "SBS1001"; input that CheckUtils.isEmpty reports as empty is returned unchanged.
     */
    public static String clearLineAndSpace(String qrCode) {
        if (CheckUtils.isEmpty(qrCode)) {
            return qrCode;
        }
        String scanSn = qrCode.replaceAll("\t", "");
        String scanSn2 = scanSn.replaceAll("\n", "");
        String scanSn3 = scanSn2.replaceAll("\r", "");
        return scanSn3.replaceAll(" ", "");
    }

    /**
     * The three notifiers behave alike and differ only in the callback's type parameter; a null
     * callback makes each a no-op.
     */
    public final void notifyDeviceFailure(final String msg, final app.mvp.ResultCallback<QueryDeviceSnStatusResult.ReDataBean> callback) {
        if (callback != null) {
            callback.onFailure(msg);
        }
    }

    public final void notifyMasterFailure(final String msg, final app.mvp.ResultCallback<QueryStationSnStatusResult.ReDataBean> callback) {
        if (callback != null) {
            callback.onFailure(msg);
        }
    }

    public final void notifyStationFailure(final String msg, final app.mvp.ResultCallback<QueryStationSnStatusResult.ReDataBean> callback) {
        if (callback != null) {
            callback.onFailure(msg);
        }
    }

    public void queryDeviceSnStatus(final String deviceSn, final String deviceType, final app.mvp.ResultCallback<QueryDeviceSnStatusResult.ReDataBean> callback) {
        // With no connection, the callback gets the network-error string and no request is built;
        // deviceSn and deviceType are then sent as given.
        if(!NetworkUtils.isNetworkConnected()){
            notifyDeviceFailure(WeApplication.getContext().getString(com.xsense.security.R.string.hint_network_error), callback);
            return;
        }

        final String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps insertion order, so deviceSn precedes deviceType in the map passed
        // to RequestSigner.handleRequestHeader with "301003".
        final Map<String, Object> param = new LinkedHashMap<>();
        param.put("deviceSn", deviceSn);
        param.put("deviceType", deviceType);
        final String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(param, "301003"));
        com.google.android.gms.internal.measurement.a_2.C("查询子设备sn状态 json: ", json);
        final RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // retry(1) resubscribes once after an error, so a failed call is sent twice before
        // StatusErrorHandler kind 0 reports it; results are observed on AndroidSchedulers.mainThread().
        addDisposable(
                RetrofitManager.getStationRegisterRetrofit().create(SnStatusApi.class)
                        .queryDeviceSnStatus(token, body)
                        .retry(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<QueryDeviceSnStatusResult>() {
                            @Override
                            public void accept(final com.evvera.iot.bean.result.QueryDeviceSnStatusResult result) {
                                AppLog.d(android.support.v4.media.a_2.t("查询子设备sn状态 result: ").append(result.toString()).toString());
                                // Success needs reCode "200" and non-null reData. A "200" with
                                // null data, or any other code, is reported as a server connection
                                // error, and a null callback drops the result.
                                if ("200".equals(result.getReCode()) && result.getReData() != null) {
                                    QueryDeviceSnStatusResult.ReDataBean reData = result.getReData();
                                    if (callback != null) {
                                        callback.onSuccess(reData);
                                    }
                                } else {
                                    app.blufi.DeviceStatusService.this.notifyDeviceFailure(com.evvera.iot.base.WeApplication.getContext().getString(com.xsense.security.R.string.sever_connection_error), callback);
                                }
                            }
                        }
                                , new app.blufi.StatusErrorHandler(this, callback, 0))
        );
    }

    public void queryMasterSnStatus(final String stationSn, final String deviceType, final app.mvp.ResultCallback<QueryStationSnStatusResult.ReDataBean> callback) {
        if(!NetworkUtils.isNetworkConnected()){
            notifyMasterFailure(WeApplication.getContext().getString(com.xsense.security.R.string.hint_network_error), callback);
            return;
        }

        // An empty stationSn fails with the server-connection-error string, not the network one,
        // and no request is sent.
        if (CheckUtils.isEmpty(stationSn)) {
            notifyMasterFailure(com.evvera.iot.base.WeApplication.getContext().getString(com.xsense.security.R.string.sever_connection_error), callback);
            return;
        }
        final String token = AccountManager.getInstance().getToken();
        final Map<String, Object> param = new LinkedHashMap<>();
        // The device type goes under the key "category", with header code "301002".
        param.put("stationSn", stationSn);
        param.put("category", deviceType);
        final String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(param, "301002"));
        com.google.android.gms.internal.measurement.a_2.C("查询主设备sn状态 json: ", json);
        final RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Uses the same API method as queryStationSnStatus below; errors reach StatusErrorHandler
        // kind 2, which calls notifyMasterFailure.
        addDisposable(
                RetrofitManager.getStationRegisterRetrofit().create(SnStatusApi.class)
                        .queryStationSnStatus(token, body)
                        .retry(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<QueryStationSnStatusResult>() {
                            @Override
                            public void accept(final com.evvera.iot.bean.result.QueryStationSnStatusResult result) {
                                AppLog.d(android.support.v4.media.a_2.t("查询主设备sn状态 result: ").append(result.toString()).toString());
                                if ("200".equals(result.getReCode()) && result.getReData() != null) {
                                    QueryStationSnStatusResult.ReDataBean reData = result.getReData();
                                    if (callback != null) {
                                        callback.onSuccess(reData);
                                    }
                                } else {
                                    app.blufi.DeviceStatusService.this.notifyMasterFailure(com.evvera.iot.base.WeApplication.getContext().getString(com.xsense.security.R.string.sever_connection_error), callback);
                                }
                            }
                        }
                                , new app.blufi.StatusErrorHandler(this, callback, 2))
        );
    }

    public void queryStationSnStatus(final String sn, final app.mvp.ResultCallback<QueryStationSnStatusResult.ReDataBean> callback) {
        if(!NetworkUtils.isNetworkConnected()){
            notifyStationFailure(WeApplication.getContext().getString(com.xsense.security.R.string.hint_network_error), callback);
            return;
        }

        if (CheckUtils.isEmpty(sn)) {
            notifyStationFailure(com.evvera.iot.base.WeApplication.getContext().getString(com.xsense.security.R.string.sever_connection_error), callback);
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // The request map here comes from a_2.o with the "stationSn" key, the sn and "201001", not
        // from RequestSigner.handleRequestHeader.
        final String json = com.google.android.gms.internal.measurement.a_2.j(com.google.android.gms.internal.measurement.a_2.o("stationSn", sn, "201001"));
        com.google.android.gms.internal.measurement.a_2.C("查询基站状态 json: ", json);
        final RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Errors reach StatusErrorHandler kind 1, which calls notifyStationFailure; the success
        // path mirrors queryMasterSnStatus.
        addDisposable(
                RetrofitManager.getStationRegisterRetrofit().create(SnStatusApi.class)
                        .queryStationSnStatus(token, body)
                        .retry(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<QueryStationSnStatusResult>() {
                            @Override
                            public void accept(final com.evvera.iot.bean.result.QueryStationSnStatusResult result) {
                                AppLog.d(android.support.v4.media.a_2.t("查询基站状态 result: ").append(result.toString()).toString());
                                if ("200".equals(result.getReCode()) && result.getReData() != null) {
                                    QueryStationSnStatusResult.ReDataBean reData = result.getReData();
                                    if (callback != null) {
                                        callback.onSuccess(reData);
                                    }
                                } else {
                                    app.blufi.DeviceStatusService.this.notifyStationFailure(com.evvera.iot.base.WeApplication.getContext().getString(com.xsense.security.R.string.sever_connection_error), callback);
                                }
                            }
                        }
                                , new app.blufi.StatusErrorHandler(this, callback, 1))
        );
    }
}
