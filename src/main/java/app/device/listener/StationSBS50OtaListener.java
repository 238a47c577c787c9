/*
 * Handles the firmware update dialogs of the SBS50 station info screen. The prompt's right button
 * starts an OTA request, and the updating dialog's right callback delivers the final status
 * string. On success the version is refreshed and a result dialog is shown; a timeout or any other
 * status shows the failure dialog.
 */
package app.device.listener;

import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.bean.type.StationOTAStatus;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.OTAResultDialog;
import com.evvera.iot.module.setting.device.content.StationSBS50InfoActivity;
import com.xsense.security.R;

@SuppressWarnings("all")
public final class StationSBS50OtaListener implements OnRightTextClickListener,
        OnRightClickListener {

    private final StationSBS50InfoActivity activity;

    public StationSBS50OtaListener(StationSBS50InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(String status) {
        // The updating dialog is dismissed and its field cleared first, so the field must be
        // non-null whenever this callback fires.
        activity.otaUpdatingDialog.dismiss();
        activity.otaUpdatingDialog = null;
            if (StationOTAStatus.isSuccess(status)) {
                // The version is queried again so the screen can show the new firmware.
                activity.queryOtaVersion();
                new OTAResultDialog(activity.activity)
                        .setTipIconRes(R.drawable.tip_update_top_success)
                        .setStatusText(activity.getString(R.string.tip_update_success))
                        .setTipText(activity.getString(R.string.test_upgrade_firmware_success))
                        .show();
            } else if (StationOTAStatus.isTimeOut(status)) {
                activity.showOtaFailureDialog();
            } else {
                activity.showOtaFailureDialog(); // 失败
            }
    }

    @Override
    public void onRightClick() {
        // Without both the station id and its shadow, the OTA request is skipped.
        if (activity.stationId != null && activity.stationShadow != null)
        activity.presenter.requestOTA(activity.stationId, activity.stationShadow.getStationSn());
    }
}
