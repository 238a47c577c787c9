/*
 * Declares what a device detail screen asks of its presenter: cached and server chart data, a
 * topic subscription for a device under a station, and starting and stopping the temperature data
 * sync task.
 */
package app.devicesetup;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;

import app.mvp.Presenter;

public interface DeviceDetailPresenter extends Presenter {

    /**
     * 加载缓存数据用于展示
     */
    void loadCache(String strSerial);

    /**
     * 查询图表数据接口
     */
    void queryChartServer(HouseBean stationBean, DeviceBean deviceBean);

    void subscribeTopic(String stationSerialNumber, String deviceSn);

    void startSyncTempDataTask(DeviceBean newDeviceBean);

    /**
     * 停止温度数据同步
     */
    void stopSyncTempDataTask();

    @Override
    void unBindView();
}
