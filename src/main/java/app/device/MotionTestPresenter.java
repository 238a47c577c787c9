/*
 * Presenter contract for starting a motion test on a device and stopping it.
 */
package app.device;

import app.mvp.Presenter;

public interface MotionTestPresenter extends Presenter {
    void startMotionTesting(String str, String str2);

    void stopMotionTesting();

    @Override
    void unBindView();
}
