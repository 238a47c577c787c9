/*
 * Posts the device-list refresh event on the given bus, for MQTT house events after which the
 * shown devices must be reloaded (a camera share cancelled, a voice room updated).
 */
package app.event;

import com.evvera.iot.bean.event.RefreshDeviceEvent;

import org.greenrobot.eventbus.EventBus;

public final class EventBusUtils {

    public static void postEvent(EventBus bus) {
        bus.post(new RefreshDeviceEvent());
    }
}
