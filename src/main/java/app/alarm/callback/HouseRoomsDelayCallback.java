/*
 * Applies a chosen delay time for one device in the rooms fragment, either as group info or
 * directly on the device.
 */
package app.alarm.callback;

import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.module.main.content.HouseRoomsFragment;

import app.mvp.FinishWithResultListener;
import app.security2.DeviceControlContract;

public final class HouseRoomsDelayCallback implements FinishWithResultListener {
    public final int type;
    public final HouseRoomsFragment fragment;
    public final DeviceBean bean;
    public HouseRoomsDelayCallback(HouseRoomsFragment fragment, DeviceBean bean, int type) { this.type = type; this.fragment = fragment; this.bean = bean; }

    @Override public final void onFinish(Object obj) { var self = fragment; var item = bean;
                int initialIndex = HouseRoomsFragment.initialIndex;
                // Types 0 and 2 send the time as group info through the presenter cast to
                // DeviceControlContract, while 1 and any other type call changeLightTime. This mapping
                // differs from the devices fragment's callback, where 1 and 2 go to the presenter.
                switch (type) {
                case 0 -> ((DeviceControlContract) self.presenter).changeGroupInfo(LightGroupDesiredBean.getBeanAppTime(item, ((WaterLaterTimeItem) obj).getTime()), item);
                case 1 -> self.changeLightTime((WaterLaterTimeItem) obj, item);
                case 2 -> ((DeviceControlContract) self.presenter).changeGroupInfo(LightGroupDesiredBean.getBeanAppTime(item, ((WaterLaterTimeItem) obj).getTime()), item);
                default -> self.changeLightTime((WaterLaterTimeItem) obj, item);
    }
    }
}
