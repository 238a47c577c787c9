/*
 * Queries the user's security services from the cloud and classifies service type codes given as
 * strings. getSecurityList checks connectivity, builds a one-field map with the user ID, passes it
 * to RequestSigner.handleRequestHeader, and subscribes SecurityListResultHandler instances for
 * success and error on the main thread. The static helpers compare codes by exact string match and
 * make no requests.
 */
package app.security;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.callback.ISecurityListCallBack;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.DisposableHolder;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.NetworkUtils;

public final class SecurityRepository extends DisposableHolder {

    /**
     * The callback is called without a null check, so it must be non-null both offline and when
     * the request ends.
     */
    public void getSecurityList(ISecurityListCallBack callback) {
        if (!NetworkUtils.isNetworkConnected()) {
            // Offline failure is delivered synchronously and no request is made.
            callback.onFailure(WeApplication.getContext().getString(R.string.hint_network_error));
        } else {
            String tokenValue = AccountManager.getInstance().getToken();
            Map<String, Object> queryMap = new LinkedHashMap();
            // Requires a logged-in account, since both the token and the user ID code come from
            // AccountManager.
            queryMap.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());
            String jsonStr = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(queryMap, "501001"));
            com.google.android.gms.internal.measurement.a_2.C("查询安保服务请求 json: ", jsonStr);
            RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonStr);
            // Uses getRetrofitCommon rather than getRetrofit, and unlike the light requests the
            // call has no retry.
            SecurityApi api = RetrofitManager.getRetrofitCommon().create(SecurityApi.class);
            addDisposable(api.querySecurityServiceList(tokenValue, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SecurityListResultHandler(callback, 0),
                    new SecurityListResultHandler(callback, 1)));
        }
    }

    /**
     * True when the list holds any of seven codes; a null list throws NullPointerException.
     */
    public static boolean isSecurityDispatchType(List<String> securityList) {
        return securityList.contains("1") || securityList.contains("2") || securityList.contains("3") || securityList.contains("11")
                || securityList.contains("14") || securityList.contains("15") || securityList.contains("16");
    }

    /**
     * Same membership test for the single code "9".
     */
    public static boolean isSecurityDispatchType9(List<String> securityList) {
        return securityList.contains("9");
    }

    /**
     * Counts entries rather than distinct codes, so repeats count each time: ["1","2","9","1"]
     * gives 3.
     */
    public static int deviceAlarmCount(List<String> securityList) {
        int securityCount = 0;
        for (int i = 0; i < securityList.size(); i++) {
            if ("1".equals(securityList.get(i)) || "2".equals(securityList.get(i)) || "10".equals(securityList.get(i))
                    || "11".equals(securityList.get(i)) || "12".equals(securityList.get(i))
                    || "14".equals(securityList.get(i)) || "15".equals(securityList.get(i))
                    || "17".equals(securityList.get(i)) || "18".equals(securityList.get(i))) {
                securityCount++;
            }
        }
        return securityCount;
    }

    /**
     * The isSecurityType methods compare exactly, so null, "01" or " 1" give false.
     */
    public static boolean isSecurityType1(String serviceType) {
        return "1".equals(serviceType);
    }

    public static boolean isSecurityType2(String serviceType) {
        return "2".equals(serviceType);
    }

    public static boolean isSecurityType9(String serviceType) {
        return "9".equals(serviceType);
    }

    public static boolean isSecurityType10(String serviceType) {
        return "10".equals(serviceType);
    }

    public static boolean isSecurityType11(String serviceType) {
        return "11".equals(serviceType);
    }

    public static boolean isSecurityType12(String serviceType) {
        return "12".equals(serviceType);
    }

    public static boolean isSecurityType13(String serviceType) {
        return "13".equals(serviceType);
    }

    public static boolean isSecurityType14(String serviceType) {
        return "14".equals(serviceType);
    }

    public static boolean isSecurityType15(String serviceType) {
        return "15".equals(serviceType);
    }

    public static boolean isSecurityType16(String serviceType) {
        return "16".equals(serviceType);
    }

    public static boolean isSecurityType17(String serviceType) {
        return "17".equals(serviceType);
    }

    public static boolean isSecurityType18(String serviceType) {
        return "18".equals(serviceType);
    }

    public static boolean isSecurityType19(String serviceType) {
        return "19".equals(serviceType);
    }

    public static boolean isSecurityType20(String serviceType) {
        return "20".equals(serviceType);
    }

    public static boolean isSecurityType4(String serviceType) {
        return "4".equals(serviceType);
    }

    public static boolean isSecurityType5(String serviceType) {
        return "5".equals(serviceType);
    }

    public static boolean isSecurityType6(String serviceType) {
        return "6".equals(serviceType);
    }

    public static boolean isSecurityType7(String serviceType) {
        return "7".equals(serviceType);
    }

    public static boolean isSecurityType3(String serviceType) {
        return "3".equals(serviceType);
    }

    public static boolean isSecurityType8(String serviceType) {
        return "8".equals(serviceType);
    }

    /**
     * Counts entries matching "9", "13" or "20", repeats included: ["9","13","1"] gives 2.
     */
    public static int deviceAlarmOffCount(List<String> securityList) {
        int securityCount = 0;
        for (int i = 0; i < securityList.size(); i++) {
            if ("9".equals(securityList.get(i)) || "13".equals(securityList.get(i)) || "20".equals(securityList.get(i))) {
                securityCount++;
            }
        }
        return securityCount;
    }
}
