/*
 * Either forwards text to the controller's listener or performs one Wi-Fi connection check. Kind 0
 * passes text as a status message, kind 1 passes it as the configured mac, and every other kind
 * treats it as the SSID to check. The check branch counts attempts in controller.wifiCheckCount
 * and turns a long run of attempts into a connect failure.
 */
package app.device.station;

public final class StatusRunnable implements Runnable {
    public final int kind;
    public final ConfigController controller;
    public final String text;
    public StatusRunnable(ConfigController controller, String str, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConfigController controller = this.controller;
                String str = this.text;
                ConfigListener listener = controller.listener;
                if (listener != null) {
                    listener.onUpdateStatus(str);
                    return;
                }
                return;
            case 1:
                ConfigController controller2 = this.controller;
                String mac = this.text;
                ConfigListener listener2 = controller2.listener;
                if (listener2 != null) {
                    listener2.onConfigSuccess(mac);
                    return;
                }
                return;
            default:
                ConfigController controller3 = this.controller;
                String ssid = this.text;
                // Checks while the count is at most 60. Starting from 0, that allows 61 checks;
                // the run after that resets the count to 0 and reports onConnectFailed with the
                // SSID in the message.
                if (controller3.wifiCheckCount <= 60) {
                    controller3.checkWifiConnected(ssid);
                    controller3.wifiCheckCount++;
                    // From the sixth check on (count above 5 after incrementing), the SSID error
                    // is shown again on every run until configuration finishes.
                    if (controller3.wifiCheckCount > 5 && !controller3.isConfigFinished) {
                        ConfigListener listener3 = controller3.listener;
                        if (listener3 != null) {
                            listener3.onShowAPConnectSsidError();
                            return;
                        }
                        return;
                    }
                    return;
                }
                controller3.wifiCheckCount = 0;
                controller3.onConnectFailed("Unable to connect to WiFi " + ssid);
                return;
        }
    }
}
