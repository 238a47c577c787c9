/*
 * View contract for a CO details screen: the loading indicator, the presenter link, and either the
 * query's result list or its failure message.
 */
package app.device;

import com.evvera.iot.bean.result.QueryCoDetailsResult;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface CoDetailsView extends MvpView {
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();

    void onQueryCoDetailsFailed(String message);

    void onQueryCoDetailsSuccess(List<QueryCoDetailsResult.ReDataBean> pagingBean);
}
