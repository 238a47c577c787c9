/*
 * Shows and edits the notification settings of one light device. `init` reads a `DeviceBean` from
 * the launching intent and asks the presenter to query that device's settings. The query and set
 * callbacks store the returned `SmokeSettingsBean` in `settings` and redraw the switches from it.
 * A tap on a setting row passes the result of that bean's `switch…` method to
 * `presenter.setNotifications`. A tap on a tip icon shows one shared hint dialog. Every row
 * click is ignored until the first query has succeeded.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.dialog.SmokeNotifyHintDialog;
import com.evvera.iot.view.SwitchButton;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.light.NotificationSettingsPresenter;
import app.light.SmokeNotificationsPresenter;
import app.light.SmokeNotificationsView;

import app.util.CheckUtils;
import app.util.ToastUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50LightPushActivity extends BaseActivity<SmokeNotificationsPresenter> implements SmokeNotificationsView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.motion_switch)
    public SwitchButton mMoveSwitch;
    @BindView(R.id.light_on_switch)
    public SwitchButton mLightOnSwitch;
    @BindView(R.id.light_off_switch)
    public SwitchButton mLightOffSwitch;
    @BindView(R.id.detection_switch)
    public SwitchButton mPirSwitch;
    @BindView(R.id.auto_light_switch)
    public SwitchButton mAutoLightSwitch;
    @BindView(R.id.low_battery_switch)
    public SwitchButton mLowBatterySwitch;
    @BindView(R.id.offline_switch)
    public SwitchButton mOfflineSwitch;


    // Read from the "device_bean" intent extra in `init`. It is required: without it the activity
    // finishes before any query is sent.
    public DeviceBean deviceBean;
    // Created on the first tip tap and reused after that. It is dismissed in `onDestroy` before
    // the superclass teardown runs.
    public SmokeNotifyHintDialog notifyHintDialog;
    // Null until the first query succeeds. Each successful set replaces it with the bean the
    // presenter returns.
    public SmokeSettingsBean settings;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_light_push;
    }

    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.item_other_settings));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        }
        // The early return keeps the query below from running with a null device, because
        // `finish()` does not stop the rest of this method.
        if (deviceBean == null) {
            finish();
            return;
        }
        // The answer comes back asynchronously through `onQueryNotificationsSuccess` or
        // `onQueryNotificationsFailed`.
        presenter.queryNotifications(deviceBean.getDeviceId());
    }

    @Override
    public final void onDestroy() {
        if (notifyHintDialog != null) {
            notifyHintDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onQueryNotificationsSuccess(SmokeSettingsBean data) {
        this.settings = data;
        // Stores the device id on the bean that later row clicks build their set requests from.
        settings.setDeciceId(deviceBean.getDeviceId());
        updateSwitches(data);
    }

    @Override
    public void onQueryNotificationsFailed(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onSetNotificationsSuccess(SmokeSettingsBean data) {
        // The confirmed settings replace the local copy, so the next toggle starts from the
        // presenter's result. Switches are redrawn only here, never at click time.
        this.settings = data;
        updateSwitches(data);
    }

    @Override
    public void onSetNotificationsFailed(String errorMsg) {
        // On failure `settings` and the switches keep their previous state, so the row visibly
        // does not change.
        ToastUtils.showShortToast(errorMsg);
    }


    @OnClick({
            R.id.close_view, R.id.motion_rl, R.id.light_on_rl, R.id.light_off_rl, R.id.detection_rl,
            R.id.auto_light_rl, R.id.low_battery_rl, R.id.offline_rl, R.id.tip_motion_iv, R.id.tip_light_on_iv,
            R.id.tip_light_off_iv, R.id.tip_detection_iv, R.id.tip_auto_light_iv, R.id.tip_low_battery_iv
    })
    public void onViewClicked(View view) {
        // When `CheckUtils.isFastClick()` returns false, the tap is dropped entirely, including
        // the close button.
        if (!CheckUtils.isFastClick()) {
            return;
        }

        // Close is handled before the `settings` check so the screen can still be left when the
        // query failed.
        if (view.getId() == R.id.close_view){
            finish();
            return;
        }

        // Rows wait for the query; the tip icons need no settings.
        int id = view.getId();
        if(settings == null && id != R.id.tip_motion_iv && id != R.id.tip_light_on_iv && id != R.id.tip_light_off_iv
                && id != R.id.tip_detection_iv && id != R.id.tip_auto_light_iv && id != R.id.tip_low_battery_iv){
            return;
        }
        switch (view.getId()) {
            case R.id.light_on_rl:
                presenter.setNotifications(settings.switchLightOn());
                break;
            case R.id.light_off_rl:
                presenter.setNotifications(settings.switchLightOff());
                break;
            case R.id.motion_rl:
                presenter.setNotifications(settings.switchMoveDetect());
                break;
            // The detection row calls `switchMoveToggle`, which `mPirSwitch` displays. The motion
            // row calls `switchMoveDetect`, which `mMoveSwitch` displays.
            case R.id.detection_rl:
                presenter.setNotifications(settings.switchMoveToggle());
                break;
            case R.id.auto_light_rl:
                presenter.setNotifications(settings.switchAutoLight());
                break;
            case R.id.low_battery_rl:
                presenter.setNotifications(settings.switchLowerPower());
                break;
            // The offline row has no matching tip icon in the click list.
            case R.id.offline_rl:
                presenter.setNotifications(settings.switchOffLine());
                break;
            case R.id.tip_motion_iv:
                showNotifyHint(getString(R.string.text_light_motion_detected_notification));
                break;
            case R.id.tip_light_on_iv:
                showNotifyHint(activity.getString(R.string.text_light_on_notification));
                break;
            case R.id.tip_light_off_iv:
                showNotifyHint(activity.getString(R.string.text_light_off_notification));
                break;
            case R.id.tip_detection_iv:
                showNotifyHint(activity.getString(R.string.text_light_motion_detection_notification));
                break;
            case R.id.tip_auto_light_iv:
                showNotifyHint(activity.getString(R.string.text_light_auto_notification));
                break;
            case R.id.tip_low_battery_iv:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_low));
                break;
            default:
                break;
        }
    }

    // A value of "1" means the notification is enabled.
    public final void updateSwitches(SmokeSettingsBean data) {
        // A null bean leaves every switch as it was. Any value other than "1", including null,
        // unchecks a switch: for example, `getLightOn()` returning "0" clears `mLightOnSwitch`.
        if(data != null){
            mMoveSwitch.setChecked("1".equals(data.getMoveDetect()));
            mLightOnSwitch.setChecked("1".equals(data.getLightOn()));
            mLightOffSwitch.setChecked("1".equals(data.getLightOff()));
            mPirSwitch.setChecked("1".equals(data.getMoveToggle()));
            mAutoLightSwitch.setChecked("1".equals(data.getAutoLight()));
            mLowBatterySwitch.setChecked("1".equals(data.getLowerPower()));
            mOfflineSwitch.setChecked("1".equals(data.getOffLine()));
        }
    }

    public final void showNotifyHint(String text) {
        // The dialog and its title icon are set up once. Later calls only swap the text and show
        // the same instance again.
        if (this.notifyHintDialog == null) {
            this.notifyHintDialog = new SmokeNotifyHintDialog(this.activity);
            this.notifyHintDialog.setIvTitle(R.drawable.pop_icon_note_orange);
        }
        this.notifyHintDialog.setTvNotifyHint(text);
        this.notifyHintDialog.show();
    }

    @Override
    public SmokeNotificationsPresenter setPresenter() {
        // The concrete presenter gets this activity as its view, which is how the query and set
        // callbacks above reach it.
        return new NotificationSettingsPresenter(this);
    }
}
