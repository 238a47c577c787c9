/*
 * Runs on the main house screen once the camera SDK has finished starting: code 0 after success,
 * 1 after failure. Either way the modal loading dialog and its timeout are removed.
 */
package mainhouse;

import com.evvera.iot.module.main.content.MainHouseFragment;

import app.log.AppLog;

public final class SdkInitTask implements Runnable {
    public final MainHouseFragment fragment;
    public final int code;

    public SdkInitTask(MainHouseFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void run() {
        AppLog.d(code == 0 ? "IPC TIP: SDK初始化成功" : "IPC TIP: SDK初始化失败");
        fragment.dismissLoadingAndTimer();
    }
}
