/*
 * Delayed task for SubDeviceSignalTestPresenter: type 0 reports a device-info failure, and any other type
 * reports a signal-test failure, both with the do-not-disturb failure string.
 */
package app.devicesetup;

import app.util.ResourceUtils;
import com.xsense.security.R;

public final class ToastRunnable implements Runnable {
    public final int type;
    public final SubDeviceSignalTestPresenter presenter;

    public ToastRunnable(SubDeviceSignalTestPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                presenter.failDeviceInfo(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                break;
            default:
                presenter.failSignalTest(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                break;
        }

    }
}
