/*
 * Delayed tasks for StationPresenter3, with type selecting the action: 0 retries the station info
 * subscription, 1 handles a mute timeout, 2 reports an audio failure, and any other value handles
 * a sound timeout. Flags on the presenter make the mute and sound timeouts report only once.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.log.AppLog;

public final class StationSubscribeRetryTask implements Runnable {
    public final int type;
    public final StationPresenter3 presenter;

    public StationSubscribeRetryTask(StationPresenter3 stationPresenter3, int i) {
        this.type = i;
        this.presenter = stationPresenter3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                StationPresenter3 presenter = this.presenter;
                AppLog.d("重试订阅基站信息topic..");
                // Counted on the presenter before each resubscription attempt.
                presenter.retryCount++;
                presenter.subscribeStationInfo();
                return;
            }
            case 1: {
                StationPresenter3 presenter = this.presenter;
                // Once muteTimedOut is true, later runs do nothing, so the failure is reported
                // only once unless something resets the flag.
                if (!presenter.muteTimedOut) {
                    presenter.muteTimedOut = true;
                    presenter.onMuteFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                return;
            }
            case 2: {
                StationPresenter3 presenter = this.presenter;
                // Hides loading, then reports the generic server error through the audio failure
                // handler.
                presenter.hideLoading();
                presenter.onAudioFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            default: {
                StationPresenter3 presenter = this.presenter;
                // soundTimedOut gives the sound timeout the same once-only guard.
                if (!presenter.soundTimedOut) {
                    presenter.soundTimedOut = true;
                    WeApplication.getContext().getString(R.string.sever_connection_error);
                    presenter.onSoundTimeout();
                }
                return;
            }
        }
    }
}
