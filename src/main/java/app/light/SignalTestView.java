/*
 * Screen contract for a signal test: loading state plus success with the test result bean, or
 * failure with a message.
 */
package app.light;

import com.evvera.iot.ams.bean.DrivewaySignalTestBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface SignalTestView extends MvpView {
    @Override
    Presenter setPresenter();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onSignalTestSuccess(DrivewaySignalTestBean bean);

    void onSignalTestFailed(String msg);
}
