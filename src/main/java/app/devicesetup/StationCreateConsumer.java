/*
 * Handles both results of the create-station call when a device is added, with code choosing the
 * role: 0 takes a CreateStationResult and any other value takes a Throwable. On success it arms a
 * 60-second timeout on the presenter's handler, sets the presenter topic to SBS50 plus the station
 * serial, and registers through TopicManager with a RegisterDeviceCallback. Any failure reports an
 * api_reg exception event and calls handleCreateFailure.
 */
package app.devicesetup;

import io.reactivex.functions.Consumer;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.request.AddDeviceInfo;
import com.evvera.iot.bean.result.CreateStationResult;
import com.xsense.security.R;

import app.alarm3.TopicManager;
import app.log.AppLog;
import app.util.EventReporter;

public final class StationCreateConsumer implements Consumer {

    public final AddDevicePresenter presenter;
    public final AddDeviceInfo info;
    public final int code;

    private void accept2(CreateStationResult reply) {
        AppLog.d("二代设备添加设备 result: " + reply.toString());
        // Both conditions must hold; a 200 code with no data counts as a failure.
        if ("200".equals(reply.getReCode()) && reply.getReData() != null) {
            final String sn = this.info.getStationSn();
            final String type = this.info.getDeviceType();
            final CreateStationResult.ReDataBean overrideInfo = reply.getReData();
            // Any earlier timeout is removed first, so only one 60-second timer is pending per add
            // attempt.
            if (this.presenter.timeoutTask != null) {
                this.presenter.handler.removeCallbacks(this.presenter.timeoutTask);
            }
            this.presenter.timeoutTask = new androidx.media3.common.util.d_2(this.presenter, sn, type, 25);
            this.presenter.handler.postDelayed(this.presenter.timeoutTask, 60000L);
            this.presenter.topic = "SBS50" + sn;
            TopicManager.getInstance().realSubscribeRegisterTwoDevice(this.presenter.topic,
                    new RegisterDeviceCallback(this.presenter, overrideInfo, reply, sn, type));
        } else {
            // The event carries "error: " plus the server message, but the presenter receives the
            // error code instead.
            final String msg = android.support.v4.media.a_2.t("error: ").append(reply.getReMsg()).toString();
            EventReporter.INSTANCE.eventDeviceAddExceptionStatus(this.info.getStationSn(), this.info.getDeviceType(), "api_reg", msg);
            this.presenter.handleCreateFailure(reply.getErrCode());
        }
    }

    private void accept2(Throwable err) {
        final String msg = "error: " + err.toString();
        EventReporter.INSTANCE.eventDeviceAddExceptionStatus(this.info.getStationSn(), this.info.getDeviceType(), "api_reg", msg);
        AppLog.e("二代设备添加设备 error: " + err);
        err.printStackTrace();
        // A thrown error always shows the localized server connection error, whatever the cause.
        this.presenter.handleCreateFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
    }

    @Override
    public final void accept(Object obj) {
        // The cast relies on code matching the slot this consumer was given; a mismatch throws
        // ClassCastException.
        switch (code) {
            case 0:
                accept2((CreateStationResult) obj);
                break;
            default:
                accept2((Throwable) obj);
                break;
        }
    }

    public StationCreateConsumer(AddDevicePresenter deviceAddPresenter, AddDeviceInfo addDeviceInfo, int i) {
        this.code = i;
        this.presenter = deviceAddPresenter;
        this.info = addDeviceInfo;
    }
}
