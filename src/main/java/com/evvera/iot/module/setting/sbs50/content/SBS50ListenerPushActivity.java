/*
 * Lets the user turn single push notifications of an SBS50 listener on or off. init reads the
 * DeviceBean from the intent and asks the presenter for that device's current settings. The
 * presenter replies through the SmokeNotificationView callbacks, which keep the SmokeSettingsBean
 * and copy its values onto the switches. Tapping a row sends the result of one of the bean's
 * switch methods back through the presenter. Tapping an info icon shows a single reused hint
 * dialog, which is dismissed in onDestroy.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.dialog.SmokeNotifyHintDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;

import app.devicesetup.NotificationSettingsPresenter;
import app.devicesetup.SmokeNotificationPresenter;
import app.devicesetup.SmokeNotificationView;

import app.util.CheckUtils;
import app.util.ToastUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50ListenerPushActivity extends BaseActivity<SmokeNotificationPresenter> implements SmokeNotificationView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.co_alarm_switch)
    public SwitchCompat mCoAlarmSwitch;
    @BindView(R.id.co_alarm_rl)
    public RelativeLayout mCoAlarmRl;
    @BindView(R.id.alarm_ended_switch)
    public SwitchCompat mAlarmEndedSwitch;
    @BindView(R.id.alarm_ended_rl)
    public RelativeLayout mAlarmEndedRl;
    @BindView(R.id.check_self_switch)
    public SwitchCompat mCheckSelfSwitch;
    @BindView(R.id.check_self_rl)
    public RelativeLayout mCheckSelfRl;
    @BindView(R.id.fault_switch)
    public SwitchCompat mFaultSwitch;
    @BindView(R.id.fault_rl)
    public RelativeLayout mFaultRl;
    @BindView(R.id.power_low_switch)
    public SwitchCompat mPowerLowSwitch;
    @BindView(R.id.power_low_rl)
    public RelativeLayout mPowerLowRl;
    @BindView(R.id.alarm_test_switch)
    public SwitchCompat mAlarmTestSwitch;
    @BindView(R.id.alarm_test_rl)
    public RelativeLayout mAlarmTestRl;
    @BindView(R.id.offline_switch)
    public SwitchCompat mOfflineSwitch;
    @BindView(R.id.offline_rl)
    public RelativeLayout mOfflineRl;

    // Set from the "device_bean" extra; init closes the activity when it is missing, so later code
    // treats it as non-null.
    public DeviceBean deviceBean;
    // Stays null until the first query succeeds, and until then row taps do nothing.
    public SmokeSettingsBean settings;
    public SmokeNotifyHintDialog hintDialog;

    @Override
    public final void init() {

        mTopTitleTv.setText(getString(R.string.item_other_settings));
        // The fault row is always hidden, though updateSwitches still sets its switch.
        mFaultRl.setVisibility(View.GONE);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white));
        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        }

        // With no device there is no id to query, so the screen closes instead of showing empty
        // switches.
        if (deviceBean == null) {
            finish();
            return;
        }
        // The self-test row is shown only for devices that DeviceTypes.isSbs50Listener51 rejects.
        if (DeviceTypes.isSbs50Listener51(deviceBean.getDeviceType())){
            mCheckSelfRl.setVisibility(View.GONE);
        }else {
            mCheckSelfRl.setVisibility(View.VISIBLE);
        }
        // The answer comes later, in onQueryNotificationsSuccess or onQueryNotificationsFailed.
        presenter.queryNotifications(deviceBean.getDeviceId());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the hint dialog from staying up after the activity is gone. The
        // field is null if no hint was ever shown.
        if (hintDialog != null) {
            hintDialog.dismiss();
        }
    }

    @Override
    public SmokeNotificationPresenter setPresenter() {
        // Supplies the presenter used throughout, with this activity as the view that gets its
        // callbacks.
        return new NotificationSettingsPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_listener_push;
    }

    @OnClick({R.id.close_view, R.id.co_alarm_rl, R.id.alarm_ended_rl, R.id.check_self_rl, R.id.fault_rl,
            R.id.power_low_rl, R.id.iv_mode1, R.id.iv_mode2, R.id.iv_mode4, R.id.iv_mode5, R.id.iv_mode6, R.id.iv_mode7,R.id.alarm_test_rl,R.id.offline_rl})
    public void onViewClicked(View view) {
        // Clicks are handled only when CheckUtils.isFastClick() returns true.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        // Close is checked before settings, so the screen can be left while the query is pending
        // or after it failed.
        if (view.getId() == R.id.close_view) {
            finish();
            return;
        }

        // Rows wait for the settings; info icons need none.
        int id = view.getId();
        if (settings == null && id != R.id.iv_mode1 && id != R.id.iv_mode2 && id != R.id.iv_mode4
                && id != R.id.iv_mode5 && id != R.id.iv_mode6 && id != R.id.iv_mode7) {
            return;
        }

        switch (view.getId()) {
            case R.id.co_alarm_rl:
                // Each row passes whatever the matching switch method on the held settings returns
                // to setNotifications. The switches are redrawn from the response in
                // onSetNotificationsSuccess.
                presenter.setNotifications(settings.switchIsAlarm());
                break;
            case R.id.alarm_ended_rl:
                presenter.setNotifications(settings.switchNonAlarm());
                break;
            case R.id.check_self_rl:
                presenter.setNotifications(settings.switchSelfTest());
                break;
            case R.id.fault_rl:
                presenter.setNotifications(settings.switchFaultNotice());
                break;
            case R.id.power_low_rl:
                presenter.setNotifications(settings.switchLowerPower());
                break;
            case R.id.alarm_test_rl:
                presenter.setNotifications(settings.switchAlarmTest());
                break;
            // The mode icons only open the hint dialog with an explanation string and change no
            // setting.
            case R.id.iv_mode1:
                showNotifyHint(activity.getString(R.string.text_listener_alarm_notification));
                break;
            case R.id.iv_mode2:
                showNotifyHint(activity.getString(R.string.text_listener_alarm_ended_notification));
                break;
            case R.id.iv_mode4:
                showNotifyHint(activity.getString(R.string.text_alarm_test_notification));
                break;
            case R.id.iv_mode5:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_test));
                break;
            case R.id.iv_mode6:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_fault));
                break;
            case R.id.iv_mode7:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_low));
                break;
            case R.id.offline_rl:
                presenter.setNotifications(settings.switchOffLine());
                break;
        }
    }

    @Override
    public void onQueryNotificationsSuccess(SmokeSettingsBean result) {
        // The device id is stored on the received bean, which is kept as the settings that later
        // row taps work from.
        this.settings = result;
        result.setDeciceId(deviceBean.getDeviceId());
        updateSwitches(result);
    }

    @Override
    public void onSetNotificationsSuccess(SmokeSettingsBean result) {
        // settings is non-null here, because set requests are sent only from onViewClicked after
        // its null check. The held bean and the response both go to SmokeSettingsBean.cloneContent
        // before the switches are redrawn from the response.
        SmokeSettingsBean.cloneContent(settings, result);
        updateSwitches(result);

    }

    // Only the exact string "1" turns a switch on; "0", null or any other value turns it off. A
    // null result leaves every switch as it was.
    public final void updateSwitches(SmokeSettingsBean result) {
        if (result != null) {
            mCoAlarmSwitch.setChecked("1".equals(result.getIsAlarm()));
            mAlarmEndedSwitch.setChecked("1".equals(result.getNonAlarm()));
            mFaultSwitch.setChecked("1".equals(result.getFaultNotice()));
            mCheckSelfSwitch.setChecked("1".equals(result.getSelfTest()));
            mPowerLowSwitch.setChecked("1".equals(result.getLowerPower()));
            mAlarmTestSwitch.setChecked("1".equals(result.getAlarmTest()));
            mOfflineSwitch.setChecked("1".equals(result.getOffLine()));
        }
    }

    @Override
    public void onQueryNotificationsFailed(String error) {
        // A failure only shows the message, and settings keep their previous value, so a failed
        // first query leaves row taps inactive.
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onSetNotificationsFailed(String error) {
        ToastUtils.showShortToast(error);
    }

    public final void showNotifyHint(String hint) {
        // The dialog is built once with its title icon; later calls only replace the text and show
        // it again.
        if (hintDialog == null) {
            hintDialog = new SmokeNotifyHintDialog(activity);
            hintDialog.setIvTitle(R.drawable.pop_icon_note_orange);
        }
        hintDialog.setTvNotifyHint(hint);
        hintDialog.show();
    }
}
