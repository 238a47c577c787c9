/*
 * Runnable that acts on a DeviceInfoPresenter by its type code. Type 0 reports a set failure
 * once, guarded by its ready flag. Any other type counts one more retry and resubscribes to
 * the sub-device info topic.
 */
package app.device;

import app.log.AppLog;

public final class RetryTask implements Runnable {

    public final int type;
    public final DeviceInfoPresenter presenter;

    public RetryTask(DeviceInfoPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override public final void run() {
        switch (type) {
            case 0: {
                // The flag is set before handleSetFailure() runs, so a later run of any type-0 task
                // for the same presenter does nothing.
                if (!presenter.ready) {
                    presenter.ready = true;
                    presenter.handleSetFailure();
                }
                return;
            }
            default: {
                AppLog.d("重试订阅子设备信息topic..");
                // The count is raised before resubscribing, so the attempt being made is already
                // included in it.
                presenter.retryCount++;
                presenter.subscribeDeviceInfo();
                return;
            }
        }
    }

}
