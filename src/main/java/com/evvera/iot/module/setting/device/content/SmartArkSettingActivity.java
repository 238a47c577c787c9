/*
 * Shows and edits the settings of one smart device. It reads the device and house beans from the
 * launching intent, and in onIdle asks the presenter for the detail report, the device shadow and
 * the notification settings. Each answer is drawn as it arrives through the SmartDetailView
 * callbacks. Clicks go through onViewClicked, which checks the network, then opens dialogs or
 * sub-screens, or sends toggled settings and renames to the presenter. A mode change sends an
 * edited report, shows loading and arms a one-minute timeout on handler, which a success callback
 * or the next detail report cancels.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.c_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.SmartSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.dialog.BottomListDialog;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.dialog.SmartModifyModeHintDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.view.SwitchContain;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.ui.adapter.DeviceListBaseAdapter;
import app.device.DeviceDetailPresenter;
import app.device.SmartDetailView;
import app.device.SmartDeviceContract;
import app.automation.geofence.MultiCallback;
import app.house.DeviceRepository;
import app.house.SmartSettingsHelper;
import app.device.listener.DelayedActionRunnable;
import app.device.listener.MultiClickListener;
import app.device.listener.SmartArkSettingListener;
import app.log.AppLog;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Objects;

public class SmartArkSettingActivity extends BaseActivity<SmartDeviceContract>
        implements SmartDetailView{

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.device_icon_iv)
    public ImageView mDeviceIconIv;
    @BindView(R.id.device_name_tv)
    public TextView mDeviceNameTv;
    @BindView(R.id.device_name_iv)
    public ImageView mDeviceNameArrowIv;
    @BindView(R.id.device_signal_iv)
    public ImageView mDeviceSignalIv;
    @BindView(R.id.device_electricity_iv)
    public ImageView mDeviceElectricityIv;
    @BindView(R.id.remove_device_tv)
    public TextView mRemoveTv;

    @BindView(R.id.low_elect_notify_iv)
    public SwitchCompat low_elect_notify_iv;
    @BindView(R.id.device_error_notify_iv)
    public SwitchCompat device_error_notify_iv;
    @BindView(R.id.temp_code_notify_iv)
    public SwitchCompat temp_code_notify_iv;
    @BindView(R.id.low_elect_notify_sw)
    public SwitchContain low_elect_notify_sw;
    @BindView(R.id.device_psd_manager_rl)
    public RelativeLayout device_psd_manager_rl;
    @BindView(R.id.device_error_update_sw)
    public SwitchContain device_error_update_sw;
    @BindView(R.id.temp_code_update_sw)
    public SwitchContain temp_code_update_sw;
    @BindView(R.id.smart_mode_rl)
    public RelativeLayout smart_mode_rl;
    @BindView(R.id.tv_mode)
    public TextView tv_mode;
    @BindView(R.id.mode_iv)
    public ImageView mode_iv;

    @BindView(R.id.device_name_rl)
    public RelativeLayout mDeviceNameContain;

    /**
     * Required: init finishes the activity when the intent carries no device_bean, and most
     * handlers below use this field without a null check.
     */
    public DeviceBean deviceBean;
    public BottomListDialog modeListDialog;
    public ContentDialog nameDialog;

    /**
     * Set after a successful rename; onCloseClick then returns RESULT_OK and posts a refresh
     * event.
     */
    public boolean nameChanged;
    /**
     * Holds a shadow only when its serial matches deviceBean; it is passed to DeviceInfoActivity
     * and saved in onDestroy.
     */
    public DeviceShadowBean deviceShadow;
    /**
     * Null until queryNotifications answers; while it is null, the three toggle rows send nothing.
     */
    public SmartSettingsBean notifySettings;
    public HouseBean houseBean;
    /**
     * Index into modeNames for the current mode. setSmartModel also uses it as the previous level,
     * which onGetDeviceDetailInfoFailure writes back.
     */
    public int safeLevel = 0;
    public ArrayList<String> modeNames = new ArrayList<>();
    public Handler handler = new Handler();

    /**
     * Static, so it is shared by all instances. This class only ever assigns -1, so
     * onGetDeviceDetailInfoSuccess takes its gated branch.
     */
    public static int detailState = -1;
    /**
     * The pending timeout that setSmartModel posts on handler; cancelLoadingTimeout and onDestroy
     * remove it.
     */
    public DelayedActionRunnable timeoutTask;
    /**
     * The last accepted detail report. setSmartModel edits it in place and sends it back, so a
     * mode change needs it to be non-null.
     */
    public SmartCodeReportedBean reportedBean;
    // Set once the first detail report after a mode change has been handled
    public boolean detailRequested = false;

    /**
     * True only when the device_online extra is 1; it gates the info, mode and password rows.
     */
    public boolean deviceOnline = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_ark_device_setting;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public SmartDeviceContract setPresenter() {
        return new DeviceDetailPresenter(this);
    }

    /**
     * Runs with the views already bound. It reads the extras, then fills the header; when
     * deviceBean is missing, the activity finishes and skips all view setup.
     */
    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_device_settings));
        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            houseBean=(HouseBean) getIntent().getSerializableExtra("house_bean");
            // A missing extra defaults to 0, so the device counts as offline unless the caller
            // passes 1.
            int deviceState = getIntent().getIntExtra("device_online", 0);
            if (deviceState==1){
                deviceOnline = true;
            }else {
                deviceOnline = false;
            }

        }
        // finish() only schedules closing, so the else branch is what keeps the view setup from
        // running with a null device.
        if (deviceBean == null) {
            finish();
        }else {
            // The order here fixes the mapping from safe level to label: level 0 is default, 1 is
            // security, 2 is disable.
            modeNames.add(getString(R.string.title_smart_mode_default));
            modeNames.add(getString(R.string.title_smart_mode_security));
            modeNames.add(getString(R.string.title_smart_mode_disable));
            mDeviceNameTv.setText(deviceBean.getDeviceName());
            mDeviceIconIv.setBackgroundResource(DeviceTypes.getDeviceIconResource(deviceBean.getDeviceType()));
            DeviceListBaseAdapter.setElectricityIcon(deviceBean, mDeviceElectricityIv);
            DeviceListBaseAdapter.setSignalIcon(deviceBean, mDeviceSignalIv);
            ViewUtils.checkSharedEnabledContent(houseBean,temp_code_update_sw,device_error_update_sw,device_error_update_sw,mDeviceNameContain,smart_mode_rl,device_psd_manager_rl,low_elect_notify_sw);
            ViewUtils.checkSharedHideContent(houseBean,mRemoveTv,device_psd_manager_rl,mode_iv,mDeviceNameArrowIv);
        }
    }

    /**
     * Starts all loading: subscribes to detail updates for this device, then requests the detail
     * report, the shadow and the notification settings. Each result comes back through its own
     * callback below. Nothing is requested while presenter is null.
     */
    @Override
    public final void onIdle() {
        if (presenter != null) {

            presenter.SubscribeSmartDetailInfoTopic(houseBean,deviceBean);
            presenter.getDeviceDetailInfo(deviceBean.getStationSn(),deviceBean.getDeviceSn());
            presenter.getDeviceInfo(deviceBean.getStationSn(),deviceBean.getDeviceSn());
            presenter.queryNotifications(deviceBean.getDeviceId());
        }
    }

    /**
     * Only request 55 with result 91 is handled. When both room_id and room_name are non-empty,
     * the device keeps its current name and moves to that room through applyNameAndRoom.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 55 && resultCode == 91) {
            if (data != null) {
                String roomId = data.getStringExtra("room_id");
                String roomName = data.getStringExtra("room_name");

                if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomName)) {
                    applyNameAndRoom(deviceBean.getDeviceName(), roomId, roomName);
                }
            }
        }
    }

    /**
     * The common exit for the close button and the back key. A rename during this visit is
     * reported to the caller and to EventBus listeners before finishing.
     */
    public final void onCloseClick() {
        if (nameChanged) {
            setResult(RESULT_OK);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    @OnClick({R.id.close_view, R.id.device_info_rl, R.id.device_name_rl,
            R.id.device_psd_manager_rl, R.id.remove_device_tv,R.id.low_elect_notify_sw,R.id.device_error_update_sw,R.id.smart_mode_rl,R.id.temp_code_update_sw
            ,R.id.iv_mode
    })
    public void onViewClicked(View view) {
        // Every view except the name row and the close button needs a network connection; without
        // one, a toast is shown and nothing else runs.
        if (view.getId() != R.id.device_name_rl && view.getId() != R.id.close_view) {
            if (!NetworkUtils.isNetworkConnected()) {
                c_2.t(R.string.hint_network_error);
                return;
            }
        }

        // Apart from close, each case acts only when CheckUtils.isFastClick() returns true.
        switch (view.getId()) {

            case R.id.close_view: {
                onCloseClick();
                break;
            }

            // Deletion goes through a confirm dialog whose right button is handled by
            // SmartArkSettingListener; a successful delete ends in onDeleteDeviceSuccess.
            case R.id.remove_device_tv: {
                if (CheckUtils.isFastClick()) {
                    new TipDialog2(activity)
                            .setTipText(getString(R.string.tip_delete_device))
                            .setTipIconRes(R.drawable.icon_warning)
                            .setRightText(getString(R.string.text_confirm))
                            .setOnRightClickListener(new SmartArkSettingListener(this))
                            .show();
                }

                break;
            }
            // Each toggle sends the settings object returned by a switch method on notifySettings.
            // The visible switches change only when onSetNotificationSuccess redraws them.
            case R.id.temp_code_update_sw: {
                if (CheckUtils.isFastClick()) {
                    if (notifySettings != null) {
                        SmartSettingsBean settings = notifySettings.switchUpTmpWord();
                        presenter.setNototifications(deviceBean.getDeviceId(), settings);
                    }
                }
                break;
            }
            case R.id.low_elect_notify_sw: {
                if (CheckUtils.isFastClick()) {
                    if (notifySettings != null) {
                        SmartSettingsBean settings = notifySettings.switchLowerPower();
                        presenter.setNototifications(deviceBean.getDeviceId(), settings);
                    }
                }
                break;
            }
            case R.id.device_error_update_sw: {
                if (CheckUtils.isFastClick()) {
                    if (notifySettings != null) {
                        SmartSettingsBean settings = notifySettings.switchFaultNotice();
                        presenter.setNototifications(deviceBean.getDeviceId(), settings);
                    }
                }
                break;
            }

            // Opens DeviceInfoActivity only when the device is online; the shadow extra is added
            // only after onGetDeviceInfoSuccess has stored a matching shadow.
            case R.id.device_info_rl: {
                if (CheckUtils.isFastClick()) {
                    if (deviceOnline){
                        Intent intent = new Intent(activity, DeviceInfoActivity.class);
                        DeviceShadowBean deviceShadowInfo = new DeviceShadowBean();
                        if (deviceShadow != null) {
                            intent.putExtra("device_shadow_info", deviceShadow);
                        }
                        startActivity(intent);
                    }else {
                        ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                    }


                }

                break;
            }

            // The rename dialog starts with the current name. It is kept in nameDialog so that
            // onUpdateNameAndRoomSuccess can dismiss it.
            case R.id.device_name_rl: {
                if (CheckUtils.isFastClick()) {
                    nameDialog = new ContentDialog(activity);
                    nameDialog.title(getString(R.string.des_change_device_name))
                            .setRightText(getString(R.string.text_save))
                            .setContentText(deviceBean.getDeviceName())
                            .setContentHintText(getString(R.string.hint_enter_device_name))
                            .setOnRightClickListener(new SmartArkSettingListener(this))
                            .setBackPressed(false)
                            .show();
                }

                break;
            }
            // The mode list dialog is created once and reused; each show sets modeNames again and
            // attaches a new MultiCallback.
            case R.id.smart_mode_rl: {
                if (CheckUtils.isFastClick()) {
                    if(deviceOnline ){
                        if (modeListDialog == null) {
                            modeListDialog = new BottomListDialog(activity);
                        }
                        modeListDialog.setList(modeNames)
                                .setOnItemSelectListener(new MultiCallback(this, 4)).show();
                    }else {
                        ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                    }
                }
                break;
            }
            case R.id.device_psd_manager_rl: {
                if (CheckUtils.isFastClick()) {
                    if(deviceOnline){
                        startSmartPwdManagerActivity();
                    }else {
                        ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean.getDeviceName()));
                    }
                }
                break;
            }
            // The hint dialog is created once, and its cancel listener is attached only at that
            // point.
            case R.id.iv_mode: {
                if (CheckUtils.isFastClick()) {
                   if (modeHintDialog == null) {
                            modeHintDialog = new SmartModifyModeHintDialog(activity);
                            modeHintDialog.setOnCancelListener(new MultiClickListener(modeHintDialog, 2));
                        }
                   modeHintDialog.show();
                }
                break;
            }

            default:
                break;
        }
    }
    public SmartModifyModeHintDialog modeHintDialog;
    /**
     * A switch is on only when its setting is exactly the string "1"; any other value or null
     * shows it off. The houseBean check runs even when notifySettings is null.
     */
    public final void refreshSwitchStates() {
        if (notifySettings != null) {
            temp_code_notify_iv.setChecked("1".equals(notifySettings.getUptTmpWord()));
            device_error_notify_iv.setChecked("1".equals(notifySettings.getFaultNotice()));
            low_elect_notify_iv.setChecked("1".equals(notifySettings.getLowerPower()));
        }


        ViewUtils.checkSharedAndSetSwitch(houseBean,temp_code_notify_iv,device_error_notify_iv,low_elect_notify_iv);
    }

    @Override
    public void onSetNotificationSuccess(SmartSettingsBean settings) {
        SmartSettingsBean.cloneContent(this.notifySettings, settings);
        refreshSwitchStates();
    }

    @Override
    public void onSetNotificationFailed(String error) {
        ToastUtils.showShortToast(error);
    }

    /**
     * Replaces notifySettings, which makes the toggle rows active, and redraws the switches.
     */
    @Override
    public void onQueryNotificationSuccess(SmartSettingsBean settings) {
        this.notifySettings = settings;
        refreshSwitchStates();
    }

    @Override
    public void onQueryNotificationFailed(String error) {
        ToastUtils.showShortToast(error);
    }

    /**
     * A shadow whose serial differs from this device's is ignored; deviceBean's serial must be
     * non-null, because equals is called on it.
     */
    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean shadowInfo) {
        if (deviceBean.getDeviceSn().equals(shadowInfo.get_deviceSN())) {
            this.deviceShadow = shadowInfo;
        }
    }

    @Override
    public void onGetDeviceInfoFailure(String error) {

    }

    @Override
    public void onUpdateDeviceInfoFailure(String error) {
        ToastUtils.showShortToast(error);
    }

    /**
     * Unlike closing after a rename, a delete always returns RESULT_OK and posts a
     * RefreshDeviceEvent before finishing.
     */
    @Override
    public void onDeleteDeviceSuccess(String json) {
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshDeviceEvent());
        finish();
    }

    @Override
    public void onDeleteDeviceFailure(String error) {
        ToastUtils.showLongToast(error);
    }

    /**
     * The new name and room are set on deviceBean.clone() and sent; deviceBean's own fields are
     * set only in onUpdateNameAndRoomSuccess. Nothing is sent while presenter is null.
     */
    public final void applyNameAndRoom(String name, String roomId, String roomName) {
        if (presenter != null) {
            DeviceBean deviceClone = deviceBean.clone();
            deviceClone.setDeviceName(name);
            deviceClone.setRoomId(roomId);
            deviceClone.setRoomName(roomName);
            presenter.updateDeviceNameAndRoom(deviceClone);

        }
    }

    /**
     * Marks nameChanged so that closing reports RESULT_OK, then copies the name, room id and room
     * name from the returned device into deviceBean.
     */
    @Override
    public void onUpdateNameAndRoomSuccess(DeviceBean device) {
        nameChanged = true;

        if (nameDialog != null) {

            nameDialog.dismiss();
        }

        mDeviceNameTv.setText(device.getDeviceName());
        deviceBean.setDeviceName(device.getDeviceName());
        deviceBean.setRoomId(device.getRoomId());
        deviceBean.setRoomName(device.getRoomName());
        MessageUtils.postRefreshEvent(EventBus.getDefault());
    }

    @Override
    public void onUpdateNameAndRoomFailure(String error) {
        ToastUtils.showShortToast(error);
    }

    /**
     * Saves the last notification settings, tagged with this device's id, and the shadow in the
     * background. It also removes the pending timeout so it does not run after destroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (notifySettings != null) {
            notifySettings.setDeviceId(deviceBean.getDeviceId());
            SmartSettingsHelper.saveDeviceNoticeInfoInBackground(notifySettings);
        }
        DeviceRepository.saveDeviceShadowInBackground(deviceShadow);
        handler.removeCallbacks(timeoutTask);

    }

    /**
     * With detailState at -1, the first report after loading or after a mode change hides loading,
     * cancels the timeout and sets detailRequested; later reports are dropped until setSmartModel
     * clears the flag. An accepted report is stored, and its entry, looked up by the report's own
     * serial, selects the mode label. For example, safe level "2" shows modeNames.get(2). A
     * missing entry throws NullPointerException, and a non-numeric level throws from parseInt.
     */
    @Override
    public void onGetDeviceDetailInfoSuccess(SmartCodeReportedBean msg) {
        if(detailState==-1){
            onHideLoading();
            if(!detailRequested){
                detailRequested = true;
                cancelLoadingTimeout();
            }else {
                return;
            }
        }
        this.reportedBean = msg;
        AppLog.d("查询子设备影子详情信息带密码组result: " + msg.getDeviceSN());
        SmartCodeReportedBean.PassWordData passWordData = Objects.requireNonNull(msg.getDevPwords().get(msg.getDeviceSN()));
        safeLevel=Integer.parseInt(passWordData.getSafeLevel());
        tv_mode.setText(modeNames.get(safeLevel));
    }

    /**
     * Does nothing when no timeout has been armed yet.
     */
    public final void cancelLoadingTimeout() {
        if (timeoutTask != null)
            handler.removeCallbacks(timeoutTask);
    }
    /**
     * Changes the device mode to an index into modeNames. Nothing happens before the first detail
     * report arrives or when mode equals safeLevel. Otherwise safeLevel is reloaded from the
     * report as the level to fall back on, the report entry is overwritten with the new mode as a
     * string, and the whole report is sent. Example: with current level "0", choosing 1 writes "1"
     * into the entry, while safeLevel stays 0 until a success callback.
     */
    public void setSmartModel(int mode){
        if(reportedBean==null){
            return;
        }else {
            if(mode==safeLevel){
                return;
            }else {
                onShowLoading();
                // Any earlier timeout is removed before a new one is armed, so this method leaves
                // at most one pending.
                cancelLoadingTimeout();
                // Clearing this lets onGetDeviceDetailInfoSuccess accept the next report again.
                detailRequested = false;
                // Stop waiting for the device's answer after one minute
                timeoutTask = new DelayedActionRunnable(this,2);
                handler.postDelayed(timeoutTask, 60 * 1000);
                detailState = -1;
                safeLevel=Integer.parseInt(reportedBean.getDevPwords().get(reportedBean.getDeviceSN()).getSafeLevel());
                reportedBean.getDevPwords().get(reportedBean.getDeviceSN()).setSafeLevel(""+mode);
                presenter.modifySmartInfo(reportedBean);
            }
        }
    }

    /**
     * Confirms the change: ends loading and the timeout, then redraws the mode from the returned
     * report. reportedBean is not replaced here.
     */
    @Override
    public void onUpdateSmartDetailInfoSuccess(SmartCodeReportedBean msg) {
        onHideLoading();
        cancelLoadingTimeout();
        SmartCodeReportedBean.PassWordData passWordData = Objects.requireNonNull(msg.getDevPwords().get(msg.getDeviceSN()));
        safeLevel=Integer.parseInt(passWordData.getSafeLevel());
        tv_mode.setText(modeNames.get(safeLevel));
    }

    @Override
    public void onGetDeviceMainPageResult(DeviceBean deviceBean) {

    }

    /**
     * Writes safeLevel back into reportedBean's entry, undoing the level that setSmartModel wrote
     * there before sending. Loading is not hidden here.
     */
    @Override
    public void onGetDeviceDetailInfoFailure(String error) {
        ToastUtils.showShortToast(error);
        if (reportedBean==null){
            return;
        }
        reportedBean.getDevPwords().get(reportedBean.getDeviceSN()).setSafeLevel(""+safeLevel);
    }
    /**
     * Passes the device and house under the same extra keys that init reads.
     */
    public void startSmartPwdManagerActivity() {
        Intent intent = new Intent(SmartArkSettingActivity.this, SmartPwdManagerActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("device_bean",deviceBean);
        bundle.putSerializable("house_bean",houseBean);
        intent.putExtras(bundle);
        startActivity(intent);

    }


}
