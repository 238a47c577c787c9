package app.devicesetup;

import app.mvp.Presenter;

/**
 * Presenter contract for smoke alarm RF status and device SN status queries.
 *
 * 烟雾报警器 RF 状态和设备 SN 状态查询的 Presenter 接口。
 */
public interface SmokeRfPresenterContract extends Presenter {

    /**
     * Checks the smoke alarm RF status.
     *
     * 检查烟雾报警器 RF 状态。
     */
    void checkSmokeRFStatus(String deviceId, String mac, String baudRate, String gateway);

    /**
     * Queries the status of a device by its SN.
     *
     * 按 SN 查询设备状态。
     */
    void queryDeviceSnStatus(String deviceSn, String productCode);

    /**
     * Detaches the page view.
     *
     * 解除页面视图绑定。
     */
    @Override
    void unBindView();
}
