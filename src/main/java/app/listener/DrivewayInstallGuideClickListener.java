/*
 * Handles the buttons of the driveway alarm install guide dialogs. A single action code set at
 * construction picks what a right click does, while a left click always finishes the activity. The
 * test-failure branch builds a dialog whose buttons are new instances of this class: left uses 3
 * and right uses 4, which falls to the default retest. All choices read or write flags on the
 * activity, such as drivewayActive, deviceAdded, testDone, testReceived and exitRequested.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.shadow.DrivewayAlarmShadowBean;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipIconTitleContextDialog;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide8Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmSettingActivity;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

public final class DrivewayInstallGuideClickListener implements OnRightClickListener, OnLeftClickListener {

    // selects which right-click action this instance runs
    public final int action;
    public final SBS50DrivewayAlarmInstallGuide8Activity activity;

    public DrivewayInstallGuideClickListener(final SBS50DrivewayAlarmInstallGuide8Activity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        // Codes 0 to 2 pick named steps. Every other value, including the 4 given to the failure
        // dialog's right button, resends the install test.
        switch (action) {
            case 0:
                DrivewayInstallGuideClickListener.activateOrOpenSettings(activity);
                break;
            case 1:
                DrivewayInstallGuideClickListener.finishInstall(activity);
                break;
            case 2:
                DrivewayInstallGuideClickListener.showTestFailedDialog(activity);
                break;
            default:
                DrivewayInstallGuideClickListener.retestInstall(activity);
                break;
        }
    }

    @Override
    public final void onLeftClick() {
        DrivewayInstallGuideClickListener.finishActivity(activity);
    }

    /**
     * If the driveway is active, this sends an activate request through the presenter with a
     * shadow bean whose activate value is "2". Otherwise it opens the driveway alarm settings
     * page.
     */
    private static void activateOrOpenSettings(final SBS50DrivewayAlarmInstallGuide8Activity activity) {
        if (activity.deviceActivate) {
            final DrivewayAlarmShadowBean drivewayAlarmShadowBean = new DrivewayAlarmShadowBean();
            drivewayAlarmShadowBean.setActivate("2");
            activity.presenter.drivewayActivate(drivewayAlarmShadowBean);
        } else {
            activity.startActivity(new Intent(activity.activity, SBS50DrivewayAlarmSettingActivity.class));
        }
    }

    /**
     * Three exits. Active and deviceAdded opens AddDeviceActivity with device_type SDA51 and
     * finishes this page. Active without deviceAdded posts an UpdateDeviceInfo and returns to the
     * main activity. Inactive clears every activity held by WeApplication.
     */
    private static void finishInstall(final SBS50DrivewayAlarmInstallGuide8Activity activity) {
        if (activity.deviceActivate) {
            if (activity.deviceAdded) {
                final Intent intent = new Intent(activity, AddDeviceActivity.class);
                intent.putExtra("device_type", "SDA51");
                activity.startActivity(intent);
                activity.finish();
            } else {
                EventBus.getDefault().post(new UpdateDeviceInfo());
                activity.goToMainActivity();
            }
        } else {
            WeApplication.removeALLActivity();
        }
    }

    private static void showTestFailedDialog(final SBS50DrivewayAlarmInstallGuide8Activity activity) {
        // This is set before the guards, so the test counts as done even when no dialog appears.
        activity.test = true;
        // No dialog is shown if the page is finishing, a test result has already arrived, or exit
        // was requested.
        if (!activity.isFinishing() && !activity.fromTest && !activity.needFinish) {
            if (activity.contextDialog == null) {
                // The dialog is built only once and then reused. Back press is disabled, so the
                // user must pick either exit or retest.
                activity.contextDialog = new TipIconTitleContextDialog(activity.activity).setTipTitleText(activity.getString(R.string.text_motion_test_fail)).setTipContentText(activity.getString(R.string.text_motion_test_fail_1)).setBackPressed(false).setRightText(activity.getString(R.string.text_retest)).setLeftText(activity.getString(R.string.title_exit)).setOnLeftClickListener(new DrivewayInstallGuideClickListener(activity, 3)).setOnRightClickListener(new DrivewayInstallGuideClickListener(activity, 4));
            }
            // This only shows a dialog that is not already showing, so repeated calls never stack
            // it.
            if (activity.contextDialog == null || !activity.contextDialog.isShowing()) {
                final BaseDialog contextDialog = activity.contextDialog;
                if (contextDialog != null) {
                    contextDialog.show();
                }
            }
        }
    }

    private static void retestInstall(final SBS50DrivewayAlarmInstallGuide8Activity activity) {
        activity.sendInstallTest("1");
    }

    private static void finishActivity(final Activity activity) {
        activity.finish();
    }
}
