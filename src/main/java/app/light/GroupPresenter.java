/*
 * Declares what a light group screen asks of its presenter: changes to single lights, group
 * on/off, group info, name, delete and bind, plus MQTT topic subscription for a device.
 */
package app.light;

import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightShadowBean;

import app.mvp.Presenter;

public interface GroupPresenter extends Presenter {
    void changeInfo(LightShadowBean desired, DeviceBean item);

    void subscribeTopic(DeviceBean device);

    void changeLightOnOff(DeviceBean item);

    void queryLightList(DeviceBean device);

    /**
     * Takes plain station and device ids rather than a DeviceBean, unlike the other queries.
     */
    void queryOtherGroupLights(String stationId, String deviceSn);

    void changeGroupInfo(LightGroupDesiredBean desired);

    void changeGroupLightOnOff(String groupId);

    void changeGroupName(DeviceBean department);

    void deleteGroup(DeviceBean device);

    void bindGroup(LightGroupItem lightGroupItem);

    @Override
    void unBindView();
}
