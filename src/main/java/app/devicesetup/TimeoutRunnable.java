/*
 * Delayed timeout for DeviceShadowPresenter. Type 0 watches an info update, and any other
 * type watches a volume change. It reports failure only while the matching idle flag is still
 * false, which means nothing has completed or reset it. It sets the flag to true first, so a
 * second firing of the same task does nothing.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

public final class TimeoutRunnable implements Runnable {
    public final int taskType;
    public final DeviceShadowPresenter presenter;

    public TimeoutRunnable(DeviceShadowPresenter presenter, int i) {
        taskType = i;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                if (!presenter.updateIdle) {
                    presenter.updateIdle = true;
                    String error = WeApplication.getContext().getString(R.string.sever_connection_error);
                    presenter.updateInfoFailed(error);
                }
                break;
            }
            default: {
                if (!presenter.volumeIdle) {
                    presenter.volumeIdle = true;
                    String error = WeApplication.getContext().getString(R.string.sever_connection_error);
                    presenter.onVolumeChangeFailed();
                }
                break;
            }
        }
    }
}
