/*
 * Handles touch events for four screens, casting the target object according to type. Type 0
 * pauses and resumes the QR-code pager's auto scroll. Type 1 guards the Wi-Fi name field by
 * checking Wi-Fi, the location service and the location permission on touch-down. Type 2 and the
 * default branch drive push-to-talk in the live and demo video views. If the target does not match
 * the type, the cast throws ClassCastException. Branches 0 and 1 return false so the view still
 * handles the touch, while the voice branches return true and consume it.
 */
package app.devicebind.listeners;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.belvovia.common.utils.NetworkUtil;
import com.ai.addxbase.permission.PermissionDialog;
import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity;
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity;
import com.ai.addxbind.devicebind.view.CustomViewPager;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;
import com.xsense.security.R;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppInfo;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final int type;
    /**
     * Held as Object because each branch needs a different class; the caller must pass the class
     * that matches the type.
     */
    public final Object target;

    public ActivityTouchListener(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                AddDeviceQRCodeActivity qrCodeActivity = (AddDeviceQRCodeActivity) this.target;
                Intrinsics.checkNotNullParameter(qrCodeActivity, "this$0");
                // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL.
                int action = motionEvent.getAction();
                // pause the pager's auto scroll while it is touched
                if (action != 0) {
                    // On release or cancel, the auto-scroll runnable is posted again with a 6000
                    // ms delay, so scrolling resumes six seconds after the finger lifts. On press,
                    // the runnable is removed, so no pending step moves the page under the finger.
                    // A press with no later up or cancel leaves scrolling stopped.
                    if (action == 1 || action == 3) {
                        ((CustomViewPager) qrCodeActivity._$_findCachedViewById(R.id.view_pager)).postDelayed(qrCodeActivity.pageSwitchRunnable, 6000L);
                    }
                } else {
                    ((CustomViewPager) qrCodeActivity._$_findCachedViewById(R.id.view_pager)).removeCallbacks(qrCodeActivity.pageSwitchRunnable);
                }
                // Returning false lets the pager handle the same event, so swiping still works.
                return false;
            }
            case 1: {
                ChooseWifiActivity chooseWifiActivity = (ChooseWifiActivity) this.target;
                Intrinsics.checkNotNullParameter(chooseWifiActivity, "this$0");
                // Only a press while the list is expanded is handled; with the list collapsed, or
                // for a null event, the field is left alone.
                if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN && chooseWifiActivity.isWifiListExpanded) {
                    ((EditText) chooseWifiActivity._$_findCachedViewById(R.id.et_wifi)).setEnabled(false);
                    // After disabling the field, the checks run in order: Wi-Fi off shows the
                    // no-Wi-Fi dialog, location service off shows a tip, and a missing permission
                    // shows the permission dialog. When all three pass, nothing more happens here.
                    if (!NetworkUtil.getWifiEnabled(chooseWifiActivity)) {
                        // Wi-Fi state is queried again for the argument, which is true unless
                        // Wi-Fi was switched on between the two calls.
                        chooseWifiActivity.showNoWifiDialog(!NetworkUtil.getWifiEnabled(chooseWifiActivity));
                    } else if (AppInfo.isLocationEnabled(chooseWifiActivity)) {
                        if (!chooseWifiActivity.checkLocationPermission()) {
                            Dialog dialog = chooseWifiActivity.locationPermissionDialog;
                            // The dialog is built once and cached in locationPermissionDialog.
                            // Later touches reuse it and show it only when it is not already
                            // showing, so repeated taps never stack dialogs.
                            if (dialog == null) {
                                PermissionDialog permissionDialog = new PermissionDialog(chooseWifiActivity.getContext());
                                // GONE removes the close icon from the layout.
                                permissionDialog.cancelImageView.setVisibility(View.GONE);
                                int allowLocationPermission = R.string.allow_location_permission;
                                permissionDialog.setTitle(allowLocationPermission);
                                permissionDialog.setMessageText(R.string.open_location_wifi);
                                permissionDialog.setGuideIcon(R.mipmap.permission_location);
                                permissionDialog.setGuideDesc(R.string.location_service);
                                permissionDialog.confirmTextView.setText(allowLocationPermission);
                                permissionDialog.cancelTextView.setText(R.string.manual_input);
                                permissionDialog.cancelTextView.setTextColor(chooseWifiActivity.getResources().getColor(R.color.theme_color));
                                // Cancel and confirm are handled by ChooseWifiClickListener types
                                // 5 and 6, both bound to this activity.
                                permissionDialog.setCancelListener(new ChooseWifiClickListener(chooseWifiActivity, 5));
                                permissionDialog.setConfirmListener(new ChooseWifiClickListener(chooseWifiActivity, 6));
                                // Confirming does not close the dialog by itself.
                                permissionDialog.setDismissAfterConfirm(false);
                                permissionDialog.show();
                                chooseWifiActivity.locationPermissionDialog = permissionDialog;
                            } else {
                                Intrinsics.checkNotNull(dialog);
                                if (!dialog.isShowing()) {
                                    Dialog shownDialog = chooseWifiActivity.locationPermissionDialog;
                                    if (shownDialog != null) {
                                        shownDialog.show();
                                    }
                                }
                            }
                        }
                    } else {
                        chooseWifiActivity.showErrorLocationOpenTip();
                    }
                }
                return false;
            }
            case 2: {
                LiveAddxVideoView liveVideoView = (LiveAddxVideoView) this.target;
                Intrinsics.checkNotNullParameter(liveVideoView, "this$0");
                // In this branch the event must be non-null, unlike in branch 1.
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                // The touch is forwarded to the view before the hint is updated. A press shows
                // release_stop, and a release or cancel shows hold_speak.
                liveVideoView.onVoiceTouch(view, motionEvent);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ((AppCompatTextView) liveVideoView._$_findCachedViewById(com.ai.addxvideo.R.id.tv_voice_tip))
                            .setText(com.ai.addxvideo.R.string.release_stop);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    ((AppCompatTextView) liveVideoView._$_findCachedViewById(com.ai.addxvideo.R.id.tv_voice_tip))
                            .setText(com.ai.addxvideo.R.string.hold_speak);
                }
                // Returning true consumes every event, so this view keeps receiving the whole
                // gesture.
                return true;
            }
            default: {
                // Same steps as branch 2 for the demo video view, which finds its hint view with
                // findViewById and uses ids and strings from the R class.
                DemoLiveVideoView demoVideoView = (DemoLiveVideoView) this.target;
                Intrinsics.checkNotNullParameter(demoVideoView, "this$0");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                demoVideoView.onVoiceTouch(view, motionEvent);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ((TextView) demoVideoView.findViewById(R.id.tv_voice_tip)).setText(R.string.release_stop);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    ((TextView) demoVideoView.findViewById(R.id.tv_voice_tip)).setText(R.string.hold_speak);
                }
                return true;
            }
        }
    }
}
