/*
 * Runnable that DrivewayInstallTestPresenter posts on a 60-second delay. When it fires, it fails
 * the operation chosen by kind, always using the toast_not_disturb_fail text.
 */
package app.devicesetup;

import app.util.ResourceUtils;

import com.xsense.security.R;

public final class TimeoutTask implements Runnable {
    public final int kind;

    public final DrivewayInstallTestPresenter owner;

    @Override
    public final void run() {
        // The presenter passes 0 for activation, 1 for test start and 2 for test stop; any value
        // other than 0 or 1 ends up in failStopTest.
        switch (kind) {
            case 0:
            {
                DrivewayInstallTestPresenter timeoutTask = owner;
                timeoutTask.failActivate(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                return;
            }
            case 1:
            {
                DrivewayInstallTestPresenter timeoutTask1 = owner;
                timeoutTask1.failStartTest(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
                return;
            }
            default:
            {
                DrivewayInstallTestPresenter timeoutTask2 = owner;
                timeoutTask2.failStopTest(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
            }
        }
    }

    public TimeoutTask(DrivewayInstallTestPresenter drivewayInstallTestPresenter, int i) {
        this.kind = i;
        this.owner = drivewayInstallTestPresenter;
    }
}
