/*
 * Declares what the alarm silence screen must offer its presenter: control of the loading
 * indicator and outcome callbacks for a mute request. The failure callback carries a code.
 */
package app.device.control;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface AlarmSilenceView extends MvpView {
    /**
     * 显示加载框
     */
    @Override
    void onShowLoading();

    /**
     * 隐藏加载框
     */
    @Override
    void onHideLoading();


    /**
     * 设置成功
     */
    void onSetMuteSuccess();

    /**
     * 设置失败
     */
    void onSetMuteFailed(String code);


    @Override
    Presenter setPresenter();

}
