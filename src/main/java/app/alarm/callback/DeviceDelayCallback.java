/*
 * Receives a chosen delay time for one device and applies it, either to the device itself through
 * the fragment or as group info through the presenter.
 */
package app.alarm.callback;

import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.module.main.content.HouseDevicesFragment;

import app.mvp.FinishWithResultListener;
import app.security2.DeviceControlContract;

public final class DeviceDelayCallback implements FinishWithResultListener {
    public final int type;
    public final HouseDevicesFragment fragment;
    public final DeviceBean bean;
    public DeviceDelayCallback(HouseDevicesFragment fragment, DeviceBean bean, int type) { this.type = type; this.fragment = fragment; this.bean = bean; }

    @Override public final void onFinish(Object obj) { var self = fragment; var item = bean;
        int initialIndex = HouseDevicesFragment.DEFAULT_MODE;
        // Types 1 and 2 send the time as group info through the presenter cast to
        // DeviceControlContract, while 0 and any other type apply it to the single device. obj must be
        // a WaterLaterTimeItem, or the cast throws.
        switch (type) {
        case 0 -> self.changeLightTime((WaterLaterTimeItem) obj, item);
        case 1 -> ((DeviceControlContract) self.presenter).changeGroupInfo(LightGroupDesiredBean.getBeanAppTime(item, ((WaterLaterTimeItem) obj).getTime()), item);
        case 2 -> ((DeviceControlContract) self.presenter).changeGroupInfo(LightGroupDesiredBean.getBeanAppTime(item, ((WaterLaterTimeItem) obj).getTime()), item);
        default -> self.changeLightTime((WaterLaterTimeItem) obj, item);
        }
    }
}
