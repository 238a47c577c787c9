/*
 * View callbacks for one security service. It receives the service description as a
 * QuerySecurityServiceResult and the dispatch description as a QuerySecurityDispatchDescResult. It
 * also receives NoBodyResult replies for automatic dispatch and unsubscribing, and messages
 * through addDevicePwdFailure.
 */
package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchDescResult;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;

public interface ServiceView extends MvpView {
    void queryServiceDescInfoSuccess(QuerySecurityServiceResult response);
    void autoDispatchServiceSuccess(NoBodyResult response);
    void unsubscribeServiceSuccess(NoBodyResult response);
    void queryDispatchDescSuccess(QuerySecurityDispatchDescResult response);
    void addDevicePwdFailure(String msg);
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
    @Override
    Presenter setPresenter();
}
