/*
 * View callbacks for a dispatch screen: the description query delivers a
 * QuerySecurityDispatchDescResult, the alarm query a NoBodyResult, and cancelling a
 * QuerySecurityDispatchCancelResult. queryFailure carries a message for any failed request.
 */
package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchCancelResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchDescResult;

public interface DispatchCancelView extends MvpView {
    void queryDispatchDescSuccess(QuerySecurityDispatchDescResult response);
    void onQueryDispatchAlarmSuccess(NoBodyResult response);
    void onCancelDispatchInfoSuccess(QuerySecurityDispatchCancelResult response);
    void queryFailure(String msg);
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
    @Override
    Presenter setPresenter();
}
