/*
 * Carries one step of the station configuration flow as a Runnable; kind picks which
 * ConfigController action or ConfigListener callback runs. Kinds 2 and 6 are countdown loops that
 * sleep one second per tick, block their thread and post progress through controller.handler. The
 * AP loop posts a kind-11 runnable when it times out. Listener kinds do nothing when
 * controller.listener is null. The other kinds call into the controller to start, resend or
 * confirm a configuration step.
 */
package app.device.station;

import android.os.SystemClock;

import com.xsense.security.R;

import java.util.Objects;

import app.alarm3.LogWriter;
import app.log.AppLog;
import app.util.ResourceUtils;

public final class ConfigRunnable implements Runnable {
    /**
     * Selects the branch of run. Kinds 0 to 16 are handled explicitly; any other value falls to
     * default, which sends a confirm just like kinds 14 and 15.
     */
    public final int kind;
    public final ConfigController controller;
    public ConfigRunnable(ConfigController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 9 both deliver onSimpleMac. Every listener kind returns silently
                // when no listener is set.
                ConfigListener macListener = this.controller.listener;
                if (macListener != null) {
                    macListener.onSimpleMac();
                    return;
                }
                return;
            case 1:
                this.controller.sendRegSucc();
                return;
            case 2:
                ConfigController controller2 = this.controller;
                Objects.requireNonNull(controller2);
                try {
                    // AP config countdown, one tick per second
                    while (!controller2.cancelled && !controller2.isConfigFinished && controller2.apTimeOut > 0) {
                        // Each tick blocks the running thread for one second, so the whole loop
                        // can hold it for up to apTimeOut seconds. Cancelled and isConfigFinished
                        // are checked once per tick, so a stop request takes effect within a
                        // second.
                        SystemClock.sleep(1000);
                        controller2.apTimeOut = controller2.apTimeOut - 1;
                        // Posts the new remaining count after each decrement; starting from
                        // apTimeOut 3, the posted values are 2, 1, then 0.
                        controller2.handler.post(new androidx.camera.view.a_2(controller2, controller2.apTimeOut, 7));
                        if (controller2.apTimeOut <= 0) {
                            AppLog.w("AP配网超时.");
                            LogWriter.getInstance().addLog("AP config timeout.");
                            // On reaching 0, unless cancelled, it marks the AP flow stopped and
                            // finished and restores apTimeOut to 60 for a later run. It then
                            // closes the UDP client and posts kind 11 so onApConfigTimeout reaches
                            // the listener. If cancelled, apTimeOut stays at 0.
                            if (!controller2.cancelled) {
                                controller2.APConfigure = false;
                                controller2.isConfigFinished = true;
                                controller2.apTimeOut = 60;
                                controller2.closeUdpClient();
                                controller2.handler.post(new ConfigRunnable(controller2, 11));
                            }
                        }
                    }
                    return;
                } catch (Exception e2) {
                    // Any exception ends the countdown here without posting a timeout.
                    e2.printStackTrace();
                    return;
                }
            case 3:
                ConfigController failController = this.controller;
                ConfigListener configListener2 = failController.listener;
                if (configListener2 != null) {
                    configListener2.onConfigFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                    return;
                }
                return;
            case 4:
                ConfigListener timeoutListener = this.controller.listener;
                if (timeoutListener != null) {
                    timeoutListener.onSimpleConfigTimeout();
                    return;
                }
                return;
            case 5:
                // Starts AP config only while configuration is unfinished; once it has finished,
                // this kind only posts and logs the connect message.
                if (!this.controller.isConfigFinished) {
                    this.controller.startApConfigure();
                    return;
                }
                this.controller.postMessage("Unable to connect to WiFi: SBS10_XXXXXX ");
                LogWriter.getInstance().addLog("Unable to connect to WiFi SBS10_XXXXXX ");
                return;
            case 6:
                ConfigController controller = this.controller;
                Objects.requireNonNull(controller);
                try {
                    // simple config countdown, one tick per second
                    while (!controller.cancelled && !controller.isConfigFinished && controller.simpleTimeOut > 0) {
                        SystemClock.sleep(1000);
                        controller.simpleTimeOut = controller.simpleTimeOut - 1;
                        // Same one-second tick as the AP loop, but it posts the remaining
                        // simpleTimeOut.
                        controller.handler.post(new androidx.camera.view.a_2(controller, controller.simpleTimeOut, 7));
                        if (controller.simpleTimeOut <= 0) {
                            AppLog.w("快速配网超时.");
                            // Called directly on this thread, not through the handler.
                            // simpleTimeOut is left at 0, so the loop ends after this tick.
                            controller.onSimpleConfigTimeout();
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                // Skips resending once simple config has finished.
                if (this.controller.simpleFinished) {
                    AppLog.d("快速配网已经结束...");
                    return;
                } else {
                    this.controller.startSendCfg();
                    return;
                }
            case 8:
                // Starts the simple configurer with the stored Wi-Fi ssid, bssid and password. Its
                // callback's methods are empty, so the outcome is not observed here.
                this.controller.simpleConfigurer.startConfig(this.controller.wifiSsid, this.controller.wifiBssid, this.controller.wifiPassword, new EmptyDeleteUserCallback());
                return;
            case 9:
                ConfigListener configListener = this.controller.listener;
                if (configListener != null) {
                    configListener.onSimpleMac();
                    return;
                }
                return;
            case 10:
                // Kinds 10 and 12 both resend the config through sendCfg.
                this.controller.sendCfg();
                return;
            case 11:
                ConfigController controller3 = this.controller;
                ConfigListener configListener3 = controller3.listener;
                if (configListener3 != null) {
                    configListener3.onApConfigTimeout();
                    return;
                }
                return;
            case 12:
                this.controller.sendCfg();
                return;
            case 13:
                ConfigListener configListener4 = this.controller.listener;
                if (configListener4 != null) {
                    configListener4.onConfirmAck();
                    return;
                }
                return;
            case 14:
                this.controller.sendConfirm();
                return;
            case 15:
                this.controller.sendConfirm();
                return;
            case 16:
                ConfigController controllerVar3 = this.controller;
                ConfigListener hideErrorListener = controllerVar3.listener;
                if (hideErrorListener != null) {
                    // Kind 16 only hides the AP SSID error; StatusRunnable is where it gets shown.
                    hideErrorListener.onHideAPConnectSsidError();
                    return;
                }
                return;
            default:
                this.controller.sendConfirm();
                return;
        }
    }
}
