/*
 * Shows a driveway alarm as a full-width, bottom-anchored, dimmed screen with a pulsing icon,
 * alarm text and one button. init reads the DrivewayAlarmEvent from the intent, copies out the
 * station, device and region values, renders the text and asks the DrivewayMutePresenter to
 * subscribe for mute updates. A continueAlarm of "1" marks an ongoing alarm: the alarm is counted
 * in AlarmRegistry and the button sends a mute request. Every dismissal posts a CancelAlarmEvent
 * on EventBus, and this screen also receives that event and finishes when the station and device
 * match. The mute result comes back through the DrivewayMuteView callbacks.
 */
package com.evvera.iot.module.main.content;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.util.d_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.event.DrivewayAlarmEvent;
import com.evvera.iot.bean.event.SilencedGuideDialogShowEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.IDeviceCallBack;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.alarm.AlarmRegistry;
import app.alarm.callback.DrivewayAlarmLoader;
import app.alarm2.AlarmQuery;
import app.alarm3.AccountDataStore;
import app.log.AppLog;
import app.security2.DrivewayMutePresenter;
import app.security2.DrivewayMuteView;
import app.security2.DrivewayMuteContract;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class DrivewayAlarmActivity extends BaseActivity<DrivewayMuteContract> implements DrivewayMuteView 
{
    public static final int DEFAULT_FLAG = 0;

    public DrivewayAlarmEvent alarmEvent;
    public String stationSn;
    public String mqttRegion;
    public String deviceSn;
    public String continueAlarm;
    public String deviceName;
    public String roomName;
    public String locationName;
    // Passed unchanged to presenter.onMute; nothing in this class changes it.
    public String muteType = "1";

    @BindView(R.id.alarm_cancel_tv)
    public TextView mCancelTv;
    @BindView(R.id.alarm_icon_iv)
    public ImageView mAlarmIconIv;
    @BindView(R.id.alarm_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.alarm_content_tv)
    public TextView mContentTv;
    @BindView(R.id.alarm_location)
    public TextView alarm_location;
    @BindView(R.id.alarm_one)
    public TextView mAlarmOneTv;

    public AnimatorSet animatorSet;
    // Built with the looper of the thread that creates the activity; finish removes hideRunnable
    // from it.
    public final Handler handler=new Handler();
    public d_2 hideRunnable;

    // Null events start nothing. Request code 61 lets the caller recognise this screen's result,
    // and the fade-in is applied to the caller right after the start.
    public static void startAlarm(Activity activity, DrivewayAlarmEvent alarmEvent) {
        if (alarmEvent == null) {
            return;
        }
        Intent intent = new Intent(activity, DrivewayAlarmActivity.class);
        intent.putExtra("alarm_params", alarmEvent);
        activity.startActivityForResult(intent, 61);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_water_alarm;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void finish() {
        super.finish();
        // Any pending hideRunnable is removed so it cannot run after the screen has closed.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public final void init() {
        AppLog.d("DrivewayAlarmActivity: " + "size");
        // Registration happens before the intent checks, so the early finish paths are still
        // unregistered in onDestroy. EventBus rejects a second registration of the same
        // subscriber, so init must run only once per instance.
        EventBus.getDefault().register(this);
        setLoadingBackPressed(false);
        if (getIntent() == null) {
            finish();
        } else {
            alarmEvent = (DrivewayAlarmEvent) getIntent().getSerializableExtra("alarm_params");
            if (alarmEvent == null) {
                finish();
            } else {
                stationSn = alarmEvent.getStationSn();
                mqttRegion = alarmEvent.getMqttRegion();
                deviceSn = alarmEvent.getDeviceSn();
                continueAlarm=alarmEvent.getContinueAlarm();
                androidx.fragment.app.c_2.z(android.support.v4.media.a_2.t("进来时的stationSN ")
                        .append(stationSn).append("   deviceSn ").append(deviceSn).append(" continueAlarm: "), continueAlarm);
                // An event without a region falls back to the current house's region, but only
                // when a current house exists; otherwise the empty value is passed on as it is.
                if (CheckUtils.isEmpty(mqttRegion)
                        &&AccountDataStore.getInstance().getCurrentHouse()!=null
                ) {
                    mqttRegion =AccountDataStore.getInstance().getCurrentHouseRegion();
                }
                locationName = "Home";
                roomName = "Room";
                deviceName = getString(R.string.name_driveway_alarm);
                // Must come after stationSn, deviceSn and mqttRegion are set, because it passes
                // them to the presenter's subscription.
                updateAlarmView();

                    mAlarmOneTv.setVisibility(View.GONE);
                // For "1" the alarm is counted and the button reads Silence. Any other value, null
                // included, gives an OK button that only dismisses.
                if("1".equals(continueAlarm)){
                    AlarmRegistry.addDeviceAlarmCount(stationSn, deviceSn);
                    mCancelTv.setText(getString(R.string.text_silence));
                } else {
                    mCancelTv.setText(getString(R.string.text_ok));
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setFinishOnTouchOutside(false);


        Window window = this.getWindow();
        window.setDimAmount(0.65f);
        //设置Dialog的位置
        window.setGravity(Gravity.BOTTOM);
        //设置Dialog的大小
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;

        window.setAttributes(lp);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent cancelAlarmEvent) {
        try {
            AppLog.i("收到车道取消报警cancelAlarm消息, 关闭报警页面...");
            // A screen that is already finishing ignores later cancel events.
            if(isFinishing()){
                return;
            }
            // TextUtils.equals treats two nulls as equal, so an event with a null station and
            // device matches a screen whose fields are also null.
            if(TextUtils.equals(cancelAlarmEvent.getStationSn(),stationSn)
                    && TextUtils.equals(cancelAlarmEvent.getDeviceSn(), deviceSn)){
                // This branch also handles the event that this screen posts itself from
                // cancelReportAlarmActivity, so every dismissal reaches finish through EventBus.
                AlarmRegistry.deleteDeviceAlarmCount(stationSn, deviceSn);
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

    @OnClick({R.id.alarm_cancel_tv, R.id.alarm_close_iv,R.id.alarm_one})
    public void onViewClicked(View view) {
        if (!CheckUtils.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        // For an ongoing alarm the button only sends a mute request; the screen closes later, from
        // onLaterHintSuccess. Otherwise it dismisses at once.
        if (viewId == R.id.alarm_cancel_tv) {
            if ("1".equals(continueAlarm)) {
                if (presenter != null) {
                    presenter.onMute(stationSn, deviceSn, muteType, mqttRegion);
                }
            } else {
                cancelReportAlarmActivity();
            }
        } else if (viewId == R.id.alarm_close_iv) {
            // The close icon always dismisses. For an ongoing alarm it then asks for the silenced
            // guide, unless the "silenced_guide_hide" preference equals "hide".
            cancelReportAlarmActivity();
            if (!"hide".equals(PreferenceStore.getInstance().getString("silenced_guide_hide", ""))) {
                if ("1".equals(continueAlarm)) {
                    SilencedGuideDialogShowEvent dialogShowEvent = new SilencedGuideDialogShowEvent();
                    dialogShowEvent.setDeviceName(getString(R.string.name_driveway_alarm));
                    dialogShowEvent.setRoomName(roomName);
                    dialogShowEvent.setDeviceIcon(R.drawable.icon_add_device_car);
                    EventBus.getDefault().post(dialogShowEvent);
                }
            }
        }
    }

    public void cancelReportAlarmActivity() {
        AppLog.d("CancelAlarmEvent ShadowManager--车道报警恢复,发送取消报警事件,尝试隐藏报警弹框");

        // Only the station and device serials are set, and these are the two values
        // onCancelAlarmEvent matches on.
        CancelAlarmEvent cancelAlarmEvent = new CancelAlarmEvent();
        cancelAlarmEvent.setStationSn(stationSn);
        cancelAlarmEvent.setDeviceSn(deviceSn);
        EventBus.getDefault().post(cancelAlarmEvent);
    }

    public final void updateAlarmView() {
        if(isFinishing()){
            return;
        }
        if (isFinishing()) {
            return;
        }
        mTitleTv.setText(getString(R.string.history_title_drive_alarm));
        mAlarmIconIv.setBackgroundResource(R.drawable.icon_main_alarm_driveway);
        // The event time passes through three DateUtils2 conversions before it is shown; the stamp
        // becomes a String only so it can be given to convertAllTime.
        String time = String.valueOf(DateUtils2.byDataTimeConvertStamp(
                DateUtils2.convertTimeZoneSummer(alarmEvent.getTime())));

        mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_device_triggered_alarm, deviceName, DateUtils2.convertAllTime(time + "")));
        alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house, locationName));

        // Unlike onViewClicked, this call does not check presenter for null; setPresenter here
        // always returns a new DrivewayMutePresenter.
        presenter.subscribeDrivewayMute(stationSn, deviceSn,mqttRegion);
    }

    @Override
    public DrivewayMuteContract setPresenter() {
        return new DrivewayMutePresenter(this);
    }

    // Queries the main-page device statuses for a station. When the matching driveway device now
    // reports alarm status "0" while this event is ongoing, it posts the cancel event so the
    // screen closes. Failures are ignored.
    public void checkDeviceAlarmStatus(String regionCode, BaseStationBean stationBean) 
    {
        AlarmQuery.queryDeviceMainPageStatus(regionCode, stationBean, new IDeviceCallBack() 
        {

            @Override
            public void onSuccess(List<DeviceBean> deviceBeans) {
                for (int j = 0; j < deviceBeans.size(); j++) {
                    DeviceBean deviceBean = deviceBeans.get(j);
                    // A device matches only if it is an SBS50 driveway alarm and both its station
                    // and device serials equal this screen's values.
                    if (DeviceTypes.isSbs50DrivewayAlarm(deviceBean.getDeviceType())
                            && TextUtils.equals(deviceBean.getStationSn(), stationSn)
                            && TextUtils.equals(deviceBean.getDeviceSn(), deviceSn)) {
                        if ("0".equals(deviceBean.getAlarmStatus())
                            && "1".equals(alarmEvent.getContinueAlarm())) {
                            cancelReportAlarmActivity();
                            // Stops at the first device that qualifies, so the cancel event is
                            // posted at most once per query.
                            return;
                        }
                    }
                }

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void onLaterFailure(String deviceType) {
        // On failure the alarm screen stays open behind a failure dialog and nothing is cancelled,
        // so the user can try muting again.
        if(isFinishing()){
            return;
        }
        new TipTitleIconDialog(activity)
                .setTipIconRes(R.drawable.tip_settings_failed)
                .setBackPressed(true).dimAmount(0.65f)
                .title(getString(R.string.tip_mute_failed))
                .setTipText(getString(R.string.tip_check_device))
                .setOnRightClickListener(() -> {
                }).show();
    }

    @Override
    public void onLaterHintSuccess() {
        ToastUtils.showShortToast(activity.getResources().getString(R.string.tip_mute_success));
        // After the toast it takes the same path as a dismissal, so the screen finishes through
        // onCancelAlarmEvent.
        cancelReportAlarmActivity();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (animatorSet != null) {
            // Pauses the pulse while the screen is not in front; onResume starts the set again.
            animatorSet.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A DrivewayAlarmLoader is submitted to the thread pool on every resume, so the reload
        // repeats each time the screen comes back to the front.
        ThreadPoolManager.getInstance().executeTask(new DrivewayAlarmLoader(this, 0));
        // The animation starts only when the inherited paused flag is false.
        if (!paused) {
            if (animatorSet == null) {
                // Built once and reused. Each scale goes 1.0 to 1.2 and back to 1.0 in 500 ms and
                // repeats forever, and X and Y run together so the icon pulses evenly.
                animatorSet = new AnimatorSet();
                ValueAnimator animatorX = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", 1.0f, 1.2f, 1.0f);
                ValueAnimator animatorY = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", 1.0f, 1.2f, 1.0f);
                animatorX.setRepeatCount(ValueAnimator.INFINITE);
                animatorY.setRepeatCount(ValueAnimator.INFINITE);
                animatorSet.setDuration(500);
                animatorSet.play(animatorX).with(animatorY);
            }
            animatorSet.start();
        }
    }

}
