/*
 * Handles a granted-or-denied permission answer for four screens, with actionType choosing both
 * the type target is cast to and the follow-up. Action 0 downloads the shown video on the video
 * page, action 1 opens the dialer on the alarm training page, and action 2 goes on to the location
 * service check in the main house fragment. Any other value serves the security phone page, where
 * a grant needs no follow-up. A denial on each branch shows a tip dialog with back-press and
 * outside-touch cancel turned off, whose settings button goes to that screen's own listener.
 */
package app.ipc.callback;

import io.reactivex.functions.Consumer;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;

import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.dialog.VideoDownloadDialog;
import com.evvera.iot.module.ipc.content.PirVideoActivity;
import com.evvera.iot.module.main.content.AlarmSecurityPlanTrainActivity;
import com.evvera.iot.module.main.content.MainHouseFragment;
import com.evvera.iot.module.setting.security.content.SecurityPhoneActivity;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.xsense.security.R;

import app.activation.DispatchRunnable;
import app.alarm.callback.AlarmTrainClickListener;
import app.alarm.callback.MainHouseClickHandler;
import app.security.listener.PhoneDialogClickListener;
import app.util.ResourceUtils;
import app.util.SpanUtil;
import util.ViewUtils;

public final class PermissionResultConsumer implements Consumer {

    /**
     * 0 means the video page, 1 the alarm training page, 2 the main house fragment, and any other
     * value the security phone page.
     */
    public final int actionType;
    /**
     * Typed as Object because it holds whichever screen the action expects; pairing an action with
     * the wrong screen throws ClassCastException in accept.
     */
    public final Object target;

    public PermissionResultConsumer(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void accept(Object param) {
        switch (actionType) {
            case 0:
                PirVideoActivity activity = (PirVideoActivity) target;
                // The parameter must be a Boolean; unboxing null throws NullPointerException and
                // any other type throws ClassCastException.
                boolean hasPermission = (boolean) param;

                int zero = PirVideoActivity.ZERO;

                if (hasPermission) {
                    // A grant with no video record does nothing at all.
                    if (activity.recordBean != null) {
                        // Reset here because the download dialog's cancel button sets it to true,
                        // which would otherwise carry over from an earlier download.
                        activity.isDiscardDownload = false;

                        activity.exitSelectMode();

                        activity.mLibraryRecordCb.setVisibility(View.GONE);
                        activity.mLibraryCb.setVisibility(View.GONE);

                        ViewUtils.removeViewBottomMenuBar(activity, null);

                        // Only one record is downloaded, so the progress text is fixed at 1/1,
                        // with that part coloured red_theme.
                        SpannableString spannableString = SpanUtil.matchSearchText(
                                R.color.red_theme,
                                ResourceUtils.formatByStringId(R.string.text_downloading, "1/1"),
                                "1/1"
                        );
                        activity.downloadDialog = new VideoDownloadDialog(activity.mContext)
                                .setContentText(spannableString)
                                .setOnRightClickListener(new PirVideoDialogListener(activity, 3));
                        // The delayed runnable is posted only when this call is the one that shows
                        // the dialog; 60000L is in milliseconds, so it runs one minute later on
                        // the main handler.
                        if (!activity.downloadDialog.isShowing()) {
                            activity.downloadDialog.show();
                            activity.mainHandler.postDelayed(new DispatchRunnable(activity, 7), 60000L);
                        }
                        // The download starts even if the dialog was already showing; the task is
                        // built from the record's video URL.
                        VideoTaskItem task = new VideoTaskItem(activity.recordBean.getVideoUrl());
                        VideoDownloadManager.getInstance().startDownload(task);
                    }
                    return;
                }

                String title = activity.getString(R.string.tip_camera_not_allowed);
                String content = activity.getString(R.string.text_album_permission_video);

                TipTitleDialog dialog = (TipTitleDialog) new TipTitleDialog(activity.mContext).title(title)
                        .setLeftText(activity.getString(R.string.text_cancel))
                        .setRightText(activity.getString(R.string.text_go_to_settings))
                        .setContentText(content)
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false);

                // The right button goes to PirVideoDialogListener action 2, which opens the app's
                // settings page; no left listener is set.
                dialog.setOnRightClickListener(new PirVideoDialogListener(activity, 2));

                dialog.show();
                break;
            case 1:
                AlarmSecurityPlanTrainActivity activity2 = (AlarmSecurityPlanTrainActivity) target;
                boolean hasPermission2 = (boolean) param;

                int defaultZero = AlarmSecurityPlanTrainActivity.DEFAULT_ZERO;

                if (!hasPermission2) {
                    // The alarm training and security phone branches show the same directory
                    // permission title and text, read through mContext's resources.
                    String title2 = activity2.mContext.getResources().getString(R.string.title_directory_permission);
                    String content2 = activity2.mContext.getResources().getString(R.string.text_directory_permission);

                    TipTitleDialog dialog2 = (TipTitleDialog) new TipTitleDialog(activity2.mContext).title(title2)
                            .setLeftText(activity2.getString(R.string.text_cancel))
                            .setRightText(activity2.getString(R.string.text_go_to_settings))
                            .setContentText(content2)
                            .setBackPressed(false)
                            .setOnTouchOutCancel(false);

                    dialog2.setOnRightClickListener(new AlarmTrainClickListener(activity2, 1))
                            .setOnLeftClickListener(new AlarmTrainClickListener(activity2, 2))
                            .show();
                } else {
                    // ACTION_DIAL opens the dialer with the number already filled in, and the user
                    // still has to place the call; the alarm is dismissed right after the dialer
                    // is launched.
                    Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:911"));
                    activity2.startActivity(intentPhone);
                    activity2.dismissAlarm();
                }
                break;
            case 2:
                MainHouseFragment fragment = (MainHouseFragment) target;
                boolean granted = (boolean) param;

                int defaultGuide = MainHouseFragment.DEFAULT_GUIDE_VALUE;
                if (granted) {
                    fragment.checkLocationService();
                } else {
                    String title3 = fragment.getString(R.string.geofence_title_always_location);
                    String content3 = fragment.getString(R.string.geofence_text_always_location);

                    TipTitleDialog dialog3 = (TipTitleDialog) new TipTitleDialog(fragment.context).title(title3)
                            .setLeftText(fragment.getString(R.string.text_cancel))
                            .setRightText(fragment.getString(R.string.text_go_to_settings))
                            .setContentText(content3)
                            .setBackPressed(false)
                            .setOnTouchOutCancel(false);

                    // Only the right button gets a listener in this branch.
                    dialog3.setOnRightClickListener(new MainHouseClickHandler(fragment, 7))
                            .show();
                }
                break;
            default:
                SecurityPhoneActivity activity3 = (SecurityPhoneActivity) target;
                boolean hasPermission3 = (boolean) param;

                int defaultCode = SecurityPhoneActivity.DEFAULT_CODE;

                // A grant falls through with no action; only a denial is handled here.
                if (!hasPermission3) {
                    String title4 = activity3.mContext.getResources().getString(R.string.title_directory_permission);
                    String content4 = activity3.mContext.getResources().getString(R.string.text_directory_permission);

                    TipTitleDialog dialog4 = (TipTitleDialog) new TipTitleDialog(activity3.mContext).title(title4)
                            .setLeftText(activity3.getString(R.string.text_cancel))
                            .setRightText(activity3.getString(R.string.text_go_to_settings))
                            .setContentText(content4)
                            .setBackPressed(false)
                            .setOnTouchOutCancel(false);

                    dialog4.setOnRightClickListener(new PhoneDialogClickListener(activity3, 1))
                            .setOnLeftClickListener(new PhoneDialogClickListener(activity3, 2))
                            .show();
                }
                break;
        }
    }
}
