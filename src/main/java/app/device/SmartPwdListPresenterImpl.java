/*
 * Fetches one device's password list from the cloud and gives it to the view split into owner and
 * temporary codes. onQuerySmartPwdListInfo checks connectivity, builds a JSON request, and
 * subscribes to the station API call with the user's token. A "200" reply goes through
 * handleResult, while any other reply code, or no network, becomes a failure message. The
 * subscription is registered through addDisposable.
 */
package app.device;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import androidx.annotation.RequiresApi;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySmartCodeResult;
import com.evvera.iot.bean.result.QuerySmartPwdInfoResult;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.device.station.ResponseConsumer;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.util.NetworkUtils;

public final class SmartPwdListPresenterImpl extends BasePresenter<SmokePwdListView> implements SmartPwdListContract {
    public SmartPwdListPresenterImpl(SmokePwdListView smokePwdListView) {
        super(smokePwdListView);
    }

    @Override
    public void onQuerySmartPwdListInfo(String deviceSn) {
        // Without a network no request is sent, and the view gets the network error text at once.
        if (!NetworkUtils.isNetworkConnected()) {
            onQuerySmartPwdListOnFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        final String token = AccountManager.getInstance().getToken();
        // The request JSON is formed from the device serial and the fixed "105006" value.
        String json = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("deviceId", deviceSn, "105006"));
        com.google.android.gms.internal.measurement.a_2.C("查询快递柜密码 json: ", json);
        // The body is sent with CloudApi's JSON media type, and the token goes as a separate first
        // argument of the call.
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        StationApi stationApi = RetrofitManager.getRetrofit().create(StationApi.class);
        addDisposable(stationApi.querySmartPwdInfo(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuerySmartPwdInfoResult>() {
                    @Override
                    @RequiresApi(api = 24)
                    public void accept(QuerySmartPwdInfoResult result) {
                        AppLog.d(android.support.v4.media.a_2.t("查询快递柜密码 result: ").append(result.toString()).toString());

                        // The reply code is compared as a string. Anything other than "200",
                        // including null, is shown as a server connection error.
                        if (!"200".equals(result.getReCode())) {
                            onQuerySmartPwdListOnFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                        } else {
                            handleResult(result.getReData());
                        }

                    }
                }, new ResponseConsumer(this,19)));
    }

    /**
     * Splits the codes by codeLevel: "Owner" codes go into one list and "Temp" codes into the
     * other, and any other level is dropped. For example, levels [Owner, Temp, Temp, Guest] give
     * one owner code and two temporary codes, passed as (own, temp). A null or empty list gives
     * two empty lists.
     */
    public void handleResult(List<QuerySmartCodeResult> list) {
        List<QuerySmartCodeResult> tempPwdList = new ArrayList<>();
        List<QuerySmartCodeResult> ownPwdList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            Iterator<QuerySmartCodeResult> it =list.iterator();
            while (it.hasNext()){
                QuerySmartCodeResult result = it.next();
                if (result.getCodeLevel().equals("Owner")){
                    ownPwdList.add(result);
                }
                if (result.getCodeLevel().equals("Temp")){
                    tempPwdList.add(result);
                }
            }
            onQuerySmartPwdListOnSuccess(ownPwdList, tempPwdList);
        } else {
            onQuerySmartPwdListOnSuccess(tempPwdList, ownPwdList);
        }

    }

    /**
     * The first list holds owner codes and the second holds temporary codes, in the order
     * handleResult passes them.
     */
    public void onQuerySmartPwdListOnSuccess(List<QuerySmartCodeResult> list,List<QuerySmartCodeResult> list2) {
        getView().onQuerySmartPwdListSuccess(list,list2);
    }

    public void onQuerySmartPwdListOnFailure(String str) {
        getView().onQuerySmartPwdListFailed(str);
    }
}
