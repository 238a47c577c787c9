package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.result.NoBodyResult;

/**
 * 设置安保服务其它备注信息
 */

public interface RemarksView extends MvpView {
    //显示加载
    @Override
    void onShowLoading();

    //隐藏加载
    @Override
    void onHideLoading();

    //创建其它备注成功
    void createRemarksSuccess(NoBodyResult result);

    //请求失败
    void createFailure(String msg);

    //实现Presenter
    @Override
    Presenter setPresenter();
}
