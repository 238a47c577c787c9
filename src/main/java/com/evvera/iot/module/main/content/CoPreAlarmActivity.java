/*
 * Shows a bottom-anchored carbon monoxide pre-alarm panel for one station and device taken from
 * the launch intent, with a pulsing icon, the ppm reading and a location line. init reads
 * AlarmParams, records the alarm in AlarmRegistry and in a static counter, and fills in the text.
 * onResume either refreshes the text or runs CoPreAlarmLoader on the thread pool, and then starts
 * the icon animation. Dismissing never finishes directly. It posts a CancelAlarmEvent, and every
 * open instance whose station and device serials both match removes its registry entries and
 * finishes.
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

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.result.HouseBean;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.alarm.AlarmRegistry;
import app.log.AppLog;
import app.mvp.Presenter;
import app.alarm.callback.CoPreAlarmLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;

/**
 * Description : 碳感预警弹窗
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class CoPreAlarmActivity extends BaseActivity<Presenter> {

    @BindView(R.id.alarm_icon_iv)
    public ImageView mAlarmIconIv;
    @BindView(R.id.alarm_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.alarm_content_tv)
    public TextView mContentTv;
    @BindView(R.id.alarm_cancel_tv)
    public TextView mCancelTv;
    @BindView(R.id.alarm_one)
    public TextView mAlarmOne;
    @BindView(R.id.alarm_location)
    public TextView alarm_location;

    /**
     * Created on the first eligible resume and reused after that; onPause pauses it.
     */
    public AnimatorSet animatorSet;
    public AlarmParams alarmParams;
    public String deviceSn, deviceType, stationSn;
    /**
     * Starts empty, but init overwrites it with the intent extra, which is null when startAlarm
     * was given an empty key.
     */
    public String keyStandard = "";
    public String home;
    public String room;
    public String smokeName;
    /**
     * Volatile, so a write from any thread is visible when onResume reads it to choose between
     * refreshing the text and starting CoPreAlarmLoader.
     */
    public volatile boolean dataQueried;
    public HouseBean house;
    /**
     * Static, so it counts accepted launches across all instances. init increments it after the
     * alarm is registered.
     */
    public static int preAlarmCount;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_alarm_smoke;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Outside touches are ignored here and back is disabled in onBackPressed, so only the
        // panel's buttons can close it.
        setFinishOnTouchOutside(false);
        Window window = getWindow();
        window.setDimAmount(0.65f);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width is the display's full pixel width and height wraps the content, so the window sits
        // as a full-width strip at the bottom.
        lp.width = metrics.widthPixels;    //设置宽度充满屏幕
        window.setAttributes(lp);
    }

    @Override
    public final void init() {
        setLoadingBackPressed(false);
        // Registering before the intent checks keeps onDestroy's unregister paired with a register
        // even when init finishes early.
        EventBus.getDefault().register(this);
        if (getIntent() == null) {
            finish();
            return;
        }
        keyStandard = getIntent().getStringExtra("key_standard");
        alarmParams = (AlarmParams) getIntent().getSerializableExtra("alarm_params");
        if (alarmParams == null) {
            finish();
            return;
        }


        // onCancelAlarmEvent removes these registry entries again, using the same station, device
        // and params.
        AlarmRegistry.addDevicePreAlarmCount(alarmParams.getStationSn(), alarmParams.getDeviceSn(), alarmParams);
        AlarmRegistry.addPreAlarmActivityCount(alarmParams);
        AppLog.d("print cache preAlarm CoPreAlarmActivity : " + new Gson().toJson(AlarmRegistry.getPreAlarmActivityList()));

        preAlarmCount++;
        AppLog.d("preAlarmCountSize -- size " + preAlarmCount);


        stationSn = alarmParams.getStationSn();
        deviceSn = alarmParams.getDeviceSn();
        deviceType = alarmParams.getDeviceType();
        androidx.fragment.app.c_2.z(new StringBuilder("CoPreAlarmActivity :  mDeviceSn"), deviceSn);

        home = "Home";
        room = "Room";
        smokeName = getString(R.string.name_smoke_rf);
        updateAlarmContent();
        mCancelTv.setText(R.string.text_ok);
        mAlarmOne.setText(R.string.text_learn_more);


    }

    public final void updateAlarmContent() {
        // Returns early once finish has been called, so late calls leave the closing panel alone.
        if (isFinishing()) {
            return;
        }
        mTitleTv.setText(R.string.text_co_pre_alarm);
        mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_co_smoke_white);
        mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_co_pre_alarm_1, smokeName, alarmParams.getCoSmokeData().getCoPpm()));
        alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, room, home));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * A null alarm launches nothing. The key is added only when it is non-empty, so an empty or
     * null key reaches init as a missing extra.
     */
    public static void startAlarm(Activity activity, AlarmParams alarm, String keyStandard) {
        if (alarm == null) {
            return;
        }
        Intent intent = new Intent(activity, CoPreAlarmActivity.class);
        intent.putExtra("alarm_params", alarm);
        if (!TextUtils.isEmpty(keyStandard)) {
            intent.putExtra("key_standard", keyStandard);
        }
        activity.startActivityForResult(intent, 0x3d);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @OnClick({R.id.alarm_close_iv, R.id.alarm_one, R.id.alarm_cancel_tv})
    public void onViewClicked(View view) {
        // Handling continues only when CheckUtils.isFastClick returns true; otherwise the click is
        // dropped.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.alarm_cancel_tv:
            case R.id.alarm_close_iv:
                // Cancel and close do not finish directly. The posted event reaches
                // onCancelAlarmEvent, which closes every matching panel, this one included.
                cancelReportAlarmActivity();
                break;
            case R.id.alarm_one:
                //It must forward to Co-Alarm Learn More page.
                Intent intent = new Intent(activity, CoPreLearnMoreActivity.class);
                intent.putExtra("key_standard", keyStandard);
                activity.startActivity(intent);
                // The learn-more page is started before the cancel event is posted, so it opens as
                // this panel closes.
                cancelReportAlarmActivity();
                break;
            default:
                break;
        }
    }

    public void cancelReportAlarmActivity() {
        AppLog.d("CancelAlarmEvent ShadowManager--碳感预警发送取消报警事件,尝试隐藏报警弹框");
        // Carries only the station and device serials; subscribers match on these two values and
        // not on the alarm params.
        CancelAlarmEvent event = new CancelAlarmEvent();
        event.setStationSn(stationSn);
        event.setDeviceSn(deviceSn);
        EventBus.getDefault().post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent event) {
        try {
            // This check stops a second matching event from removing the registry entries twice.
            if (isFinishing()) {
                return;
            }
            AppLog.d("isFinishing  ");

            // TextUtils.equals treats two nulls as equal, so an event and a panel that both lack a
            // serial still match.
            if (TextUtils.equals(event.getStationSn(), stationSn) && TextUtils.equals(event.getDeviceSn(), deviceSn)) {
                AppLog.d("mStationSn  " +stationSn+ " ..... mDeviceSn  "+deviceSn);
                AlarmRegistry.deleteDevicePreAlarmCount(stationSn, deviceSn, alarmParams);
                AlarmRegistry.removePreAlarmActivityCount(alarmParams);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        //禁止返回
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (animatorSet != null) {
            animatorSet.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Once data has been queried, only the text is refreshed; otherwise a CoPreAlarmLoader for
        // this activity is queued on the shared thread pool.
        if (dataQueried) {
            updateAlarmContent();
            AppLog.d("已经查询过本地数据了..");
        } else {
            ThreadPoolManager.getInstance().executeTask(new CoPreAlarmLoader(this, 0));
        }
        if (!paused) {
            if (animatorSet == null) {
                animatorSet = new AnimatorSet();
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", 1f, 1.2f, 1f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", 1f, 1.2f, 1f);
                // A repeat count of INFINITE repeats forever. Each pass scales from 1 to 1.2 and back to
                // 1 over the 500 ms duration set on the AnimatorSet.
                animatorX.setRepeatCount(ValueAnimator.INFINITE);
                animatorY.setRepeatCount(ValueAnimator.INFINITE);
                animatorSet.setDuration(500);
                animatorSet.play(animatorX).with(animatorY);
            }
            animatorSet.start();
        }
    }
}
