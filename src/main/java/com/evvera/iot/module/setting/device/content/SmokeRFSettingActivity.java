/*
 * Shows and edits the settings of one RF smoke device: its name and room, six notification
 * switches, a self-check entry, deletion, and an info screen. init reads the device and house from
 * the launching intent and draws the static state. onIdle then asks the presenter to subscribe to
 * the device topic, fetch its shadow and query its notification settings. The presenter answers
 * through the SmokeDeviceView callbacks, which fill deviceShadow and smokeSettings and redraw
 * the switches. Edits always go out through the presenter first; local state is only changed in
 * the matching success callback. Whatever settings and shadow were loaded are saved in the
 * background when the screen is destroyed.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import app.alarm3.AccountDataStore;
import app.ui.adapter.DeviceListBaseAdapter;
import app.device.ISmokeDevicePresenter;
import app.device.SmokeDeviceView;
import app.device.SmokeDevicePresenter;
import app.device.listener.SmokeRFSettingListener;
import app.log.AppLog;
import app.rtc.signal.MessageUtils;
import app.device.mqtt.TopicSubscriber;
import app.house.DeviceRepository;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import util.ViewUtils;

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
import com.evvera.iot.dialog.SmokeNotifyHintDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class SmokeRFSettingActivity extends BaseActivity<ISmokeDevicePresenter> implements SmokeDeviceView {

    /**
     * Default for the "device_online" extra, so a missing extra counts as offline.
     */
    public static final int ZERO_VALUE = 0;
    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;
    @BindView(R.id.smoke_no_alarm_rl)
    public RelativeLayout mNoAlarmContain;
    @BindView(R.id.smoke_no_alarm_switch)
    public SwitchCompat mNoAlarmSwitch;
    @BindView(R.id.smoke_alarm_rl)
    public RelativeLayout mAlarmContain;
    @BindView(R.id.smoke_alarm_switch)
    public SwitchCompat mAlarmSwitch;
    @BindView(R.id.smoke_check_self_rl)
    public RelativeLayout mCheckSelfContain;
    @BindView(R.id.smoke_check_self_switch)
    public SwitchCompat mCheckSelfSwitch;
    @BindView(R.id.smoke_fault_rl)
    public RelativeLayout mFaultContain;
    @BindView(R.id.smoke_fault_switch)
    public SwitchCompat mFaultSwitch;
    @BindView(R.id.smoke_silencing_rl)
    public RelativeLayout mSilencingContain;
    @BindView(R.id.smoke_silencing_switch)
    public SwitchCompat mSilencingSwitch;
    @BindView(R.id.smoke_power_low_rl)
    public RelativeLayout mPowerLowContain;
    @BindView(R.id.smoke_power_low_switch)
    public SwitchCompat mPowerLowSwitch;
    @BindView(R.id.start_check_self_rl)
    public RelativeLayout mStartCheckSelfContain;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;
    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.room_name_rl)
    public RelativeLayout mRoomNameContain;
    @BindView(R.id.ivAlarmAnim)
    public ImageView ivAlarmAnim;
    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;
    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;
    @BindView(R.id.device_electricity_iv)
    public ImageView mDeviceElectricityIv;
    @BindView(R.id.device_signal_iv)
    public ImageView mDeviceSignalIv;
    @BindView(R.id.room_name_iv)
    public ImageView mRoomNameArrowIv;
    /**
     * The six tiles from vNormal to vLowBattery are a second tap target for the six notification
     * rows; each tile shares a click case with its row.
     */
    @BindView(R.id.vNormal)
    public View vNormal;
    @BindView(R.id.vSmokeAlarm)
    public View vSmokeAlarm;
    @BindView(R.id.vDeviceSelfCheck)
    public View vDeviceSelfCheck;
    @BindView(R.id.vDeviceMalfunction)
    public View vDeviceMalfunction;
    @BindView(R.id.vDeviceSlience)
    public View vDeviceSlience;
    @BindView(R.id.vLowBattery)
    public View vLowBattery;
    /**
     * Read from the "device_bean" intent extra; init finishes the screen when it is missing. Its
     * name and room are only changed after the server accepts an update.
     */
    public DeviceBean deviceBean;
    /**
     * Latest shadow for this device, set only by onGetDeviceInfoSuccess when the serial matches;
     * it stays null until then and is then left out of the info screen intent.
     */
    public DeviceShadowBean deviceShadow;
    public ContentDialog nameEditDialog;
    /**
     * Set once a name or room update succeeds, so closing reports RESULT_OK and posts a refresh.
     */
    public boolean roomOrNameChanged;
    public HouseBean houseBean;
    /**
     * Null until onQueryNotificationSuccess; while null, taps on the notification rows do nothing.
     */
    public SmokeSettingsBean smokeSettings;
    public SmokeNotifyHintDialog notifyHintDialog;

    /**
     * True only when the "device_online" extra is exactly 1; it gates the self-check screen.
     */
    public boolean deviceOnline = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smoke_rf_setting;
    }

    @Override
    public ISmokeDevicePresenter setPresenter() {
        return new SmokeDevicePresenter(this);
    }

    @Override
    public final void onIdle() {
        // Runs the three requests in a fixed order: subscribe to the topic, fetch the shadow,
        // query notifications. Nothing is requested when there is no presenter.
        if (presenter != null) {
            presenter.subscribeDeviceInfoTopic(deviceBean.getStationSn(), deviceBean.getDeviceSn());
            presenter.getDeviceInfo(deviceBean.getStationSn(), deviceBean.getDeviceSn());
            presenter.queryNotifications(deviceBean.getDeviceId());
        }
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_device_settings));
        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
            // Any value other than 1, including the default ZERO_VALUE when the extra is absent,
            // leaves the device marked offline.
            deviceOnline = getIntent().getIntExtra("device_online", ZERO_VALUE) == 1;
        }
        // Without a device nothing on this screen can be drawn or requested, so the activity
        // closes at once.
        if (deviceBean == null) {
            finish();
            return;
        }
        mDeviceNameTv.setText(deviceBean.getDeviceName());
        mRoomNameTv.setText(deviceBean.getRoomName());

        // Assumes the animation view's background is an AnimationDrawable; the cast fails
        // otherwise.
        AnimationDrawable background = (AnimationDrawable) ivAlarmAnim.getBackground();
        //判断是否报警
        if (deviceBean.getMuteStatus() == null || deviceBean.getMuteStatus().equals("") || deviceBean.getAlarmStatus() == null || deviceBean.getAlarmStatus().equals("")) {
            if (deviceBean.isAlarm()) {
                ivAlarmAnim.setVisibility(View.VISIBLE);
                background.start();
            } else {
                ivAlarmAnim.setVisibility(View.GONE);
                background.stop();
            }
        } else if (deviceBean.getMuteStatus() != null && deviceBean.getMuteStatus().equals("1") && deviceBean.getAlarmStatus().equals("1")) {
            ivAlarmAnim.setVisibility(View.VISIBLE);
            background.start();
        } else {
            ivAlarmAnim.setVisibility(View.GONE);
            background.stop();
        }

        DeviceListBaseAdapter.setElectricityIcon(deviceBean, mDeviceElectricityIv);
        DeviceListBaseAdapter.setSignalIcon(deviceBean, mDeviceSignalIv);

        // The remove button, the two arrows and every editable row and tile are passed with
        // houseBean to the ViewUtils helpers. This keeps all rules about shared houses in one
        // place instead of here.
        ViewUtils.checkSharedHideContent(houseBean, mRemoveTv);
        ViewUtils.checkSharedInvisibleContent(houseBean, mDeviceNameArrowIv, mRoomNameArrowIv);

        ViewUtils.checkSharedEnabledContent(houseBean, mDeviceNameContain, mRoomNameContain, mNoAlarmContain,
                mAlarmContain, mCheckSelfContain, mFaultContain, mSilencingContain, mPowerLowContain,
                vNormal, vSmokeAlarm, vDeviceSelfCheck, vDeviceMalfunction, vDeviceSlience, vLowBattery);

        // Applied last in init so that it has the final say on the switches' state.
        updateSharedSwitches();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择房间返回：请求码 55，结果码 91
        if (requestCode == 55 &&
                resultCode == 91 && data != null) {
            String roomId = data.getStringExtra("room_id");
            String roomName = data.getStringExtra("room_name");
            if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomName)) {
                updateDeviceNameAndRoom(deviceBean.getDeviceName(), roomId, roomName);
            }
        }
    }

    public final void onCloseClick() {
        // Closing without a successful rename or room change leaves the result unset and posts
        // nothing.
        if (roomOrNameChanged) {
            setResult(RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    @OnClick({R.id.close_view, R.id.device_name_rl, R.id.room_name_rl,
            R.id.remove_device_tv, R.id.device_info_rl,
            R.id.smoke_no_alarm_rl, R.id.smoke_alarm_rl, R.id.smoke_check_self_rl, R.id.smoke_fault_rl,
            R.id.smoke_silencing_rl, R.id.smoke_power_low_rl, R.id.start_check_self_rl
            , R.id.vNormal, R.id.vSmokeAlarm, R.id.vDeviceSelfCheck, R.id.vDeviceMalfunction, R.id.vDeviceSlience, R.id.vLowBattery,
            R.id.iv_mode, R.id.iv_mode2, R.id.iv_mode3, R.id.iv_mode4,
            R.id.iv_mode5, R.id.iv_mode6})
    public void onViewClicked(View view) {
        // Renaming and closing work without a network; every other tap shows the network error
        // text and stops.
        if (view.getId() != R.id.device_name_rl && view.getId() != R.id.close_view) {
            if (!NetworkUtils.isNetworkConnected()) {
                androidx.fragment.app.c_2.t(R.string.hint_network_error);
                return;
            }
        }
        if (deviceBean == null) {
            return;
        }
        // The tap goes on only when CheckUtils.isFastClick() returns true; otherwise it is
        // dropped.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        Intent intent = null;
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.remove_device_tv:
                TipDialog2 tipDialog2 = new TipDialog2(activity);
                tipDialog2.setTipText(getString(R.string.tip_delete_device))
                        .setTipIconRes(R.drawable.icon_warning)
                        .setRightText(getString(R.string.text_confirm))
                        .setOnTouchOutCancel(true)
                        .setOnRightClickListener(new SmokeRFSettingListener(this)).show();
                break;
            case R.id.device_name_rl:
                nameEditDialog = new ContentDialog(activity);
                nameEditDialog.title(getString(R.string.des_change_device_name))
                        .setRightText(getString(R.string.text_save))
                        .setContentHintText(getString(R.string.hint_enter_device_name))
                        .setContentText(deviceBean.getDeviceName())
                        .setOnRightClickListener(new SmokeRFSettingListener(this))
                        .setBackPressed(false).show();
                break;
            case R.id.iv_mode:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_normal));
                break;
            case R.id.iv_mode2:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_alarm));
                break;
            case R.id.iv_mode3:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_test));
                break;
            case R.id.iv_mode4:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_fault));
                break;
            case R.id.iv_mode5:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_silencing));
                break;
            case R.id.iv_mode6:
                showNotifyHint(activity.getString(R.string.des_smoke_notify_low));
                break;
            case R.id.room_name_rl:
                intent = new Intent(activity, RoomSelectActivity.class);
                intent.putExtra("house_id", deviceBean.getHouseId());
                intent.putExtra("room_id", deviceBean.getRoomId());
                // Request code 55 is matched in onActivityResult to apply the chosen room.
                startActivityForResult(intent, 55);
                break;
            case R.id.device_info_rl:
                intent = new Intent(activity, SmokeRFInfoActivity.class);
                // The info screen opens even before the shadow arrives; the extra is then simply
                // left out.
                if (deviceShadow != null) {
                    intent.putExtra("device_shadow_info", deviceShadow);
                }
                startActivity(intent);
                break;
            case R.id.smoke_no_alarm_rl:
            case R.id.vNormal: {
                if (smokeSettings == null) {
                    return;
                }
                // The bean returned by the toggle is what gets sent. The switch is only redrawn
                // after onSetDeviceInfoSuccess copies the server's answer into smokeSettings, so a
                // failed request leaves the switch unchanged.
                SmokeSettingsBean smokeSettingsBean = smokeSettings.switchNonAlarm();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), smokeSettingsBean);
                break;
            }
            case R.id.smoke_alarm_rl:
            case R.id.vSmokeAlarm: {
                if (smokeSettings == null) {
                    return;
                }
                SmokeSettingsBean smokeSettingsBean = smokeSettings.switchIsAlarm();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), smokeSettingsBean);
                break;
            }
            case R.id.smoke_check_self_rl:
            case R.id.vDeviceSelfCheck: {
                if (smokeSettings == null) {
                    return;
                }
                SmokeSettingsBean smokeSettingsBean = smokeSettings.switchSelfTest();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), smokeSettingsBean);
                break;
            }
            case R.id.smoke_fault_rl:
            case R.id.vDeviceMalfunction: {
                if (smokeSettings == null) {
                    return;
                }
                SmokeSettingsBean smokeSettingsBean = smokeSettings.switchFaultNotice();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), smokeSettingsBean);
                break;
            }
            case R.id.smoke_silencing_rl:
            case R.id.vDeviceSlience: {
                if (smokeSettings == null) {
                    return;
                }
                SmokeSettingsBean smokeSettingsBean = smokeSettings.switchMuteNotice();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), smokeSettingsBean);
                break;
            }
            case R.id.smoke_power_low_rl:
            case R.id.vLowBattery: {
                if (smokeSettings == null) {
                    return;
                }
                SmokeSettingsBean smokeSettingsBean = smokeSettings.switchLowerPower();
                presenter.setDeviceInfo(deviceBean.getDeviceId(), smokeSettingsBean);
                break;
            }
            case R.id.start_check_self_rl:
                // Offline devices get a toast built from settings_offline and the device name
                // instead of the test screen.
                if (!deviceOnline) {
                    ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                    return;
                }
                intent = new Intent(activity, SmokeTestActivity.class);
                intent.putExtra("house_bean", houseBean);
                intent.putExtra("device_bean", deviceBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path as the close button, so it also reports changes.
        onCloseClick();
    }

    @Override
    public void onSetDeviceInfoSuccess(SmokeSettingsBean result) {
        // Copies the server's result into the existing smokeSettings object rather than swapping
        // the reference, then redraws all six switches.
        SmokeSettingsBean.cloneContent(smokeSettings, result);
        refreshSwitches();
    }

    @Override
    public void onSetDeviceInfoFailure(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onUpdateNameAndRoomSuccess(DeviceBean result) {
        // Both name and room are taken from the server's answer, so what is shown matches what was
        // saved. The name dialog is closed here and only on success, so a failed rename leaves it
        // open.
        roomOrNameChanged = true;
        if (nameEditDialog != null) {
            nameEditDialog.dismiss();
        }
        mDeviceNameTv.setText(result.getDeviceName());
        deviceBean.setDeviceName(result.getDeviceName());
        deviceBean.setRoomId(result.getRoomId());
        deviceBean.setRoomName(result.getRoomName());
        mRoomNameTv.setText(result.getRoomName());
    }

    @Override
    public void onUpdateDeviceInfoSuccess(DesiredBean bean) {
        // Copies the four device-info values from the confirmed desired state into the cached
        // shadow, which onDestroy then saves.
        deviceShadow.setChirpVol(bean.getChirpVol());
        deviceShadow.setChirpTone(bean.getChirpTone());
        deviceShadow.setLedLight(bean.getLedLight());
        deviceShadow.setDetcSens(bean.getDetcSens());
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean result) {
        AppLog.d("查询子设备影子详情信息result: " + result.toString());
        // Results for any other serial are ignored, and the previous deviceShadow is kept.
        if (deviceBean.getDeviceSn().equals(result.get_deviceSN())) {
            deviceShadow = result;
        }
    }

    @Override
    public void onUpdateDeviceInfoFailure(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onUpdateNameAndRoomFailure(String errorMsg) {
        ToastUtils.showLongToast(errorMsg);
    }

    @Override
    public void onDeleteDeviceFailure(String errorMsg) {
        new TipDialog(activity).setTipText(errorMsg).show();
    }

    @Override
    public void onDeleteDeviceSuccess(String result) {
        // After deletion this device's topic subscription is dropped and a RefreshDeviceEvent is
        // posted before the screen closes with RESULT_OK.
        TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(deviceBean.getStationSn(), deviceBean.getDeviceSn());
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onQueryNotificationFailed(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onGetDeviceInfoFailure(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onQueryNotificationSuccess(SmokeSettingsBean result) {
        // The first successful query makes the notification rows usable, since until now their
        // clicks returned early.
        smokeSettings = result;
        refreshSwitches();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Nothing is saved without a device or a signed-in user.
        if (deviceBean == null)
            return;
        if (AccountDataStore.getInstance().getCurrentUserBean() == null) {
            return;
        }
        if (smokeSettings != null) {
            // The current user id and the device id are stamped onto the settings before saving,
            // because the bean came from the server without them being set here.
            smokeSettings.setUserId(AccountDataStore.getInstance().getCurrentUserBean().getUserId());
            smokeSettings.setDeciceId(deviceBean.getDeviceId());
            DeviceRepository.saveDeviceNoticeInfoInBackground(smokeSettings);
        }
        if (deviceShadow != null) {
            DeviceRepository.saveDeviceShadowInBackground(deviceShadow);
        }
    }

    /**
     * A switch is on only for the exact string "1"; null, "0" or any other value shows it off.
     * updateSharedSwitches runs afterwards so its rules override these values.
     */
    public final void refreshSwitches() {
        mNoAlarmSwitch.setChecked("1".equals(smokeSettings.getNonAlarm()));
        mAlarmSwitch.setChecked("1".equals(smokeSettings.getIsAlarm()));
        mCheckSelfSwitch.setChecked("1".equals(smokeSettings.getSelfTest()));
        mFaultSwitch.setChecked("1".equals(smokeSettings.getFaultNotice()));
        mSilencingSwitch.setChecked("1".equals(smokeSettings.getMuteNotice()));
        mPowerLowSwitch.setChecked("1".equals(smokeSettings.getLowerPower()));
        updateSharedSwitches();
    }

    public final void updateSharedSwitches() {
        ViewUtils.checkSharedAndSetSwitch(houseBean, mNoAlarmSwitch, mAlarmSwitch, mCheckSelfSwitch, mFaultSwitch, mSilencingSwitch, mPowerLowSwitch);
    }

    public final void showNotifyHint(String hint) {
        // The hint dialog is created once and reused, so its icon is set only on creation and each
        // tap only swaps the text.
        if (notifyHintDialog == null) {
            notifyHintDialog = new SmokeNotifyHintDialog(activity);
            notifyHintDialog.setIvTitle(R.drawable.pop_icon_note_orange);
        }
        notifyHintDialog.setTvNotifyHint(hint);
        notifyHintDialog.show();
    }

    public final void updateDeviceNameAndRoom(String deviceName, String roomId, String roomName) {
        if (presenter != null) {
            // The request is built on a clone, so deviceBean keeps its old values until
            // onUpdateNameAndRoomSuccess applies the server's answer. Nothing is sent when there
            // is no presenter.
            DeviceBean newDeviceBean = deviceBean.clone();
            newDeviceBean.setDeviceName(deviceName);
            newDeviceBean.setRoomId(roomId);
            newDeviceBean.setRoomName(roomName);
            presenter.updateDeviceNameAndRoom(newDeviceBean);
        }
    }

}
