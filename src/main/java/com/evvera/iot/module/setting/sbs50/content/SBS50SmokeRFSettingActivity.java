/*
 * Device settings screen for a single smoke alarm, opened with a serialized device and house in
 * its intent. init fills the name, room, alarm animation, battery and signal views from that
 * device. onIdle then subscribes to the device-info topic and asks the presenter for the device
 * shadow. Presenter callbacks keep the held shadow and device record in step with server changes.
 * Rename, room change, volume and removal run through dialogs or child screens and come back
 * through those callbacks. On close, the caller gets a result and a refresh event when the name or
 * room changed; on destroy, the shadow is saved locally.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.listener.SmokeRFSettingListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.dialog.WaterAudioDialog;
import com.evvera.iot.module.setting.device.content.SmokeRFInfoActivity;
import com.evvera.iot.module.setting.device.content.SmokeTestActivity;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.devicesetup.DeviceSettingsPresenter;

import app.ui.adapter.DeviceListBaseAdapter;

import app.rtc.signal.MessageUtils;

import app.device.mqtt.TopicSubscriber;

import app.device.Sbs50SmokeRfSettingsContract;
import app.device.Sbs50SmokeRfSettingsView;

import app.house.DeviceRepository;

import app.util.NetworkUtils;
import app.util.AppState;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import util.ViewUtils;
import app.util.CheckUtils;

import app.log.AppLog;

import org.greenrobot.eventbus.EventBus;

import app.alarm3.AccountDataStore;

/**
 * 烟雾报警器的设备设置Activity
 */
@SuppressLint("NonConstantResourceId")
public class SBS50SmokeRFSettingActivity extends BaseActivity<Sbs50SmokeRfSettingsContract> implements Sbs50SmokeRfSettingsView {

    public static final int DEFAULT_VALUE = 0;

    /**设备影子信息*/
    public DeviceShadowBean deviceShadow;
    /** 设备离线在线状态 */
    public boolean online = false;
    /**
     * Becomes true after a successful rename or room change and makes onCloseClick report
     * RESULT_OK and post a refresh event.
     */
    public boolean nameChanged;
    public DeviceBean deviceBean;
    public HouseBean house;
    /**设备重命名Dialog*/
    public ContentDialog renameDialog;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;
    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;
    @BindView(R.id.room_name_iv)
    public ImageView mRoomNameArrowIv;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;
    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;
    @BindView(R.id.room_name_rl)
    public RelativeLayout mRoomNameContain;
    @BindView(R.id.ivAlarmAnim)
    public ImageView ivAlarmAnim;
    @BindView(R.id.audio_settings_rl)
    public RelativeLayout audio_settings_rl;
    @BindView(R.id.settings_notification_rl)
    public RelativeLayout settingsNotificationRl;
    @BindView(R.id.start_check_self_rl)
    public RelativeLayout mStartCheckSelfContain;
    @BindView(R.id.device_signal_iv)
    public ImageView mDeviceSignalIv;
    @BindView(R.id.device_electricity_iv)
    public ImageView mDeviceElectricityIv;

    /**
     * Subscribes to the device-info topic before the one-off query, so later pushes are received
     * as well as the first reply; both calls are keyed by station and device serial.
     */
    @Override
    public final void onIdle() {
        if (presenter != null) {
            presenter.subscribeDeviceInfoTopic(deviceBean.getStationSn(), deviceBean.getDeviceSn());
            presenter.getDeviceInfo(deviceBean.getStationSn(), deviceBean.getDeviceSn());
        }
    }

    @Override
    public final void init() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        dimLoadingBackground();
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_device_settings));

        // Both extras are read with getSerializableExtra, so the screen gets its own copies;
        // changes made here reach the caller only through the result and refresh events.
        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            house = (HouseBean) getIntent().getSerializableExtra("house_bean");
            online = deviceBean != null && deviceBean.getOnline() == 1;
        }

        // Without a device there is nothing to show or query, so the screen closes before any view
        // is touched.
        if (deviceBean == null) {
            finish();
            return;
        }

        mDeviceNameTv.setText(deviceBean.getDeviceName());
        mRoomNameTv.setText(deviceBean.getRoomName());
        final AnimationDrawable animationDrawable = (AnimationDrawable) ivAlarmAnim.getBackground();
        // When either status string is null or empty, the device's own isAlarm flag decides;
        // otherwise the animation runs only if both mute and alarm status equal "1". For example,
        // mute "1" with alarm "0" hides it, and a null mute status with isAlarm() true shows it.
        if (deviceBean.getMuteStatus() == null || deviceBean.getMuteStatus().equals("")
                || deviceBean.getAlarmStatus() == null || deviceBean.getAlarmStatus().equals("")) {
            if (deviceBean.isAlarm()) {
                ivAlarmAnim.setVisibility(View.VISIBLE);
                animationDrawable.start();
            } else {
                ivAlarmAnim.setVisibility(View.GONE);
                animationDrawable.stop();
            }
        } else {
            if (deviceBean.getMuteStatus() != null && deviceBean.getMuteStatus().equals("1") && deviceBean.getAlarmStatus().equals("1")) {
                ivAlarmAnim.setVisibility(View.VISIBLE);
                animationDrawable.start();
            } else {
                ivAlarmAnim.setVisibility(View.GONE);
                animationDrawable.stop();
            }
        }

        DeviceListBaseAdapter.setElectricityIcon(deviceBean, mDeviceElectricityIv);
        DeviceListBaseAdapter.setSignalIcon(deviceBean, mDeviceSignalIv);

        ViewUtils.checkSharedHideContent(house, mRemoveTv, audio_settings_rl, settingsNotificationRl);
        ViewUtils.checkSharedInvisibleContent(house, mDeviceNameArrowIv, mRoomNameArrowIv);
        ViewUtils.checkSharedEnabledContent(house, mDeviceNameContain, mRoomNameContain);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_smoke_rf_setting;
    }

    @Override
    public Sbs50SmokeRfSettingsContract setPresenter() {
        return new DeviceSettingsPresenter(this);
    }

    public WaterAudioDialog volumeDialog;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the reply to the room picker started with request code 55 below, with
        // result code 91 and non-null data.
        if (requestCode == 55 && resultCode == 91 && null != data) {
            String newRoomId = data.getStringExtra("room_id");
            String newRoomName = data.getStringExtra("room_name");
            if (!TextUtils.isEmpty(newRoomId) && !TextUtils.isEmpty(newRoomName)) {
                // The current name is passed through unchanged, so only the room changes on this
                // path.
                updateNameAndRoom(deviceBean.getDeviceName(), newRoomId, newRoomName);
            }
        }
    }

    /**
     * Puts the volume dialog back to the last confirmed shadow volume and tone; the toast also
     * appears only when both the dialog and the shadow exist.
     */
    @Override
    public void onChangeVolumeFailure(String message) {
        onHideLoading();
        if (volumeDialog != null && deviceShadow != null) {
            volumeDialog.restoreProgress(deviceShadow.getAlarmVol(), deviceShadow.getAlarmTone());
            ToastUtils.showShortToast(message);
        }
    }

    /**
     * Writes the confirmed values into the shadow, so the next dialog opens with them and a later
     * failure restores to them.
     */
    @Override
    public void onChangeVolumeSuccess(DesiredBean changeDeviceInfo) {
        onHideLoading();
        if (deviceShadow != null) {
            deviceShadow.setAlarmVol(changeDeviceInfo.getAlarmVol());
            deviceShadow.setAlarmTone(changeDeviceInfo.getAlarmTone());
        }
    }

    /**
     * Both the close button and the back key end here, so the result and refresh event are sent
     * the same way on either path.
     */
    public final void onCloseClick() {
        if (nameChanged) {
            setResult(Activity.RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    /**
     * Local cleanup (device record, topic subscription) runs when the device is present, and the
     * shadow is deleted too when one is held, but the OK result and the refresh event are always
     * sent before the screen closes.
     */
    @Override
    public void onDeleteDeviceSuccess(String message) {
        if (deviceBean != null) {
            if (deviceShadow != null) {
                DeviceRepository.deleteDeviceShadowInBackground(deviceShadow);
            }
            DeviceRepository.deleteDevice(deviceBean.getDeviceId());

            TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(deviceBean.getStationSn(), deviceBean.getDeviceSn());
        }
        setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    /**
     * The shadow is saved only when there is a device and a current user, so volume and tone
     * changes held in memory reach local storage when the screen goes away.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null == deviceBean) {
            return;
        }
        if (null == AccountDataStore.getInstance().getCurrentUserBean()) {
            return;
        }
        if (deviceShadow != null) {
            DeviceRepository.saveDeviceShadowInBackground(deviceShadow);
        }
    }

    @Override
    public void onDeleteDeviceFailure(String description) {
        new TipDialog(activity).setTipText(description).show();
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean result) {
        onHideLoading();
        AppLog.d("查询子设备影子详情信息result: " + result.toString());
        // Replies for any other device serial are ignored, leaving the held shadow unchanged.
        String resultDeviceSn = result.get_deviceSN();
        if (deviceBean.getDeviceSn().equals(resultDeviceSn)) {
            deviceShadow = result;
        }
    }

    @Override
    public void onGetDeviceInfoFailure(String description) {
        ToastUtils.showShortToast(description);
    }

    @Override
    public void onQueryNotificationFailed(String description) {

    }

    @Override
    public void onQueryNotificationSuccess(SmokeSettingsBean result) {

    }

    @Override
    public void onSetDeviceInfoFailure(String description) {
        ToastUtils.showShortToast(description);
    }

    @Override
    public void onSetDeviceInfoSuccess(SmokeSettingsBean result) {

    }

    @Override
    public void onUpdateDeviceInfoFailure(String description) {
        ToastUtils.showShortToast(description);
    }

    /**
     * Copies the confirmed chirp volume and tone into the held shadow, which onDestroy later
     * saves.
     */
    @Override
    public void onUpdateDeviceInfoSuccess(DesiredBean changeDeviceInfo) {
        deviceShadow.setChirpVol(changeDeviceInfo.getChirpVol());
        deviceShadow.setChirpTone(changeDeviceInfo.getChirpTone());
    }

    /**
     * Uses the name and room the server returned, not the values that were sent, and updates both
     * the labels and the held deviceBean.
     */
    @Override
    public void onUpdateNameAndRoomSuccess(DeviceBean data) {
        nameChanged = true;
        if (null != renameDialog) {
            renameDialog.dismiss();
        }
        mDeviceNameTv.setText(data.getDeviceName());

        deviceBean.setDeviceName(data.getDeviceName());
        deviceBean.setRoomId(data.getRoomId());
        deviceBean.setRoomName(data.getRoomName());
        mRoomNameTv.setText(data.getRoomName());
    }

    @Override
    public void onUpdateNameAndRoomFailure(String description) {
        ToastUtils.showLongToast(description);
    }


    @OnClick({R.id.settings_notification_rl, R.id.room_name_rl, R.id.device_info_rl, R.id.start_check_self_rl,
            R.id.help_feedback_rl, R.id.remove_device_tv, R.id.device_name_rl, R.id.close_view,
            R.id.audio_settings_rl})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(final View view) {
        // Every row except rename and close needs a network connection; the others stop here when
        // it is down.
        if (view.getId() != R.id.device_name_rl && view.getId() != R.id.close_view && !NetworkUtils.isNetworkConnected()) {
            androidx.fragment.app.c_2.t(R.string.hint_network_error);
            return;
        }
        if (null == deviceBean) {
            return;
        }
        // Continues only when CheckUtils.isFastClick() returns true; any other click is dropped.
        if (!CheckUtils.isFastClick()) {
            return;
        }

        Intent intent;
        switch (view.getId()) {

            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.device_name_rl:
                // The dialog is kept in renameDialog so that onUpdateNameAndRoomSuccess can
                // dismiss it once the server confirms.
                renameDialog = new ContentDialog(activity);
                ((ContentDialog) renameDialog.title(getString(R.string.des_change_device_name)))
                        .setRightText(getString(R.string.text_save))
                        .setContentHintText(getString(R.string.hint_enter_device_name))
                        .setContentText(deviceBean.getDeviceName())
                        .setOnRightClickListener(new SmokeRFSettingListener(this))
                        .setBackPressed(false)
                        .show();
                break;
            case R.id.room_name_rl:
                intent = new Intent(activity, RoomSelectActivity.class);
                intent.putExtra("house_id", deviceBean.getHouseId());
                intent.putExtra("room_id", deviceBean.getRoomId());
                // Request code 55 matches the check in onActivityResult, which reads the chosen
                // room_id and room_name.
                startActivityForResult(intent, 55);
                break;
            case R.id.audio_settings_rl:
                // The held online flag is not refreshed after init, so this check uses the state
                // the screen was opened with.
                if (!online) {
                    ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                    return;
                }

                // Used when no shadow has arrived yet: volume "5" and tone "1".
                String lastPosition = "5";
                String lastTone = "1";
                if (deviceShadow != null) {
                    String volumeValue = deviceShadow.getAlarmVol();
                    String toneValue = deviceShadow.getAlarmTone();
                    // 音量为0时使用默认音量5
                    if ("0".equals(volumeValue)) {
                        volumeValue = "5";
                    }
                    lastPosition = volumeValue;
                    lastTone = toneValue;
                }

                // The dialog is kept in volumeDialog so that onChangeVolumeFailure can reset its
                // progress.
                volumeDialog = new WaterAudioDialog(activity, "XS01-M");
                volumeDialog.setVoiceAndAlarmVolume(lastPosition, lastTone)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new SmokeRFSettingListener(this))
                        .show();
                break;
            case R.id.settings_notification_rl:

                intent = new Intent(activity, SBS50SmokeRFSettingsNotificationActivity.class);
                intent.putExtra("device_id", deviceBean.getDeviceId());
                startActivity(intent);
                break;
            case R.id.device_info_rl:
                intent = new Intent(activity, SmokeRFInfoActivity.class);
                // Without a shadow the info screen is opened with no device_shadow_info extra.
                if (deviceShadow != null) {
                    intent.putExtra("device_shadow_info", deviceShadow);
                }
                startActivity(intent);
                break;
            case R.id.start_check_self_rl:
                // Self-test needs the device online, like the audio row; it passes both house and
                // device on to the test screen.
                if (!online) {
                    ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                    return;
                }

                intent = new Intent(activity, SmokeTestActivity.class);
                intent.putExtra("house_bean", house);
                intent.putExtra("device_bean", deviceBean);
                startActivity(intent);
                break;
            case R.id.help_feedback_rl:
                String helpFeedbackUrl = android.support.v4.media.a_2.t("http://faq.vendor.example/faq/products/category/7?locale=").append(AppState.defaultLanguage).toString();
                intent = new Intent(activity, HelpHtmlActivity.class);
                intent.putExtra("key_help_feedback_url", helpFeedbackUrl);
                startActivity(intent);
                break;
            case R.id.remove_device_tv:
                // Removal is confirmed in a dialog that can be dismissed by touching outside it;
                // the outcome arrives in onDeleteDeviceSuccess or onDeleteDeviceFailure.
                TipDialog2 deleteDeviceDialog = new TipDialog2(activity);
                deleteDeviceDialog.setTipText(getString(R.string.tip_delete_device))
                        .setTipIconRes(R.drawable.icon_warning)
                        .setRightText(getString(R.string.text_confirm))
                        .setOnTouchOutCancel(true)
                        .setOnRightClickListener(new SmokeRFSettingListener(this))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends a changed clone, so the held deviceBean keeps its old name and room until
     * onUpdateNameAndRoomSuccess applies the server's values; if the request fails, nothing local
     * changes. Does nothing when no presenter exists.
     */
    public final void updateNameAndRoom(String newName, String roomId, String roomName) {
        if (null != presenter) {
            DeviceBean deviceBean = this.deviceBean.clone();
            deviceBean.setDeviceName(newName);
            deviceBean.setRoomId(roomId);
            deviceBean.setRoomName(roomName);
            presenter.updateDeviceNameAndRoom(deviceBean);
        }
    }
}
