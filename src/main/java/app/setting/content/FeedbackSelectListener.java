/*
 * Choice in the feedback screen's photo source dialog: position 0 (camera) asks for the camera
 * permission, position 1 (album) for the image read permission of the running Android version.
 * FeedbackPermissionCallback then starts the camera or the picker, or explains a denial. kind is
 * the dialog the choice came from (0 buy channel, 1 question type, 2 the photo source dialog).
 */
package app.setting.content;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.module.setting.user.content.FeedbackActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class FeedbackSelectListener implements OnItemSelectListener {
    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackSelectListener(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelect(View view, int position) {
        // Kinds 0 (buy channel) and 1 (question type) copy the chosen name into the row's text.
        if (kind == 0 || kind == 1) {
            TextView target = kind == 0 ? activity.mBuyWayTv : activity.mQuestionTv;
            target.setText((kind == 0 ? activity.buyWayNames : activity.questionNames).get(position));
            activity.updateSubmitState();
            return;
        }
        RxPermissions permissions = new RxPermissions(activity);
        if (position == 0) {
            permissions.request(Manifest.permission.CAMERA)
                    .subscribe(new FeedbackPermissionCallback(activity, 1));
        } else {
            String storage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
            permissions.request(storage).subscribe(new FeedbackPermissionCallback(activity, 0));
        }
    }
}
