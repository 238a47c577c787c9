/*
 * Shows an alarm as a bottom-anchored window that the back key and outside touches can't dismiss.
 * startAlarm passes an AlarmParams extra, init reads it, counts the alarm in AlarmRegistry and
 * picks the display names, and onResume either redraws the text or hands this activity to an
 * AlarmInitTask on the thread pool. With an entry delay, a one-second handler tick counts down and
 * then switches to the alarm text with a pulsing icon. The page closes through
 * onCancelAlarmSuccess, which undoes the registry counts; it is reached from a successful
 * presenter cancel, a matching CancelAlarmEvent or the close button.
 */
package com.evvera.iot.module.main.content;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.alarm.AlarmRegistry;
import app.alarm.callback.AlarmInitTask;
import app.alarm3.AccountDataStore;
import app.log.AppLog;
import app.security2.AlarmContract;
import app.security2.CancelAlarmPresenter;
import app.security2.CancelAlarmView;

import app.util.CheckUtils;
import app.util.MessageListener;
import app.util.ResourceUtils;
import app.util.SoftHandler;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报警页面
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class AlarmActivity extends BaseActivity<AlarmContract> implements CancelAlarmView, MessageListener {
    /**
     * 倒计时的初始值
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Built with this activity as its MessageListener; what 1 messages are the countdown ticks
     * handled in handlerIntent.
     */
    public final SoftHandler handler = new SoftHandler(this);
    /**
     * Built once by startPulseAnimation and reused; onPause pauses it.
     */
    public AnimatorSet alarmAnimator;
    @BindView(R.id.alarm_icon_iv)
    public ImageView mAlarmIconIv;
    @BindView(R.id.alarm_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.alarm_content_tv)
    public TextView mContentTv;
    @BindView(R.id.alarm_cancel_tv)
    public TextView mCancelTv;
    /**
     * 报警信息
     */
    public AlarmParams alarmParams;
    /**
     * 网关SN
     */
    public String stationSn;
    /**
     * 设备Sn
     */
    public String deviceSn;
    /**
     * 房屋区域
     */
    public String houseRegion;

    /**
     * 设备类型
     */
    public String deviceType;
    /**
     * 设备名
     */
    public String deviceName;
    public String roomName;
    public String houseName;
    public int entryDelaySeconds;
    /**
     * Remaining countdown, decremented once per tick; zero or below means the full alarm state.
     */
    public int countdownSeconds;
    /**
     * 是否已开始倒计时
     */
    public boolean animating;
    /**
     * 是否已经查询过本地数据
     */
    public volatile boolean localDataQueried;
    /**
     * Set while this instance's registry counts are added and not yet removed.
     */
    private boolean alarmCounted;
    @BindView(R.id.alarm_hide_iv)
    public TextView alarm_hide_iv;
    @BindView(R.id.alarm_location)
    public TextView alarm_location;

    /**
     * 开启报警Activity
     * <p>
     * 被其他Activity调用
     */
    public static void startAlarm(Activity activity, AlarmParams alarm) {
        if (alarm == null) {
            return;
        }
        // init reads the params back from the alarm_params extra and finishes at once if it is
        // absent.
        Intent intent = new Intent(activity, AlarmActivity.class);
        intent.putExtra("alarm_params", alarm);
        activity.startActivityForResult(intent, 61);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public AlarmContract setPresenter() {
        return new CancelAlarmPresenter(this, deviceType);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_alarm;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public void handlerIntent(Message message) {
        // The count is decremented before the test, so when it reaches zero the chain stops and
        // the alarm text and pulse take over; otherwise the next tick is posted. onPause does not
        // clear the handler, so ticks keep running while paused.
        if (message.what == 1) {
            try {
                if (!isFinishing()) {
                    if (--countdownSeconds <= 0) {
                        showNoRoomAlarm();
                        startPulseAnimation();
                    } else {
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void init() {
        AppLog.d("AlarmActivity: size");
        // Registered before the early-exit checks, so the unregister in onDestroy always has a
        // matching register.
        EventBus.getDefault().register(this);
        setLoadingBackPressed(false);
        if (getIntent() == null) {
            finish();
            return;
        }
        alarmParams = (AlarmParams) getIntent().getSerializableExtra("alarm_params");
        if (alarmParams == null) {
            finish();
            return;
        }
        // onCancelAlarmSuccess undoes both counts; the cancel, close and event paths all go
        // through it, and onDestroy undoes them when it was not reached.
        AlarmRegistry.addDeviceAlarmCount(alarmParams.getStationSn(), alarmParams.getDeviceSn());
        AlarmRegistry.addAlarmActivityCount(alarmParams);
        alarmCounted = true;
        stationSn = alarmParams.getStationSn();
        deviceSn = alarmParams.getDeviceSn();
        entryDelaySeconds = alarmParams.getEntryDelay();
        // Three seconds come off the entry delay. Example: a delay of 10 gives 7 ticks; a delay of
        // 2 gives -1 and a delay of 0 gives 0, both of which start in the alarm state.
        countdownSeconds = entryDelaySeconds > 0 ? entryDelaySeconds - 3 : INITIAL_VALUE;
        deviceType = alarmParams.getDeviceType();
        // 默认的家和房间名称
        houseName = "Home";
        roomName = "Room";
        // 根据设备类型确定显示的设备名
        if ("SES01".equals(deviceType)) {
            deviceName = getString(R.string.name_entry_sensor);
        } else if ("SMS01".equals(deviceType)) {
            deviceName = getString(R.string.name_motion_sensor);
        } else {
            deviceName = "Device";
        }
        updateAlarmView();
        mCancelTv.setText(getString(R.string.text_cancel_alarm));
        alarm_hide_iv.setVisibility(View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setFinishOnTouchOutside(false);
        /*
         * 重点: 让Activity充满屏幕视宽,垂直居下
         */
        Window window = getWindow();
        // Anchors the window to the bottom edge with the full display width and wrapped height, at
        // dim amount 0.65 behind it.
        window.setDimAmount(0.65f);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        attributes.width = metrics.widthPixels;
        window.setAttributes(attributes);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(final CancelAlarmEvent event) {
        try {
            AppLog.i("收到取消报警cancelAlarm消息, 关闭报警页面...");
            if (isFinishing()) {
                return;
            }
            // Only a cancel for this page's station closes it; TextUtils.equals also treats two
            // null serials as equal.
            if (TextUtils.equals(event.getStationSn(), stationSn)) {
                onCancelAlarmSuccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelAlarmSuccess() {
        // Queued ticks are dropped first so handlerIntent can't redraw or restart the pulse after
        // finish.
        handler.removeCallbacksAndMessages(null);
        AlarmRegistry.deleteDeviceAlarmCount(stationSn, deviceSn);
        AlarmRegistry.removeAlarmActivityCount(alarmParams);
        alarmCounted = false;
        finish();
    }

    @Override
    public void onCancelAlarmFailure(String result) {
        // The presenter's result text is not shown; the page stays open so the cancel can be tried
        // again.
        ToastUtils.showLongToast(WeApplication.getContext().getString(R.string.sever_connection_error));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears ticks left queued when the activity is destroyed without going through
        // onCancelAlarmSuccess.
        handler.removeCallbacksAndMessages(null);
        if (alarmCounted) {
            alarmCounted = false;
            AlarmRegistry.deleteDeviceAlarmCount(stationSn, deviceSn);
            AlarmRegistry.removeAlarmActivityCount(alarmParams);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (alarmAnimator != null) {
            alarmAnimator.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the first resume starts an AlarmInitTask; later resumes just redraw once
        // localDataQueried is set.
        if (localDataQueried) {
            updateAlarmView();
            AppLog.d("已经查询过本地数据了..");
        } else {
            ThreadPoolManager.getInstance().executeTask(new AlarmInitTask(this, 0));
        }
        if (countdownSeconds > 0) {
            // The flag keeps a second resume from starting a parallel tick chain while one is
            // still running.
            if (!animating) {
                animating = true;
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            /*报警状态, 默认显示动画*/
            startPulseAnimation();
        }
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick({R.id.alarm_cancel_tv, R.id.alarm_close_iv})
    public void onViewClicked(View view) {
        // Continues only when CheckUtils.isFastClick returns true.
        if (!CheckUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.alarm_cancel_tv:
                if (presenter != null) {
                    // An empty region is filled from the current house when one exists; otherwise
                    // the stored value is sent as is.
                    if (CheckUtils.isEmpty(houseRegion) && AccountDataStore.getInstance().getCurrentHouse() != null) {
                        houseRegion = AccountDataStore.getInstance().getCurrentHouseRegion();
                    }
                    presenter.cancelAlarm(stationSn, houseRegion, deviceType);
                }
                break;
            case R.id.alarm_close_iv:
                // Dismisses locally through the same cleanup as a successful cancel, with no
                // presenter call.
                this.onCancelAlarmSuccess();
                break;
        }
    }

    /**
     * 更新报警页面的View
     */
    public final void updateAlarmView() {
        if (isFinishing())
            return;
        // During the countdown, remote-control devices get SOS text without a room and other
        // devices get text naming the room; both show the full entry delay, not the remaining
        // count.
        if (countdownSeconds > 0) {
            if (!isFinishing()) {
                mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_sos_alarming_delay);
                if (DeviceTypes.isRemoteControl(deviceType)) {
                    mTitleTv.setText(R.string.text_sos_alarm);
                    mContentTv.setText(ResourceUtils.formatByStringId(R.string.des_alarm_delay_no_room, deviceName, entryDelaySeconds));
                    alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house, houseName));
                } else {
                    mTitleTv.setText(R.string.text_sbs10_alarm);
                    mContentTv.setText(ResourceUtils.formatByStringId(R.string.des_alarm_delay, deviceName, roomName, entryDelaySeconds));
                    alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, houseName));
                }
            }
        } else {
            showNoRoomAlarm();
        }
    }


    /**
     * 显示没有房间的报警
     */
    public final void showNoRoomAlarm() {
        if (isFinishing())
            return;
        mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_sos_alarming);
        mTitleTv.setText(R.string.text_sbs10_alarm);
        mContentTv.setText(ResourceUtils.formatByStringId(R.string.des_alarm_no_room, deviceName));
        alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, houseName));
    }


    public final void startPulseAnimation() {
        // Clears the countdown flag so that a later resume with a positive count may start a new
        // tick chain.
        animating = false;
        // Skips the start while the inherited paused flag is set; onResume calls this again when
        // the count is zero or below.
        if (paused) {
            return;
        }
        if (alarmAnimator == null) {
            alarmAnimator = new AnimatorSet();
            ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", new float[]{1.0f, 1.2f, 1.0f});
            ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", new float[]{1.0f, 1.2f, 1.0f});
            // With INFINITE, the 1.0 to 1.2 to 1.0 scale repeats until paused;
            // the 500 ms set duration applies to each child.
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
            alarmAnimator.setDuration(500L);
            alarmAnimator.play(scaleXAnimator).with(scaleYAnimator);
        }
        alarmAnimator.start();
    }
}
