/*
 * Delayed tasks for StationSettingPresenter, with type selecting the action: 0 retries the station info
 * subscription, 1 handles an LED timeout, 2 reports an info timeout, and any other value handles
 * a volume timeout. Flags on the presenter make the LED and volume timeouts report only once.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.log.AppLog;

public final class StationSubscribeRetryTask implements Runnable {
    public final int type;
    public final StationSettingPresenter presenter;

    public StationSubscribeRetryTask(StationSettingPresenter stationSettingPresenter, int i) {
        this.type = i;
        this.presenter = stationSettingPresenter;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                StationSettingPresenter presenter = this.presenter;
                AppLog.d("重试订阅基站信息topic..");
                // Counted on the presenter before each resubscription attempt.
                presenter.retryCount++;
                presenter.subscribeStationTopic();
                return;
            }
            case 1: {
                StationSettingPresenter presenter = this.presenter;
                // Once ledReady is true again, later runs do nothing, so the failure is reported
                // only once unless a new change clears the flag.
                if (!presenter.ledReady) {
                    presenter.ledReady = true;
                    presenter.onLedChangeFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                return;
            }
            case 2: {
                StationSettingPresenter presenter = this.presenter;
                // Hides loading, then reports the generic server error through the info failure
                // handler.
                presenter.hideLoading();
                presenter.showInfoFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            default: {
                StationSettingPresenter presenter = this.presenter;
                // volumeReady gives the volume timeout the same once-only guard.
                if (!presenter.volumeReady) {
                    presenter.volumeReady = true;
                    WeApplication.getContext().getString(R.string.sever_connection_error);
                    presenter.onVolumeChangeFailed();
                }
                return;
            }
        }
    }
}
