package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.result.NoBodyResult;

/**
 * 设置PIN码
 */

public interface PinCodeView extends MvpView {
    //显示加载
    @Override
    void onShowLoading();

    //隐藏加载
    @Override
    void onHideLoading();

    //创建pin码成功
    void createPinCodeSuccess(NoBodyResult result);

    //请求失败
    void createFailure(String msg);

    //实现Presenter
    @Override
    Presenter setPresenter();
}
