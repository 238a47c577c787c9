/*
 * Shows an alarm dialog for an XH02-M device at the bottom of the screen, using a
 * DrivewayAlarmEvent passed in the intent. init reads the station, device and MQTT region, fills
 * in the texts and subscribes the presenter to the device's topic. onResume queues a background
 * load and starts a pulsing icon animation. Once shown, the screen closes through a
 * CancelAlarmEvent for the same station and device. It posts that event itself from the close
 * button, or when checkDeviceAlarmStatus finds the alarm cleared, and it receives the event from
 * EventBus. Muting goes through the MuteTopicContract presenter, and a failed mute is shown as a
 * toast.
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
import com.evvera.iot.dialog.SmokeAlarmLocateDialog;
import com.xsense.security.R;

import app.alarm.AlarmRegistry;
import app.alarm.DeviceIconMapper;
import app.alarm.callback.XH02MAlarmLoader;
import app.account.DeviceTypes;
import app.light.listener.CallbackDispatcher;
import app.log.AppLog;
import app.alarm2.AlarmQuery;
import app.security2.MuteTopicContract;
import app.security2.XH02MMuteView;
import app.security2.XH02MMutePresenter;
import app.alarm3.AccountDataStore;
import app.util.CheckUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

@SuppressLint("SetTextI18n, NonConstantResourceId")
public class XH02MAlarmActivity extends BaseActivity<MuteTopicContract> implements XH02MMuteView {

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

    public AnimatorSet set;
    public String houseName;

    public String stationSn;
    public String deviceSn;
    public String triggerValue;
    public String roomName;

    public String mqttRegion;

    /**
     * Created on the thread that builds the activity, so posted runnables run on that thread's
     * Looper. finish removes myRunnable from it.
     */
    public final Handler handler = new Handler();
    public d_2 myRunnable;

    public static final int DEFAULT_INT = 0;
    public DrivewayAlarmEvent alarmEvent;


    /**
     * A null event starts nothing. The event travels as a Serializable extra under "alarm_params",
     * the key init reads back. Request code 61 identifies the result in the caller's
     * onActivityResult, and 0 as the exit resource means no exit animation.
     */
    public static void startAlarm(Activity packageContext, DrivewayAlarmEvent alarmEvent) {
        if (alarmEvent == null) {
            return;
        }
        Intent intent = new Intent(packageContext, XH02MAlarmActivity.class);
        intent.putExtra("alarm_params", alarmEvent);
        packageContext.startActivityForResult(intent, 61);
        packageContext.overridePendingTransition(R.anim.fade_in, DEFAULT_INT);
    }

    /**
     * Does not finish directly. The posted event reaches this activity's own onCancelAlarmEvent
     * subscriber, which finishes it because the station and device match. Any other registered
     * subscriber for CancelAlarmEvent receives it too.
     */
    public void cancelReportAlarmActivity() {
        AppLog.d("CancelAlarmEvent ShadowManager--温感报警器XH02-M恢复,发送取消报警事件,尝试隐藏报警弹框");

        CancelAlarmEvent cancelEvent2 = new CancelAlarmEvent();
        cancelEvent2.setStationSn(stationSn);
        cancelEvent2.setDeviceSn(deviceSn);
        EventBus.getDefault().post(cancelEvent2);
    }


    /**
     * The back key does nothing, so the alarm cannot be dismissed that way.
     */
    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so a pending myRunnable cannot fire on a finished screen.
        if (myRunnable != null) handler.removeCallbacks(myRunnable);
        overridePendingTransition(DEFAULT_INT, R.anim.fade_out);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_water_alarm;
    }

    @Override
    public final void init() {
        // Registered before the intent checks, so even an early finish leaves the subscription for
        // onDestroy's unregister to remove.
        EventBus.getDefault().register(this);
        setLoadingBackPressed(false);
        if (null == getIntent()) {
            finish();
            return;
        }
        alarmEvent = (DrivewayAlarmEvent) getIntent().getSerializableExtra("alarm_params");
        AppLog.d("温感报警器XH02-M报警页面数据: " + alarmEvent);

        if (alarmEvent == null) {
            finish();
            return;
        }

        stationSn = alarmEvent.getStationSn();
        mqttRegion = alarmEvent.getMqttRegion();

        deviceSn = alarmEvent.getDeviceSn();

        // An event without a region falls back to the current house's region. If there is no
        // current house, the region stays as the event gave it.
        if (CheckUtils.isEmpty(mqttRegion)) {
            if (null != AccountDataStore.getInstance().getCurrentHouse()) {
                mqttRegion = AccountDataStore.getInstance().getCurrentHouse().getMqttRegion();
            }
        }
        houseName = "Home";
        roomName ="Room";
        // showAlarmDetails needs stationSn, deviceSn and mqttRegion set above, because it
        // subscribes the presenter to that device's topic.
        showAlarmDetails();
        mAlarmOneTv.setText(getString(R.string.text_locate));
        mCancelTv.setText(getString(R.string.text_silence_all));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Touches outside the window do not close the dialog. It sits at the bottom at full screen
        // width, its height wraps its content, and the background is dimmed to 65%.
        setFinishOnTouchOutside(false);
        Window window = getWindow();
        window.setDimAmount(0.65F);
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        attributes.width = dm.widthPixels;
        window.setAttributes(attributes);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent cancelAlarmEvent) {
        try {
            AppLog.i("收到温感报警器XH02-M cancelAlarm消息, 关闭报警页面...");
            // Ignores events once finish has begun, so a repeated cancel for the same device does
            // not delete the alarm count a second time.
            if (isFinishing()) return;

            // TextUtils.equals treats two nulls as equal, so an event with no serial numbers
            // matches a screen whose serials are also null. On a match the device's stored alarm
            // count is cleared before closing.
            if (TextUtils.equals(cancelAlarmEvent.getStationSn(), stationSn) && TextUtils.equals(cancelAlarmEvent.getDeviceSn(), deviceSn)) {
                AlarmRegistry.deleteDeviceAlarmCount(stationSn, deviceSn);
                finish();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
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
        if (set != null) {
            // Stops the pulsing while the activity is not in the foreground.
            set.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new loader task is queued on every resume, not only the first, so its work repeats
        // each time the screen returns.
        ThreadPoolManager.getInstance().executeTask(new XH02MAlarmLoader(this, 0));

        if (!paused) {
            // The set is built once and reused. Each scale goes 1 to 1.2 and back to 1 over 500 ms
            // and repeats forever, so the icon pulses until the activity pauses.
            if (set == null) {
                set = new AnimatorSet();
                ValueAnimator a = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", 1f, 1.2f, 1f);
                ValueAnimator b = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", 1f, 1.2f, 1f);
                a.setRepeatCount(ValueAnimator.INFINITE);
                b.setRepeatCount(ValueAnimator.INFINITE);
                set.setDuration(500);
                set.play(a).with(b);
            }
            set.start();
        }
    }

    @OnClick({R.id.alarm_cancel_tv, R.id.alarm_close_iv, R.id.alarm_one})
    public void onViewClicked(View view) {
        // Clicks for which CheckUtils.isFastClick returns false are dropped, on top of the
        // binding's debouncing.
        if(!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.alarm_cancel_tv:
                // Sends a mute with the value "0" for this station, device and region. Nothing
                // happens when no presenter exists.
                if (null != presenter) {
                    ((MuteTopicContract) presenter).onMute(stationSn, deviceSn, "0",mqttRegion);
                }
                break;
            case R.id.alarm_close_iv:
                //显示引导
                String silenced_guide_hide = PreferenceStore.getInstance().getString("silenced_guide_hide", "");
                // The silence guide is posted unless the "silenced_guide_hide" preference holds
                // "hide". A missing preference reads as "", so the guide shows. Either way the
                // alarm is then cancelled, which closes this screen through onCancelAlarmEvent.
                if (!"hide".equals(silenced_guide_hide)) {
                    SilencedGuideDialogShowEvent showEvent = new SilencedGuideDialogShowEvent();
                    showEvent.setDeviceName(getString(R.string.text_temp_alarms));
                    showEvent.setRoomName(roomName);
                    showEvent.setDeviceIcon(DeviceIconMapper.getIconResId("XH02-M"));
                    EventBus.getDefault().post(showEvent);
                }
                cancelReportAlarmActivity();
                break;
            case R.id.alarm_one:
                // The locate dialog's right button is handled by a CallbackDispatcher holding this
                // activity with code 15.
                SmokeAlarmLocateDialog smokeAlarmLocateDialog = new SmokeAlarmLocateDialog(activity);
                smokeAlarmLocateDialog.setOnRightClickListener(new CallbackDispatcher(this, 15));
                smokeAlarmLocateDialog.show();
                break;
        }
    }

    public final void showAlarmDetails() {
        //检查activity是否存在
        if (isFinishing()) {
            return;
        }
        // The title and icon are fixed for this alarm. The content formats triggerValue into its
        // string, and the location formats roomName and then houseName.
        if (!isFinishing()) {
            mTitleTv.setText(getString(R.string.text_temp_trigger));
            mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_sos_alarming);

            String value = ResourceUtils.formatByStringId(R.string.text_temp_trigger_content, triggerValue);
            mContentTv.setText(value);
            String string = ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, houseName);
            alarm_location.setText(string);
            presenter.subscribeTopic(stationSn, deviceSn,mqttRegion);
        }
    }

    @Override
    public void onSetMuteSuccess() {
    }

    @Override
    public MuteTopicContract setPresenter() {
        return new XH02MMutePresenter(this);
    }

    @Override
    public void onSetMuteFailed(String info) {
        // A failed mute only shows the message, and the alarm screen stays open.
        ToastUtils.showShortToast(info);
    }

    public void checkDeviceAlarmStatus(String stationSn, BaseStationBean station) {
        // stationSn here is the parameter used for the query. Matching uses the activity's field
        // through XH02MAlarmActivity.this, because the parameter shadows it.
        AlarmQuery.queryDeviceMainPageStatus(stationSn, station, new IDeviceCallBack() {
            @Override
            public void onSuccess(List<DeviceBean> deviceBeans) {
                for (int i = 0; i < deviceBeans.size(); i++) {
                    DeviceBean deviceBean = deviceBeans.get(i);
                    if (DeviceTypes.isSbs50XH02M(deviceBean.getDeviceType())) {
                        if (TextUtils.equals(deviceBean.getStationSn(), XH02MAlarmActivity.this.stationSn) && TextUtils.equals(deviceBean.getDeviceSn(), deviceSn)) {
                            // An alarm status of "0" for this exact XH02-M device cancels the
                            // alarm and stops the scan. Other statuses and devices are skipped,
                            // and a failed query leaves the screen open.
                            if ("0".equals(deviceBean.getAlarmStatus())) {
                                //告警消除
                                cancelReportAlarmActivity();
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }


}
