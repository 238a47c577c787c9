/*
 * Routes a driveway activation report to one of three receivers chosen by kind, casting target to
 * match. Kind 0 sends any non-null report to a TopicSubscriber.DrivewayActivateListener with no
 * device filtering, and calls onError with an empty string on a null report. Kind 1
 * (AlarmTestPresenter) and every other kind (DrivewayInstallTestPresenter) act only on a report
 * for the presenter's deviceSn. They clear waitingActivate, stop the activation wait, update the
 * activation state and finally notify the view.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.ams.bean.DrivewayActivateBean;

import app.devicesetup.AlarmTestPresenter;
import app.devicesetup.DrivewayInstallTestPresenter;
import app.callback.DrivewayActivateCallback;
import app.log.AppLog;

/**
 * Handles driveway activation reports; three distinct handlers selected by kind.
 */
public final class DrivewayActivateListener implements DrivewayActivateCallback {
    public final int kind;
    public final Object target;

    public DrivewayActivateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0: {
                // TopicSubscriber.DrivewayActivateListener
                TopicSubscriber.DrivewayActivateListener listener =
                        (TopicSubscriber.DrivewayActivateListener) target;
                DrivewayActivateBean drivewayActivateBean = (DrivewayActivateBean) result;
                if (drivewayActivateBean != null) {
                    AppLog.d("收到车道激活上报信息topic消息");
                    if (listener != null) listener.onDrivewayActivateResult(drivewayActivateBean);
                } else {
                    listener.onError("");
                }
                break;
            }
            case 1: {
                // AlarmTestPresenter
                AlarmTestPresenter presenter = (AlarmTestPresenter) target;
                DrivewayActivateBean drivewayActivateBean = (DrivewayActivateBean) result;
                if (drivewayActivateBean != null && TextUtils.equals(presenter.deviceSn, drivewayActivateBean.getDeviceSN())) {
                    // The flag is cleared first, so the timeout removal and the loading update
                    // both run with activating already false.
                    presenter.activating = false;
                    presenter.cancelActivateTimeout();
                    presenter.hideLoading();
                    if (presenter.getView() != null) {
                        presenter.getView().onActivateSuccess();
                    }
                }
                break;
            }
            default: {
                // DrivewayInstallTestPresenter
                DrivewayInstallTestPresenter presenter = (DrivewayInstallTestPresenter) target;
                DrivewayActivateBean drivewayActivateBean = (DrivewayActivateBean) result;
                if (drivewayActivateBean != null && TextUtils.equals(presenter.deviceSn, drivewayActivateBean.getDeviceSN())) {
                    // Same steps and order as the kind 1 branch, applied to the install-test
                    // presenter.
                    presenter.activatePending = false;
                    presenter.cancelActivateTimeout();
                    presenter.hideLoading();
                    if (presenter.getView() != null) {
                        presenter.getView().onActivateSuccess();
                    }
                }
                break;
            }
        }
    }
}
