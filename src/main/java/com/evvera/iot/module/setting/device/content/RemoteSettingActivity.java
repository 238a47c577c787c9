/*
 * Settings screen for one remote, passed in as "device_bean" with an optional "house_bean". init
 * shows the name, icon and battery icon, and hides or disables the rename and delete controls for
 * shared houses. onIdle subscribes to and requests the device's shadow info through the presenter,
 * and the result is kept for DeviceInfoActivity. Rename and delete are confirmed in dialogs whose
 * right button is handled by RemoteSettingListener, and the presenter reports back through the
 * onUpdateNameAndRoom and onDeleteDevice callbacks. A successful rename makes closing return
 * RESULT_OK and post a refresh event.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.DeviceListBaseAdapter;
import app.device.SubDeviceInfoContract;
import app.device.SubDeviceInfoView;
import app.device.SubDeviceInfoPresenter;
import app.account.DeviceTypes;
import app.device.listener.RemoteSettingListener;
import app.log.AppLog;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;
import util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 遥控设备设置界面
 */
@SuppressLint("NonConstantResourceId")
public class RemoteSettingActivity extends BaseActivity<SubDeviceInfoContract> implements SubDeviceInfoView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;
    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;
    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;
    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.device_electricity_iv)
    public ImageView mDeviceElectricityIv;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;

    public ContentDialog nameDialog;
    public DeviceBean deviceBean;
    public HouseBean houseBean;
    /**
     * Set once a rename succeeds and never reset, so every later close reports a change.
     */
    public boolean nameChanged;

    /**
     * Stays null until onGetDeviceInfoSuccess returns data for this device's serial.
     */
    public DeviceShadowBean shadowInfo;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_remote_setting;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(true);

        mTopTitleTv.setText(getString(R.string.title_device_settings));
        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
        }
        // Only deviceBean is required here. houseBean may still be null when it is passed to the
        // ViewUtils checks.
        if (deviceBean == null) {
            finish();
            return;
        }

        // 去除房间信息中附带的 buy_way_other 文本
        if (CheckUtils.isNotEmpty(deviceBean.getRoomId())){
            // String.replace removes every occurrence of the localized text, not just the first.
            deviceBean.setRoomId(deviceBean.getRoomId().replace(getString(R.string.buy_way_other), ""));
        }

        DeviceListBaseAdapter.setElectricityIcon(deviceBean, mDeviceElectricityIv);
        mDeviceNameTv.setText(deviceBean.getDeviceName());
        mDeviceIconIv.setBackgroundResource(DeviceTypes.getDeviceIconResource(deviceBean.getDeviceType()));

        // 共享来的，隐藏掉删除按钮；反之，则默认显示；
        ViewUtils.checkSharedHideContent(houseBean, mRemoveTv);
        ViewUtils.checkSharedInvisibleContent(houseBean, mDeviceNameArrowIv);
        ViewUtils.checkSharedEnabledContent(houseBean, mDeviceNameContain);
    }

    @Override
    public final void onIdle() {
        if (presenter != null) {
            // Both calls use the gateway serial (stationSn) plus this device's serial. The
            // subscription is set up before the one-off query.
            presenter.subscribeDeviceInfoTopic(deviceBean.getStationSn(), deviceBean.getDeviceSn());
            presenter.getDeviceInfo(deviceBean.getStationSn(), deviceBean.getDeviceSn());
        }
    }

    @Override
    public SubDeviceInfoContract setPresenter() {
        return new SubDeviceInfoPresenter(this);
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    public final void onCloseClick() {
        // When the name did not change, the screen finishes without setting a result.
        if (nameChanged){
            setResult(Activity.RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        finish();
    }

    @OnClick({R.id.close_view, R.id.device_name_rl, R.id.device_info_rl,
            R.id.remove_device_tv, R.id.instructions_rl})
    public void onViewClicked(View view) {
        // Every action except renaming and closing needs a network connection first. The name row
        // only opens a dialog.
        if (view.getId() != R.id.device_name_rl && view.getId() != R.id.close_view){
            if (!NetworkUtils.isNetworkConnected()) {
                androidx.fragment.app.c_2.t(R.string.hint_network_error);
                return;
            }
        }
        if (!CheckUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;

            case R.id.device_name_rl:
                 // The dialog is kept in a field so that onUpdateNameAndRoomSuccess can dismiss
                 // it. Back presses are disabled while it is shown.
                 nameDialog = new ContentDialog(activity);
                ((ContentDialog) nameDialog.title(getString(R.string.des_change_device_name)))
                        .setRightText(getString(R.string.text_save))
                        .setContentText(deviceBean.getDeviceName())
                        .setContentHintText(getString(R.string.hint_enter_remote_name))
                        .setOnRightClickListener(new RemoteSettingListener(this))
                        .setBackPressed(false)
                        .show();
                break;

            case R.id.device_info_rl:
                Intent intent = new Intent(activity, DeviceInfoActivity.class);
                // If the shadow info has not arrived yet, DeviceInfoActivity opens without the
                // extra.
                if (shadowInfo != null) {
                    intent.putExtra("device_shadow_info", shadowInfo);
                }
                startActivity(intent);
                break;

            case R.id.remove_device_tv:
                // Deletion goes through the same RemoteSettingListener as renaming, after
                // confirmation in this dialog.
                new TipDialog2(activity)
                        .setTipText(getString(R.string.tip_delete_device))
                        .setTipIconRes(R.drawable.icon_warning)
                        .setRightText(getString(R.string.text_confirm))
                        .setOnRightClickListener(new RemoteSettingListener(this))
                        .show();
                break;


            case R.id.instructions_rl:
                // 使用说明
                Intent guideIntent = new Intent(activity, RemoteGuideActivity.class);
                startActivity(guideIntent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onDeleteDeviceFailure(String error) {
        ToastUtils.showLongToast(error);
    }

    @Override
    public void onDeleteDeviceSuccess(String msg) {
        // 删除成功，返回上一页
        setResult(Activity.RESULT_OK);
        // 通知刷新设备列表
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onGetDeviceInfoFailure(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean result) {
        AppLog.d(android.support.v4.media.a_2.t("查询子设备影子详情信息result: ")
                .append(result.toString()).toString());
        // Results for any other serial are ignored, so shadowInfo always belongs to this device.
        if (deviceBean.getDeviceSn().equals(result.get_deviceSN())) {
            shadowInfo = result;
        }
    }

    @Override
    public void onGetDeviceMainPageResult(DeviceBean bean) {
    }

    @Override
    public void onUpdateDeviceInfoFailure(String error) {
        ToastUtils.showShortToast(error);
    }

    /**
     * The four returned values are copied onto the cached shadow, so DeviceInfoActivity later
     * receives the updated settings.
     */
    @Override
    public void onUpdateDeviceInfoSuccess(DesiredBean result) {
        // 更新一下影子缓存数据
        shadowInfo.setChirpVol(result.getChirpVol());
        shadowInfo.setChirpTone(result.getChirpTone());
        shadowInfo.setLedLight(result.getLedLight());
        shadowInfo.setDetcSens(result.getDetcSens());
    }

    @Override
    public void onUpdateNameAndRoomFailure(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onUpdateNameAndRoomSuccess(DeviceBean message) {
        // The label and the local bean both take the name returned by the server, not the text
        // typed into the dialog.
        nameChanged = true;
        if (nameDialog != null){
            nameDialog.dismiss();
        }
        mDeviceNameTv.setText(message.getDeviceName());
        deviceBean.setDeviceName(message.getDeviceName());
    }


}
