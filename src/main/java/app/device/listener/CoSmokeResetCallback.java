/*
 * Handles the result of sending a CO/smoke reset. On success, a confirmation dialog is shown only
 * while the activity is alive and its peak shadow describes a CO smoke Wi-Fi device. A failure
 * produces no visible action.
 */
package app.device.listener;

import com.evvera.iot.bean.shadow.CoPeakShadowBean;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.device.content.CoSmokePeakActivity;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.log.AppLog;
import app.mvp.ResultCallback;

public final class CoSmokeResetCallback implements ResultCallback<String> {

    public final CoSmokePeakActivity activity;
    public CoSmokeResetCallback(CoSmokePeakActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onSuccess(String appTraceId) {
        AppLog.d("下发成功--");
        if (this.activity.isFinishing()) {
            return;
        }
        CoPeakShadowBean shadowBean = this.activity.coPeakShadowBean;
        // The shadow is fetched twice; the type test receives null when the shadow is absent, and
        // the second check also requires a shadow before the dialog is shown.
        if (DeviceTypes.isCoSmokeWiFi(shadowBean != null ? shadowBean.getType() : null) && this.activity.coPeakShadowBean != null) {
            TipDialog showTipDialog = new TipDialog(this.activity.mContext).setTipText(this.activity.getString(R.string.text_reset_sent)).setBackPressed(false);
            // The dialog passes false to setBackPressed, and its confirm button is handled by
            // CoSmokePeakListener on the same activity.
            showTipDialog.setOnConfirmClickListener(new CoSmokePeakListener(this.activity)).show();
        }
    }

    @Override
    public void onFailure(String str) {
        CoSmokePeakActivity peakActivity = this.activity;
        peakActivity.isFinishing();
    }
}
