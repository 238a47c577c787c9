/*
 * Handles four clicks on the other-QR scan screen. Mode 0 opens a help article chosen by the
 * screen's type, and mode 1 closes the screen. Mode 2 runs a storage permission step whose outcome
 * goes to a StepResultListener built with mode 2. Any other mode rechecks the camera permission.
 */
package app.devicebind.listeners;

import android.app.Activity;
import android.view.View;

import com.ai.addxbase.zendesk.ZendeskManager;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity;

import java.util.Objects;

import app.welrovo.StepResultListener;
import app.core.AppInfo;
import kotlin.jvm.internal.Intrinsics;
import app.permission.PermissionPageStep;

public final class ScanQrCodeOtherClickListener implements View.OnClickListener {
    // Selects which of the click actions this listener performs.
    public final int mode;
    public final ScanQrCodeOtherActivity activity;

    public ScanQrCodeOtherClickListener(ScanQrCodeOtherActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                ScanQrCodeOtherActivity host = this.activity;
                ScanQrCodeOtherActivity.Companion companion = ScanQrCodeOtherActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                int type = host.type;
                // Only type 2 gets the owner-QR article. Type 1 and every other type, such as 0,
                // get the general cannot-find-QR article, so the first two branches act the same.
                if (type == 1) {
                    ZendeskManager.getInstance().showArticles(host, ZendeskManager.Article.CAN_NOT_FIND_QR);
                    return;
                } else if (type != 2) {
                    ZendeskManager.getInstance().showArticles(host, ZendeskManager.Article.CAN_NOT_FIND_QR);
                    return;
                } else {
                    ZendeskManager.getInstance().showArticles(host, ZendeskManager.Article.CAN_NOT_FIND_OWNER_QR);
                    return;
                }
            }
            case 1: {
                Activity host = this.activity;
                ScanQrCodeOtherActivity.Companion companion = ScanQrCodeOtherActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.finish();
                return;
            }
            case 2: {
                ScanQrCodeOtherActivity host = this.activity;
                ScanQrCodeOtherActivity.Companion companion = ScanQrCodeOtherActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                StepResultListener stepResultListener = new StepResultListener(host, 2);
                // Read and write access to external storage are requested together in a single
                // step.
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                Objects.requireNonNull(host);
                // Each setter returns the step, so the chain builds one request. The rationale,
                // settings and title texts are photo-permission strings filled in with the app
                // name, and execute runs the step and delivers its outcome to stepResultListener.
                new PermissionPageStep(host).setRequestedPermissions(permissions).setRationaleMessage(R.string.photos_permission_tips, AppInfo.getAppName()).setSettingsMessage(R.string.photos_permission_tips, AppInfo.getAppName()).setTitleMessage(R.string.android_photos_permission, AppInfo.getAppName()).setmNxp().execute(stepResultListener);
                return;
            }
            default: {
                ScanQrCodeOtherActivity host = this.activity;
                ScanQrCodeOtherActivity.Companion companion = ScanQrCodeOtherActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.checkCameraPermission();
                return;
            }
        }
    }
}
