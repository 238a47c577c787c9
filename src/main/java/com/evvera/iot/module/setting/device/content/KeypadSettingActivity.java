/*
 * Settings screen for one keypad device. It shows the name, room and icon of the DeviceBean passed
 * in, and lets the user rename it, move it to another room, open its code list, view shadow
 * details or remove it. SubDeviceInfoPresenter does the remote work and answers through the
 * SubDeviceInfoView callbacks below. hasChanged records a successful rename or room change, so
 * closing reports RESULT_OK and posts a refresh event. onIdle asks for shadow details, which the
 * device info row later forwards.
 */
package com.evvera.iot.module.setting.device.content;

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
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

import app.account.DeviceTypes;
import app.device.SubDeviceInfoContract;
import app.device.SubDeviceInfoView;
import app.device.SubDeviceInfoPresenter;
import app.device.listener.KeypadSettingListener;
import app.log.AppLog;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;
import util.ViewUtils;

/**
 *
 * 键盘
 */


public class KeypadSettingActivity extends BaseActivity<SubDeviceInfoContract> implements SubDeviceInfoView {
    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;
    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;
    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;
    @BindView(R.id.room_name_rl)
    public RelativeLayout mRoomNameContain;
    @BindView(R.id.code_settings_rl)
    public RelativeLayout mCodeSettingsContain;
    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;
    @BindView(R.id.room_name_iv)
    public ImageView mRoomNameArrowIv;

    /**
     * Edited in place only after the presenter confirms an update, so it always mirrors what the
     * server accepted.
     */
    public DeviceBean device;
    public HouseBean house;
    /**
     * Kept so a successful rename can dismiss the dialog that started it.
     */
    public ContentDialog dialog;
    /**
     * Set only by onUpdateNameAndRoomSuccess and never reset. onCloseClick reads it.
     */
    public boolean hasChanged;

    /**
     * Stays null until onGetDeviceInfoSuccess delivers data whose serial matches this device.
     */
    public DeviceShadowBean shadowBean;


    @Override
    public SubDeviceInfoContract setPresenter() {
        return new SubDeviceInfoPresenter(this);
    }


    @Override
    public final void onIdle() {
        // Requests shadow details keyed by station serial and device serial. The answer arrives in
        // onGetDeviceInfoSuccess or onGetDeviceInfoFailure.
        if (presenter != null)
            presenter.getDeviceInfo(device.getStationSn(), device.getDeviceSn());
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_keypad_setting;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);

        mTopTitleTv.setText(getString(R.string.title_keypad_settings));
        if (getIntent() != null) {
            device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            house = (HouseBean) getIntent().getSerializableExtra("house_bean");
        }
        // Every later action reads device, so without a device_bean extra the screen closes
        // instead of filling the views.
        if (device == null) {
            finish();
        } else {
            mDeviceNameTv.setText(device.getDeviceName());
            mRoomNameTv.setText(device.getRoomName());
            mDeviceIconIv.setBackgroundResource(DeviceTypes.getDeviceIconResource(device.getDeviceType()));
            // These three calls pass house to ViewUtils along with the code settings row, remove
            // button, arrows, and the name and room rows, so what is offered depends on that
            // house.
            ViewUtils.checkSharedHideContent(house, mCodeSettingsContain, mRemoveTv);
            ViewUtils.checkSharedInvisibleContent(house, mDeviceNameArrowIv, mRoomNameArrowIv);
            ViewUtils.checkSharedEnabledContent(house, mDeviceNameContain, mRoomNameContain);
        }
    }

    @OnClick({R.id.close_view, R.id.device_info_rl, R.id.device_name_rl, R.id.room_name_rl, R.id.code_settings_rl, R.id.remove_device_tv})
    public void onViewClicked(View view) {
        // Every click except rename and close needs a connection. With none, a message is raised
        // and the click stops here. Rename is let through offline, but its save still goes to the
        // presenter.
        if (view.getId() != R.id.device_name_rl && view.getId() != R.id.close_view && !NetworkUtils.isNetworkConnected()) {
            androidx.fragment.app.c_2.t(R.string.hint_network_error);
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.device_name_rl:
                if (CheckUtils.isFastClick()) {
                    // The new dialog replaces any earlier one in the field. Its save button is
                    // handled by a KeypadSettingListener built on this activity.
                    dialog = new ContentDialog(activity);
                    dialog.title(getString(R.string.des_change_device_name))
                            .setRightText(getString(R.string.text_save))
                            .setContentText(device.getDeviceName())
                            .setContentHintText("Enter device name")
                            .setOnRightClickListener(new KeypadSettingListener(this))
                            .setBackPressed(false)
                            .show();
                }
                break;
            case R.id.room_name_rl:
                if (CheckUtils.isFastClick()) {
                    Intent intent = new Intent(activity, RoomSelectActivity.class);
                    intent.putExtra("house_id", device.getHouseId());
                    intent.putExtra("room_id", device.getRoomId());
                    // Request code 55 is the one onActivityResult checks for, so both places must
                    // change together.
                    startActivityForResult(intent, 55);
                }
                break;
            case R.id.remove_device_tv:
                if (CheckUtils.isFastClick()) {
                    TipDialog2 tipDialog = new TipDialog2(activity);
                    // Confirming also goes through a KeypadSettingListener. The outcome arrives in
                    // onDeleteDeviceSuccess or onDeleteDeviceFailure.
                    tipDialog.setTipText(getString(R.string.tip_delete_device))
                            .setTipIconRes(R.drawable.icon_warning)
                            .setRightText(getString(R.string.text_confirm))
                            .setOnRightClickListener(new KeypadSettingListener(this))
                            .show();
                }
                break;
            case R.id.code_settings_rl:
                if (CheckUtils.isFastClick()) {
                    Intent intent = new Intent(activity, KeypadCodePwdListsActivity.class);
                    intent.putExtra("device_sn", device.getDeviceSn());
                    intent.putExtra("device_id", device.getDeviceId());
                    startActivity(intent);
                }
                break;
            case R.id.device_info_rl:
                if (CheckUtils.isFastClick()) {
                    Intent intent = new Intent(activity, DeviceInfoActivity.class);
                    // If shadow details have not arrived yet, DeviceInfoActivity starts without
                    // the device_shadow_info extra.
                    if (shadowBean != null) {
                        intent.putExtra("device_shadow_info", shadowBean);
                    }
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 房间选择
        if (requestCode == 55 && resultCode == 91 && data != null) {
            String roomId = data.getStringExtra("room_id");
            String roomName = data.getStringExtra("room_name");
            if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomName)) {
                updateNameAndRoom(device.getDeviceName(), roomId, roomName);
            }
        }
    }

    public final void onCloseClick() {
        // Without a successful update, close simply finishes, setting no result and posting no
        // event.
        if (hasChanged) {
            setResult(RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    // Sends a copy of the current device with the new name and room to the presenter
    public final void updateNameAndRoom(String deviceName, String roomId, String roomName) {
        if (presenter != null) {
            // The clone carries the new values, so the shown device stays untouched until success
            // is reported. For example, moving from room "Hall" to "Bedroom" sends Bedroom while
            // this.device keeps Hall. On failure it stays Hall.
            DeviceBean bean = device.clone();
            bean.setDeviceName(deviceName);
            bean.setRoomId(roomId);
            bean.setRoomName(roomName);
            presenter.updateDeviceNameAndRoom(bean);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path as the close button, so a change is reported either way.
        onCloseClick();
    }


    @Override
    public void onUpdateNameAndRoomSuccess(DeviceBean device) {
        // Copies name, room id and room name from the confirmed bean into this.device, so the next
        // update clones the new values.
        hasChanged = true;
        if (dialog != null) dialog.dismiss();
        mDeviceNameTv.setText(device.getDeviceName());
        this.device.setDeviceName(device.getDeviceName());
        this.device.setRoomId(device.getRoomId());
        this.device.setRoomName(device.getRoomName());
        mRoomNameTv.setText(device.getRoomName());
    }

    @Override
    public void onGetDeviceMainPageResult(DeviceBean device) {

    }

    @Override
    public void onUpdateNameAndRoomFailure(String err) {
        ToastUtils.showShortToast(err);
    }

    @Override
    public void onUpdateDeviceInfoSuccess(DesiredBean desired) {

    }

    @Override
    public void onUpdateDeviceInfoFailure(String err) {

    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean result) {
        AppLog.d("查询子设备影子详情信息result: " + result.toString());
        // A result for any other serial is ignored, and the earlier shadowBean is kept.
        if (device.getDeviceSn().equals(result.get_deviceSN())) {
            shadowBean = result;
        }
    }

    @Override
    public void onGetDeviceInfoFailure(String err) {
        ToastUtils.showShortToast(err);
    }

    @Override
    public void onDeleteDeviceSuccess(String toastMessage) {
        // Deletion always returns RESULT_OK and posts RefreshDeviceEvent directly, whatever
        // hasChanged holds.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onDeleteDeviceFailure(String err) {
        ToastUtils.showLongToast(err);
    }

}
