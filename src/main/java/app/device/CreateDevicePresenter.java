/*
 * Creates a device in the cloud from an AddDeviceInfo. createDevice refuses while another create
 * is running, fails at once when offline, then posts the house, room, station, serial, type and
 * name as a signed request. A 200 reply with data deletes the stored device with that serial and
 * reports success. Any other reply is sent to EventReporter and then to handleCreateFailure, and
 * ResultDispatcher handles request errors. getDeviceInfo does nothing here.
 */
package app.device;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.house.DeviceRepository;
import app.ipc.ResultDispatcher;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.util.EventReporter;
import app.util.NetworkUtils;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.request.AddDeviceInfo;
import com.evvera.iot.bean.result.CreateStationResult;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class CreateDevicePresenter extends BasePresenter<AddDeviceView> implements DeviceInfoContract {
    /**
     * Set when a create starts and cleared by handleCreateFailure or a successful reply; until
     * then, further createDevice calls are ignored.
     */
    public boolean isCreating;

    @Override
    public void getDeviceInfo(String deviceSn, String stationSn) {
    }

    public CreateDevicePresenter(AddDeviceView deviceView) {
        super(deviceView);
    }

    @Override
    public void createDevice(final AddDeviceInfo addInfo) {
        // Overlapping calls are dropped without a callback.
        if (this.isCreating) {
            return;
        }
        this.isCreating = true;
        if (!NetworkUtils.isNetworkConnected()) {
            handleCreateFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        // Insertion order fixes the order in which the fields reach RequestSigner.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", addInfo.getHouseId());
        map.put("roomId", addInfo.getRoomId());
        map.put("stationId", addInfo.getStationId());
        map.put("deviceSn", addInfo.getDeviceSn());
        map.put("deviceType", addInfo.getDeviceType());
        map.put("deviceName", addInfo.getDeviceName());
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "103004"));
        AppLog.i("添加设备上传json: " + json);
        StationApi stationApi = (StationApi) RetrofitManager.getRetrofit().create(StationApi.class);
        // Retried once on error. ResultDispatcher, built with addInfo and 4, receives the error
        // path.
        addDisposable(stationApi.createStation(token, RequestBody.create(CloudApi.jsonMediaType, json)).retry(1L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CreateStationResult>() {
            @Override
            public void accept(CreateStationResult createStationResult) {
                AppLog.d("添加设备 result: " + createStationResult.toString());
                // Both reCode "200" and non-null reData are required, so a 200 with null data is
                // treated as a failure.
                if ("200".equals(createStationResult.getReCode()) && createStationResult.getReData() != null) {
                    // The stored device with the same serial is deleted before success is
                    // reported.
                    DeviceRepository.deleteDeviceBySn(addInfo.getDeviceSn());
                    CreateDevicePresenter.this.isCreating = false;
                    CreateDevicePresenter.this.hideLoading();
                    if (CreateDevicePresenter.this.getView() != null) {
                        ((AddDeviceView) CreateDevicePresenter.this.getView()).onCreateDeviceSuccess(createStationResult);
                        return;
                    }
                    return;
                }
                // On failure the serial, type and reMsg are reported to EventReporter, but the
                // view receives the value of getErrCode.
                EventReporter.INSTANCE.eventAddDevice(addInfo.getDeviceSn(), addInfo.getDeviceType(), createStationResult.getReMsg());
                CreateDevicePresenter.this.handleCreateFailure(createStationResult.getErrCode());
            }
        }, new ResultDispatcher(this, addInfo, 4)));
    }

    /**
     * Clears isCreating first, so a later create is accepted even when no view is bound.
     */
    public final void handleCreateFailure(String errorMsg) {
        this.isCreating = false;
        hideLoading();
        if (getView() != null) {
            getView().onCreateDeviceFailure(errorMsg);
        }
    }
}
