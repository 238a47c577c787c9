/*
 * Declares the screen callbacks for keypad codes: loading on and off, the result or error message
 * of a code query, and the presenter hookup.
 */
package app.device;

import com.evvera.iot.bean.result.QueryKeypadCodeResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface KeypadCodeListView extends MvpView {
    void onQueryCodesFailure(String string);

    void onQueryCodesSuccess(QueryKeypadCodeResult queryKeypadCodeResult);

    @Override
    void onHideLoading();

    @Override
    void onShowLoading();

    @Override
    Presenter setPresenter();
}
