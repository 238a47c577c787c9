/*
 * Runs one BlufiConfigManager action, chosen by kind at construction, so a single class can be
 * posted for each provisioning event. Most kinds forward one callback to owner.listener and do
 * nothing when no listener is set. Kinds 1 and 2 drive configuration steps, kind 3 runs the
 * countdown and kind 8 starts security negotiation.
 */
package app.blufi;

import android.os.SystemClock;
import blufi.espressif.BlufiClient;
import app.log.AppLog;
import app.alarm3.LogWriter;

public final class ProvisionStepRunnable implements Runnable {

    public final int kind;
    public final BlufiConfigManager owner;

    public ProvisionStepRunnable(BlufiConfigManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kinds 0 to 8 each have their own case, and any other value falls to the default, which
        // reports a Bluetooth connection success.
        switch (kind) {
            case 0:
                if (owner.listener != null) {
                    owner.listener.onStationConnectWiFiSuccess();
                }
                break;
            case 1:
                owner.startConfigure();
                break;
            case 2:
                owner.sendRegSucc();
                break;
            case 3:
                // Count down once per second until the configuration stops, finishes or runs out of time
                try {
                    // Each pass checks the stop conditions before it sleeps, then decrements
                    // owner.timeOut on this thread and posts the new value to owner.handler.
                    // With timeOut at 3, it posts 2, 1 and 0 about a second apart and then
                    // reports the timeout.
                    do {
                        if (owner.cancelled || owner.configFinished || owner.timeOut <= 0) {
                            // Leaving here skips onConfigureTimeout, including when timeOut
                            // starts at zero or below.
                            return;
                        }
                        SystemClock.sleep(1000L);
                        int remaining = --owner.timeOut;
                        owner.handler.post(new androidx.camera.view.a_2(owner, remaining, 10));
                    } while (owner.timeOut > 0);
                    AppLog.w("蓝牙配网超时...");
                    owner.onConfigureTimeout();
                } catch (Exception e) {
                    // An exception thrown by the loop or the timeout call is only printed, so the
                    // countdown ends without any callback.
                    e.printStackTrace();
                }
                break;
            case 4:
                if (owner.listener != null) {
                    owner.listener.onSearchTimeOut();
                }
                break;
            case 5:
                if (owner.listener != null) {
                    owner.listener.onStepTimeOut("");
                }
                break;
            case 6:
                if (owner.listener != null) {
                    owner.listener.onNotLocationPermission();
                }
                break;
            case 7:
                if (owner.listener != null) {
                    owner.listener.onConnectBluetoothTimeOut();
                }
                break;
            case 8:
                LogWriter.getInstance().addLog("Send security msg...");
                BlufiClient client = owner.blufiClient;
                // With no client, the security step is silently skipped.
                if (client != null) {
                    client.negotiateSecurity();
                }
                break;
            default:
                if (owner.listener != null) {
                    owner.listener.onConnectBluetoothSuccess();
                }
                break;
        }
    }
}
