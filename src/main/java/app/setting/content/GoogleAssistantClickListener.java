/*
 * Serves two buttons of GoogleAssistantWebViewActivity with one class and picks the behaviour from
 * the action code given at construction. Code 0 closes the screen through the activity's
 * onCloseClick. Any other value opens GoogleAsPinListActivity through its companion helper,
 * launched from the activity's own BaseActivity.
 */
package app.setting.content;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.module.setting.user.content.GoogleAsPinListActivity;
import com.evvera.iot.module.setting.user.content.GoogleAssistantWebViewActivity;

public final class GoogleAssistantClickListener implements View.OnClickListener {
    /**
     * 0 means close and every other value means open the pin list, so any new code falls into the
     * second branch.
     */
    public final int action;
    public final GoogleAssistantWebViewActivity context;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GoogleAssistantWebViewActivity.Companion companion = GoogleAssistantWebViewActivity.Companion;
                Intrinsics.checkNotNullParameter(this.context, "this$0");
                this.context.onCloseClick();
                return;
            default:
                GoogleAssistantWebViewActivity.Companion companion2 = GoogleAssistantWebViewActivity.Companion;
                Intrinsics.checkNotNullParameter(this.context, "this$0");
                // The Intent names only the target class; the companion's
                // startGooglePinListActivity receives it together with the context to launch from.
                Intent intent = new Intent(this.context, GoogleAsPinListActivity.class);
                GoogleAsPinListActivity.Companion companion3 = GoogleAsPinListActivity.Companion;
                GoogleAssistantWebViewActivity googleAssistantWebViewActivity = this.context;
                BaseActivity baseActivity = googleAssistantWebViewActivity.activity;
                Intrinsics.checkNotNullExpressionValue(baseActivity, "mContext");
                companion3.startGooglePinListActivity(baseActivity, intent);
                return;
        }
    }

    public GoogleAssistantClickListener(GoogleAssistantWebViewActivity googleAssistantWebViewActivity, int i) {
        this.action = i;
        this.context = googleAssistantWebViewActivity;
    }
}
