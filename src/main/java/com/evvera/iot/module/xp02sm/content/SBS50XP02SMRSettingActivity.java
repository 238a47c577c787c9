/*
 * Runs the settings screen for one device, using the DeviceBean and HouseBean passed in the launch
 * intent. It shows the device's name, room, battery and signal. Each tap opens another activity,
 * opens a dialog, or calls the presenter. Once idle, it subscribes to the device topic and fetches
 * the device shadow, which later feeds the sound dialog and the device-info screen. Presenter
 * callbacks write their results back into deviceBean, deviceShadow and the views, and set the
 * changed flag. Closing reads that flag to decide whether to report RESULT_OK and post a refresh.
 */
package com.evvera.iot.module.xp02sm.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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
import com.evvera.iot.bean.topic.EventHouseUpdateLocateResult;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.dialog.WaterAudioDialog;
import com.evvera.iot.module.setting.device.content.SmokeRFInfoActivity;
import com.evvera.iot.module.setting.room.content.RoomSelectSAL100Activity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;

import app.rtc.signal.MessageUtils;

import app.device.mqtt.TopicSubscriber;

import controller.BitrateController;

import app.device.control.DeviceSettingPresenter;
import app.device.control.Xp02SmrSettingPresenter;
import app.device.control.DeviceSettingView;

import app.util.ToastUtils;
import app.util.NetworkUtils;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import util.ViewUtils;

import app.log.AppLog;

import app.house.DeviceRepository;

import app.alarm3.AccountDataStore;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class SBS50XP02SMRSettingActivity extends BaseActivity<DeviceSettingPresenter> implements DeviceSettingView {
    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;
    @BindView(R.id.ivAlarmAnim)
    public ImageView ivAlarmAnim;
    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;

    /**
     * Holds the "say …" line that updateRoomKeyName fills; it is hidden when the spoken room name
     * is empty or equals the real room name.
     */
    @BindView(R.id.room_key_name_tv)
    public TextView mRoomKeyNameTv;// 语音房间

    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;// 实际房间
    @BindView(R.id.device_electricity_iv)
    public ImageView mDeviceElectricityIv;

    @BindView(R.id.device_signal_iv)
    public ImageView mDeviceSignalIv;

    @BindView(R.id.room_name_iv)
    public ImageView mRoomNameArrowIv;// 房间

    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;// 名称

    @BindView(R.id.check_self_rl)
    public RelativeLayout mCheckSelfContain;

    @BindView(R.id.night_mode_rl)
    public RelativeLayout mNightModeContain;

    @BindView(R.id.station_sound_rl)
    public RelativeLayout mStationSoundContain;
    @BindView(R.id.notifications_rl)
    public RelativeLayout mNotificationsContain;
    @BindView(R.id.room_name_rl)
    public RelativeLayout mRoomNameContain;
    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;

    /**
     * Read from the intent in init, which finishes the activity when it is null; click handling
     * and onUpdateLocate check for null again before using it.
     */
    public DeviceBean deviceBean;
    public ContentDialog contentDialog;
    public HouseBean houseBean;
    /**
     * Stays null until onGetDeviceInfoSuccess receives a shadow whose serial number matches this
     * device. The sound dialog and device-info screen both tolerate null.
     */
    public DeviceShadowBean deviceShadow;
    public WaterAudioDialog waterAudioDialog; // 声音设置弹出框
    /**
     * Set only by a successful rename or room change; onCloseClick uses it to return RESULT_OK and
     * post a refresh event.
     */
    public boolean changed;

    @Override
    public final void onIdle() {
        if (presenter != null) {
            presenter.subscribeTopic(deviceBean.getStationSn(), deviceBean.getDeviceSn());
            presenter.getDeviceInfo(deviceBean.getStationSn(), deviceBean.getDeviceSn());
        }
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_device_settings));

        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
        }

        // Logs the bean before the null check, so a missing bean is logged as JSON null.
        AppLog.d("温感XH02-M设置页面: " + new Gson().toJson(deviceBean));

        if (deviceBean == null) {
            finish();
            return;
        }

        mDeviceNameTv.setText(deviceBean.getDeviceName());

        // 始终显示实际的家居名称
        mRoomNameTv.setText(deviceBean.getRoomName());
        updateRoomKeyName();

        // The alarm animation is hidden and stopped on entry; nothing else in the class restarts
        // it.
        AnimationDrawable anim = (AnimationDrawable) ivAlarmAnim.getBackground();
        ivAlarmAnim.setVisibility(View.GONE);
        anim.stop();

        DeviceListBaseAdapter.setElectricityIcon(deviceBean, mDeviceElectricityIv);

        DeviceListBaseAdapter.setSignalIcon(deviceBean, mDeviceSignalIv);

        // Each ViewUtils call gets houseBean plus one group of views: the removal, night-mode,
        // sound and notification rows; then the two edit arrows; then the name and room rows.
        ViewUtils.checkSharedHideContent(houseBean, mRemoveTv, mNightModeContain, mStationSoundContain, mNotificationsContain);
        ViewUtils.checkSharedInvisibleContent(houseBean, mDeviceNameArrowIv, mRoomNameArrowIv);
        ViewUtils.checkSharedEnabledContent(houseBean, mDeviceNameContain, mRoomNameContain);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_xp02smr_setting;
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 305 matches the one used when the room picker is opened from the room row;
        // the result code must also equal 91, or the result is ignored.
        if (requestCode == 305 && resultCode == 91) {
            if (data != null) {
                String room_id = data.getStringExtra("room_id");
                String room_name = data.getStringExtra("room_name");
                String room_key = data.getStringExtra("room_key");
                String room_key_name = data.getStringExtra("room_key_name");
                // An empty room name drops the whole result. Example: the current key is "k1". A
                // result with key "k2" sends all four room fields through changeSpokenRoom. A
                // result with an empty key, or with "k1" again, sends only the id and name through
                // changeRoom.
                if (!CheckUtils.isEmpty(room_name)) {
                    if (!CheckUtils.isEmpty(room_key) && !room_key.equals(deviceBean.getRoomKey())) {
                        if (presenter != null) {
                            // A clone is edited so deviceBean keeps its old room until
                            // onChangeRoomSuccess copies the confirmed values back.
                            DeviceBean bean = deviceBean.clone();
                            bean.setRoomId(room_id);
                            bean.setRoomName(room_name);
                            bean.setRoomKey(room_key);
                            bean.setRoomKeyName(room_key_name);
                            presenter.changeSpokenRoom(bean);
                        }
                    } else {
                        if (presenter != null) {
                            DeviceBean bean = deviceBean.clone();
                            bean.setRoomId(room_id);
                            bean.setRoomName(room_name);
                            presenter.changeRoom(bean);
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.check_self_rl, R.id.night_mode_rl,
            R.id.station_sound_rl, R.id.notifications_rl, R.id.room_name_rl,
            R.id.device_name_rl, R.id.remove_device_tv, R.id.close_view,
            R.id.device_info_rl, R.id.help_and_feedback_rl})
    public void onViewClicked(View view) {
        // Renaming and closing skip the network check; every other row shows a network-error toast
        // and stops when offline.
        if (view.getId() != R.id.device_name_rl && view.getId() != R.id.close_view) {
            if (!NetworkUtils.isNetworkConnected()) {
                ToastUtils.showShortToast(getString(R.string.hint_network_error));
                return;
            }
        }

        if (deviceBean == null) {
            return;
        }

        // Returns when isFastClick reports false, so repeated taps inside its window are dropped
        // after the network and null checks.
        if (!CheckUtils.isFastClick()) {
            return;
        }

        if (view.getId() == R.id.room_name_rl || view.getId() == R.id.check_self_rl || view.getId() == R.id.night_mode_rl || view.getId() == R.id.station_sound_rl) {
            // These four rows need the station to be online and the device's online value to equal
            // exactly 1. Otherwise an offline toast names the device.
            boolean sync = AccountDataStore.isDeviceStationOnline(deviceBean) && 1 == deviceBean.getOnline();
            if (!sync) {
                //離線狀態
                ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                return;
            }
        }
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();

                break;
            case R.id.check_self_rl:
                Intent intent = new Intent(activity, SBS50XP02SMRTestActivity.class);
                intent.putExtra("house_bean", houseBean);
                intent.putExtra("device_bean", deviceBean);
                startActivity(intent);
                break;
            case R.id.night_mode_rl:
                Intent intentNightMod = new Intent(activity, SBS50XP02SMRNightModeActivity.class);
                intentNightMod.putExtra("house_bean", houseBean);
                intentNightMod.putExtra("device_bean", deviceBean);
                startActivity(intentNightMod);
                break;
            case R.id.station_sound_rl:
                // Empty strings are passed when no shadow has arrived yet, so the dialog opens
                // without a known volume or tone.
                String alarmVol = "", alarmTone = "";
                if (deviceShadow != null) {
                    alarmVol = deviceShadow.getAlarmVol();
                    alarmTone = deviceShadow.getAlarmTone();
                }
                // The dialog is kept in a field so onChangeVolumeFailure can roll its controls
                // back.
                waterAudioDialog = new WaterAudioDialog(activity);
                waterAudioDialog.setVoiceAndAlarmVolume(alarmVol, alarmTone)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new BitrateController(this)).show();
                break;
            case R.id.notifications_rl:
                Intent intentPush = new Intent(activity, SBS50XP02SMRPushActivity.class);
                intentPush.putExtra("device_bean", deviceBean);
                startActivity(intentPush);
                break;
            case R.id.room_name_rl:
                Intent intentSelectRoom = new Intent(activity, RoomSelectSAL100Activity.class);
                intentSelectRoom.putExtra("device_type", deviceBean.getDeviceType());
                intentSelectRoom.putExtra("house_id", deviceBean.getHouseId());
                intentSelectRoom.putExtra("room_id", deviceBean.getRoomId());
                intentSelectRoom.putExtra("room_key_name", deviceBean.getRoomKeyName());
                // Opened for a result with 305 so onActivityResult can pick up the chosen room.
                startActivityForResult(intentSelectRoom, 305);
                break;
            case R.id.device_name_rl:
                // The dialog is kept in a field so onChangeDeviceNameSuccess can dismiss it after
                // the save succeeds.
                contentDialog = new ContentDialog(activity);
                ((ContentDialog) contentDialog.title(getString(R.string.des_change_device_name)))
                        .setRightText(getString(R.string.text_save))
                        .setContentHintText(getString(R.string.hint_enter_device_name))
                        .setContentText(deviceBean.getDeviceName())
                        .setOnRightClickListener(new BitrateController(this))
                        .setBackPressed(false).show();
                break;
            case R.id.remove_device_tv:
                new TipDialog2(activity)
                        .setTipText(getString(R.string.tip_delete_device))
                        .setTipIconRes(R.drawable.icon_warning)
                        .setRightText(getString(R.string.text_confirm))
                        .setOnTouchOutCancel(true)
                        .setOnRightClickListener(new BitrateController(this))
                        .show();
                break;
            case R.id.device_info_rl:
                Intent intentDeviceInfo = new Intent(activity, SmokeRFInfoActivity.class);
                // The shadow is attached only when one has been received, so the info screen may
                // open without it.
                if (deviceShadow != null) {
                    intentDeviceInfo.putExtra("device_shadow_info", deviceShadow);
                }
                startActivity(intentDeviceInfo);
                break;
            case R.id.help_and_feedback_rl:
                startActivity(new Intent(activity, HelpHtmlActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Example: key name "Kitchen" with room name "Kitchen" hides the line. Key name "Kitchen" with
     * room name "Living" shows it, formatted through text_say.
     */
    public final void updateRoomKeyName() {
        String roomKeyName = deviceBean.getRoomKeyName();
        if (CheckUtils.isEmpty(roomKeyName) || roomKeyName.equals(deviceBean.getRoomName())) {
            mRoomKeyNameTv.setVisibility(View.GONE);
        } else {
            mRoomKeyNameTv.setVisibility(View.VISIBLE);
            mRoomKeyNameTv.setText(ResourceUtils.formatByStringId(R.string.text_say, roomKeyName));
        }
    }

    @Override
    public DeviceSettingPresenter setPresenter() {
        // The declared presenter type is DeviceSettingPresenter, but a Xp02SmrSettingPresenter
        // bound to this view is what gets created.
        return new Xp02SmrSettingPresenter(this);
    }

    @Override
    public void onChangeDeviceNameSuccess(DeviceBean data) {
        // The dialog is dismissed only on success, so after a failure it stays open for another
        // try while a toast shows the message.
        changed = true;
        if (contentDialog != null) {
            contentDialog.dismiss();
        }
        mDeviceNameTv.setText(data.getDeviceName());
        deviceBean.setDeviceName(data.getDeviceName());
    }

    @Override
    public void onChangeDeviceNameFailure(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onChangeRoomSuccess(DeviceBean data) {
        // The real room name is always shown, while the spoken-room line is recomputed from the
        // returned key name. So a plain room change can show or hide that line.
        changed = true;
        deviceBean.setRoomId(data.getRoomId());
        deviceBean.setRoomName(data.getRoomName());
        // 始终显示实际的家居名称
        mRoomNameTv.setText(data.getRoomName());

        deviceBean.setRoomKey(data.getRoomKey());
        deviceBean.setRoomKeyName(data.getRoomKeyName());
        updateRoomKeyName();
    }

    @Override
    public void onChangeRoomFailed(String errorMsg) {
        ToastUtils.showLongToast(errorMsg);
    }

    @Override
    public void onDeleteDeviceSuccess(String msg) {
        // Unsubscribes before finishing. The activity then returns RESULT_OK and posts
        // RefreshDeviceEvent whatever the changed flag holds.
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(deviceBean.getStationSn(),deviceBean.getDeviceSn());
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onDeleteDeviceFailure(String msg) {
        // Failure uses a tip dialog instead of a toast, so the message stays up until the user
        // dismisses it.
        TipDialog tipDialog = new TipDialog(activity);
        tipDialog.setTipText(msg).show();
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean result) {
        AppLog.d("查询子设备影子详情信息result: " + new Gson().toJson(result));
        // Shadows for other device serial numbers are ignored, keeping any shadow already stored.
        if (deviceBean.getDeviceSn().equals(result.get_deviceSN())) {
            deviceShadow = result;
        }
    }

    @Override
    public void onGetDeviceInfoFailure(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onChangeVolumeSuccess(ListenerDesiredBean data) {
        // The cached shadow takes the volume and tone confirmed by the returned bean and is saved
        // in the background. With no shadow yet, nothing is stored.
        onHideLoading();
        if (deviceShadow != null) {
            deviceShadow.setAlarmVol(data.getAlarmVol());
            deviceShadow.setAlarmTone(data.getAlarmTone());
            DeviceRepository.saveDeviceShadowInBackground(deviceShadow);
        }
    }

    @Override
    public void onChangeVolumeFailure(String msg) {
        onHideLoading();
        // The dialog's controls are reset to the last confirmed shadow values. The toast appears
        // only when both the dialog and the shadow exist, so with either missing the failure is
        // silent.
        if (waterAudioDialog != null && deviceShadow != null) {
            waterAudioDialog.restoreProgress(deviceShadow.getAlarmVol(), deviceShadow.getAlarmTone());
            ToastUtils.showShortToast(msg);
        }
    }

    /**
     * Shared by the close button and back press, so both return the same result and refresh only
     * after a successful edit.
     */
    public final void onCloseClick() {
        if (changed) {
            setResult(RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    @Override
    public void onUpdateLocate(EventHouseUpdateLocateResult event) {
        // A locate update only touches the spoken-room key and name; the real room id and name
        // stay as they are.
        if (deviceBean == null) return;
        deviceBean.setRoomKey(event.getRoomKey());
        deviceBean.setRoomKeyName(event.getRoomKeyName());
        updateRoomKeyName();
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The shadow is saved again on destroy, so any changes made to it in this session are
        // stored once more.
        if (deviceBean == null) {
            return;
        }

        if (deviceShadow != null) {
            DeviceRepository.saveDeviceShadowInBackground(deviceShadow);
        }
    }
}
