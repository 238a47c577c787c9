/*
 * Callbacks the mode details screen implements so the presenter can report each query or update as
 * a success, or as a failure with a message, and can show or hide the loading animation around
 * those requests.
 */
package app.security.mode;

import com.evvera.iot.bean.shadow.ModeDeviceShadowBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface ModeDetailsView extends MvpView {

    /**
     * 获取安防模式详情成功回调
     */
    void onQueryModeDetailsSuccess(ModeDeviceShadowBean result);

    /**
     * 获取安防模式详情失败回调
     */
    void onQueryModeDetailsFailure(String msg);

    /**
     * 请求修改安防模式详情成功回调
     */
    void onUpdateModeDetailsSuccess();

    /**
     * 请求修改安防模式详情失败回调
     */
    void onUpdateModeDetailsFailure(String msg);

    @Override
    public Presenter setPresenter();

    /**
     * 展示加载动画
     */
    @Override
    public void onShowLoading();

    /**
     * 隐藏加载动画
     */
    @Override
    public void onHideLoading();
}
