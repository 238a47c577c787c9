/*
 * Receives the motion-test shadow topics for an IrTestPresenterImpl and turns them into view
 * callbacks. A confirm with testIR "1" ends the start phase, and a change with isMoved "1" reports
 * motion. The same class serves as both listeners and shares the presenter's cancelled2 flag,
 * handler and timeout task.
 */
package app.device;

import com.evvera.iot.bean.shadow.MotionChangeShadowBean;
import com.evvera.iot.bean.shadow.MotionConfirmShadowBean;

import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;

public final class MotionShadowListener implements TopicSubscriber.MotionConfirmListener, TopicSubscriber.MotionChangeListener {
    public final IrTestPresenterImpl presenter;

            @Override
            public void onConfirm(MotionConfirmShadowBean confirmShadow) {
                AppLog.d("收到子设备修改配置信息的影子Topic回调..");
                // cancelled2 lets only the first confirm through. Later confirms, or one that
                // arrives after the subscribe retries gave up, are ignored.
                if ("1".equals(confirmShadow.getTestIR()) && !presenter.cancelled2) {
                    presenter.cancelled2 = true;
                    // Removing the pending timeout stops it from acting on a test that has already
                    // started.
                    presenter.handler.removeCallbacks(presenter.timeoutTask);
                    if (!presenter.isCancel()) {
                        presenter.hideLoading();
                        if (presenter.getView() != null) {
                            presenter.getView().onStartTestSuccess();
                        }
                    }
                }
            }

            @Override
            public void onChange(MotionChangeShadowBean changeShadow) {
                // Motion is reported only while a view is bound.
                if ("1".equals(changeShadow.getIsMoved()) && presenter.getView() != null) {
                    presenter.getView().onMotionDetected();
                }
            }

    public MotionShadowListener(IrTestPresenterImpl presenter1) {
        presenter = presenter1;
    }
}
