/*
 * Answers the permission dialogs of the device-scan screen. The left button reveals the
 * open-permission text, the right button opens app settings through startAppSettingActivity, and a
 * plain confirm closes the screen.
 */
package app.bluetooth.ui;

import android.view.View;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.scan.content.ScanDeviceActivity;

public final class ScanDevicePermissionListener implements OnRightClickListener, OnLeftClickListener, TipDialog.OnConfirmClickListener {
    public final ScanDeviceActivity activity;
    public ScanDevicePermissionListener(ScanDeviceActivity activity) { this.activity = activity; }
    @Override
    public void onLeftClick()  { activity.mOpenPermissionTv.setVisibility(View.VISIBLE); }
    @Override
    public void onRightClick() { activity.startAppSettingActivity(); }
    @Override
    public void onConfirmClick() {
        activity.finish();
    }
}
