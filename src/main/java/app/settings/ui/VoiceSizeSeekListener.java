/*
 * Sends the chosen device voice volume when the user lets go of the seek bar. The progress and
 * start callbacks only null-check their argument, so dragging sends nothing and only the final
 * progress reaches the fragment's setter.
 */
package app.settings.ui;

import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final RingtoneSettingFragment owner;

    public VoiceSizeSeekListener(RingtoneSettingFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // getProgress is read on release, so one request carries the value the bar ends on rather
        // than each step along the way.
        this.owner.setDeviceVoiceSize(seekBar.getProgress());
    }
}
