/*
 * View callbacks for the security service list screen: a list of QuerySecurityServiceResult, a
 * QuerySecurityDispatchResult for a dispatch query, NoBodyResult replies for starting an emergency
 * dispatch and stopping a dispatch, and queryFailure messages. ServiceListPresenter works with
 * ServiceListView2, whose list callback also takes a trial flag.
 */
package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchResult;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;

import java.util.List;

public interface ServiceListView extends MvpView {
    void queryServiceListInfoSuccess(List<QuerySecurityServiceResult> services);
    void queryDispatchSuccess(QuerySecurityDispatchResult response);
    void onAppEmergencyDispatchInfoSuccess(NoBodyResult response);
    void onStopDispatchInfoSuccess(NoBodyResult response);
    void queryFailure(String msg);
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
    @Override
    Presenter setPresenter();
}
