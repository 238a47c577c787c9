/*
 * Runs the add-device connection screen for a sub-device joining a station. It reads device and
 * house details from the launching intent, shows a pairing guide and a 30-second countdown for the
 * device type, and connects to MQTT to subscribe to the station's add-device update topic. The
 * presenter reports the outcome through onCreateDeviceSuccess or onCreateDeviceFailure, and the
 * countdown fails the attempt itself when it reaches zero. connectFinished is the shared flag that
 * stops the countdown once either result arrives. createState records whether the device was
 * added, which decides what back, close and the Next button do; a retry reruns the same reset,
 * countdown and connect sequence.
 */
package com.evvera.iot.module.setting.device.content;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.account.DeviceTypes;
import app.net.UserSession;
import app.device.AddDeviceView;
import app.device.CreateDevicePresenter;
import app.device.DeviceInfoContract;
import app.device.listener.DeviceConnectAuthCallback;
import app.device.listener.DeviceConnectAuthRunnable;
import app.log.AppLog;
import app.mqtt.MqttManager;
import app.mvp.ResultCallback;
import app.iot.topic.MqttConnectParams;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.device.mqtt.TopicBuilder;
import app.bluetooth.ui.DeviceResultCallback;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.SpanUtil;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.module.main.content.MainActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the AddDeviceView for CreateDevicePresenter; the suppressions cover the string
 * concatenation inside setText calls and the switch on resource ids in onViewClicked.
 */
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class DeviceConnectActivity2 extends BaseExitActivity<DeviceInfoContract> implements AddDeviceView {

    @BindView(R.id.close_view)
    public View mCloseView;
    @BindView(R.id.guide_press_test_tv)
    public TextView mConnectGuideTv;
    @BindView(R.id.connect_status_iv)
    public ImageView mConnectStatusIv;
    @BindView(R.id.failed_reason_tv)
    public TextView mFailedReasonTv;
    @BindView(R.id.finish_tv)
    public TextView mFinishTv;
    @BindView(R.id.guide_contain_ll)
    public LinearLayout mGuideContain;
    @BindView(R.id.motion_alarm_des_tv)
    public TextView mMotionAlarmDesTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.failed_reason_device_ll)
    public LinearLayout mReasonDeviceContain;
    @BindView(R.id.failed_reason_server_ll)
    public LinearLayout mReasonOtherContain;
    @BindView(R.id.result_tv)
    public TextView mResultTv;
    @BindView(R.id.tip_press_tv)
    public TextView mTipPressTv;
    @BindView(R.id.top_back_iv)
    public ImageView mTopBackIv;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    // Kept in a field so onDestroy can cancel the success animation if the screen closes while it
    // runs.
    public AnimatorSet scaleAnimator;

    // Value of createState while the device is not added; 99 marks success.
    public static final int NO_STATE = 0;

    // Set by both result paths so that later countdown steps return early; only resetUi clears it,
    // at the start of each attempt.
    public volatile boolean connectFinished;
    // Written in the MQTT connect callback and read on later attempts, so a retry skips
    // reconnecting and goes straight to obtaining auth.
    public volatile boolean mqttConnected;
    public String deviceType, deviceSn, deviceSnAlt, deviceName;
    public String stationId, stationSn, houseRegion, mqttServer, houseId, roomId;
    // Makes connectUpdateHint and showFailure use the server-side texts instead of the device-side
    // ones; resetUi clears it for every attempt.
    public boolean serverFailed;
    // Seconds left in the current attempt; it must be reset before resetUi, because both the guide
    // text and the countdown read it.
    public int countdownSeconds = 30;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_connect_2;
    }

    @Override
    public DeviceInfoContract setPresenter() {
        return new CreateDevicePresenter(this);
    }

    // The no-argument constructor ties it to the looper of the thread that builds the activity;
    // countdown steps and post-connect work are queued here.
    public final Handler handler = new Handler();

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Without extras every field stays null and the title is not set, but the reset and
        // connect below still run.
        if (getIntent() != null && getIntent().getExtras() != null) {
            final BaseBundle b = getIntent().getExtras();
            deviceName = b.getString("device_name");
            deviceSn = b.getString("device_sn");
            // deviceSnAlt reads the same key as deviceSn, so both hold the same serial.
            deviceSnAlt = b.getString("device_sn");
            deviceType = b.getString("device_type");
            stationSn = b.getString("station_sn");
            stationId = b.getString("station_id");

            houseRegion = b.getString("house_region");
            mqttServer = b.getString("mqtt_server");
            houseId = b.getString("house_id");

            roomId = b.getString("room_id");
            AppLog.i("当前添加设备name: " + deviceName + "  type: " + deviceType);
            mTopTitleTv.setText(getString(R.string.title_add_device));
        }
        // The countdown is reset before resetUi starts ticking, and the connecting UI is in place
        // before connectMqtt, so results can update it.
        countdownSeconds = 30;
        resetUi();
        connectMqtt();
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {
    }

    // Rebuilds the guide text for the current second and colours the seconds phrase red. Only the
    // server-failure text embeds the passed time; the device texts embed countdownSeconds, which
    // equals time when tickCountdown is the caller. Device types that match no branch leave fmt
    // empty, so the text set by resetUi stays.
    public void connectUpdateHint(String time) {
        String fmt = "";
        if (serverFailed) {
            fmt = String.format(getString(R.string.tip_operate_register_device_time_out), time);
        } else if (DeviceTypes.isMotionSensor(deviceType) || DeviceTypes.isEntrySensor(deviceType)) {
            fmt = String.format(getString(R.string.tip_operate_device_connect_motion), countdownSeconds + "");
        } else if (DeviceTypes.isRemoteControl(deviceType)) {
            fmt = String.format(getString(R.string.tip_operate_device_connect_remote), countdownSeconds + "");
        } else if (DeviceTypes.isSmokeRF(deviceType)) {
            fmt = String.format(getString(R.string.tip_operate_device_connect_rfsmoke), countdownSeconds + "");
        } else if (DeviceTypes.isKeypad(deviceType)) {
            // On each tick keypads get the motion hint, while resetUi starts them with the RF
            // smoke text.
            fmt = String.format(getString(R.string.tip_operate_device_connect_motion), countdownSeconds + "");
        }
        if(fmt.equals("")) return;
        // The red span covers the last place in fmt where the formatted seconds phrase occurs.
        String des = ResourceUtils.formatByStringId(R.string.fmt_second, time);
        SpannableStringBuilder spannableStringBuilder =
                SpanUtil.getBuilder(fmt, fmt.lastIndexOf(des), fmt.lastIndexOf(des) + des.length(), R.color.red_ea2819);
        if (mConnectGuideTv != null) {
            mConnectGuideTv.setText(spannableStringBuilder);
        }
    }

    @Override
    public void onBackPressed() {
        // Once the device is added, back is ignored entirely because super is not called, so the
        // finish button is the only way out.
        final boolean created = createState == 99;
        if (!created) finish();
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean shadowBean) {
    }

    @Override
    public void onGetDeviceInfoFailure(String error) {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
    }

    @Override
    public void onCreateDeviceSuccess(CreateStationResult result) {
        // Marks the attempt finished first so the next countdown step stops. It then shows the
        // success layout: the animated success icon, the result text and only the finish button.
        // The motion alarm description appears only for motion sensors. Exceptions are printed and
        // swallowed.
        try {
            connectFinished = true;
            createState = 99;
            onHideLoading();
            playSuccessAnimation();
            mConnectStatusIv.setBackgroundResource(R.drawable.icon_create_success);
            if (DeviceTypes.isMotionSensor(deviceType)) {
                mMotionAlarmDesTv.setVisibility(View.VISIBLE);
            } else {
                mMotionAlarmDesTv.setVisibility(View.GONE);
            }
            mResultTv.setVisibility(View.VISIBLE);
            mResultTv.setText(getString(R.string.des_device_added));
            mTopBackIv.setVisibility(View.GONE);
            mTopTitleTv.setVisibility(View.GONE);
            mCloseView.setVisibility(View.GONE);
            mGuideContain.setVisibility(View.GONE);
            mReasonOtherContain.setVisibility(View.GONE);
            mReasonDeviceContain.setVisibility(View.GONE);
            mNextTv.setVisibility(View.GONE);
            mFinishTv.setVisibility(View.VISIBLE);
            super.onHideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 99 表示设备已添加
    public int createState;

    @Override
    public void onCreateDeviceFailure(String error) {
        try {
            // Does nothing once the activity is finishing, so a late result or timeout after
            // closing does not touch the views.
            if (isFinishing()) return;
            AppLog.e("添加设备失败: " + error);
            connectFinished = true;
            createState = NO_STATE;
            // Also reached from tickCountdown with "Connect Timeout."; in every case the Next
            // button is then relabelled as retry.
            showFailure(error);
            onHideLoading();
            super.onHideLoading();
            mNextTv.setVisibility(View.VISIBLE);
            mNextTv.setText(getString(R.string.text_retry));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @OnClick({R.id.close_view, R.id.finish_tv, R.id.next_tv})
    public void onViewClicked(View view) {
        // Clicks that CheckUtils.isFastClick does not accept are dropped, on top of the debouncing
        // in the view binding.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        // Next moves on only after success; otherwise it is the retry shown by
        // onCreateDeviceFailure, which sets the countdown back to 30 before resetUi reads it and
        // then reconnects. Close is ignored after success.
        final boolean created = createState == 99;
        switch (view.getId()) {
            case R.id.next_tv:
                if (created) {
                    navigateNext();
                } else { // 重试
                    handler.removeCallbacksAndMessages(null);
                    countdownSeconds = 30;
                    resetUi();
                    connectMqtt();
                }
                break;
            case R.id.finish_tv:
                navigateNext();
                break;
            case R.id.close_view:
                if (!created) finish();
                break;
            default:
                break;
        }
    }

    public final void connectMqtt() {
        // With an existing connection only auth is requested. Otherwise the connect callback
        // subscribes, registers the push listener, sets mqttConnected and posts a
        // DeviceConnectAuthRunnable to the handler.
        if (mqttConnected) {//已连接
            UserSession.obtainAuth(new DeviceConnectAuthCallback(this));
        } else {
            final MqttConnectParams params = new MqttConnectParams(houseRegion, mqttServer);
            AppLog.d(String.format("测试MQTT (%s)添加子设备连接MQTT", params.getMQTTRegion()));
            MqttManager.getInstance().connectMQTT(params, new ResultCallback<Object>() {
                // A failed connection leaves the screen unchanged; the attempt then ends through
                // the countdown or a later result.
                @Override
                public void onFailure(String error) {
                }

                @Override
                public void onSuccess(Object result) {
                    //连接成功
                    subscribeTopic(new MqttSubscribeParams(TopicBuilder.getAddDeviceUpdateTopic(stationSn), houseRegion, houseId), null);
                    final MqttPushListenerParams params1 = new MqttPushListenerParams(DeviceConnectActivity2.this);
                    params1.setMQTTRegion(houseRegion);
                    params1.setHouseId(houseId);
                    addMQTTListener(params1, new DeviceResultCallback(DeviceConnectActivity2.this, 1));
                    // Set only after the subscription and the listener are in place, so a retry
                    // that skips connecting still has both.
                    mqttConnected = true;
                    handler.post(new DeviceConnectAuthRunnable(DeviceConnectActivity2.this, 1));
                }
            });
        }
    }

    // Every branch finishes this screen. Remote controls go to RemoteGuideActivity flagged with
    // from_add, and RF smoke detectors go to AddDeviceActivity carrying their type. All other
    // types go to MainActivity, with an AddDeviceEvent posted through EventBus.getDefault().
    public final void navigateNext() {
        if (DeviceTypes.isRemoteControl(deviceType)) {
            final Intent intent = new Intent(activity, RemoteGuideActivity.class);
            intent.putExtra("from_add", true);
            startActivity(intent);
            finish();
        } else if (DeviceTypes.isSmokeRF(deviceType)) {
            final Intent intent = new Intent(this, AddDeviceActivity.class);
            intent.putExtra("device_type", deviceType);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(activity, MainActivity.class));
            EventBus.getDefault().post(new AddDeviceEvent());
            finish();
        }
    }

    // Puts the screen back into the connecting state: it clears both flags, hides the result,
    // reason, next and finish views, and shows the guide with an icon and text for the device
    // type. It then starts the countdown. Unmatched types get the entry sensor picture with the
    // motion text. createState is not touched here.
    public final void resetUi() {// ui初始化
        serverFailed = false;
        connectFinished = false;
        super.onHideLoading();
        mNextTv.setVisibility(View.GONE);
        mResultTv.setVisibility(View.GONE);
        mReasonOtherContain.setVisibility(View.GONE);
        mReasonDeviceContain.setVisibility(View.GONE);
        mFinishTv.setVisibility(View.GONE);
        mTopTitleTv.setVisibility(View.VISIBLE);
        mGuideContain.setVisibility(View.VISIBLE);
        if (DeviceTypes.isMotionSensor(deviceType)) {
            mConnectStatusIv.setBackgroundResource(R.drawable.src_motion_connect);
            mConnectGuideTv.setText(String.format(getString(R.string.tip_operate_device_connect_motion), countdownSeconds + ""));
        } else if (DeviceTypes.isRemoteControl(deviceType)) {
            mConnectStatusIv.setBackgroundResource(R.drawable.src_remote_connect2);
            mConnectGuideTv.setText(String.format(getString(R.string.tip_operate_device_connect_remote), countdownSeconds + ""));
        } else if (DeviceTypes.isSmokeRF(deviceType)) {
            mConnectStatusIv.setBackgroundResource(R.drawable.src_smoke_rf_connect);
            mConnectGuideTv.setText(String.format(getString(R.string.tip_operate_device_connect_rfsmoke), countdownSeconds + ""));
        }else if(DeviceTypes.isKeypad(deviceType)){
            mConnectStatusIv.setBackgroundResource(R.drawable.src_keypad_connect2);
            mConnectGuideTv.setText(String.format(getString(R.string.tip_operate_device_connect_rfsmoke), countdownSeconds + ""));
        }  else {
            mConnectStatusIv.setBackgroundResource(R.drawable.src_entry_connect);
            mConnectGuideTv.setText(String.format(getString(R.string.tip_operate_device_connect_motion), countdownSeconds + ""));
        }
        onShowLoading();
        tickCountdown();
    }

    // Switches to the failure layout and fills one of two reason panels: the server panel when
    // serverFailed is set, otherwise the device panel with either the remote text or the
    // test-button text.
    public final void showFailure(String message) {
        mTopTitleTv.setVisibility(View.GONE);
        mConnectStatusIv.setBackgroundResource(R.drawable.icon_tip_error_connect);
        mGuideContain.setVisibility(View.GONE);
        mResultTv.setVisibility(View.VISIBLE);
        mResultTv.setText(getString(R.string.des_device_not_added));
        if (serverFailed) {
            // Only a message equal to this code string gets the name-exists reason; any other
            // message, null included, gets the generic server error.
            if ("10300411".equals(message)) {
                mFailedReasonTv.setText(getString(R.string.des_reason_name_exists));
            } else {
                mFailedReasonTv.setText(getString(R.string.des_reason_server_error));
            }
            mReasonOtherContain.setVisibility(View.VISIBLE);
        } else {
            if (DeviceTypes.isRemoteControl(deviceType)) {
                mTipPressTv.setText(getString(R.string.des_reason_press_remote));
            } else {
                mTipPressTv.setText(getString(R.string.des_reason_press_test));
            }
            mReasonDeviceContain.setVisibility(View.VISIBLE);
        }
    }

    // Grows the status icon from zero to full size on both axes together over 500 ms; each call
    // replaces the stored AnimatorSet with a new one.
    public final void playSuccessAnimation() {
        scaleAnimator = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mConnectStatusIv, "scaleX", 0f, 1);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mConnectStatusIv, "scaleY", 0f, 1);
        scaleAnimator.setDuration(500);
        scaleAnimator.play(animator1).with(animator2);
        scaleAnimator.start();
    }

    // One countdown step. It returns if the screen is finishing or a result has arrived; otherwise
    // it refreshes the hint and then either fails the attempt at zero or schedules a runnable one
    // second later. The decrement comes after the check, so successive steps starting at 30 show
    // 30 down to 0. The step that shows 0 reports the timeout and leaves countdownSeconds at -1.
    public final void tickCountdown() {
        if (isFinishing()) return;
        if (connectFinished) return;
        connectUpdateHint("" + countdownSeconds);
        if (countdownSeconds <= 0) {
            onCreateDeviceFailure("Connect Timeout.");
        } else {
            handler.postDelayed(new DeviceConnectAuthRunnable(DeviceConnectActivity2.this, 0), 1000);
        }
        countdownSeconds--;
    }
}
