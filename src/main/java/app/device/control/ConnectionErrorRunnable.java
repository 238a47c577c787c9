/*
 * Runs when a delayed server timeout fires for Xp02SmrSettingPresenter. Type 0 ends a pending
 * volume change; any other type fails the pending room change with the connection error text.
 */
package app.device.control;

import com.xsense.security.R;

import app.util.ResourceUtils;

/**
 * 服务器连接超时处理：type 为 0 时处理音量修改，其余处理房间修改
 */
public final class ConnectionErrorRunnable implements Runnable {
    public final int type;
    public final Xp02SmrSettingPresenter presenter;

    public ConnectionErrorRunnable(Xp02SmrSettingPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // volumeIdle being true means no volume change is pending, so a late timeout does
                // nothing. Setting it before the failure is shown makes a second run a no-op.
                if (presenter.volumeIdle) {
                    return;
                }
                presenter.volumeIdle = true;
                ResourceUtils.getStringById(R.string.sever_connection_error);
                presenter.showVolumeChangeFailure();
                break;
            default:
                presenter.showRoomChangeFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                break;
        }
    }
}
