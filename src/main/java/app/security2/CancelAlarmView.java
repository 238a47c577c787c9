/*
 * View contract for the alarm-cancel screen: success and failure callbacks plus the MvpView hooks
 * for the presenter and loading state that CancelAlarmPresenter drives.
 */
package app.security2;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface CancelAlarmView extends MvpView {
    void onCancelAlarmFailure(String message);

    void onCancelAlarmSuccess();

    @Override // app.mvp.MvpView
    Presenter setPresenter();

    @Override // app.mvp.MvpView
    void onShowLoading();

    @Override // app.mvp.MvpView
    void onHideLoading();
}
