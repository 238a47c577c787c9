/*
 * Result of StationSettingPresenter's volume shadow update: success does nothing, and failure calls
 * onVolumeChangeFailed, which restores volumeReady and shows the set-failed tip.
 */
package app.device;

import app.mvp.ResultCallback;
import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

public final class StationUpdateCallback implements ResultCallback<String> {
    public final StationSettingPresenter presenter;

    public StationUpdateCallback(StationSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onFailure(String errorMsg) {
        WeApplication.getContext().getString(R.string.sever_connection_error);
        this.presenter.onVolumeChangeFailed();
    }
}
