/*
 * Handles the action buttons of the video page, and each instance is bound to one action by
 * actionType. Every action first requires a record to be checked, and otherwise shows the
 * no-selection toast. Action 0 opens a delete confirmation whose confirm button goes to
 * PirVideoDialogListener action 1, and action 1 leaves select mode. Action 2 toggles the mark
 * through the device client using VideoMarkCallback. Any other value requests the images
 * permission, with the grant handled by PermissionResultConsumer action 0 and errors by
 * pirVideoLocationError.
 */
package app.ipc.callback;

import android.view.View;

import com.evvera.iot.dialog.Bottom2ActionIconDialog;
import com.evvera.iot.module.ipc.content.PirVideoActivity;
import com.xsense.security.R;

import app.cache2.DeviceClientImpl;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.util.NetworkUtils;
import app.util.PermissionUtils;
import app.util.ToastUtils;
import util.ViewUtils;

public final class PirVideoActionClickListener implements View.OnClickListener {

    public final PirVideoActivity activity;
    public final int actionType;

    public PirVideoActionClickListener(PirVideoActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                PirVideoActivity activity = this.activity;

                if (!activity.isRecordChecked) {
                    ToastUtils.showShortToast(activity.getString(R.string.text_no_select_video));
                } else {
                    // Nothing is deleted here; the delete request is only sent once the dialog's
                    // first action is pressed.
                    new Bottom2ActionIconDialog(activity.mContext).setTipTitleText(activity.getString(R.string.text_delete))
                            .setTipContentText(activity.getString(R.string.text_delete_video_introduction))
                            .setAction1Text(activity.getString(R.string.text_delete))
                            .setOnAction1ClickListener(new PirVideoDialogListener(activity, 1))
                            .show();
                }
                break;
            case 1:
                activity = this.activity;

                if (!activity.isRecordChecked) {
                    ToastUtils.showShortToast(activity.getString(R.string.text_no_select_video));
                } else {
                    // Leaves select mode and hides both checkboxes before removing the bottom menu
                    // bar, handing a KeypadCodeManager for this activity to that removal.
                    activity.exitSelectMode();
                    KeypadCodeManager listener = new KeypadCodeManager(activity);
                    activity.mLibraryRecordCb.setVisibility(View.GONE);
                    activity.mLibraryCb.setVisibility(View.GONE);
                    ViewUtils.removeViewBottomMenuBar(activity, listener);
                }
                break;
            case 2:
                activity = this.activity;

                // isUnmarked is read once and is both the requested state and the callback's flag,
                // so the toast matches what was sent; for example, true asks to mark the record.
                boolean mark = activity.isUnmarked;

                if (!activity.isRecordChecked) {
                    ToastUtils.showShortToast(activity.getString(R.string.text_no_select_video));
                } else if (!NetworkUtils.isNetworkConnected()) {
                    androidx.fragment.app.c_2.t(R.string.hint_network_error);
                } else {
                    activity.onShowLoading();
                    DeviceClientImpl.getInstance().setVideoMarkInfo(
                            activity.recordBean.getTraceId(),
                            mark,
                            new VideoMarkCallback(activity, mark)
                    );
                }
                break;
            default:
                activity = this.activity;

                if (!activity.isRecordChecked) {
                    ToastUtils.showShortToast(activity.getString(R.string.text_no_select_video));
                    return;
                }

                // The permission is requested on every press, and the download itself only starts
                // from the granted branch of PermissionResultConsumer action 0.
                new RxPermissions(activity).request(PermissionUtils.getCompatImagesPermission())
                        .subscribe(new PermissionResultConsumer(activity, 0),
                                PermissionErrorConsumer.pirVideoLocationError);
                break;
        }
    }
}
