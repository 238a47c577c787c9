/*
 * Runnable that reports a server connection error to DeviceControlPresenter, with kind choosing
 * the path: 0 only hides loading, 1 fails the light info change, 2 fails the group light switch
 * and 3 fails the group info change.
 */
package app.security2;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.util.ResourceUtils;

public final class ConnectionErrorTask implements Runnable {
    public final DeviceControlPresenter presenter;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                presenter.hideLoading();
                break;
            case 1:
                presenter.onLightInfoFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                break;
            case 2:
                presenter.notifyGroupLightFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                break;
            case 3:
                presenter.onChangeGroupInfoFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                break;
            // Any other kind handles a failed smoke mute: it hides loading, resets the mute state,
            // then tells the view with restart set to true.
            default:
                presenter.hideLoading();
                String errorMessage = WeApplication.getContext().getString(R.string.sever_connection_error);
                presenter.resetMuteState();
                if (presenter.getView() != null) {
                    presenter.getView().onSmokeMuteFailure(errorMessage, true);
                    break;
                }
                break;
        }
    }

    public ConnectionErrorTask(DeviceControlPresenter presenter, int i) {
        kind = i;
        this.presenter = presenter;
    }
}
