/*
 * Device-settings screen for an SBS50 listener: it reads the device and house from the launching
 * intent, fills the header and rows, and routes taps to dialogs, other screens or presenter calls.
 * Edits such as room, name, sound and removal go through the presenter, which reports back through
 * the ListenerSettingView callbacks below; those callbacks are the only places that change the
 * local device, shadow and changed state. The shadow is fetched once the screen is idle, kept only
 * when its serial matches, and written back to the repository after a sound change and on destroy.
 * Leaving through onCloseClick reports RESULT_OK and posts a refresh only when something was
 * changed.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.alarm3.AccountDataStore;
import app.ui.adapter.DeviceListBaseAdapter;
import app.account.DeviceTypes;
import app.devicesetup.ListenerSettingContract;
import app.devicesetup.ListenerSettingPresenter;
import app.devicesetup.ListenerSettingView;
import app.listener.ListenerSettingClickListener;
import app.log.AppLog;
import app.rtc.signal.MessageUtils;
import app.device.mqtt.TopicSubscriber;
import app.house.DeviceRepository;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import util.ViewUtils;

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
import com.evvera.iot.module.setting.device.content.DeviceInfoActivity;
import com.evvera.iot.module.setting.device.content.SBS50ListenerTestActivity;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.evvera.iot.module.setting.room.content.RoomSelectSAL100Activity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class SBS50ListenerSettingActivity extends BaseActivity<ListenerSettingContract> implements ListenerSettingView {

    /**
     * Default for the "device_online" extra, so a missing extra counts as offline because only the
     * value 1 means online.
     */
    public static final int INIT_VALUE = 0x0;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;
    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;
    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;//名称箭头
    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;
    @BindView(R.id.room_name_rl)
    public RelativeLayout mRoomNameContain;
    @BindView(R.id.room_name_iv)
    public ImageView mRoomNameArrowIv;//房间箭头
    @BindView(R.id.device_electricity_iv)
    public ImageView mDeviceElectricityIv;
    @BindView(R.id.device_signal_iv)
    public ImageView mDeviceSignalIv;
    @BindView(R.id.install_guide_ll)
    public LinearLayout mInstallGuideLl;
    @BindView(R.id.check_self_rl)
    public RelativeLayout mCheckSelfContain;
    @BindView(R.id.alarm_test_rl)
    public RelativeLayout mAlarmTestContain;
    @BindView(R.id.ivAlarmAnim)
    public ImageView ivAlarmAnim;
    @BindView(R.id.station_sound_rl)
    public RelativeLayout mStationSoundContain;
    @BindView(R.id.notifications_rl)
    public RelativeLayout mNotificationsContain;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;
    @BindView(R.id.room_key_name_tv)
    public TextView mRoomKeyNameTv;
    @BindView(R.id.help_and_feedback_rl)
    public RelativeLayout mHelpAndFeedbackRl;

    /**
     * Read from the intent in init; every handler below dereferences it, so init finishes the
     * screen when it is null.
     */
    public DeviceBean device;
    public HouseBean house;
    /**
     * Set only by a successful room or name change; onCloseClick uses it to decide whether callers
     * get RESULT_OK and a refresh event.
     */
    public boolean changed;
    public boolean online = false;
    public WaterAudioDialog audioDialog;

    public ContentDialog contentDialog;
    /**
     * Filled asynchronously by onGetDeviceInfoSuccess and may still be null when a row is tapped,
     * so each reader checks it first.
     */
    public DeviceShadowBean shadow;

    /**
     * Runs after setup; subscribes to the device info topic first and then requests the info, so
     * the answer arrives in onGetDeviceInfoSuccess or onGetDeviceInfoFailure.
     */
    @Override
    public void onIdle() {
        if (presenter != null) {
            presenter.subscribeDeviceInfoTopic(device.getStationSn(), device.getDeviceSn());
            presenter.getDeviceInfo(device.getStationSn(), device.getDeviceSn());
        }
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_device_settings));
        if (getIntent() != null) {
            // Both beans travel as Serializable extras under the same keys this screen uses when
            // it starts the self-check screen.
            device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            house = (HouseBean) getIntent().getSerializableExtra("house_bean");
            // Only an int extra equal to 1 marks the device online; 0, a missing extra or any
            // other number leaves it offline, which blocks the rows gated in onViewClicked.
            online = getIntent().getIntExtra("device_online", INIT_VALUE) == 1;
        }
        AppLog.d("测试log 监听器设置页面: " + new Gson().toJson(device));

        // Without a device there is nothing to show and every later handler would fail, so the
        // screen closes before any view is filled.
        if (this.device == null) {
            finish();
            return;
        }

        mDeviceNameTv.setText(device.getDeviceName());
        mRoomNameTv.setText(device.getRoomName());
        updateRoomKeyName();
        mInstallGuideLl.setVisibility(View.GONE);
        // The cast assumes the layout gives ivAlarmAnim an AnimationDrawable background; the
        // drawable is started or stopped together with the visibility change.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAlarmAnim.getBackground();
        // When either mute or alarm status is missing or empty, the boolean from isAlarm decides
        // the animation; otherwise both strings must equal "1", so mute "1" with alarm "0" hides
        // it and stops the drawable.
        if (device.getMuteStatus() == null || device.getMuteStatus().equals("") ||
                device.getAlarmStatus() == null || device.getAlarmStatus().equals("")) {
            if (device.isAlarm()) {
                ivAlarmAnim.setVisibility(View.VISIBLE);
                animationDrawable.start();
            } else {
                ivAlarmAnim.setVisibility(View.GONE);
                animationDrawable.stop();
            }
        } else {
            if (device.getMuteStatus() != null && device.getMuteStatus().equals("1") && device.getAlarmStatus().equals("1")) {
                ivAlarmAnim.setVisibility(View.VISIBLE);
                animationDrawable.start();
            } else {
                ivAlarmAnim.setVisibility(View.GONE);
                animationDrawable.stop();
            }
        }
        DeviceListBaseAdapter.setElectricityIcon(device, mDeviceElectricityIv);
        DeviceListBaseAdapter.setSignalIcon(device, mDeviceSignalIv);
        // The house decides whether the name and room arrows show and whether those rows can be
        // tapped, so the same shared-house rules apply to both.
        ViewUtils.checkSharedInvisibleContent(house, mDeviceNameArrowIv, mRoomNameArrowIv);
        ViewUtils.checkSharedEnabledContent(house, mDeviceNameContain, mRoomNameContain);
        // An activation value of "1" hides the install guide and lets the house rules hide the
        // removal, alarm-test, sound and notification rows; any other value shows the guide and
        // hides those rows outright.
        if ("1".equals(device.getActivate())) {
            mInstallGuideLl.setVisibility(View.GONE);
            ViewUtils.checkSharedHideContent(house, mRemoveTv, mAlarmTestContain, mStationSoundContain, mNotificationsContain);
        } else {
            mInstallGuideLl.setVisibility(View.VISIBLE);
            mCheckSelfContain.setVisibility(View.GONE);
            mAlarmTestContain.setVisibility(View.GONE);
            mStationSoundContain.setVisibility(View.GONE);
            mNotificationsContain.setVisibility(View.GONE);
        }
        // The self-check row is hidden in every case, after both activation branches have run.
        mCheckSelfContain.setVisibility(View.GONE);
        if (DeviceTypes.isSbs50Listener51(device.getDeviceType())) {
            com.google.android.gms.internal.measurement.a_2.v(device, mDeviceIconIv);
        } else {
            com.google.android.gms.internal.measurement.a_2.v(device, mDeviceIconIv);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // room picked in RoomSelectActivity
        if (requestCode == 55) {
            if (resultCode == 91 && data != null) {
                String roomId = data.getStringExtra("room_id");
                String roomName = data.getStringExtra("room_name");
                if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomName)) {
                    updateRoom(roomId, roomName);
                }
            }
        } else if (requestCode == 305) {
            // room and room key picked in RoomSelectSAL100Activity
            if (resultCode == 91 && data != null) {
                String roomId = data.getStringExtra("room_id");
                String roomName = data.getStringExtra("room_name");
                String roomKey = data.getStringExtra("room_key");
                String roomKeyName = data.getStringExtra("room_key_name");
                // Only the room name is checked here. A new room key that differs from the current
                // one sends the combined room-and-key change; an empty or unchanged key falls back
                // to the plain room change with whatever room id came back.
                if (!CheckUtils.isEmpty(roomName)) {
                    if (!(CheckUtils.isEmpty(roomKey) || roomKey.equals(device.getRoomKey()))) {
                        if (presenter != null) {
                            // The change goes out on a clone so the on-screen device keeps its old
                            // room until onChangeRoomSuccess copies the confirmed values back.
                            DeviceBean deviceBean = device.clone();
                            deviceBean.setRoomId(roomId);
                            deviceBean.setRoomName(roomName);
                            deviceBean.setRoomKey(roomKey);
                            deviceBean.setRoomKeyName(roomKeyName);
                            presenter.changeRoomSAL100(deviceBean);
                        }
                    } else {
                        updateRoom(roomId, roomName);
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no presenter exists; the result comes back through onChangeRoomSuccess or
     * onChangeRoomFailed.
     */
    public void updateRoom(String roomId, String roomName) {
        if (presenter != null) {
            DeviceBean deviceBean = device.clone();
            deviceBean.setRoomId(roomId);
            deviceBean.setRoomName(roomName);
            presenter.changeRoom(deviceBean);
        }
    }

    @Override
    public void onChangeRoomSuccess(DeviceBean bean) {
        changed = true;
        device.setRoomId(bean.getRoomId());
        device.setRoomName(bean.getRoomName());
        mRoomNameTv.setText(bean.getRoomName());
        if (DeviceTypes.isSbs50Listener100(bean.getDeviceType())) {
            device.setRoomKey(bean.getRoomKey());
            device.setRoomKeyName(bean.getRoomKeyName());
            updateRoomKeyName();
        }
    }

    /**
     * The "say" label shows only for Listener100 types whose key name is non-empty and differs
     * from the room name; for example, key name "Kitchen" in room "Kitchen" hides it.
     */
    public void updateRoomKeyName() {
        if (DeviceTypes.isSbs50Listener100(device.getDeviceType())) {
            String keyName = device.getRoomKeyName();
            if (!CheckUtils.isEmpty(keyName) && !keyName.equals(device.getRoomName())) {
                mRoomKeyNameTv.setVisibility(View.VISIBLE);
                mRoomKeyNameTv.setText(ResourceUtils.formatByStringId(R.string.text_say, keyName));
            } else {
                mRoomKeyNameTv.setVisibility(View.GONE);
            }
        } else {
            mRoomKeyNameTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChangeRoomFailed(String message) {
        ToastUtils.showLongToast(message);
    }

    @Override
    public void onChangeVolumeFailure(String message) {
        onHideLoading();
        if (audioDialog != null && shadow != null) {
            audioDialog.restoreProgress(shadow.getAlarmVol(), shadow.getAlarmTone());
            ToastUtils.showShortToast(message);
        }
    }

    @Override
    public void onChangeVolumeSuccess(ListenerDesiredBean bean) {
        onHideLoading();
        if (shadow != null) {
            shadow.setAlarmVol(bean.getAlarmVol());
            shadow.setAlarmTone(bean.getAlarmTone());
            DeviceRepository.saveDeviceShadowInBackground(shadow);
        }
    }

    @OnClick({R.id.close_view, R.id.device_info_rl, R.id.install_tv, R.id.check_self_rl, R.id.alarm_test_rl
            , R.id.station_sound_rl, R.id.room_name_rl, R.id.remove_device_tv, R.id.device_name_rl, R.id.notifications_rl, R.id.help_and_feedback_rl
    })
    public void onViewClicked(View view) {
        // Every row except the name row and close needs a network connection; those two are let
        // through so a closed network never traps the user on this screen.
        if (view.getId() != R.id.device_name_rl && view.getId() !=
                R.id.close_view && !NetworkUtils.isNetworkConnected()) {
            androidx.fragment.app.c_2.t(R.string.hint_network_error);
            return;
        }
        // Taps are dropped when there is no device or when isFastClick does not return true, which
        // filters repeated taps.
        if (device == null || !CheckUtils.isFastClick()) {
            return;
        }
        // Room, self-check, alarm-test and sound rows need the device online; the name,
        // notification, info, guide, removal and help rows are not gated here.
        if ((view.getId() == R.id.room_name_rl || view.getId() == R.id.check_self_rl || view.getId() == R.id.alarm_test_rl || view.getId() == R.id.station_sound_rl)
                && !online) {
            ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, device.getDeviceName()));
            return;
        }
        switch (view.getId()) {
            //关闭
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.device_info_rl:
                Intent intent = new Intent(activity, DeviceInfoActivity.class);
                // The shadow is attached only if it has arrived; the info screen may therefore
                // start without it.
                if (shadow != null) {
                    intent.putExtra("device_shadow_info", shadow);
                }
                startActivity(intent);
                break;
            //安装指南
            case R.id.install_tv:
                intent = new Intent(activity, SBS50ListenerInstallGuide1Activity.class);
                intent.putExtra("stationSn", device.getStationSn());
                intent.putExtra("deviceSn", device.getDeviceSn());
                intent.putExtra("device_type", device.getDeviceType());
                startActivity(intent);
                break;
            //自检
            case R.id.check_self_rl:
                intent = new Intent(activity, SBS50ListenerTestActivity.class);
                intent.putExtra("house_bean", house);
                intent.putExtra("device_bean", device);
                startActivity(intent);
                break;
            //警报测试
            case R.id.alarm_test_rl:
                intent = new Intent(activity, SBS50ListenerAlarmTestActivity.class);
                intent.putExtra("stationSn", device.getStationSn());
                intent.putExtra("deviceSn", device.getDeviceSn());
                intent.putExtra("device_type", device.getDeviceType());
                startActivity(intent);
                break;
            //声音设置
            case R.id.station_sound_rl:
                // Empty strings are passed when no shadow has arrived yet, so the dialog opens
                // without a saved volume or tone.
                String voice = "";
                String alarmSound = "";
                if (shadow != null) {
                    voice = shadow.getAlarmVol();
                    alarmSound = shadow.getAlarmTone();
                }
                audioDialog = new WaterAudioDialog(activity);
                audioDialog.setVoiceAndAlarmVolume(voice, alarmSound)
                        .setBackPressed(false)
                        .setOnConfirmClickListener(new ListenerSettingClickListener(this)).show();
                break;
            //推送设置
            case R.id.notifications_rl:
                intent = new Intent(activity, SBS50ListenerPushActivity.class);
                intent.putExtra("device_bean", device);
                startActivity(intent);
                break;
            case R.id.room_name_rl:
                // Listener100 types use the room-and-key picker under request 305; other types use
                // the plain picker under request 55, matching the branches in onActivityResult.
                if (DeviceTypes.isSbs50Listener100(device.getDeviceType())) {
                    intent = new Intent(activity, RoomSelectSAL100Activity.class);
                    intent.putExtra("device_type", device.getDeviceType());
                    intent.putExtra("house_id", device.getHouseId());
                    intent.putExtra("room_id", device.getRoomId());
                    intent.putExtra("room_key_name", device.getRoomKeyName());
                    startActivityForResult(intent, 305);
                } else {
                    intent = new Intent(activity, RoomSelectActivity.class);
                    intent.putExtra("house_id", device.getHouseId());
                    intent.putExtra("room_id", device.getRoomId());
                    intent.putExtra("device_type", device.getDeviceType());
                    startActivityForResult(intent, 55);
                }
                break;
            case R.id.device_name_rl:
                // The dialog is kept in a field so onChangeDeviceNameSuccess can dismiss it; on
                // failure it stays open with only a toast.
                contentDialog = new ContentDialog(activity);
                contentDialog.title(getString(R.string.des_change_device_name))
                        .setRightText(getString(R.string.text_save))
                        .setContentHintText(getString(R.string.hint_enter_device_name))
                        .setContentText(device.getDeviceName())
                        .setOnRightClickListener(new ListenerSettingClickListener(this))
                        .setBackPressed(false)
                        .show();
                break;
            //移除设备
            case R.id.remove_device_tv:
                // Confirming goes through the shared click listener; the outcome returns in
                // onDeleteDeviceSuccess or onDeleteDeviceFailure.
                new TipDialog2(activity).setTipText(getString(R.string.tip_delete_device))
                        .setTipIconRes(R.drawable.icon_warning)
                        .setRightText(getString(R.string.text_confirm))
                        .setOnTouchOutCancel(true)
                        .setOnRightClickListener(new ListenerSettingClickListener(this))
                        .show();
                break;
            case R.id.help_and_feedback_rl:
                String language = AppState.defaultLanguage;
                String helpFeedbackUrl;
                // The help page differs only in its category path by device type, and the app's
                // default language is appended as the locale parameter.
                if (DeviceTypes.isSbs50Listener51(device.getDeviceType())) {
                    helpFeedbackUrl = "http://faq.vendor.example/faq/products/category/11?locale=" + language;
                } else {
                    helpFeedbackUrl = "http://faq.vendor.example/faq/products/category/13?locale=" + language;
                }
                Intent intent1 = new Intent(activity, HelpHtmlActivity.class);
                intent1.putExtra("key_help_feedback_url", helpFeedbackUrl);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeleteDeviceSuccess(String message) {
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(device.getStationSn(), device.getDeviceSn());
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onDeleteDeviceFailure(String message) {
        TipDialog tipDialog = new TipDialog(activity);
        tipDialog.setTipText(message)
                .show();
    }

    @Override
    public void onChangeDeviceNameSuccess(DeviceBean bean) {
        changed = true;
        if (contentDialog != null) {
            contentDialog.dismiss();
        }
        mDeviceNameTv.setText(bean.getDeviceName());
        device.setDeviceName(bean.getDeviceName());
    }

    @Override
    public void onChangeDeviceNameFailure(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean bean) {
        AppLog.d("查询子设备影子详情信息result: " + new Gson().toJson(bean));
        if (device.getDeviceSn().equals(bean.get_deviceSN())) {
            this.shadow = bean;
        }
    }

    @Override
    public void onGetDeviceInfoFailure(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public ListenerSettingContract setPresenter() {
        return new ListenerSettingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sbs50_listener_setting;
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    public void onCloseClick() {
        // RESULT_OK and the refresh event are sent only when a room or name change succeeded;
        // otherwise the screen just finishes.
        if (changed) {
            setResult(RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing is saved when init closed the screen for lack of a device or when no current
        // user is stored; otherwise a received shadow is written in the background.
        if (device == null || AccountDataStore.getInstance().getCurrentUserBean() == null) {
            return;
        }
        if (shadow != null) {
            DeviceRepository.saveDeviceShadowInBackground(shadow);
        }
    }
}
