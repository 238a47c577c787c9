/*
 * Runs one attempt to add a sub-device under a base station, then shows the result. onInitExtra
 * reads the device and room details, asks the presenter to create the device, and starts a
 * 60-second countdown. The presenter's success or failure callback, an EventBus request-id event,
 * or the countdown running out ends the attempt. Each of these sets isConnectDone so further ticks
 * stop, and addStatus so the next button knows whether to go on, retry or handle an existing
 * device. startConnect resets the flags and the layout for each new try, and showFailureResult or
 * the success path lays out the result screen.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.event.SBS50DeviceRequestSendEvent;
import com.evvera.iot.bean.request.AddDeviceInfo;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.devicesetup.AddDevicePresenter;
import app.devicesetup.DeviceGuide;
import app.device.AddDeviceView;
import app.device.DeviceInfoContract;
import app.device.listener.DelayedActionRunnable;
import app.log.AppLog;
import app.rtc.signal.MessageUtils;
import app.util.CheckUtils;
import app.util.EventReporter;
import app.util.ResourceUtils;
import app.util.SpanUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50DeviceConnectActivity2 extends BaseExitActivity<DeviceInfoContract>
        implements AddDeviceView {

    public static final int DEFAULT_INT = 0;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.top_back_iv)
    public ImageView mTopBackIv;
    @BindView(R.id.close_view)
    public View mCloseView;
    @BindView(R.id.install_des_tv)
    public TextView mInstallDesTv;
    @BindView(R.id.guide_press_test_tv)
    public TextView mConnectGuideTv;
    @BindView(R.id.failed_reason_tv)
    public TextView mFailedReasonTv;
    @BindView(R.id.result_tv)
    public TextView mResultTv;
    @BindView(R.id.tip_press_tv)
    public TextView mTipPressTv;
    @BindView(R.id.connect_status_iv)
    public ImageView mConnectStatusIv;
    @BindView(R.id.result_status_iv)
    public ImageView mResultStatusIv;
    @BindView(R.id.guide_contain_ll)
    public LinearLayout mGuideContain;
    @BindView(R.id.failed_reason_server_ll)
    public LinearLayout mReasonOtherContain;
    @BindView(R.id.failed_reason_device_ll)
    public LinearLayout mReasonDeviceContain;
    // Filled from the intent extras in onInitExtra; deviceSn and deviceType can later be replaced
    // by the create-device result.
    public String deviceName, deviceSn, deviceType, stationSn, stationId, houseId, roomId, roomName, roomKeyName, groupName;
    // 99 marks a successful add and 0 a failure; it starts at 0, so before any result the next
    // button takes the retry branch.
    public int addStatus;
    // Rebuilt from deviceType on every startConnect and when a listener-type success changes the
    // type; supplies the guide icon, the install text, the next text and the following screen.
    public DeviceGuide guideProvider;
    public AnimatorSet resultAnimator;
    // Set by showFailureResult when the failure means the device or its name already exists; it
    // turns the next button into a finish action.
    public boolean isDeviceExist;
    // Picks the failure explanation: true shows the server-side reason panel, false shows the
    // on-device press hint.
    public boolean isRequestSent;
    // Seconds left in the current attempt; reset to 60 before each startConnect.
    public int countdownSeconds = 60;
    public final Handler handler = new Handler();
    // Once true, tickCountdown stops scheduling ticks; every result path sets it and startConnect
    // clears it.
    public volatile boolean isConnectDone;

    /**
     * Update the connect hint string with the given seconds remaining
     *
     * @param seconds remaining time in seconds
     */
    @SuppressLint("StringFormatInvalid")
    public void connectUpdateHint(String seconds) {
        // Formats the timeout hint with the seconds, and passes it to SpanUtil.setSpanColor
        // together with the formatted seconds text and a red colour.
        SpannableString hint = SpanUtil.setSpanColor(
                String.format(getString(R.string.tip_operate_register_device_time_out), seconds),
                ResourceUtils.formatByStringId(R.string.fmt_second, seconds),
                ContextCompat.getColor(this, R.color.red_ea2819)
        );
        // The bound views become null after the binding is unbound, so a late tick must not touch
        // the text view.
        if (mConnectGuideTv != null) {
            mConnectGuideTv.setText(hint);
        }
    }

    public final void onCloseClick() {
        // After a successful add, close and back do nothing; the user must leave through the next
        // button.
        boolean finished = addStatus == 99;
        if (!finished) {
            finish();
            MessageUtils.postAddEvent(EventBus.getDefault());
        }
    }

    /**
     * The device is already on the account, so "finish" ends the flow the way close does: the
     * screen closes and the add event is posted.
     */
    public final void handleDeviceExist() {
        finish();
        MessageUtils.postAddEvent(EventBus.getDefault());
    }

    @Override
    public void onCreateDeviceFailure(String msg) {
        try {
            if (isFinishing()) {
                return;
            }
            AppLog.e("添加设备失败: " + msg);
            // Stops the countdown so it cannot report a second failure after this one.
            isConnectDone = true;
            addStatus = 0; // 失败
            showFailureResult(msg);
            onHideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateDeviceSuccess(CreateStationResult result) {
        try {
            // A null result or null data keeps the serial and type the activity already holds.
            if (result != null && result.getReData() != null) {
                deviceSn = result.getReData().getDeviceSn();
                // Only for the listener type is the type from the server adopted, so guide lookups
                // and the next screen use it.
                if (DeviceTypes.isSbs50Listener(deviceType)) {
                    deviceType = result.getReData().getDeviceType();
                    guideProvider = DeviceGuide.create(deviceType);
                }
            }
            EventReporter.INSTANCE.eventDeviceAddExceptionStatus(stationSn, deviceType,
                    "success", "Device Add Success");
            // Counts the success as delivered, so a later failure screen would show the
            // server-side reason.
            isRequestSent = true;
            isConnectDone = true;
            addStatus = 99; // 成功
            onHideLoading();
            setContentVisible(false);
            showSuccessAnimation();
            // Back and close are hidden because onCloseClick ignores them once addStatus is 99.
            mTopBackIv.setVisibility(View.GONE);
            mCloseView.setVisibility(View.GONE);
            hideTopRightIcon();

            // The install hint and the next-button text come from the guide chosen for the current
            // device type.
            String install = guideProvider.getInstallText();
            mInstallDesTv.setText(install);
            if (CheckUtils.isEmpty(install)) {
                mInstallDesTv.setVisibility(View.GONE);
            } else {
                mInstallDesTv.setVisibility(View.VISIBLE);
            }
            mNextTv.setText(guideProvider.getNextText());
            mNextTv.setVisibility(View.VISIBLE);
            // Notifies other subscribers that a device was added.
            EventBus.getDefault().post(new AddDeviceEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetDeviceInfoSuccess(DeviceShadowBean result) {

    }

    @Override
    public void onGetDeviceInfoFailure(String msg) {

    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (resultAnimator != null) {
            resultAnimator.cancel();
        }
        // Balances the register call in onInitExtra.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationRequestIdSendEvent(SBS50DeviceRequestSendEvent sendEvent) {
        AppLog.i("子设备 收到SBS50基站RequestId: " + sendEvent.getRequestId());
        // Marking the request as sent before reporting failure makes showFailureResult match the
        // device-exists text and switch the button to finish.
        isRequestSent = true;
        onCreateDeviceFailure(ResourceUtils.getStringById(R.string.tip_device_exist));
    }


    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        // Clicks that CheckUtils.isFastClick rejects are dropped, on top of the debouncing in the
        // binding class.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.next_tv:
                // On success the station serial, the device serial (possibly updated by the
                // result) and the type are passed to the guide's next screen.
                if (addStatus == 99) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("stationSn", stationSn);//传递到下一页
                    params.put("deviceSn", deviceSn);
                    params.put("device_type", deviceType);
                    guideProvider.onStartNextActivity(this, params);
                } else {
                    // If the device already exists, handleDeviceExist runs instead of a new create
                    // request.
                    if (isDeviceExist) {
                        handleDeviceExist();
                    } else {
                        // A retry sends a fresh create request and then resets the screen and the
                        // countdown; a retry from the button and the first attempt follow the same
                        // steps.
                        countdownSeconds = 60;
                        handler.removeCallbacksAndMessages(null);
                        addSubDevice();
                        startConnect();
                    }
                }
                break;
            case R.id.close_view:
                onCloseClick();
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_device_connect_2;
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        EventBus.getDefault().register(this);
        // Without extras no create request is sent, but the countdown below still runs and ends in
        // a timeout failure.
        if (getIntent() != null && getIntent().getExtras() != null) {
            BaseBundle bundle = getIntent().getExtras();
            deviceName = bundle.getString("device_name");
            deviceSn = bundle.getString("device_sn");
            deviceType = bundle.getString("device_type");
            stationSn = bundle.getString("station_sn");//基站sn
            stationId = bundle.getString("station_id");
            houseId = bundle.getString("house_id");
            roomId = bundle.getString("room_id");
            roomName = bundle.getString("room_name");
            roomKeyName = bundle.getString("room_key_name");
            groupName = bundle.getString("group_name");
            AppLog.i("当前添加设备name: " + deviceName + "  type: " + deviceType);
            mTopTitleTv.setText(getString(R.string.title_add_device));
            addSubDevice();
        }
        countdownSeconds = 60;
        startConnect();
    }

    public final void addSubDevice() {
        AppLog.d("添加子设备..");
        // Clears any serial kept from an earlier attempt or from the extras, so the create request
        // does not carry it.
        deviceSn = "";// 创建动作
        if (presenter != null) {
            // For the driveway alarm type the room name is cleared before the request is built,
            // and it stays cleared in this field.
            if (DeviceTypes.isSbs50DrivewayAlarm(deviceType)) {
                roomName = "";// 车道报警器不上传房间, 传空给后台
            }
            // With no presenter nothing is sent, and the attempt can only end through the timeout.
            AddDeviceInfo info = new AddDeviceInfo(houseId, roomId, stationId, deviceSn, deviceType, deviceName, roomName, stationSn);
            info.setGroupName(groupName);
            info.setRoomKeyName(roomKeyName);
            presenter.createDevice(info);
        }
    }

    public final void startConnect() {
        // Clears every result flag from the previous attempt, so a retry starts from a neutral
        // state.
        isDeviceExist = false;
        isRequestSent = false;
        isConnectDone = false;

        hideTopRightIcon();
        mResultStatusIv.setVisibility(View.GONE);
        mInstallDesTv.setVisibility(View.GONE);
        mNextTv.setVisibility(View.GONE);
        mResultTv.setVisibility(View.GONE);

        mReasonOtherContain.setVisibility(View.GONE);
        mReasonDeviceContain.setVisibility(View.GONE);

        setContentVisible(true);

        // The guide is chosen from the current deviceType, which a listener-type success may have
        // changed.
        guideProvider = DeviceGuide.create(deviceType);
        mConnectStatusIv.setImageResource(guideProvider.getGuideIconRes(stationSn));
        onShowLoading();
        tickCountdown();
    }

    public final void showFailureResult(String msg) {
        setContentVisible(false);
        mResultStatusIv.setVisibility(View.VISIBLE);
        mResultStatusIv.setImageResource(R.drawable.icon_tip_error_connect);
        mResultTv.setVisibility(View.VISIBLE);
        mResultTv.setText(getString(R.string.des_device_not_added));
        showTopRightIcon();
        mNextTv.setVisibility(View.VISIBLE);
        mNextTv.setText(getString(R.string.text_retry));

        // isRequestSent is true only after a success or after the request-id event; a plain
        // timeout keeps it false and takes the device-hint branch.
        if (isRequestSent) { // 设备已发送给基站, 但是连接失败
            // When msg equals this code, the name-exists reason is shown and the device is treated
            // as existing.
            if ("10300411".equals(msg)) {// 子设备名字重试
                mFailedReasonTv.setText(getString(R.string.des_reason_name_exists));
                isDeviceExist = true;
            } else {
                mFailedReasonTv.setText(getString(R.string.des_reason_server_error));
            }
            // Checked after the code check, so the device-exists text overrides the reason set
            // just above when msg matches it.
            if (activity.getString(R.string.tip_device_exist).equals(msg)) { // 自定义设备已存在
                mFailedReasonTv.setText(getString(R.string.tip_device_exist));
                isDeviceExist = true;
            }
            // Either match changes the retry button to finish, and onViewClicked then calls
            // handleDeviceExist.
            if (isDeviceExist) {
                mNextTv.setText(getString(R.string.text_finish));
            }
            mReasonOtherContain.setVisibility(View.VISIBLE);
        } else {
            // Shown when the request never reached the sent state, for example after a timeout
            // with no request-id event.
            mTipPressTv.setText(getString(R.string.des_reason_double_click));
            mReasonDeviceContain.setVisibility(View.VISIBLE);
        }
    }

    public final void setContentVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mTopTitleTv.setVisibility(visibility);
        mConnectStatusIv.setVisibility(visibility);
        mGuideContain.setVisibility(visibility);
    }

    public final void showSuccessAnimation() {
        // Kept in a field so onDestroy can cancel it; both axes scale the result icon from 0 to 1
        // together over 500 ms.
        resultAnimator = new AnimatorSet();
        ObjectAnimator av1 = ObjectAnimator.ofFloat(mResultStatusIv, "scaleX",
                new float[]{0.0f, 1.0f});
        ObjectAnimator av2 = ObjectAnimator.ofFloat(mResultStatusIv, "scaleY",
                new float[]{0.0f, 1.0f});
        resultAnimator.setDuration(500);
        resultAnimator.play(av1).with(av2);
        resultAnimator.start();

        // Made visible right after start; its scale begins at 0, so the icon grows into view.
        mResultStatusIv.setVisibility(View.VISIBLE);
        mResultStatusIv.setImageResource(R.drawable.icon_create_success);
        mResultTv.setVisibility(View.VISIBLE);
        mResultTv.setText(getString(R.string.des_device_added));
    }

    /**
     * A methods to handle the countdown timer for the connection process
     * Logic Description:
     * 1. Updates the connection hint text with the remaining seconds.
     * 2. Stops the connection process and handles failure if the time runs out.
     * 3. Continues the countdown if the connection is not yet completed.
     * This should be called to initiate or resume the countdown process.
     */
    public final void tickCountdown() {
        // No hint updates or new ticks once the activity is closing.
        if (isFinishing()) {
            return;
        }
        // Any result (success, failure or the request-id event) ends the countdown here.
        if (isConnectDone) { // 创建子设备结果命令
            return;
        }
        // With countdownSeconds at 60, the first tick shows 60 and schedules the next tick; the
        // hint counts down to 0 over 61 ticks, and the tick that shows 0 reports the timeout.
        connectUpdateHint("" + countdownSeconds);
        if (countdownSeconds <= 0) {
            onCreateDeviceFailure("Connect Timeout.");
        } else {
            // Posts on the shared main-thread handler with a one-second delay; this method is the
            // only place that schedules a later tick.
            handler.postDelayed(new DelayedActionRunnable(this, 18), 1000);
        }
        // The decrement also runs after the timeout, leaving the count at -1; the next attempt
        // sets it back to 60.
        countdownSeconds--;
    }

    @Override
    public DeviceInfoContract setPresenter() {
        // The presenter receives this activity as its view and reports back through
        // onCreateDeviceSuccess and onCreateDeviceFailure.
        return new AddDevicePresenter(this);
    }
}
