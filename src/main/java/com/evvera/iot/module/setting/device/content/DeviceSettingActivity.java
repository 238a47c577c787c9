/*
 * Shows and edits the settings of one device, which arrives in the launching intent together with
 * its house. init fills the header from the DeviceBean and hides rows based on device type and
 * house sharing. onIdle then has the SubDeviceInfoPresenter subscribe to the device and fetch its
 * shadow, and an accepted result drives the LED switch. Row clicks open dialogs or child screens:
 * name and room edits go through updateNameAndRoom, while LED, chirp and sensitivity edits go
 * through sendDesiredInfo, and presenter callbacks then update the local copies. deviceChanged
 * records a confirmed name or room change, so closing the screen returns RESULT_OK and posts a
 * refresh event.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.DetectorSenrDesireEvent;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.dialog.VolumeDialog;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.ui.adapter.DeviceListBaseAdapter;
import app.device.SubDeviceInfoContract;
import app.device.SubDeviceInfoView;
import app.device.SubDeviceInfoPresenter;
import org.greenrobot.eventbus.EventBus;
import app.house.DeviceRepository;
import app.device.listener.DeviceSettingListener;
import app.log.AppLog;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import util.ViewUtils;

/**
 * Receives the SubDeviceInfoView callbacks from the presenter created in setPresenter, and runs on
 * the main screen flow of BaseActivity (init, then onIdle).
 */
@SuppressLint("NonConstantResourceId")
public class DeviceSettingActivity extends BaseActivity<SubDeviceInfoContract> implements SubDeviceInfoView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;
    @BindView(R.id.device_electricity_iv)
    public ImageView mDeviceElectricityIv;
    @BindView(R.id.device_signal_iv)
    public ImageView mDeviceSignalIv;
    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;
    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;
    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;
    @BindView(R.id.room_name_iv)
    public ImageView mRoomNameArrowIv;
    @BindView(R.id.room_name_rl)
    public RelativeLayout mRoomNameContain;
    @BindView(R.id.led_light_rl)
    public RelativeLayout mLedLightContain;
    @BindView(R.id.led_switch_iv)
    public ImageView mLEDSwitch;
    @BindView(R.id.motion_settings_rl)
    public RelativeLayout mMotionContain;
    @BindView(R.id.motion_test_rl)
    public RelativeLayout mMotionTestContain;
    @BindView(R.id.chirp_settings_rl)
    public RelativeLayout mChirpSettingsContain;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;

    /**
     * Read from the "device_bean" extra in init. After a successful name or room update its fields
     * are overwritten in place, so it holds the last confirmed values.
     */
    public DeviceBean deviceBean;
    /**
     * Only passed to the ViewUtils shared checks, which decide which rows are hidden, invisible or
     * disabled.
     */
    public HouseBean houseBean;
    /**
     * Stays null until onGetDeviceInfoSuccess accepts a result whose serial matches this device.
     * The chirp and LED handlers return early while it is null.
     */
    public DeviceShadowBean shadowBean;
    /**
     * Static, so one value is shared by every instance. When it is true, update success only posts
     * DetectorSenrDesireEvent and skips the local shadow copy.
     */
    public static boolean detectorDesireMode = false;

    /**
     * Set only by onUpdateNameAndRoomSuccess and read by onCloseClick.
     */
    public boolean deviceChanged;
    /**
     * The "device_online" extra equal to 1 gives true; any other value, or a missing extra
     * (default 0), gives false. It gates the motion, chirp, LED and motion test rows.
     */
    public boolean deviceOnline = false;
    /**
     * Kept as a field so onUpdateNameAndRoomSuccess can close the name dialog.
     */
    public ContentDialog contentDialog;
    /**
     * Kept as a field so onUpdateDeviceInfoSuccess can close the volume dialog after a confirmed
     * change.
     */
    public VolumeDialog volumeDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_setting;
    }

    @Override
    public SubDeviceInfoContract setPresenter() {
        return new SubDeviceInfoPresenter(this);
    }


    /**
     * Reads deviceBean, so it relies on init having found a device. It subscribes to the device
     * topic and then requests the shadow; the answer arrives in onGetDeviceInfoSuccess or
     * onGetDeviceInfoFailure.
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
        dimLoadingBackground();

        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_device_settings));
        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
            // For example, an extra of 1 gives true, while 0, 2 or an absent extra gives false.
            deviceOnline = getIntent().getIntExtra("device_online", 0) == 1 ? true : false;
        }
        if (deviceBean == null) {
            finish();
        } else {
            // The motion rows are made visible before the shared check runs, so that check has the
            // last word on hiding them. Every other device type keeps them gone.
            if ("SMS01".equals(deviceBean.getDeviceType())) {
                mMotionContain.setVisibility(View.VISIBLE);
                mMotionTestContain.setVisibility(View.VISIBLE);
                ViewUtils.checkSharedHideContent(houseBean, mMotionTestContain, mMotionContain, mRemoveTv);
            } else {
                mMotionContain.setVisibility(View.GONE);
                mMotionTestContain.setVisibility(View.GONE);
            }

            mDeviceNameTv.setText(deviceBean.getDeviceName());
            mRoomNameTv.setText(deviceBean.getRoomName());
            // Picks the icon from the type string, so the icon does not depend on any shadow data.
            mDeviceIconIv.setBackgroundResource(DeviceTypes.getDeviceIconResource(deviceBean.getDeviceType()));
            DeviceListBaseAdapter.setElectricityIcon(deviceBean, mDeviceElectricityIv);
            DeviceListBaseAdapter.setSignalIcon(deviceBean, mDeviceSignalIv);

            // Shared-house handling comes in three forms: some rows are hidden, the edit arrows
            // are made invisible, and the name and room rows are disabled.
            ViewUtils.checkSharedHideContent(houseBean, mChirpSettingsContain, mLedLightContain, mRemoveTv);
            ViewUtils.checkSharedInvisibleContent(houseBean, mDeviceNameArrowIv, mRoomNameArrowIv);
            ViewUtils.checkSharedEnabledContent(houseBean, mDeviceNameContain, mRoomNameContain);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // 跳转选择房间返回结果
            if (requestCode == 55 && resultCode == 91) {
                // Request 55 is the room picker started from the room row, and result 91 marks a
                // returned selection.
                String roomId = data.getStringExtra("room_id");
                String roomName = data.getStringExtra("room_name");
                // Both extras must be non-empty. The current name is passed unchanged so only the
                // room changes, and deviceBean itself changes only in onUpdateNameAndRoomSuccess.
                if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomName)) {
                    updateNameAndRoom(deviceBean.getDeviceName(), roomId, roomName);
                }
            }

            // Request 71 is DetectorSizeActivity, started from the motion row. Its returned value
            // is stored in the cached shadow so later LED or chirp sends carry it; if no shadow is
            // loaded yet, the value is only logged.
            if (requestCode == 71) {
                if (shadowBean != null) {
                    shadowBean.setDetcSens(data.getStringExtra("detector_value"));
                }
                AppLog.d("onActivityResult mShadowBean detcSens" + data.getStringExtra("detector_value"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the hardware back press through the same path as the close button, so confirmed
        // changes are still reported.
        onCloseClick();
    }

    public final void onCloseClick() {
        // With no confirmed name or room change, the screen closes without setting a result or
        // posting an event.
        if (deviceChanged) {
            setResult(RESULT_OK);

            // 发BUS
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    @Override
    public void onDeleteDeviceSuccess(String message) {
        // Deletion always reports RESULT_OK and a RefreshDeviceEvent, whatever deviceChanged
        // holds.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onDeleteDeviceFailure(String error) {
        ToastUtils.showLongToast(WeApplication.getContext().getString(R.string.sever_connection_error));
    }

    @Override
    public final void onDestroy() {
        // Persists the last cached shadow, including sensitivity values from request 71 and values
        // copied in onUpdateDeviceInfoSuccess.
        super.onDestroy();
        // 保存
        DeviceRepository.saveDeviceShadowInBackground(shadowBean);
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean result) {
        AppLog.d("查询子设备影子详情信息result: " + result.toString());
        // Compares serial numbers, so a shadow for any other device is ignored and neither
        // replaces the cache nor redraws the switch.
        if (deviceBean.getDeviceSn().equals(result.get_deviceSN())) {
            shadowBean = result;
            refreshLedSwitch();
        }
    }

    @Override
    public void onGetDeviceInfoFailure(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onUpdateDeviceInfoSuccess(DesiredBean desiredBean) {
        // detectorDesireMode 为true 修改的是调节传感器的灵敏度模式
        if (detectorDesireMode) {
            EventBus.getDefault().post(new DetectorSenrDesireEvent());
            return;
        }
        // A null bean carries nothing to copy, so the shadow and switch stay as they were.
        if (desiredBean == null) {
            return;
        }
        // Copies all four sent values back into the cache, so the next toggle or dialog starts
        // from what the device accepted. The switch is redrawn and the volume dialog is closed
        // only after that.
        shadowBean.setChirpVol(desiredBean.getChirpVol());
        shadowBean.setChirpTone(desiredBean.getChirpTone());
        shadowBean.setLedLight(desiredBean.getLedLight());
        shadowBean.setDetcSens(desiredBean.getDetcSens());
        refreshLedSwitch();

        if (volumeDialog != null) volumeDialog.dismiss();
    }

    @Override
    public void onUpdateDeviceInfoFailure(String error) {
        androidx.fragment.app.c_2.t(R.string.sever_connection_error);
    }

    @Override
    public void onUpdateNameAndRoomSuccess(DeviceBean deviceBean) {
        // Marking the change here means closing the screen later returns RESULT_OK and posts a
        // refresh.
        deviceChanged = true;
        if (contentDialog != null) {
            contentDialog.dismiss();
        }
        // 更新UI
        mDeviceNameTv.setText(deviceBean.getDeviceName());
        // The parameter hides the field, so "this." targets the held device. Its three fields are
        // copied over rather than the object being replaced, so references already handed out see
        // the new values.
        this.deviceBean.setDeviceName(deviceBean.getDeviceName());
        this.deviceBean.setRoomId(deviceBean.getRoomId());
        this.deviceBean.setRoomName(deviceBean.getRoomName());
        mRoomNameTv.setText(deviceBean.getRoomName());
    }

    @Override
    public void onUpdateNameAndRoomFailure(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onGetDeviceMainPageResult(DeviceBean deviceBean) {
    }

    @OnClick({R.id.close_view, R.id.motion_settings_rl, R.id.chirp_settings_rl, R.id.device_info_rl,
            R.id.device_name_rl, R.id.room_name_rl, R.id.led_light_rl, R.id.remove_device_tv, R.id.motion_test_rl})
    public void onViewClicked(View view) {
        // 如果不是编辑名称，都要网络
        if (view.getId() != R.id.device_name_rl && view.getId() != R.id.close_view
                && NetworkUtils.isNetworkConnected() == false) {
            androidx.fragment.app.c_2.t(R.string.hint_network_error);
            return;
        }
        // The LED and motion test rows check deviceOnline before the isFastClick guard; the motion
        // and chirp rows check it inside the guard.
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.motion_settings_rl:
                if (CheckUtils.isFastClick()) {
                    if (!deviceOnline) {
                        ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                        return;
                    }
                    // Launched with request code 71 so its result updates the cached sensitivity
                    // in onActivityResult.
                    Intent intent = new Intent(this, DetectorSizeActivity.class);
                    if (shadowBean != null) {
                        intent.putExtra("device_shadow_info", shadowBean);
                    }
                    intent.putExtra("device_bean", deviceBean);
                    startActivityForResult(intent, 71);
                }
                break;
            case R.id.chirp_settings_rl:
                if (CheckUtils.isFastClick()) {
                    if (!deviceOnline) {
                        ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                        return;
                    }
                    // The dialog is seeded with the current volume and tone, so it cannot open
                    // before the shadow has loaded.
                    if (shadowBean == null) {
                        return;
                    }
                    // Confirmation is handled by DeviceSettingListener, which holds this activity.
                    // Success then closes the dialog in onUpdateDeviceInfoSuccess.
                    volumeDialog = new VolumeDialog(activity);
                    ((VolumeDialog) volumeDialog.title(getString(R.string.des_volume)))
                            .setBackPressed(false)
                            .setOnConfirmClickListener(new DeviceSettingListener(this))
                            .setVolume(shadowBean.getChirpVol())
                            .setChirpTone(shadowBean.getChirpTone())
                            .show();
                }
                break;
            case R.id.device_info_rl:
                if (CheckUtils.isFastClick()) {
                    // The info screen opens even with no shadow loaded; it just receives no shadow
                    // extra.
                    Intent intent = new Intent(activity, DeviceInfoActivity.class);
                    if (shadowBean != null) {
                        intent.putExtra("device_shadow_info", shadowBean);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.device_name_rl:
                if (CheckUtils.isFastClick()) {
                    // Prefilled with the current name. This row and close are the only ones that
                    // skip the network check.
                    contentDialog = new ContentDialog(activity);
                    ((ContentDialog) contentDialog.title(getString(R.string.des_change_device_name)))
                            .setRightText(getString(R.string.text_save))
                            .setContentText(deviceBean.getDeviceName())
                            .setContentHintText(getString(R.string.hint_enter_device_name))
                            .setOnRightClickListener(new DeviceSettingListener(this))
                            .setBackPressed(false)
                            .show();
                }
                break;
            case R.id.room_name_rl:
                if (CheckUtils.isFastClick()) {
                    Intent intent = new Intent(activity, RoomSelectActivity.class);
                    intent.putExtra("house_id", deviceBean.getHouseId());
                    intent.putExtra("room_id", deviceBean.getRoomId());
                    // Request code 55, with the current house and room passed so the picker can
                    // start from them.
                    startActivityForResult(intent, 55);
                }
                break;
            case R.id.led_light_rl:
                if (!deviceOnline) {
                    ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                    return;
                }
                if (CheckUtils.isFastClick()) {
                    if (shadowBean == null) {
                        return;
                    }
                    // Toggles the value: "1" becomes "0", and any other value, including null,
                    // becomes "1". Volume, tone and sensitivity are resent unchanged.
                    String light = "";
                    if ("1".equals(shadowBean.getLedLight())) {
                        light = "0";
                    } else {
                        light = "1";
                    }
                    // The switch image is not changed here; it only flips when
                    // onUpdateDeviceInfoSuccess copies the value back.
                    sendDesiredInfo(shadowBean.getChirpVol(), shadowBean.getChirpTone(), light, shadowBean.getDetcSens());
                }
                break;
            case R.id.remove_device_tv:
                if (CheckUtils.isFastClick()) {
                    // Deletion happens only after the confirm button. Its result arrives in
                    // onDeleteDeviceSuccess or onDeleteDeviceFailure.
                    new TipDialog2(activity).setTipText(getString(R.string.tip_delete_device))
                            .setTipIconRes(R.drawable.icon_warning).setRightText(getString(R.string.text_confirm))
                            .setOnRightClickListener(new DeviceSettingListener(this))
                            .show();
                }
                break;
            case R.id.motion_test_rl:
                if (!deviceOnline) {
                    ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                    return;
                }
                if (CheckUtils.isFastClick()) {
                    Intent intent = new Intent(activity, MotionTestActivity.class);
                    // The test screen gets only the two serial numbers, not the beans.
                    intent.putExtra("station_sn", deviceBean.getStationSn());
                    intent.putExtra("device_sn", deviceBean.getDeviceSn());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds a full DesiredBean tagged "infoDev" for this device, so every send carries all four
     * settings. If there is no presenter, nothing is sent and nothing is reported.
     */
    public final void sendDesiredInfo(String chirpVol, String chirpTone, String ledLigth, String detcSens) {
        if (presenter != null) {
            DesiredBean bean = new DesiredBean();
            bean.setDeviceSN(deviceBean.getDeviceSn());
            bean.setShadow("infoDev");
            bean.setChirpVol(chirpVol);
            bean.setLedLight(ledLigth);
            bean.setChirpTone(chirpTone);
            bean.setDetcSens(detcSens);
            presenter.updateDeviceInfo(bean, deviceBean);
        }
    }

    public final void refreshLedSwitch() {
        // A null shadow leaves the switch image as the layout set it.
        if (shadowBean == null) {
            return;
        }
        // Only the exact string "1" shows the on image; "0", null or any other value shows off.
        if ("1".equals(shadowBean.getLedLight())) {
            mLEDSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            mLEDSwitch.setBackgroundResource(R.drawable.switch_off);
        }
    }

    /**
     * Works on a clone, so the held deviceBean keeps its old values until
     * onUpdateNameAndRoomSuccess. For example, the room picker passes the current name with a new
     * room id and room name.
     */
    public final void updateNameAndRoom(String deviceName, String roomId, String roomName) {
        if (presenter != null) {
            DeviceBean bean = deviceBean.clone();
            bean.setDeviceName(deviceName);
            bean.setRoomId(roomId);
            bean.setRoomName(roomName);
            presenter.updateDeviceNameAndRoom(bean);
        }
    }
}
