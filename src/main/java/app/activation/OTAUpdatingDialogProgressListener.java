/*
 * Feeds the update dialog's progress bar from one of two animators, chosen by the action code.
 * Action 0 stops itself through cancelRebootAnimator, and other codes through
 * cancelProgressAnimator. Both first copy the animated integer into the dialog's progress field.
 * They then either draw it or, when the dialog's state flags are set, cancel their animator
 * instead.
 */
package app.activation;

import android.animation.ValueAnimator;

import com.evvera.iot.dialog.OTAUpdatingDialog;

public final class OTAUpdatingDialogProgressListener implements ValueAnimator.AnimatorUpdateListener {
    // Which of the dialog's animations this listener follows.
    public final int action;
    public final OTAUpdatingDialog dialog;

    public OTAUpdatingDialogProgressListener(OTAUpdatingDialog oTAUpdatingDialog, int i) {
        this.action = i;
        this.dialog = oTAUpdatingDialog;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.action != 0) {
            OTAUpdatingDialog oTAUpdatingDialog = this.dialog;
            // Returns early if the bar is not bound or no animator is given. The animated value
            // must be an Integer, as produced by ValueAnimator.ofInt, or the cast fails.
            if (oTAUpdatingDialog.progressBar == null || valueAnimator == null) {
                return;
            }
            int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
            oTAUpdatingDialog.progress = intValue;
            // Progress is stored even on the tick that cancels, so the field can hold a value the
            // bar never showed.
            if (oTAUpdatingDialog.rebootRunning || oTAUpdatingDialog.versionTextSet) {
                oTAUpdatingDialog.cancelProgressAnimator();
                return;
            } else {
                oTAUpdatingDialog.progressBar.setProgress(intValue);
                return;
            }
        }
        OTAUpdatingDialog oTAUpdatingDialog = this.dialog;
        if (oTAUpdatingDialog.progressBar == null || valueAnimator == null) {
            return;
        }
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        oTAUpdatingDialog.progress = intValue;
        // Action 0 stops only on versionTextSet and ignores rebootRunning, unlike the other
        // branch.
        if (oTAUpdatingDialog.versionTextSet) {
            oTAUpdatingDialog.cancelRebootAnimator();
        } else {
            oTAUpdatingDialog.progressBar.setProgress(intValue);
        }
    }
}
