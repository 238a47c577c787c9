/*
 * Handles the create-station reply for CreateStationPresenter: type 0 is the success handler and
 * any other type the error handler. A good reply does not finish the flow. It posts the request id
 * on the EventBus, starts a three-minute timeout, and subscribes to a registration topic built
 * from the station serial. StationRegisterCallback then completes or fails the creation. Every
 * failure here hides loading, reports code 300201 and calls failCreateStation.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.SBS50StationRequestSendEvent;
import com.evvera.iot.bean.result.CreateStationResult;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.util.Objects;

import app.account.DeviceTypes;
import app.alarm3.TopicManager;
import app.device.listener.DelayedActionRunnable;
import app.log.AppLog;
import app.util.EventReporter;
import app.util.ResourceUtils;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

public final class CreateStationObserver implements Consumer {
    public final int type;
    public final CreateStationPresenter presenter;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                CreateStationPresenter presenter = this.presenter;
                CreateStationResult result = (CreateStationResult) obj;
                Objects.requireNonNull(presenter);
                AppLog.d("创建基站 CreateStationResult result: " + new Gson().toJson(result));
                // A reply succeeds only with reCode "200" and non-null reData. Otherwise errCode
                // "10300110" maps to the device-already-exists text, and anything else maps to the
                // server-error text.
                if (!"200".equals(result.getReCode()) || result.getReData() == null) {
                    presenter.hideLoading();
                    if (result.getErrCode().equals("10300110")) {
                        presenter.failCreateStation(WeApplication.getContext().getString(R.string.tip_device_exist));
                    } else {
                        presenter.failCreateStation(ResourceUtils.getStringById(R.string.des_reason_server_error));
                    }
                    String str = "创建基站失败  error: " + result.getReMsg();
                    EventReporter.INSTANCE.eventAppOptException("300201", str);
                    return;
                }
                EventBus.getDefault().post(new SBS50StationRequestSendEvent(result.getReData().getRequestId()));
                CreateStationResult.ReDataBean reData = result.getReData();
                // Any timeout left from an earlier attempt is cancelled first, so only one is ever
                // pending; 180000 ms is three minutes. Loading stays visible while waiting for
                // registration.
                if (presenter.timeoutTask != null) {
                    presenter.handler.removeCallbacks(presenter.timeoutTask);
                }
                DelayedActionRunnable delayedActionRunnable = new DelayedActionRunnable(presenter, 23);
                presenter.timeoutTask = delayedActionRunnable;
                presenter.handler.postDelayed(delayedActionRunnable, 180000L);
                // The topic prefix follows the returned category. For example, serial "A1" gives
                // "SBS50A1" for an SBS50 station, "SC07-WX-A1" for a Wi-Fi SC07, and "XC04-WX-A1"
                // for anything else.
                if (DeviceTypes.isSBS50Station(result.getReData().getCategory())) {
                    presenter.registerTopic = "SBS50" + reData.getStationSn();
                } else if (DeviceTypes.isDeviceWifiSC07(result.getReData().getCategory())) {
                    presenter.registerTopic = "SC07-WX-" + reData.getStationSn();
                } else {
                    presenter.registerTopic = "XC04-WX-" + reData.getStationSn();
                }
                // The callback keeps both reData and the whole result, so it can match the request
                // id and write the station id back later.
                TopicManager.getInstance().realSubscribeRegisterTwoDevice(presenter.registerTopic, new StationRegisterCallback(presenter, reData, result));
                return;
            default:
                CreateStationPresenter presenter2 = this.presenter;
                Throwable th = (Throwable) obj;
                presenter2.hideLoading();
                AppLog.e("创建基站 error: " + th.toString());
                StringBuilder append = new StringBuilder().append("创建基站失败: ");
                append.append(th);
                EventReporter.INSTANCE.eventAppOptException("300201", append.toString());
                th.printStackTrace();
                presenter2.failCreateStation(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
        }
    }

    public CreateStationObserver(CreateStationPresenter createStationPresenter, int i) {
        this.type = i;
        this.presenter = createStationPresenter;
    }
}
