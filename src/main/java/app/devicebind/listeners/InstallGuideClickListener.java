/*
 * Routes a click on the install-guide screen to one of three actions, chosen by the mode given at
 * construction. Mode 0 passes the screen and its launching intent to the bind navigator as a
 * successful guide step. Mode 1 opens the doorbell guide page fetched with false, and every other
 * mode opens the page fetched with true. Each branch reads the host's intent when the click
 * happens, so extras set on the activity after the listener is built are still forwarded.
 */
package app.devicebind.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ai.addxbase.mvvm.WebViewActivity;
import com.ai.addxbind.devicebind.ui.DeviceInstallGuaideActivity;

import app.core.AppUrlManager;
import kotlin.jvm.internal.Intrinsics;
import app.bind.navigation.BindNavigator;

public final class InstallGuideClickListener implements View.OnClickListener {
    // Selects which of the click actions this listener performs.
    public final int mode;
    public final DeviceInstallGuaideActivity activity;

    public InstallGuideClickListener(DeviceInstallGuaideActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                Activity host = this.activity;
                int flag = DeviceInstallGuaideActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(host, "this$0");
                BindNavigator instance = BindNavigator.instance;
                Intent intent = host.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                // The intent is passed unchanged, so the navigator receives the same extras this
                // screen was started with.
                instance.onBindGuideSuccess(host, intent);
                return;
            }
            case 1: {
                Activity host = this.activity;
                int flag = DeviceInstallGuaideActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(host, "this$0");
                WebViewActivity.Companion launcher = WebViewActivity.Companion;
                String doorbellGuide = AppUrlManager.getInstance().getDoorbellGuide(false);
                Intrinsics.checkNotNullExpressionValue(doorbellGuide, "getInstance().getDoorbellGuide(false)");
                Intent intent = host.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                // The guide page is opened for a result, and the host's own intent travels with
                // it.
                launcher.startResult(host, doorbellGuide, "", 1000, intent);
                return;
            }
            default: {
                Activity host = this.activity;
                int flag = DeviceInstallGuaideActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(host, "this$0");
                WebViewActivity.Companion launcher = WebViewActivity.Companion;
                // This branch differs from mode 1 only in the flag given to getDoorbellGuide, so a
                // mode such as 5 takes this true-flag path.
                String doorbellGuide = AppUrlManager.getInstance().getDoorbellGuide(true);
                Intrinsics.checkNotNullExpressionValue(doorbellGuide, "getInstance().getDoorbellGuide(true)");
                Intent intent = host.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                launcher.startResult(host, doorbellGuide, "", 1000, intent);
                return;
            }
        }
    }
}
