/*
 * Handles a driveway install test report for one of two targets, chosen by type. With type 0 the
 * target is a TopicSubscriber.DrivewayInstallTestListener, which receives the bean or an error.
 * Any other type means the target is a DrivewayInstallTestPresenter. For that presenter the
 * waiting flags, timers and view are updated only when the report carries the presenter's device
 * serial.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.ams.bean.DrivewayInstallTestUpBean;

import app.callback.ResultCallbackJ;
import app.devicesetup.DrivewayInstallTestPresenter;
import app.log.AppLog;

/**
 * One class serves both targets, and type picks the branch. target must be of the class that
 * branch casts to, or onResult throws ClassCastException.
 */
public final class DrivewayInstallTestResultHandler implements ResultCallbackJ {
    public final int type;
    public final Object target;

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0: {
                TopicSubscriber.DrivewayInstallTestListener listener = (TopicSubscriber.DrivewayInstallTestListener) this.target;
                DrivewayInstallTestUpBean bean = (DrivewayInstallTestUpBean) obj;
                AppLog.d("\u6536\u5230\u8f66\u9053\u79fb\u52a8\u6d4b\u8bd5\u4e0a\u62a5\u4fe1\u606ftopic\u6d88\u606f");
                // A null bean reaches the listener as an error with an empty message. A null
                // listener drops the result silently.
                if (bean != null) {
                    if (listener != null) {
                        listener.onDrivewayInstallTestUpResult(bean);
                    }
                } else if (listener != null) {
                    listener.onError("");
                }
                return;
            }
            default: {
                DrivewayInstallTestPresenter presenter = (DrivewayInstallTestPresenter) this.target;
                DrivewayInstallTestUpBean bean = (DrivewayInstallTestUpBean) obj;
                // Reports for other devices are ignored, so a presenter reacts only to the serial
                // held in deviceSn. TextUtils.equals also treats two nulls as equal.
                if (bean != null && TextUtils.equals(presenter.deviceSn, bean.getDeviceSN())) {
                    // "1" reports that the test has started, anything else that it has stopped
                    if ("1".equals(bean.getTest())) {
                        // The flag is cleared first, so a repeated "1" report finds it false and
                        // does nothing. The start timeout is stopped and loading hidden before
                        // the page countdown starts.
                        if (presenter.startPending) {
                            presenter.startPending = false;
                            presenter.cancelStartTimeout();
                            presenter.hideLoading();
                            presenter.tickCountdown();
                        }
                    } else if (presenter.stopPending) {
                        presenter.stopPending = false;
                        presenter.cancelStopTimeout();
                        presenter.hideLoading();
                        // The view may already be detached, so success is shown only when getView
                        // returns one.
                        if (presenter.getView() != null) {
                            presenter.getView().onStopTestSuccess();
                        }
                    }
                }
                return;
            }
        }
    }

    public DrivewayInstallTestResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
