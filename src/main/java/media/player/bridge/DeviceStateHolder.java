/*
 * Mutable holder for a device state value, null until assigned.
 */
package media.player.bridge;

import com.a4x.player.A4xCommonEntity;

public final class DeviceStateHolder {
    public A4xCommonEntity.DeviceState value;

    public DeviceStateHolder() {
    }
}
