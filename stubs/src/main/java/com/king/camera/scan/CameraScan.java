/*
 * Stand-in for WeChatQRCode's CameraScan (com.github.jenly1314 camera-scan, not served by any
 * registry), the scanning camera of a WeChatCameraScanActivity. The camera is a device: this
 * stand-in keeps the torch state that the app toggles and reads, and delivers no frames.
 */
package com.king.camera.scan;

public class CameraScan {
    private boolean torchEnabled;

    public boolean isTorchEnabled() {
        return torchEnabled;
    }

    public void enableTorch(boolean torch) {
        this.torchEnabled = torch;
    }
}
