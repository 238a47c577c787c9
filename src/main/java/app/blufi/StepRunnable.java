/*
 * Maps a numeric code to one action on a BlufiConfigurator: a listener notice, resending config or
 * regSucc, or starting security negotiation on the current client.
 */
package app.blufi;

import app.alarm3.LogWriter;

import blufi.espressif.BlufiClient;

/**
 * 配网流程回调
 */
public final class StepRunnable implements Runnable {
    public final int step;
    public final BlufiConfigurator owner;

    public StepRunnable(BlufiConfigurator owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Listener notices are skipped while the owner's listener is null.
        switch (step) {
            case 0: // 基站连接WiFi成功
                if (owner.listener != null) owner.listener.onStationConnectWiFiSuccess();
                break;
            case 1:
                owner.sendConfig(); // 发送配网参数
                break;
            case 2:
                owner.sendRegSucc(); // 发送注册成功
                break;
            case 3: // 步骤超时
                if (owner.listener != null) owner.listener.onStepTimeOut("");
                break;
            case 4: // 搜索蓝牙超时
                if (owner.listener != null) owner.listener.onSearchTimeOut();
                break;
            case 5: // 没有定位权限
                if (owner.listener != null) owner.listener.onNotLocationPermission();
                break;
            case 6: // 连接蓝牙超时
                if (owner.listener != null) owner.listener.onConnectBluetoothTimeOut();
                break;
            case 7: // 发送安全协商
                LogWriter.getInstance().addLog("Send security msg...");
                BlufiClient client = owner.blufiClient;
                // Negotiation is skipped if the owner has no client at the moment this runs.
                if (client != null) client.negotiateSecurity();
                break;
            // Any code outside 0–7, such as 8, is reported as a successful Bluetooth connection.
            default:// 连接蓝牙成功
                if (owner.listener != null) owner.listener.onConnectBluetoothSuccess();
                break;
        }
    }
}
