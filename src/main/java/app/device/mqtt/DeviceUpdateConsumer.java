/*
 * A Consumer that serves both outcomes of a device shadow request, chosen by type. Type 0 copies
 * continueAlarm from the received DeviceShadowBean into device. Any other type receives a
 * Throwable. Either way, newDevice is then merged into device with DeviceBean.updateDeviceInfo.
 */
package app.device.mqtt;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

import io.reactivex.functions.Consumer;

public final class DeviceUpdateConsumer implements Consumer {
    public final int type;
    public final DeviceBean device;
    public final DeviceBean newDevice;

    public DeviceUpdateConsumer(DeviceBean deviceBean, DeviceBean deviceBean2, int i) {
        this.type = i;
        this.device = deviceBean;
        this.newDevice = deviceBean2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                DeviceBean device = this.device;
                DeviceBean newDevice = this.newDevice;
                // continueAlarm is set before the merge, so updateDeviceInfo runs with the new
                // value already on device.
                device.setContinueAlarm(((DeviceShadowBean) obj).getContinueAlarm());
                DeviceBean.updateDeviceInfo(device, newDevice);
                return;
            }
            default: {
                DeviceBean device = this.device;
                DeviceBean newDevice = this.newDevice;
                // The error is not inspected. The merge still runs, so device is updated from
                // newDevice even when no shadow arrived.
                Throwable error = (Throwable) obj;
                DeviceBean.updateDeviceInfo(device, newDevice);
                return;
            }
        }
    }
}
