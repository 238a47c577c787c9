/*
 * Runs the screen that adds a smart device through a station. onInitExtra reads the station and
 * house data from the extras, starts a 30-step countdown and asks the presenter to connect to MQTT
 * and subscribe. Presenter callbacks move the flow along: a device report leads to a server SN
 * check, an add report switches to register mode with a 60-step countdown, and create success or
 * failure ends the flow. isDone makes late callbacks and countdown ticks no-ops once the flow has
 * ended. connectState 99 locks the page until the user moves on to SmartCodeTipActivity.
 */
package com.evvera.iot.module.setting.device.content;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.account.DeviceTypes;
import app.alarm.callback.DispatchRunnable;
import app.device.AddDevicePresenter;
import app.device.AddDevicePresenterContract;
import app.device.AddDeviceViewContract;
import app.device.listener.DelayedActionRunnable;
import app.device.listener.MultiClickListener;
import app.device.listener.SmartDropAuthCallback;
import app.log.AppLog;
import app.net.UserSession;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.SpanUtil;

import com.evvera.iot.ams.bean.DeviceResult;
import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

/**
 * object: SmartDropConnectActivity
 */
@SuppressLint("SetTextI18n")
public class SmartDropConnectActivity extends BaseExitActivity<AddDevicePresenterContract> implements AddDeviceViewContract {

    //连接状态: 空闲
    public static final int STATUS_IDLE = 0;
    @BindView(R.id.close_view)
    public View mCloseView;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.connect_status_iv)
    public ImageView mConnectStatusIv;
    @BindView(R.id.result_tv)
    public TextView mResultTv;
    @BindView(R.id.finish_tv)
    public TextView mFinishTv;
    @BindView(R.id.guide_contain_ll)
    public LinearLayout mGuideContain;
    @BindView(R.id.guide_press_test_tv)
    public TextView mConnectGuideTv;
    @BindView(R.id.motion_alarm_des_tv)
    public TextView mMotionAlarmDesTv;
    @BindView(R.id.failed_reason_device_ll)
    public LinearLayout mReasonDeviceContain;
    @BindView(R.id.failed_reason_server_ll)
    public LinearLayout mReasonOtherContain;
    @BindView(R.id.failed_reason_tv)
    public TextView mFailedReasonTv;
    @BindView(R.id.tip_press_tv)
    public TextView mTipPressTv;
    @BindView(R.id.top_back_iv)
    public ImageView mTopBackIv;

    //设备信息
    public String deviceName;
    public String deviceType;
    public String stationSn;
    public String stationId;
    public String houseRegion;
    public String mqttServer;
    public String deviceSn;
    public String houseId;
    public String roomId;
    public String deviceId;

    //设备连接状态 默认空闲状态, 99 表示添加成功
    public int connectState = STATUS_IDLE;

    public HouseBean houseBean;

    //本次添加流程是否已结束
    public volatile boolean isDone;
    //操作步骤标识 是否处于登记步骤
    public boolean isRegisterMode;

    /**
     * Counts the seconds left in the current phase. It starts at 30 while connecting and is set to
     * 60 when register mode begins. Each updateCountdown call lowers it by one.
     */
    public int countdown = 30;
    public AnimatorSet animatorSet;
    /**
     * A no-arg Handler uses the looper of the thread that builds the activity. Runnables posted
     * through it run on that thread.
     */
    public final Handler handler = new Handler();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_drop_device_connect;
    }

    @Override
    public AddDevicePresenterContract setPresenter() {
        return new AddDevicePresenter(this);
    }

    @Override
    public final void onInitExtra() {
        // Set status bar color
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        // Extra
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            deviceName = bundle.getString("device_name");
            deviceType = bundle.getString("device_type");
            stationSn = bundle.getString("station_sn");
            stationId = bundle.getString("station_id");
            houseRegion = bundle.getString("house_region");
            mqttServer = bundle.getString("mqtt_server");
            houseId = bundle.getString("house_id");
            houseBean = (HouseBean) bundle.getSerializable("house_bean");
            roomId = bundle.getString("room_id");

            AppLog.i("\u5f53\u524d\u6dfb\u52a0\u8bbe\u5907name: " + deviceName + "  type: " + deviceType);

            mTopTitleTv.setText(getString(R.string.title_add_device));
        }

        //首次 初始化 入参等
        countdown = 30;
        // The UI is reset and the countdown starts before the MQTT connection is requested. A
        // quick failure callback therefore lands on a page that is already set up.
        resetAndStart();

        presenter.connectMQTTAndSubscribe(mqttServer, houseRegion, houseId, stationSn);
    }

    /**
     * 回到上一页
     */
    @Override
    public void onBackPressed() {
        // After a successful add, the back key is ignored, so the only way out is the finish
        // button.
        if (connectState != 99) {
            finish();
        }
    }

    /**
     * 重制页面及开启动画
     */
    public final void resetAndStart() {
        // Clearing both flags re-opens the callbacks that the isDone guards were dropping. It also
        // sends the hint text back to connect-mode wording, which matters when retrying.
        isRegisterMode = false;
        isDone = false;

        hideTopRightIcon();
        mNextTv.setVisibility(View.GONE);
        mResultTv.setVisibility(View.GONE);
        mReasonOtherContain.setVisibility(View.GONE);
        mReasonDeviceContain.setVisibility(View.GONE);
        mFinishTv.setVisibility(View.GONE);

        mTopTitleTv.setVisibility(View.VISIBLE);
        mGuideContain.setVisibility(View.VISIBLE);

        mConnectStatusIv.setBackgroundResource(R.drawable.icon_smart_connect_device);
        // This plain text is set first and is then at once replaced by the styled hint from
        // updateCountdown.
        mConnectGuideTv.setText(String.format(getString(R.string.tip_operate_device_connect_smart), countdown + ""));

        onShowLoading();
        // The first tick runs at once. It shows 30 and leaves countdown at 29.
        updateCountdown();
    }

    /**
     * 收到设备上报后 到服务端校验设备SN
     */
    @Override
    public void onReceiveAllowUp(String result, String deviceSn) {
        if (isDone) {
            return;
        }
        // The SN from the report is checked together with the device type passed in when the
        // screen opened.
        presenter.checkDeviceSnServer(deviceSn, deviceType);
    }

    /**
     * 服务端校验SN结果 设备已被添加时提示
     */
    @Override
    public void onCheckDeviceSnSuccess(QueryDeviceSnStatusResult.ReDataBean reDataBean) {
        if (isDone) {
            return;
        }
        // Only a deviceState of "1" ends the flow, showing the failure page and a dialog. Any
        // other state lets the add go on.
        if ("1".equals(reDataBean.getDeviceState())) {
            onCreateDeviceFailure(getString(R.string.tip_device_is_added));
            showTipDialog(getString(R.string.tip_device_is_added));
        }
    }

    @Override
    public void onCheckDeviceSnFailure(String result) {

    }

    @Override
    public void onConnectMQTTSuccess() {
        // The MQTT connection alone does not finish the setup. An auth request follows, and its
        // result goes to SmartDropAuthCallback.
        UserSession.obtainAuth(new SmartDropAuthCallback(this));
    }

    @Override
    public void onConnectMQTTFailure(String result) {
        // The fixed suffix lets this failure be told apart from other connect failure tips.
        showTipDialog(getString(R.string.tip_connect_failed) + " (0006)");
    }

    /**
     * The dialog cannot be closed with the back key. Only its confirm button dismisses it.
     */
    public final void showTipDialog(String tip) {
        new TipNoIconDialog(activity)
                .setTipText(tip)
                .setBackPressed(false)
                .setOnConfirmClickListener(new MultiClickListener(this, 3))
                .show();
    }

    /**
     * 收到设备添加上报 进入登记步骤倒计时
     */
    @Override
    public void onReceiveAddDeviceUp(DeviceResult deviceResult) {
        if (isDone) {
            return;
        }
        // Reports that are null or for a different device type are ignored, so the countdown keeps
        // running.
        if (deviceResult == null || !deviceType.equals(deviceResult.getType())) {
            return;
        }//最后一步了 倒计时
        String mDeviceSN = deviceResult.getDeviceSN();
        try {
            if (isFinishing()) {
                return;
            }
            // From here on the failure page shows server reasons instead of device instructions.
            // The hint uses the register wording with a 60-second budget.
            isRegisterMode = true;
            countdown = 60;
            // The reported SN is handed on one second later rather than at once.
            handler.postDelayed(
                    new DispatchRunnable(this, mDeviceSN, 8),
                    1000L);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 可以重新尝试 再次链接设备
     */
    @Override
    public void onCreateDeviceFailure(String msg) {
        try {
            if (isFinishing()) {
                return;
            }
            // Setting isDone stops the countdown and the report handlers. connectState returns to
            // idle, so next_tv acts as retry and back or close can finish the page.
            isDone = true;
            connectState = STATUS_IDLE;

            showFailureReason(msg);
            onHideLoading();
            showTopRightIcon();
            AppLog.e("\u6dfb\u52a0\u8bbe\u5907\u5931\u8d25: " + msg);
            showTopRightIcon();
            mNextTv.setVisibility(View.VISIBLE);
            mNextTv.setText(getString(R.string.text_retry));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 倒计时
     */
    public final void updateCountdown() {
        if (isFinishing()) {
            return;
        }
        //流程已结束时停止倒计时
        if (isDone) {
            return;
        }

        // The hint shows the value before it is decremented. Starting from 30, the ticks show 30,
        // 29 … 0.
        connectUpdateHint(countdown + "");

        // The failure fires on the tick that shows 0. The next tick is never scheduled, so the
        // flow ends as a timeout.
        if (countdown <= 0) {
            onCreateDeviceFailure("Connect Timeout.");
        } else {
            handler.postDelayed(new DelayedActionRunnable(this, 4),
                    1000L);
        }

        // The decrement comes after the check, so countdown ends at -1 after a timeout. isDone
        // keeps later ticks from acting on it.
        countdown--;
    }

    /**
     * 连接倒计时提示
     *
     * @param timeString 剩余秒数
     */
    public void connectUpdateHint(String timeString) {

        // The seconds number is formatted twice: once inside the full template and once alone
        // through fmt_second. The first place where the standalone text appears in the template is
        // coloured red. Example: with timeString "12", the span covers the formatted seconds text
        // for 12 inside the hint.
        String src = isRegisterMode ? String.format(getString(R.string.tip_operate_register_device_time_out), timeString) :
                String.format(getString(R.string.tip_operate_device_connect_smart), timeString);

        String value = ResourceUtils.formatByStringId(R.string.fmt_second, "" + timeString);

        int index = src.indexOf(value);
        int offset = value.length();
        SpannableStringBuilder style = SpanUtil.getBuilder(src, index, index + offset, R.color.red_ea2819);

        mConnectGuideTv.setText(style);
    }

    /**
     * 显示添加失败原因
     *
     * @param result
     */
    public final void showFailureReason(String result) {
        // The failure text depends on the phase. Register-mode failures show a server-side reason,
        // while connect-phase failures show device instructions.
        mTopTitleTv.setVisibility(View.GONE);

        mConnectStatusIv.setBackgroundResource(R.drawable.icon_tip_error);
        mGuideContain.setVisibility(View.GONE);
        mResultTv.setVisibility(View.VISIBLE);
        mResultTv.setText(getString(R.string.des_device_not_added));

        //重名返回错误是特殊错误 需要提示原因
        if (isRegisterMode) {
            // One specific result string gets its own reason text. Every other result, including
            // timeouts, shows the server-error text.
            if ("10300411".equals(result)) {
                mFailedReasonTv.setText(getString(R.string.des_reason_name_exists));
            } else {
                mFailedReasonTv.setText(getString(R.string.des_reason_server_error));
            }
            mReasonOtherContain.setVisibility(View.VISIBLE);
        } else {
            // Remote controls are told to press a button, and other device types are told to press
            // test.
            if (DeviceTypes.isRemoteControl(deviceType)) {
                mTipPressTv.setText(getString(R.string.des_reason_press_remote));
            } else {
                mTipPressTv.setText(getString(R.string.des_reason_press_test));
            }
            mReasonDeviceContain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * create success 成功后layout变化 关闭 添加 ‘完成’按钮
     *
     * @param result
     */
    @Override
    public void onCreateDeviceSuccess(CreateStationResult result) {
        try {
            result.getReData().isSetSecretCode();
            // deviceId is kept for the bean built in gotoSmartCodeTip. connectState 99 disables
            // close and back from here on.
            deviceId = result.getReData().getDeviceId();
            isDone = true;
            connectState = 99;

            onHideLoading();
            playSuccessAnimation();
            mConnectStatusIv.setBackgroundResource(R.drawable.icon_create_success);
            if (DeviceTypes.isMotionSensor(deviceType)) {
                mMotionAlarmDesTv.setVisibility(View.VISIBLE);
            } else {
                mMotionAlarmDesTv.setVisibility(View.GONE);
            }
            mConnectStatusIv.setBackgroundResource(R.drawable.icon_create_success);
            mResultTv.setVisibility(View.VISIBLE);

            mResultTv.setText(getString(R.string.des_device_added));

            mTopBackIv.setVisibility(View.GONE);
            mTopTitleTv.setVisibility(View.GONE);
            // Close, back and retry are all hidden, so finish_tv is the only way onward after
            // success.
            mCloseView.setVisibility(View.GONE);
            mGuideContain.setVisibility(View.GONE);
            mNextTv.setVisibility(View.GONE);
            mFinishTv.setVisibility(View.VISIBLE);

            hideTopRightIcon();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHideLoading() {
    }

    @Override
    public void onShowLoading() {

    }

    /**
     * 播放成功动画
     */
    public final void playSuccessAnimation() {
        animatorSet = new AnimatorSet();
        // The status icon grows from nothing to full size on both axes together, over 500 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mConnectStatusIv, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mConnectStatusIv, "scaleY", 0f, 1f);
        animatorSet.setDuration(500);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.finish_tv})
    public void onViewClicked(View view) {
        // A click goes on only when isFastClick returns true.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:
                //添加成功后不允许关闭
                if (connectState != 99) {
                    finish();
                }
                break;
            case R.id.finish_tv:
                gotoSmartCodeTip();
                break;
            case R.id.next_tv:
                // After success, next_tv leads onward. Otherwise it retries from scratch with a
                // fresh 30-second countdown and a new MQTT connect.
                if (connectState == 99) {
                    gotoSmartCodeTip();
                } else {
                    handler.removeCallbacksAndMessages(null);
                    countdown = 30;
                    resetAndStart();
                    presenter.connectMQTTAndSubscribe(mqttServer, houseRegion, houseId, stationSn);
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Puts the device fields gathered in this flow into a new DeviceBean. It passes that bean to
     * SmartCodeTipActivity along with the house bean, then closes this page.
     */
    public final void gotoSmartCodeTip() {
        DeviceBean bean = new DeviceBean();
        bean.setDeviceType(deviceType);
        bean.setDeviceSn(deviceSn);
        bean.setStationSn(stationSn);
        bean.setDeviceType(deviceType);
        bean.setDeviceId(deviceId);

        Intent intent = new Intent(activity, SmartCodeTipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("house_bean", houseBean);
        bundle.putSerializable("device_bean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

}
