/*
 * View callbacks for muting a smoke alarm through dispatch and for the result of cancelling a
 * dispatch.
 */
package app.security2;

import com.evvera.iot.bean.result.QuerySecurityDispatchCancelResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface SmokeDispatchView extends MvpView {
    void onSmokeMuteSuccess();
    void onSmokeMuteFailure(String msg, boolean mute);
    void onCancelDispatchInfoSuccess(QuerySecurityDispatchCancelResult result);
    @Override
    Presenter setPresenter();
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
}
