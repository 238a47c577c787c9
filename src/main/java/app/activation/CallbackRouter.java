/*
 * Routes callbacks from many dialogs, activities and views through one listener class. Each
 * instance holds a target object and an integer kind, and every interface method casts target to a
 * concrete type before acting on that object's public fields and methods. Only onItemChildClick,
 * onTouchResponse, onConfirmClick and onRightClick switch on kind; the other methods always cast
 * to a single type. The same kind value means different things in different methods, so whoever
 * constructs an instance must pair the target with the kind that the method invoked later expects,
 * or the cast throws ClassCastException when the callback fires. Apart from its two final fields
 * the class keeps no state.
 */
package app.activation;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.ipc.callback.IpcSubscribeLoadingCallback;
import app.livevideo.LiveVideoTask;
import app.chart.EventIdUtils;
import com.belvovia.common.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.HistoryFilterDialog;
import com.evvera.iot.dialog.LEDBrightnessDialog;
import com.evvera.iot.dialog.ModeDelayDialog;
import com.evvera.iot.dialog.PickerViewDialog;
import com.evvera.iot.dialog.PinHouseListDialog;
import com.evvera.iot.dialog.SBS50SoundSettingDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.WaterAudioDialog;
import com.evvera.iot.dialog.WaterLaterHintDialog;
import com.evvera.iot.module.auto.ExecGenfenceTaskActivity;
import com.evvera.iot.module.ipc.content.AddIpcPathRegisterActivity;
import com.evvera.iot.module.ipc.content.AddIpcPathResultActivity;
import com.evvera.iot.module.ipc.content.IpcSettingSmartServicePayActivity;
import com.evvera.iot.module.ipc.content.videoview.DemoBaseVideoView;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;
import com.evvera.iot.module.light.content.SBS50LightEditScheduleActivity;
import com.evvera.iot.module.light.content.SBS50LightGroupScheduleActivity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuide1Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuide2Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideA_1Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideA_2Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideA_3Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideA_5Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideB_1Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideB_2Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideB_3Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideB_5Activity;
import com.evvera.iot.view.ModeDelayTimeView;
import com.evvera.iot.view.VoiceSeekBar;
import com.xsense.security.R;

import app.alarm.NavigationUtils;
import app.rtc.signal.MessageUtils;
import app.audio.LiveVideoControls;
import app.player.BitmapCallback;
import app.util.CheckUtils;
import app.util.ToastUtils;

/**
 * Shared listener that dispatches to the owning dialog, activity or view selected by {@code kind}.
 */
public final class CallbackRouter implements OnItemChildClickListener, OnItemClickListener, VoiceSeekBar.TouchResponseListener, ModeDelayTimeView.OnSelectListener, f7.OnItemPickListener, TipDialog.OnConfirmClickListener, OnRightClickListener, OnLeftClickListener, BitmapCallback, LiveVideoControls.LightListener {
    /**
     * Selects the branch inside each switching method; any value not matched by a case falls to
     * that method's default branch, so an unlisted kind is treated as the default target type.
     */
    public final int kind;
    /**
     * The object the callback acts on; it is cast on every call and never checked with instanceof
     * first.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind; GeofenceKmDialog, for example, passes itself with
     * kind 0.
     */
    public CallbackRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Handles a tap on a child view of a list row at adapter position i. Kinds 0, 1, 2 and 11 keep
     * exactly one row selected, kinds 7 and 9 only forward the position, and every other kind is
     * handled as the light group schedule screen.
     */
    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 0: {
                GeofenceKmDialog dialog = (GeofenceKmDialog) this.target;
                // The selection is updated and forwarded only when mSelectListener is set, but the
                // dialog is dismissed either way.
                if (dialog.mSelectListener != null) {
                    // Single-select loop: with 3 items and i = 1, items 0 and 2 are cleared and
                    // item 1 is marked selected.
                    for (int j = 0; j < dialog.mList.size(); j++) {
                        if (i == j) {
                            dialog.mList.get(j).setSelect(true);
                        } else {
                            dialog.mList.get(j).setSelect(false);
                        }
                    }
                    // A full refresh is needed because every row's selected state may have
                    // changed, not only row i.
                    dialog.mAdapter.notifyDataSetChanged();
                    dialog.mSelectListener.onItemSelect(view, i);
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                GeofenceDevicesDialog dialog = (GeofenceDevicesDialog) this.target;
                // Once any row is tapped a selection exists, so the confirm button is enabled;
                // later taps leave it enabled.
                dialog.nextButton.setEnabled(true);
                for (int j = 0; j < dialog.devices.size(); j++) {
                    if (j == i) {
                        // Stored so that the confirm button handler in DialogLeftClickListener can
                        // report this position through onConfirmClick.
                        dialog.selectedPosition = i;
                        dialog.devices.get(j).setSelect(true);
                    } else {
                        dialog.devices.get(j).setSelect(false);
                    }
                }
                dialog.devicesAdapter.notifyDataSetChanged();
                OnItemSelectListener listener = dialog.itemSelectListener;
                if (listener != null) {
                    listener.onItemSelect(view, i);
                }
                return;
            }
            case 2: {
                GeofenceSelectModeDialog dialog = (GeofenceSelectModeDialog) this.target;
                // Same single-select pattern as kind 1, but no position is stored on the dialog;
                // the choice lives only in the items' select flags and in the listener call.
                dialog.confirmButton.setEnabled(true);
                for (int j = 0; j < dialog.modes.size(); j++) {
                    if (j == i) {
                        dialog.modes.get(j).setSelect(true);
                    } else {
                        dialog.modes.get(j).setSelect(false);
                    }
                }
                dialog.modesAdapter.notifyDataSetChanged();
                OnItemSelectListener listener = dialog.itemSelectListener;
                if (listener != null) {
                    listener.onItemSelect(view, i);
                }
                return;
            }
            case 7: {
                PinHouseListDialog dialog = (PinHouseListDialog) this.target;
                OnItemSelectListener listener = dialog.itemSelectListener;
                if (listener != null) {
                    listener.onItemSelect(view, i);
                }
                dialog.dismiss();
                return;
            }
            case 9: {
                SelectSingleTimeDialog dialog = (SelectSingleTimeDialog) this.target;
                // Here the dialog is dismissed before the listener runs, the reverse of the order
                // used for kind 7.
                dialog.dismiss();
                OnItemSelectListener listener = dialog.itemSelectListener;
                if (listener != null) {
                    listener.onItemSelect(view, i);
                }
                return;
            }
            case 11: {
                WaterLaterHintDialog dialog = (WaterLaterHintDialog) this.target;
                // Enables confirm on the first tap, as in kinds 1 and 2; this branch calls no
                // listener, so the choice is only recorded on the dialog.
                dialog.nextTextView.setEnabled(true);
                for (int j = 0; j < dialog.timeItems.size(); j++) {
                    if (j == i) {
                        ((WaterLaterTimeItem) dialog.timeItems.get(j)).setSelect(true);
                    } else {
                        ((WaterLaterTimeItem) dialog.timeItems.get(j)).setSelect(false);
                    }
                }
                // Stores the tapped entry itself for the dialog to use; timeItems.get(i) has no
                // range check here, so i must be a valid position.
                dialog.selectedItem = (WaterLaterTimeItem) dialog.timeItems.get(i);
                dialog.timeAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                SBS50LightGroupScheduleActivity activity = (SBS50LightGroupScheduleActivity) this.target;
                // Nothing happens when CheckUtils.isOutOfBounds reports position i as outside
                // scheduleList.
                if (!CheckUtils.isOutOfBounds(activity.scheduleList, i)) {
                    // Only the open_view child toggles the enabled flag; a tap on any other child
                    // of the row opens the schedule editor.
                    if (view.getId() == R.id.open_view) {
                        // Toggle the schedule's enabled flag on a copy and submit it
                        LightScheduleItem item = activity.scheduleList.get(i);
                        // The flag is changed on the clone and the clone goes to the presenter;
                        // the entry in scheduleList is not modified here. An item with isEnable
                        // "1" is sent as "0", and any other value, null included, is sent as "1".
                        LightScheduleItem changedItem = item.clone();
                        changedItem.setIsEnable("1".equals(item.getIsEnable()) ? "0" : "1");
                        activity.presenter.changeSchedule(changedItem);
                    } else {
                        LightScheduleItem item = activity.scheduleList.get(i);
                        Intent intent = new Intent(activity.context, SBS50LightEditScheduleActivity.class);
                        intent.putExtra("schedule_item", item);
                        // The row travels under the key schedule_item, and the editor's result
                        // comes back to this activity's onActivityResult with request code 58.
                        activity.startActivityForResult(intent, 58);
                    }
                }
                return;
            }
        }
    }

    /**
     * Only records the picked index on the dialog; nothing is confirmed or dismissed here.
     */
    @Override // f7.OnItemPickListener
    public final void onItemSelected(int i) {
        ((PickerViewDialog) this.target).selectPosition = i;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Toggles the tapped device in the history filter list; checked is set on every tap,
        // even when a second tap restores the earlier selection.
        HistoryFilterDialog dialog = (HistoryFilterDialog) this.target;
        dialog.checked = true;
        ((FilterDeviceItem) dialog.deviceList.get(i)).setSelect(!((FilterDeviceItem) dialog.deviceList.get(i)).isSelect());
        // Only the tapped row is rebound, since no other item changes.
        baseQuickAdapter.notifyItemChanged(i);
    }

    /**
     * Converts the raw seek bar value with VoiceSeekBar.Companion.switchProgress and reports it to
     * the target's confirmListener on each touch response. Kind 4 targets the LED brightness
     * dialog, kind 8 the sound setting dialog, and any other kind the water audio dialog.
     */
    @Override // com.evvera.iot.view.VoiceSeekBar.TouchResponseListener
    public final void onTouchResponse(int i) {
        switch (this.kind) {
            case 4:
                ((LEDBrightnessDialog) this.target).confirmListener.onConfirmClick(VoiceSeekBar.Companion.switchProgress(i));
                return;
            case 8:
                ((SBS50SoundSettingDialog) this.target).onConfirmClickListener.onConfirmClick(VoiceSeekBar.Companion.switchProgress(i));
                return;
            default: {
                WaterAudioDialog dialog = (WaterAudioDialog) this.target;
                // The converted value is saved on the dialog before it is reported, so the dialog
                // keeps the last volume alongside its soundType.
                int volume = dialog.volume = VoiceSeekBar.Companion.switchProgress(i);
                dialog.confirmClickListener.onConfirmClick(volume, dialog.toneType);
                return;
            }
        }
    }

    /**
     * Records the chosen delay index and shows the matching delayTimeList entry with an s suffix; with
     * delayTimeList ["0", "10", "30"] and i = 2 the text becomes "30s".
     */
    @Override // com.evvera.iot.view.ModeDelayTimeView.OnSelectListener
    public final void onSelected(int i) {
        ModeDelayDialog dialog = (ModeDelayDialog) this.target;
        dialog.selectedPosition = i;
        dialog.delayTimeText.setText((String) dialog.delayTimeList.get(i) + "s");
    }

    @Override // com.evvera.iot.callback.OnLeftClickListener
    public final void onLeftClick() {
        // The target must be usable as an Android Context, here the pay activity, because
        // startActivity and getString are called on it.
        Context context = (IpcSettingSmartServicePayActivity) this.target;
        // Any failure, for example when no installed app matches the MAIN action with the
        // APP_EMAIL category and startActivity throws, shows a short toast instead of crashing.
        try {
            // Open the user's e-mail app
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.APP_EMAIL");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShortToast(context.getString(R.string.text_open_email_fail));
        }
    }

    /**
     * Kind 12 closes the geofence task screen; every other kind sends the path-register screen
     * home through NavigationUtils.startMainActivity.
     */
    @Override // com.evvera.iot.dialog.TipDialog.OnConfirmClickListener
    public final void onConfirmClick() {
        switch (this.kind) {
            case 12: {
                Activity activity = (ExecGenfenceTaskActivity) this.target;
                activity.finish();
                return;
            }
            default: {
                BaseActivity activity = (AddIpcPathRegisterActivity) this.target;
                NavigationUtils.startMainActivity(activity);
                return;
            }
        }
    }

    /**
     * Kinds 14, 16 and 20 to 28 are listed, and any other kind is handled as
     * SBS50LightInstallGuideB_5Activity. Kinds 20 and 24 call the guide's own exit to main. The
     * other guide kinds post a device-added message only when EventIdUtils.isFromAdd accepts the
     * activity's launch intent, then start the main activity.
     */
    @Override // com.evvera.iot.callback.OnRightClickListener
    public final void onRightClick() {
        switch (this.kind) {
            case 14: {
                BaseActivity activity = (AddIpcPathResultActivity) this.target;
                NavigationUtils.startMainActivity(activity);
                return;
            }
            case 16: {
                // Kind 16 targets a callback object rather than an activity and acts on the
                // activity that callback holds.
                IpcSubscribeLoadingCallback callback = (IpcSubscribeLoadingCallback) this.target;
                BaseActivity activity = callback.loadingActivity;
                // The main screen is started first and the same activity is finished after it.
                NavigationUtils.startMainActivity(activity);
                callback.loadingActivity.finish();
                return;
            }
            case 20:
                ((SBS50LightInstallGuide1Activity) this.target).exitToMain();
                return;
            case 21: {
                Activity activity = (SBS50LightInstallGuide2Activity) this.target;
                // The device-added message is posted before startMainActivity, so it goes out
                // before the main screen is requested.
                if (EventIdUtils.isFromAdd(activity.getIntent())) {
                    MessageUtils.postAddEvent(EventBus.getDefault());
                }
                NavigationUtils.startMainActivity(activity);
                return;
            }
            case 22: {
                Activity activity = (SBS50LightInstallGuideA_1Activity) this.target;
                if (EventIdUtils.isFromAdd(activity.getIntent())) {
                    MessageUtils.postAddEvent(EventBus.getDefault());
                }
                NavigationUtils.startMainActivity(activity);
                return;
            }
            case 23: {
                Activity activity = (SBS50LightInstallGuideA_2Activity) this.target;
                if (EventIdUtils.isFromAdd(activity.getIntent())) {
                    MessageUtils.postAddEvent(EventBus.getDefault());
                }
                NavigationUtils.startMainActivity(activity);
                return;
            }
            case 24:
                ((SBS50LightInstallGuideA_3Activity) this.target).exitToMainActivity();
                return;
            case 25: {
                Activity activity = (SBS50LightInstallGuideA_5Activity) this.target;
                if (EventIdUtils.isFromAdd(activity.getIntent())) {
                    MessageUtils.postAddEvent(EventBus.getDefault());
                }
                NavigationUtils.startMainActivity(activity);
                return;
            }
            case 26: {
                Activity activity = (SBS50LightInstallGuideB_1Activity) this.target;
                if (EventIdUtils.isFromAdd(activity.getIntent())) {
                    MessageUtils.postAddEvent(EventBus.getDefault());
                }
                NavigationUtils.startMainActivity(activity);
                return;
            }
            case 27: {
                Activity activity = (SBS50LightInstallGuideB_2Activity) this.target;
                if (EventIdUtils.isFromAdd(activity.getIntent())) {
                    MessageUtils.postAddEvent(EventBus.getDefault());
                }
                NavigationUtils.startMainActivity(activity);
                return;
            }
            case 28: {
                Activity activity = (SBS50LightInstallGuideB_3Activity) this.target;
                if (EventIdUtils.isFromAdd(activity.getIntent())) {
                    MessageUtils.postAddEvent(EventBus.getDefault());
                }
                NavigationUtils.startMainActivity(activity);
                return;
            }
            default: {
                Activity activity = (SBS50LightInstallGuideB_5Activity) this.target;
                if (EventIdUtils.isFromAdd(activity.getIntent())) {
                    MessageUtils.postAddEvent(EventBus.getDefault());
                }
                NavigationUtils.startMainActivity(activity);
                return;
            }
        }
    }

    @Override // app.audio.LiveVideoControls.LightListener
    public final void callback(Boolean bool, Boolean bool2) {
        // Both arguments must be non-null, because assigning a Boolean to a boolean unboxes it and
        // null throws NullPointerException before the view is refreshed.
        DemoLiveVideoView videoView = (DemoLiveVideoView) this.target;
        boolean lightOn = bool;
        boolean lightEnabled = bool2;
        videoView.refreshLightUI(lightOn, lightEnabled);
    }

    @Override // app.player.BitmapCallback
    public final void completed(Bitmap bitmap) {
        // Runs when a frame capture finishes, and a null bitmap is ignored. A non-null frame is
        // logged under the view's tag, saved as a screenshot, kept in screenShotBitmap, and followed by a
        // LiveVideoTask of kind 6 posted to run on the view's UI thread.
        DemoBaseVideoView videoView = (DemoBaseVideoView) this.target;
        if (bitmap != null) {
            LogUtils.d(videoView.tag, "stopPlay frame:" + bitmap);
            videoView.saveScreenShotWhenStopPlay(bitmap);
            // screenShotBitmap is assigned before the task is posted, so the frame is already stored when
            // the posted task runs.
            videoView.screenShotBitmap = bitmap;
            videoView.post(new LiveVideoTask(videoView, 6));
        }
    }
}
