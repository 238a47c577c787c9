package app.devicesetup;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;

/**
 * View interface for smoke alarm RF status and device SN status queries.
 *
 * 烟雾报警器 RF 状态和设备 SN 状态查询的页面接口。
 */
public interface SmokeRfView extends MvpView {

    /**
     * Called when the smoke alarm RF status check succeeds.
     *
     * 烟雾报警器 RF 状态检查成功后回调。
     */
    void onCheckSmokeRFStatusSuccess(String statusDesc);

    /**
     * Called when the smoke alarm RF status check fails.
     *
     * 烟雾报警器 RF 状态检查失败后回调。
     */
    void onCheckSmokeRFStatusFailed(String error);

    /**
     * Called when the device SN status query succeeds.
     *
     * 设备 SN 状态查询成功后回调。
     */
    void onQueryDeviceSnSuccess(QueryDeviceSnStatusResult.ReDataBean data);

    /**
     * Called when the device SN status query fails.
     *
     * 设备 SN 状态查询失败后回调。
     */
    void onQueryDeviceSnFailure(String error);

    /**
     * Called when the presenter starts loading.
     *
     * presenter 开始加载时回调。
     */
    @Override
    void onShowLoading();

    /**
     * Called when the presenter stops loading.
     *
     * presenter 停止加载时回调。
     */
    @Override
    void onHideLoading();

    /**
     * Gets the presenter of this view.
     *
     * 获取该页面的 presenter。
     */
    @Override
    Presenter setPresenter();
}
