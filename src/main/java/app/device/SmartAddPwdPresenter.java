/*
 * Fetches a station's smart password list from the cloud and splits it for the view.
 * onQuerySmartPwdListInfo checks the network, builds a JSON body from the station id and the code
 * "105006", and posts it with the account token through StationApi. A reply with reCode "200" goes
 * to handleResult, which sorts entries by code level into owner and temporary lists and passes
 * both, plus the full list, to the view. Other reply codes, offline state and stream errors all
 * end in a failure callback.
 */
package app.device;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import android.os.Build;
import androidx.annotation.RequiresApi;

import app.account.AccountManager;
import app.device.station.ResponseConsumer;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.util.NetworkUtils;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySmartCodeResult;
import com.evvera.iot.bean.result.QuerySmartPwdInfoResult;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public final class SmartAddPwdPresenter extends BasePresenter<SmartAddPwdView> implements SmartAddPwdContract {

    public SmartAddPwdPresenter(SmartAddPwdView view) {
        super(view);
    }

    /**
     * Level "Owner" goes to the first list and "Temp" to the second; any other level appears only
     * in the full list. E.g. levels [Owner, Temp, another] give one owner, one temp and all three
     * in full. A null or empty input gives two empty lists, and the input itself is passed as the
     * full list.
     */
    public void handleResult(List<QuerySmartCodeResult> smartCode) {
        ArrayList<QuerySmartCodeResult> administarators = new ArrayList<>();
        ArrayList<QuerySmartCodeResult> visitors = new ArrayList<>();

        if (smartCode == null || smartCode.size() == 0) {
            onQuerySmartPwdListOnSuccess(administarators, visitors, smartCode);
        } else {
            for (QuerySmartCodeResult pwd : smartCode) {
                if (pwd.getCodeLevel().equals("Owner")) {
                    administarators.add(pwd);
                }
                if (pwd.getCodeLevel().equals("Temp")) {
                    visitors.add(pwd);
                }
            }
            onQuerySmartPwdListOnSuccess(administarators, visitors, smartCode);
        }
    }

    public void onQuerySmartPwdListOnSuccess(List<QuerySmartCodeResult> administarators, List<QuerySmartCodeResult> visitors, List<QuerySmartCodeResult> allAdministarators) {
        (this.<SmartAddPwdView>getView()).onQuerySmartPwdListSuccess(administarators, visitors, allAdministarators);
    }

    public void onQuerySmartPwdListOnFailure(String errorMessage) {
        this.<SmartAddPwdView>getView().onQuerySmartPwdListFailure(errorMessage);
    }

    @Override
    public void onQuerySmartPwdListInfo(String stationSn) {
        // Offline, the network hint is reported and no request is built.
        if (!NetworkUtils.isNetworkConnected()) {
            onQuerySmartPwdListOnFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        String token = AccountManager.getInstance().getToken();
        String json = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("deviceId", stationSn, "105006"));
        com.google.android.gms.internal.measurement.a_2.C("查询快递柜密码 json: ", json);

        // The JSON string is sent as the body with CloudApi's JSON media type, and the token goes
        // as a separate argument.
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        addDisposable(RetrofitManager.getRetrofit()
                .create(StationApi.class)
                .querySmartPwdInfo(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuerySmartPwdInfoResult>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void accept(QuerySmartPwdInfoResult qrCode) {
                        AppLog.d("查询快递柜密码 result: " + qrCode.toString());

                        // Only the string "200" counts as success; any other reCode is shown as a
                        // generic server connection error, and stream errors go to
                        // ResponseConsumer tag 17.
                        if ("200".equals(qrCode.getReCode())) {
                            handleResult(qrCode.getReData());
                        } else {
                            onQuerySmartPwdListOnFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                        }
                    }
                }, new ResponseConsumer(this,17)));
    }
}
