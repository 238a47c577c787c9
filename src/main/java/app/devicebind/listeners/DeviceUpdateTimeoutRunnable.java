/*
 * Runs one of two deferred actions on the device update screen. Mode 0 handles the app-side
 * timeout: it marks the update inactive, records the end reason, reports a failed result with the
 * last progress, and then continues as if binding succeeded. Any other mode only continues to the
 * bind-success step.
 */
package app.devicebind.listeners;

import com.ai.addxbind.devicebind.ui.DeviceUpdateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceUpdateTimeoutRunnable implements Runnable {
    // Selects which of the actions this runnable performs.
    public final int mode;
    public final DeviceUpdateActivity activity;

    public DeviceUpdateTimeoutRunnable(DeviceUpdateActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DeviceUpdateActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // isActive and endWay are updated before the report and the success notification
                // run, so both calls already see the timeout state.
                host.isActive = false;
                host.endWay = "appTimeOut";
                host.reportUpdateResult(false, host.progress);
                host.notifyBindSuccess();
                return;
            }
            default: {
                DeviceUpdateActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.notifyBindSuccess();
                return;
            }
        }
    }
}
