/*
 * Provides the success and error consumers for a create-device request made by AddDevicePresenter,
 * keeping the device info for event logging and cleanup. On a 200 reply with data, it removes any
 * stored device with the same serial, clears the presenter's adding flag, hides loading and passes
 * the result to the view. Any other reply, and any error, records an add-device event with the
 * serial, type and reason and reports a server connection failure through notifyCreateFailure.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.request.AddDeviceInfo;
import com.evvera.iot.bean.result.CreateStationResult;
import com.xsense.security.R;

import java.util.Objects;

import data.DeviceStore;
import io.reactivex.functions.Consumer;
import app.log.AppLog;
import app.util.EventReporter;
import app.util.ResourceUtils;

public final class CreateDeviceConsumers implements Consumer {
    // 0 handles the result, anything else the error
    public final int type;
    public final AddDevicePresenter presenter;
    public final AddDeviceInfo info;

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                {
                    AddDevicePresenter presenter = this.presenter;
                    AddDeviceInfo info = this.info;
                    CreateStationResult result = (CreateStationResult) o;
                    Objects.requireNonNull(presenter);
                    AppLog.d("\u6dfb\u52a0\u8bbe\u5907\u6210\u529f result: " + result.toString());
                    // Both checks are needed: a 200 with null reData also goes to the failure
                    // branch, and a null reCode compares false instead of throwing.
                    if ("200".equals(result.getReCode()) && result.getReData() != null) {
                        // The stored entry for this serial is removed only after the server
                        // confirms creation.
                        DeviceStore.deleteDeviceBySn(info.getDeviceSn());
                        presenter.isCreating = false;
                        presenter.hideLoading();
                        // The view is checked because it may have been unbound while the request
                        // was running.
                        if (presenter.getView() != null) {
                            presenter.getView().onCreateDeviceSuccess(result);
                        }
                    } else {
                        // The server's reMsg is recorded as the failure reason; for thrown errors
                        // the throwable's text is used instead.
                        EventReporter.INSTANCE.eventAddDevice(info.getDeviceSn(), info.getDeviceType(), result.getReMsg());
                        presenter.handleCreateError(ResourceUtils.getStringById(R.string.sever_connection_error));
                    }
                    return;
                }
            default:
                {
                    AddDevicePresenter presenter = this.presenter;
                    AddDeviceInfo info = this.info;
                    Throwable e = (Throwable) o;
                    Objects.requireNonNull(presenter);
                    EventReporter.INSTANCE.eventAddDevice(info.getDeviceSn(), info.getDeviceType(), e.toString());
                    AppLog.e(" error: " + e);
                    e.printStackTrace();
                    // Errors show the same message as a non-200 reply, so the view gets the same
                    // text for a transport failure and a server rejection.
                    presenter.handleCreateError(WeApplication.getContext().getString(R.string.sever_connection_error));
                    return;
                }
        }
    }

    public CreateDeviceConsumers(AddDevicePresenter presenter, AddDeviceInfo info, int type) {
        this.type = type;
        this.presenter = presenter;
        this.info = info;
    }
}
