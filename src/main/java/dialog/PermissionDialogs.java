/*
 * Builds the in-app dialog that explains why a permission is needed before the system is asked
 * (or the settings page opened): title and message, confirm running ok and cancel running cancel.
 * In landscape the guide picture is hidden to leave room for the text. The caller adjusts the
 * guide parts and shows it.
 */
package dialog;

import android.app.Activity;

import com.ai.addxbase.permission.PermissionDialog;

public final class PermissionDialogs {

    public static PermissionDialog permissionRequestDialog(Activity activity, String message, String title,
                                                           Runnable ok, Runnable cancel, boolean isLandscape) {
        PermissionDialog dialog = new PermissionDialog(activity);
        dialog.setTitleText(title);
        dialog.setMessageText(message);
        dialog.setConfirmListener(v -> {
            if (ok != null) {
                ok.run();
            }
        });
        dialog.setCancelListener(v -> {
            if (cancel != null) {
                cancel.run();
            }
        });
        if (isLandscape) {
            dialog.setGuideImageBgVisible(false);
        }
        return dialog;
    }
}
