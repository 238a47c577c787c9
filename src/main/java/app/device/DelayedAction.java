/*
 * Runnable posted for IrTestPresenterImpl in which kind chooses the job: 0 acts as a timeout that
 * fails the test, and any other value retries the motion-confirm subscription.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.device.mqtt.TopicSubscriber;

public final class DelayedAction implements Runnable {
    public final IrTestPresenterImpl presenter;
    public final int kind;

    public DelayedAction(IrTestPresenterImpl irTestPresenterImpl, int kind) {
        this.kind = kind;
        this.presenter = irTestPresenterImpl;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                IrTestPresenterImpl irTestPresenterImpl = this.presenter;
                // cancelled2 makes the timeout act at most once: the first run sets it and fails
                // the test, and later runs, or a test already cancelled, do nothing.
                if (!irTestPresenterImpl.cancelled2) {
                    irTestPresenterImpl.cancelled2 = true;
                    irTestPresenterImpl.failTest(WeApplication.getContext().getString(R.string.sever_connection_error));
                    return;
                }
                return;
            default:
                IrTestPresenterImpl irTestPresenterImpl2 = this.presenter;
                // retryCount goes up before each resubscribe, so it counts every attempt;
                // stationId, subscribeCallback and confirmListener are read when the task runs,
                // not when it is posted.
                irTestPresenterImpl2.retryCount++;

                TopicSubscriber.getInstance().subscribeMotionConfirm(
                        irTestPresenterImpl2.stationId,
                        irTestPresenterImpl2.subscribeCallback,
                        irTestPresenterImpl2.confirmListener
                );
        }
    }
}
