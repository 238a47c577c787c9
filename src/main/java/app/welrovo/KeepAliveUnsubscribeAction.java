/*
 * Action0 that runs when a keep-alive subscription of a KeepAliveViewModel is unsubscribed. It
 * only logs the tag, serial number and period captured at construction, under the view model's
 * tag.
 */
package app.welrovo;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.mvvm.KeepAliveViewModel;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action0;

public final class KeepAliveUnsubscribeAction implements Action0 {
    public final KeepAliveViewModel viewModel;
    public final String tag;
    public final String serialNumber;
    public final long period;

    @Override public final void call() {
        KeepAliveViewModel keepAliveViewModel = this.viewModel;
        String str = this.tag;
        String str2 = this.serialNumber;
        long j = this.period;
        Intrinsics.checkNotNullParameter(keepAliveViewModel, "this$0");
        // serialNumber is checked for null but tag is not, so a null tag simply prints as "null".
        Intrinsics.checkNotNullParameter(str2, "$serialNumber");
        LogUtils.d(keepAliveViewModel.getTAG(), "keep alive unsubscribe->tag=" + str + ",sn=" + str2 + ",period=" + j);
    }

    public KeepAliveUnsubscribeAction(KeepAliveViewModel keepAliveViewModel, String str, String str2, long j) {
        this.viewModel = keepAliveViewModel;
        this.tag = str;
        this.serialNumber = str2;
        this.period = j;
    }
}
