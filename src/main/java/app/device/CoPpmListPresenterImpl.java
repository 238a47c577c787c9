/*
 * Fetches the CO ppm day list for a station and device and hands it to CoPPMListView. The request
 * map is wrapped by RequestSigner and posted through AirQualityApi on the IO scheduler, and the
 * reply is handled on the main thread. Only a successful query reaches the view; offline and
 * rejected cases just hide the spinner.
 */
package app.device;

import com.evvera.iot.bean.result.QueryCoListResult;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.device.station.ResponseConsumer;
import io.reactivex.functions.Consumer;
import app.log.AppLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.AirQualityApi;
import io.reactivex.schedulers.Schedulers;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class CoPpmListPresenterImpl extends BasePresenter<CoPPMListView> implements CoPpmListPresenter {

    public CoPpmListPresenterImpl(CoPPMListView view) {
        super(view);
    }

    @Override
    public void queryCoPPMList(String stationId, String deviceId) {
        // Offline, the spinner is hidden and no request is sent or view callback made.
        if (!NetworkUtils.isNetworkConnected()) {
            ResourceUtils.getStringById(R.string.hint_network_error);
            hideLoading();
            return;
        }
        showLoading();
        final String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps the keys in the order they are put: stationId, deviceId, timeZone.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("stationId", stationId);
        map.put("deviceId", deviceId);
        map.put("timeZone", TimeZone.getDefault().getID());
        String json = com.google.android.gms.internal.measurement.a_2.j(
                RequestSigner.handleRequestHeader(map, "104009"));
        com.google.android.gms.internal.measurement.a_2.C("碳感日志列表 请求json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        AirQualityApi api = RetrofitManager.getRetrofit().create(AirQualityApi.class);
        addDisposable(api.queryCoPPMList(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QueryCoListResult>() {
                    @Override
                    public void accept(QueryCoListResult result) {
                        AppLog.d(android.support.v4.media.a_2.t("碳感日志列表 result: ")
                                .append(result.toString()).toString());
                        if ("200".equals(result.getReCode())) {
                            hideLoading();
                            // The list stays null when reData is absent, so the view can receive
                            // null as well as a list; the raw type is passed through unchanged.
                            List list = null;
                            if (result.getReData() != null) {
                                list = result.getReData().getDayList();
                            }
                            if (getView() != null) {
                                getView().onQueryCoPPMListSuccess(list);
                            }
                        } else {
                            // A non-200 code only hides the spinner; the view gets no failure
                            // callback.
                            ResourceUtils.getStringById(R.string.toast_not_disturb_fail);
                            hideLoading();
                        }
                    }
                }, new ResponseConsumer(this, 13)));
    }

    @Override
    public void unBindView() {
        super.unBindView();
    }
}
