/*
 * Shows the final stage of the update progress and fires completion. Each animator tick copies the
 * value into the dialog and its bar. Once the value reaches 100, the dialog's phase flags are
 * reset and the stored text is handed to the completion callback.
 */
package app.activation;

import android.animation.ValueAnimator;

import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.OTAUpdatingDialog;

public final class OTAUpdatingDialogAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final OTAUpdatingDialog dialog;
    /**
     * Text given at construction and passed unchanged to onCompleteClickListener.
     */
    public final String text;

    public OTAUpdatingDialogAnimListener(OTAUpdatingDialog oTAUpdatingDialog, String str) {
        this.dialog = oTAUpdatingDialog;
        this.text = str;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        OTAUpdatingDialog oTAUpdatingDialog = this.dialog;
        String str = this.text;
        if (oTAUpdatingDialog.progressBar == null || valueAnimator == null) {
            return;
        }
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        oTAUpdatingDialog.progress = intValue;
        oTAUpdatingDialog.progressBar.setProgress(intValue);
        // The test is >= 100, so it fires on every tick at or above 100. The three flags are
        // cleared before the callback runs, so the callback already reads them as false.
        if (oTAUpdatingDialog.progress >= 100) {
            oTAUpdatingDialog.progressRunning = false;
            oTAUpdatingDialog.rebootRunning = false;
            oTAUpdatingDialog.versionTextSet = false;
            OnRightTextClickListener onRightTextClickListener = oTAUpdatingDialog.onCompleteClickListener;
            if (onRightTextClickListener != null) {
                onRightTextClickListener.onRightClick(str);
            }
        }
    }
}
