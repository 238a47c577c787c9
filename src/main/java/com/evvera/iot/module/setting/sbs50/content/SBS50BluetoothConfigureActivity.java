/*
 * Runs one Bluetooth provisioning attempt for a station or Wi-Fi alarm and shows its progress as
 * three animated steps, ending on a success or failure page. onInitExtra reads the Wi-Fi, house
 * and device values from the intent, asks the presenter to create the station and starts a
 * 60-second countdown. A SBS50StationRequestSendEvent cancels that countdown, hands everything to
 * the BlufiConfigurator and starts configuration. The configurator then reports through
 * configureCallback, which moves the step views forward or routes to showAddFailure. The shared
 * configState, failureShown and timedOut fields decide which failure page shows and what the
 * bottom button does next.
 */
package com.evvera.iot.module.setting.sbs50.content;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;
import app.blufi.BlufiConfigurator;
import app.blufi.ProvisionCallback;
import app.device.CreateStationPresenter;
import app.device.StationCreateView;
import app.device.listener.DelayedActionRunnable;
import app.listener.BluetoothConfigureListener;
import app.log.AppLog;
import app.device.mqtt.TopicSubscriber;
import app.session.AppSession;
import app.util.CheckUtils;
import app.util.EventReporter;
import app.util.PermissionUtils;
import app.util.SpanUtil;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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
import com.evvera.iot.bean.event.ConnectAddStationOnLineEvent;
import com.evvera.iot.bean.event.SBS50StationRequestSendEvent;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.module.scan.content.SmokeConfigTipActivity;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.evvera.iot.module.setting.device.content.StationAlarmSlienceActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one provisioning attempt; it never returns to an earlier step and is closed by
 * finish() when the user moves on or retries.
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class SBS50BluetoothConfigureActivity extends BaseExitActivity<CreateStationPresenter> implements StationCreateView {

    @BindView(R.id.ivResult)
    public ImageView ivResult;
    @BindView(R.id.tv_connect_result)
    public TextView tv_connect_result;
    @BindView(R.id.connect_result_ll)
    public LinearLayout connect_result_ll;
    @BindView(R.id.llAddFailureAllReason)
    public LinearLayout llAddFailureAllReason;
    @BindView(R.id.rlAddSignleDeviceFailure)
    public RelativeLayout rlAddSignleDeviceFailure;
    @BindView(R.id.tvSingleReason)
    public TextView tvSingleReason;
    @BindView(R.id.tip_guide_contain_rl)
    public RelativeLayout tip_guide_contain_rl;
    @BindView(R.id.countdown_text_tv)
    public TextView mCountDownLoadingTv;
    @BindView(R.id.countdown_loading_rl)
    public RelativeLayout mCountDownLoadingContain;
    @BindView(R.id.connect_loading_iv_1)
    public ImageView mLoadingIv1;
    @BindView(R.id.connect_loading_iv_2)
    public ImageView mLoadingIv2;
    @BindView(R.id.connect_loading_iv_3)
    public ImageView mLoadingIv3;
    @BindView(R.id.close_view)
    public View mCloseView;
    @BindView(R.id.connect_loading_des_tv_1)
    public TextView mLoadingTv1;
    @BindView(R.id.connect_loading_des_tv_2)
    public TextView mLoadingTv2;
    @BindView(R.id.connect_loading_des_tv_3)
    public TextView mLoadingTv3;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.connect_loading_rl_1)
    public RelativeLayout mLoadingContain1;
    @BindView(R.id.connect_loading_rl_2)
    public RelativeLayout mLoadingContain2;
    @BindView(R.id.connect_loading_rl_3)
    public RelativeLayout mLoadingContain3;
    @BindView(R.id.top_back_iv)
    public ImageView mTopBackIv;
    @BindView(R.id.tip_device_connect_iv)
    public ImageView mTipResetIv;
    @BindView(R.id.ll_next_tv)
    public LinearLayout ll_next_tv;
    @BindView(R.id.tip_device_connect_des_tv)
    public TextView mTipConnectTv;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.tv_desc_device_reboot)
    public TextView tv_desc_device_reboot;

    public static final int ZERO = 0;
    /**
     * Created in onInitExtra only when the intent carries extras, and bound to configureCallback;
     * onDestroy checks it for null before cancelling its task.
     */
    public BlufiConfigurator configurator;
    /**
     * These values are copied from the intent extras in onInitExtra and passed to the configurator
     * only when the request id event arrives; absent keys leave them null, as Bundle.getString
     * returns null.
     */
    public String wifiSsid;
    public String wifiPassword;
    public String stationName;
    public String houseRegion;
    public String houseId;
    public String roomId;
    public String roomName;
    public String stationSn;
    public String mqttServer;
    public String mqttRfBand;
    /**
     * Latch that lets only the first failure draw the failure page; only the retry branch of
     * onViewClicked clears it.
     */
    public boolean failureShown = false;
    /**
     * Kept so goToTipPage can forward the same extras to the tip page, with the Wi-Fi fields
     * blanked after a configuration failure.
     */
    public Bundle extras;
    public TipNoIconDialog2 bluetoothDialog;
    public TipTitleDialog locationDialog;
    public TipTitleDialog locationServiceDialog;
    /**
     * Taken from mTipResetIv's drawable once the reset animation is set; onDestroy stops it.
     */
    public AnimationDrawable connectAnimation;
    /**
     * Overwritten in onInitExtra by the "device_type" extra, which may be null when the key is
     * missing.
     */
    public String deviceType = "";
    /**
     * 88: configuration failed, 99: station created.
     */
    public int configState;

    /**
     * Static helper used by the configure-failed and step-timeout callbacks. It does nothing once
     * the search has timed out, because onSearchTimeOut has already drawn the LED hint page.
     * Otherwise it sets configState to 88, so a later retry blanks the Wi-Fi extras, and shows the
     * page with the full reason list (type 2). Any exception from the views is printed and
     * dropped.
     */
    public static void showConfigureFailure(SBS50BluetoothConfigureActivity baseActivity) {
        if (!baseActivity.timedOut) {
            baseActivity.configState = 88;
            try {
                baseActivity.onHideLoading();
                baseActivity.showAddFailure(2, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Seconds left to wait for the station's request id
    public int countDownSeconds = 60;
    /**
     * Receives every provisioning event from the configurator. Most handlers return early when the
     * activity is finishing, so views being torn down are not touched.
     */
    public final ProvisionCallback configureCallback = new ProvisionCallback() {
        @Override
        public void onStationConnectWiFiSuccess() {
        }

        // The configurator found no location permission, so ask the user to grant it; the dialog
        // buttons pass codes 0 and 1 to BluetoothConfigureListener.
        @Override
        public void onNotLocationPermission() {
            if (isFinishing()) return;
            SBS50BluetoothConfigureActivity.this.showLocationDialog();
        }

        @Override
        public void onBluetoothDisable(String tip) {
            if (isFinishing()) return;
            // Back and outside touches are disabled, so the user has to pick one of the two
            // buttons; their listener codes are 2 (settings) and 3 (cancel).
            bluetoothDialog = new TipNoIconDialog2(activity);
            bluetoothDialog.setLeftText(getString(R.string.text_cancel)).setRightText(getString(R.string.text_go_to_settings)).setTipText(getString(R.string.tip_request_open_bluetooth)).setBackPressed(false).setOnTouchOutCancel(false).setOnRightClickListener(new BluetoothConfigureListener(SBS50BluetoothConfigureActivity.this, 2))
                    .setOnLeftClickListener(new BluetoothConfigureListener(SBS50BluetoothConfigureActivity.this, 3)).show();
        }

        @Override
        public void onNotOpenLocationService() {
            if (isFinishing()) return;
            // title() is cast back to TipTitleDialog so the setter chain can go on; listener codes
            // 4 and 5 mark the settings and cancel buttons.
            locationServiceDialog = new TipTitleDialog(activity);
            ((TipTitleDialog) locationServiceDialog.title(getString(R.string.tip_no_location_services))).setLeftText(getString(R.string.text_cancel)).setRightText(getString(R.string.text_go_to_settings)).setContentText(getString(R.string.tip_allow_location_settings)).setBackPressed(false).setOnTouchOutCancel(false).setOnRightClickListener(new BluetoothConfigureListener(SBS50BluetoothConfigureActivity.this, 4))
                    .setOnLeftClickListener(new BluetoothConfigureListener(SBS50BluetoothConfigureActivity.this, 5)).show();
        }

        // Step 1 is done: its spinner stops and turns into a success icon, and step 2 is revealed
        // with its own spinner.
        @Override
        public void onConnectBluetoothSuccess() {
            if (isFinishing()) return;
            SBS50BluetoothConfigureActivity.this.clearIv1Animation();
            mLoadingIv1.setBackgroundResource(R.drawable.status_connect_success);
            mLoadingTv1.setText(getString(R.string.des_device_found));
            mLoadingIv2.setBackgroundResource(R.drawable.icon_device_connecting);
            mLoadingTv2.setText(getString(R.string.step2_bluetooth_configure));
            mLoadingContain2.setVisibility(View.VISIBLE);
            Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
            mLoadingIv2.startAnimation(rotateAnimation);
        }

        // The search failed. The LED hint page is drawn first; timedOut is then set, so a later
        // showConfigureFailure neither redraws the page nor sets configState to 88, and the Wi-Fi
        // extras are kept for the retry.
        @Override
        public void onSearchTimeOut() {
            if (isFinishing()) return;
            hideStepViews();
            showConnectTimeout();
            timedOut = true;

        }

        // Shows the same LED hint page as a search timeout but leaves timedOut false, so a later
        // configure failure may still set configState to 88.
        @Override
        public void onConnectBluetoothTimeOut() {
            if (isFinishing()) return;
            SBS50BluetoothConfigureActivity.this.showConnectTimeout();
        }

        // The configurator's own countdown writes into the same text view the 60-second station
        // countdown used, which was cancelled when the request id arrived.
        @Override
        public void onUpdateCountDown(int countDown) {
            if (isFinishing()) return;
            SBS50BluetoothConfigureActivity.this.mCountDownLoadingTv.setText(countDown + "");
        }

        // Step 2 is done: its spinner is swapped for a success icon and step 3 starts spinning
        // while the station finishes.
        @Override
        public void onConfigureSuccess(String info) {
            if (isFinishing()) return;
            if (mLoadingIv2 != null && mLoadingIv2.getAnimation() != null) {
                mLoadingIv2.clearAnimation();
            }
            mLoadingIv2.setBackgroundResource(R.drawable.status_connect_success);
            mLoadingTv2.setText(getString(R.string.step2_bluetooth_configure_success));
            mLoadingIv3.setBackgroundResource(R.drawable.icon_device_connecting);
            mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure));
            mLoadingContain3.setVisibility(View.VISIBLE);
            Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
            mLoadingIv3.startAnimation(rotateAnimation);
        }

        // The failure report masks the password and carries only the SSID and the configurator's
        // error text.
        @Override
        public void onConfigureFailed(String info) {
            if (isFinishing()) return;
            showConfigureFailure(SBS50BluetoothConfigureActivity.this);
            EventReporter.INSTANCE.eventAppOptException("300302",
                    "\u914d\u7f51\u5931\u8d25  WifiSsid:" + wifiSsid + "  WifiPassword:***" + "  errorText:" + info);
        }

        // The log line is written before the finishing check, so the timeout is recorded even
        // while the screen closes.
        @Override
        public void onStepTimeOut(String info) {
            AppLog.d("configTime + onStepTimeOut   \u84dd\u7259\u6dfb\u52a0\u8d85\u65f6");
            if (isFinishing()) return;
            showConfigureFailure(SBS50BluetoothConfigureActivity.this);
            EventReporter.INSTANCE.eventAppOptException("300110",
                    "configTime + onStepTimeOut   \u84dd\u7259\u6dfb\u52a0\u8d85\u65f6 stationSN: " + stationSn + "  deviceType:" + deviceType);
        }

        // Final provisioning event. There is no finishing check here, because
        // onCreateStationSuccess does its own.
        @Override
        public void onQueryRequestIdSuccess(String requestId) {
            onHideLoading();
            SBS50BluetoothConfigureActivity.this.onCreateStationSuccess();
        }
    };

    /**
     * Draws the failure page. Type 1 shows one reason line with the given text, and any other type
     * shows the full reason list. For example, showAddFailure(1, "x") shows "x" in tvSingleReason
     * and hides llAddFailureAllReason. The top bar and reboot hint are hidden and the button reads
     * "retry".
     */
    public final void showAddFailure(int type, String error) {
        if (failureShown) return;
        failureShown = true;
        showTopRightIcon();
        hideStepViews();
        connect_result_ll.setVisibility(View.VISIBLE);
        ivResult.setImageResource(R.drawable.icon_smart_add_pwd_result_failure);
        tv_connect_result.setText(R.string.des_device_not_added);
        ll_next_tv.setVisibility(View.VISIBLE);
        ll_next_tv.setEnabled(true);
        setTopBarVisibility(View.GONE);
        tv_desc_device_reboot.setVisibility(View.GONE);
        mNextTv.setText(getString(R.string.text_retry));
        if (type == 1) {
            rlAddSignleDeviceFailure.setVisibility(View.VISIBLE);
            tvSingleReason.setText(error);
            llAddFailureAllReason.setVisibility(View.GONE);
        } else {
            rlAddSignleDeviceFailure.setVisibility(View.GONE);
            llAddFailureAllReason.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the initial step views and registers with EventBus before the extras check, so
     * onDestroy's unregister always has a matching register.
     */
    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_add_device));
        mLoadingContain2.setVisibility(View.GONE);
        mLoadingContain3.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        // Without extras the screen stays idle: no configurator, no station request and no
        // countdown.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        configurator = new BlufiConfigurator(this, configureCallback);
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
        deviceType = extras.getString("device_type");

        // Picks the reset-guide animation by device type, and for SBS50 stations also by the
        // colour check on the serial number.
        if (DeviceTypes.isSBS50Station(deviceType)) {
            if (CheckUtils.isBlackStation(stationSn)) {
                mTipResetIv.setImageDrawable(getDrawable(R.drawable.anim_sbs50_reset_station_black_light));
            } else {
                mTipResetIv.setImageDrawable(getDrawable(R.drawable.anim_sbs50_reset_station_light));
            }
        } else {
            if (DeviceTypes.isDeviceWifiSC07(deviceType)) {
                mTipResetIv.setImageDrawable(getDrawable(R.drawable.anim_sc07_reset_station_light));
            } else {
                mTipResetIv.setImageDrawable(getDrawable(R.drawable.anim_co_reset_station_light));
            }
        }
        Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
        mLoadingIv1.startAnimation(rotateAnimation);
        // The chosen drawables must be AnimationDrawable resources; any other drawable would make
        // this cast throw.
        connectAnimation = (AnimationDrawable) mTipResetIv.getDrawable();
        connectAnimation.start();

        String station_sn = stationSn;
        // The station request is sent before the countdown starts, so the 60-second window covers
        // the wait for its request id.
        if (presenter != null) {
            presenter.createStation(stationName, station_sn, houseId, roomId, roomName, deviceType);
        }
        // The first tick shows 60 and schedules the next tick one second later.
        tickCountDown();
    }

    /**
     * Runs on the main thread. It removes any pending countdown tick, so the 60-second station
     * timeout stops and the configurator's own timeout takes over. All Wi-Fi, request id and house
     * data are set before startConfigure, which is called last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationRequetstIdSendEvent(SBS50StationRequestSendEvent event) {
        AppLog.i("configTime + \u6536\u5230SBS50\u57fa\u7ad9RequestId..");
        handler.removeCallbacks(countDownTask);
        String requestId = event.getRequestId();
        configurator.setConnectWifiInfo(wifiSsid, wifiPassword);
        configurator.requestId = requestId;
        configurator.setHouseInfo(houseRegion, mqttServer, mqttRfBand, stationSn, houseId);
        // Seeds the visible countdown with the configurator's timeout until onUpdateCountDown
        // takes over.
        mCountDownLoadingTv.setText(configurator.getTimeOut() + "");
        onShowLoading();
        mLoadingIv1.setBackgroundResource(R.drawable.icon_device_connecting);
        mLoadingTv1.setText(getString(R.string.step1_bluetooth_configure));
        Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
        mLoadingIv1.startAnimation(rotateAnimation);
        mLoadingContain2.setVisibility(View.GONE);
        mLoadingContain3.setVisibility(View.GONE);
        setTopBarVisibility(View.VISIBLE);
        hideTopRightIcon();
        ll_next_tv.setVisibility(View.GONE);
        tip_guide_contain_rl.setVisibility(View.VISIBLE);
        mTipConnectTv.setVisibility(View.VISIBLE);
        // Resets the result state, so the bottom button is not treated as success or failure until
        // this attempt ends.
        configState = 0;
        configurator.startConfigure(configurator.requestId);
    }

    /**
     * Asks for location access; its listener codes are 0 (settings) and 1 (cancel).
     */
    public final void showLocationDialog() {
        locationDialog = new TipTitleDialog(activity);
        locationDialog.setRightText(getString(R.string.text_go_to_settings)).setLeftText(getString(R.string.text_cancel)).setContentText(getString(R.string.tip_open_location_services)).setBackPressed(false).setOnTouchOutCancel(false).setOnRightClickListener(new BluetoothConfigureListener(this, 0))
                .setOnLeftClickListener(new BluetoothConfigureListener(this, 1)).show();
    }

    /**
     * Opens this app's system details page as a new task, with no result expected; it is used by
     * the reboot hint on the success page.
     */
    public void startSystemSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Same settings page, but started for result 306, so onActivityResult rechecks the location
     * permission on return.
     */
    public void startAppSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 306);
    }

    /**
     * Marks the configurator finished and sets configState to 99, so the bottom button moves
     * forward instead of retrying. It draws the success page, records the add time for this serial
     * number and starts MQTT with the session's subscribe id. Exceptions are printed and dropped.
     */
    @Override
    public void onCreateStationSuccess() {
        AppLog.d(" configTime + finish");
        try {
            if (isFinishing()) return;
            LogWriter.getInstance().addLog("Create BaseStation Success..");
            configurator.setConfigFinish(true);
            configState = 99;
            AppLog.d(" configTime + onCreateStationSuccess \u6dfb\u52a0\u57fa\u7ad9\u6210\u529f");
            clearIv3Animation();
            mLoadingIv3.setBackgroundResource(R.drawable.status_connect_success);
            mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure_success));
            hideTopRightIcon();
            setTopBarVisibility(View.GONE);
            mNextTv.setText(getString(R.string.text_finish));
            AccountDataStore.getInstance().putNewAddStationTimes(stationSn);
            tip_guide_contain_rl.setVisibility(View.GONE);
            mTipConnectTv.setVisibility(View.GONE);
            mLoadingContain1.setVisibility(View.GONE);
            mLoadingContain2.setVisibility(View.GONE);
            mLoadingContain3.setVisibility(View.GONE);
            connect_result_ll.setVisibility(View.VISIBLE);
            ivResult.setImageResource(R.drawable.icon_smart_add_pwd_result_success);
            tv_connect_result.setText(R.string.des_device_added);
            // Below Android 12 (API S) the reboot hint with its settings link is shown; from S on
            // its text is cleared.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                updateRebotHint();
            } else {
                tv_desc_device_reboot.setText("");
            }
            rlAddSignleDeviceFailure.setVisibility(View.GONE);
            llAddFailureAllReason.setVisibility(View.GONE);

            ll_next_tv.setVisibility(View.VISIBLE);
            ll_next_tv.setEnabled(true);
            TopicSubscriber.getInstance().startMQTTAndSubscribeTopic(AppSession.subscribeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the two strings with a space and colours the second part. For example, start "A" and
     * end "B" give "A B", endIndex 2 and a span from 2 to 3. indexOf finds the first match, so if
     * end also occurs inside start, the colour lands there.
     */
    public void updateRebotHint() {
        String start = getString(R.string.text_location_service);
        String end = getString(R.string.button_location_service);
        String total = start + " " + end;
        int endIndex = total.indexOf(end);
        SpannableStringBuilder builder = SpanUtil.getBuilder(
                total,
                endIndex,
                endIndex + end.length(),
                R.color.text_0096FF
        );
        tv_desc_device_reboot.setText(builder);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationOnLineEvent(ConnectAddStationOnLineEvent event) {

    }

    /**
     * Butter Knife click routing for the close view, the bottom button and the reboot hint.
     */
    @OnClick({R.id.close_view, R.id.ll_next_tv, R.id.tv_desc_device_reboot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                goToTipPage();
                break;
            case R.id.ll_next_tv:
                // After success, SBS50 stations go on to the alarm-silence screen with the
                // add-station flag, and other types go to AddDeviceActivity. Both finish this
                // screen.
                if (configState == 99) {
                    if (DeviceTypes.isSBS50Station(deviceType)) {
                        Intent intent = new Intent(activity, StationAlarmSlienceActivity.class);
                        intent.putExtra("station_sn", stationSn);
                        intent.putExtra("SBS50_ADD_STATION", "SBS50_ADD_STATION");
                        intent.putExtra("device_type", deviceType);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent add = new Intent(this, AddDeviceActivity.class);
                        add.putExtra("device_type", deviceType);
                        startActivity(add);
                        finish();
                    }
                } else {
                    // Any other state counts as a retry: the user goes back to the tip page and
                    // the failure latch is cleared.
                    goToTipPage();
                    failureShown = false;
                }
                break;
            case R.id.tv_desc_device_reboot:
                startSystemSettingActivity();
                break;
            default:
                break;
        }

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * countdown ticks run on the main thread.
     */
    public final Handler handler = new Handler();
    // Set once the bluetooth search has timed out
    public boolean timedOut = false;

    /**
     * Runs the next tick of the countdown.
     */
    public DelayedActionRunnable countDownTask = new DelayedActionRunnable(this, 16);

    /**
     * Counts down once per second and shows the failure page when time runs out.
     */
    public final void tickCountDown() {
        // Example: from 60, each call shows the value, schedules the next tick after 1000 ms and
        // decrements. The call that sees 0 shows "0" and fails instead of rescheduling, about 60
        // seconds after the start. The count then rests at -1.
        if (mCountDownLoadingTv != null) {
            mCountDownLoadingTv.setText(countDownSeconds + "");
        }
        if (countDownSeconds <= 0) {
            if (!isFinishing()) {
                EventReporter.INSTANCE.eventAppOptException("300402",
                        "\u8bbe\u5907\u6dfb\u52a0\u8d85\u65f6");
                // The configurator is marked finished so it stops reporting. Every step spinner is
                // stopped, and step 3 shows the error icon and text.
                configurator.setConfigFinish(true);
                mTipConnectTv.setTextColor(getResources().getColor(R.color.red_theme));
                clearIv1Animation();
                if (mLoadingIv2 != null && mLoadingIv2.getAnimation() != null) {
                    mLoadingIv2.clearAnimation();
                }
                clearIv3Animation();
                mLoadingIv3.setBackgroundResource(R.drawable.status_connect_error);
                mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure_failed));
                showTopRightIcon();
                // Uses the single-reason page with the same step 3 failure text.
                showAddFailure(1, getString(R.string.step3_bluetooth_configure_failed));
            }
        } else {
            handler.postDelayed(countDownTask, 1000L);
        }
        countDownSeconds--;
    }

    @Override
    public CreateStationPresenter setPresenter() {
        return new app.devicesetup.CreateStationPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_bluetooth_configure;
    }

    /**
     * Back is swallowed, so the user can leave only through the close view or the bottom button.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Result 306 comes from startAppSettingActivity: if fine location is now granted, the
     * configurator rechecks the location service, otherwise the permission dialog returns. Results
     * 305 and 307 are passed straight to the configurator.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinishing()) return;
        if (requestCode == 306) {
            if (PermissionUtils.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                configurator.checkLocationService();
            } else {
                showLocationDialog();
            }
        } else if (requestCode == 305) {
            configurator.checkLocationService();
        } else if (requestCode == 307) {
            configurator.onOpenBluetoothResult();
        }
    }

    /**
     * Shows the failure page with the LED hint for the device type.
     */
    public final void showConnectTimeout() {
        if (DeviceTypes.isSBS50Station(deviceType)) {
            showAddFailure(1, getString(R.string.hint_station_add_failure_led_yellow));
        } else {
            showAddFailure(1, getString(R.string.text_led_blue));
        }
    }

    /**
     * Unregisters from EventBus, stops the animations and dismisses any open dialogs, so none
     * outlives the window. The configurator's task is cancelled after super.onDestroy, and the log
     * is then saved locally.
     */
    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(countDownTask);
        if (mCountDownLoadingContain != null) {
            mCountDownLoadingContain.setVisibility(View.GONE);
        }
        clearIv1Animation();
        if (bluetoothDialog != null) {
            bluetoothDialog.dismiss();
        }
        if (locationDialog != null) {
            locationDialog.dismiss();
        }
        if (locationServiceDialog != null) {
            locationServiceDialog.dismiss();
        }
        if (connectAnimation != null) {
            connectAnimation.stop();
        }
        super.onDestroy();
        if (configurator != null) {
            configurator.cancelTask();
        }
        LogWriter.getInstance().saveLogToLocal();
    }

    /**
     * The null checks let this run from onDestroy and late callbacks even when the view or its
     * animation is already gone.
     */
    public final void clearIv1Animation() {
        if (mLoadingIv1 != null && mLoadingIv1.getAnimation() != null) {
            mLoadingIv1.clearAnimation();
        }
    }

    public final void clearIv3Animation() {
        if (mLoadingIv3 != null && mLoadingIv3.getAnimation() != null) {
            mLoadingIv3.clearAnimation();
        }
    }

    /**
     * Hides the guide and all step views.
     */
    public final void hideStepViews() {
        // Leaves only the result area visible; it is used when the search times out and by
        // showAddFailure.
        tip_guide_contain_rl.setVisibility(View.GONE);
        mTipConnectTv.setVisibility(View.GONE);
        mLoadingContain1.setVisibility(View.GONE);
        mLoadingContain2.setVisibility(View.GONE);
        mLoadingContain3.setVisibility(View.GONE);
        mCountDownLoadingContain.setVisibility(View.GONE);
    }

    /**
     * The top bar is shown while configuring and hidden on result pages, so only the bottom button
     * remains.
     */
    public final void setTopBarVisibility(int visibility) {
        mTopBackIv.setVisibility(visibility);
        mCloseView.setVisibility(visibility);
        mTopTitleTv.setVisibility(visibility);
    }

    /**
     * Stops the step 1 spinner and hides the countdown. It is also called from the request id
     * success callback before the finishing check.
     */
    @Override
    public void onHideLoading() {
        clearIv1Animation();
        if (mCountDownLoadingContain != null) {
            mCountDownLoadingContain.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the tip text back to black after a failure may have made it red, and shows the
     * countdown.
     */
    @Override
    public void onShowLoading() {
        mTipConnectTv.setTextColor(getResources().getColor(R.color.text_black));
        mCountDownLoadingContain.setVisibility(View.VISIBLE);
    }

    /**
     * The registration call failed: the error is reported, logged and shown both in step 3 and on
     * the single-reason failure page. The configurator is marked finished first, so it stops
     * reporting.
     */
    @Override
    public void onCreateStationFailure(String error) {
        try {
            if (isFinishing()) return;
            String tip = "App\u8c03\u7528\u6ce8\u518c\u57fa\u7ad9\u63a5\u53e3\u5931\u8d25  \u9519\u8bef\u4fe1\u606f\uff1a" + error;
            EventReporter.INSTANCE.eventAppOptException("300201", tip);
            LogWriter.getInstance().addLog("Create BaseStation Failed: " + error);
            AppLog.w("\u6dfb\u52a0\u57fa\u7ad9\u5931\u8d25: " + error);
            handler.removeCallbacks(countDownTask);
            configurator.setConfigFinish(true);
            mTipConnectTv.setTextColor(getResources().getColor(R.color.red_theme));
            clearIv3Animation();
            mLoadingIv3.setBackgroundResource(R.drawable.status_connect_error);
            mLoadingTv3.setText(error);
            showTopRightIcon();
            showAddFailure(1, error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retry path. After a configuration failure (configState 88) the SSID and password extras are
     * blanked before all extras go to the tip page for the device type. This screen then finishes.
     */
    public final void goToTipPage() {
        AppLog.i("\u8fde\u63a5\u72b6\u6001  " + configState);
        if (configState == 88) {
            extras.putString("WIFI_SSID", "");
            extras.putString("WIFI_PASSWORD", "");
        }
        Intent intent;
        if (DeviceTypes.isSBS50Station(deviceType)) {
            intent = new Intent(activity, SBS50BluetoothTipActivity.class);
        } else {
            intent = new Intent(activity, SmokeConfigTipActivity.class);
        }
        intent.putExtras(extras);
        startActivity(intent);
        finish();
    }

}
