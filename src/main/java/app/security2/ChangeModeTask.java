/*
 * Runnable that carries four separate jobs for the main screen presenter, chosen by the type given
 * at construction. Type 0 handles a timeout while the station's security mode is being changed,
 * type 1 queries the latest privacy data unless the presenter is cancelled, and type 2 refreshes
 * privacy. Any other type fetches the OTA thing shadow of the first station in the account's list.
 */
package app.security2;

import app.alarm3.AccountDataStore;
import app.house.StationControlManager;
import app.log.AppLog;
import app.util.CheckUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.module.main.content.MainActivity;
import com.xsense.security.R;

import java.util.List;

public final class ChangeModeTask implements Runnable {
    public final int type;
    public final MainPresenter presenter;

    public ChangeModeTask(MainPresenter mainPresenter, int i) {
        this.type = i;
        this.presenter = mainPresenter;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    MainPresenter presenter = this.presenter;
                    AppLog.w("\u4fee\u6539\u5f53\u524d\u57fa\u7ad9\u5b89\u9632\u6a21\u5f0f\u8d85\u65f6...");
                    AppLog.d("\u4fee\u6539\u5f53\u524d\u57fa\u7ad9\u5b89\u9632\u6a21\u5f0f\u8d85\u65f6...");
                    // A change already marked finished only gets logged, so the timeout path
                    // cannot report an error for a change that has completed.
                    if (presenter.modeEventReceived) {
                        AppLog.d("\u4fee\u6539\u5f53\u524d\u57fa\u7ad9\u5b89\u9632\u6a21\u5f0f\u8d85\u65f6 isChangeModeFinish...");
                    } else {
                        presenter.cancelCountDown();
                        // The mode-change flag is cleared even when the presenter is cancelled;
                        // only the error message depends on isCancel.
                        MainActivity.isChangingMode = false;
                        if (!presenter.isCancel()) {
                            // Marked finished before the error is shown, so running this task
                            // again takes the log-only branch above.
                            presenter.modeEventReceived = true;
                            presenter.notifyUpdateModesFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
                        }
                    }
                    return;
                }
            case 1:
                {
                    MainPresenter presenter = this.presenter;
                    if (!presenter.isCancel()) {
                        presenter.configRepo.queryLatestPrivacy(new PrivacyUpdateCallback(presenter));
                    }
                    return;
                }
            case 2:
                this.presenter.onQueryAllInfoServerFinish2();
                return;
            default:
                {
                    MainPresenter presenter = this.presenter;
                    List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
                    // A null or empty station list skips the query; only the first station is ever
                    // checked.
                    if (!CheckUtils.isEmpty(stationList)) {
                        StationControlManager.getOTAThingShadow(stationList.get(0).getStationSn(), new FirmwareUpdateCallback(presenter));
                    }
                    return;
                }
        }
    }
}
