/*
 * Callbacks a motion test screen receives: test start success or failure, motion detected, and
 * loading control.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface MotionTestView extends MvpView {
    @Override
    void onHideLoading();

    void onMotionDetected();

    @Override
    void onShowLoading();

    void onStartTestFailed(String str);

    void onStartTestSuccess();

    @Override
    Presenter setPresenter();
}
