/*
 * Holds the GATT service, two characteristic and client configuration descriptor UUIDs as
 * interface constants, each written in the Bluetooth base UUID form.
 */
package app.bluetooth;

import java.util.UUID;

public interface GattUuids {
    UUID UUID_SERVICE                    = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb");
    UUID UUID_CHARACTERISTIC_FF01        = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    UUID UUID_CHARACTERISTIC_FF02        = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    UUID UUID_CLIENT_CONFIG              = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
