/*
 * Shows a bottom-anchored alarm sheet for one smoke alarm device, built from a DrivewayAlarmEvent
 * passed in the launching intent. init reads the station serial, device serial, type and MQTT
 * region, fills the texts, and asks the presenter to subscribe to the device. onResume submits a
 * StationInfoLoader task and starts a pulsing icon animation. The page closes through
 * CancelAlarmEvent: the close icon and a status check that finds the alarm cleared or muted both
 * post one, and the EventBus subscriber finishes the page when both serials match.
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
import android.view.Gravity;
import android.view.View;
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
import com.evvera.iot.dialog.SmokeAlarmLocateDialog;
import com.xsense.security.R;

import app.alarm3.AccountDataStore;
import app.alarm.AlarmRegistry;
import app.alarm.DeviceIconMapper;
import app.device.control.AlarmSilencePresenter;
import app.device.control.AlarmSilenceView;
import app.device.control.SmokeMutePresenter;
import app.light.listener.CallbackDispatcher;
import app.alarm.callback.StationInfoLoader;
import app.log.AppLog;
import app.alarm2.AlarmQuery;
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
public class XP02SMRAlarmActivity extends BaseActivity<AlarmSilencePresenter> implements AlarmSilenceView {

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

    // finish removes any pending hideRunnable from this handler so it cannot run on a closing
    // page.
    public final Handler handler = new Handler();
    public d_2 hideRunnable;
    // stationSn and deviceSn together identify this alarm; cancel events and device status rows
    // are matched against both.
    public String stationSn;
    // Taken from the event, or from the current house when the event leaves it empty; passed to
    // the presenter for the subscribe and mute calls.
    public String mqttRegion;
    public String deviceSn;
    public String deviceType;
    public String windowsName;
    //设备信息
    public String homeName;
    public String roomName;
    // Built on the first resume and reused after that; paused in onPause and started again in
    // onResume.
    public AnimatorSet alarmAnimator;
    public DrivewayAlarmEvent alarmEvent;
    public static final int DEFAULT_FLAG = 0;


    // A null event is ignored, so no empty page opens. The event travels as a Serializable extra
    // under "alarm_params", which init reads back; the page fades in and is started for result
    // with request code 0x3D.
    public static void startAlarm(Activity activity, DrivewayAlarmEvent item) {
        if (item == null) return;
        Intent intent = new Intent(activity, XP02SMRAlarmActivity.class);
        intent.putExtra("alarm_params", item);
        activity.startActivityForResult(intent, 0x3D);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    /**
     * 发送当前设备的取消报警事件
     */
    public void cancelReportAlarmActivity() {
        AppLog.d("CancelAlarmEvent ShadowManager--语音烟感XP02S-MR 恢复,发送取消报警事件,尝试隐藏报警弹框");
        // This activity's own onCancelAlarmEvent receives the event too, and since the serials
        // match it finishes this page.
        CancelAlarmEvent cancelAlarmEvent = new CancelAlarmEvent();
        cancelAlarmEvent.setStationSn(stationSn);
        cancelAlarmEvent.setDeviceSn(deviceSn);
        EventBus.getDefault().post(cancelAlarmEvent);
    }


    @Override
    public void finish() {
        super.finish();
        // super.finish only schedules teardown, so a queued hideRunnable could still fire;
        // removing it here stops that.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_water_alarm;
    }

    @OnClick({R.id.alarm_close_iv, R.id.alarm_cancel_tv, R.id.alarm_one})
    public void onViewClicked(View view) {
        // Clicks are handled only when CheckUtils.isFastClick returns true; otherwise the tap is
        // dropped.
        if (CheckUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.alarm_one:
                    new SmokeAlarmLocateDialog(activity)
                            .setOnRightClickListener(new CallbackDispatcher(this, 16))
                            .show();
                    break;
                case R.id.alarm_cancel_tv:
                    if (presenter != null) {
                        // Muting only sends the request; the page stays open until a matching
                        // CancelAlarmEvent arrives, and a failure shows a toast through
                        // onSetMuteFailed.
                        presenter.onMute(stationSn, deviceSn, "0", mqttRegion);
                    }
                    break;
                case R.id.alarm_close_iv:
                    // 点击弹出静音指引弹框
                    String silenced_hide = PreferenceStore.getInstance().getString("silenced_guide_hide", "");
                    // The guide is posted unless "hide" is stored under silenced_guide_hide; an
                    // empty or missing value still shows it.
                    if (!"hide".equals(silenced_hide)) {
                        SilencedGuideDialogShowEvent silencedGuideDialogShowEvent = new SilencedGuideDialogShowEvent();
                        silencedGuideDialogShowEvent.setDeviceName(getString(R.string.tip_smokes_xp02s));
                        silencedGuideDialogShowEvent.setRoomName(roomName);
                        silencedGuideDialogShowEvent.setDeviceIcon(DeviceIconMapper.getIconResId(deviceType));
                        EventBus.getDefault().post(silencedGuideDialogShowEvent);
                    }
                    // Whether or not the guide shows, the close icon always ends by posting a
                    // cancel event, which closes this page.
                    cancelReportAlarmActivity();
                    break;
            }
        }
    }

    @Override
    public final void init() {
        // Registering before the early-exit checks keeps it paired with the unregister in
        // onDestroy, which runs even when init finishes at once.
        EventBus.getDefault().register(this);
        setLoadingBackPressed(false);
        if (getIntent() == null) {
            finish();
            return;
        }
        alarmEvent = (DrivewayAlarmEvent) getIntent().getSerializableExtra("alarm_params");
        AppLog.d("语音烟感XP02S-MR报警页面数据: " + alarmEvent);
        if (alarmEvent == null) {
            finish();
            return;
        }
        stationSn = alarmEvent.getStationSn();
        mqttRegion = alarmEvent.getMqttRegion();
        deviceSn = alarmEvent.getDeviceSn();
        deviceType = alarmEvent.getDeviceType();
        // Example: an event with an empty region while a house is selected takes that house's
        // region; with no current house the empty value is kept.
        if (CheckUtils.isEmpty(mqttRegion) && AccountDataStore.getInstance().getCurrentHouse() != null) {
            mqttRegion = AccountDataStore.getInstance().getCurrentHouse().getMqttRegion();
        }
        homeName = "Home";
        roomName = "Room";
        windowsName = getString(R.string.tip_smokes_xp02s);
        //更新UI
        updateAlarmView();
        //按钮文字
        mAlarmOneTv.setText(getString(R.string.text_locate));
        mCancelTv.setText(getString(R.string.text_silence_all));
        // Runs after the region fallback so the subscription uses the resolved region.
        presenter.subscribeTopic(stationSn, deviceSn, mqttRegion);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Styles the window as a bottom sheet: full display width, height wrapping the content,
        // background dimmed to 65%, and touches outside do not close it.
        setFinishOnTouchOutside(false);
        Window window = getWindow();
        window.setDimAmount(0.65f);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wlp);
    }

    //设置报警界面的信息
    public final void updateAlarmView() {
        if (isFinishing()) return;
        if (isFinishing()) return;
        // Reads alarmEvent, which init sets and null-checks before calling this.
        mTitleTv.setText(R.string.text_wr_alarm);
        mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_smoke_white);
        // The alarm time passes through convertTimeZoneSummer, then byDataTimeConvertStamp, is
        // turned into a string and formatted by convertAllTime; a trailing space is added before
        // it fills the template along with windowsName.
        mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_wr_alarm,
                windowsName, (DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(
                        DateUtils2.convertTimeZoneSummer(alarmEvent.getTime()))) + " ")));
        // The template receives the room first, then the home.
        alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room,
                roomName, homeName));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent event) {
        // Any exception is printed and kept from reaching EventBus.
        try {
            AppLog.i("收到 语音烟感XP02S-MR cancelAlarm消息, 关闭报警页面...");
            if (isFinishing()) return;
            // Events for other devices are ignored; TextUtils.equals also counts two nulls as
            // equal.
            if (TextUtils.equals(event.getStationSn(), stationSn) && TextUtils.equals(event.getDeviceSn(), deviceSn)) {
                // The registry's count for this device is cleared before the page closes.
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

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the pulse while the page is hidden; onResume calls start again, which begins the
        // pulse from the start.
        if (alarmAnimator != null) alarmAnimator.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Submitted on every resume, before the paused check, so it runs even when the animation
        // is skipped.
        ThreadPoolManager.getInstance().executeTask(new StationInfoLoader(this, 0));
        if (paused) {
            return;
        }
        //报警背景动画
        if (alarmAnimator == null) {
            alarmAnimator = new AnimatorSet();
            ValueAnimator animatorX = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", 1.0F, 1.2F, 1.0F);
            ValueAnimator animatorY = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", 1.0F, 1.2F, 1.0F);
            animatorX.setRepeatCount(ValueAnimator.INFINITE);
            animatorY.setRepeatCount(ValueAnimator.INFINITE);
            alarmAnimator.setDuration(500);
            alarmAnimator.play(animatorX).with(animatorY);
        }
        alarmAnimator.start();
    }

    @Override
    public AlarmSilencePresenter setPresenter() {
        return new SmokeMutePresenter(this);
    }

    // Nothing happens on success; closing is left to the cancel event.
    @Override
    public void onSetMuteSuccess() {
    }

    @Override
    public void onSetMuteFailed(String error) {
        ToastUtils.showShortToast(error);
    }

    // Back presses are swallowed, so the back button cannot dismiss the page.
    @Override
    public void onBackPressed() {

    }

    /**
     * 查询设备状态,报警已恢复或已静音时取消报警
     **/
    public void checkDeviceAlarmStatus(String stationSn, BaseStationBean baseStationBean) {
        // Scans the returned devices for the one matching type, station serial and device serial.
        // Example: alarmStatus "1" with muteStatus "0" counts as closed, posts a cancel event and
        // stops the scan; values other than "0" for both leave the page open. Failures are
        // ignored, so the page stays open.
        AlarmQuery.queryDeviceMainPageStatus(stationSn, baseStationBean, new IDeviceCallBack() {
            @Override
            public void onSuccess(List<DeviceBean> list) {
                for (int i = 0; i < list.size(); i++) {
                    DeviceBean itemBean = list.get(i);
                    //匹配当前报警设备
                    if (TextUtils.equals(deviceType, itemBean.getDeviceType()) && TextUtils.equals(itemBean.getStationSn(), XP02SMRAlarmActivity.this.stationSn) && TextUtils.equals(itemBean.getDeviceSn(), deviceSn)) {
                        boolean isClose = "0".equals(itemBean.getAlarmStatus()) || "0".equals(itemBean.getMuteStatus());
                        if (isClose) {
                            cancelReportAlarmActivity();
                            return;
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }
}
