/*
 * Settings of a Wi-Fi smoke and CO combination alarm (SC07-WX), opened from its home tile with the
 * "device_bean" and "house_bean" extras. It reads the alarm's shadow (DeviceInfoPresenter) for the
 * Wi-Fi and device details and offers: rename and room (only in an own house), Wi-Fi settings,
 * device info, sharing, the day-by-day history, the ten notification switches, the CO explainer,
 * help, and removing the alarm (in a shared house: dropping the share). Closing after a rename
 * returns RESULT_OK so the home list refreshes.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.module.main.content.CoPreLearnMoreActivity;
import com.evvera.iot.module.setting.device.content.SmokeInfoActivity;
import com.evvera.iot.module.setting.device.content.WiFiSettingsActivity;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.evvera.iot.module.setting.user.content.UserInviteActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.alarm3.AccountDataStore;
import app.device.StationDetailView;
import app.device.StationDeviceContract;
import app.devicesetup.DeviceInfoPresenter;
import app.house.HouseRepository;
import app.listener.WifiSettingClickListener;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.ToastUtils;

public class WifiSC07DeviceSettingActivity extends BaseActivity<StationDeviceContract> implements StationDetailView {
    /**
     * Request code for the room picker; onActivityResult handles it only with result code 91.
     */
    public static final int REQUEST_CODE_ROOM = 55;
    public static final int REQUEST_CODE_WIFI = 62;

    public DeviceBean deviceBean;
    public HouseBean houseBean;
    /**
     * The alarm's shadow from onIdle's request; until it arrives the Wi-Fi row does nothing and
     * device info opens without it.
     */
    public StationShadowBean stationShadow;
    public BaseDialog contentDialog;
    /**
     * Set once a rename or room change succeeds, so onBackPressed returns RESULT_OK and the caller
     * refreshes.
     */
    public boolean deviceChanged;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_sc07_device_setting;
    }

    @Override
    public StationDeviceContract setPresenter() {
        return new DeviceInfoPresenter(this);
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.title_device_settings));
        deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
        // Every later step reads deviceBean, so the screen closes without it.
        if (deviceBean == null) {
            finish();
            return;
        }
        showNameAndRoom();
        // In a shared house the remove row drops the share instead, sharing is hidden, and the
        // name, room and Wi-Fi rows are disabled.
        boolean shared = HouseRepository.isShareHouse(houseBean);
        if (shared) {
            ((TextView) findViewById(R.id.remove_device_tv)).setText(getString(R.string.text_remove_device_share_permissions));
            findViewById(R.id.device_share_tv).setVisibility(View.GONE);
        }
        findViewById(R.id.device_name_rl).setEnabled(!shared);
        findViewById(R.id.room_name_rl).setEnabled(!shared);
        findViewById(R.id.wifi_settings_rl).setEnabled(!shared);
    }

    @Override
    public void onIdle() {
        if (presenter != null) {
            // The alarm's SN is passed for both the station and the device arguments; the shadow
            // arrives in onGetDeviceInfoSuccess.
            presenter.getDeviceInfo(deviceBean.getDeviceSn(), deviceBean.getDeviceSn());
        }
    }

    public final void showNameAndRoom() {
        ((TextView) findViewById(R.id.device_name_tv)).setText(deviceBean.getDeviceName());
        ((TextView) findViewById(R.id.room_name_tv)).setText(deviceBean.getRoomName());
    }

    public void onViewClicked(View view) {
        // Close is handled before the fast-click check, so leaving is never dropped.
        int id = view.getId();
        if (id == R.id.close_view) {
            onBackPressed();
            return;
        }
        if (!CheckUtils.isFastClick()) {
            return;
        }
        if (id == R.id.device_name_rl) {
            // The entered name goes through WifiSettingClickListener; the dialog is kept so
            // onUpdateNameAndRoomSuccess can dismiss it.
            contentDialog = ((ContentDialog) new ContentDialog(activity).title(getString(R.string.des_change_device_name)))
                    .setRightText(getString(R.string.text_save))
                    .setContentHintText(getString(R.string.hint_enter_device_name))
                    .setContentText(deviceBean.getDeviceName())
                    .setOnRightClickListener(new WifiSettingClickListener(this, 0))
                    .setBackPressed(false);
            contentDialog.show();
        } else if (id == R.id.room_name_rl) {
            Intent intent = new Intent(activity, RoomSelectActivity.class);
            intent.putExtra("house_id", deviceBean.getHouseId());
            intent.putExtra("room_id", deviceBean.getRoomId());
            startActivityForResult(intent, REQUEST_CODE_ROOM);
        } else if (id == R.id.wifi_settings_rl) {
            // The Wi-Fi screen needs the shadow's SSID and Bluetooth MAC; the alarm's own SN is
            // sent as station_sn.
            if (stationShadow != null) {
                Bundle bundle = new Bundle();
                bundle.putString("WIFI_SSID", stationShadow.getSsid());
                bundle.putString("mac_address", stationShadow.getMacBT());
                bundle.putString("station_sn", deviceBean.getDeviceSn());
                bundle.putString("device_type", deviceBean.getDeviceType());
                Intent intent = new Intent(activity, WiFiSettingsActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_WIFI);
            }
        } else if (id == R.id.device_info_tv) {
            Intent intent = new Intent(activity, SmokeInfoActivity.class);
            if (stationShadow != null) {
                intent.putExtra("station_shadow_info", stationShadow);
            }
            startActivity(intent);
        } else if (id == R.id.device_share_tv) {
            // Builds the invitation list from clones of the master stations, marking as selected
            // the one whose station SN equals this alarm's SN.
            ArrayList<BaseStationBean> stations = new ArrayList<>();
            for (BaseStationBean base : AccountDataStore.getInstance().getMasterList()) {
                BaseStationBean copy = (BaseStationBean) base.clone();
                if (TextUtils.equals(base.getStationSn(), deviceBean.getDeviceSn())) {
                    copy.setSelect(true);
                }
                stations.add(copy);
            }
            Intent intent = new Intent(activity, UserInviteActivity.class);
            intent.putExtra("house_bean", houseBean);
            intent.putExtra("station_list", stations);
            startActivity(intent);
        } else if (id == R.id.device_co_history) {
            Intent intent = new Intent(activity, WifiSC07HistoryActivity.class);
            intent.putExtra("device_bean", deviceBean);
            startActivity(intent);
        } else if (id == R.id.notification_tv) {
            Intent intent = new Intent(activity, WifiSC07DeviceSettingNotificationActivity.class);
            intent.putExtra("device_id", deviceBean.getDeviceId());
            intent.putExtra("device_bean", deviceBean);
            startActivity(intent);
        } else if (id == R.id.tv_co_pre) {
            Intent intent = new Intent(activity, CoPreLearnMoreActivity.class);
            // The CO explainer is chosen by the alarm's standard.
            intent.putExtra("key_standard", deviceBean.getStandard());
            startActivity(intent);
        } else if (id == R.id.device_heper_feedback) {
            Intent intent = new Intent(activity, HelpHtmlActivity.class);
            intent.putExtra("key_help_feedback_url",
                    "http://faq.vendor.example/faq/products/category/9?locale=" + AppState.defaultLanguage);
            startActivity(intent);
        } else if (id == R.id.remove_device_tv) {
            // Re-checked at click time: an own house deletes the alarm, a shared one only drops
            // this user's share.
            if (!HouseRepository.isShareHouse(houseBean)) {
                // Touching outside cancels this dialog; the outcome comes back in
                // onDeleteDeviceSuccess or onDeleteDeviceFailure.
                new TipDialog2(activity).setTipText(getString(R.string.tip_delete_device))
                        .setTipIconRes(R.drawable.icon_warning)
                        .setRightText(getString(R.string.text_confirm))
                        .setOnTouchOutCancel(true)
                        .setOnRightClickListener(new WifiSettingClickListener(this, 0))
                        .show();
            } else {
                // Neither back nor an outside touch closes this one; the outcome comes back in
                // onDeleteSharePermissionsSuccess or onDeleteSharePermissionsFailure.
                new TipNoIconDialog2(activity).setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.tip_del_share_permissions))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new WifiSettingClickListener(this, 1))
                        .show();
            }
        }
    }

    /** Sends the alarm's new name and room; the answer arrives in onUpdateNameAndRoom*. */
    public final void updateDeviceNameAndRoom(String name, String roomId, String roomName) {
        if (presenter != null) {
            // The presenter works on station beans, so the device is converted and the new name is
            // set as the station name.
            BaseStationBean stationBean = DeviceBean.convertStation(deviceBean);
            stationBean.setStationName(name);
            stationBean.setRoomId(roomId);
            stationBean.setRoomName(roomName);
            presenter.updateNameAndRoom(stationBean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same rule as on the other settings screens: code 91, a non-empty room id, and a room
        // different from the current one; the name is kept.
        if (requestCode == REQUEST_CODE_ROOM && resultCode == 91 && data != null) {
            String roomId = data.getStringExtra("room_id");
            if (!TextUtils.isEmpty(roomId) && !roomId.equals(deviceBean.getRoomId())) {
                updateDeviceNameAndRoom(deviceBean.getDeviceName(), roomId, data.getStringExtra("room_name"));
            }
        }
    }

    @Override
    public void onGetDeviceInfoSuccess(StationShadowBean bean) {
        // Only stored for the Wi-Fi and device-info rows; nothing on screen is redrawn from it.
        stationShadow = bean;
    }

    @Override
    public void onGetDeviceInfoFailure(String err) {
        ToastUtils.showShortToast(err);
    }

    @Override
    public void onUpdateNameAndRoomSuccess(BaseStationBean stationBean) {
        if (contentDialog != null) {
            contentDialog.dismiss();
        }
        deviceChanged = true;
        // The station name maps back to the device name, then the two labels are refreshed.
        deviceBean.setDeviceName(stationBean.getStationName());
        deviceBean.setRoomId(stationBean.getRoomId());
        deviceBean.setRoomName(stationBean.getRoomName());
        showNameAndRoom();
        ToastUtils.showShortToast(getString(R.string.tip_change_ok));
    }

    @Override
    public void onUpdateNameAndRoomFailure(String err) {
        ToastUtils.showShortToast(err);
    }

    @Override
    public void onDeleteDeviceSuccess(String deviceSn) {
        // RESULT_OK together with RefreshDeviceEvent lets both the caller and other screens drop
        // the alarm.
        setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onDeleteDeviceFailure(String err) {
        // A failed removal is shown in a dialog rather than a toast.
        new TipDialog2(activity).setTipText(err).show();
    }

    @Override
    public void onDeleteSharePermissionsSuccess() {
        ToastUtils.showShortToast(getString(R.string.tip_del_share_success));
        setResult(Activity.RESULT_OK);
        // Dropping a share changes the house, so a house-level refresh is posted instead of a
        // device one.
        EventBus.getDefault().post(new RefreshHouseEvent());
        finish();
    }

    @Override
    public void onDeleteSharePermissionsFailure(String err) {
        ToastUtils.showShortToast(err);
    }

    @Override
    public void onBackPressed() {
        // Only a successful rename or room change sets RESULT_OK; otherwise no result is set.
        if (deviceChanged) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }
}
