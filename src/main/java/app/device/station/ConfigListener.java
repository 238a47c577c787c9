/*
 * Callbacks a ConfigController's listener receives as configuration progresses; the runnables here
 * call them only when that listener is non-null.
 */
package app.device.station;

public interface ConfigListener {

    void onUpdateStatus(String msg);

    /**
     * 更新进度值
     */
    void onUpdateCountDown(int timeout);

    /**
     * Receives the text carried by a kind-1 StatusRunnable as the mac.
     */
    void onConfigSuccess(String mac);

    void onConfigFailed(String msg);

    void onConfirmAck();

    /**
     * 快速配网 mac地址获取成功
     *
     */
    void onSimpleMac();

    /**
     * 显示连接ap超时
     *
     */
    void onShowAPConnectSsidError();

    /**
     * 隐藏连接ap超时
     *
     */
    void onHideAPConnectSsidError();

    /**
     * 快速配网超时
     *
     */
    void onSimpleConfigTimeout();

    void onApConfigTimeout();
}
