/*
 * View contract for a smart-password list screen. The presenter shows and hides loading, then
 * reports either an error message or the query result split into three separate lists.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.result.QuerySmartCodeResult;

import java.util.List;

public interface SmartAddPwdView extends MvpView {
    @Override
    void onHideLoading();

    void onQuerySmartPwdListFailure(String str);

    void onQuerySmartPwdListSuccess(List<QuerySmartCodeResult> list, List<QuerySmartCodeResult> list2, List<QuerySmartCodeResult> list3);

    @Override
    void onShowLoading();

    @Override
    Presenter setPresenter();
}
