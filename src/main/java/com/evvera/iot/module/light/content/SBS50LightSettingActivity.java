/*
 * Shows and edits the settings of one light device, read from the "device_bean" intent extra. init
 * subscribes the presenter to the device and asks for its shadow. The presenter answers through
 * the DeviceLightView callbacks, which update the held device bean and lightShadow and then redraw
 * from them. User taps pass through onViewClicked, which guards on network, device,
 * CheckUtils.isFastClick and offline state before it sends a change to the presenter or opens a
 * child screen. Two of those screens report back through onActivityResult under request codes 75
 * and 73.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.evvera.iot.dialog.AudioDialog;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.DrivewayAudioDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.module.setting.device.content.SmokeRFInfoActivity;
import com.evvera.iot.module.setting.sbs50.content.WifiSC07HistoryActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.evvera.iot.view.SwitchButton;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.light.listener.LightSettingListener;
import app.light.listener.TriggerBrightnessSeekListener;
import app.light.listener.ElectricitySeekListener;

import app.device.sync.LightGroupUtils;
import app.device.sync.LightOffDialogs;

import app.light.LightDevicePresenter;
import app.light.DeviceLightPresenter;
import app.light.DeviceLightView;

import app.account.DeviceTypes;

import app.rtc.signal.MessageUtils;

import app.device.mqtt.TopicSubscriber;

import app.mvp.DisposableHolder;

import app.util.NetworkUtils;
import app.util.ResourceUtils;
import util.ViewUtils;
import app.util.ToastUtils;
import app.util.CheckUtils;

import app.log.AppLog;

import app.alarm3.AccountDataStore;

import org.greenrobot.eventbus.EventBus;

/**
 * Everything shown on screen is redrawn from two fields, device and lightShadow. The refresh
 * methods can therefore be called again after any callback, in any order.
 */
@SuppressLint("NonConstantResourceId")
public class SBS50LightSettingActivity extends BaseActivity<LightDevicePresenter> implements DeviceLightView {
    public final static int DEFAULT_CODE = 0;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;
    @BindView(R.id.name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.group_name_tv)
    public TextView mGroupNameTv;
    @BindView(R.id.alarm_switch)
    public SwitchButton mAlarmSwitch;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;
    @BindView(R.id.light_on_off_tv)
    public TextView mLightOnOffTv;
    @BindView(R.id.light_on_off_icon_iv)
    public ImageView mLightOnOffIconIv;
    @BindView(R.id.notifications_rl)
    public RelativeLayout mNotificationsContain;
    @BindView(R.id.content_ll)
    public LinearLayout mContentContain;
    @BindView(R.id.alarm_contain_ll)
    public LinearLayout mAlarmContain;
    @BindView(R.id.standby_tip_tv)
    public TextView mStandbyTipTv;
    @BindView(R.id.standby_switch)
    public SwitchButton mStandbySwitch;
    @BindView(R.id.standby_brightness_rl)
    public RelativeLayout mStandbyBrightnessRl;
    @BindView(R.id.standby_brightness_seekBar)
    public SeekBar mStandbyBrightnessSeekBar;
    @BindView(R.id.trigger_brightness_seekBar)
    public SeekBar mTriggerBrightnessSeekBar;
    @BindView(R.id.motion_switch)
    public SwitchButton mMotionSwitch;
    @BindView(R.id.trigger_brightness_tip_tv)
    public TextView mTriggerBrightnessTipTv;
    @BindView(R.id.alarm_tip_tv)
    public TextView mAlarmTipTv;
    @BindView(R.id.alarm_volume_rl)
    public RelativeLayout mAlarmVolumeRl;
    /**
     * Stays null until the presenter delivers a shadow whose serial matches, so every handler that
     * reads it checks for null first. Successful changes write single fields back into it.
     */
    public LightShadowBean lightShadow;
    /**
     * Kept so that onChangeDeviceNameSuccess and onDestroy can dismiss the rename dialog.
     */
    public ContentDialog nameDialog;
    /**
     * Callbacks update this bean in place rather than replacing it, and the same object is passed
     * to each child screen.
     */
    public DeviceBean device;
    /**
     * Set only by a successful rename. onCloseClick reads it to decide whether to report RESULT_OK
     * and post a refresh event.
     */
    public boolean deviceNameChanged;

    /**
     * Does nothing until the shadow has loaded. The result comes back through onChangeInfoSuccess,
     * which stores the new app time.
     */
    public static void changeAppTime(SBS50LightSettingActivity activity, WaterLaterTimeItem item) {
        if (null != activity.lightShadow) {
            activity.presenter.changeInfo(LightShadowBean.getBeanAppTime(item.getTime()));
        }
    }

    @Override
    public LightDevicePresenter setPresenter() {
        return new DeviceLightPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_setting;
    }


    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white));
        dimLoadingBackground();
        // The loading back-press flag is false here and becomes true only in
        // onGetDeviceInfoSuccess.
        setLoadingBackPressed(false);
        if (getIntent() != null) {
            device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        }
        // Every later step reads the device's serials, name or type, so without a device the
        // screen closes at once.
        if (device == null) {
            finish();
            return;
        }
        if (DeviceTypes.isSbs50LightSSL51(device.getDeviceType())) {
            mDeviceIconIv.setBackgroundResource(R.drawable.set_default_ssl51);
        } else {
            mDeviceIconIv.setBackgroundResource(R.drawable.set_default_ssl51);
        }
        // Both calls are keyed on the station and device serials. The info reply arrives in
        // onGetDeviceInfoSuccess.
        presenter.subscribeTopic(device);
        presenter.getDeviceInfo(device.getStationSn(), device.getDeviceSn());
        refreshGroupName();
        mDeviceNameTv.setText(device.getDeviceName());
        mTopTitleTv.setText(device.getDeviceName());
        ViewUtils.checkSharedHideContent(AccountDataStore.getInstance().getCurrentHouse(), mNotificationsContain);
        // Drawn from intent data before any shadow arrives, because it depends only on the device
        // and station online state.
        refreshOnOffView();
        mTriggerBrightnessSeekBar.setOnSeekBarChangeListener(new TriggerBrightnessSeekListener(this));
        mStandbyBrightnessSeekBar.setOnSeekBarChangeListener(new ElectricitySeekListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 75 is the request code the group picker is started with. Only result code 91 with data
        // carries a "group_item" to apply.
        if (requestCode == 75) {
            if (resultCode == 91 && data != null) {
                LightGroupItem item = (LightGroupItem) data.getSerializableExtra("group_item");
                if (item != null) {
                    onGroupUpdate(item.getGroupId(), item.getGroupName());
                }
            }
        } else if (requestCode == 73) {
            // Only sunshineEnable and pirTime are copied into the existing shadow. If the shadow
            // has not loaded yet, the returned values are dropped.
            if (data != null) {
                LightShadowBean shadowBean = (LightShadowBean) data.getSerializableExtra("device_shadow_info");
                if (shadowBean != null && lightShadow != null) {
                    lightShadow.setSunshineEnable(shadowBean.getSunshineEnable());
                    lightShadow.setPirTime(shadowBean.getPirTime());
                    refreshSettingViews();
                }
            }
        }
    }

    @Override
    public void onChangeDeviceNameSuccess(DeviceBean device) {
        // Makes onCloseClick report the change to the caller.
        deviceNameChanged = true;
        // The held bean is updated too, so screens opened later receive the new name.
        this.device.setDeviceName(device.getDeviceName());
        mDeviceNameTv.setText(device.getDeviceName());
        mTopTitleTv.setText(device.getDeviceName());
        if (nameDialog != null) {
            nameDialog.dismiss();
        }
    }

    @Override
    public void onDeleteDeviceFailure(String errormsg) {
        new TipDialog(activity).setTipText(errormsg).show();
    }

    @Override
    public void onDeleteDeviceSuccess(String snPsk) {
        // Stops station-info updates for this device's serials before the screen closes.
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(
                device.getStationSn(),
                device.getDeviceSn());
        // Both the caller, through the result, and EventBus subscribers, through
        // RefreshDeviceEvent, are told the device list changed.
        setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onGetDeviceInfoSuccess(LightShadowBean result) {
        setLoadingBackPressed(true);
        AppLog.d("查询子设备影子详情信息result: " + new Gson().toJson(result));
        // Replies for another serial are dropped, so another device's shadow never replaces this
        // one.
        if (!device.getDeviceSn().equals(result.getDeviceSN())) {
            return;
        }
        this.lightShadow = result;
        // Copies appTime and pirTime into the device bean so that child screens receiving the bean
        // see current values.
        device.setAppTime(lightShadow.getAppTime());
        device.setPirTime(lightShadow.getPirTime());
        refreshSettingViews();
    }

    @Override
    public void onDeviceInfoUpdate(LightShadowBean result) {
        this.lightShadow = result;
        this.refreshSettingViews();
    }

    @Override
    public void onMainPageUpdate(DeviceBean device) {
        // Only on, online, battery and rf level are copied; the name and group on the held bean
        // are kept.
        this.device.setOn(device.getOn());
        this.device.setOnline(device.getOnline());
        this.device.setBatInfo(device.getBatInfo());
        this.device.setRfLevel(device.getRfLevel());
        refreshLightStatus();
    }

    @Override
    public void onGroupUpdate(String groupId, String groupName) {
        this.device.setGroupId(groupId);
        this.device.setGroupName(groupName);
        refreshGroupName();
    }

    @Override
    public void onChangeInfoSuccess(LightShadowBean action) {
        // Success results are ignored until the shadow has loaded.
        if (null == lightShadow) {
            return;
        }
        // Only app-time changes are stored here, in both the shadow and the device, followed by
        // the light-on dialog with listener code 1. Other changed fields are not written back by
        // this method.
        if (CheckUtils.isNotEmpty(action.getAppTime())) {
            lightShadow.setAppTime(action.getAppTime());
            device.setAppTime(action.getAppTime());
            LightOffDialogs.showLightOnDialog(this, device, 16, new LightSettingListener(this, 1));
            return;
        }
    }

    @Override
    public void onChangeInfoFailure(String errMsg) {
        ToastUtils.showShortToast(errMsg);
        if (null != this.lightShadow) {
            // Resets both bars to the last shadow values. For example, if the user drags standby
            // brightness to 80 while the shadow holds "40", a failure snaps the bar back to 40.
            mStandbyBrightnessSeekBar.setProgress(ResourceUtils.parseInt(lightShadow.getAwaitBrightness()));
            mTriggerBrightnessSeekBar.setProgress(ResourceUtils.parseInt(lightShadow.getTriggerBrightness()));
        }
    }

    @Override
    public void onChangeLightOnOffSuccess(LightStatusDesiredBean result) {
        // "1" means on throughout this class. refreshLightStatus stops the loading spin started by
        // the toggle and redraws the icon.
        device.setOn(result.getIsOn());
        refreshLightStatus();
        if ("1".equals(result.getIsOn())) {
            LightOffDialogs.showLightOnDialog(this, device, 16, new LightSettingListener(this, 0));
        } else {
            LightOffDialogs.onLightOffResultSettingsPage(this, result, device, 16);
        }
    }

    @Override
    public void onChangeLightOnOffFailed(String errormsg) {
        ToastUtils.showShortToast(errormsg);
        // Redraws from the unchanged device state, which also stops the loading spin and
        // re-enables the icon.
        refreshLightStatus();
    }

    @OnClick({R.id.light_rl, R.id.help_and_feedback_rl, R.id.name_rl, R.id.remove_device_tv, R.id.close_view, R.id.group_rl, R.id.light_on_off_icon_iv,
            R.id.schedule_rl, R.id.standby_rl, R.id.motion_rl, R.id.notifications_rl, R.id.device_info_rl, R.id.history_rl, R.id.alarm_switch_rl, R.id.alarm_volume_rl
    })
    public void onViewClicked(View view) {
        // Rename and close work without a connection. Every other tap shows the network hint and
        // stops when offline.
        if (view.getId() != R.id.name_rl && view.getId() != R.id.close_view) {
            if (!NetworkUtils.isNetworkConnected()) {
                androidx.fragment.app.c_2.t(R.string.hint_network_error);
                return;
            }
        }
        if (device == null) {
            return;
        }
        // The tap is handled only when CheckUtils.isFastClick() returns true; otherwise it is
        // dropped.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        // These taps control the device, so they are refused while isDeviceOffline is true, with a
        // toast naming the device.
        if (view.getId() == R.id.light_on_off_icon_iv ||
                view.getId() == R.id.group_rl ||
                view.getId() == R.id.standby_rl ||
                view.getId() == R.id.light_rl ||
                view.getId() == R.id.motion_rl ||
                view.getId() == R.id.alarm_switch_rl ||
                view.getId() == R.id.alarm_volume_rl ||
                view.getId() == R.id.schedule_rl) {
            if (isDeviceOffline()) {
                ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, device.getDeviceName()));
                return;
            }
        }


        if (view.getId() == R.id.close_view) {
            onCloseClick();
        } else if (view.getId() == R.id.name_rl) {
            // The save button is handled by LightSettingListener with code 3. The dialog is stored
            // so a successful rename can close it.
            nameDialog = new ContentDialog(activity);
            ((ContentDialog) nameDialog.title(getString(R.string.des_change_device_name)))
                    .setRightText(getString(R.string.text_save))
                    .setContentHintText(getString(R.string.hint_enter_device_name))
                    .setContentText(device.getDeviceName())
                    .setOnRightClickListener(new LightSettingListener(this, 3))
                    .setBackPressed(false)
                    .show();
        } else if (view.getId() == R.id.remove_device_tv) {
            // Confirm is handled by LightSettingListener with code 4. The outcome returns through
            // onDeleteDeviceSuccess or onDeleteDeviceFailure.
            new TipDialog2(activity)
                    .setTipText(getString(R.string.tip_delete_device))
                    .setTipIconRes(R.drawable.icon_warning)
                    .setRightText(getString(R.string.text_confirm))
                    .setOnTouchOutCancel(true)
                    .setOnRightClickListener(new LightSettingListener(this, 4)).show();
        } else if (view.getId() == R.id.light_on_off_icon_iv) {
            // The icon is disabled and spins until onChangeLightOnOffSuccess or
            // onChangeLightOnOffFailed calls refreshLightStatus, so a second toggle cannot be sent
            // while one is pending.
            mLightOnOffIconIv.setEnabled(false);
            mLightOnOffIconIv.setBackgroundResource(R.drawable.big_default_icon_loading_light);
            mLightOnOffIconIv.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate_animation));
            LightStatusDesiredBean lightOnOff = new LightStatusDesiredBean();
            // The requested state is what DisposableHolder.getSwitchStatus returns for the current
            // on value.
            lightOnOff.setIsOn(DisposableHolder.getSwitchStatus(device.getOn()));
            presenter.changeLightOnOff(lightOnOff);
        } else if (view.getId() == R.id.help_and_feedback_rl) {
            //帮助与反馈
            startActivity(new Intent(activity, HelpHtmlActivity.class));
        } else if (view.getId() == R.id.history_rl) {
            Intent intent = new Intent(activity, WifiSC07HistoryActivity.class);
            intent.putExtra("device_bean", device);
            startActivity(intent);
        } else if (view.getId() == R.id.device_info_rl) {
            Intent intent = new Intent(activity, SmokeRFInfoActivity.class);
            // Serial and version are added only once the shadow has loaded; otherwise the info
            // screen opens without them.
            if (null != lightShadow) {
                intent.putExtra("device_sn", lightShadow.getDeviceSN());
                intent.putExtra("key_version", lightShadow.getSw());
            }
            startActivity(intent);
        } else if (view.getId() == R.id.notifications_rl) {
            //消息推送
            Intent intent_notification = new Intent(activity, SBS50LightPushActivity.class);
            intent_notification.putExtra("device_bean", device);
            startActivity(intent_notification);
        } else if (view.getId() == R.id.group_rl) {
            Intent intent = new Intent(activity, SBS50LightSelectGroupActivity.class);
            intent.putExtra("device_bean", device);
            // The chosen group returns through the 75 branch of onActivityResult.
            startActivityForResult(intent, 75);
        } else if (view.getId() == R.id.standby_rl) {
            if (null == lightShadow) {
                return;
            }
            // The shadow builds the standby toggle request, and the presenter reports the result
            // through the change callbacks.
            presenter.changeInfo(lightShadow.getBeanAwaitEnable());
        } else if (view.getId() == R.id.light_rl) {
            Intent intent = new Intent(activity, SBS50LightAutoSettingsActivity.class);
            intent.putExtra("device_bean", device);
            intent.putExtra("device_shadow_info", lightShadow);
            // The shadow may still be null here. Changes made on that screen return through the 73
            // branch of onActivityResult.
            startActivityForResult(intent, 73);
        } else if (view.getId() == R.id.motion_rl) {
            if (null == lightShadow) {
                return;
            }
            presenter.changeInfo(lightShadow.getBeanPirEnable());
        } else if (view.getId() == R.id.schedule_rl) {
            Intent intent = new Intent(activity, SBS50LightScheduleActivity.class);
            intent.putExtra("device_bean", device);
            startActivity(intent);
        } else if (view.getId() == R.id.alarm_switch_rl) {
            // Sends a fresh bean holding only the alarm volume: "0" when isAlarmOn is true,
            // otherwise "50".
            LightShadowBean changeInfo = new LightShadowBean();
            if (isAlarmOn()) {
                changeInfo.setAlarmVol("0");
            } else {
                changeInfo.setAlarmVol("50");
            }
            presenter.changeInfo(changeInfo);
        } else if (view.getId() == R.id.alarm_volume_rl) {
            if (lightShadow == null) {
                return;
            }
            // The dialog starts from the current volume and tone, and confirm is handled by
            // LightSettingListener with code 2.
            new DrivewayAudioDialog(activity)
                    .setVoiceAndAlarmVolume(lightShadow.getAlarmVol(), lightShadow.getAlarmTone())
                    .setOnConfirmClickListener(new LightSettingListener(this, 2))
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path as the close button, so a rename is still reported to
        // the caller.
        onCloseClick();
    }

    public final void onCloseClick() {
        // RESULT_OK and the refresh event are sent only after a rename. Otherwise the screen
        // finishes with the default result.
        if (deviceNameChanged) {
            setResult(Activity.RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        // Any open rename dialog is dismissed before the window goes away. The last known shadow
        // is then handed to LightGroupUtils.updateShadowInBackground.
        if (nameDialog != null) {
            nameDialog.dismiss();
        }
        if (null != lightShadow) {
            LightGroupUtils.updateShadowInBackground(lightShadow);
        }
        super.onDestroy();
    }

    public final void refreshLightStatus() {
        // The loading rotation started in onViewClicked would otherwise keep running.
        // refreshOnOffView then sets the final icon and its enabled state.
        mLightOnOffIconIv.clearAnimation();
        refreshOnOffView();
    }

    public final void changeStandbyBrightness(String brightness) {
        // A request is sent only when the shadow has loaded and the value differs, compared as
        // strings. For example, "60" against "60" sends nothing, while "70" against "60" sends a
        // change.
        if (lightShadow != null && !brightness.equals(lightShadow.getAwaitBrightness())) {
            presenter.changeInfo(lightShadow.getBeanAwaitBrightness(brightness));
        }
    }

    public final void refreshGroupName() {
        // The group name is shown only when LightGroupUtils.hasGroup accepts the id; otherwise the
        // no-group text is shown.
        if (LightGroupUtils.hasGroup(device.getGroupId())) {
            mGroupNameTv.setText(device.getGroupName());
        } else {
            mGroupNameTv.setText(getString(R.string.text_no_group));
        }
    }


    public final void refreshOnOffView() {
        // Offline takes priority over on/off: the icon shows offline and is disabled whatever
        // getOn holds. When online, "1" shows on and any other value, including null, shows off.
        if (isDeviceOffline()) {
            mLightOnOffTv.setText(ResourceUtils.getStringById(R.string.text_offline));
            mLightOnOffIconIv.setBackgroundResource(R.drawable.big_icon_offline_light);
            mLightOnOffIconIv.setEnabled(false);
            return;
        }
        if ("1".equals(device.getOn())) {
            mLightOnOffTv.setText(ResourceUtils.getStringById(R.string.text_light_on));
            mLightOnOffIconIv.setBackgroundResource(R.drawable.big_icon_on_light);
            mLightOnOffIconIv.setEnabled(true);
        } else {
            mLightOnOffTv.setText(ResourceUtils.getStringById(R.string.text_light_off));
            mLightOnOffIconIv.setBackgroundResource(R.drawable.big_icon_off_light);
            mLightOnOffIconIv.setEnabled(true);
        }
    }

    /**
     * The enabled state and the drawables change together, so a disabled bar always looks grey.
     */
    public final void setSeekBarEnabled(boolean enabled, SeekBar seekBar) {
        seekBar.setEnabled(enabled);
        if (enabled) {
            seekBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.seek_bg_led));
            seekBar.setThumb(ContextCompat.getDrawable(activity, R.drawable.set_light_red));
        } else {
            seekBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.seek_bg_grey));
            seekBar.setThumb(ContextCompat.getDrawable(activity, R.drawable.set_light_grey));
        }
    }

    public final void refreshSettingViews() {
        // Nothing is drawn until the shadow has loaded.
        if (null == lightShadow) {
            return;
        }
        boolean standbyEnabled = "1".equals(lightShadow.getAwaitEnable());
        mStandbySwitch.setChecked(standbyEnabled);
        mStandbyBrightnessSeekBar.setProgress(ResourceUtils.parseInt(lightShadow.getAwaitBrightness()));
        // The standby brightness row and its tip apply only to the SSL51 type. Other types always
        // hide the row and leave the tip text unchanged.
        if (DeviceTypes.isSbs50LightSSL51(device.getDeviceType())) {
            if (standbyEnabled) {
                mStandbyBrightnessRl.setVisibility(View.VISIBLE);
                if ("1".equals(lightShadow.getSunshineEnable())) {
                    mStandbyTipTv.setText(getString(R.string.text_standby_light_on));
                } else {
                    mStandbyTipTv.setText(getString(R.string.text_standby_on));
                }
            } else {
                mStandbyBrightnessRl.setVisibility(View.GONE);
                mStandbyTipTv.setText(getString(R.string.text_standby_light_off));
            }
        } else {
            mStandbyBrightnessRl.setVisibility(View.GONE);
        }
        // The standby bar is enabled whenever the device is online. The trigger bar also needs
        // motion to be on.
        setSeekBarEnabled(!isDeviceOffline(), mStandbyBrightnessSeekBar);
        boolean isMotionOn = "1".equals(lightShadow.getPirEnable());
        mTriggerBrightnessSeekBar.setProgress(ResourceUtils.parseInt(lightShadow.getTriggerBrightness()));
        mMotionSwitch.setChecked(isMotionOn);
        // With motion off, the alarm container is hidden and the trigger bar is disabled even when
        // online, with the tip shown in red.
        if (isMotionOn) {
            mAlarmContain.setVisibility(View.VISIBLE);
            setSeekBarEnabled(!isDeviceOffline(), mTriggerBrightnessSeekBar);
            mTriggerBrightnessTipTv.setText(getString(R.string.text_trigger_brightness_instruction));
            mTriggerBrightnessTipTv.setTextColor(ContextCompat.getColor(activity, R.color.text_999999));
        } else {
            mAlarmContain.setVisibility(View.GONE);
            setSeekBarEnabled(false, mTriggerBrightnessSeekBar);
            mTriggerBrightnessTipTv.setText(getString(R.string.text_brightness_motion_off));
            mTriggerBrightnessTipTv.setTextColor(ContextCompat.getColor(activity, R.color.red_theme));
        }
        // The volume row is shown only while the alarm counts as on.
        mAlarmSwitch.setChecked(isAlarmOn());
        if (isAlarmOn()) {
            mAlarmVolumeRl.setVisibility(View.VISIBLE);
            mAlarmTipTv.setText(getString(R.string.text_light_station_tone_on));
        } else {
            mAlarmVolumeRl.setVisibility(View.GONE);
            mAlarmTipTv.setText(getString(R.string.text_light_station_tone_off));
        }
    }

    /**
     * 子设备离线状态(子设备/网关离线)
     */
    public final boolean isDeviceOffline() {
        // The device counts as offline if its station is offline or its own online value is not 1.
        // For example, station online with getOnline 0 is offline, and station offline is offline
        // whatever the device reports.
        return !AccountDataStore.isDeviceStationOnline(device) || 1 != device.getOnline();
    }


    public final boolean isAlarmOn() {
        // Returns false until the shadow has loaded. After that, the alarm counts as on when
        // AudioDialog.volumeFormat of the stored volume is above zero.
        return (null != lightShadow) && AudioDialog.volumeFormat(lightShadow.getAlarmVol()) > 0;
    }
}
