/*
 * Callbacks a history screen implements: success with the history list result, failure with a
 * message, and the loading show and hide hooks.
 */
package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.QuerySecurityHistoryListResult;

public interface HistoryView extends MvpView {

    void queryHistorySuccess(QuerySecurityHistoryListResult historyResult);

    void queryFailure(String message);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
