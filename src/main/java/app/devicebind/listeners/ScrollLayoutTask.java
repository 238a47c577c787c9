/*
 * Deferred layout steps for the QR code screen, selected by action. Action 0 refreshes the QR
 * code, and action 1 reposts the work onto scroll_qr as action 2. Action 2 can first record four
 * view heights into the activity, then sizes auto_next against scroll_qr. Because the work is
 * posted through the views, it runs later on the UI thread rather than at once.
 */
package app.devicebind.listeners;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovia.common.ui.CustomScrollView;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity;
import com.ai.addxbind.devicebind.view.CustomViewPager;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollLayoutTask implements Runnable {
    public final int action;
    public final AddDeviceQRCodeActivity activity;
    /**
     * For action 2, true means measure and store the heights before resizing; for action 0, the
     * negated value is what goes to refreshQrCode.
     */
    public final boolean remeasure;

    public ScrollLayoutTask(AddDeviceQRCodeActivity addDeviceQRCodeActivity, boolean z, int i) {
        this.action = i;
        this.activity = addDeviceQRCodeActivity;
        this.remeasure = z;
    }

    /**
     * Used only by action 1 to build its action 2 follow-up, which keeps the same remeasure flag.
     */
    public ScrollLayoutTask(boolean z, AddDeviceQRCodeActivity addDeviceQRCodeActivity) {
        this.action = 2;
        this.remeasure = z;
        this.activity = addDeviceQRCodeActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AddDeviceQRCodeActivity.Companion companion = AddDeviceQRCodeActivity.Companion;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                LogUtils.d(this.activity.tag, Intrinsics.stringPlus("delay request ", Boolean.valueOf(!this.remeasure)));
                this.activity.refreshQrCode(!this.remeasure);
                return;
            case 1:
                AddDeviceQRCodeActivity.Companion companion2 = AddDeviceQRCodeActivity.Companion;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ((CustomScrollView) this.activity._$_findCachedViewById(R.id.scroll_qr)).post(new app.devicebind.listeners.ScrollLayoutTask(this.remeasure, this.activity));
                return;
            default:
                boolean z = this.remeasure;
                AddDeviceQRCodeActivity addDeviceQRCodeActivity = this.activity;
                AddDeviceQRCodeActivity.Companion companion3 = AddDeviceQRCodeActivity.Companion;
                Intrinsics.checkNotNullParameter(addDeviceQRCodeActivity, "this$0");
                // When false, the four stored heights from an earlier measuring run are reused;
                // this task does not set them on any other path.
                if (z) {
                    addDeviceQRCodeActivity.unusedCount = ((TextView) addDeviceQRCodeActivity._$_findCachedViewById(R.id.auto_next)).getMeasuredHeight();
                    addDeviceQRCodeActivity.bindSource = ((CustomViewPager) addDeviceQRCodeActivity._$_findCachedViewById(R.id.view_pager)).getMeasuredHeight();
                    addDeviceQRCodeActivity.bindState = ((LinearLayout) addDeviceQRCodeActivity._$_findCachedViewById(R.id.dot_container)).getMeasuredHeight();
                    addDeviceQRCodeActivity.bindStep = ((LinearLayout) addDeviceQRCodeActivity._$_findCachedViewById(R.id.scroll_content)).getMeasuredHeight();
                }
                int i = R.id.scroll_qr;
                // Stretch the auto_next view to fill the scroll area when the content is shorter than it.
                if (((CustomScrollView) addDeviceQRCodeActivity._$_findCachedViewById(i)).getMeasuredHeight() > addDeviceQRCodeActivity.bindStep) {
                    ((TextView) addDeviceQRCodeActivity._$_findCachedViewById(R.id.auto_next)).setHeight((((CustomScrollView) addDeviceQRCodeActivity._$_findCachedViewById(i)).getMeasuredHeight() - addDeviceQRCodeActivity.bindSource) - addDeviceQRCodeActivity.bindState);
                    return;
                } else {
                    ((TextView) addDeviceQRCodeActivity._$_findCachedViewById(R.id.auto_next)).setHeight(addDeviceQRCodeActivity.unusedCount);
                    return;
                }
        }
    }
}
