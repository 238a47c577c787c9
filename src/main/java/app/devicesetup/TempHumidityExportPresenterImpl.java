/*
 * Sends a temperature-humidity export request. After a connectivity check it shows loading, builds
 * an ordered parameter map from the edit info, signs it and posts it with the account token. The
 * response and any error go to ExportDataConsumer instances 0 and 1. showExportFailure is the
 * shared failure exit that clears loading and informs the view.
 */
package app.devicesetup;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.account.AccountManager;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.remote.SupportApi;
import app.network2.RetrofitManager;
import app.alarm3.RequestSigner;
import app.util.NetworkUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.request.TempHumidityExportDataEditInfo;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.RequestBody;

public final class TempHumidityExportPresenterImpl
        extends BasePresenter<TempHumidityExportView>
        implements TempHumidityExportPresenter {

    public TempHumidityExportPresenterImpl(TempHumidityExportView view) {
        super(view);
    }

    @Override
    public void setExportData(TempHumidityExportDataEditInfo info) {
        // When offline it fails at once, before any loading is shown or any request is built.
        if (!NetworkUtils.isNetworkConnected()) {
            showExportFailure(
                    WeApplication.getContext().getString(R.string.hint_network_error)
            );
            return;
        }

        showLoading();
        String token = AccountManager.getInstance().getToken();

        // LinkedHashMap keeps the keys in insertion order when the map is handed to
        // RequestSigner.handleRequestHeader.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("houseId", info.getHouseId());
        params.put("stationId", info.getStationId());
        params.put("userEmail", info.getUserEmail());
        params.put("deviceIds", info.getDeviceIds());
        // The time zone comes from the device's default zone ID, for example "Europe/Berlin", not
        // from info.
        params.put("timeZone", TimeZone.getDefault().getID());
        params.put("isTimer", info.getIsTimer());
        params.put("expType", info.getExpType());
        params.put("weekDay", info.getWeekDay());
        params.put("monthDay", info.getMonthDay());
        params.put("timerTime", info.getTimerTime());
        params.put("startTime", info.getStartTime());
        params.put("endTime", info.getEndTime());

        // The map is processed by RequestSigner.handleRequestHeader with "404011" before it
        // becomes the JSON text that is logged and sent.
        String json = com.google.android.gms.internal.measurement.a_2.j(
                RequestSigner.handleRequestHeader(params, "404011"));
        com.google.android.gms.internal.measurement.a_2.C("导出温湿度数据 json: ", json);

        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);

        // The subscription is registered through addDisposable. Consumer kind 0 handles the
        // response and kind 1 handles errors.
        addDisposable(
                RetrofitManager.getRetrofit()
                        .create(SupportApi.class)
                        .queryTempHumidityTaskList(token, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ExportDataConsumer(this, 0),
                                new ExportDataConsumer(this, 1)
                        )
        );
    }

    public final void showExportFailure(String message) {
        hideLoading();
        if (getView() != null) {
            getView().setExportDataFailure(message);
        }
    }
}
