/*
 * Handles the register-device reply for one pending device-add request and reports the outcome to
 * the AddDevicePresenter it was built with. onChange accepts a reply only when its reCode is "0"
 * and its requestId matches the saved request bean. On acceptance it deletes any stored device
 * with the reported serial, copies the serial and type into the station result, and tells the view
 * about the success. Other replies reset the presenter's creating flag and post the reCode as an
 * event. Both onChange and onError remove the presenter's pending timeout task from its handler,
 * so the timeout no longer fires after a reply.
 */
package app.devicesetup;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.SBS50DeviceRequestSendEvent;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.bean.result.RegisterDeviceResult;
import com.xsense.security.R;

import app.device.mqtt.TopicSubscriber;
import app.house.DeviceRepository;
import app.util.EventReporter;

public final class RegisterDeviceCallback implements TopicSubscriber.RegisterDeviceListener {
    public final AddDevicePresenter presenter;
    /**
     * Holds the requestId that a reply must carry; a reply with a different requestId is reported
     * as a connection failure.
     */
    public final CreateStationResult.ReDataBean requestBean;
    public final CreateStationResult stationResult;
    public final String stationSn;
    public final String deviceName;

    @Override
    public void onChange(RegisterDeviceResult registerDeviceResult) {
        // A null result, null event data or any reCode other than "0" goes to the outer else
        // branch; only "0" counts as accepted.
        if (registerDeviceResult != null && registerDeviceResult.getEventData() != null && "0".equals(registerDeviceResult.getEventData().getReCode())) {
            //判断RequestId是否一样,topic是否是自己需要回调的
            if (requestBean.getRequestId().equals(registerDeviceResult.getEventData().getRequestId())) {

                if (!TextUtils.isEmpty(registerDeviceResult.getEventData().getDeviceSn())) {
                    // Removes an existing stored record with the same serial before the success
                    // callback runs, so the newly registered device does not sit beside an older
                    // copy.
                    DeviceRepository.deleteDeviceBySn(registerDeviceResult.getEventData().getDeviceSn());
                }

                //注册设备参数回传
                if (registerDeviceResult.getEventData() != null && stationResult.getReData() != null) {
                    // The serial and type are written into the shared stationResult, which is the
                    // object later passed to onCreateDeviceSuccess.
                    stationResult.getReData().setDeviceSn(registerDeviceResult.getEventData().getDeviceSn());
                    stationResult.getReData().setDeviceType(registerDeviceResult.getEventData().getDeviceType());
                }

                // Clearing creating lets a later create attempt through the presenter's guard.
                presenter.creating = false;
                presenter.hideLoading();
                if (presenter.getView() != null) {
                    presenter.getView().onCreateDeviceSuccess(stationResult);
                }
            } else {
                presenter.handleCreateFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                EventReporter.INSTANCE.eventDeviceAddExceptionStatus(stationSn, deviceName, "topic_err",
                        "error: RequestId不匹配");
            }

        } else {
            presenter.creating = false;
            if (registerDeviceResult != null && registerDeviceResult.getEventData() != null) {
                //错误码解析 reCode
                SBS50DeviceRequestSendEvent sbs50DeviceRequestSendEvent = new SBS50DeviceRequestSendEvent("",
                        registerDeviceResult.getEventData().getReCode());
                // Only replies that carry event data post the reCode event; a null result just
                // resets creating and hides loading, with no view callback.
                EventBus.getDefault().post(sbs50DeviceRequestSendEvent);
            }
        }
        // Runs on every onChange path, so no handled reply leaves the timeout runnable queued.
        if (presenter.timeoutTask != null) {
            presenter.handler.removeCallbacks(presenter.timeoutTask);
        }
        presenter.hideLoading();
    }

    @Override
    public void onError(String msg) {
        presenter.hideLoading();
        if (presenter.timeoutTask != null) {
            presenter.handler.removeCallbacks(presenter.timeoutTask);
        }
        String error = "error:"+msg;
        EventReporter.INSTANCE.eventDeviceAddExceptionStatus(stationSn, deviceName, "topic_err",
                error);
        presenter.handleCreateFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
    }

    public RegisterDeviceCallback(AddDevicePresenter presenter, CreateStationResult.ReDataBean requestBean, CreateStationResult stationResult, String stationSn, String deviceName) {
        this.presenter = presenter;
        this.requestBean = requestBean;
        this.stationResult = stationResult;
        this.stationSn = stationSn;
        this.deviceName = deviceName;
    }
}
