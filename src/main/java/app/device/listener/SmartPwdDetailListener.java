/*
 * Handles two buttons on SmartPwdDetailActivity: the no-argument right click asks the presenter
 * for the code's details again, and the variant that takes text renames the code. Both paths show
 * the loading state before they call the presenter.
 */
package app.device.listener;

import app.util.ToastUtils;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.module.setting.device.content.SmartArkSettingActivity;
import com.evvera.iot.module.setting.device.content.SmartPwdDetailActivity;
import com.xsense.security.R;

public final class SmartPwdDetailListener implements OnRightTextClickListener, OnRightClickListener {
    public final SmartPwdDetailActivity activity;

    public SmartPwdDetailListener(SmartPwdDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        // When presenter is null the whole refresh is skipped, including the loading state.
        if (activity.presenter != null) {
            activity.onShowLoading();
            // detailState is static, so this value is also visible to SmartArkSettingActivity.
            SmartArkSettingActivity.detailState = 3;
            // Any pending deleteTask is removed first so only one is queued, and a new one is then
            // posted 60 * 1000 ms, one minute, after this request.
            if (activity.deleteTask != null) {
                activity.handler.removeCallbacks(activity.deleteTask);
            }
            activity.pwdChanged = false;
            activity.deleteTask = new DelayedActionRunnable(activity, 5);
            activity.handler.postDelayed(activity.deleteTask, 60 * 1000);
            activity.presenter.realGetDeviceDetailInfo(activity.deviceBean,
                    activity.pwdDetail.getSsdCode());
        }
    }

    @Override
    public void onRightClick(String s) {
        // An unchanged name counts as success at once: the toast shows and the dialog closes
        // without a presenter call.
        if (s.equals(activity.pwdDetail.getCodeName())) {
            ToastUtils.showShortToast(activity.activity.getString(R.string.tip_pwd_name_modify_success));
            activity.contentDialog.dismiss();
        } else {
            activity.onShowLoading();
            activity.presenter.onModifyPwdName(activity.pwdDetail, activity.deviceBean.getDeviceId(), s);
        }
    }
}
