/*
 * Runs deferred steps for the scan animation on the other-QR scan screen. Mode 0 hides the loading
 * spinner and starts the scan animation. Mode 1 queues mode 2 on the scan rectangle view, and any
 * other mode starts the activity's scan animator.
 */
package app.devicebind.listeners;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScanQrCodeOtherRunnable implements Runnable {
    // Selects which of the actions this runnable performs.
    public final int mode;
    public final ScanQrCodeOtherActivity activity;

    public ScanQrCodeOtherRunnable(ScanQrCodeOtherActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ScanQrCodeOtherActivity host = this.activity;
                ScanQrCodeOtherActivity.Companion companion = ScanQrCodeOtherActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                ((ProgressBar) host._$_findCachedViewById(R.id.pb_loading)).setVisibility(View.GONE);
                host.startScanAnimation();
                return;
            }
            case 1: {
                ScanQrCodeOtherActivity host = this.activity;
                ScanQrCodeOtherActivity.Companion companion = ScanQrCodeOtherActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                ((RelativeLayout) host._$_findCachedViewById(R.id.rl_rect)).post(new ScanQrCodeOtherRunnable(host, 2));
                return;
            }
            default: {
                ScanQrCodeOtherActivity host = this.activity;
                ScanQrCodeOtherActivity.Companion companion = ScanQrCodeOtherActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.getScanAnimator().start();
                return;
            }
        }
    }
}
