/*
 * Touch handler for AudioDialog's two volume seek bars: kind 0 drives the first volume and any
 * other kind drives the second. Each touch converts the raw value with switchProgress, stores it
 * on the dialog, and reports both volumes together with alarmToneType to confirmListener.
 */
package app.activation;

import com.evvera.iot.dialog.AudioDialog;
import com.evvera.iot.view.VoiceSeekBar;

public final class AudioSeekBarListener implements VoiceSeekBar.TouchResponseListener {
    public final AudioDialog dialog;
    public final int kind;

    public AudioSeekBarListener(AudioDialog audioDialog, int i) {
        this.kind = i;
        this.dialog = audioDialog;
    }

    @Override // com.evvera.iot.view.VoiceSeekBar.TouchResponseListener
    public final void onTouchResponse(int i) {
        AudioDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                int progress = VoiceSeekBar.Companion.switchProgress(i);
                dialog.voiceVolume = progress;
                int other = dialog.alarmVolumeValue;
                // When the other bar's initial volume is 0 or less, that initial value is reported
                // instead of the other bar's current volume. With alarmVolumeValue 0 and a
                // converted value of 5, the call is onConfirmClick(5, 0, tone).
                if (other <= 0) {
                    dialog.confirmClickListener.onConfirmClick(progress, other, dialog.alarmToneType);
                } else {
                    dialog.confirmClickListener.onConfirmClick(progress, dialog.alarmVolume, dialog.alarmToneType);
                }
                return;
            }
            default: {
                int progress = VoiceSeekBar.Companion.switchProgress(i);
                dialog.alarmVolume = progress;
                int other = dialog.voiceVolumeValue;
                if (other <= 0) {
                    dialog.confirmClickListener.onConfirmClick(other, progress, dialog.alarmToneType);
                } else {
                    dialog.confirmClickListener.onConfirmClick(dialog.voiceVolume, progress, dialog.alarmToneType);
                }
                return;
            }
        }
    }
}
