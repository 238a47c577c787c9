/*
 * Runs one deferred step of the Wi-Fi join screen, chosen by kind: kind 0 asks the BluFi client to
 * negotiate security, and any other kind calls the activity's pending step.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.WiFiJoinActivity;

import app.log.AppLog;

public final class WiFiJoinRunnable implements Runnable {

    public final WiFiJoinActivity activity;
    public final int kind;
    public WiFiJoinRunnable(WiFiJoinActivity activity2, int kind2) {
        this.kind = kind2;
        this.activity = activity2;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                WiFiJoinActivity activity = this.activity;
                AppLog.d("发送加密指令...");
                // If the client is null when this runs, the security negotiation is silently
                // skipped.
                if (activity.blufiClient != null) {
                    activity.blufiClient.negotiateSecurity();
                    return;
                }
                break;
            default:
                WiFiJoinActivity joinActivity = this.activity;
                joinActivity.sendSwitchCommand();
                break;
        }
    }
}
