/*
 * Handles taps on the error-reason buttons of the connection result page. The tapped view's
 * position among its container's children picks an error key. That key is stored in
 * failedCountlyInfo, reported through reportFailedEnd, and then passed with the view's integer tag
 * to navigateByError. Type 0 serves the Wi-Fi error container and any other type serves the cable
 * container. The order of a container's children therefore decides which key each button reports.
 */
package app.devicebind.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.ConnResultActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConnResultErrorClickListener implements View.OnClickListener {
    public final int type;
    public final ConnResultActivity activity;

    public ConnResultErrorClickListener(ConnResultActivity connResultActivity, int type) {
        this.type = type;
        this.activity = connResultActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ConnResultActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ConnResultActivity.FailedCountlyInfo failedInfo = activity.failedCountlyInfo;
                // Throws if failedCountlyInfo has not been set, before any key is stored.
                if (failedInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("failedCountlyInfo");
                }
                // indexOfChild returns -1 when the view is not a direct child of the container,
                // and -1 maps to other.
                int index = ((LinearLayout) activity._$_findCachedViewById(R.id.rl_error_container)).indexOfChild(view);
                // Positions 0 to 5 map to password_error, no_ssid, ip_timeout, auth_error,
                // cloudservice_error and unsupport_wire_error; for example, index 2 gives
                // ip_timeout, and 6 or more gives other.
                failedInfo.setSelect_error_button(index != 0
                        ? index != 1
                        ? index != 2
                        ? index != 3
                        ? index != 4 ? index != 5 ? "other" : "unsupport_wire_error"
                        : "cloudservice_error" : "auth_error" : "ip_timeout" : "no_ssid" : "password_error");
                failedInfo = activity.failedCountlyInfo;
                if (failedInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("failedCountlyInfo");
                }
                // The key is read back from failedCountlyInfo rather than kept in a local, so the
                // report and the navigation use exactly the stored value.
                String selectErrorButton = failedInfo.getSelect_error_button();
                Intrinsics.checkNotNull(selectErrorButton);
                activity.reportFailedEnd(selectErrorButton);
                failedInfo = activity.failedCountlyInfo;
                if (failedInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("failedCountlyInfo");
                }
                selectErrorButton = failedInfo.getSelect_error_button();
                Intrinsics.checkNotNull(selectErrorButton);
                // The view's tag must hold an integer string. A missing tag throws
                // NullPointerException and any other text throws NumberFormatException, after the
                // report has already been sent.
                activity.navigateByError(selectErrorButton, Integer.parseInt(view.getTag().toString()));
                return;
            }
            default: {
                ConnResultActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ConnResultActivity.FailedCountlyInfo failedInfo = activity.failedCountlyInfo;
                if (failedInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("failedCountlyInfo");
                }
                // For cable buttons, position 0 is cable_timeout_error, 1 is
                // unsupport_cable_error, and any other position, including -1, is cable_other.
                int index = ((LinearLayout) activity._$_findCachedViewById(R.id.rl_error_container_cable)).indexOfChild(view);
                failedInfo.setSelect_error_button(index != 0
                        ? index != 1 ? "cable_other" : "unsupport_cable_error" : "cable_timeout_error");
                failedInfo = activity.failedCountlyInfo;
                if (failedInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("failedCountlyInfo");
                }
                String selectErrorButton = failedInfo.getSelect_error_button();
                Intrinsics.checkNotNull(selectErrorButton);
                activity.reportFailedEnd(selectErrorButton);
                failedInfo = activity.failedCountlyInfo;
                if (failedInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("failedCountlyInfo");
                }
                selectErrorButton = failedInfo.getSelect_error_button();
                Intrinsics.checkNotNull(selectErrorButton);
                // As in the Wi-Fi branch, reporting happens before navigation, and the tag must be
                // an integer string.
                activity.navigateByError(selectErrorButton, Integer.parseInt(view.getTag().toString()));
                return;
            }
        }
    }
}
