/*
 * Receives a permission result as a Boolean for the account screen's avatar photo and either goes
 * on with it or explains why it can't. Mode 0 handles the camera, and any other mode the images.
 */
package account;

import com.evvera.iot.module.setting.user.content.AccountSettingsActivity;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

public final class AccountPermissionConsumer implements Consumer {
    public final AccountSettingsActivity activity;
    public final int mode;

    public AccountPermissionConsumer(AccountSettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void accept(Object o) {
        // The incoming object must be a Boolean, or the cast fails.
        Boolean granted = (Boolean) o;
        if (mode == 0) {
            if (granted) {
                activity.startCamera();
            } else {
                activity.showGoToSettingsDialog(activity.getString(R.string.tip_camera_not_allowed), activity.getString(R.string.tip_allow_camera_settings));
            }
        } else {
            if (granted) {
                activity.pickImageFromGallery();
            } else {
                activity.showGoToSettingsDialog(activity.getString(R.string.tip_storage_not_allowed), activity.getString(R.string.tip_allow_storage_settings));
            }
        }
    }
}
