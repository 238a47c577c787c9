/*
 * Callbacks a light device screen implements to receive a confirmed info change, later shadow
 * updates and change failures, plus the presenter and loading hooks from MvpView.
 */
package app.light;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.shadow.LightShadowBean;

public interface LightInfoView extends MvpView
{
    void onChangeInfoSuccess(LightShadowBean lightShadowBean);

    void onDeviceInfoUpdate(LightShadowBean lightShadowBean);

    void onChangeInfoFailure(String msg);

    @Override
    Presenter setPresenter();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();
}
