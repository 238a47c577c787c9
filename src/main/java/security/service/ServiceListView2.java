package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;

import java.util.List;

/**
 * 安保服务列表
 */

public interface ServiceListView2 extends MvpView {
    //显示加载
    @Override
    void onShowLoading();

    //隐藏加载
    @Override
    void onHideLoading();

    //获取服务列表成功
    void queryServiceListInfoSuccess(List<QuerySecurityServiceResult> dataList, String token);

    //请求失败
    void queryFailure(String msg);

    //实现Presenter
    @Override
    Presenter setPresenter();
}
