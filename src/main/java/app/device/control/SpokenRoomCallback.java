/*
 * Handles the result of the spoken-room shadow write: a failure is passed to
 * Xp02SmrSettingPresenter as a server connection error, and success does nothing, so changingRoom
 * is not cleared on that path.
 */
package app.device.control;

import com.xsense.security.R;

import app.mvp.ResultCallback;

import app.util.ResourceUtils;

public final class SpokenRoomCallback implements ResultCallback<String> {

    public final Xp02SmrSettingPresenter presenter;

    public SpokenRoomCallback(Xp02SmrSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        // nothing to do
    }

    @Override
    public void onFailure(String error) {
        presenter.showRoomChangeFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
    }
}
