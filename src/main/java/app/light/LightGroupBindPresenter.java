/*
 * Presenter contract for binding lights to groups: querying a device's groups, binding or
 * declining a group item, and subscribing with an effective time.
 */
package app.light;

import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.DeviceBean;

import app.mvp.Presenter;

public interface LightGroupBindPresenter extends Presenter {

    void notAddGroup(LightGroupItem model);

    void queryGroup(DeviceBean device, boolean start);

    void bindGroup(LightGroupItem model);

    void subscribeTopic(String effectiveTime);

    @Override
    void unBindView();
}
