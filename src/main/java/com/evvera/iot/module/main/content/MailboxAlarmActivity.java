/*
 * Shows a bottom-anchored alarm window for a mailbox sensor event that arrives in the intent, and
 * closes it when a matching CancelAlarmEvent is posted on EventBus. startAlarm packs the event
 * under "alarm_params"; init reads station, device and region from it, and updateAlarmContent
 * fills the text and asks the presenter to subscribe to that device. Buttons either mute through
 * the presenter, for continuous alarms, or post a CancelAlarmEvent that this same activity
 * receives and finishes on. Each resume runs a background check and pulses the icon, and
 * checkDeviceAlarmStatus posts the cancel once the device no longer reports alarm status "1".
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

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.event.MailboxAlarmEvent;
import com.evvera.iot.bean.event.SilencedGuideDialogShowEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.IDeviceCallBack;
import com.xsense.security.R;

import java.util.List;

import app.account.DeviceTypes;
import app.alarm.AlarmRegistry;
import app.alarm.DeviceIconMapper;
import app.alarm.callback.MailboxAlarmRunnable;
import app.alarm2.AlarmQuery;
import app.alarm3.AccountDataStore;
import app.log.AppLog;
import app.security2.MutePresenter;
import app.security2.MuteTimeoutPresenter;
import app.security2.MailboxMuteView;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint(value = {"SetTextI18n", "NonConstantResourceId"})
public class MailboxAlarmActivity extends BaseActivity<MutePresenter> implements MailboxMuteView {
    public static final int defaultValue;
    @BindView(R.id.alarm_location)
    public TextView alarm_location;
    public String deviceName;
    public final Handler handler = new Handler();
    @BindView(R.id.alarm_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.alarm_icon_iv)
    public ImageView mAlarmIconIv;
    @BindView(R.id.alarm_content_tv)
    public TextView mContentTv;
    @BindView(R.id.alarm_one)
    public TextView mAlarmOneTv;
    @BindView(R.id.alarm_cancel_tv)
    public TextView mCancelTv;
    public d_2 pendingRunnable;
    public String houseName;
    public String stationSn;
    public String deviceSn;
    public AnimatorSet alarmAnimator;
    public MailboxAlarmEvent alarmEvent;
    public String mqttRegion;

    static {
        defaultValue = 0;
    }

    // A null event launches nothing. The event must be Serializable because init reads it back
    // with getSerializableExtra under the same key; the fade_in entry pairs with the fade_out set
    // in finish.
    public static void startAlarm(Activity activity, MailboxAlarmEvent mailboxAlarmEvent) {
        if(mailboxAlarmEvent == null) {
            return;
        }
        Intent intent = new Intent(activity, MailboxAlarmActivity.class);
        intent.putExtra("alarm_params", mailboxAlarmEvent);
        activity.startActivityForResult(intent, 61);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    // This does not finish directly; it posts an event carrying this activity's own serials, so
    // onCancelAlarmEvent matches and closes this window, and any other subscriber for the same
    // device is told as well.
    public void cancelReportAlarmActivity() {
        AppLog.d("邮箱报警器恢复,发送取消报警事件,尝试隐藏报警弹框");
        CancelAlarmEvent cancelAlarmEvent = new CancelAlarmEvent();
        cancelAlarmEvent.setStationSn(this.stationSn);
        cancelAlarmEvent.setDeviceSn(this.deviceSn);
        EventBus.getDefault().post(cancelAlarmEvent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_water_alarm;
    }

    @Override
    public void finish() {
        super.finish();
        if (this.pendingRunnable != null) {
            this.handler.removeCallbacks(this.pendingRunnable);
        }
        this.overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public final void init() {
        AppLog.d("DrivewayAlarmActivity: size");
        // Registration happens before the intent checks, so even an early finish leaves a
        // registration that only onDestroy removes.
        EventBus.getDefault().register(this);
        this.setLoadingBackPressed(false);
        // A missing intent or a missing extra closes the window at once, before any view is
        // filled.
        if (this.getIntent() == null) {
            this.finish();
        } else {
            this.alarmEvent = (MailboxAlarmEvent) this.getIntent().getSerializableExtra("alarm_params");
            if (this.alarmEvent == null) {
                this.finish();
            } else {
                this.stationSn = this.alarmEvent.getStationSn();
                this.mqttRegion = this.alarmEvent.getMqttRegion();
                this.deviceSn = this.alarmEvent.getDeviceSn();
                AppLog.d("邮箱报警器页面: " + this.alarmEvent);
                // For example, an event whose region is empty while a current house exists uses
                // that house's region; with no current house the region stays empty and is passed
                // on as is.
                if (CheckUtils.isEmpty(this.mqttRegion) && AccountDataStore.getInstance().getCurrentHouse() != null) {
                    this.mqttRegion = AccountDataStore.getInstance().getCurrentHouseRegion();
                }
                this.houseName = "Home";
                this.deviceName = this.getString(R.string.text_mail_alarm);
                this.updateAlarmContent();
                this.mAlarmOneTv.setVisibility(View.GONE);
                // Only continuous alarms ("1") raise the registry count that onCancelAlarmEvent
                // later deletes, and only they label the button as silence; all others show OK.
                if ("1".equals(this.alarmEvent.getContinueAlarm())) {
                    AlarmRegistry.addDeviceAlarmCount(this.stationSn, this.deviceSn);
                    this.mCancelTv.setText(this.getString(R.string.text_silence));
                } else {
                    this.mCancelTv.setText(getString(R.string.text_ok));
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.setFinishOnTouchOutside(false);
        Window localWindow = this.getWindow();
        localWindow.setDimAmount(0.65f);
        localWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = localWindow.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        DisplayMetrics outMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        attributes.width = outMetrics.widthPixels;
        localWindow.setAttributes(attributes);
    }

    @Override
    public void onBackPressed() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent cancelAlarmEvent) {
        try {
            AppLog.i("邮箱报警页面 收到取消报警cancelAlarm消息, 关闭报警页面...");
            if (isFinishing()) {
                return;
            }
            if (!TextUtils.equals(cancelAlarmEvent.getStationSn(), this.stationSn)) {
                return;
            }
            if (!TextUtils.equals(cancelAlarmEvent.getDeviceSn(), this.deviceSn)) {
                return;
            }
            AlarmRegistry.deleteDeviceAlarmCount(this.stationSn, this.deviceSn);
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; this is the only place the subscription ends.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The animator is only paused here; onResume calls start on the same instance again.
        if (this.alarmAnimator != null) {
            this.alarmAnimator.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A background check runs on every resume, including the first one.
        ThreadPoolManager.getInstance().executeTask(new MailboxAlarmRunnable(this, 0));
        if (!this.paused) {
            // The set is built once and reused: the icon scales 1 → 1.2 → 1 on both axes every 500
            // ms and repeats without end.
            if (this.alarmAnimator == null) {
                this.alarmAnimator = new AnimatorSet();
                ValueAnimator alarmAnimatorX = ObjectAnimator.ofFloat(this.mAlarmIconIv, "scaleX", 1f, 1.2f, 1f);
                ValueAnimator alarmAnimatorY = ObjectAnimator.ofFloat(this.mAlarmIconIv, "scaleY", 1f, 1.2f, 1f);
                alarmAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
                alarmAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
                this.alarmAnimator.setDuration(500);
                this.alarmAnimator.play(alarmAnimatorX).with(alarmAnimatorY);
            }
            this.alarmAnimator.start();
        }
    }

    @OnClick(value = {R.id.alarm_close_iv, R.id.alarm_one, R.id.alarm_cancel_tv})
    public void onViewClicked(View view) {
        // Clicks go on only when CheckUtils.isFastClick returns true; otherwise they are dropped.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.alarm_cancel_tv: {
                // A continuous alarm is muted instead of dismissed: mailNotice "1" sends mode "1",
                // and any other value sends "2". For example, continueAlarm "1" with mailNotice
                // "0" calls onMute(..., "2", region).
                if ("1".equals(this.alarmEvent.getContinueAlarm())) {
                    if ("1".equals(this.alarmEvent.getMailNotice())) {
                        if (this.presenter != null) {
                            ((MutePresenter) this.presenter).onMute(this.stationSn, this.deviceSn, "1", this.mqttRegion);
                        }
                    } else {
                        if (this.presenter != null) {
                            ((MutePresenter) this.presenter).onMute(this.stationSn, this.deviceSn, "2", this.mqttRegion);
                        }
                    }
                } else {
                    cancelReportAlarmActivity();
                }
                break;
            }
            // The close icon always posts the cancel, and it also shows the silence guide when the
            // alarm is continuous and the "silenced_guide_hide" preference is not "hide".
            case R.id.alarm_close_iv: {
                this.cancelReportAlarmActivity();
                if ("hide".equals(PreferenceStore.getInstance().getString("silenced_guide_hide", ""))
                        || !"1".equals(this.alarmEvent.getContinueAlarm())) {
                    break;
                }
                SilencedGuideDialogShowEvent silencedGuideDialogShowEvent = new SilencedGuideDialogShowEvent();
                silencedGuideDialogShowEvent.setDeviceName(getString(R.string.text_mail_alarm));
                silencedGuideDialogShowEvent.setRoomName("");
                // The triggered text is set only for mailNotice "1"; for other values it keeps
                // whatever default the event has.
                if (TextUtils.equals("1", this.alarmEvent.getMailNotice())) {
                    silencedGuideDialogShowEvent.setTriggered(this.getString(R.string.text_check_mail));
                }
                silencedGuideDialogShowEvent.setDeviceIcon(DeviceIconMapper.getIconResId("SMA51"));
                EventBus.getDefault().post(silencedGuideDialogShowEvent);
                break;
            }
            // alarm_one is bound to this handler but has no case here, and init hides it.
            default: {
                break;
            }
        }
    }

    // The presenter is used without a null check, so it must already exist when init calls this;
    // deviceName is formatted as it stands.
    public final void updateAlarmContent() {
        if (this.isFinishing()) {
            return;
        }
        if (this.isFinishing()) {
            return;
        }
        this.mTitleTv.setText(this.getString(R.string.text_email_triggered));
        this.mAlarmIconIv.setBackgroundResource(R.drawable.pop_icon_sma51);
        this.mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_device_triggered_alarm, this.deviceName, DateUtils2.formatAlarmTime(this.alarmEvent.getTime())));
        this.alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house, this.houseName));
        this.presenter.subscribeTopic(this.stationSn, this.deviceSn, this.mqttRegion);
    }

    @Override
    public MutePresenter setPresenter() {
        return new MuteTimeoutPresenter(this);
    }

    @Override
    public void onSetMuteFailed(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onSetMuteSuccess() {
        // On success a toast is shown and the cancel event is posted, which closes this window
        // through onCancelAlarmEvent.
        ToastUtils.showShortToast(this.activity.getResources().getString(R.string.tip_mute_success));
        this.cancelReportAlarmActivity();
    }

    // Dismisses the alarm once this mailbox sensor no longer reports an alarm status.
    public void checkDeviceAlarmStatus(String station, BaseStationBean baseStation) {
        // The callback's thread is not fixed here, but the cancel it posts reaches
        // onCancelAlarmEvent on the main thread. Only the first device that matches type, station
        // and device serial and has a status other than "1" (null counts) triggers the cancel; a
        // status of "1" keeps the window, and a failure is ignored.
        AlarmQuery.queryDeviceMainPageStatus(station, baseStation, new IDeviceCallBack() {
            @Override
            public void onSuccess(List<DeviceBean> deviceList) {
                for (int i = 0; i < deviceList.size(); ++i) {
                    DeviceBean alarmDevice = deviceList.get(i);
                    if (DeviceTypes.isSbs50Mailbox(alarmDevice.getDeviceType())
                            && TextUtils.equals(MailboxAlarmActivity.this.stationSn, alarmDevice.getStationSn())
                            && TextUtils.equals(MailboxAlarmActivity.this.deviceSn, alarmDevice.getDeviceSn())
                            && !"1".equals(alarmDevice.getAlarmStatus())) {
                        MailboxAlarmActivity.this.cancelReportAlarmActivity();
                        break;
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }
}
