/*
 * Presenter contract for checking a smoke alarm's RF status from station, device, master and smoke
 * serials, querying a serial's status, and detaching the view.
 */
package app.device;

import app.mvp.Presenter;

public interface SmokeRfContract extends Presenter {

    /**
     * 查询烟感的RF状态
     */
    void checkSmokeRFStatus(String stationSn, String deviceSn, String masterSn, String smokeSn);

    void queryDeviceSnStatus(String stationSn, String smokeSn);

    /**
     * 取消Fragment 与 Presenter 的关系注入
     */
    @Override
    void unBindView();

}
