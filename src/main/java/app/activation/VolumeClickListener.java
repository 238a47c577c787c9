/*
 * Handles taps on a VolumeDialog. Type 0 closes it and type 1 confirms. The remaining types only
 * store a chirp tone in chirpTone and redraw the icons. Confirm compares the seek bar's progress
 * with volume and chirpTone with pendingChirpTone.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.VolumeDialog;

/**
 * VolumeDialog点击事件处理类
 */
public final class VolumeClickListener implements View.OnClickListener {

    public final int type;
    public final VolumeDialog dialog;

    public VolumeClickListener(VolumeDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                // Close the dialog and return if there is no change.
                if (dialog.volume == dialog.seekBar.getProgress() && dialog.chirpTone.equals(dialog.pendingChirpTone)) {
                    dialog.dismiss();
                } else {
                    if (dialog.confirmClickListener != null) {
                        dialog.confirmClickListener.onConfirmClick(dialog.seekBar.getProgress(), dialog.chirpTone);
                    }
                }
                break;
            case 2:
                // Tone taps send nothing by themselves. For example, type 3 stores "2", and a
                // later confirm reports "2" only if it differs from pendingChirpTone or the volume
                // changed.
                dialog.chirpTone = "1";
                dialog.refreshChirpIcons();
                break;
            case 3:
                dialog.chirpTone = "2";
                dialog.refreshChirpIcons();
                break;
            case 4:
                dialog.chirpTone = "3";
                dialog.refreshChirpIcons();
                break;
            case 5:
                dialog.chirpTone = "4";
                dialog.refreshChirpIcons();
                break;
            // Type 6 and every unmatched value, negatives included, select "0".
            default:
                dialog.chirpTone = "0";
                dialog.refreshChirpIcons();
                break;
        }
    }
}
