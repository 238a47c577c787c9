/*
 * One class serves several unrelated callbacks. target and extra hold the objects each callback
 * needs, and mode chooses a path where one interface method has more than one use. execute
 * records sent or dropped transport events, inputComplete checks a smoke alarm PIN, and
 * onConfirmClick returns a shared user to the caller. onRightClick(String) applies a nickname or
 * keypad code edit, and onRightClick() confirms an unsubscribe. Each method casts target and extra to the types its own
 * use expects, so a listener built for one callback throws ClassCastException if it is called
 * through another.
 */
package app.security.listener;

import android.content.Intent;
import android.text.TextUtils;

import app.util.CheckUtils;
import app.util.ToastUtils;
import com.evvera.iot.bean.item.UserShareItem;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.ChangeCodeDialog;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.SecurityUnsubscribeIconDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.security.content.SecuritySettingActivity;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmPinCodeCheckActivity;
import com.evvera.iot.module.setting.user.content.UserEditActivity;
import com.evvera.iot.module.setting.user.content.UserInviteActivity;
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.xsense.security.R;

import java.util.Map;
import java.util.Objects;

public final class DialogActionListener implements OnRightClickListener, VerifyEditText.a_2, OnRightTextClickListener, TipDialog.OnConfirmClickListener, SynchronizationGuard.CriticalSection {
    /**
     * Its type depends on the callback: an Iterable or Map for execute, the expected PIN for
     * inputComplete, a UserShareItem, or a dialog to dismiss.
     */
    public final Object extra;
    public final int mode;
    public final Object target;

    @Override
    public final Object execute() {
        switch (this.mode) {
            case 5:
                // Mode 5 passes extra as an Iterable, and every other mode passes it as a Map.
                ((EventStore) this.target).recordSuccess((Iterable<PersistedEvent>) this.extra);
                return null;
            default:
                for (Map.Entry<String, Integer> dropped : ((Map<String, Integer>) this.extra).entrySet()) {
                    ((ClientHealthMetricsStore) this.target).recordLogEventDropped(dropped.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, dropped.getKey());
                }
                return null;
        }
    }

    public DialogActionListener(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void inputComplete(VerifyEditText verifyEditText, String input) {
        SecuritySmokeAlarmPinCodeCheckActivity securitySmokeAlarmPinCodeCheckActivity = (SecuritySmokeAlarmPinCodeCheckActivity) this.target;
        String pinCode = (String) this.extra;
        Objects.requireNonNull(securitySmokeAlarmPinCodeCheckActivity);
        // A null or empty expected PIN never matches, so the input is rejected with a toast. On a
        // match, the entered text is sent with serviceId and dispatchId to cancel the dispatch.
        if (!TextUtils.isEmpty(pinCode) && pinCode.equals(input)) {
            securitySmokeAlarmPinCodeCheckActivity.onShowLoading();
            securitySmokeAlarmPinCodeCheckActivity.presenter.onCancelDispatchInfo(securitySmokeAlarmPinCodeCheckActivity.serviceId, securitySmokeAlarmPinCodeCheckActivity.dispatchId, input);
        } else {
            ToastUtils.showLongToast(securitySmokeAlarmPinCodeCheckActivity.activity.getResources().getString(R.string.text_emergency_ispatch_cancel_error));
        }
    }

    @Override
    public final void onConfirmClick() {
        UserInviteActivity userInviteActivity = (UserInviteActivity) this.target;
        UserShareItem userShareItem = (UserShareItem) this.extra;
        Objects.requireNonNull(userInviteActivity);
        Intent intent = new Intent();
        intent.putExtra("user_share_item", userShareItem);
        // The caller gets result code 802 with the chosen UserShareItem under "user_share_item".
        userInviteActivity.setResult(802, intent);
        userInviteActivity.finish();
    }

    @Override
    public final void onRightClick(String text) {
        switch (this.mode) {
            // Mode 2 edits the nickname from a ContentDialog, and every other mode edits the
            // keypad code from a ChangeCodeDialog.
            case 2:
                UserEditActivity userEditActivity = (UserEditActivity) this.target;
                ContentDialog contentDialog = (ContentDialog) this.extra;
                Objects.requireNonNull(userEditActivity);
                contentDialog.dismiss();
                // The dialog is always dismissed first. Only a changed value updates shareItem and
                // enables saving, so submitting the same text leaves the save button as it was.
                if (!userEditActivity.shareItem.getNickName().equals(text)) {
                    userEditActivity.shareItem.setNickName(text);
                    userEditActivity.mTopSaveTv.setEnabled(true);
                    userEditActivity.mNicknameTv.setText(userEditActivity.shareItem.getNickName());
                    userEditActivity.mChangeNicknameTv.setText(userEditActivity.shareItem.getNickName());
                    return;
                }
                return;
            default:
                UserEditActivity editActivity = (UserEditActivity) this.target;
                ChangeCodeDialog changeCodeDialog = (ChangeCodeDialog) this.extra;
                Objects.requireNonNull(editActivity);
                changeCodeDialog.dismiss();
                // The keypad code is compared and stored like the nickname, but the code is hidden
                // on screen instead of being shown as text.
                if (!editActivity.shareItem.getKpdCode().equals(text)) {
                    editActivity.shareItem.setKpdCode(text);
                    editActivity.hideAccessCode();
                    editActivity.mTopSaveTv.setEnabled(true);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRightClick() {
        SecuritySettingActivity.ClickHandler clickHandler = (SecuritySettingActivity.ClickHandler) this.target;
        SecurityUnsubscribeIconDialog securityUnsubscribeIconDialog = (SecurityUnsubscribeIconDialog) this.extra;
        Objects.requireNonNull(clickHandler);
        securityUnsubscribeIconDialog.dismiss();
        // The unsubscribe request is sent only when CheckUtils.isFastClick returns true. The
        // dialog is dismissed in either case.
        if (CheckUtils.isFastClick()) {
            clickHandler.outer.onShowLoading();
            clickHandler.outer.presenter.onUnsubscribeService(clickHandler.outer.serverId);
        }
    }
}
