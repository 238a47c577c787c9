/*
 * Shows and edits the settings of one mailbox device passed in through the "device_bean" and
 * "house_bean" intent extras. init must run first: it finishes the screen when no device arrives,
 * so every later method can use device without a null check. onIdle subscribes to the device info
 * topic and fetches the shadow, and a matching result is stored in deviceShadow and drawn by
 * updateShadowViews. Clicks send a MailboxDesiredBean with a single field through the presenter,
 * and the success callbacks merge that field into deviceShadow before redrawing. A shared house
 * hides or disables the management rows, and onDestroy saves the last shadow.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.MailboxDesiredBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.DrivewayAudioDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.module.setting.device.content.SmokeRFInfoActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

import app.devicesetup.MailboxSettingView;
import app.devicesetup.DeviceSubscribePresenter;
import app.devicesetup.MailboxSettingContract;

import app.ui.adapter.DeviceListBaseAdapter;

import app.rtc.signal.MessageUtils;

import app.device.mqtt.TopicSubscriber;

import app.mvp.DisposableHolder;

import app.house.DeviceRepository;
import app.house.HouseRepository;

import app.listener.MailboxSettingListener;

import app.log.AppLog;

import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import util.ViewUtils;

/**
 * The lint suppression covers the switch in onViewClicked, which branches on R.id values that lint
 * does not treat as constants.
 */
@SuppressLint("NonConstantResourceId")
public class SBS50MailboxSettingActivity extends BaseActivity<MailboxSettingContract> implements MailboxSettingView {
    public static final int DEFAULT_VALUE;
    @BindView(R.id.always_alarm_rl)
    public RelativeLayout mAlwaysAlarmContain;
    @BindView(R.id.always_alarm_switch)
    public SwitchCompat mAlwaysAlarmSwitch;
    @BindView(R.id.device_electricity_iv)
    public ImageView mDeviceElectricityIv;
    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;
    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;
    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;
    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.device_signal_iv)
    public ImageView mDeviceSignalIv;
    @BindView(R.id.enable_alarm_rl)
    public RelativeLayout mEnableAlarmContain;
    @BindView(R.id.enable_alarm_switch)
    public SwitchCompat mEnableAlarmSwitch;
    @BindView(R.id.enable_alarm_tip_tv)
    public TextView mEnableAlarmTipTv;
    @BindView(R.id.help_and_feedback_rl)
    public RelativeLayout mHelpAndFeedbackRl;
    @BindView(R.id.install_guide_ll)
    public LinearLayout mInstallGuideLl;
    @BindView(R.id.notifications_rl)
    public RelativeLayout mNotificationsContain;
    @BindView(R.id.reminder_rl)
    public RelativeLayout mReminderContain;
    @BindView(R.id.reminder_switch)
    public SwitchCompat mReminderSwitch;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;
    @BindView(R.id.station_sound_tip_tv)
    public TextView mSoundTipTv;
    @BindView(R.id.station_sound_rl)
    public RelativeLayout mStationSoundContain;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    public DeviceBean device;
    /**
     * Set only by a successful rename, and read by onCloseClick to decide whether the caller is
     * told to refresh.
     */
    public boolean deviceNameChanged;
    /**
     * Stays null until the first matching shadow arrives, so click handlers and callbacks check it
     * before use.
     */
    public DeviceShadowBean deviceShadow;
    /**
     * Kept so onChangeDeviceNameSuccess can dismiss the rename dialog it opened.
     */
    public ContentDialog nameDialog;
    public HouseBean house;
    /**
     * Kept so a failed volume change can reset the dialog's controls to the last confirmed shadow
     * values.
     */
    public DrivewayAudioDialog volumeDialog;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The presenter is built with this activity as its view, so its results come back through the
     * onXxx callbacks below.
     */
    @Override
    public MailboxSettingContract setPresenter() {
        return new DeviceSubscribePresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_mailbox_setting;
    }

    /**
     * Any missing extra leaves its field null, and a null device ends the screen at once. The
     * install guide starts hidden, and updateDeviceViews shows it again only for a device whose
     * activate value is not "1".
     */
    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        this.mTopTitleTv.setText(getString(R.string.title_device_settings));
        if (getIntent() != null) {
            this.device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            this.house = (HouseBean) getIntent().getSerializableExtra("house_bean");
        }
        if (this.device == null) {
            finish();
            return;
        }
        this.mDeviceNameTv.setText(this.device.getDeviceName());
        this.mInstallGuideLl.setVisibility(View.GONE);
        ViewUtils.checkSharedInvisibleContent(this.house, this.mDeviceNameArrowIv);
        ViewUtils.checkSharedEnabledContent(this.house, this.mDeviceNameContain);
        updateDeviceViews();
    }

    /**
     * Drops any shadow whose SN differs from this device's SN, and a null SN in the result simply
     * fails the equals check.
     */
    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean deviceShadowBean) {
        AppLog.d("\u67e5\u8be2\u5b50\u8bbe\u5907\u5f71\u5b50\u8be6\u60c5\u4fe1\u606fresult: " + new Gson().toJson(deviceShadowBean));
        if (this.device.getDeviceSn().equals(deviceShadowBean.get_deviceSN())) {
            this.deviceShadow = deviceShadowBean;
            updateShadowViews();
        }
    }

    @Override
    public void onGetDeviceInfoFailure(String str) {
        ToastUtils.showShortToast(str);
    }

    /**
     * Unsubscribes from this device's station info topic, returns RESULT_OK and posts
     * RefreshDeviceEvent so device lists reload before the screen closes.
     */
    @Override
    public void onDeleteDeviceSuccess(String str) {
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(this.device.getStationSn(), this.device.getDeviceSn());
        setResult(-1);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onDeleteDeviceFailure(String str) {
        new TipDialog(this.activity).setTipText(str).show();
    }

    /**
     * Only non-empty fields overwrite the shadow, because each click sets just one field. For
     * example, a reminder toggle carries only mailNotice, so continueAlarm and alarmVol stay as
     * they were. The shadow is not saved here; onDestroy saves it. A result that arrives before
     * any shadow has loaded is dropped.
     */
    @Override
    public void onChangeInfoSuccess(MailboxDesiredBean mailboxDesiredBean) {
        if (this.deviceShadow == null) {
            return;
        }
        if (CheckUtils.isNotEmpty(mailboxDesiredBean.getContinueAlarm())) {
            this.deviceShadow.setContinueAlarm(mailboxDesiredBean.getContinueAlarm());
        }
        if (CheckUtils.isNotEmpty(mailboxDesiredBean.getMailNotice())) {
            this.deviceShadow.setMailNotice(mailboxDesiredBean.getMailNotice());
        }
        if (CheckUtils.isNotEmpty(mailboxDesiredBean.getAlarmVol())) {
            this.deviceShadow.setAlarmVol(mailboxDesiredBean.getAlarmVol());
        }
        updateShadowViews();
    }

    @Override
    public void onChangeInfoFailure(String str) {
        ToastUtils.showShortToast(str);
    }

    /**
     * Updates both the label and the device bean, so later intents such as the notifications
     * screen carry the new name.
     */
    @Override
    public void onChangeDeviceNameSuccess(DeviceBean deviceBean) {
        this.deviceNameChanged = true;
        if (this.nameDialog != null) {
            this.nameDialog.dismiss();
        }
        this.mDeviceNameTv.setText(deviceBean.getDeviceName());
        this.device.setDeviceName(deviceBean.getDeviceName());
    }

    @Override
    public void onChangeDeviceNameFailure(String str) {
        ToastUtils.showShortToast(str);
    }

    /**
     * Both volume and tone are copied and saved at once, unlike the other setting changes, which
     * wait for onDestroy to be saved.
     */
    @Override
    public void onChangeVolumeSuccess(MailboxDesiredBean mailboxDesiredBean) {
        onHideLoading();
        if (this.deviceShadow != null) {
            this.deviceShadow.setAlarmVol(mailboxDesiredBean.getAlarmVol());
            this.deviceShadow.setAlarmTone(mailboxDesiredBean.getAlarmTone());
            DeviceRepository.saveDeviceShadowInBackground(this.deviceShadow);
        }
    }

    /**
     * Resets the dialog to the shadow's last confirmed volume and tone, so it never shows a value
     * the device rejected.
     */
    @Override
    public void onChangeVolumeFailure(String str) {
        ToastUtils.showShortToast(str);
        onHideLoading();
        if (this.volumeDialog != null && this.deviceShadow != null) {
            this.volumeDialog.restoreProgress(this.deviceShadow.getAlarmVol(), this.deviceShadow.getAlarmTone());
        }
    }

    /**
     * Copies only the status fields (battery, RF level, alarm, mute, activate), leaving the name
     * and other fields untouched, and then redraws the device rows.
     */
    @Override
    public void onMainPageUpdate(DeviceBean deviceBean) {
        this.device.setBatInfo(deviceBean.getBatInfo());
        this.device.setRfLevel(deviceBean.getRfLevel());
        this.device.setAlarmStatus(deviceBean.getAlarmStatus());
        this.device.setMuteStatus(deviceBean.getMuteStatus());
        this.device.setActivate(deviceBean.getActivate());
        updateDeviceViews();
    }

    /**
     * Subscribes to live updates and then requests the current shadow, which returns through
     * onGetDeviceInfoSuccess or onGetDeviceInfoFailure.
     */
    @Override
    public final void onIdle() {
        if (this.presenter != null) {
            this.presenter.subscribeDeviceInfoTopic(this.device.getStationSn(), this.device.getDeviceSn());
            this.presenter.getDeviceInfo(this.device.getStationSn(), this.device.getDeviceSn());
        }
    }

    /**
     * Every click except the name row and close needs a network connection. The rename dialog
     * therefore still opens offline, and close always works. The click is handled only when
     * CheckUtils.isFastClick returns true.
     */
    @OnClick({2131362314, 2131364042, 2131362624, 2131363181, 2131362614, 2131364039, 2131362772, 2131362051, 2131364542, 2131363764, 2131363049})
    public void onViewClicked(View view) {
        if (!(view.getId() == R.id.device_name_rl || view.getId() == R.id.close_view || NetworkUtils.isNetworkConnected())) {
            ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.hint_network_error));
            return;
        }
        if (this.device != null && CheckUtils.isFastClick()) {
            MailboxDesiredBean mailboxDesiredBean;
            switch (view.getId()) {
                // The switch is not flipped here. The value comes from
                // DisposableHolder.getSwitchStatus applied to the current shadow value, and the
                // switch changes only when onChangeInfoSuccess redraws it from the updated shadow.
                case R.id.always_alarm_rl:
                    if (this.deviceShadow != null && this.presenter != null) {
                        mailboxDesiredBean = new MailboxDesiredBean();
                        mailboxDesiredBean.setContinueAlarm(DisposableHolder.getSwitchStatus(this.deviceShadow.getContinueAlarm()));
                        this.presenter.changeInfo(mailboxDesiredBean);
                    }
                    break;
                case R.id.close_view:
                    onCloseClick();
                    break;
                // The shadow extra is added only once it has loaded, so the info screen can be
                // opened without it.
                case R.id.device_info_rl:
                    Intent intent = new Intent(this.activity, SmokeRFInfoActivity.class);
                    if (this.deviceShadow != null) {
                        intent.putExtra("device_shadow_info", this.deviceShadow);
                    }
                    startActivity(intent);
                    break;
                // The dialog is prefilled with the current name, and Save goes to
                // MailboxSettingListener. The back button cannot close it.
                case R.id.device_name_rl:
                    this.nameDialog = new ContentDialog(this.activity);
                    ((ContentDialog) this.nameDialog.title(getString(R.string.des_change_device_name))).setRightText(getString(R.string.text_save)).setContentHintText(getString(R.string.hint_enter_device_name)).setContentText(this.device.getDeviceName()).setOnRightClickListener(new MailboxSettingListener(this)).setBackPressed(false).show();
                    break;
                // Worked example: alarmVol "30" parses to 30, so "0" is sent; after success
                // updateShadowViews turns the enable switch off and hides the always-alarm and
                // sound rows. With alarmVol "0", "50" is sent and the rows return on an activated
                // device.
                case R.id.enable_alarm_rl:
                    if (this.deviceShadow != null && this.presenter != null) {
                        mailboxDesiredBean = new MailboxDesiredBean();
                        // Switch the alarm off when it has a volume, otherwise back on at the default volume
                        if (this.deviceShadow != null && ResourceUtils.parseInt(this.deviceShadow.getAlarmVol()) > 0) {
                            mailboxDesiredBean.setAlarmVol("0");
                        } else {
                            mailboxDesiredBean.setAlarmVol("50");
                        }
                        this.presenter.changeInfo(mailboxDesiredBean);
                    }
                    break;
                case R.id.help_and_feedback_rl:
                    startActivity(new Intent(this.activity, HelpHtmlActivity.class));
                    break;
                // The guide gets the station SN, the device SN and the device type rather than the
                // whole bean.
                case R.id.install_tv:
                    Intent intent2 = new Intent(this.activity, SBS50MailboxInstallGuide1Activity.class);
                    intent2.putExtra("stationSn", this.device.getStationSn());
                    intent2.putExtra("deviceSn", this.device.getDeviceSn());
                    intent2.putExtra("device_type", this.device.getDeviceType());
                    startActivity(intent2);
                    break;
                case R.id.notifications_rl:
                    Intent intent3 = new Intent(this.activity, SBS50MailboxPushActivity.class);
                    intent3.putExtra("device_bean", this.device);
                    startActivity(intent3);
                    break;
                // Works like the always-alarm row but sets mailNotice, and the switch is again
                // redrawn only on success.
                case R.id.reminder_rl:
                    if (this.deviceShadow != null && this.presenter != null) {
                        mailboxDesiredBean = new MailboxDesiredBean();
                        mailboxDesiredBean.setMailNotice(DisposableHolder.getSwitchStatus(this.deviceShadow.getMailNotice()));
                        this.presenter.changeInfo(mailboxDesiredBean);
                    }
                    break;
                // The confirmation reuses the MailboxSettingListener class that rename uses, and a
                // tap outside the dialog cancels it.
                case R.id.remove_device_tv:
                    new TipDialog2(this.activity).setTipText(getString(R.string.tip_delete_device)).setTipIconRes(R.drawable.icon_warning).setRightText(getString(R.string.text_confirm)).setOnTouchOutCancel(true).setOnRightClickListener(new MailboxSettingListener(this)).show();
                    break;
                // Empty strings are passed for volume and tone until a shadow has loaded. The
                // dialog is stored so that onChangeVolumeFailure can reset it.
                case R.id.station_sound_rl:
                    String string;
                    String str = "";
                    if (this.deviceShadow == null) {
                        string = "";
                    } else {
                        string = this.deviceShadow.getAlarmVol();
                        str = this.deviceShadow.getAlarmTone();
                    }
                    this.volumeDialog = new DrivewayAudioDialog(this.activity);
                    this.volumeDialog.setVoiceAndAlarmVolume(string, str).setBackPressed(false).setOnConfirmClickListener(new MailboxSettingListener(this)).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For mailNotice and continueAlarm only the exact value "1" means on, so null or any other
     * value leaves the switch off. The sound tip follows the always-alarm switch. The enable
     * switch and the visibility of the alarm options are set only for a house that is not shared,
     * so a shared house keeps what updateDeviceViews set.
     */
    public final void updateShadowViews() {
        if (this.deviceShadow != null) {
            this.mReminderSwitch.setChecked("1".equals(this.deviceShadow.getMailNotice()));
            this.mAlwaysAlarmSwitch.setChecked("1".equals(this.deviceShadow.getContinueAlarm()));
            if (this.mAlwaysAlarmSwitch.isChecked()) {
                this.mSoundTipTv.setText(ResourceUtils.getStringById(R.string.text_tone_always_on));
            } else {
                this.mSoundTipTv.setText(ResourceUtils.getStringById(R.string.text_tone_always_off));
            }
            if (!HouseRepository.isShareHouse(this.house)) {
                boolean z;
                // Example: alarmVol "50" gives z = true, and with activate "1" the tip is hidden
                // (GONE, 8) and both option rows are shown (VISIBLE, 0).
                if (this.deviceShadow != null && ResourceUtils.parseInt(this.deviceShadow.getAlarmVol()) > 0) {
                    z = true;
                } else {
                    z = false;
                }
                this.mEnableAlarmSwitch.setChecked(z);
                // Alarm options are only shown for an activated device with the alarm enabled
                if (z && "1".equals(this.device.getActivate())) {
                    this.mEnableAlarmTipTv.setVisibility(View.GONE);
                    this.mAlwaysAlarmContain.setVisibility(View.VISIBLE);
                    this.mStationSoundContain.setVisibility(View.VISIBLE);
                } else {
                    this.mEnableAlarmTipTv.setVisibility(View.VISIBLE);
                    this.mAlwaysAlarmContain.setVisibility(View.GONE);
                    this.mStationSoundContain.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Runs from init and after each onMainPageUpdate. The signal icon is always hidden. An
     * activated device hides the install guide and lets checkSharedHideContent hide the management
     * rows for a shared house. Any other activate value shows the guide and hides every setting
     * row.
     */
    public final void updateDeviceViews() {
        DeviceListBaseAdapter.setElectricityIcon(this.device, this.mDeviceElectricityIv);
        this.mDeviceSignalIv.setVisibility(View.GONE);
        if ("1".equals(this.device.getActivate())) {
            this.mInstallGuideLl.setVisibility(View.GONE);
            ViewUtils.checkSharedHideContent(this.house, this.mRemoveTv, this.mReminderContain, this.mAlwaysAlarmContain, this.mStationSoundContain, this.mEnableAlarmContain, this.mNotificationsContain);
            return;
        }
        this.mInstallGuideLl.setVisibility(View.VISIBLE);
        this.mReminderContain.setVisibility(View.GONE);
        this.mEnableAlarmContain.setVisibility(View.GONE);
        this.mAlwaysAlarmContain.setVisibility(View.GONE);
        this.mStationSoundContain.setVisibility(View.GONE);
        this.mNotificationsContain.setVisibility(View.GONE);
    }

    /**
     * RESULT_OK and a refresh event are sent only after a rename, so the caller refreshes only
     * when something it lists has changed.
     */
    public final void onCloseClick() {
        if (this.deviceNameChanged) {
            setResult(-1);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    /**
     * Back follows the same path as the close view, so a rename is reported either way.
     */
    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    /**
     * Saves the shadow so the setting changes merged by onChangeInfoSuccess, which never saves
     * them itself, are kept after the screen closes.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.deviceShadow != null) {
            DeviceRepository.saveDeviceShadowInBackground(this.deviceShadow);
        }
    }
}
