/*
 * View contract for automation screens: it shows and hides loading, and has a success and a
 * failure callback for querying, creating, deleting and updating automations. Failures carry an
 * error string, and a successful create returns the created AutomationInfoBean.
 */
package app.security2;

import com.evvera.iot.bean.result.AutomationInfoBean;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface AutomationView extends MvpView {

    @Override
    void onHideLoading();

    @Override
    void onShowLoading();

    void onQueryAutomationListSuccess(List<AutomationInfoBean> list);

    void onQueryAutomationListFailure(String errorStr);

    void onCreateAutomationSuccess(AutomationInfoBean automationInfoBean);

    void onCreateAutomationFailure(String errorStr);

    void onDeleteAutomationSuccess();

    void onDeleteAutomationFailure(String errorStr);

    void onUpdateAutomationSuccess();

    void onUpdateAutomationFailure(String errorStr);

    @Override
    Presenter setPresenter();

}
