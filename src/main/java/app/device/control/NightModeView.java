/*
 * Declares the callbacks the night mode screen receives from its presenter: control of the loading
 * indicator and the success or failure of a query and of a change. Failures carry a code string;
 * successes carry the night mode item.
 */
package app.device.control;

import com.evvera.iot.module.xp02sm.helper.XP02SMRNightModeItem;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface NightModeView extends MvpView {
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
     * 获取夜晚模式失败
     */
    void onQueryModeFailed(String code);

    /**
     * 获取夜晚模式成功
     */
    void onQueryModeSuccess(XP02SMRNightModeItem queryBean);

    /**
     * 修改夜晚模式成功
     */
    void onChangeModeSuccess(XP02SMRNightModeItem queryBean);

    /**
     * 修改夜晚模式失败
     */
    void onChangeModeFailed(String code);



    @Override
    Presenter setPresenter();

}
