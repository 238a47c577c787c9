/*
 * A delayed Runnable for StationPresenter that works like RetrySubscribeTask but numbers its
 * actions differently. Code 0 reports a station-info failure with the server-connection text. Code
 * 1 logs, increments retryCount and calls subscribeInfoTopic. Any other code handles a volume failure.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.log.AppLog;

public final class RetryStationSubscribeTask implements Runnable {
    public final int action;
    public final StationPresenter owner;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                StationPresenter stationPresenter = owner;
                stationPresenter.showStationInfoFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            case 1:
                StationPresenter stationPresenter2 = owner;
                AppLog.d("重试订阅基站信息topic..");
                stationPresenter2.retryCount++;
                stationPresenter2.subscribeInfoTopic();
                return;
            default:
                StationPresenter stationPresenter3 = owner;
                // The failure is raised only while volumeIdle is still false, and the flag is set
                // first, so running the task a second time reports nothing.
                if (!stationPresenter3.volumeIdle) {
                    stationPresenter3.volumeIdle = true;
                    stationPresenter3.onVolumeFailure();
                    return;
                }
                return;
        }
    }

    public RetryStationSubscribeTask(StationPresenter ownerPresenter, int actionCode) {
        this.action = actionCode;
        this.owner = ownerPresenter;
    }
}
