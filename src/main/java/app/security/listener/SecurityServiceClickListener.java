/*
 * Sends confirmations from the security service settings dialogs back to the outer
 * SecurityServiceActivity. onRightClick shows loading and asks the presenter to create activation
 * info from the activity's serverId and status, and both mode values take that same path.
 * onTextClick opens a bottom dialog that lists the safe-play devices supplied by DeviceRepository.
 */
package app.security.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.security.content.SecurityServiceActivity;
import app.activation.DeviceBottomDialog;
import app.house.DeviceRepository;

import java.util.Objects;

public final class SecurityServiceClickListener implements OnRightClickListener, TipDialog.OnTextClickListener {
    public final int mode;
    public final SecurityServiceActivity.SettingClickListener activity;

    @Override // com.evvera.iot.callback.OnRightClickListener
    public final void onRightClick() {
        switch (this.mode) {
            case 0:
                this.activity.outer.onShowLoading();
                // serverId and status are read when the user confirms, not when the listener was
                // built, so any change made to them in between is included.
                this.activity.outer.presenter.onCreateServiceActivationInfo(this.activity.outer.serverId, this.activity.outer.status);
                return;
            default:
                this.activity.outer.onShowLoading();
                this.activity.outer.presenter.onCreateServiceActivationInfo(this.activity.outer.serverId, this.activity.outer.status);
                return;
        }
    }

    @Override // com.evvera.iot.dialog.TipDialog.OnTextClickListener
    public final void onTextClick() {
        SecurityServiceActivity.SettingClickListener settingClickListener = this.activity;
        Objects.requireNonNull(settingClickListener);
        // The dialog is attached to the outer activity's activity field and gets a fresh device
        // list on every click.
        new DeviceBottomDialog(this.activity.outer.activity, DeviceRepository.initBelongSafePlayDevice()).show();
    }

    public SecurityServiceClickListener(SecurityServiceActivity.SettingClickListener settingClickListener, int mode) {
        this.mode = mode;
        this.activity = settingClickListener;
    }
}
