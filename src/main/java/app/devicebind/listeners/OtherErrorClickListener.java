/*
 * Handles the two links on the other-error screen. Mode 0 records that the scan link was chosen
 * and opens the other-QR scan flow for a failed connection, forwarding the failure description,
 * the bind code held by DeviceViewModel and the page the flow came from. Any other mode records
 * the not-found link and opens the help articles about a QR code that cannot be found.
 */
package app.devicebind.listeners;

import android.view.View;

import com.ai.addxbase.mvvm.DeviceViewModel;
import com.ai.addxbase.zendesk.ZendeskManager;
import com.ai.addxbind.devicebind.ui.OtherErrorActivity;
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OtherErrorClickListener implements View.OnClickListener {
    // Selects which of the click actions this listener performs.
    public final int mode;
    public final OtherErrorActivity activity;

    public OtherErrorClickListener(OtherErrorActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                OtherErrorActivity host = this.activity;
                OtherErrorActivity.ActivityLauncher activityLauncher = OtherErrorActivity.ActivityLauncher;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // countlyEndWay is set before leaving, so the screen's recorded end reason shows
                // which link was tapped.
                host.countlyEndWay = "scan_qrcode_click";
                ScanQrCodeOtherActivity.Companion companion = ScanQrCodeOtherActivity.Companion;
                // The value is -1 when the intent carries no connect_failed_desc extra.
                int connectFailedDesc = host.getIntent().getIntExtra("connect_failed_desc", -1);
                String deviceSnFirstPage = DeviceViewModel.Companion.getSBindCode();
                if (deviceSnFirstPage == null) {
                    // Missing values are replaced with a fixed marker instead of null, so the next
                    // screen always receives non-null strings.
                    deviceSnFirstPage = "null_from_first_page";
                }
                String stringExtra = host.getIntent().getStringExtra("PAGE_ACTION_FROM");
                companion.startWhenConnectFailed(host, connectFailedDesc, deviceSnFirstPage, stringExtra != null ? stringExtra : "null_from_first_page");
                return;
            }
            default: {
                OtherErrorActivity host = this.activity;
                OtherErrorActivity.ActivityLauncher activityLauncher = OtherErrorActivity.ActivityLauncher;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.countlyEndWay = "not_find_qrcode_link_click";
                ZendeskManager.getInstance().showArticles(host, ZendeskManager.Article.CAN_NOT_FIND_QR);
                return;
            }
        }
    }
}
