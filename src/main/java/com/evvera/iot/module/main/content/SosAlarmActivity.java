/*
 * Shows an SOS alarm as a full-width panel at the bottom of the screen, filled from a
 * SosAlarmReportBean passed in the launching intent. startSosAlarm packs the bean and the alarm
 * way into the intent; init reads them back, copies the station, device and nickname values into
 * fields and draws the text through refreshAlarmView. The cancel button asks the presenter to
 * cancel the alarm, while the close button, a presenter success, or a matching cancel event only
 * finish the screen. onResume either redraws or starts SosAlarmLoader, and runs a pulsing icon
 * animation that onPause pauses.
 */
package com.evvera.iot.module.main.content;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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

import com.evvera.iot.ams.bean.SosAlarmReportBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.event.CancelSosAlarmEvent;
import com.xsense.security.R;

import app.alarm.callback.SosAlarmLoader;

import app.security2.AlarmContract;
import app.security2.CancelAlarmPresenter;
import app.security2.CancelAlarmView;

import app.alarm3.AccountDataStore;

import app.log.AppLog;

import org.greenrobot.eventbus.ThreadMode;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sos alarm
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class SosAlarmActivity extends BaseActivity<AlarmContract> implements CancelAlarmView {

    /**
     * Passed as an animation resource, 0 means no transition for that side.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.alarm_icon_iv) public ImageView mAlarmIconIv;
    @BindView(R.id.alarm_title_tv) public TextView mTitleTv;
    @BindView(R.id.alarm_content_tv) public TextView mContentTv;
    @BindView(R.id.alarm_location) public TextView alarm_location;
    @BindView(R.id.alarm_cancel_tv) public TextView mCancelTv;
    @BindView(R.id.alarm_hide_iv) public TextView alarm_hide_iv;
    /**
     * Substituted in refreshAlarmView whenever the report carried an empty nickname.
     */
    public String defaultNickName;

    public String stationSn;
    public String nickName;

    /**
     * Not taken from the report; it is filled from the current house on the first cancel tap.
     */
    public String houseRegion;
    public String deviceSn;
    public String deviceType;
    public String alarmWay;
    public String location;

    public AnimatorSet animatorSet;

    /**
     * Volatile so a value written on another thread is seen by onResume on the main thread.
     */
    public volatile boolean dataLoaded;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_alarm;
    }

    /**
     * 启动告警界面
     */
    public static void startSosAlarm(Activity activity, SosAlarmReportBean params, String alarmWay) {
        // A null report starts nothing, so the screen never opens without data.
        if (params == null) {
            return;
        }
        Intent intent = new Intent(activity, SosAlarmActivity.class);
        intent.putExtra("sos_alarm_params", params);
        intent.putExtra("sos_alarm_params_way", alarmWay);
        // Request code 61 lets the caller pick out this screen's result; only the new screen fades
        // in, the old one has no exit animation.
        activity.startActivityForResult(intent, 61);
        activity.overridePendingTransition(R.anim.fade_in, DEFAULT_VALUE);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(DEFAULT_VALUE, R.anim.fade_out);
    }

    @Override
    public final void init() {
        AppLog.d("AlarmActivity: size");
        // Registered before the intent checks, so the early finish paths still reach the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        setLoadingBackPressed(false);
        if (getIntent() == null) {
            finish();
            return;
        }
        SosAlarmReportBean params = (SosAlarmReportBean) getIntent().getSerializableExtra("sos_alarm_params");

        alarmWay = getIntent().getStringExtra("sos_alarm_params_way");
        // An empty or absent way falls back to the app-source string, so the content text always
        // has a value for its first argument.
        if (TextUtils.isEmpty(alarmWay)){
            alarmWay = getString(R.string.question_type_app);
        }
        if (params == null) {
            finish();
            return;
        }
        this.deviceSn = params.getDeviceSN();
        this.stationSn = params.getStationSN();
        this.nickName = params.getNickName();
        this.deviceType=params.getmDeviceType();
        // Always the fixed text Home; nothing in the report sets it.
        this.location="Home";
        refreshAlarmView();
        mCancelTv.setText(getString(R.string.text_cancel_alarm));
        alarm_hide_iv.setVisibility(View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 点击外部不可消失
        setFinishOnTouchOutside(false);
        Window window = getWindow();
        window.setDimAmount(0.65f);
        //底部显示
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Height wraps the content while width is set to the screen width, so the window spans the
        // screen; a 1080-pixel-wide display gives params.width 1080.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 直接影响dialog的宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        params.width = screenWidth;
        // 参数设置完后，setAttribute到window
        window.setAttributes(params);
    }

    @Override
    public AlarmContract setPresenter() {
        return new CancelAlarmPresenter(this, 1);
    }

    @Override
    public void onBackPressed() {
    }

    @OnClick({R.id.alarm_cancel_tv, R.id.alarm_close_iv, R.id.alarm_hide_iv})
    public void onViewClicked(View view) {
        // Every click passes through CheckUtils.isFastClick() first and goes no further when that
        // returns false.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.alarm_cancel_tv:
                if (presenter != null) {
                    // The region is looked up once and kept; with no current house it stays empty
                    // and is passed as it is.
                    if (CheckUtils.isEmpty(houseRegion)) {
                        if (AccountDataStore.getInstance().getCurrentHouse() != null){
                            houseRegion = AccountDataStore.getInstance().getCurrentHouseRegion();
                        }
                    }
                    //取消报警
                    presenter.cancelAlarm(stationSn, houseRegion, deviceType);
                }
                break;
            // Close makes no server call; it just ends the screen as if a cancel had succeeded.
            case R.id.alarm_close_iv:
                onCancelAlarmSuccess();
                break;
            // The hide view is bound but hidden in init, so its clicks reach this branch and do
            // nothing.
            default:
                break;
        }
    }

    @Override
    public void onCancelAlarmSuccess() {
        finish();
    }

    @Override
    public void onCancelAlarmFailure(String error) {
        // The error text is not shown; the user always sees the same server-connection message.
        ToastUtils.showLongToast(WeApplication.getContext().getString(R.string.sever_connection_error));
    }

    public final void refreshAlarmView() {
        if (isFinishing()) {
            return;
        }
        if(!isFinishing()){
            mTitleTv.setText(getString(R.string.text_sos_alarm));
            alarm_location.setText(location);
            mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_sos_dialog);
            androidx.fragment.app.c_2.z(new StringBuilder().append("nickName "), nickName);
            // The fallback is written back into nickName, so later redraws reuse it.
            nickName = CheckUtils.isNotEmpty(nickName) ? nickName : defaultNickName;
            // The format string receives the alarm way first and the nickname second.
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_alarm_sos, alarmWay,nickName));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (animatorSet != null) {
            // Pausing keeps the animators' progress; onResume calls start on the same set rather
            // than building a new one.
            animatorSet.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After the first load, later resumes only redraw from the fields instead of queuing
        // SosAlarmLoader again.
        if (dataLoaded) {
            refreshAlarmView();
            AppLog.d("已经查询过本地数据了..");
        } else {
            ThreadPoolManager.getInstance().executeTask(new SosAlarmLoader(this, 0));
        }
        if (!paused) {
            if (animatorSet == null) {
                animatorSet = new AnimatorSet();
                ValueAnimator animator, animatorX, animatorY;
                // Each axis scales 1 to 1.2 and back, repeats without end, and shares the set's
                // 500 ms duration, so the icon pulses in step on both axes.
                animatorX = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", 1F, 1.2F, 1F);
                animatorY = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", 1F, 1.2F, 1F);
                animator = animatorX;
                animatorX.setRepeatCount(ValueAnimator.INFINITE);
                animatorY.setRepeatCount(ValueAnimator.INFINITE);
                animatorSet.setDuration(500);
                animatorSet.play(animator).with(animatorY);
            }
            animatorSet.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelSosAlarmEvent event) {
        try {
            AppLog.i("收到取消报警canceSoslAlarm消息, 关闭报警页面...");
            if (isFinishing()) {
                return;
            }
            // TextUtils.equals also counts two nulls as equal, so an event with no station closes
            // a screen whose stationSn is null; a different station leaves it open.
            if (TextUtils.equals(event.getStationSn(), stationSn)) {
                onCancelAlarmSuccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent event) {
        try {
            AppLog.i("收到取消报警cancelAlarm消息, 关闭报警页面...");
            if (isFinishing()) {
                return;
            }
            // Same station match as the SOS cancel handler; either event type closes this screen.
            if (TextUtils.equals(event.getStationSn(), stationSn)) {
                onCancelAlarmSuccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of init.
        EventBus.getDefault().unregister(this);
    }
}
