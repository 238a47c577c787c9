/*
 * Shows a bottom-anchored alarm screen for one temperature/humidity device alarm, lets the user
 * silence or dismiss it, and closes itself once the alarm is cleared. startAlarm puts a
 * TempHumidityAlarmEvent into the intent. init reads the station and device serials, region, alarm
 * source and temperature unit from it, renders the message, and sets up the buttons from
 * continueAlarm. Every dismissal goes through cancelReportAlarmActivity, which posts a
 * CancelAlarmEvent on EventBus. This activity is itself a subscriber, and onCancelAlarmEvent
 * finishes it and clears the AlarmRegistry count when the serials match. Muting is sent through
 * the presenter, and the answer comes back through onMuteSuccess or onMuteFailure.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.util.d_2;

import butterknife.BindView;
import butterknife.OnClick;

import app.account.DeviceTypes;
import app.alarm.AlarmRegistry;
import app.alarm.callback.TempAlarmLoader;
import app.alarm2.AlarmQuery;
import app.alarm3.AccountDataStore;
import app.chart.TempHumidityRepository;
import app.log.AppLog;
import app.security2.MuteView;
import app.security2.TempHumidityMuteContract;
import app.security2.TempHumidityMutePresenter;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.event.SilencedGuideDialogShowEvent;
import com.evvera.iot.bean.event.TempHumidityAlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.IDeviceCallBack;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.xsense.security.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"SetTextI18n, NonConstantResourceId"})
public class TempAlarmActivity extends BaseActivity<TempHumidityMuteContract> implements MuteView {
    public static final int defaultFlag = 0;

    @BindView(R.id.alarm_icon_iv)
    public ImageView mAlarmIconIv;
    @BindView(R.id.alarm_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.alarm_content_tv)
    public TextView mContentTv;
    @BindView(R.id.alarm_location)
    public TextView alarm_location;
    @BindView(R.id.alarm_cancel_tv)
    public TextView mCancelTv;
    @BindView(R.id.alarm_one)
    public TextView mAlarmOneTv;

    // Read once in init; showAlarmContent takes the alarm time, temperature and humidity from it,
    // so it must be set before that call.
    public TempHumidityAlarmEvent alarmEvent;
    public String roomName, houseName, deviceName, stationSn, deviceSn;
    // These defaults are overwritten in init from the event. A continueAlarm of "1" marks an alarm
    // that is still sounding, which gets a silence button, the extra close button and an
    // AlarmRegistry count; any other value gets a plain OK button.
    public String mqttRegion, continueAlarm = "1", alarmSource = "1", tempUnit = "1";
    public AnimatorSet alarmAnimator;
    public final Handler handler = new Handler();
    public d_2 hideRunnable;
    // True from the silence tap until the presenter answers or another button dismisses;
    // onCancelAlarmEvent reads it to decide whether the mute-success toast belongs there.
    public boolean muteRequested = false;

    @Override
    public void finish() {
        super.finish();
        // Drops any pending hideRunnable from the handler so it cannot run against a finishing
        // activity.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
        // The exit fade pairs with the fade_in that startAlarm sets on entry.
        overridePendingTransition(0, R.anim.fade_out);
    }

    public static void startAlarm(Activity activity, TempHumidityAlarmEvent alarmEvent) {
        // A null event launches nothing. Request code 61 is what the caller sees in
        // onActivityResult.
        if (alarmEvent == null) return;
        Intent intent = new Intent(activity, TempAlarmActivity.class);
        intent.putExtra("alarm_params", alarmEvent);
        activity.startActivityForResult(intent, 61);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public final void init() {
        AppLog.d("TempAlarmActivity init");
        // Registered before the early finish paths; onDestroy still runs after those finish calls
        // and unregisters.
        EventBus.getDefault().register(this);
        setLoadingBackPressed(false);

        if (getIntent() == null) {
            finish();
            return;
        }

        alarmEvent = (TempHumidityAlarmEvent) getIntent().getSerializableExtra("alarm_params");
        if (alarmEvent == null) {
            finish();
            return;
        }

        stationSn = alarmEvent.getStationSn();
        mqttRegion = alarmEvent.getMqttRegion();
        deviceSn = alarmEvent.getDeviceSn();
        alarmSource = alarmEvent.getAlarmSource();
        continueAlarm = alarmEvent.getContinueAlarm();
        tempUnit = alarmEvent.getTempUnit();

        androidx.fragment.app.c_2.z(android.support.v4.media.a_2.t("进来时的stationSN ")
                .append(stationSn).append("   deviceSn ").append(deviceSn).append(" continueAlarm: ")
                .append(alarmEvent.getContinueAlarm()).append("  alarmSource:"), alarmSource);

        // An empty region in the event falls back to the current house's region, but only when a
        // current house exists; otherwise it stays empty.
        if (CheckUtils.isEmpty(mqttRegion) && AccountDataStore.getInstance().getCurrentHouse() != null) {
            mqttRegion = AccountDataStore.getInstance().getCurrentHouseRegion();
        }
        // 设置位置
        houseName = "Home";
        roomName = "Room";

        // May call finish itself when alarmSource is not one of "1" to "8"; init stops there in
        // that case.
        showAlarmContent();
        if (isFinishing()) return;
        mAlarmOneTv.setText(getString(R.string.text_close_1));

        // For example, continueAlarm "1" bumps the count for stationSn/deviceSn and shows both
        // buttons, while "0" shows only OK, and tapping it just dismisses.
        if ("1".equals(continueAlarm)) {
            AlarmRegistry.addDeviceAlarmCount(stationSn, deviceSn);
            mCancelTv.setText(getString(R.string.text_silence));
            mAlarmOneTv.setVisibility(View.VISIBLE);
        } else {
            mCancelTv.setText(getString(R.string.text_ok));
            mAlarmOneTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Together with the empty onBackPressed, this leaves the buttons or a matching
        // CancelAlarmEvent as the only ways to close the screen.
        setFinishOnTouchOutside(false);

        Window window = getWindow();
        window.setDimAmount(0.65f);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();

        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 响应式.wrap_content 高度
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width is the full display width in pixels and height wraps the content, so the window
        // sits as a full-width sheet at the bottom, with a 0.65 dim behind it.
        params.width = metrics.widthPixels; // 固定宽度全屏

        window.setAttributes(params);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_water_alarm;
    }

    @Override
    public TempHumidityMuteContract setPresenter() {
        return new TempHumidityMutePresenter(this);
    }

    // Left empty so the back key cannot dismiss an active alarm.
    @Override
    public void onBackPressed() {
        // Prevent back press
    }

    @Override
    public void onMuteSuccess() {
        // Cleared before posting the cancel event, so onCancelAlarmEvent sees false and the
        // success toast shows only once.
        muteRequested = false;
        ToastUtils.showShortToast(activity.getResources().getString(R.string.tip_mute_success));
        // The cancel event is posted only while the activity is not already finishing.
        if (isFinishing()) return;
        cancelReportAlarmActivity();
    }

    @Override
    public void onMuteFailure(String msg) {
        // On failure the alarm stays open and the flag is reset, so the user can tap silence
        // again; the dialog's right-button listener does nothing.
        muteRequested = false;
        if (isFinishing()) return;
        new TipTitleIconDialog(activity)
                .setTipIconRes(R.drawable.tip_settings_failed)
                .setBackPressed(true)
                .dimAmount(0.65f)
                .title(getString(R.string.tip_mute_failed))
                .setTipText(getString(R.string.tip_check_device))
                .setOnRightClickListener(() -> {

                })
                .show();
    }

    @OnClick({R.id.alarm_cancel_tv, R.id.alarm_one, R.id.alarm_close_iv})
    public void onViewClicked(View view) {
        // Taps that CheckUtils.isFastClick rejects are dropped, on top of the debouncing in the
        // click listeners.
        if (!CheckUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.alarm_close_iv:
                muteRequested = false;
                cancelReportAlarmActivity();
                // The silenced-guide event is posted unless the stored preference is exactly
                // "hide"; a missing value reads as "" and so still posts it.
                if (!"hide".equals(PreferenceStore.getInstance().getString("silenced_guide_hide", ""))) {
                    SilencedGuideDialogShowEvent warmUpEvent = new SilencedGuideDialogShowEvent();
                    warmUpEvent.setDeviceName(getString(R.string.text_thermometer_hygrometer_name));
                    warmUpEvent.setRoomName(roomName);
                    warmUpEvent.setDeviceIcon(R.drawable.home_default_sth51);
                    EventBus.getDefault().post(warmUpEvent);
                }
                break;

            case R.id.alarm_one:
                muteRequested = false;
                cancelReportAlarmActivity();
                break;

            case R.id.alarm_cancel_tv:
                // A still-sounding alarm sends a mute request and stays open until the result
                // arrives; otherwise the button only dismisses.
                if ("1".equals(continueAlarm)) {
                    muteRequested = true;
                    if (presenter != null) {
                        presenter.onMute(stationSn, deviceSn, mqttRegion);
                    }
                } else {
                    cancelReportAlarmActivity();
                }
                break;
        }
    }

    // Does not finish the activity directly. It posts the serials, and this activity's own
    // onCancelAlarmEvent, along with any other subscriber, decides what to close.
    public void cancelReportAlarmActivity() {
        AppLog.d("CancelAlarmEvent ShadowManager--车道报警恢复,发送取消报警事件,尝试隐藏报警弹框");
        CancelAlarmEvent cancelAlarmEvent = new CancelAlarmEvent();
        cancelAlarmEvent.setStationSn(stationSn);
        cancelAlarmEvent.setDeviceSn(deviceSn);
        EventBus.getDefault().post(cancelAlarmEvent);
    }

    // Picks the title and message template from alarmSource: "1"/"2" are high/low temperature,
    // "3"/"4" are high/low humidity, and "5" to "8" are the combined cases. For example, "2" with
    // temperature 3 formats that value through convertTemperature with tempUnit.
    public final void showAlarmContent() {
        if (isFinishing()) return;

        if (TextUtils.equals("1", alarmSource)) {
            mTitleTv.setText(getString(R.string.text_temp_high_alarm));
            // The alarm time passes through convertTimeZoneSummer, then becomes a timestamp, and
            // is turned into a string for convertAllTime; sources 1 to 8 all use the same chain.
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_temp_high_alarm, deviceName,
                    DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmEvent.getTime()))),
                    TempHumidityRepository.convertTemperature(alarmEvent.getTemperature(), tempUnit)));
        } else if (TextUtils.equals("2", alarmSource)) {
            mTitleTv.setText(getString(R.string.text_temp_low_alarm));
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_temp_low_alarm, deviceName,
                    DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmEvent.getTime()))),
                    TempHumidityRepository.convertTemperature(alarmEvent.getTemperature(), tempUnit)));
        } else if (TextUtils.equals("3", alarmSource)) {
            // Humidity is never converted; it is appended with a percent sign, so 85 is shown as
            // "85%".
            mTitleTv.setText(getString(R.string.text_relative_humidity_high_alarm));
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_relative_humidity_high_alarm, deviceName,
                    DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmEvent.getTime()))),
                    alarmEvent.getHumidity() + "%"));
        } else if (TextUtils.equals("4", alarmSource)) {
            mTitleTv.setText(getString(R.string.text_relative_humidity_low_alarm));
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_relative_humidity_low_alarm, deviceName,
                    DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmEvent.getTime()))),
                    alarmEvent.getHumidity() + "%"));
        } else if (TextUtils.equals("5", alarmSource)) {
            // The combined cases pass the converted temperature first and then the humidity, so
            // their templates take two values after the time.
            mTitleTv.setText(getString(R.string.text_temp_humidity_high_alarm));
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_temp_humidity_high_alarm, deviceName,
                    DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmEvent.getTime()))),
                    TempHumidityRepository.convertTemperature(alarmEvent.getTemperature(), tempUnit),
                    alarmEvent.getHumidity() + "%"));
        } else if (TextUtils.equals("6", alarmSource)) {
            mTitleTv.setText(getString(R.string.text_temp_high_humidity_low_alarm));
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_temp_high_humidity_low_alarm, deviceName,
                    DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmEvent.getTime()))),
                    TempHumidityRepository.convertTemperature(alarmEvent.getTemperature(), tempUnit),
                    alarmEvent.getHumidity() + "%"));
        } else if (TextUtils.equals("7", alarmSource)) {
            mTitleTv.setText(getString(R.string.text_temp_low_humidity_high_alarm));
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_temp_low_humidity_high_alarm, deviceName,
                    DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmEvent.getTime()))),
                    TempHumidityRepository.convertTemperature(alarmEvent.getTemperature(), tempUnit),
                    alarmEvent.getHumidity() + "%"));
        } else if (TextUtils.equals("8", alarmSource)) {
            mTitleTv.setText(getString(R.string.text_temp_humidity_low_alarm));
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_temp_humidity_low_alarm, deviceName,
                    DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmEvent.getTime()))),
                    TempHumidityRepository.convertTemperature(alarmEvent.getTemperature(), tempUnit),
                    alarmEvent.getHumidity() + "%"));
        } else {
            // An unrecognised source removes the device's alarm count and closes the screen before
            // any icon, location or subscription is set up.
            AlarmRegistry.deleteDeviceAlarmCount(stationSn, deviceSn);
            finish();
            return;
        }

        mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_sos_alarming);
        alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, houseName));

        // Reached only for sources "1" to "8", after the text is set; it passes stationSn and
        // mqttRegion to the presenter.
        presenter.subscribeTempHumidityMute(stationSn, mqttRegion);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent cancelAlarmEvent) {
        try {
            AppLog.i( "收到温湿度计取消报警cancelAlarm消息, 关闭报警页面...");
            // muteRequested is still true only if this cancel arrives while a mute request is
            // outstanding, so the success toast is shown here rather than in onMuteSuccess.
            if (isFinishing()) return;
            // Events for other stations or devices are ignored. On a match, the registry count is
            // removed before finishing so it cannot outlive the screen.
            if (TextUtils.equals(cancelAlarmEvent.getStationSn(), stationSn) && TextUtils.equals(cancelAlarmEvent.getDeviceSn(), deviceSn)) {
                if (muteRequested) {
                    ToastUtils.showShortToast(activity.getResources().getString(R.string.tip_mute_success));
                }
                AlarmRegistry.deleteDeviceAlarmCount(stationSn, deviceSn);
                finish();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failing event never reaches the
            // EventBus caller.
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new TempAlarmLoader is queued on the thread pool on every resume, not only the first
        // one.
        ThreadPoolManager.getInstance().executeTask(new TempAlarmLoader(this, 0));
        // The AnimatorSet is built once and reused. paused comes from the base activity, and while
        // it is true no animation starts.
        if (!paused) {
            if (alarmAnimator == null) {
                alarmAnimator = new AnimatorSet();
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", 1.0F, 1.2F, 1.0F);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", 1.0F, 1.2F, 1.0F);
                // INFINITE repeats forever. The 500 ms set duration applies to each child, so one pulse
                // scales the icon 1.0 to 1.2 and back in 500 ms on both axes together.
                animatorX.setRepeatCount(ValueAnimator.INFINITE);
                animatorY.setRepeatCount(ValueAnimator.INFINITE);
                alarmAnimator.setDuration(500L);
                alarmAnimator.play(animatorX).with(animatorY);
            }
            alarmAnimator.start();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only paused here; the start call in onResume begins the set again.
        if (alarmAnimator != null) alarmAnimator.pause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    // The deviceSn parameter only feeds the query; matching uses this activity's own deviceSn
    // field through TempAlarmActivity.this. An empty list, no matching device or a failure leaves
    // the alarm open. For a matching device, an alarm status of "0" posts the cancel event.
    public void checkDeviceAlarmStatus(String deviceSn, BaseStationBean device) {
        AlarmQuery.queryDeviceMainPageStatus(deviceSn, device, new IDeviceCallBack() {
            @Override
            public void onSuccess(List<DeviceBean> list) {
                for (int i = 0; i < list.size(); i++) {
                    DeviceBean deviceBean = list.get(i);
                    if (DeviceTypes.isSbs50TempHumidity(deviceBean.getDeviceType())) {
                        if (TextUtils.equals(deviceBean.getStationSn(), stationSn) && TextUtils.equals(deviceBean.getDeviceSn(), TempAlarmActivity.this.deviceSn) && TextUtils.equals("0", deviceBean.getAlarmStatus())) {
                            cancelReportAlarmActivity();
                            return;
                        }
                    }
                }
            }

            @Override
            public void onFailure(String str) {
            }
        });
    }
}
