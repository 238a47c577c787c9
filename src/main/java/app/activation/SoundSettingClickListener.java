/*
 * Handles the two buttons of the sound-level dialog. Type 0 only closes it; any other type checks
 * whether the seek bar moved and either closes the dialog or reports the new level.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.SBS50SoundSettingDialog;

public final class SoundSettingClickListener implements View.OnClickListener {
    public final int type;
    public final SBS50SoundSettingDialog dialog;

    public SoundSettingClickListener(SBS50SoundSettingDialog sBS50SoundSettingDialog, int i) {
        this.type = i;
        this.dialog = sBS50SoundSettingDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default: {
                // Only report the new value when the seek bar has moved
                if (this.dialog.ledSeekBar.getProgress() == this.dialog.progress) {
                    this.dialog.dismiss();
                } else {
                    SBS50SoundSettingDialog.OnProgressConfirmListener confirmListener = this.dialog.onConfirmClickListener;
                    if (confirmListener != null) {
                        confirmListener.onConfirmClick(this.dialog.ledSeekBar.getProgress());
                    }
                }
                return;
            }
        }
    }
}
