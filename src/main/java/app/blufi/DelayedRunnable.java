/*
 * Carries one deferred action for a BlufiConfigurator: code 0 reports success with requestId, code
 * 1 runs the countdown, and any other code reports Bluetooth disabled. The countdown sleeps
 * between ticks, so it must run off the main thread.
 */
package app.blufi;

import android.os.SystemClock;

import androidx.camera.view.a_2;

import adddevice.DeviceMenuManager;

import app.log.AppLog;

/**
 * 配网结果回调及倒计时任务
 */
public final class DelayedRunnable implements Runnable {
    public final int step;
    public final BlufiConfigurator owner;
    public final String requestId;

    public DelayedRunnable(BlufiConfigurator owner, String requestId, int step) {
        this.step = step;
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                if (owner.listener != null) {
                    owner.listener.onConfigureSuccess(requestId);
                }
                break;
            case 1:
                try {
                    // Ticks once a second and posts each remaining value to the handler. Because
                    // timeOut is shared, code that sets it back to 60 extends the loop; from 60
                    // untouched it reaches 0 after 60 ticks and calls onConfigureTimeout.
                    while (!owner.cancelled && !owner.configFinished && (owner.timeOut > 0)) {
                        SystemClock.sleep(1000);
                        int remaining = --owner.timeOut;
                        owner.handler.post(new a_2(owner, remaining, 11));
                        int current = owner.timeOut;
                        if (current <= 0) { // 配网超时
                            AppLog.w("蓝牙配网超时...");
                            owner.onConfigureTimeout();
                            break;
                        }
                        // With 10 s left, the server is asked once whether requestId has
                        // registered. RequestIdCallback can then end the loop by setting
                        // configFinished.
                        if (current == 10) { // 查询是否注册成功
                            DeviceMenuManager deviceMenuManager = new DeviceMenuManager();
                            deviceMenuManager.queryRequestId(requestId, owner.stationSn, new RequestIdCallback(owner));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                if (owner.listener != null) owner.listener.onBluetoothDisable(requestId);
                break;
        }
    }
}
