/*
 * Runnable posted for DeviceConnectActivity2 that does one of two jobs chosen by mode. Mode 0
 * advances the activity's countdown. Any other mode requests auth from UserSession, and
 * DeviceConnectAuthCallback then sends the station an add-device shadow request.
 */
package app.device.listener;

import app.net.UserSession;

import com.evvera.iot.module.setting.device.content.DeviceConnectActivity2;

public final class DeviceConnectAuthRunnable implements Runnable {
    public final int mode;
    public final DeviceConnectActivity2 activity;

    public DeviceConnectAuthRunnable(DeviceConnectActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (mode == 0) {
            activity.tickCountdown();
        } else {
            UserSession.obtainAuth(new DeviceConnectAuthCallback(activity));
        }
    }
}
