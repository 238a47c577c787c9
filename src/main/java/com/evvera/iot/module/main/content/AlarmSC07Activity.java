/*
 * Shows a bottom-docked, full-width alarm screen for a smoke or CO device and keeps it open until
 * the alarm is silenced, acknowledged or reported cleared. A caller starts it through startAlarm
 * with an AlarmParams extra. init and onNewIntent pass that to parseIntent, which records the
 * alarm in AlarmRegistry, decides whether silencing is allowed and fills the views through
 * updateAlarmView. Every way of closing goes through cancelReportAlarmActivity, which posts a
 * CancelAlarmEvent on EventBus. onCancelAlarmEvent on each open instance whose station matches
 * then clears the registry entries and finishes. The icon pulse runs from refreshAlarm on resume
 * and is paused in onPause.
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
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.util.d_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.event.SilencedGuideDialogShowEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QuerySecurityDispatchCancelResult;
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;
import com.evvera.iot.callback.ISmokeCallBack;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.xsense.security.R;

import app.light.listener.CallbackDispatcher;

import java.util.List;

import app.alarm.AlarmRegistry;

import app.security2.SmokeDispatchPresenter;
import app.security2.SmokeAlarmMutePresenter;
import app.security2.SmokeDispatchView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.activation.DispatchRunnable;

import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import app.log.AppLog;

import app.account.DeviceTypes;

import app.alarm2.AlarmQuery;

@SuppressLint("SetTextI18n, NonConstantResourceId")
public class AlarmSC07Activity extends BaseActivity<SmokeDispatchPresenter> implements SmokeDispatchView {
    /**
     * Alarm read from the launching intent. parseIntent replaces it on every new intent and
     * finishes the screen when it is absent.
     */
    public AlarmParams alarmParams;
    @BindView(R.id.alarm_icon_iv)
    public ImageView mAlarmIconIv;
    @BindView(R.id.alarm_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.alarm_content_tv)
    public TextView mContentTv;
    @BindView(R.id.alarm_cancel_tv)
    public TextView mCancelTv;
    @BindView(R.id.alarm_one)
    public TextView mHideIv;
    @BindView(R.id.alarm_location)
    public TextView alarm_location;
    public String stationSn;
    public String deviceSn;
    public String deviceType;
    public String deviceName;
    public String roomName;
    public String houseName;
    public AnimatorSet alarmAnimator;
    /**
     * Checked by refreshAlarm: when true the views are redrawn from the current fields, otherwise
     * a DispatchRunnable task is queued. onNewIntent clears it for each new alarm.
     */
    public volatile boolean localDataLoaded;
    public HouseBean house;
    /**
     * Removed from handler when the screen finishes, if it is set.
     */
    public d_2 dismissTask;
    /**
     * True means the cancel button asks the presenter to silence the device. False makes it only
     * dismiss the screen under the OK label. Only parseIntent sets it to false and only
     * onNewIntent sets it back.
     */
    public boolean muteEnabled = true;
    public final Handler handler = new Handler();
    /**
     * Shared by all instances; init raises it by one per created screen and logs it.
     */
    public static int activeAlarmCount;


    /**
     * Turns the window into a bottom sheet: full display width, content height, background dimmed
     * to 0.65, and a touch outside does not finish it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setFinishOnTouchOutside(false);
        Window window = getWindow();
        window.setDimAmount(0.65f);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;
        window.setAttributes(params);
    }


    /**
     * Does nothing for null params. The params travel as a serializable extra under
     * "alarm_params", the key parseIntent reads, and request code 61 comes back to the caller's
     * onActivityResult.
     */
    public static void startAlarm(Activity activity, AlarmParams alarmParams) {
        if (alarmParams == null) {
            return;
        }
        Intent intent = new Intent(activity, AlarmSC07Activity.class);
        intent.putExtra("alarm_params", alarmParams);
        activity.startActivityForResult(intent, 61);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    /**
     * Drops any pending dismissTask from the handler and swaps in a fade-out exit, matching the
     * fade-in that startAlarm applies on entry.
     */
    @Override
    public void finish() {
        super.finish();
        if (dismissTask != null) {
            handler.removeCallbacks(dismissTask);
        }
        overridePendingTransition(0, R.anim.fade_out);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_alarm_smoke;
    }

    @Override
    public final void init() {
        setLoadingBackPressed(false);
        // Registration is paired with the unregister in onDestroy, so this screen hears cancel
        // events for its whole life.
        EventBus.getDefault().register(this);
        activeAlarmCount++;
        AppLog.d("CoAlarmSize :  " + activeAlarmCount);
        parseIntent(getIntent());
    }

    @Override
    public SmokeDispatchPresenter setPresenter() {
        return new SmokeAlarmMutePresenter(this);
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored while the alarm is shown
    }

    /**
     * Finishes without touching any view when the intent or its params are missing.
     */
    public final void parseIntent(Intent intent) {
        if (intent == null) {
            finish();
            return;
        }
        alarmParams = (AlarmParams) intent.getSerializableExtra("alarm_params");
        if (alarmParams == null) {
            finish();
            return;
        }
        // A null device serial becomes an empty string before registration, so AlarmRegistry and
        // later cancel events get a non-null device key.
        if (alarmParams.getDeviceSn() == null) {
            alarmParams.setDeviceSn("");
        }
        AlarmRegistry.addDeviceAlarmCount(alarmParams.getStationSn(), alarmParams.getDeviceSn());
        AlarmRegistry.addAlarmActivityCount(alarmParams);
        stationSn = alarmParams.getStationSn();
        deviceSn = alarmParams.getDeviceSn();
        deviceType = alarmParams.getDeviceType();
        // House, room and device names are fixed defaults here; they feed the location and content
        // texts.
        houseName = "Home";
        roomName = "Room";
        deviceName = getString(R.string.name_smoke_sensor);
        mHideIv.setVisibility(View.GONE);
        // Silencing is refused only when alarm status is "2", CO data is present with standard
        // "0", and CO ppm parses above 210. For example, "250" disables it and the button reads
        // OK, while "210" or an unparsable value leaves silencing on.
        if (TextUtils.equals("2", alarmParams.getAlarmStatus()) && alarmParams.getCoSmokeData() != null && "0".equals(alarmParams.getCoSmokeData().getStandard())) {
            try {
                if (Integer.parseInt(alarmParams.getCoSmokeData().getCoPpm()) > 210) {
                    muteEnabled = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Texts are drawn after muteEnabled is settled because the CO messages pick their wording
        // from it.
        updateAlarmView();
        if (muteEnabled) {
            mCancelTv.setText(getString(R.string.text_silence));
        } else {
            mCancelTv.setText(getString(R.string.text_ok));
        }
    }

    /**
     * Runs on every resume and new intent. The animator is built once and reused: scaleX and
     * scaleY each go 1 to 1.2 to 1 together over 500 ms and repeat without end, so the icon pulses
     * until onPause pauses it.
     */
    public final void refreshAlarm() {
        if (localDataLoaded) {
            updateAlarmView();
            AppLog.d("已经查询过本地数据了..");
        } else {
            ThreadPoolManager.getInstance().executeTask(new DispatchRunnable(this, 14));
        }
        // When paused is set the pulse is not started here.
        if (!paused) {
            if (alarmAnimator == null) {
                alarmAnimator = new AnimatorSet();
                ValueAnimator xValAni = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", 1, 1.2f, 1);
                ValueAnimator yValAni = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", 1, 1.2f, 1);
                xValAni.setRepeatCount(Animation.INFINITE);
                yValAni.setRepeatCount(Animation.INFINITE);
                alarmAnimator.setDuration(500);
                alarmAnimator.play(xValAni).with(yValAni);
            }
            alarmAnimator.start();
        }
    }

    /**
     * Delivered on the main thread for every CancelAlarmEvent, including ones this instance posts
     * itself. A screen already finishing ignores it, so its registry counts are not removed twice.
     * Only the station serial is compared, so one event closes every open alarm screen for that
     * station. Exceptions are printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent event) {
        try {
            AppLog.i("收到取消报警cancelAlarm消息, 关闭报警页面...");
            if (isFinishing()) {
                return;
            }

            if (TextUtils.equals(event.getStationSn(), stationSn)) {
                AlarmRegistry.deleteDeviceAlarmCount(stationSn, deviceSn);
                AlarmRegistry.removeAlarmActivityCount(alarmParams);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.alarm_cancel_tv, R.id.alarm_one, R.id.alarm_close_iv})
    public void onViewClicked(View view) {
        // 防止快速点击
        if (!CheckUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.alarm_cancel_tv:
                // With mute allowed, the screen stays open until onSmokeMuteSuccess or a failure
                // callback. Without a presenter the tap does nothing.
                if(presenter!=null){
                    if (muteEnabled) {
                        presenter.smokeMute(house, stationSn, deviceSn, deviceType);
                    } else {
                        dismissAlarm();
                    }
                }
                break;
            case R.id.alarm_one:
                dismissAlarm();
                break;
            case R.id.alarm_close_iv:
                // Unless the stored "silenced_guide_hide" value equals "hide", a guide event is
                // posted with the room name, and with the SC07 Wi-Fi name and icon when the type
                // matches. The screen is dismissed either way.
                String tip = PreferenceStore.getInstance().getString("silenced_guide_hide", "");
                //==hide 表示是不再提醒
                if (!"hide".equals(tip)) {
                    SilencedGuideDialogShowEvent silencedGuideDialogShowEvent = new SilencedGuideDialogShowEvent();
                    if (DeviceTypes.isDeviceWifiSC07(deviceType)) {
                        silencedGuideDialogShowEvent.setDeviceName(getString(R.string.name_combination_sc07wx));
                        silencedGuideDialogShowEvent.setDeviceIcon(R.drawable.home_default_xc07wx);
                    }
                    silencedGuideDialogShowEvent.setRoomName(roomName);
                    EventBus.getDefault().post(silencedGuideDialogShowEvent);
                }
                dismissAlarm();
                break;
        }
    }

    @Override
    public void onSmokeMuteSuccess() {
        ToastUtils.showLongToast(getString(R.string.tip_mute_success));
        dismissAlarm();
    }

    @Override
    public void onSmokeMuteFailure(String errCode, boolean isNeedCheckDevice) {
        if (!isNeedCheckDevice) {
            if ("00001".equals(errCode)) {
                androidx.fragment.app.c_2.t(R.string.hint_network_error);
            } else {
                androidx.fragment.app.c_2.t(R.string.sever_connection_error);
            }
            return;
        }
        new TipTitleIconDialog(activity)
                .setTipIconRes(R.drawable.tip_settings_failed)
                .setBackPressed(true)
                .dimAmount(0.65f)
                .title(getString(R.string.tip_mute_failed))
                .setTipText(getString(R.string.tip_check_device))
                .setOnRightClickListener(new CallbackDispatcher(this, 7))
                .show();
    }


    /**
     * Does not finish directly. It posts the cancel event, so every matching screen, this one
     * included, closes through onCancelAlarmEvent and clears its registry counts.
     */
    public final void dismissAlarm() {
        AppLog.d("prepareFinish");
        cancelReportAlarmActivity();
    }


    /**
     * Chooses title, icon and message from device type and alarm source. For SC07 Wi-Fi devices,
     * source "1" is a CO alarm, "2" a smoke alarm stamped with the alarm time, and "3" smoke plus
     * CO. Any other source leaves those three views unchanged. Other device types always get the
     * smoke text with the time.
     */
    public final void updateAlarmView() {
        if (isFinishing()) {
            return;
        }
        if (!isFinishing()) {
            if (DeviceTypes.isDeviceWifiSC07(deviceType)
            ) {
                if (TextUtils.equals("1", alarmParams.getAlarmSource())) {
                    mTitleTv.setText(R.string.text_co_alarm);
                    mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_co_smoke_white);
                    String coPpm = "0";
                    if (alarmParams.getCoSmokeData() != null) {
                        coPpm = alarmParams.getCoSmokeData().getCoPpm();
                    }
                    if (muteEnabled) {
                        // The CO message wording depends on whether silencing is allowed. The ppm
                        // is read from the alarm's CO data, or "0" when it carries none.
                        mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_co_alarm_1, deviceName, coPpm));
                    } else {
                        mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_co_alarm_2, deviceName, coPpm));
                    }
                } else if (TextUtils.equals("2", alarmParams.getAlarmSource())) {
                    mTitleTv.setText(R.string.text_wr_alarm);
                    mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_smoke_white);
                    // The alarm time goes through DateUtils2 into a timestamp and then a display
                    // string, with a trailing space appended.
                    mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_wr_alarm, deviceName,
                            DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmParams.getTime()))+"")+" "));
                } else if (TextUtils.equals("3", alarmParams.getAlarmSource())) {
                    mTitleTv.setText(R.string.text_alarm_smoke_co);
                    mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_smoke_white);
                    // Defaults to "0" when the alarm carries no CO data.
                    String coPpm = "0";
                    if (alarmParams.getCoSmokeData() != null) {
                        coPpm = alarmParams.getCoSmokeData().getCoPpm();
                    }
                    if (muteEnabled) {
                        mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_smoke_co_alarm_instruction, deviceName, coPpm));
                    } else {
                        mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_smoke_co_alarm_instruction_high, deviceName, coPpm));
                    }
                }
            } else {
                mTitleTv.setText(R.string.text_wr_alarm);
                mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_smoke_white);
                mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_wr_alarm, deviceName,
                        DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmParams.getTime()))+"")+" "));
            }
            // Shows the room, then the house; both are the fixed defaults from parseIntent.
            alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, houseName));

        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the registration in init.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        localDataLoaded = false;
        muteEnabled = true;
        parseIntent(intent);
        refreshAlarm();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshAlarm();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (alarmAnimator != null) {
            alarmAnimator.pause();
        }

    }

    @Override
    public void onCancelDispatchInfoSuccess(QuerySecurityDispatchCancelResult result) {
    }


    /**
     * Asks AlarmQuery for device states in the room and acts only on the first one matching this
     * alarm's device type and station serial. For SC07 Wi-Fi, the alarm counts as cleared when
     * alarm status is "0" or mute status parses below 4, so "3" cancels and "4" does not. Other
     * types need alarm or mute status "0". Query failures are ignored.
     */
    public void checkDeviceAlarmStatus(String room, BaseStationBean stationBean) {
        AlarmQuery.querySmokeDeviceAlarm(room, stationBean, new ISmokeCallBack() {
            @Override
            public void onSuccess(List<SmokeMainPageShadowBean> smokeMainPageShadowBeans) {
                for (int i = 0; i < smokeMainPageShadowBeans.size(); i++) {
                    SmokeMainPageShadowBean smokeMainPageShadowBean = smokeMainPageShadowBeans.get(i);
                    if (TextUtils.equals(deviceType, smokeMainPageShadowBean.getType()) && TextUtils.equals(AlarmSC07Activity.this.stationSn, smokeMainPageShadowBean.getStationSN())) {
                        // SC07 单独一个判断
                        if (DeviceTypes.isDeviceWifiSC07(deviceType)
                        ) {
                            if ("0".equals(smokeMainPageShadowBean.getAlarmStatus())
                                    || ResourceUtils.parseInt(smokeMainPageShadowBean.getMuteStatus()) < 4
                            ) {
                                cancelReportAlarmActivity();
                            }
                        } else {
                            if ("0".equals(smokeMainPageShadowBean.getAlarmStatus()) || "0".equals(smokeMainPageShadowBean.getMuteStatus())) {
                                cancelReportAlarmActivity();
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                //无法获取消息流数据
            }
        });

    }

    /**
     * Builds the event from this screen's station and device serials; subscribers match on the
     * station alone.
     */
    public void cancelReportAlarmActivity() {
        AppLog.d("CancelAlarmEvent ShadowManager--RF二代烟感设备恢复正常,发送取消报警事件,尝试隐藏报警弹框");
        CancelAlarmEvent cancelAlarmEvent = new CancelAlarmEvent();
        cancelAlarmEvent.setStationSn(stationSn);
        cancelAlarmEvent.setDeviceSn(deviceSn);
        EventBus.getDefault().post(cancelAlarmEvent);
    }

}
