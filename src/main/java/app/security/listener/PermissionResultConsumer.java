/*
 * Receives a permission result as a Boolean and, depending on mode, either continues the immunity
 * screen's gallery or camera action or explains why it can't. Mode 0 handles storage, and any
 * other mode handles the camera.
 */
package app.security.listener;

import com.evvera.iot.module.setting.security.content.SecurityImmunityActivity;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

public final class PermissionResultConsumer implements Consumer {
    public final int mode;
    public final SecurityImmunityActivity activity;

    public PermissionResultConsumer(SecurityImmunityActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        // The incoming object must be a Boolean, or the cast fails.
        Boolean t = (Boolean) o;
        switch (mode) {
            case 0:
                SecurityImmunityActivity activity = this.activity;
                int i = SecurityImmunityActivity.DEFAULT_VALUE;
                if (t) {
                    activity.openGallery();
                } else {
                    // Set before the dialog appears so the activity can tell which refused
                    // permission the dialog refers to: false for storage, true for the camera.
                    activity.isCameraRequest = false;
                    activity.showPermissionDialog(activity.getString(R.string.tip_storage_not_allowed), activity.getString(R.string.tip_allow_storage_settings));
                }
                break;
            default:
                SecurityImmunityActivity activity2 = this.activity;
                int i2 = SecurityImmunityActivity.DEFAULT_VALUE;
                if (t) {
                    activity2.startCamera();
                } else {
                    activity2.isCameraRequest = true;
                    activity2.showPermissionDialog(activity2.getString(R.string.tip_camera_not_allowed), activity2.getString(R.string.tip_allow_camera_settings));
                }
                break;
        }
    }
}
