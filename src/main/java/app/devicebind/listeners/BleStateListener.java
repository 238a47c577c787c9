/*
 * Reacts to BLE Wi-Fi state changes by unregistering from the manager once a connection attempt
 * fails.
 */
package app.devicebind.listeners;

import com.ai.addxbind.devicebind.bluetooth.BleWifiManager;
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher;
import kotlin.jvm.internal.Intrinsics;

public final class BleStateListener implements BleWifiManager.OnStateChangeListener {
    @Override // com.ai.addxbind.devicebind.bluetooth.BleWifiManager.OnStateChangeListener
    public void onStateChange(BleWifiManager.State state, DeviceSearcher.ScanData scanData) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only CONNECTING_FAILED has an effect; every other state, including CONNECTING_SUCCESS,
        // leaves the registration in place.
        if (state == BleWifiManager.State.CONNECTING_FAILED) {
            BleWifiManager.Companion.getINSTANCE().unregisterListener();
        } else {
            BleWifiManager.State state2 = BleWifiManager.State.CONNECTING_SUCCESS;
        }
    }
}
