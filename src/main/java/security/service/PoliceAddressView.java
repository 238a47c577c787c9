package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.result.NoBodyResult;

/**
 * 设置报警地址
 */

public interface PoliceAddressView extends MvpView {
    //显示加载
    @Override
    void onShowLoading();

    //隐藏加载
    @Override
    void onHideLoading();

    //创建报警地址成功
    void createPoliceAddressSuccess(NoBodyResult result);

    //请求失败
    void queryFailure(String msg);

    //实现Presenter
    @Override
    Presenter setPresenter();
}
