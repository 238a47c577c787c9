/*
 * Callbacks a station creation screen receives: success, failure with a message, and loading
 * control.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface StationCreateView extends MvpView {
    void onCreateStationFailure(String str);

    void onCreateStationSuccess();

    @Override
    void onHideLoading();

    @Override
    void onShowLoading();

    @Override
    Presenter setPresenter();
}
