/*
 * View contract that receives whether a station needs an upgrade, or why the check failed, along
 * with loading state.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface StationVersionView extends MvpView {
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();

    void onCheckStationVersionResult(boolean isUpgrade);

    void onCheckStationVersionFailed(String message);
}
