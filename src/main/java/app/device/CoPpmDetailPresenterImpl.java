/*
 * Fetches one day's CO ppm detail for a device and reports it to CoDetailsView. queryCoPPMDetails
 * checks connectivity and the device, builds a request map, wraps it with RequestSigner and posts
 * it through AirQualityApi on the IO scheduler, then handles the reply on the main thread. Every
 * failure path ends in notifyCoDetailsFailed, which hides the spinner before telling the view.
 */
package app.device;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.QueryCoDetailsResult;
import com.xsense.security.R;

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
import app.rtc.signal.MessageUtils;
import io.reactivex.schedulers.Schedulers;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

public final class CoPpmDetailPresenterImpl extends BasePresenter<CoDetailsView> implements CoPpmDetailPresenter {

    public CoPpmDetailPresenterImpl(CoDetailsView view) {
        super(view);
    }

    @Override
    public void queryCoPPMDetails(String houseId, DeviceBean device, String dayTime) {
        // Both early exits run before showLoading, yet notifyCoDetailsFailed still calls
        // hideLoading.
        if (!NetworkUtils.isNetworkConnected()) {
            final String msg = ResourceUtils.getStringById(R.string.hint_network_error);
            notifyCoDetailsFailed(msg);
            return;
        }
        if (device == null) {
            // A null device fails with the generic failure text plus ".[01]", which tells this
            // case apart from a server rejection, which uses the bare text.
            final String msg = ResourceUtils.getStringById(R.string.toast_not_disturb_fail)
                    + ".[01]";
            notifyCoDetailsFailed(msg);
            return;
        }

        showLoading();
        final String token = AccountManager.getInstance().getToken();
        // Map holds houseId, the bean's station and device ids, the caller's dayTime string and
        // the phone's default time zone ID, such as America/New_York.
        Map<String, Object> map = MessageUtils.linkedMapOf("houseId", houseId);
        map.put("stationId", device.getStationId());
        map.put("deviceId", device.getDeviceId());
        map.put("dayTime", dayTime);
        map.put("timeZone", TimeZone.getDefault().getID());
        String json = com.google.android.gms.internal.measurement.a_2.j(
                RequestSigner.handleRequestHeader(map, "104010"));
        com.google.android.gms.internal.measurement.a_2.C("碳感日志详情(PPM) 请求json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        AirQualityApi api = RetrofitManager.getRetrofit().create(AirQualityApi.class);
        addDisposable(api.queryCoPPMDetails(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QueryCoDetailsResult>() {
                    @Override
                    public void accept(QueryCoDetailsResult result) {
                        AppLog.d(android.support.v4.media.a_2.t("碳感日志详情(PPM) result: ")
                                .append(result.toString()).toString());
                        // Only reCode "200" counts as success, and getReData is passed to the view
                        // as is; any other code shows the generic failure text, not the server's
                        // message.
                        if ("200".equals(result.getReCode())) {
                            hideLoading();
                            if (getView() != null) {
                                getView().onQueryCoDetailsSuccess(result.getReData());
                            }
                        } else {
                            String msg = ResourceUtils.getStringById(R.string.toast_not_disturb_fail);
                            notifyCoDetailsFailed(msg);
                        }
                    }
                }, new ResponseConsumer(this, 12)));
    }

    /**
     * Shared failure path: it hides loading before the view check, so the spinner is dismissed
     * even when the view is already detached.
     */
    public final void notifyCoDetailsFailed(String err) {
        hideLoading();
        if (getView() != null) {
            getView().onQueryCoDetailsFailed(err);
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
    }
}
