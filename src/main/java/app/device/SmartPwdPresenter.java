/*
 * Presenter contract for a device's password screen: loading device detail, deleting a checked or
 * server-side password, and renaming a password for a station.
 */
package app.device;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.QuerySmartCodeResult;

import app.mvp.Presenter;

public interface SmartPwdPresenter extends Presenter {
    @Override
    void unBindView();

    void toServerDeletePwd();

    void realGetDeviceDetailInfo(DeviceBean deviceBean, String stationId);

    void deleteCheckPwd(DeviceBean deviceBean,  String uuid);

    void onModifyPwdName(QuerySmartCodeResult result, String dimension, String stationId);
}
