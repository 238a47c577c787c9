/*
 * Takes the Boolean outcome of a permission request and routes it into FeedbackActivity. A grant
 * starts the matching action, either picking an image or starting the camera. A denial records
 * which permission failed in isCameraRequest and then shows a dialog with the matching pair of
 * storage or camera tip strings. kind, set once at construction, picks the branch.
 */
package app.setting.content;

import io.reactivex.functions.Consumer;
import com.evvera.iot.module.setting.user.content.FeedbackActivity;
import com.xsense.security.R;

import java.util.Objects;

public final class FeedbackPermissionCallback implements Consumer {
    // 0: storage permission result, otherwise camera permission result
    public final int kind;
    public final FeedbackActivity activity;

    public FeedbackPermissionCallback(FeedbackActivity feedbackActivity, int i) {
        this.kind = i;
        this.activity = feedbackActivity;
    }

    /**
     * obj must be a non-null Boolean: any other type throws ClassCastException, and null throws
     * NullPointerException on unboxing.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FeedbackActivity feedbackActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int i = FeedbackActivity.INITIAL_FLAG;
                Objects.requireNonNull(feedbackActivity);
                if (bool.booleanValue()) {
                    feedbackActivity.pickImage();
                    return;
                }
                // The flag is written before the dialog is shown, recording that storage, not the
                // camera, was refused.
                feedbackActivity.isCameraRequest = false;
                feedbackActivity.showPermissionDialog(feedbackActivity.getString(R.string.tip_storage_not_allowed), feedbackActivity.getString(R.string.tip_allow_storage_settings));
                return;
            default:
                FeedbackActivity feedbackActivity2 = this.activity;
                Boolean bool2 = (Boolean) obj;
                int i2 = FeedbackActivity.INITIAL_FLAG;
                Objects.requireNonNull(feedbackActivity2);
                // Every kind other than 0 lands here, so the camera path is also the fallback for
                // unexpected values.
                if (bool2.booleanValue()) {
                    feedbackActivity2.startCamera();
                    return;
                }
                feedbackActivity2.isCameraRequest = true;
                feedbackActivity2.showPermissionDialog(feedbackActivity2.getString(R.string.tip_camera_not_allowed), feedbackActivity2.getString(R.string.tip_allow_camera_settings));
                return;
        }
    }
}
