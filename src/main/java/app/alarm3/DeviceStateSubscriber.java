/*
 * When subscribed, passes one value to the subscriber. For index 0 the value is the station shadow
 * queried by the device serial, and otherwise it is the light found by the device's station id and
 * group id. Only onNext is called.
 */
package app.alarm3;

import com.evvera.iot.bean.result.DeviceBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.database3.ManagerHolder;
import app.device.sync.LightGroupService;

public final class DeviceStateSubscriber implements ObservableOnSubscribe {
    // 0: emits the station shadow, otherwise the single light of the device's group
    public final int index;
    public final DeviceBean device;

    public DeviceStateSubscriber(DeviceBean device, int index) {
        this.index = index;
        this.device = device;
    }

    @Override
    public void subscribe(ObservableEmitter sub) {
        // The query runs on the thread that subscribes, and each subscription makes exactly one
        // onNext call.
        switch (index) {
            case 0:
                sub.onNext(ManagerHolder.getDeviceShadowManager().queryStationShadowBean(device.getDeviceSn()));
                return;
            default:
                sub.onNext(LightGroupService.queryOnlyLight(device.getStationId(), device.getGroupId()));
                return;
        }
    }
}
