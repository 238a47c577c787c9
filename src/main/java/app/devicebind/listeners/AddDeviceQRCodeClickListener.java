/*
 * Routes clicks on the QR-code add-device screen to one of three actions, chosen by the type fixed
 * at construction. Type 0 reports a failed-scan event built from the activity's countlyInfo and
 * then opens the failure page. Type 1 opens the feedback page, and any other value finishes the
 * activity. Apart from the activity reference and the type, the listener holds no state.
 */
package app.devicebind.listeners;

import android.view.View;

import app.cache2.BindConfig;
import app.track.CountlyTrackManager;
import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity;
import com.ai.addxbind.devicebind.ui.ConnResultActivity;
import kotlin.jvm.internal.Intrinsics;
import live.events.TrackManager;

import java.util.HashMap;

public final class AddDeviceQRCodeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the default branch,
     * which finishes the activity.
     */
    public final int type;
    public final AddDeviceQRCodeActivity activity;

    public AddDeviceQRCodeClickListener(AddDeviceQRCodeActivity addDeviceQRCodeActivity, int type) {
        this.type = type;
        this.activity = addDeviceQRCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AddDeviceQRCodeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CountlyTrackManager trackManager = TrackManager.get();
                HashMap<String, Object> segmentation = trackManager.getSegmentation(TrackManager.AddCameraEvents.qrCodeFailedClick);
                Intrinsics.checkNotNullExpressionValue(segmentation, "getSegmentation(TrackMan\u2026MERA_QRCODE_FAILED_CLICK)");
                // The QR-specific keys below are put into the map returned by withBindCommon, and
                // that map is the one reported, so it carries both the common bind fields and the
                // three QR fields.
                HashMap<String, Object> map = BindConfig.withBindCommon(segmentation);
                AddDeviceQRCodeActivity.QrCountlyInfo countlyInfo = activity.countlyInfo;
                // countlyInfo is read again before each put, and each read throws if the property
                // has not been set yet; a click before the activity fills it aborts both the
                // report and the navigation.
                if (countlyInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countlyInfo");
                }
                map.put("QRcode_type", countlyInfo.getQRcode_type());
                countlyInfo = activity.countlyInfo;
                if (countlyInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countlyInfo");
                }
                map.put("bind_code", countlyInfo.getBind_code());
                countlyInfo = activity.countlyInfo;
                if (countlyInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countlyInfo");
                }
                map.put("QRcode_size", countlyInfo.getQRcode_size());
                trackManager.reportEvent(map);
                // Reached only after all three countlyInfo reads have succeeded and the event has
                // been reported; opens the failure page with the activity as context and its
                // combined bind code.
                ConnResultActivity.Companion.startFailedPage(activity, activity.getCombinedBindCode(), false);
                return;
            }
            case 1: {
                AddDeviceQRCodeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.toFeedbackPage();
                return;
            }
            default: {
                AddDeviceQRCodeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
