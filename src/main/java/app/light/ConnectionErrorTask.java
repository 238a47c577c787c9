/*
 * Runnable that reports the sever_connection_error text to a LightSchedulePresenterImpl. Type 0 fails
 * a schedule change, and any other type fails a schedule delete.
 */
package app.light;

import com.xsense.security.R;

import app.util.ResourceUtils;

/**
 * 与服务器连接异常
 */
public final class ConnectionErrorTask implements Runnable {

    public final int type;

    public final LightSchedulePresenterImpl presenter;

    public ConnectionErrorTask(LightSchedulePresenterImpl presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Only 0 is tested, so every other type value takes the delete path.
        switch (type) {
            case 0:
                presenter.changeScheduleFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                break;
            default:
                presenter.deleteScheduleFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
        }
    }
}
