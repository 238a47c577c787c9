/*
 * Shows and edits the settings of one device passed in by the launching Intent: its name, room,
 * alarm volume and tone, self-test, push notifications, device info, help and removal. init reads
 * the device and house from the extras and fills the header, and onIdle asks the presenter for the
 * device shadow, which later feeds the volume dialog and the info screen. Edits go through the
 * presenter, which calls back the matching onChange or onDelete method. Those callbacks update the
 * local deviceBean and the views and set deviceChanged. On close, a set flag becomes RESULT_OK
 * plus a refresh event, and on destroy any held shadow is saved in the background.
 */
package com.evvera.iot.module.xh02m.content;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.ListenerDesiredBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.dialog.WaterAudioDialog;
import com.evvera.iot.module.setting.device.content.SmokeRFInfoActivity;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.alarm3.AccountDataStore;
import app.ui.adapter.DeviceListBaseAdapter;
import app.devicecontrol.DeviceSettingPresenter;
import app.devicecontrol.DeviceSettingPresenterImpl;
import app.devicecontrol.DeviceSettingView;
import app.house.DeviceRepository;
import app.log.AppLog;
import app.device.mqtt.TopicSubscriber;
import app.settings.SettingsClickHandler;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import util.ViewUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 设置
 */
@SuppressLint("NonConstantResourceId")
public class SBS50XH02MSettingActivity extends BaseActivity<DeviceSettingPresenter> implements DeviceSettingView {

    public static final int NO_VALUE = 0;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;

    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;
    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;
    @BindView(R.id.room_name_iv)
    public ImageView mRoomNameArrowIv;

    @BindView(R.id.device_electricity_iv)
    public ImageView mDeviceElectricityIv;
    @BindView(R.id.device_signal_iv)
    public ImageView mDeviceSignalIv;
    @BindView(R.id.ivAlarmAnim)
    public ImageView ivAlarmAnim;

    @BindView(R.id.room_name_rl)
    public RelativeLayout mRoomNameContain;
    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;
    @BindView(R.id.station_sound_rl)
    public RelativeLayout mStationSoundContain;
    @BindView(R.id.check_self_rl)
    public RelativeLayout mCheckSelfContain;
    @BindView(R.id.notifications_rl)
    public RelativeLayout mNotificationsContain;


    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;

    /**
     * Device being edited, read from the "device_bean" extra. It is kept in step with successful
     * name and room changes, so later dialogs and the extras passed to other screens carry the
     * current values.
     */
    public DeviceBean deviceBean;
    public HouseBean houseBean;
    /**
     * Set only by a successful name or room change. onCloseClick reads it to decide whether to
     * return RESULT_OK and post a refresh event.
     */
    public boolean deviceChanged;

    /**
     * Kept so onChangeDeviceNameSuccess can dismiss the rename dialog once the change is accepted.
     */
    public ContentDialog contentDialog;
    /**
     * Kept so a failed volume change can roll the dialog back to the last shadow values.
     */
    public WaterAudioDialog waterAudioDialog;
    /**
     * Latest shadow for this device, set only when a fetched shadow's serial number matches
     * deviceBean. It stays null until a fetch succeeds; until then the volume dialog opens with
     * empty strings and the info screen gets no shadow extra.
     */
    public DeviceShadowBean deviceShadow;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_xh02m_setting;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTopTitleTv.setText(getString(R.string.title_device_settings));

        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
        }
        AppLog.d("温感XH02-M设置页面: " + new Gson().toJson(deviceBean));
        // Without a device there is nothing to show, so the screen closes before any view is
        // filled.
        if (deviceBean == null) {
            finish();
            return;
        }
        mDeviceNameTv.setText(deviceBean.getDeviceName());
        mRoomNameTv.setText(deviceBean.getRoomName());

        // The cast assumes the view's background is an AnimationDrawable; the alarm animation is
        // hidden and stopped on this screen.
        AnimationDrawable alarmAnim = (AnimationDrawable) ivAlarmAnim.getBackground();
        ivAlarmAnim.setVisibility(View.GONE);
        alarmAnim.stop();

        // Battery and signal icons come from the same helpers the device list uses, so both
        // screens show the same state.
        DeviceListBaseAdapter.setElectricityIcon(deviceBean, mDeviceElectricityIv);
        DeviceListBaseAdapter.setSignalIcon(deviceBean, mDeviceSignalIv);

        //设置是否可见
        ViewUtils.checkSharedHideContent(houseBean, mRemoveTv, mStationSoundContain, mNotificationsContain);
        //设置箭头是否可见
        ViewUtils.checkSharedInvisibleContent(houseBean, mDeviceNameArrowIv, mRoomNameArrowIv);
        //设置view是否可点击
        ViewUtils.checkSharedEnabledContent(houseBean, mDeviceNameContain, mRoomNameContain);
    }

    @Override
    public final void onIdle() {
        // Subscribes to the device info topic and then requests the info. The reply arrives in
        // onGetDeviceInfoSuccess or onGetDeviceInfoFailure.
        if (presenter != null) {
            presenter.subscribeDeviceInfoTopic(deviceBean.getStationSn(), deviceBean.getDeviceSn());
            presenter.getDeviceInfo(deviceBean.getStationSn(), deviceBean.getDeviceSn());
        }
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same close path, so a changed device is reported just as
        // when close is tapped.
        onCloseClick();
    }

    @OnClick({R.id.close_view, R.id.remove_device_tv, R.id.device_name_rl, R.id.room_name_rl, R.id.station_sound_rl, R.id.help_and_feedback_rl, R.id.notifications_rl, R.id.check_self_rl, R.id.device_info_rl})
    public void onViewClicked(View view) {
        // 设备名称和关闭点击事件 不需要网络
        if (view.getId() != R.id.device_name_rl
                && view.getId() != R.id.close_view
                && !NetworkUtils.isNetworkConnected()) {
            ToastUtils.showShortToast(getString(R.string.hint_network_error));
            return;
        }

        // A tap that isFastClick rejects is dropped. The network check above runs first, so an
        // offline tap still shows its toast even when it would have been debounced.
        if (deviceBean == null || !CheckUtils.isFastClick()) {
            return;
        }

        // These actions need both the station to be online, as judged by AccountDataStore, and the
        // device's online flag to equal 1. For example, an online value of 0 shows
        // settings_offline formatted with the device name and stops.
        if ((view.getId() == R.id.room_name_rl
                || view.getId() == R.id.check_self_rl
                || view.getId() == R.id.alarm_test_rl
                || view.getId() == R.id.station_sound_rl)) {
            // 需要设备在线
            if (!(AccountDataStore.isDeviceStationOnline(deviceBean) && 1 == deviceBean.getOnline())) {
                ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                return;
            }
        }

        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.device_name_rl: {
                // 设备名称
                contentDialog = new ContentDialog(activity);
                ((ContentDialog) contentDialog.title(getString(R.string.des_change_device_name)))
                        .setRightText(getString(R.string.text_save))
                        .setContentHintText(getString(R.string.hint_enter_device_name))
                        .setContentText(deviceBean.getDeviceName())
                        .setOnRightClickListener(new SettingsClickHandler(this))
                        .setBackPressed(false)
                        .show();
                break;
            }
            case R.id.room_name_rl: {
                // 房间
                Intent intent = new Intent(activity, RoomSelectActivity.class);
                intent.putExtra("house_id", deviceBean.getHouseId());
                intent.putExtra("room_id", deviceBean.getRoomId());
                intent.putExtra("device_type", deviceBean.getDeviceType());
                // Request code 55 is matched in onActivityResult to read the chosen room.
                startActivityForResult(intent, 55);
                break;
            }
            case R.id.station_sound_rl: {
                // 报警音量
                String tempVoiceLyric = "";
                String tempAlarmLyric = "";
                if (deviceShadow != null) {
                    tempVoiceLyric = deviceShadow.getAlarmVol();
                    tempAlarmLyric = deviceShadow.getAlarmTone();
                }
                waterAudioDialog = new WaterAudioDialog(activity);
                waterAudioDialog.setVoiceAndAlarmVolume(tempVoiceLyric, tempAlarmLyric)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new SettingsClickHandler(this))
                        .show();
                break;
            }
            case R.id.check_self_rl: {
                // 设备自检
                Intent intent = new Intent(activity, SBS50XH02MTestActivity.class);
                intent.putExtra("house_bean", houseBean);
                intent.putExtra("device_bean", deviceBean);
                startActivity(intent);
                break;
            }
            case R.id.notifications_rl: {
                // 推送通知
                Intent intent = new Intent(activity, SBS50XH02MPushActivity.class);
                intent.putExtra("device_bean", deviceBean);
                startActivity(intent);
                break;
            }
            case R.id.help_and_feedback_rl: {
                // 使用帮助
                startActivity(new Intent(activity, HelpHtmlActivity.class));
                break;
            }
            case R.id.remove_device_tv: {
                // 删除设备
                new TipDialog2(activity)
                        .setTipText(getString(R.string.tip_delete_device))
                        .setTipIconRes(R.drawable.icon_warning)
                        .setRightText(getString(R.string.text_confirm))
                        .setOnTouchOutCancel(true)
                        .setOnRightClickListener(new SettingsClickHandler(this))
                        .show();
                break;
            }
            case R.id.device_info_rl:
                // 设备信息
                Intent smokeRFIntent = new Intent(activity, SmokeRFInfoActivity.class);
                // The info screen gets the shadow only when one has been fetched.
                if (deviceShadow != null) {
                    smokeRFIntent.putExtra("device_shadow_info", deviceShadow);
                }
                startActivity(smokeRFIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 55) {
            // 房间选择
            if (data == null || 91 != resultCode) {
                return;
            }

            String newRoomId = data.getStringExtra("room_id");
            String newRoomName = data.getStringExtra("room_name");
            if (TextUtils.isEmpty(newRoomId) || TextUtils.isEmpty(newRoomName) || presenter == null) {
                return;
            }
            // The change is sent on a clone, so deviceBean keeps the old room until
            // onChangeRoomSuccess copies the new id and name back. A failure leaves both the bean
            // and the screen unchanged.
            DeviceBean cloneBean = deviceBean.clone();
            cloneBean.setRoomId(newRoomId);
            cloneBean.setRoomName(newRoomName);
            presenter.changeRoom(cloneBean);
        }
    }

    @Override
    public void onChangeDeviceNameSuccess(DeviceBean newBean) {
        // Marks the device as changed so closing reports it. The bean is updated as well so a
        // later rename dialog is prefilled with the new name.
        deviceChanged = true;
        if (contentDialog != null) {
            contentDialog.dismiss();
        }
        mDeviceNameTv.setText(newBean.getDeviceName());

        deviceBean.setDeviceName(newBean.getDeviceName());
    }

    @Override
    public void onChangeDeviceNameFailure(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onChangeRoomSuccess(DeviceBean cloneBean) {
        deviceChanged = true;
        // The room is copied from the clone that was sent in onActivityResult, which keeps
        // deviceBean as the single current copy.
        deviceBean.setRoomId(cloneBean.getRoomId());
        deviceBean.setRoomName(cloneBean.getRoomName());

        mRoomNameTv.setText(cloneBean.getRoomName());
    }

    @Override
    public void onChangeRoomFailed(String message) {
        ToastUtils.showLongToast(message);
    }

    @Override
    public void onDeleteDeviceSuccess(String result) {
        // Stops the station info subscription for this device. It then returns RESULT_OK and posts
        // RefreshDeviceEvent before closing, so the caller reloads its list.
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(deviceBean.getStationSn(), deviceBean.getDeviceSn());

        setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());

        finish();
    }

    @Override
    public void onDeleteDeviceFailure(String message) {
        new TipDialog(activity).setTipText(message).show();
    }

    @Override
    public DeviceSettingPresenter setPresenter() {
        return new DeviceSettingPresenterImpl(this);
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean deviceShadowBean) {
        AppLog.d("查询子设备影子详情信息result: " + new Gson().toJson(deviceShadowBean));
        // Replies for other devices are ignored, so a shared topic cannot put another device's
        // volume or info on this screen.
        if (deviceBean.getDeviceSn().equals(deviceShadowBean.get_deviceSN())) {
            deviceShadow = deviceShadowBean;
        }
    }

    @Override
    public void onGetDeviceInfoFailure(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onChangeVolumeSuccess(ListenerDesiredBean listenerDesiredBean) {
        onHideLoading();
        // The confirmed volume and tone are written into the shadow and saved. If no shadow was
        // fetched, nothing is stored locally.
        if (null != deviceShadow) {
            deviceShadow.setAlarmVol(listenerDesiredBean.getAlarmVol());
            deviceShadow.setAlarmTone(listenerDesiredBean.getAlarmTone());

            DeviceRepository.saveDeviceShadowInBackground(deviceShadow);
        }
    }

    @Override
    public void onChangeVolumeFailure(String errorMsg) {
        onHideLoading();
        // The dialog is rolled back and the error shown only when both the dialog and a shadow
        // exist. Otherwise the failure passes silently after hiding the loading view.
        if (null != waterAudioDialog && deviceShadow != null) {
            waterAudioDialog.restoreProgress(deviceShadow.getAlarmVol(), deviceShadow.getAlarmTone());
            ToastUtils.showShortToast(errorMsg);
        }
    }

    /**
     * Shared by the close button and the back key. A true deviceChanged sets RESULT_OK and posts a
     * refresh event before finishing; otherwise the screen just finishes.
     */
    public final void onCloseClick() {
        if (deviceChanged) {
            setResult(Activity.RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null deviceBean means init closed the screen early, so there is nothing to save.
        if (deviceBean == null) {
            return;
        }
        // Saves the last known shadow, including any volume values set here, in the background as
        // the screen goes away.
        if (deviceShadow != null) {
            DeviceRepository.saveDeviceShadowInBackground(deviceShadow);
        }
    }
}
