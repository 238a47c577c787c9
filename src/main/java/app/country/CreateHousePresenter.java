/*
 * Drives the create-house screen: it loads regions and countries, creates a house on the server
 * and reports each outcome to a CreateHouseView. createHouse signs and posts the form,
 * CreateHouseMapper saves the new house and its rooms locally, and the subscriber maps response
 * codes to view messages. queryRegions either reads countries locally through RegionDataSource
 * kind 1 or asks the server first via QueryCallback. Both paths then call queryRegionLocal, whose
 * result reaches handleRegionsResult and finally a server region query answered by RegionCallback.
 * The RegionRequester is shared by these queries and is cancelled in unBindView.
 */
package app.country;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.CreateHouseResult;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryAllCountryResult;
import com.evvera.iot.bean.result.QueryRegionResult;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.device.listener.MultiClickListener;
import app.house.CountryHelper;
import app.house.HouseRepository;
import app.house.RegionRequester;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.HouseApi;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public final class CreateHousePresenter extends BasePresenter<CreateHouseView> implements ICreateHousePresenter {

    /**
     * Shared by the region and country queries, and RegionDataSource reads local regions and
     * default rooms through it.
     */
    public RegionRequester regionManager;

    @Override
    public void unBindView() {
        regionManager.cancelTask();
        super.unBindView();
    }

    public CreateHousePresenter(CreateHouseView view) {
        super(view);
        this.regionManager = new RegionRequester();
        new CountryHelper();
    }

    @Override
    public void createHouse(String houseName, final String houseRegion, final String mqttRegion, final String mqttServer,
                            String loraBand, List<String> houseRooms, String languageCode) {

        // When offline, failure is reported as code 500 with the network-error text, before any
        // loading is shown.
        if(!NetworkUtils.isNetworkConnected()) {
            String failure = WeApplication.getContext().getString(R.string.hint_network_error);
            showCreateFailure("500", failure);
            return;
        }

        showLoading();
        String token = AccountManager.getInstance().getToken();

        // A LinkedHashMap keeps insertion order, so the fields keep this order until signing.
        // countryCode is added only when languageCode is non-empty. mqttServer is not sent and is
        // kept only for the local house through CreateHouseMapper.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseName", houseName);
        map.put("houseRegion", houseRegion);
        map.put("mqttRegion", mqttRegion);
        map.put("houseRooms", houseRooms);
        map.put("loraBand", loraBand);
        if(!CheckUtils.isEmpty(languageCode)) {
            map.put("countryCode", languageCode);
        }

        // RequestSigner receives the map with request code 102001, and the map it returns is what
        // gets serialized.
        map = RequestSigner.handleRequestHeader(map, "102001");
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        HouseApi houseApi = RetrofitManager.getRetrofit().create(HouseApi.class);
        // CreateHouseMapper runs before the subscriber, so local saving has already happened by
        // the time the view hears of success. Stream errors go to HouseActionConsumer kind 2.
        addDisposable(houseApi
                .createHouse(token, body)
                .map(new CreateHouseMapper(this, mqttRegion, mqttServer, loraBand))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CreateHouseResult>() {
                    @Override
                    public void accept(CreateHouseResult result) {
                        AppLog.d("创建house返回 result: " + result.toString());
                        // This uses the same success test as the mapper. errCode 10200111 gets its
                        // own message and is passed on as that code, and any other errCode is
                        // passed on with the server-connection text.
                        if ("200".equals(result.getReCode()) && result.getReData() != null) {
                            hideLoading();
                            if (getView() != null) {
                                getView().onCreateHouseSuccess(result);
                            }

                        } else if("10200111".equals(result.getErrCode())) {
                            String failure = ResourceUtils.getStringById(R.string.toast_not_disturb_fail);
                            showCreateFailure("10200111", failure);
                        }

                        else {
                            String failure = ResourceUtils.getStringById(R.string.sever_connection_error);
                            showCreateFailure(result.getErrCode(), failure);
                        }

                    }
                }, new HouseActionConsumer(this,2)));
    }

    /**
     * This is the common failure exit. It hides loading, turns a null message into an empty string
     * and reports only while a view is bound.
     */
    public final void showCreateFailure(String errCode, String msg) {
        hideLoading();
        if (msg == null) msg = "";
        if (getView() != null) {
            getView().onCreateHouseFailure(errCode, msg);
        }
    }

    /**
     * Whether or not local data was found, a server region query follows, and RegionCallback
     * answers it.
     */
    public final void handleRegionsResult(QueryRegionResult result) {
        if(result.getReData() != null) {
            regionManager.queryRegionsServer(new RegionCallback(this));
        } else {
            regionManager.queryRegionsServer(new RegionCallback(this));
        }
    }

    /**
     * Makes houseBean the current house, clears the master list and puts the house first in the
     * stored house list. Example: [A(1), B(0)] becomes [new(1), A(0), B(0)], and the whole list is
     * then saved.
     */
    public final void saveHouseLocally(HouseBean houseBean) {

        // 此时更新currentHouse
        AccountDataStore.getInstance().setCurrentHouse(houseBean);
        AccountDataStore.getInstance().setMasterList(null);

        // A missing list is first replaced by an empty one, and the list is then read back from
        // the store so the new house is inserted into the stored list.
        if(AccountDataStore.getInstance().getHouseList() == null) {
            AccountDataStore.getInstance().setHouseList(new ArrayList<HouseBean>());
        }
        List<HouseBean> houseBeans = AccountDataStore.getInstance().getHouseList();

        // Inserting at index 0 before the loop means the loop also clears the new house's status,
        // and index 0 is then set back to 1.
        houseBeans.add(0, houseBean);
        for(HouseBean bean : houseBeans) {
            bean.setSelectStatus(0);
        }
        houseBeans.get(0).setSelectStatus(1);

        HouseRepository.saveHouseToLocal(houseBeans, false);

    }

    public void queryRegionLocal() {
            // 查询本地Regions, 没有网络请求
            addDisposable(
                    Observable.create(new RegionDataSource(this, 0))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HouseActionConsumer(this, 0), new HouseActionConsumer(this, 1))
            );
    }

    @Override
    public void queryRegions() {
        // When offline, this hides loading and reports a region failure without starting any
        // request.
        if (!NetworkUtils.isNetworkConnected()) {
            String failure = WeApplication.getContext().getString(R.string.hint_network_error);
            hideLoading();
            if (getView() != null) {
                getView().onQueryRegionsFailure(failure);
            }
            return;
        }

        showLoading();

            // The stored country-list version and the local database version both default to 0
            // when absent.
            String ver = PreferenceStore.getInstance().getString(AppState.countryName, "0");
            String localDbVer = PreferenceStore.getInstance().getString(AppState.localDbVersionKey, "0");
            AppLog.d("服务器国家列表版本:" + AppState.mqttRegion + " ... 本地国家列表版本" + ver);
            try{
                // Local country data is used only when AppState.mqttRegion is not greater than the
                // stored version and the local database version is at least 45. Example: with
                // mqttRegion 3, stored 5 and db 45, countries are read locally. With mqttRegion 6
                // and stored 5, the code falls through to the server query.
                if((Integer.parseInt(AppState.mqttRegion)) <= (Integer.parseInt(ver)) && (Integer.parseInt(localDbVer)) >= 45 ){
                    // step 1: 获取所有国家的最新数据  如果没有更新  直接查询本地即可
                    addDisposable(
                            Observable.create(new RegionDataSource(this,1))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new HouseActionConsumer(this, 3), new HouseActionConsumer(this,4))
                    );
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
                hideLoading();
                if (getView() != null) {
                    getView().onQueryCountrysFailure();
                }
                return;
            }

            // step 1: 获取所有国家的最新数据  如果有更新
            regionManager.queryAllCountryServer(new QueryCallback(this));
    }

    /**
     * Runs after the server country query. On success it starts a stream from MultiClickListener
     * with this callback and 16, and routes the value to CountryConsumer kind 0 and errors to kind
     * 1. onFailure hides loading and reports a country failure while a view is bound.
     */
    public static final class QueryCallback implements ResultCallback<QueryAllCountryResult> {
        public final CreateHousePresenter presenter;

        public QueryCallback(CreateHousePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(QueryAllCountryResult result) {
            presenter.addDisposable(
                    Observable.create(new MultiClickListener(this, 16))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CountryConsumer(this, 0), new CountryConsumer(this, 1))
            );
        }

        @Override
        public void onFailure(String failure) {
            presenter.hideLoading();
            if (presenter.getView() != null) {
                presenter.getView().onQueryCountrysFailure();
            }
        }
    }

}
