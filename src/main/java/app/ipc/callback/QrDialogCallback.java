/*
 * Receives the stages of the ADDXSettings request-QR dialog flow and only writes each stage to the
 * debug log; it keeps no state and changes no screen.
 */
package app.ipc.callback;

import com.ai.addxsettings.ADDXSettings;

import app.log.AppLog;

/**
 * @Description 二维码弹窗回调
 */
public final class QrDialogCallback implements ADDXSettings.ShareRequestCallback {

    @Override
    public void onStart() {
        AppLog.d("IPC TIP: getAndShowAllRequestQrDialog onStart");
    }

    @Override
    public void onSuccess() {
        AppLog.d("IPC TIP: getAndShowAllRequestQrDialog onSuccess");
    }

    @Override
    public void onFailed() {
        AppLog.d("IPC TIP: getAndShowAllRequestQrDialog onFailed");
    }
}
