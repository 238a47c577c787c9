/*
 * Handles clicks for many dialogs and activities from one class. The constructor stores a target
 * object and an integer type, and onClick switches on the type, casts the target to one concrete
 * class and runs that screen's button action. Most dialog branches close the dialog first and then
 * call its optional left or right callback, so the callback runs with the dialog already gone. A
 * few keep the dialog open while a confirm callback works, or let a flag decide. Activity branches
 * finish the screen, open a follow-up dialog or apply a chosen setting. Only the two final fields
 * live here; everything read or changed belongs to the target.
 */
package app.activation;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.view.View;

import app.automation.geofence.MultiCallback;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.BaseBottomSheetDialog;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.GuideScanQrCodeDialog;
import com.evvera.iot.dialog.InstallFailDialog;
import com.evvera.iot.dialog.KeyCodeDesDialog;
import com.evvera.iot.dialog.OTAResultDialog;
import com.evvera.iot.dialog.PickerViewDialog;
import com.evvera.iot.dialog.PinHouseListDialog;
import com.evvera.iot.dialog.SBS50InstallTestDialog;
import com.evvera.iot.dialog.SBS50ListenerTestDialog;
import com.evvera.iot.dialog.SecuritySettingsHistoryDialog;
import com.evvera.iot.dialog.SecurityUnsubscribeBottomDialog;
import com.evvera.iot.dialog.SilencedGuideDialog;
import com.evvera.iot.dialog.SmartModifyModeHintDialog;
import com.evvera.iot.dialog.SmokeNotifyHintDialog;
import com.evvera.iot.dialog.SnackBarDialog;
import com.evvera.iot.dialog.SubscribeServicePayDialog;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipNoIconTextLeftDialog;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.evvera.iot.dialog.VideoDownloadDialog;
import com.evvera.iot.module.ipc.content.AddIpcPathResultActivity;
import com.evvera.iot.module.ipc.content.IpcSettingPurchaseRecordActivity;
import com.evvera.iot.module.ipc.content.IpcSettingShareActivity;
import com.evvera.iot.module.ipc.content.ScanFriendActivity;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.evvera.iot.module.setting.device.content.DetectorSizeActivity;
import com.evvera.iot.module.setting.device.content.KeypadCodeInfoActivity;
import com.evvera.iot.module.setting.mode.content.ModeSettingsActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumiditySettingAlexaActivity;
import com.evvera.iot.module.setting.security.content.SecurityDispatchActivity;
import com.evvera.iot.module.setting.security.content.SecurityHistoryActivity;
import com.xsense.security.R;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks which branch of onClick runs; it is final, so one instance always performs the same
     * action.
     */
    public final int type;
    /**
     * The dialog or activity the branch acts on. Each branch casts it to its own class, so it must
     * match the type it was built with, or the click throws ClassCastException.
     */
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Every branch returns right after its action, so exactly one action runs per click; the type
     * picks it and the clicked view is never read.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Dismiss first, then call the optional cancel callback; with no callback set the
                // click only closes the dialog.
                GeofenceKmDialog dialog = (GeofenceKmDialog) this.target;
                dialog.dismiss();
                OnLeftClickListener onLeftClickListener = dialog.onCancelListener;
                if (onLeftClickListener != null) {
                    onLeftClickListener.onLeftClick();
                }
                return;
            }
            case 1: {
                // Plain close buttons: dismiss with no callback.
                BaseDialog dialog = (GuideScanQrCodeDialog) this.target;
                dialog.dismiss();
                return;
            }
            case 2: {
                BaseDialog dialog = (InstallFailDialog) this.target;
                dialog.dismiss();
                return;
            }
            case 3: {
                // Uses cancel() instead of dismiss(); for an Android Dialog, cancel also notifies
                // any cancel listener before dismissing.
                BaseBottomSheetDialog dialog = (KeyCodeDesDialog) this.target;
                dialog.cancel();
                return;
            }
            case 4: {
                // Confirm-style button: the dialog closes before the right-click callback, so the
                // callback can open another screen without this one on top.
                OTAResultDialog dialog = (OTAResultDialog) this.target;
                dialog.dismiss();
                OnRightClickListener onRightClickListener = dialog.onConfirmClickListener;
                if (onRightClickListener != null) {
                    onRightClickListener.onRightClick();
                }
                return;
            }
            case 5: {
                PinHouseListDialog dialog = (PinHouseListDialog) this.target;
                dialog.dismiss();
                OnLeftClickListener onLeftClickListener = dialog.leftClickListener;
                if (onLeftClickListener != null) {
                    onLeftClickListener.onLeftClick();
                }
                return;
            }
            case 6: {
                // When a confirm listener exists, the dialog stays open in its loading state and
                // the listener takes over, so closing it later is up to that listener's side.
                // Without a listener the button just cancels.
                SBS50InstallTestDialog dialog = (SBS50InstallTestDialog) this.target;
                if (dialog.onConfirmListener != null) {
                    dialog.setLoading(true);
                    dialog.onConfirmListener.onRightClick();
                } else {
                    dialog.cancel();
                }
                return;
            }
            case 7: {
                // Same rule as type 6: setLoading(true) runs before the confirm callback, so the
                // loading state is already shown while the callback works.
                SBS50ListenerTestDialog sBS50ListenerTestDialog = (SBS50ListenerTestDialog) this.target;
                OnRightClickListener onRightClickListener = sBS50ListenerTestDialog.onConfirmListener;
                if (onRightClickListener != null) {
                    sBS50ListenerTestDialog.setLoading(true);
                    sBS50ListenerTestDialog.onConfirmListener.onRightClick();
                    return;
                }
                sBS50ListenerTestDialog.cancel();
                return;
            }
            case 8: {
                // Closes the bottom dialog, then reports the cancel choice through cancelListener
                // if one is set.
                SecurityUnsubscribeBottomDialog dialog = (SecurityUnsubscribeBottomDialog) this.target;
                dialog.dismiss();
                OnLeftClickListener onLeftClickListener = dialog.cancelListener;
                if (onLeftClickListener != null) {
                    onLeftClickListener.onLeftClick();
                }
                return;
            }
            case 9: {
                BaseDialog dialog = (SelectSingleTimeDialog) this.target;
                dialog.dismiss();
                return;
            }
            case 10: {
                SilencedGuideDialog dialog = (SilencedGuideDialog) this.target;
                dialog.dismiss();
                // Passes tipsSuppressed as it stands at click time, so the listener learns whether
                // the user ticked the option to stop the tips.
                SilencedGuideDialog.OnSilencedCheckListener checkListener = dialog.checkListener;
                if (checkListener != null) {
                    checkListener.onCheckClick(dialog.tipsSuppressed);
                }
                return;
            }
            case 11: {
                SmartModifyModeHintDialog dialog = (SmartModifyModeHintDialog) this.target;
                dialog.dismiss();
                OnLeftClickListener onLeftClickListener = dialog.leftClickListener;
                if (onLeftClickListener != null) {
                    onLeftClickListener.onLeftClick();
                }
                return;
            }
            case 12: {
                SmokeNotifyHintDialog dialog = (SmokeNotifyHintDialog) this.target;
                dialog.dismiss();
                OnLeftClickListener onLeftClickListener = dialog.leftClickListener;
                if (onLeftClickListener != null) {
                    onLeftClickListener.onLeftClick();
                }
                return;
            }
            case 13: {
                SnackBarDialog snackBarDialog = (SnackBarDialog) this.target;
                // isShowing() guards against cancelling a dialog that is already gone. Any
                // exception is printed and swallowed so the action below still runs.
                try {
                    if (snackBarDialog.isShowing()) {
                        snackBarDialog.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the close attempt, whether or not that attempt threw.
                snackBarDialog.action1Listener.onRightClick();
                return;
            }
            case 14: {
                SubscribeServicePayDialog dialog = (SubscribeServicePayDialog) this.target;
                dialog.dismiss();
                OnLeftClickListener onLeftClickListener = dialog.leftClickListener;
                if (onLeftClickListener != null) {
                    onLeftClickListener.onLeftClick();
                }
                return;
            }
            case 15: {
                TipNoIconDialog dialog = (TipNoIconDialog) this.target;
                dialog.dismiss();
                OnRightClickListener onRightClickListener = dialog.confirmListener;
                if (onRightClickListener != null) {
                    onRightClickListener.onRightClick();
                }
                return;
            }
            case 16: {
                TipNoIconTextLeftDialog dialog = (TipNoIconTextLeftDialog) this.target;
                dialog.dismiss();
                OnRightClickListener onRightClickListener = dialog.confirmClickListener;
                if (onRightClickListener != null) {
                    onRightClickListener.onRightClick();
                }
                return;
            }
            case 17: {
                TipTitleIconDialog tipTitleIconDialog = (TipTitleIconDialog) this.target;
                // confirmDismiss decides whether the dialog closes. The right-click callback runs
                // either way, so with the flag off the dialog stays visible while the callback
                // acts.
                if (tipTitleIconDialog.confirmDismiss) {
                    tipTitleIconDialog.dismiss();
                }
                OnRightClickListener onRightClickListener = tipTitleIconDialog.rightClickListener;
                if (onRightClickListener != null) {
                    onRightClickListener.onRightClick();
                }
                return;
            }
            case 18: {
                VideoDownloadDialog dialog = (VideoDownloadDialog) this.target;
                dialog.dismiss();
                OnRightClickListener onRightClickListener = dialog.rightClickListener;
                if (onRightClickListener != null) {
                    onRightClickListener.onRightClick();
                }
                return;
            }
            case 19: {
                AddIpcPathResultActivity activity = (AddIpcPathResultActivity) this.target;
                // Asks before leaving: the confirm dialog ignores back presses and outside
                // touches, so only its confirm button, handled by CallbackRouter kind 14,
                // can go on.
                new TipNoIconDialog2(activity.activity).setRightText(activity.getString(R.string.text_confirm))
                        .setTipText(activity.getString(R.string.tip_discard_editing)).setBackPressed(false)
                        .setOnTouchOutCancel(false).setOnRightClickListener(new CallbackRouter(activity, 14)).show();
                return;
            }
            case 20: {
                // Back-style buttons: finish the activity with no other work.
                Activity activity = (IpcSettingPurchaseRecordActivity) this.target;
                activity.finish();
                return;
            }
            case 21: {
                Activity activity = (IpcSettingShareActivity) this.target;
                activity.finish();
                return;
            }
            case 22: {
                Activity activity = (ScanFriendActivity) this.target;
                activity.finish();
                return;
            }
            case 23: {
                BaseActivity activity = (AddDeviceActivity) this.target;
                // The AddDeviceEvent is posted through EventBus.getDefault() before goToMainActivity
                // is called.
                EventBus.getDefault().post(new AddDeviceEvent());
                activity.goToMainActivity();
                return;
            }
            case 24: {
                DetectorSizeActivity activity = (DetectorSizeActivity) this.target;
                // Positions are zero-based and the saved size is one-based: selecting position 2
                // sends "3". Nothing is sent when the selection still equals lastValue.
                int initialPosition = activity.lastValue;
                int selectedPosition = activity.newValue;
                if (initialPosition != selectedPosition) {
                    // showHintDialogStatus is cleared before updateSensitivity runs, so the
                    // confirmation does not close the screen.
                    activity.showHintDialogStatus = false;
                    activity.updateSensitivity(String.valueOf(selectedPosition + 1));
                }
                return;
            }
            case 25:
                ((KeypadCodeInfoActivity) this.target).showRenameDialog();
                return;
            case 26: {
                ModeSettingsActivity activity = (ModeSettingsActivity) this.target;
                // With no mode details loaded the click does nothing. Otherwise the picker starts at
                // exitDelayPosition, and a choice goes to MultiCallback type 6 on the same
                // activity.
                if (activity.modeDetails != null) {
                    new PickerViewDialog(activity.activity).setPickerList(activity.delayTimes).setSelectPosition(activity.exitDelayPosition)
                            .setOnItemSelectListener(new MultiCallback(activity, 6)).show();
                }
                return;
            }
            case 27: {
                Activity activity = (SBS50TempHumiditySettingAlexaActivity) this.target;
                activity.finish();
                return;
            }
            case 28: {
                SecurityDispatchActivity activity = (SecurityDispatchActivity) this.target;
                // Builds the history dialog lazily on the first click and caches it in
                // activity.historyDialog. Later clicks reshow the same instance, so its item
                // listener is attached only once.
                BaseDialog historyDialog = activity.historyDialog;
                if (historyDialog != null) {
                    historyDialog.show();
                } else {
                    (activity.historyDialog = new SecuritySettingsHistoryDialog(activity.activity)).setOnItemSelectListener(new MultiCallback(activity, 9)).show();
                }
                return;
            }
            // Every type outside 0–28 lands here, so such a listener must have been built with a
            // SecurityHistoryActivity target.
            default: {
                Activity activity = (SecurityHistoryActivity) this.target;
                activity.finish();
                return;
            }
        }
    }
}
