/*
 * View contract for smoke-mute screens: show and hide loading, a failure with a message and a
 * retry flag, and success carrying the mute report.
 */
package app.security2;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.shadow.SmokeMuteUpShadowBean;

public interface SmokeMuteView extends MvpView {
    @Override
    void onHideLoading();

    @Override
    void onShowLoading();

    void onSmokeMuteFailure(String message, boolean needRetry);

    void onSmokeMuteSuccess(SmokeMuteUpShadowBean smokeMuteUpShadowBean);

    @Override
    Presenter setPresenter();
}
