/*
 * Screen callbacks for a smart code list: a successful query delivers permanent and time-limited
 * codes as two separate lists, and a failure delivers one error message.
 */
package app.device;

import com.evvera.iot.bean.result.QuerySmartCodeResult;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface SmokePwdListView extends MvpView {

    @Override
    Presenter setPresenter();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onQuerySmartPwdListSuccess(List<QuerySmartCodeResult> permanentCodeList,
                                    List<QuerySmartCodeResult> timeLimitCodeList);

    void onQuerySmartPwdListFailed(String err);
}
