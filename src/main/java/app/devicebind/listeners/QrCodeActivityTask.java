/*
 * Runs one of three deferred steps for the QR code binding screen, chosen by action. Action 0
 * records the end way and opens the failure help page. Action 1 stores the on-screen QR code size
 * in millimetres into countlyInfo. Any other value reveals the next button and the feedback entry,
 * then starts a two-step layout pass through ScrollLayoutTask. Actions 0 and 1 need the activity's
 * countlyInfo to be set first, or they throw.
 */
package app.devicebind.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity;
import com.ai.addxbind.devicebind.ui.ConnResultActivity;
import kotlin.jvm.internal.Intrinsics;

// Deferred work for the QR code screen; action selects which task runs.
public final class QrCodeActivityTask implements Runnable {

    /**
     * Selects the branch in run; every value other than 0 and 1 takes the default branch.
     */
    public final int action;
    public final AddDeviceQRCodeActivity activity;

    public QrCodeActivityTask(AddDeviceQRCodeActivity addDeviceQRCodeActivity, int i) {
        this.action = i;
        this.activity = addDeviceQRCodeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AddDeviceQRCodeActivity.QrCountlyInfo qrCountlyInfo;
        int i = this.action;
        AddDeviceQRCodeActivity.QrCountlyInfo qrCountlyInfo2 = null;
        AddDeviceQRCodeActivity addDeviceQRCodeActivity = this.activity;
        switch (i) {
            case 0:
                AddDeviceQRCodeActivity.Companion companion = AddDeviceQRCodeActivity.Companion;
                Intrinsics.checkNotNullParameter(addDeviceQRCodeActivity, "this$0");
                AddDeviceQRCodeActivity.QrCountlyInfo qrCountlyInfo3 = addDeviceQRCodeActivity.countlyInfo;
                // An unset countlyInfo throws here, so the end way is never written and the
                // failure page is never opened.
                if (qrCountlyInfo3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countlyInfo");
                } else {
                    qrCountlyInfo2 = qrCountlyInfo3;
                }
                qrCountlyInfo2.setEnd_way("toFailedHelp");
                ConnResultActivity.Companion.startFailedPage(addDeviceQRCodeActivity, addDeviceQRCodeActivity.getCombinedBindCode(), true);
                return;
            case 1:
                AddDeviceQRCodeActivity.Companion companion2 = AddDeviceQRCodeActivity.Companion;
                Intrinsics.checkNotNullParameter(addDeviceQRCodeActivity, "this$0");
                // Measured width is 0 before the view has been laid out, and then the stored size
                // is 0. Example: 600 px at an xdpi of 320 gives 600 × 25.4 / 320 = 47.6 mm, which
                // the int cast below truncates to 47.
                double measuredWidth = ((ImageView) addDeviceQRCodeActivity._$_findCachedViewById(R.id.qr_code)).getMeasuredWidth();
                // Physical QR code width in millimetres.
                double d = (measuredWidth * 25.4d) / addDeviceQRCodeActivity.getResources().getDisplayMetrics().xdpi;
                AddDeviceQRCodeActivity.QrCountlyInfo qrCountlyInfo4 = addDeviceQRCodeActivity.countlyInfo;
                if (qrCountlyInfo4 != null) {
                    qrCountlyInfo = qrCountlyInfo4;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("countlyInfo");
                    qrCountlyInfo = null;
                }
                qrCountlyInfo.setQRcode_size((int) d);
                return;
            default:
                AddDeviceQRCodeActivity.Companion companion3 = AddDeviceQRCodeActivity.Companion;
                Intrinsics.checkNotNullParameter(addDeviceQRCodeActivity, "this$0");
                ((TextView) addDeviceQRCodeActivity._$_findCachedViewById(R.id.tv_next)).setVisibility(View.VISIBLE);
                ((TextView) addDeviceQRCodeActivity._$_findCachedViewById(R.id.feed_back_zendesk)).setVisibility(AddDeviceQRCodeActivity.tryCount >= 1 && ADDXBind.Companion.getBuilder().getWithChatEnable() ? View.VISIBLE : View.GONE);
                ((LinearLayout) addDeviceQRCodeActivity._$_findCachedViewById(R.id.scroll_content)).post(new ScrollLayoutTask(addDeviceQRCodeActivity, false, 1));
                return;
        }
    }

}
