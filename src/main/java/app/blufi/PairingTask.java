/*
 * Runs one step of a BlufiSmokeConfigurator provisioning session, chosen by kind, so one Runnable
 * class can be posted for every event. Most kinds forward to a ProvisionCallback method and do
 * nothing when no callback is set. The others call back into the session to send configuration,
 * send registration success, start a shadow query or negotiate security, and kind 4 runs a
 * blocking countdown.
 */
package app.blufi;

import blufi.espressif.BlufiClient;
import app.alarm3.LogWriter;

public final class PairingTask implements Runnable {
    public final int kind;
    public final app.blufi.BlufiSmokeConfigurator session;
    @Override public final void run() {
        // Kinds 0 to 9 each have a branch; any other value reports a Bluetooth connection success.
        switch (kind) {
        case 0: {
            app.blufi.ProvisionCallback provisionCallback = session.callback;
            if (provisionCallback != null) {
                provisionCallback.onStationConnectWiFiSuccess();
            }
            break;
        }
        case 1: {
            session.sendConfig();
            break;
        }
        case 2: {
            app.blufi.BlufiSmokeConfigurator configurator = session;
            // A cancelled session, or one with no category, issues no shadow query.
            boolean cancelled = configurator.cancelled;
            boolean noCategory = false;
            if (cancelled) {
                break;
            }
            if (configurator.category == null) {
                noCategory = true;
            }
            if (noCategory) {
                break;
            }
            // The thing name is the category followed by the station sn, so "X" and "123" give
            // "X123". The reply goes to WifiRegisterCallback, which may schedule a further query.
            String thingName = configurator.category + configurator.stationSn;
            app.log.AppLog.i("添加WIFI烟感 主动查询WiFi烟感设备注册影子 thingName: " + thingName);
            app.account.IotShadowClient.newClient().getThingShadow(thingName, "register", new app.blufi.WifiRegisterCallback(configurator));
            break;
        }
        case 3: {
            session.sendRegSucc();
            break;
        }
        case 4: {
            app.blufi.BlufiSmokeConfigurator configurator = session;
            try {
                // Counts timeOut down once per second while the session is neither cancelled nor
                // finished, posting each remaining value to the session handler; SystemClock.sleep
                // blocks the running thread the whole time. With timeOut 3 it posts 2, 1 and 0,
                // then calls onConfigureTimeout once. A cancel or finish stops the loop with no
                // timeout call, and a timeOut already at 0 or below exits at once.
                while (true) {
                    if (!(!configurator.cancelled && (!configurator.configFinished) && configurator.timeOut > 0)) {
                        break;
                    } else {
                        android.os.SystemClock.sleep(1000);
                        int remaining = configurator.timeOut - 1;
                        configurator.timeOut = remaining;
                        configurator.handler.post(new androidx.camera.view.a_2(configurator, remaining, 12));
                        if (configurator.timeOut > 0) {
                            continue;
                        }
                        app.log.AppLog.w("蓝牙配网超时...");
                        configurator.onConfigureTimeout();
                    }
                    break;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            break;
        }
        case 5: {
            app.blufi.BlufiSmokeConfigurator configurator = session;
            app.blufi.ProvisionCallback provisionCallback = configurator.callback;
            if (provisionCallback != null) {
                provisionCallback.onStepTimeOut(configurator.traceLog);
            }
            break;
        }
        case 6: {
            app.blufi.ProvisionCallback provisionCallback = session.callback;
            if (provisionCallback != null) {
                provisionCallback.onSearchTimeOut();
            }
            break;
        }
        case 7: {
            app.blufi.ProvisionCallback provisionCallback = session.callback;
            if (provisionCallback != null) {
                provisionCallback.onNotLocationPermission();
            }
            break;
        }
        case 8: {
            app.blufi.ProvisionCallback provisionCallback = session.callback;
            if (provisionCallback != null) {
                provisionCallback.onConnectBluetoothTimeOut();
            }
            break;
        }
        case 9: {
            app.blufi.BlufiSmokeConfigurator configurator = session;
            // The log entry is written even when blufiClient is null and no negotiation starts.
            LogWriter.getInstance().addLog("Send security msg...");
            BlufiClient client = configurator.blufiClient;
            if (client != null) {
                client.negotiateSecurity();
            }
            break;
        }
        default: {
            app.blufi.ProvisionCallback provisionCallback = session.callback;
            if (provisionCallback != null) {
                provisionCallback.onConnectBluetoothSuccess();
            }
            break;
        }
        }
    }
    public PairingTask(app.blufi.BlufiSmokeConfigurator session, int kind) {
        this.kind = kind;
        this.session = session;
    }
}
