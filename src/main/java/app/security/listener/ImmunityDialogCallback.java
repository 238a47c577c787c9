/*
 * Handles the two buttons of the immunity screen's dialogs. Confirming deletes the stored security
 * photo file and closes the screen, while the right button opens this app's system settings page
 * so that a refused permission can be granted there.
 */
package app.security.listener;

import android.content.Intent;
import android.net.Uri;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.security.content.SecurityImmunityActivity;

import app.house.StoragePaths;
import app.util.FileUpdateHelper;

public final class ImmunityDialogCallback implements TipDialog.OnConfirmClickListener, OnRightClickListener {
    public final SecurityImmunityActivity activity;

    public ImmunityDialogCallback(SecurityImmunityActivity securityImmunityActivity) {
        this.activity = securityImmunityActivity;
    }

    @Override
    public final void onConfirmClick() {
        SecurityImmunityActivity securityImmunityActivity = this.activity;
        int i = SecurityImmunityActivity.DEFAULT_VALUE;
        String securityPhotoPath = StoragePaths.getSecurityPhotoPath();
        // With no stored photo path, nothing is deleted and the screen stays open.
        if (securityPhotoPath != null) {
            FileUpdateHelper.removeFotoUpdateFile(securityPhotoPath);
            securityImmunityActivity.finish();
        }
    }

    @Override
    public final void onRightClick() {
        SecurityImmunityActivity securityImmunityActivity = this.activity;
        int i = SecurityImmunityActivity.DEFAULT_VALUE;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", securityImmunityActivity.getPackageName(), null));
        // Started for a result with request code 306, so the return from the settings page reaches
        // the activity's result handling under that code.
        securityImmunityActivity.startActivityForResult(intent, 306);
    }
}
