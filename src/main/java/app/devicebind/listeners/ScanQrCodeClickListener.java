/*
 * Handles two buttons on the QR scan screen. Mode 0 calls the activity's feedback action, and any
 * other mode opens the other-QR scan screen. Which variant of that screen opens depends on
 * isDirectJumpScanDevice on the host, read at click time.
 */
package app.devicebind.listeners;

import android.view.View;

import com.ai.addxbind.devicebind.ui.ScanQrCodeActivity;
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScanQrCodeClickListener implements View.OnClickListener {
    // Selects which of the click actions this listener performs.
    public final int mode;
    public final ScanQrCodeActivity activity;

    public ScanQrCodeClickListener(ScanQrCodeActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                ScanQrCodeActivity host = this.activity;
                ScanQrCodeActivity.Companion companion = ScanQrCodeActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.feedback();
                return;
            }
            default: {
                ScanQrCodeActivity host = this.activity;
                ScanQrCodeActivity.Companion companion = ScanQrCodeActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // When the flag is true, the scan screen goes straight to feedback after scanning;
                // otherwise it is started so it returns the scanned QR as a result.
                if (host.isDirectJumpScanDevice) {
                    ScanQrCodeOtherActivity.Companion.startDirectJumpToFeedbackAfterScan(host);
                } else {
                    ScanQrCodeOtherActivity.Companion.startActivityForQRReslut(host);
                }
                return;
            }
        }
    }
}
