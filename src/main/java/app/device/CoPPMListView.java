/*
 * View callbacks for a list query that yields strings, plus loading-state hooks and presenter
 * wiring.
 */
package app.device;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface CoPPMListView extends MvpView {
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onQueryCoPPMListSuccess(List<String> list);

    void onQueryCoPPMListFailed(String errMsg);

    @Override
    Presenter setPresenter();
}
