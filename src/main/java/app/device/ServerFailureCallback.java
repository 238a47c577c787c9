/*
 * Result callback for a station call that needs no action on success. Any failure is replaced by
 * the generic server-connection message and passed to the presenter's LED-change failure path.
 */
package app.device;

import app.mvp.ResultCallback;
import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

public final class ServerFailureCallback implements ResultCallback<String> {
    public final StationSettingPresenter presenter;

    public ServerFailureCallback(StationSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onFailure(String errorMsg) {
        this.presenter.onLedChangeFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
    }
}
