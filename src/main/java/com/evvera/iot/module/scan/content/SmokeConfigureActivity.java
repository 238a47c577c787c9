/*
 * Runs the on-screen flow that hands Wi-Fi and house settings to a smoke device through
 * BlufiSmokeConfigurator and then registers it as a station. onInitExtra reads the intent extras,
 * subscribes to the device's MQTT update topic, configures the configurator and starts it. The
 * configurator then reports through ConfigureListener, which moves three step rows along: device
 * found, configuring, creating. When the configurator reports onQueryRequestIdSuccess,
 * createStation2 asks the presenter to create the station, and its success or failure callback
 * swaps the step rows for a result panel. resultState is shared by these callbacks and
 * onViewClicked, which uses it to choose between finishing and retrying.
 */
package com.evvera.iot.module.scan.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.account.IotShadowClient;

import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;

import app.blufi.BlufiSmokeConfigurator;
import app.blufi.ProvisionCallback;

import app.bluetooth.ui.DeviceResultCallback;
import app.bluetooth.ui.SmokeConfigureCallback;
import app.bluetooth.ui.SmokeStatusCallback;

import app.device.CreateStationPresenter;
import app.device.StationCreatePresenter;
import app.device.StationCreateView;

import app.device.mqtt.TopicBuilder;

import app.iot.topic.ConnectStatus;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;

import app.log.AppLog;

import app.mqtt.MqttManager;

import app.security2.MqttStatusListener;

import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.EventReporter;
import app.util.PermissionUtils;
import app.util.ResourceUtils;
import app.util.SpanUtil;

@SuppressLint("SetTextI18n, NonConstantResourceId")
public class SmokeConfigureActivity extends BaseExitActivity<CreateStationPresenter> implements StationCreateView {

    /**
     * Value given to resultState when a run starts; onViewClicked treats every value other than 99
     * as a retry, and only 88 also blanks the stored password.
     */
    public static final int INITIAL_STATE = 0;

    @BindView(R.id.tip_device_connect_rl)
    public RelativeLayout tip_guide_contain_rl;

    @BindView(R.id.tip_device_connect_iv)
    public ImageView mTopConnectIv;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @BindView(R.id.top_back_iv)
    public ImageView mTopBackIv;

    @BindView(R.id.close_view)
    public View mCloseView;
    @BindView(R.id.tip_device_connect_des_tv)
    public TextView mTipConnectTv;

    @BindView(R.id.connect_loading_rl_1)
    public RelativeLayout mLoadingContain1;

    @BindView(R.id.connect_loading_iv_1)
    public ImageView mLoadingIv1;

    @BindView(R.id.connect_loading_des_tv_1)
    public TextView mLoadingTv1;

    @BindView(R.id.connect_loading_rl_2)
    public RelativeLayout mLoadingContain2;

    @BindView(R.id.connect_loading_iv_2)
    public ImageView mLoadingIv2;

    @BindView(R.id.connect_loading_des_tv_2)
    public TextView mLoadingTv2;

    @BindView(R.id.connect_loading_rl_3)
    public RelativeLayout mLoadingContain3;

    @BindView(R.id.connect_loading_iv_3)
    public ImageView mLoadingIv3;

    @BindView(R.id.ivResult)
    public ImageView ivResult;

    @BindView(R.id.ivWaitOnLine)
    public ImageView ivWaitOnLine;

    @BindView(R.id.connect_loading_des_tv_3)
    public TextView mLoadingTv3;

    @BindView(R.id.countdown_loading_rl)
    public RelativeLayout mCountDownLoadingContain;

    @BindView(R.id.countdown_text_tv)
    public TextView mCountDownLoadingTv;

    @BindView(R.id.ll_next_tv)
    public LinearLayout ll_next_tv;

    @BindView(R.id.next_tv)
    public TextView mNextTv;

    @BindView(R.id.connect_result_ll)
    public LinearLayout connect_result_ll;

    @BindView(R.id.tv_connect_result)
    public TextView tv_connect_result;

    @BindView(R.id.tv_desc_device_reboot)
    public TextView tv_desc_device_reboot;

    @BindView(R.id.tvSingleReason)
    public TextView tvSingleReason;

    @BindView(R.id.rlAddSignleDeviceFailure)
    public RelativeLayout rlAddSignleDeviceFailure;

    @BindView(R.id.llAddFailureAllReason)
    public LinearLayout llAddFailureAllReason;

    /**
     * Handed to BlufiSmokeConfigurator when it is built, so every progress, timeout and permission
     * callback of a run arrives through this one instance.
     */
    public final ConfigureListener configureListener = new ConfigureListener();
    /**
     * Built in onInitExtra from the intent; all later configure, permission and cancel calls go
     * through it, and onDestroy checks it for null before cancelTask.
     */
    public BlufiSmokeConfigurator configurator;
    /**
     * Kept so that Retry can forward the same bundle to SmokeConfigTipActivity; after a failure
     * with resultState 88 the password entry is blanked in it first.
     */
    public Bundle extras;
    public String wifiSsid;
    public String wifiPassword;
    public String stationSn;
    public String deviceType;
    public String houseRegion;
    public String mqttServer;
    public String mqttRfBand;
    public String houseId;
    public String roomId;
    public String roomName;
    public TipTitleDialog locationServiceDialog;
    public TipTitleDialog noLocationServiceDialog;

    public TipNoIconDialog2 bluetoothDialog;
    public String stationName;
    public String qrCode;

    /**
     * Seconds left in the wait after a successful add. It is reset to 10 in onInitExtra and
     * lowered by one on each tickRebootCountdown.
     */
    public int countdown = 10;

    /**
     * Kept so that buildStatusLog can ask MqttManager whether this listener is still registered
     * for the current house.
     */
    public DeviceResultCallback mqttListener;
    public MqttStatusListener statusListener;
    /**
     * Read here only by buildStatusLog, which adds it to timeout and query reports.
     */
    public boolean mqttInterrupted;
    /**
     * A no-argument Handler binds to the Looper of the thread that creates the activity, so the
     * reboot countdown ticks run on the UI thread.
     */
    public final Handler handler = new Handler();
    //99成功 88失败  0未开始
    public int resultState;
    /**
     * Set by onSearchTimeOut. handleConfigureTimeout checks it so that a later failure does not
     * replace the single-reason failure screen with the full reason list.
     */
    public boolean searchTimedOut = false;

    @Override
    public CreateStationPresenter setPresenter() {
        // The presenter gets this activity as its view, so it reports back through
        // onCreateStationSuccess and onCreateStationFailure.
        return new StationCreatePresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smoke_configure;
    }

    /**
     * The back arrow, close view and title are shown and hidden together. Result screens hide
     * them, and because onBackPressed is empty the Next button is then the only way out.
     */
    public final void setTopViewsVisibility(int visibility) {
        mTopBackIv.setVisibility(visibility);
        mCloseView.setVisibility(visibility);
        mTopTitleTv.setVisibility(visibility);
    }

    /**
     * The order matters. Extras are read first, then MQTT subscriptions, configurator settings and
     * the UI reset, and startConfigure comes last so that the first callback finds the step rows
     * in their starting state.
     */
    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_add_device));


        mLoadingContain2.setVisibility(View.GONE);
        mLoadingContain3.setVisibility(View.GONE);
        // Fields, the configurator and the MQTT subscriptions are set up only when the intent
        // carries extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            configurator = new BlufiSmokeConfigurator(this, configureListener);
            extras = getIntent().getExtras();
            wifiSsid = extras.getString("WIFI_SSID");
            wifiPassword = extras.getString("WIFI_PASSWORD");

            stationName = extras.getString("station_name");
            houseRegion = extras.getString("house_region");
            mqttServer = extras.getString("mqtt_server");
            mqttRfBand = extras.getString("mqtt_rfBand");
            houseId = extras.getString("house_id");
            roomId = extras.getString("room_id");
            roomName = extras.getString("room_name");
            stationSn = extras.getString("station_sn");
            // deviceType falls back to "SBS10" when absent. It is joined to stationSn as a topic
            // key, so "SBS10" with serial "A1" gives "SBS10A1".
            deviceType = extras.getString("device_type", "SBS10");
            qrCode = extras.getString("qr_code");

            LogWriter.getInstance().addLog("-------------------------------");
            LogWriter.getInstance().addLog(DateUtils2.getCurrentTimeLog());
            LogWriter.getInstance().addLog("Init Bluetooth Configure...");
            LogWriter.getInstance().addLog("user: " + AccountManager.getInstance().getAccountInfo().getUserLoginId());
            // The Wi-Fi password is masked so it never reaches the saved log
            LogWriter.getInstance().addLog("Ssid: " + wifiSsid + " ,P: " + (wifiPassword == null || wifiPassword.isEmpty() ? "" : "******"));
            // The subscription uses the house from resolveHouse, so it follows the intent's house
            // when one is given and the current house otherwise.
            MqttSubscribeParams param = MqttSubscribeParams.getTopic(TopicBuilder.getAddDeviceUpdateTopic(deviceType + stationSn), resolveHouse());
            subscribeTopic(param, null);
            mqttListener = new DeviceResultCallback(this, 0);
            addMQTTListener(MqttPushListenerParams.getCurrentHouseParams(this), mqttListener);
            // The status listener is created once per activity and removed in onDestroy.
            if (statusListener == null) {
                statusListener = new MqttStatusListener(this, 1);
            }
            MqttManager.getInstance().addStatusListener(statusListener);
        }
        // Wi-Fi, house and device info are all set on the configurator before startConfigure is
        // called.
        configurator.setConnectWifiInfo(wifiSsid, wifiPassword);
        configurator.setHouseInfo(houseRegion, mqttServer, mqttRfBand, stationSn, houseId);
        configurator.setDeviceInfo(deviceType, qrCode);
        // Seeds the countdown label with the configurator's timeout; onUpdateCountDown overwrites
        // it while the run goes on.
        mCountDownLoadingTv.setText(configurator.getTimeOut() + "s");

        // The SBS50 Wi-Fi smoke type gets its own guide picture; every other type shares one.
        if (DeviceTypes.isSBS50SmokeWiFi(deviceType)) {
            mTopConnectIv.setBackgroundResource(R.drawable.add_mate_xs01wx5);
        } else {
            mTopConnectIv.setBackgroundResource(R.drawable.tip_smoke_configure2);
        }
        onShowLoading();
        mLoadingIv1.setBackgroundResource(R.drawable.icon_device_connecting);
        mLoadingTv1.setText(getString(R.string.step1_bluetooth_configure));
        Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.rotate_animation);
        mLoadingIv1.startAnimation(animation);
        mLoadingContain2.setVisibility(View.GONE);
        mLoadingContain3.setVisibility(View.GONE);
        setTopViewsVisibility(View.VISIBLE);
        hideTopRightIcon();
        // Restores the full 10 seconds so that tickRebootCountdown starts from the top after a
        // success.
        countdown = 10;
        ll_next_tv.setVisibility(View.GONE);
        tip_guide_contain_rl.setVisibility(View.VISIBLE);
        mTipConnectTv.setVisibility(View.VISIBLE);
        connect_result_ll.setVisibility(View.GONE);
        // Hides the after-success spinner in case it is still showing.
        clearWaitAnimation();

        // Cleared before starting, so Next acts as a plain retry until a result callback sets 99
        // or 88.
        resultState = INITIAL_STATE;
        configurator.startConfigure();
    }

    /**
     * Clears the guide picture, tip text, all three step rows and the countdown, leaving room for
     * the result panel.
     */
    public final void hideLoadingViews() {
        tip_guide_contain_rl.setVisibility(View.GONE);
        mTipConnectTv.setVisibility(View.GONE);
        mLoadingContain1.setVisibility(View.GONE);
        mLoadingContain2.setVisibility(View.GONE);
        mLoadingContain3.setVisibility(View.GONE);
        mCountDownLoadingContain.setVisibility(View.GONE);
    }

    /**
     * Back and outside taps are disabled, so the dialog closes only through its two buttons, which
     * are handled by SmokeConfigureCallback with codes 2 and 3.
     */
    public final void showLocationServiceDialog() {
        locationServiceDialog = new TipTitleDialog(activity);
        locationServiceDialog.setRightText(getString(R.string.text_go_to_settings))
                .setLeftText(getString(R.string.text_cancel))
                .setContentText(getString(R.string.tip_open_location_services))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(new SmokeConfigureCallback(this, 2))
                .setOnLeftClickListener(new SmokeConfigureCallback(this, 3))
                .show();
    }

    // state 1 shows a single reason, any other state shows the full list of reasons
    public final void showFailure(int state, String message) {
        // Builds the failure panel. The Next button becomes Retry, and its target is chosen later
        // in onViewClicked from resultState.
        hideLoadingViews();
        showTopRightIcon();
        connect_result_ll.setVisibility(View.VISIBLE);
        ivResult.setImageResource(R.drawable.icon_smart_add_pwd_result_failure);
        tv_connect_result.setText(R.string.des_device_not_added);
        ll_next_tv.setVisibility(View.VISIBLE);
        // Re-enabled explicitly because the success path disables the same button until its
        // countdown ends.
        ll_next_tv.setEnabled(true);
        ivWaitOnLine.setVisibility(View.GONE);
        setTopViewsVisibility(View.GONE);
        tv_desc_device_reboot.setVisibility(View.GONE);
        mNextTv.setText(getString(R.string.text_retry));
        if (state == 1) {
            rlAddSignleDeviceFailure.setVisibility(View.VISIBLE);
            tvSingleReason.setText(message);
            llAddFailureAllReason.setVisibility(View.GONE);
        } else {
            rlAddSignleDeviceFailure.setVisibility(View.GONE);
            llAddFailureAllReason.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭，或完成/重试配网
     */
    @OnClick({R.id.close_view, R.id.ll_next_tv})
    public void onViewClicked(View view) {
        // Close always finishes. Next branches on resultState, and each branch starts a new screen
        // and then finishes this one.
        int id = view.getId();
        if (id == R.id.close_view) {
            finish();
        } else if (id == R.id.ll_next_tv) {
            // 99 is set only by onCreateStationSuccess, so Finish opens AddDeviceActivity for the
            // same device type.
            if (resultState == 99) {
                Intent intent = new Intent(this, AddDeviceActivity.class);
                intent.putExtra("device_type", deviceType);
                startActivity(intent);
                finish();
            } else {
                // 88 is set only by handleConfigureTimeout, so after a configure failure or
                // timeout the retry screen receives an empty WIFI_PASSWORD.
                if(resultState == 88){
                    extras.putString("WIFI_PASSWORD", "");
                }
                // Retry forwards the original extras, with the password blanked only in the 88
                // case, to SmokeConfigTipActivity.
                startActivity(new Intent(activity, SmokeConfigTipActivity.class).putExtras(extras));
                finish();
            }
        }
    }


    @Override
    public void onHideLoading() {
        // Stops only the step-one spinner and hides the countdown; the step-two and step-three
        // spinners are cleared in their own callbacks.
        clearConnectAnimation();
        if (mCountDownLoadingContain != null) {
            mCountDownLoadingContain.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowLoading() {
        // Resets the tip color because onCreateStationFailure turns it red.
        mTipConnectTv.setTextColor(getResources().getColor(R.color.text_tip_hint_89));
        mCountDownLoadingContain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateStationFailure(String msg) {
        // Returns early once the activity is finishing, since the presenter can answer after the
        // screen is gone; any exception while updating views is printed and swallowed.
        try {
            if (isFinishing()) {
                return;
            }
            LogWriter.getInstance().addLog("Create BaseStation Failed: " + msg);
            AppLog.w("添加基站失败: " + msg);
            // Marks the configurator finished before the UI changes. resultState is left unchanged
            // here, so Retry forwards the extras with the password intact.
            configurator.setConfigFinish(true);
            mTipConnectTv.setTextColor(getResources().getColor(R.color.red_theme));
            if (mLoadingIv3 != null && mLoadingIv3.getAnimation() != null) {
                mLoadingIv3.clearAnimation();
            }
            mLoadingIv3.setBackgroundResource(R.drawable.status_connect_error);
            mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure_failed));
            showTopRightIcon();
            // Shows the presenter's message as the single failure reason.
            showFailure(1, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateStationSuccess() {
        try {
            if (isFinishing()) {
                return;
            }
            LogWriter.getInstance().addLog("Create BaseStation Success..");
            configurator.setConfigFinish(true);
            // Set before the views change, so Next opens AddDeviceActivity once it is enabled.
            resultState = 99;
            if (mLoadingIv3 != null && mLoadingIv3.getAnimation() != null) {
                mLoadingIv3.clearAnimation();
            }
            mLoadingIv3.setBackgroundResource(R.drawable.status_connect_success);
            mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure_success));
            hideTopRightIcon();
            setTopViewsVisibility(View.GONE);
            mNextTv.setText(getString(R.string.text_finish));
            tip_guide_contain_rl.setVisibility(View.GONE);

            mTipConnectTv.setVisibility(View.GONE);
            mLoadingContain1.setVisibility(View.GONE);
            mLoadingContain2.setVisibility(View.GONE);
            mLoadingContain3.setVisibility(View.GONE);
            connect_result_ll.setVisibility(View.VISIBLE);//显示添加成功布局
            hideLoadingViews();

            tv_connect_result.setText(R.string.des_device_added);
            rlAddSignleDeviceFailure.setVisibility(View.GONE);
            llAddFailureAllReason.setVisibility(View.GONE);
            ll_next_tv.setVisibility(View.VISIBLE);
            ivWaitOnLine.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
            ivWaitOnLine.startAnimation(animation);
            // Next stays disabled until tickRebootCountdown reaches zero and devicereBootTimeOut
            // enables it again.
            ll_next_tv.setEnabled(false);
            tickRebootCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the intent's house only when both houseId and houseRegion are non-empty; otherwise it
     * takes the store's current house, which may be null.
     */
    public final HouseBean resolveHouse() {
        HouseBean house;
        if (CheckUtils.isNotEmpty(houseId) && CheckUtils.isNotEmpty(houseRegion)) {
            house = new HouseBean();
            house.setHouseId(houseId);
            house.setMqttRegion(houseRegion);
        } else {
            house = AccountDataStore.getInstance().getCurrentHouse();
        }
        return house;
    }

    /**
     * Builds a diagnostic suffix for event reports. With no house resolved, region stays "null"
     * and status "close", giving " ,StepText:<step> ,MQTT状态null:close ,订阅:<bool> ,监听器:<bool>
     * ,MQTT中断过:<bool>".
     */
    public static String buildStatusLog(SmokeConfigureActivity testConfiggure, String StepText) {
        HouseBean house = testConfiggure.resolveHouse();
        String region = "null";
        String mqttStatus = "close";
        if (house != null) {
            region = house.getMqttRegion();
            mqttStatus = ConnectStatus.getStatusStr(MqttManager.getInstance().getMQTTStatus(house.getMqttRegion()));
        }
        MqttSubscribeParams params = MqttSubscribeParams.getTopic(TopicBuilder.getAddDeviceUpdateTopic(testConfiggure.deviceType + testConfiggure.stationSn), testConfiggure.resolveHouse());
        boolean isSubscribe = MqttManager.getInstance().isSubscribe(params);
        MqttPushListenerParams listenerParams = MqttPushListenerParams.getCurrentHouseParams(testConfiggure);
        boolean isListener = MqttManager.getInstance().isPushListenerOrNameExist(listenerParams, testConfiggure.mqttListener);
        return " ,StepText:" + StepText + " ,MQTT状态" + region + ":" + mqttStatus + " ,订阅:" + isSubscribe + " ,监听器:" + isListener + " ,MQTT中断过:" + testConfiggure.mqttInterrupted;
    }

    /**
     * Dialogs are dismissed before super.onDestroy so that no dialog window outlives the activity.
     * After that pending handler ticks are removed, the configurator task is cancelled, the log is
     * saved and the MQTT status listener is removed.
     */
    @Override
    public final void onDestroy() {
        if (mCountDownLoadingContain != null) {
            mCountDownLoadingContain.setVisibility(View.GONE);
        }
        clearConnectAnimation();
        if (bluetoothDialog != null) {
            bluetoothDialog.dismiss();
        }
        if (locationServiceDialog != null) {
            locationServiceDialog.dismiss();
        }
        if (noLocationServiceDialog != null) {
            noLocationServiceDialog.dismiss();
        }
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (configurator != null) {
            configurator.cancelTask();
        }
        LogWriter.getInstance().saveLogToLocal();
        MqttManager.getInstance().removeStatusListener(statusListener);
    }

    /**
     * Touches only the step-one spinner; mLoadingIv2 and mLoadingIv3 are cleared where their steps
     * end.
     */
    public final void clearConnectAnimation() {
        if (mLoadingIv1 != null && mLoadingIv1.getAnimation() != null) {
            mLoadingIv1.clearAnimation();
        }
    }

    /**
     * Each callback returns at once if the activity is finishing, because the configurator can
     * still report after the user has left.
     */
    private class ConfigureListener implements ProvisionCallback {

        @Override
        public void onConnectBluetoothSuccess() {
            if (isFinishing()) {
                return;
            }
            clearConnectAnimation();
            mLoadingIv1.setBackgroundResource(R.drawable.status_connect_success);
            mLoadingTv1.setText(getString(R.string.des_device_found));
            mLoadingIv2.setBackgroundResource(R.drawable.icon_device_connecting);
            mLoadingTv2.setText(getString(R.string.step2_bluetooth_configure));
            mLoadingContain2.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(SmokeConfigureActivity.this.activity, R.anim.rotate_animation);
            mLoadingIv2.startAnimation(animation);
        }

        @Override
        public void onConnectBluetoothTimeOut() {
            if (isFinishing()) {
                return;
            }
            EventReporter.INSTANCE.eventAppOptException("300108", "BlueoothConfiggure 连接蓝牙超时 stationSN: " + stationSn + "  deviceType:" + deviceType);
            showFailure(1, getString(R.string.hint_wifi_smoke_add_failure_led_blue));
        }

        @Override
        public void onStationConnectWiFiSuccess() {

        }

        @Override
        public void onConfigureFailed(String stepText) {
            if (isFinishing()) {
                return;
            }
            EventReporter.INSTANCE.eventAppOptException("300303", stepText + "配网失败");
            SmokeConfigureActivity.handleConfigureTimeout(SmokeConfigureActivity.this);
        }

        @Override
        public void onBluetoothDisable(String stepText) {
            if (isFinishing()) {
                return;
            }
            bluetoothDialog = new TipNoIconDialog2(SmokeConfigureActivity.this.activity);
            bluetoothDialog.setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_go_to_settings))
                    .setTipText(getString(R.string.tip_request_open_bluetooth))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(new SmokeConfigureCallback(SmokeConfigureActivity.this, 0))
                    .setOnLeftClickListener(new SmokeConfigureCallback(SmokeConfigureActivity.this, 1))
                    .show();
        }

        @Override
        public void onNotLocationPermission() {
            if (isFinishing()) {
                return;
            }
            SmokeConfigureActivity.this.showLocationServiceDialog();
        }

        @Override
        public void onNotOpenLocationService() {
            if (isFinishing()) {
                return;
            }
            noLocationServiceDialog = new TipTitleDialog(SmokeConfigureActivity.this.activity);
            noLocationServiceDialog.title(getString(R.string.tip_no_location_services))
                    .setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_go_to_settings))
                    .setContentText(getString(R.string.tip_allow_location_settings))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(new SmokeConfigureCallback(SmokeConfigureActivity.this, 4))
                    .setOnLeftClickListener(new SmokeConfigureCallback(SmokeConfigureActivity.this, 5))
                    .show();
        }

        @Override
        public void onUpdateCountDown(int currentSecond) {
            if (isFinishing()) {
                return;
            }
            mCountDownLoadingTv.setText(currentSecond + "s");
        }

        @Override
        public void onStepTimeOut(String stepText) {
            if (isFinishing()) {
                return;
            }
            EventReporter.INSTANCE.eventAppOptException("300302", "SmokeBlueoothConfiggure 配网超时 stationSn:" + stationSn + ",deviceType:" + deviceType + SmokeConfigureActivity.buildStatusLog(SmokeConfigureActivity.this, stepText));
            SmokeConfigureActivity.handleConfigureTimeout(SmokeConfigureActivity.this);
        }

        @Override
        public void onConfigureSuccess(String stepText) {
            if (isFinishing()) {
                return;
            }
            if (mLoadingIv2 != null && mLoadingIv2.getAnimation() != null) {
                mLoadingIv2.clearAnimation();
            }
            mLoadingIv2.setBackgroundResource(R.drawable.status_connect_success);
            mLoadingTv2.setText(getString(R.string.step2_bluetooth_configure_success));
            mLoadingIv3.setBackgroundResource(R.drawable.icon_device_connecting);
            mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure));
            mLoadingContain3.setVisibility(View.VISIBLE);

            Animation animation = AnimationUtils.loadAnimation(SmokeConfigureActivity.this.activity, R.anim.rotate_animation);
            mLoadingIv3.startAnimation(animation);

        }

        @Override
        public void onSearchTimeOut() {
            if (isFinishing()) {
                return;
            }
            EventReporter.INSTANCE.eventAppOptException("300107", "SmokeConfiggure 搜索蓝牙超时 stationSN: " + stationSn + "  deviceType:" + deviceType);
            SmokeConfigureActivity.this.hideLoadingViews();
            SmokeConfigureActivity.this.showFailure(1, getString(R.string.hint_wifi_smoke_add_failure_led_blue));
            searchTimedOut = true;

        }

        @Override
        public void onQueryRequestIdSuccess(String stepText) {
            if (isFinishing()) {
                return;
            }
            createStation2(stationSn);
            EventReporter.INSTANCE.eventAppOptException("300305", "主动查询到注册消息,stationSn:" + stationSn + ",deviceType:" + deviceType + buildStatusLog(SmokeConfigureActivity.this, stepText));
        }
    }

    /**
     * Static, so listener callbacks can call it directly. It does nothing after a search timeout;
     * otherwise it sets 88 so Retry blanks the password and shows the full reason list. Exceptions
     * are printed and swallowed.
     */
    public static void handleConfigureTimeout(SmokeConfigureActivity activity) {
        if (!activity.searchTimedOut) {
            activity.resultState = 88;
            try {
                activity.onHideLoading();
                activity.showFailure(2, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 创建基站
     */
    public final void createStation2(String stationSn) {
        // Without a presenter nothing happens, and neither success nor failure is reported.
        if (presenter != null) {
            ((CreateStationPresenter) presenter).createStation(stationName,
                    stationSn, houseId, roomId, roomName, deviceType);
        }
    }


    /**
     * Fills the reboot hint with the number of seconds and passes the fmt_second text for the same
     * number, with red_ea2819, to SpanUtil.setSpanColor. A countdown of 7 passes "7" to both.
     */
    public void updateRebootHint(String hint) {
        SpannableString string = SpanUtil.setSpanColor(String.format(getString(R.string.hint_connect_device_rebot_hint), hint),
                ResourceUtils.formatByStringId(R.string.fmt_second, hint + ""),
                ContextCompat.getColor(this, R.color.red_ea2819));
        tv_desc_device_reboot.setText(string);
    }

    /**
     * 重启倒计时
     */
    public final void tickRebootCountdown() {
        updateRebootHint(countdown + "");
        // Polls the "mainpage" thing shadow twice, when 5 and 2 seconds are left, and
        // SmokeStatusCallback receives the answers.
        if (countdown == 2 || countdown == 5) {
            // Falls back to the current house's id when no houseId came in; if there is no current
            // house the empty value is passed on.
            String targetHouseId = houseId;
            if (CheckUtils.isEmpty(houseId)) {
                HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
                if (house != null) {
                    targetHouseId = house.getHouseId();
                }
            }
            AppLog.d("主动查询WIFI烟感主页影子...");
            IotShadowClient.newClient().getThingShadow(targetHouseId, "mainpage", new SmokeStatusCallback(this));
        }
        if (countdown <= 0) {
            devicereBootTimeOut();
        } else {
            handler.postDelayed(() -> tickRebootCountdown(), 1000L);
        }
        countdown--;
    }

    /**
     * Called when the countdown reaches zero. It stops the waiting spinner and re-enables the
     * Finish button.
     */
    public void devicereBootTimeOut() {
        clearWaitAnimation();
        ll_next_tv.setEnabled(true);
    }


    /**
     * Hides the spinner first and then stops its animation if one is attached.
     */
    public final void clearWaitAnimation() {
        ivWaitOnLine.setVisibility(View.GONE);
        if (ivWaitOnLine != null && ivWaitOnLine.getAnimation() != null) {
            ivWaitOnLine.clearAnimation();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive after finishing are ignored so that no dialog opens on a closing
        // screen.
        if (isFinishing()) {
            return;
        }
        // 306 is the code startAppSettingActivity uses. With fine location granted the
        // configurator re-checks the location service; otherwise the location dialog is shown
        // again.
        if (requestCode == 306) {
            if (PermissionUtils.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                configurator.checkLocationService();
            } else {
                showLocationServiceDialog();
            }
        } else if (requestCode == 305) {
            configurator.checkLocationService();
        } else if (requestCode == 307) {
            configurator.onOpenBluetoothResult();
        }
    }

    /**
     * Opens this package's app details page in system settings; its result comes back to
     * onActivityResult as 306.
     */
    public void startAppSettingActivity() {
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivityForResult(localIntent, 306);
    }


    /**
     * Empty, so the back key does nothing; the screen is left through the close view, the Next
     * button or a dialog button.
     */
    @Override
    public void onBackPressed() {
    }
}
