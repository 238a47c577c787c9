/*
 * Drives the screen that provisions a base station over Bluetooth and then registers it with the
 * account. onInitExtra reads the Wi-Fi and house details from the intent, hands them to a
 * BlufiConfigManager and starts it. Progress comes back through the ProvisionCallback field and is
 * shown as three stacked step rows. Once onConfigureSuccess hands the device id to the presenter,
 * the StationCreateView methods show either a result page or a failure page. connectState,
 * searchTimedOut and rebootCountdown are shared between these paths and decide what the close and
 * next buttons do.
 */
package com.evvera.iot.module.scan.content;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.event.ConnectAddStationOnLineEvent;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.module.main.content.MainActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;
import app.activation.DispatchRunnable;
import app.automation.geofence.MultiActionHandler;
import app.blufi.BlufiConfigManager;
import app.blufi.ProvisionCallback;
import app.bluetooth.ui.BluetoothConfigureClickListener;
import app.device.CreateStationPresenter;
import app.device.StationCreatePresenter;
import app.device.StationCreateView;
import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;
import app.util.DateUtils2;
import app.util.EventReporter;
import app.util.PermissionUtils;
import app.util.ResourceUtils;
import app.util.SpanUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements StationCreateView so the StationCreatePresenter built in setPresenter can report the
 * station-creation result back to this screen.
 */
@SuppressLint("SetTextI18n")
public class BluetoothConfigureActivity extends BaseExitActivity<CreateStationPresenter> implements StationCreateView {
    /** Read by the merged DispatchRunnable tasks before they act on this class. */
    public static final int Companion = 0;

    @BindView(R.id.countdown_loading_rl)
    public RelativeLayout mCountDownLoadingContain;
    @BindView(R.id.connect_loading_rl_1)
    public RelativeLayout mLoadingContain1;
    @BindView(R.id.connect_loading_rl_2)
    public RelativeLayout mLoadingContain2;
    @BindView(R.id.connect_loading_rl_3)
    public RelativeLayout mLoadingContain3;

    @BindView(R.id.connect_loading_iv_1)
    public ImageView mLoadingIv1;
    @BindView(R.id.connect_loading_iv_2)
    public ImageView mLoadingIv2;
    @BindView(R.id.connect_loading_iv_3)
    public ImageView mLoadingIv3;
    @BindView(R.id.tip_guide_contain_rl)
    public RelativeLayout tip_guide_contain_rl;
    @BindView(R.id.connect_result_ll)
    public LinearLayout connect_result_ll;
    @BindView(R.id.countdown_text_tv)
    public TextView mCountDownLoadingTv;
    @BindView(R.id.connect_loading_des_tv_1)
    public TextView mLoadingTv1;
    @BindView(R.id.connect_loading_des_tv_2)
    public TextView mLoadingTv2;
    @BindView(R.id.connect_loading_des_tv_3)
    public TextView mLoadingTv3;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.tip_device_connect_des_tv)
    public TextView mTipConnectTv;
    @BindView(R.id.tip_device_connect_iv)
    public ImageView mTipResetIv;

    @BindView(R.id.ivResult)
    public ImageView ivResult;
    @BindView(R.id.tvSingleReason)
    public TextView tvSingleReason;
    @BindView(R.id.tv_connect_result)
    public TextView tv_connect_result;
    @BindView(R.id.tv_desc_device_reboot)
    public TextView tv_desc_device_reboot;

    @BindView(R.id.top_back_iv)
    public ImageView mTopBackIv;
    @BindView(R.id.close_view)
    public View mCloseView;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @BindView(R.id.rlAddSignleDeviceFailure)
    public RelativeLayout rlAddSignleDeviceFailure;
    @BindView(R.id.llAddFailureAllReason)
    public LinearLayout llAddFailureAllReason;

    @BindView(R.id.ivWaitOnLine)
    public ImageView ivWaitOnLine;
    @BindView(R.id.ll_next_tv)
    public LinearLayout ll_next_tv;
    /*  end of widget*/

    public BlufiConfigManager configureHelper;

    /**
     * Provisioning and station details, filled from the launching intent's extras in onInitExtra;
     * all are null if the intent had no extras.
     */
    public String wifiSsid;
    public String wifiPassword;
    public String stationName;
    public String houseId;
    public String roomId;
    public String roomName;
    public String houseRegion;
    public String mqttServer;
    public String mqttRfBand;
    public String stationSn;
    public TipNoIconDialog2 bluetoothDialog; //提示开启蓝牙dialog
    public TipTitleDialog noLocationServiceDialog;
    public TipTitleDialog locationDialog;              //开启定位弹窗
    public AnimationDrawable resetAnimation;           //重置动画

    public Bundle extras;
    public int connectState;                    // 0 - 初始  99 - 创建成功  88 - 配网失败
    public int rebootCountdown = 30;            //重启倒计时(秒)

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * the countdown runnables it posts also run on the main thread.
     */
    public Handler handler = new Handler();    // 创建Handler 对象

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bluetooth_configure;
    }

    /*显示失败的页面*/
    public final void showFailure(int isSingle, String reason) {
        // Used by the search timeout, the Bluetooth connect timeout, station creation failure
        // (isSingle 1, with a reason) and resetFailedState (isSingle 2 with an empty reason); the
        // next button is enabled and relabelled as retry.
        showTopRightIcon();
        hideConnectViews();

        connect_result_ll.setVisibility(View.VISIBLE);
        ivResult.setImageResource(R.drawable.icon_smart_add_pwd_result_failure);
        tv_connect_result.setText(R.string.des_device_not_added);

        ll_next_tv.setVisibility(View.VISIBLE);
        ll_next_tv.setEnabled(true);
        ivWaitOnLine.setVisibility(View.GONE);

        setTopBarVisibility(View.GONE);
        tv_desc_device_reboot.setVisibility(View.GONE);
        mNextTv.setText(getString(R.string.text_retry));
        // Only the value 1 shows the single-reason panel with the given text; any other value
        // shows the full list of possible reasons and ignores reason.
        if (isSingle == 1) {
            rlAddSignleDeviceFailure.setVisibility(View.VISIBLE);
            tvSingleReason.setText(reason);
            llAddFailureAllReason.setVisibility(View.GONE);
        } else {
            rlAddSignleDeviceFailure.setVisibility(View.GONE);
            llAddFailureAllReason.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the guide, the tip text, all three step rows and the countdown, so only the result
     * area set up by the caller remains visible.
     */
    public final void hideConnectViews() {
        tip_guide_contain_rl.setVisibility(View.GONE);
        mTipConnectTv.setVisibility(View.GONE);
        mLoadingContain1.setVisibility(View.GONE);
        mLoadingContain2.setVisibility(View.GONE);
        mLoadingContain3.setVisibility(View.GONE);
        mCountDownLoadingContain.setVisibility(View.GONE);
    }


    /**
     * Applies one visibility value to the back icon, close view and title together; the result and
     * failure pages hide them and setup shows them.
     */
    public final void setTopBarVisibility(int VISIBLE) {
        mTopBackIv.setVisibility(VISIBLE);
        mCloseView.setVisibility(VISIBLE);
        mTopTitleTv.setVisibility(VISIBLE);
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_add_device));
        mLoadingContain2.setVisibility(View.GONE);
        mLoadingContain3.setVisibility(View.GONE);

        // Registration is paired with the unregister in onDestroy and lets onStationOnLineEvent
        // receive online reports.
        EventBus.getDefault().register(this);

        // configureHelper is only created inside this branch, so the calls below it depend on the
        // activity being started with extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Passes the callback field, so every provisioning event is delivered to the anonymous
            // ProvisionCallback further down in this class.
            configureHelper = new BlufiConfigManager(this, callback);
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
            LogWriter.getInstance().addLog("-------------------------------");
            LogWriter.getInstance().addLog(DateUtils2.getCurrentTimeLog());
            LogWriter.getInstance().addLog("Init Bluetooth Configure...");
            LogWriter.getInstance().addLog("user: " + AccountManager.getInstance().getAccountInfo().getUserLoginId());
            // Only the SSID is written to the log file; the password is replaced by asterisks.
            LogWriter.getInstance().addLog("Ssid: " + wifiSsid + " ,P: ******");
            /*开始动画*/
            resetAnimation = (AnimationDrawable) mTipResetIv.getDrawable();
            resetAnimation.start();
        }
        // Wi-Fi and house info must be set before startConfigure, which is the last call in this
        // method.
        configureHelper.setConnectWifiInfo(wifiSsid, wifiPassword);
        configureHelper.setHouseInfo(houseRegion, mqttServer, mqttRfBand, stationSn, houseId);

        // Seeds the countdown label with the helper's total timeout; onUpdateCountDown then
        // overwrites it with each remaining value in the form "Ns".
        mCountDownLoadingTv.setText(configureHelper.getTimeOut() + "s");
        onShowLoading();
        mLoadingIv1.setBackgroundResource(R.drawable.icon_device_connecting);
        mLoadingTv1.setText(getString(R.string.step1_bluetooth_configure));
        Animation bluetoothAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
        mLoadingIv1.startAnimation(bluetoothAnimation);

        mLoadingContain2.setVisibility(View.GONE);
        mLoadingContain3.setVisibility(View.GONE);
        setTopBarVisibility(View.VISIBLE);
        hideTopRightIcon();

        // Reset so that a later success always counts down from 30 seconds.
        rebootCountdown = 30;

        ll_next_tv.setVisibility(View.GONE);
        tip_guide_contain_rl.setVisibility(View.VISIBLE);
        mTipConnectTv.setVisibility(View.VISIBLE);
        connect_result_ll.setVisibility(View.GONE);
        hideWaitOnLine();

        // 0 means provisioning is in progress; it becomes 99 in onCreateStationSuccess and 88 in
        // resetFailedState.
        connectState = 0;
        configureHelper.startConfigure();
    }

    /**
     * Hides the spinning "waiting for online" icon and stops its rotation; called at setup and
     * when the reboot wait ends.
     */
    public final void hideWaitOnLine() {
        ivWaitOnLine.setVisibility(View.GONE);
        if (ivWaitOnLine != null) {
            if (ivWaitOnLine.getAnimation() != null) {
                ivWaitOnLine.clearAnimation();
            }
        }
    }

    @Override
    public CreateStationPresenter setPresenter() {
        // The presenter receives this activity as its view, which is how the onCreateStation
        // callbacks below are reached.
        return new StationCreatePresenter(this);
    }

    /**
     * Only step one's icon is cleared here; steps two and three clear their own animations in the
     * callbacks that finish them.
     */
    public final void clearLoadingAnimation() {
        if (null != mLoadingIv1) {
            if (mLoadingIv1.getAnimation() != null) {
                mLoadingIv1.clearAnimation();
            }
        }
    }

    @Override
    public void onShowLoading() {
        // Puts the tip text in its neutral colour; onCreateStationFailure turns it red.
        mTipConnectTv.setTextColor(getResources().getColor(R.color.text_tip_hint_89));
        mCountDownLoadingContain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLoading() {
        // Stops step one's spinner and hides the countdown; resetFailedState calls this before
        // showing the general failure page.
        clearLoadingAnimation();
        if (mCountDownLoadingContain != null)
            mCountDownLoadingContain.setVisibility(View.GONE);
    }

    @Override
    public void onCreateStationSuccess() {
        // Called after the presenter has created the station; a finishing activity ignores it, and
        // any exception is only printed so the screen stays open.
        try {
            if (isFinishing()) {
                return;
            }
            LogWriter.getInstance().addLog("Create BaseStation Success..");
            // Marks the helper's configuration as finished once the cloud side has answered.
            configureHelper.setConfigFinish(true);
            connectState = 99;
            if (mLoadingIv3 != null) {
                if (mLoadingIv3.getAnimation() != null) {
                    mLoadingIv3.clearAnimation();
                }
            }
            mLoadingIv3.setBackgroundResource(R.drawable.status_connect_success);
            mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure_success));
            hideTopRightIcon();

            setTopBarVisibility(View.GONE);

            mNextTv.setText(getString(R.string.text_finish));
            tip_guide_contain_rl.setVisibility(View.GONE);
            mTipConnectTv.setVisibility(View.GONE);
            mLoadingContain1.setVisibility(View.GONE);
            mLoadingContain2.setVisibility(View.GONE);
            mLoadingContain3.setVisibility(View.GONE);
            connect_result_ll.setVisibility(View.VISIBLE);
            hideConnectViews();
            tv_connect_result.setText(R.string.des_device_added);

            rlAddSignleDeviceFailure.setVisibility(View.GONE);
            llAddFailureAllReason.setVisibility(View.GONE);

            // The next button is shown but disabled with a spinner until the reboot wait ends,
            // either when the countdown reaches zero or when an online event for this station
            // arrives.
            ll_next_tv.setVisibility(View.VISIBLE);
            ivWaitOnLine.setVisibility(View.VISIBLE);
            Animation onLine = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
            ivWaitOnLine.startAnimation(onLine);
            ll_next_tv.setEnabled(false);

            // Starts the 30-second display; each tick calls updateRebotHint with the remaining
            // seconds.
            startRebootCountdown();
            // Also called again when the user taps next with connectState 99.
            AccountDataStore.getInstance().putNewAddStationTimes(stationSn);
            //订阅MQ
            TopicSubscriber.getInstance().startMQTTAndSubscribeTopic(MultiActionHandler.bluetoothFinish);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**CLOSE  x*/
    @OnClick({R.id.close_view, R.id.ll_next_tv})
    public void onViewClicked(View view) {
        // The close view always returns to the tip screen; the next button either finishes the
        // flow or also returns there, depending on connectState.
        int id = view.getId();
        if (id == R.id.close_view) {
            goToTipActivity();
        } else if (id == R.id.ll_next_tv) {
            // 99 is only set after the station was created, so a finished add opens MainActivity
            // and posts AddDeviceEvent; any other state, including a failure page showing retry,
            // goes back to the tip screen.
            if (connectState == 99) {
                AccountDataStore.getInstance().putNewAddStationTimes(stationSn);
                Intent mainIntent = new Intent(activity, MainActivity.class);
                startActivity(mainIntent);
                EventBus.getDefault().post(new AddDeviceEvent());
                finish();
            } else {
                goToTipActivity();
            }
        }

    }

    /**
     * Forwards the same extras this screen was started with to BluetoothTipActivity and closes
     * this screen.
     */
    public final void goToTipActivity() {
        AppLog.i("连接状态  " + connectState);
        // After a provisioning failure (88) the SSID and password extras are overwritten with
        // empty strings before they are forwarded.
        if (connectState == 88) {
            extras.putString("WIFI_SSID", "");
            extras.putString("WIFI_PASSWORD", "");
        }

        Intent intent = new Intent(activity, BluetoothTipActivity.class);
        intent.putExtras(extras);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreateStationFailure(String errMsg) {
        // Presenter failure path: logs the message and marks configuration finished, then shows
        // step three as failed and opens the single-reason failure page with errMsg.
        try {
            if (isFinishing()) {
                return;
            }
            LogWriter.getInstance().addLog("Create BaseStation Failed: " + errMsg);
            AppLog.w("添加基站失败: " + errMsg);
            // Set on failure as well as on success, so the helper sees the configuration as ended
            // either way.
            configureHelper.setConfigFinish(true);
            mTipConnectTv.setTextColor(getResources().getColor(R.color.red_theme));
            if (mLoadingIv3 != null) {
                if (mLoadingIv3.getAnimation() != null) {
                    mLoadingIv3.clearAnimation();
                }
            }
            mLoadingIv3.setBackgroundResource(R.drawable.status_connect_error);
            mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure_failed));

            showTopRightIcon();
            showFailure(1, errMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each call shows the current value and then decrements it; starting at 30 it shows 30, 29 and
     * so on, one second apart, and the call that shows 0 ends the wait instead of posting again,
     * leaving the field at -1.
     */
    public final void startRebootCountdown() {
        updateRebotHint("" + rebootCountdown);
        if (rebootCountdown <= 0) {
            devicereBootTimeOut();
        } else {
            // Posts a DispatchRunnable built from this activity and 25 with a one-second delay on
            // the shared handler.
            handler.postDelayed(new DispatchRunnable(this, 25), 1000);
        }
        rebootCountdown--;
    }

    /* 基站重启等待结束 */
    public void devicereBootTimeOut() {
        // Ends the reboot wait: removes the spinner and lets the user press next, which then goes
        // to MainActivity because connectState is already 99.
        hideWaitOnLine();
        ll_next_tv.setEnabled(true);
    }

    /**
     * Set once the Bluetooth search has timed out; resetFailedState then leaves the search-failure
     * page and connectState as they are.
     */
    public boolean searchTimedOut = false;
    /**
     * Receives events from BlufiConfigManager in step order: device found, Wi-Fi configured, then
     * station creation through the presenter; every handler returns early when the activity is
     * finishing.
     */
    public ProvisionCallback callback = new ProvisionCallback() {
        @Override
        public void onConnectBluetoothSuccess() {
            // Step one done: the first row turns to success and step two appears with its own
            // spinner.
            if (isFinishing()) {
                return;
            }
            if (!isFinishing()) {
                clearLoadingAnimation();
                mLoadingIv1.setBackgroundResource(R.drawable.status_connect_success);
                mLoadingTv1.setText(getString(R.string.des_device_found));
                mLoadingIv2.setBackgroundResource(R.drawable.icon_device_connecting);
                mLoadingTv2.setText(getString(R.string.step2_bluetooth_configure));
                mLoadingContain2.setVisibility(View.VISIBLE);
                Animation bluetoothAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
                mLoadingIv2.startAnimation(bluetoothAnimation);
            }
        }

        @Override
        public void onStepTimeOut(String msg) {
            // A step timeout is reported with the masked password and then handled like any
            // provisioning failure.
            if (isFinishing()) {
                return;
            }
            EventReporter.INSTANCE.eventStationSetWifi(stationSn, wifiSsid, maskedWifiPassword(), "BlueoothConfiggure 配网超时");
            resetFailedState(BluetoothConfigureActivity.this);
        }

        @Override
        public void onUpdateCountDown(int countDown) {
            if (isFinishing()) {
                return;
            }
            // Shows the remaining seconds from the helper, for example 45 as "45s".
            mCountDownLoadingTv.setText(countDown + "s");
        }

        @Override
        public void onNotLocationPermission() {
            if (isFinishing()) {
                return;
            }
            // Opens the same location dialog that onActivityResult shows when permission is still
            // denied after the settings screen.
            showLocationSettingsDialog();
        }

        @Override
        public void onSearchTimeOut() {
            if (isFinishing()) {
                return;
            }
            // Reports the scan timeout, shows the single-reason page with the green-LED hint and
            // then sets searchTimedOut so later failure callbacks don't replace this page.
            EventReporter.INSTANCE.eventStationBlueScan(stationSn, "BlueoothConfiggure 搜索蓝牙超时");
            hideConnectViews();
            showFailure(1, getString(R.string.hint_station_add_failure_led_green));
            searchTimedOut = true;
        }

        @Override
        public void onNotOpenLocationService() {
            if (isFinishing()) {
                return;
            }
            // Non-cancellable dialog, since back and outside taps are disabled; the two buttons
            // are handled by BluetoothConfigureClickListener with codes 2 and 3.
            noLocationServiceDialog = new TipTitleDialog(activity);
            noLocationServiceDialog.title(getString(R.string.tip_no_location_services))
                    .setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_go_to_settings))
                    .setContentText(getString(R.string.tip_allow_location_settings))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(new BluetoothConfigureClickListener(BluetoothConfigureActivity.this, 2))
                    .setOnLeftClickListener(new BluetoothConfigureClickListener(BluetoothConfigureActivity.this, 3))
                    .show();
        }

        /**
         * 蓝牙连接超时
         */
        @Override
        public void onConnectBluetoothTimeOut() {
            if (isFinishing()) {
                return;
            }
            EventReporter.INSTANCE.eventStationBlueScan(stationSn, "BlueoothConfiggure 连接蓝牙超时");
            // Shows the same single-reason page as a search timeout but does not set
            // searchTimedOut, so a later step timeout or configure failure can still switch to the
            // general failure page.
            showFailure(1, getString(R.string.hint_station_add_failure_led_green));

        }

        @Override
        public void onBluetoothDisable(String msg) {
            if (isFinishing()) {
                return;
            }
            // Non-cancellable prompt whose two buttons go to BluetoothConfigureClickListener with
            // codes 4 and 5.
            bluetoothDialog = new TipNoIconDialog2(activity);
            bluetoothDialog.setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_go_to_settings))
                    .setTipText(getString(R.string.tip_request_open_bluetooth))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(new BluetoothConfigureClickListener(BluetoothConfigureActivity.this, 4))
                    .setOnLeftClickListener(new BluetoothConfigureClickListener(BluetoothConfigureActivity.this, 5))
                    .show();
        }

        @Override
        public void onConfigureFailed(String errMsg) {
            if (isFinishing()) {
                return;
            }
            // Reports the helper's message with the masked password, then falls into the shared
            // failure path.
            EventReporter.INSTANCE.eventStationSetWifi(stationSn, wifiSsid, maskedWifiPassword(), errMsg + "配网失败");
            resetFailedState(BluetoothConfigureActivity.this);
        }

        @Override
        public void onConfigureSuccess(String deviceId) {
            if (isFinishing()) {
                return;
            }
            if (!isFinishing()) {
                if (mLoadingIv2 != null && mLoadingIv2.getAnimation() != null) {
                    mLoadingIv2.clearAnimation();
                }
                mLoadingIv2.setBackgroundResource(R.drawable.status_connect_success);
                mLoadingTv2.setText(getString(R.string.step2_bluetooth_configure_success));
                mLoadingIv3.setBackgroundResource(R.drawable.icon_device_connecting);
                mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure));
                mLoadingContain3.setVisibility(View.VISIBLE);

                Animation bluetoothAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
                mLoadingIv3.startAnimation(bluetoothAnimation);
            }
            // Step three: the device id returned by provisioning is registered as a station under
            // the chosen house and room with the fixed model string "SBS10"; the result comes back
            // through onCreateStationSuccess or onCreateStationFailure.
            if (null != presenter) {
                ((CreateStationPresenter) presenter).createStation(stationName, deviceId, houseId, roomId, roomName, "SBS10");
            }
        }

        // Request-id and station Wi-Fi events are accepted but change nothing on this screen.
        @Override
        public void onQueryRequestIdSuccess(String requestId) {

        }

        @Override
        public void onStationConnectWiFiSuccess() {
            if (isFinishing()) {
                return;
            }
        }
    };


    /**
     * Delivered on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationOnLineEvent(ConnectAddStationOnLineEvent event) {
        AppLog.i("收到基站是否在线消息,如果在线..");
        // Events for any other serial number are ignored; an offline report is only logged.
        if (event.getStationSn().equals(stationSn)) {
            if (event.getOnLine() == 1) {
                AppLog.d("创建基站 在线");
                // Zeroing the counter before ending the wait means the next tick, if one is still
                // pending, shows 0 and ends the wait again rather than continuing from the old
                // value.
                rebootCountdown = 0;
                devicereBootTimeOut();
            } else {
                AppLog.d("创建基站 离线");
            }
        }
    }

    public void startAppSettingActivity() {
        // The intent is given this app's package URI and started with request code 306, whose
        // result onActivityResult checks for fine-location permission.
        final Intent intent = com.google.android.gms.internal.measurement.a_2.a("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 306);
    }

    private String maskedWifiPassword() {
        // Keeps null or empty passwords as they are so reports can tell "no password" apart; any
        // other value, for example "abc123", becomes "******".
        return (wifiPassword == null || wifiPassword.isEmpty()) ? wifiPassword : "******";
    }

    public static void resetFailedState(BluetoothConfigureActivity activity) {
        // Shared by the step-timeout and configure-failure callbacks: unless the search already
        // timed out, it sets state 88 and shows the general failure page, and any exception is
        // only printed.
        if (!activity.searchTimedOut) {
            activity.connectState = 88;
            try {
                activity.onHideLoading();
                activity.showFailure(2, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Left empty so the back key does nothing; the user leaves only through the close view or the
     * next button.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinishing()) {
            return;
        }
        // 306 returns from the app settings screen, 305 leads straight to another location-service
        // check and 307 hands the Bluetooth result to the helper.
        if (requestCode == 306) {
            // With fine location now granted the helper re-checks the location service and
            // continues scanning; otherwise the settings dialog is shown again.
            if (PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                //同意定位服务，执行扫描
                configureHelper.checkLocationService();
            } else {
                //不同意定位权限，跳转设置
                showLocationSettingsDialog();
            }
        } else if (requestCode == 305) {
            //开启定位，执行扫描
            configureHelper.checkLocationService();
        } else if (requestCode == 307) {
            configureHelper.onOpenBluetoothResult();
        }
    }

    public final void showLocationSettingsDialog() {
        //跳转定位弹窗
        locationDialog = new TipTitleDialog(activity);
        // Non-cancellable dialog whose right and left buttons go to
        // BluetoothConfigureClickListener with codes 0 and 1.
        locationDialog.setRightText(getString(R.string.text_go_to_settings))
                .setLeftText(getString(R.string.text_cancel))
                .setContentText(getString(R.string.tip_open_location_services))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(new BluetoothConfigureClickListener(this, 0))
                .setOnLeftClickListener(new BluetoothConfigureClickListener(this, 1))
                .show();
    }

    @Override
    public final void onDestroy() {
        // Undoes everything set up for this screen: the EventBus registration, pending countdown
        // runnables, the step-one spinner, any of the three dialogs that were created and the
        // reset animation.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        if (mCountDownLoadingContain != null) {
            mCountDownLoadingContain.setVisibility(View.GONE);
        }
        clearLoadingAnimation();

        if (null != bluetoothDialog) {
            bluetoothDialog.dismiss();
        }
        if (null != locationDialog) {
            locationDialog.dismiss();
        }

        if (null != noLocationServiceDialog) {
            noLocationServiceDialog.dismiss();
        }
        if (null != resetAnimation) {
            resetAnimation.stop();
        }
        super.onDestroy();
        // The helper's task is cancelled after super.onDestroy, and the log collected during the
        // flow is then saved locally.
        if (null != configureHelper) {
            configureHelper.cancelTask();
        }

        LogWriter.getInstance().saveLogToLocal();
    }

    /* 更新重启的倒计时 */
    public void updateRebotHint(String content) {
        if (isFinishing()) {
            return;
        }
        // The seconds value goes into the reboot hint template, for example "30" into both the
        // full sentence and the shorter seconds phrase.
        String sourstr = String.format(getString(R.string.hint_connect_device_rebot_hint), content);
        String replaceStr = ResourceUtils.formatByStringId(R.string.fmt_second, "" + content);
        // Finds where the seconds phrase occurs in the full sentence; if it doesn't occur, indexOf
        // returns -1 and that range is passed to SpanUtil unchanged.
        int start = sourstr.indexOf(replaceStr);
        // Colours only the seconds phrase, from start to start plus its length, in red and leaves
        // the rest of the sentence in the default colour.
        SpannableStringBuilder spannableStringBuilder = SpanUtil.getBuilder(sourstr, start, replaceStr.length() + start, R.color.red_ea2819);
        tv_desc_device_reboot.setText(spannableStringBuilder);
    }


}
