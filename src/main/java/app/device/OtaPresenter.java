/*
 * Presenter contract for OTA firmware updates. One call asks whether a device with the given
 * serial and type supports an update, and another asks for an update to be pushed to it.
 */
package app.device;

import app.mvp.Presenter;

public interface OtaPresenter extends Presenter {

    /**
     * 查询设备是否支持OTA升级
     *
     * @param deviceSn   设备Sn码
     * @param deviceType 设备型号
     */
    void queryOTAVersion(String deviceSn, String deviceType);

    /**
     * 主动请求下发ota升级
     *
     * @param deviceSn   设备Sn码
     * @param deviceType 设备型号
     */
    void requestOTA(String deviceSn, String deviceType);

    @Override
    void unBindView();
}
