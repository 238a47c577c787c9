/*
 * Shows a full-width bottom sheet for a water-sensor alarm described by the AlarmParams passed to
 * startAlarm. init registers with EventBus, records the alarm in AlarmRegistry, fills in the text
 * and starts a topic subscription through the WaterMutePresenter. showAlarmInfo then reads the
 * device shadow, which decides whether the main button sends mute "0" or "1". Every way of closing
 * goes through cancelReportAlarmActivity. It posts a CancelAlarmEvent, which this activity
 * receives itself; when the station and device serial numbers match, the handler unregisters the
 * alarm from AlarmRegistry and finishes. onDestroy disposes the Rx subscription and unregisters
 * from EventBus, pairing with init.
 */
package com.evvera.iot.module.main.content;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.alarm.AlarmRegistry;
import app.alarm.callback.WaterAlarmCallbacks;
import app.alarm.callback.WaterAlarmLoader;
import app.alarm2.AlarmQuery;
import app.alarm3.AccountDataStore;
import app.automation.geofence.MultiActionHandler;
import app.device.station.ResponseConsumer;
import app.house.DeviceRepository;
import app.log.AppLog;
import app.mvp.LogErrorConsumer;
import app.security2.WaterMuteContract;
import app.security2.LaterHintView;
import app.security2.WaterMutePresenter;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.event.SilencedGuideDialogShowEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.IDeviceCallBack;
import com.evvera.iot.callback.IDeviceShadowCallBack;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.dialog.WaterLaterHintDialog;
import com.xsense.security.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

/**
 * Description: 水侵告警页面
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class WaterAlarmActivity extends BaseActivity<WaterMuteContract> implements LaterHintView {

    @BindView(R.id.alarm_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.alarm_location)
    public TextView alarm_location;
    @BindView(R.id.alarm_cancel_tv)
    public TextView mCancelTv;
    @BindView(R.id.alarm_content_tv)
    public TextView mContentTv;
    @BindView(R.id.alarm_icon_iv)
    public ImageView mAlarmIconIv;
    /**
     * Created lazily in onResume and reused, so the pulse animation is built only once per
     * activity.
     */
    public AnimatorSet iconAnimator;
    public d_2 hideRunnable;
    public final Handler handler = new Handler();
    /**
     * Read from the "alarm_params" extra; init finishes the page at once when it is absent.
     */
    public AlarmParams alarmParams;
    public String stationSn;
    public String deviceSn;
    public String mqttRegion;
    public String deviceName;
    public String roomName;
    public String houseName;
    /**
     * Holds the mute value last read from the device shadow ("1" muted, "0" otherwise) and is
     * passed unchanged to onMute; it stays "0" if the shadow read fails.
     */
    public String muteState = "0";

    public static final int DEFAULT_VALUE = 0;
    public boolean shadowQueried = false;

    /**
     * A null alarmParams returns without opening anything; otherwise the page is opened for a
     * result with request code 61.
     */
    public static void startAlarm(Activity activity, AlarmParams alarmParams) {
        if (alarmParams == null) {
            return;
        }
        Intent intent = new Intent(activity, WaterAlarmActivity.class);
        intent.putExtra("alarm_params", alarmParams);
        activity.startActivityForResult(intent, 61);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    /**
     * Closes this page indirectly: the event it posts comes back to onCancelAlarmEvent here, which
     * finishes only if the serial numbers match. Any other page subscribed to CancelAlarmEvent
     * also receives it.
     */
    public void cancelReportAlarmActivity() {
        AppLog.d("CancelAlarmEvent ShadowManager--RF二代烟感设备恢复正常,发送取消报警事件,尝试隐藏报警弹框");
        CancelAlarmEvent cancelAlarmEvent = new CancelAlarmEvent();
        cancelAlarmEvent.setStationSn(stationSn);
        cancelAlarmEvent.setDeviceSn(deviceSn);
        EventBus.getDefault().post(cancelAlarmEvent);
    }

    @Override
    public void finish() {
        super.finish();
        // Pending callbacks for hideRunnable are removed so they cannot fire after finish.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_water_alarm;
    }

    public Disposable alarmSubscription;

    @Override
    public WaterMuteContract setPresenter() {
        return new WaterMutePresenter(this);
    }

    @Override
    public final void init() {
        AppLog.d("测试水浸 WaterAlarmActivity: " + "size");
        // Registration comes before the early returns below, so even a page finished right away
        // still has a registration for onDestroy to remove.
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
        stationSn = alarmParams.getStationSn();
        androidx.fragment.app.c_2.z(new StringBuilder("进来时的stationSN "), stationSn);
        mqttRegion = alarmParams.getMqttRegion();
        deviceSn = alarmParams.getDeviceSn();
        // These per-device and per-page counts are removed in onCancelAlarmEvent, just before
        // finish.
        AlarmRegistry.addDeviceAlarmCount(stationSn,deviceSn);
        AlarmRegistry.addAlarmActivityCount(alarmParams);
        // When the alarm carries no MQTT region, the current house's region is used, provided a
        // current house exists.
        if (CheckUtils.isEmpty(mqttRegion) && AccountDataStore.getInstance().getCurrentHouse() != null) {
            mqttRegion = AccountDataStore.getInstance().getCurrentHouseRegion();
        }
        // The location line uses these fixed names; showAlarmInfo formats them as room and house.
        houseName = "Home";
        roomName = "Room";
        showAlarmInfo();
        mCancelTv.setText(getString(R.string.text_cancel_alarm));
        // Starts the Rx pipeline whose Disposable is kept in alarmSubscription.
        showCancelStatus();
        // 水浸设备也开启订阅
        ((WaterMuteContract) presenter).subscribeTopic(stationSn,deviceSn,mqttRegion);
    }

    @OnClick({R.id.alarm_cancel_tv, R.id.alarm_close_iv, R.id.alarm_one})
    public void onViewClicked(View view) {
        // Clicks that CheckUtils.isFastClick rejects are ignored.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.alarm_cancel_tv:
                // 静音
                if (presenter != null) {
                    ((WaterMuteContract) presenter).onMute(stationSn, deviceSn, muteState, mqttRegion);
                }
                break;
            case R.id.alarm_close_iv:
                // The silenced-guide event is posted unless the stored preference equals "hide";
                // the alarm is then closed whether or not the guide is shown.
                String isHide = PreferenceStore.getInstance().getString("silenced_guide_hide", "");
                if (!"hide".equals(isHide)) {
                    SilencedGuideDialogShowEvent silencedGuideDialogShowEvent = new SilencedGuideDialogShowEvent();
                    silencedGuideDialogShowEvent.setDeviceName(getString(R.string.text_water_sensor_name));
                    silencedGuideDialogShowEvent.setRoomName(roomName);
                    silencedGuideDialogShowEvent.setDeviceIcon(R.drawable.icon_add_device_water);
                    EventBus.getDefault().post(silencedGuideDialogShowEvent);
                }
                cancelReportAlarmActivity();
                break;
            case R.id.alarm_one:
                showLaterHintDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The alarm time goes through three DateUtils2 steps: convertTimeZoneSummer, then a timestamp,
     * then the display string that fills the content template together with deviceName.
     */
    public final void showAlarmInfo() {
        if (isFinishing()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        mTitleTv.setText(getString(R.string.text_sws51_alarm));
        mAlarmIconIv.setBackgroundResource(R.drawable.icon_main_alarm_water);
        mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_sws51_alarm, deviceName,
                DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmParams.getTime())))));
        alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, houseName));
        // The shadow query is what sets muteState and the main button's label.
        if (!shadowQueried) {
            getDeviceShadowThing(); // 获取设备影子状态
        }
    }

    public void showCancelStatus() {
        // The Disposable is stored so onDestroy can dispose it; errors go to
        // LogErrorConsumer.LOG_WATER_ALARM_ERROR.
        alarmSubscription = Observable.create(new WaterAlarmCallbacks(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this, 5), LogErrorConsumer.LOG_WATER_ALARM_ERROR);
    }

    /**
     * Back is ignored; with setFinishOnTouchOutside(false), the page closes only through its
     * buttons or a matching cancel event.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onLaterFailure(String error) {
    }

    /**
     * After a successful mute, a toast is shown and the cancel event is posted, which closes this
     * page.
     */
    @Override
    public void onLaterHintSuccess() {
        ToastUtils.showShortToast(getString(R.string.tip_mute_success));
        cancelReportAlarmActivity();
    }

    public void showCloseLaterHintDialog() {
        String leftName = getString(R.string.text_cancel);
        String rightName = getString(R.string.text_confirm);
        // The dialog cannot be dismissed with back or an outside touch; the right button uses
        // MultiActionHandler.waterAlarmRight.
        TipTitleDialog tipTitleDialog = (TipTitleDialog) new TipTitleDialog(activity).title(getString(R.string.title_windows_close_not_disturb)).
                setLeftText(leftName).setRightText(rightName).
                setContentText(getString(R.string.text_windows_close_not_disturb)).setBackPressed(false).setOnTouchOutCancel(false);
        tipTitleDialog.setOnRightClickListener(MultiActionHandler.waterAlarmRight).
                setGravityLeft().show();
    }

    public void showLaterHintDialog() {
        // The same WaterAlarmCallbacks type used by showCancelStatus handles this dialog's item
        // selection.
        new WaterLaterHintDialog(this)
                .setOnItemNextListener(new WaterAlarmCallbacks(this))
                .show();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setFinishOnTouchOutside(false);
        Window window = getWindow();
        window.setDimAmount(0.65f);
        // Anchored at the bottom with the full screen width and wrapped height, under a 0.65 dim.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        layoutParams.width = dm.widthPixels;
        window.setAttributes(layoutParams);
    }

    // 查询设备告警状态
    public void checkDeviceAlarmStatus(String mStationSn, BaseStationBean baseStationBean) {
        // For the first water sensor in the result whose station and device serial numbers match,
        // the alarm closes when either its alarm status or its mute status is "0"; the loop stops
        // after that match.
        AlarmQuery.queryDeviceMainPageStatus(mStationSn, baseStationBean, new IDeviceCallBack() {
            @Override
            public void onSuccess(List<DeviceBean> deviceList) {
                for (int i = 0; i < deviceList.size(); i++) {
                    DeviceBean deviceBean = deviceList.get(i);
                    if (DeviceTypes.isWaterSensor(deviceBean.getDeviceType())) {
                        if (TextUtils.equals(deviceBean.getStationSn(), stationSn) && TextUtils.equals(deviceBean.getDeviceSn(), deviceSn)) {
                            if ("0".equals(deviceBean.getAlarmStatus()) || "0".equals(deviceBean.getMuteStatus())) {
                                cancelReportAlarmActivity(); // 恢复正常，关闭告警页面
                                break;
                            }
                        }
                    }
                }
            }

            // A failed query leaves the page open.
            @Override
            public void onFailure(String error) {
            }
        });
    }

    // 获取设备影子
    public void getDeviceShadowThing() {
        // For example, station "A1" and device "D9" read the thing "SBS50A1" with shadow name
        // "2nd_info_D9", using a client for mqttRegion.
        IotShadowClient mIotShadowClient = IotShadowClient.newClient(mqttRegion);
        String suffix = "2nd_info_".concat(deviceSn);
        mIotShadowClient.getThingShadow("SBS50" + stationSn, suffix, new IDeviceShadowCallBack() {
            @Override
            public void onSuccess(DeviceShadowBean deviceShadowBean) {
                // A reply that arrives after the page has started finishing is ignored, so no
                // views are touched.
                if (isFinishing()) {
                    return;
                }
                if ("1".equals(deviceShadowBean.getMute())) {
                    AppLog.d("静音状态");
                    muteState = "1";
                    mCancelTv.setText(R.string.text_ok);
                } else {
                    muteState = "0";
                    mCancelTv.setText(R.string.text_silence);
                }
                // The shadow is saved on both branches, whatever its mute value.
                DeviceRepository.saveDeviceShadowInBackground(deviceShadowBean);
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }


    /**
     * Delivered on the main thread; events for other devices are ignored. TextUtils.equals treats
     * two nulls as equal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent cancelAlarmEvent) {
        try {
            AppLog.i("收到水浸取消报警cancelAlarm消息, 关闭报警页面..." +
                    "event deviceSn " + cancelAlarmEvent.getDeviceSn() + "..." +
                    "current deviceSn" + deviceSn + "..." +
                    "event stationSn " + cancelAlarmEvent.getStationSn() +
                    "current stationSn" + stationSn);
            // A page that is already finishing ignores the event, so the AlarmRegistry removals
            // below run once at most.
            if (isFinishing()) {
                return;
            }
            AppLog.d("isFinishing  ");
            if (TextUtils.equals(cancelAlarmEvent.getStationSn(),stationSn) && TextUtils.equals(cancelAlarmEvent.getDeviceSn(),deviceSn)) {
                AppLog.d("mStationSn  " + stationSn + " ..... " + "mDeviceSn  " + deviceSn);
                AlarmRegistry.deleteDeviceAlarmCount(stationSn,deviceSn);
                AlarmRegistry.removeAlarmActivityCount(alarmParams);
                finish();
            }
        } catch (Exception e) {
            // Any exception while handling the event is printed and swallowed, which leaves the
            // page open.
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // WaterAlarmLoader is queued on every resume, including those where paused causes the
        // return below.
        ThreadPoolManager.getInstance().executeTask(new WaterAlarmLoader(this, 0));
        if (paused) {
            return;
        }
        if (iconAnimator == null) {
            iconAnimator = new AnimatorSet();
            // The icon pulses from 1.0 to 1.2 and back on both axes every 500 ms, repeating
            // indefinitely; the set is started again on each resume.
            ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", 1.0f, 1.2f, 1.0f);
            ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", 1.0f, 1.2f, 1.0f);
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
            iconAnimator.setDuration(500);
            iconAnimator.play(scaleXAnimator).with(scaleYAnimator);
        }
        iconAnimator.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The animation is only paused here; onResume starts it again.
        if (iconAnimator != null) {
            iconAnimator.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when init finished early, before showCancelStatus ran.
        if (alarmSubscription != null) {
            alarmSubscription.dispose();
        }
        EventBus.getDefault().unregister(this);
    }


}
