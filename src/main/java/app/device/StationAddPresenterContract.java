/*
 * Presenter contract for adding devices under a station. It covers checking an SBS50 version,
 * requesting OTA, preparing shadow and control data and subscribing to a topic. It also supplies
 * device-type menus, default names and follow-up lists keyed by the current type.
 */
package app.device;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;

import java.util.List;

import app.mvp.Presenter;

public interface StationAddPresenterContract extends Presenter {
    void checkSBS50Version(BaseStationBean bean, AddDeviceItem item);

    void initStationShadowBean();

    void initDeviceControlInfo();

    List<AddDeviceItem> getDefaultMenuList();

    String getDefaultDeviceName(String currentType);

    void requestOTA(BaseStationBean bean);

    void subscribeTopic();

    @Override
    void unBindView();

    List<AddDeviceItem> getNextLevelDevices(String currentType);

    List<AddDeviceItem> getContinueAddList(String currentType);
}
