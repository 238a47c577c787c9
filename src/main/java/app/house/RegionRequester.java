/*
 * Answers region questions for the current account and runs the region and country server queries
 * as well as the local room and region lookups. The account region is read from preferences, and
 * the China check selects the S3 region, bucket names and default country in non-release builds.
 * Release builds always use US East 1 and the AppConfig values. Server queries post a JSON body,
 * retry once, map the response through QueryResultMapper and deliver on the main thread. Local
 * queries go straight to the managers in ManagerHolder, so ManagerHolder.init must have run.
 */
package app.house;

import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryRegionResult;
import com.evvera.iot.bean.result.RegionsBean;
import com.evvera.iot.bean.type.RegionType;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.config.AppConfig;
import app.database3.ManagerHolder;
import app.ipc.IpcCallbackHandler;
import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.remote.HouseApi;
import app.security2.QueryResultMapper;
import app.util.CheckUtils;
import app.util.PreferenceStore;

/**
 * 描述：地区管理类
 */
public final class RegionRequester extends DisposableHolder {

    /**
     * 当前账号地区是否为中国
     */
    public static boolean isChinaAccount() {
        // Returns false when no user is logged in or no region is stored, because getAccountRegion
        // then returns an empty value. Only the exact, case-sensitive string "China" counts.
        String accountRegion = RegionRequester.getAccountRegion();
        if (CheckUtils.isEmpty(accountRegion)) {
            return false;
        }
        return "China".equals(accountRegion);
    }

    /**
     * 当前账号地区是否为新加坡
     */
    public static boolean isSingaporeAccount() {
        // Same rule as isChinaAccount, but it matches "Singapore" exactly.
        String accountRegion = RegionRequester.getAccountRegion();
        if (CheckUtils.isEmpty(accountRegion)) {
            return false;
        }
        return "Singapore".equals(accountRegion);
    }

    /**
     * 获取用户的当前国家
     */
    public static String getAccountRegion() {
        // With no current user, this returns an empty string without reading preferences.
        UserLoginBean loginBean = AccountDataStore.getInstance().getCurrentUserBean();
        if (loginBean == null) return "";
        PreferenceStore ps = PreferenceStore.getInstance();
        // The key is per user: user id 42 reads "zoneinfo42", so after switching accounts the
        // stored region of the new user is read.
        return ps.getString(android.support.v4.media.a_2.t("zoneinfo").append(loginBean.getUserId()).toString());
    }

    public static Region getRegionS3() {
        // Only a non-release build with a China account gets cn-north-1. A release build always
        // returns US East 1, whatever the account.
        if (!AppConfig.isRelease() && isChinaAccount()) {
            return Region.getRegion("cn-north-1");
        } else {
            return Region.getRegion(Regions.US_EAST_1);
        }
    }

    /**
     * 获取日志上传的path
     */
    public static String getLogPath() {
        final String adviceBucket;
        // Same switch as getRegionS3: the fixed advice bucket applies only to non-release China
        // accounts, and every other case uses AppConfig.adviceBucket.
        if (!AppConfig.isRelease() && isChinaAccount()) {
            adviceBucket = "000000000000example-user-advice";
        } else {
            adviceBucket = AppConfig.adviceBucket;
        }
        return adviceBucket;
    }

    /**
     * 获取S3上传头像的bucket name
     */
    public static String getBucketName() {
        final String bucketName;
        // Same switch again: the fixed avatar bucket is used only for non-release China accounts,
        // and every other case uses AppConfig.avatarBucket.
        if (!AppConfig.isRelease() && isChinaAccount()) {
            bucketName = "000000000000example-user-avatar";
        } else {
            bucketName = AppConfig.avatarBucket;
        }
        return bucketName;
    }

    /**
     * 获取默认国家
     */
    public static CountryBean getDefaultCountry() {
        // The returned bean is left empty unless the build is non-release and the account is
        // China, in which case the name, MQTT region and RF band are set. Callers must handle
        // unset fields.
        CountryBean countryBean = new CountryBean();
        WeApplication.getContext().getResources().getConfiguration().locale.getCountry();
        if (!AppConfig.isRelease() && isChinaAccount()) {
            countryBean.setCountryNameEn("China");
            countryBean.setMqttRegion("cn-north-1");
            countryBean.setRfBand("915");
        }
        return countryBean;
    }

    /**
     * 根据国家简写获取region
     */
    public static String getRegionByCountryCode(String countryCode) {
        return RegionType.getRegionByCountryCode(countryCode);
    }

    /**
     * 根据国家简写获取国家RF频段
     */
    public static String getRfBandByCountryCode(String countryCode) {
        return RegionType.getRfBandByCountryCode(countryCode);
    }

    public static List<String> getAllHouseRegionList() {
        // us-east-1 always comes first, even when no houses are cached. Each house's MQTT region
        // is added once, in order of first appearance. For example, houses in eu-west-1, us-east-1
        // and eu-west-1 give [us-east-1, eu-west-1].
        List<String> regions = new ArrayList<>();
        regions.add("us-east-1");
        List<HouseBean> cacheHouseList = AccountDataStore.getInstance().getHouseList();
        if (CheckUtils.isEmpty(cacheHouseList)) {
            return regions;
        }
        for (HouseBean house : cacheHouseList) {
            if (!regions.contains(house.getMqttRegion())) {
                regions.add(house.getMqttRegion());
            }
        }
        return regions;
    }

    public void queryRegionsServer(ResultCallback<QueryRegionResult> callback) {
        String token = AccountManager.getInstance().getToken();
        // No field map is passed for this query, and the body is sent with code "101004".
        String queryRegionJson = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(null, "101004"));
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, queryRegionJson);
        // The mapped QueryRegionResult goes to RegionConsumer, which checks the response code;
        // stream errors, including a failure after the single retry, go to IpcCallbackHandler.
        addDisposable(RetrofitManager.getRetrofit().create(HouseApi.class).queryRegions(token, requestBody)
                .retry(1)
                .map(QueryResultMapper.regionResponseMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegionConsumer(callback), new IpcCallbackHandler(callback, 20)));
    }


    /**
     * Reads the local database through ManagerHolder's DefRoomManager, so no network is involved.
     */
    public List<String> queryDefRoomsLocal() {
        return ManagerHolder.getDefRoomManager().queryAllDefRooms();
    }


    /**
     * Unlike the other server queries, this one sends no token. Both success and error go to
     * IpcCallbackHandler, with different kinds, rather than to a dedicated consumer.
     */
    public void queryAllCountryServer(ResultCallback callback) {
        String getAllCountryJson = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("dataVersion", "0", "101008"));
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, getAllCountryJson);
        addDisposable(RetrofitManager.getRetrofit().create(HouseApi.class).queryAllCountry(requestBody)
                .retry(1)
                .map(QueryResultMapper.countryResponseMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IpcCallbackHandler(callback, 21), new IpcCallbackHandler(callback, 22)));
    }


    /**
     * Static, unlike the other query methods, so it can be called without a requester; it returns
     * whatever RegionsManager.queryServerAddress finds locally for the country code.
     */
    public static String queryMqttServerLocal(String countryCode) {
        return ManagerHolder.getRegionsManager().queryServerAddress(countryCode);
    }

    /**
     * Returns every region row stored locally, read through ManagerHolder's RegionsManager.
     */
    public List<RegionsBean> queryRegionsLocal() {
        return ManagerHolder.getRegionsManager().queryAllRegions();
    }
}
