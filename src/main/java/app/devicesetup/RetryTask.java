/*
 * A Runnable for DeviceSettingsPresenter whose type picks the action: 0 and 1 fail a pending info
 * update or volume change, and any other value retries the station topic subscription.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.log.AppLog;

import java.util.Objects;

public final class RetryTask implements Runnable {
    public final DeviceSettingsPresenter presenter;
    public final int type;

    public RetryTask(DeviceSettingsPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }
    @Override
    final public void run() {
        switch ( type ) {
            case 0:
                DeviceSettingsPresenter presenter = this.presenter;
                // updateIdle doubles as a guard: it is set before reporting, so the failure is
                // reported at most once and an update that already finished is left alone.
                if(!presenter.updateIdle) {
                    presenter.updateIdle = true;
                    presenter.onUpdateInfoFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                break;
            case 1:
                DeviceSettingsPresenter presenter2 = this.presenter;
                if(!presenter2.volumeIdle) {
                    presenter2.volumeIdle = true;
                    WeApplication.getContext().getString(R.string.sever_connection_error);
                    presenter2.onVolumeChangeFailed();
                }
                break;
            default:
                DeviceSettingsPresenter presenter3 = this.presenter;
                Objects.requireNonNull(presenter3);
                AppLog.d("重试订阅子设备信息topic..");
                // retryCount is raised before resubscribing, so the presenter can count attempts.
                presenter3.retryCount++;
                presenter3.subscribeStationTopic();
                break;
        }
    }
}
