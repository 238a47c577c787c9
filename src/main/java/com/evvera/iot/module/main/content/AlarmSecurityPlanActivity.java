/*
 * Shows a bottom-anchored alarm window for one station and device that the back key cannot
 * dismiss, built from the AlarmParams and the service, dispatch and PIN extras passed by
 * startAlarm. init reads the extras, raises the per-device and total counts in AlarmRegistry and
 * draws the text. onResume then either redraws using names filled in by loadStationData or queues
 * an AlarmPlanLoader, and pulses the icon. closeAlarm lowers both AlarmRegistry counts before
 * finishing. Cancel either hands off to a PIN check screen or asks the SmokeDispatchPresenter to
 * cancel the dispatch, whose success callback closes the window and posts an
 * UpdateMainSecurityIcon event.
 */
package com.evvera.iot.module.main.content;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.event.UpdateMainSecurityIcon;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QuerySecurityDispatchCancelResult;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmPinCodeCheckActivity;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.alarm.AlarmRegistry;
import app.alarm.callback.AlarmPlanLoader;
import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.house.StationRepository;
import app.log.AppLog;
import app.security2.SmokeDispatchPresenter;
import app.security2.SmokeDispatchView;
import app.security2.SmokeAlarmMutePresenter;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报警页面.
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class AlarmSecurityPlanActivity extends BaseActivity<SmokeDispatchPresenter> implements SmokeDispatchView {

    /**
     * Passed to overridePendingTransition for the side that should not animate, since 0 there
     * means no animation.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.alarm_icon_iv)
    public ImageView mAlarmIconIv;
    @BindView(R.id.alarm_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.alarm_content_tv)
    public TextView  mContentTv;
    @BindView(R.id.alarm_cancel_tv)
    public TextView mCancelTv;
    @BindView(R.id.alarm_one)
    public TextView mHideIv;
    @BindView(R.id.alarm_location)
    public TextView alarmLocation;

    /**
     * Display names used by refreshAlarmView; init sets fallbacks and loadStationData replaces
     * them with stored names when they are found.
     */
    public String houseName;
    public String roomName;
    public String stationSn;
    public String deviceSn;
    public String deviceType;
    public String deviceName;

    /**
     * Copied from the launching intent; a non-empty pinCode sends cancel through the PIN check
     * screen, otherwise serviceId and dispatchId go straight to the presenter.
     */
    public String serviceId;
    public String dispatchId;
    public String pinCode;
    /**
     * Filled by loadStationData; stays null until then or when no station matches, and then no
     * houseId is forwarded anywhere.
     */
    public BaseStationBean baseStation;
    public HouseBean house;

    public AlarmParams alarmParams;
    public AnimatorSet animatorSet;

    /**
     * Only read in onResume in this class; volatile so that a write made on another thread is seen
     * by the main thread's read.
     */
    public volatile boolean dataLoaded = false;

    /**
     * 报警页面跳转.
     *
     * @param startActivity 当前页面
     * @param alarmParams   报警参数
     */
    public static void startAlarm(Activity startActivity, AlarmParams alarmParams, String serviceId, String dispatchId, String pinCode) {
        // A null alarmParams starts nothing, because init would finish at once without it.
        if (alarmParams == null) {
            return;
        }
        Intent intent = new Intent(startActivity, AlarmSecurityPlanActivity.class);
        intent.putExtra("alarm_params", alarmParams);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("dispatchId", dispatchId);
        intent.putExtra("pinCode", pinCode);
        // Request code 61 lets the caller recognise this window's result; the new window fades in
        // while the caller gets no exit animation.
        startActivity.startActivityForResult(intent, 61);
        startActivity.overridePendingTransition(R.anim.fade_in, DEFAULT_VALUE);
    }

    @Override
    public final void init() {
        setLoadingBackPressed(false);
        // With no intent or no AlarmParams the window finishes before AlarmRegistry is touched, so
        // no counts are changed on these paths.
        if (getIntent() == null) {
            finish();
            return;
        } else {
            // 初始化名称.
            houseName = "Home";
            roomName = "Room";
            deviceName = getString(R.string.name_smoke_sensor);
            // 获取消息参数.
            serviceId = getIntent().getStringExtra("serviceId");
            dispatchId = getIntent().getStringExtra("dispatchId");
            pinCode = getIntent().getStringExtra("pinCode");
            alarmParams = (AlarmParams) getIntent().getSerializableExtra("alarm_params");
            if (alarmParams == null) {
                finish();
                return;
            }
        }
        // 同一台设备的报警数量累加.
        AlarmRegistry.addDeviceAlarmCount(alarmParams.getStationSn(), alarmParams.getDeviceSn());
        // 报警总数累加.
        AlarmRegistry.addAlarmActivityCount(alarmParams);

        // Kept in fields because closeAlarm and onCancelAlarmEvent match and decrement by these
        // values.
        stationSn = alarmParams.getStationSn();
        deviceSn = alarmParams.getDeviceSn();
        deviceType = alarmParams.getDeviceType();
        refreshAlarmView();

        // 设置取消按钮名称.
        mCancelTv.setText(getString(R.string.text_emergency_ispatch_cancel_1));
        mHideIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 设置点击外部是否可以消失.
        setFinishOnTouchOutside(false);

        // 外部灰色区域透明度.
        Window win = getWindow();
        // Dims what lies behind to 0.65 and anchors the window to the bottom edge, with its height
        // wrapping the content.
        win.setDimAmount(0.65f);
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 获取屏幕宽度.
        DisplayMetrics metrics = new DisplayMetrics();
        // The default display's metrics give its current pixel width, so the window spans the
        // screen edge to edge.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        lp.width = metrics.widthPixels;

        // 设置属性.
        win.setAttributes(lp);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The set is paused rather than discarded, so onResume reuses the same animators.
        if (animatorSet != null) {
            animatorSet.pause();
        }
    }

    @Override
    public void finish() {
        // Every finish, including the one inside closeAlarm, plays fade_out for this window and no
        // enter animation for the screen below.
        super.finish();
        overridePendingTransition(DEFAULT_VALUE, R.anim.fade_out);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 重新刷新数据.
        if (dataLoaded) {
            refreshAlarmView();
            // 无需重复查询本地数据
            AppLog.d("已经查询过本地数据了..");
        } else {
            ThreadPoolManager.getInstance().executeTask(new AlarmPlanLoader(this, 0));
        }
        // The pulse only starts while the inherited paused flag is false.
        if (!paused) {
            // 动画效果.
            if (animatorSet == null) {
                // Built once: each icon axis scales 1.0 to 1.2 and back over 500 ms and repeats
                // forever, so the two animators run together until onPause pauses them.
                animatorSet = new AnimatorSet();
                ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", 1.0f, 1.2f, 1.0f);
                ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", 1.0f, 1.2f, 1.0f);
                scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
                scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
                animatorSet.setDuration(500);
                animatorSet.play(scaleXAnimator).with(scaleYAnimator);
            }
            animatorSet.start();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_alarm_security_plan;
    }

    @Override
    public SmokeDispatchPresenter setPresenter() {
        // The view callbacks below are driven by a SmokeAlarmMutePresenter, held as its
        // SmokeDispatchPresenter type.
        return new SmokeAlarmMutePresenter(this);
    }

    /**
     * Delivered on the main thread; only an event whose station serial equals stationSn closes
     * this window, so alarms from other stations stay open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent event) {
        try {
            AppLog.i("收到取消报警cancelAlarm消息, 关闭报警页面...");
            // 页面正在关闭.
            if (isFinishing()) {
                return;
            }
            // 关闭当前报警弹窗.
            if (TextUtils.equals(event.getStationSn(), stationSn)) {
                closeAlarm();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so the window can only leave through its buttons, the presenter callbacks or a
     * cancel event.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键.
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.alarm_cancel_tv, R.id.alarm_one, R.id.alarm_close_iv})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The click is handled only when CheckUtils.isFastClick() returns true.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.alarm_cancel_tv:
                // With a PIN, the alarm closes first and the cancel continues on the PIN check
                // screen, which gets the service, dispatch and PIN values plus the houseId when
                // the station is known.
                if (!TextUtils.isEmpty(pinCode)) {
                    closeAlarm();
                    Intent intent = new Intent(activity, SecuritySmokeAlarmPinCodeCheckActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("serviceId", serviceId);
                    bundle.putString("dispatchId", dispatchId);
                    bundle.putString("pinCode", pinCode);
                    if (baseStation != null) {
                        bundle.putString("houseId", baseStation.getHouseId());
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // Without a PIN, loading is shown and the presenter is asked to cancel with an
                    // empty third argument; onCancelDispatchInfoSuccess hides the loading.
                    onShowLoading();
                    presenter.onCancelDispatchInfo(serviceId, dispatchId, "");
                }
                break;
            case R.id.alarm_close_iv:
                closeAlarm();
                break;
            case R.id.alarm_one:
                // Without a serviceId there is nothing to open, so the click is dropped and the
                // alarm stays up.
                if (TextUtils.isEmpty(serviceId)) {
                    return;
                }
                Intent intent = new Intent(activity, SecuritySmokeAlarmActivity.class);
                intent.putExtra("serviceId", serviceId);
                if (baseStation != null) {
                    intent.putExtra("houseId", baseStation.getHouseId());
                }
                intent.putExtra("messageSend", true);
                // The settings screen is started before closeAlarm finishes this window.
                startActivity(intent);
                closeAlarm();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSmokeMuteSuccess() {
        // A long toast confirms the mute, then the alarm closes and its counts are released.
        ToastUtils.showLongToast(getString(R.string.tip_mute_success));
        // 关闭报警弹窗.
        closeAlarm();
    }

    @Override
    public void onSmokeMuteFailure(String respCode, boolean displayDialog) {
        // When no dialog is wanted, c_2.t gets the network error string for respCode "00001" and
        // the server connection string for any other code.
        if (!displayDialog) {
            if ("00001".equals(respCode)) {
                androidx.fragment.app.c_2.t(R.string.hint_network_error);
            } else {
                androidx.fragment.app.c_2.t(R.string.sever_connection_error);
            }
            return;
        }
        // Otherwise a failure dialog is shown whose right button calls closeAlarm.
        new TipTitleIconDialog(activity)
                .setTipIconRes(R.drawable.tip_settings_failed)
                .setBackPressed(true)
                .dimAmount(0.65f)
                .title(getString(R.string.tip_mute_failed))
                .setTipText(getString(R.string.tip_check_device))
                .setOnRightClickListener(() -> closeAlarm())
                .show();
    }

    @Override
    public void onCancelDispatchInfoSuccess(QuerySecurityDispatchCancelResult result) {
        // Hides loading and closes the alarm, then tells subscribers the dispatch was cancelled,
        // adding the houseId only when the station record was found.
        onHideLoading();
        closeAlarm();

        UpdateMainSecurityIcon event = new UpdateMainSecurityIcon();
        event.setCancel(true);
        if (baseStation != null) {
            event.setHouseId(baseStation.getHouseId());
        }
        EventBus.getDefault().post(event);
    }

    /**
     * 关闭当前报警.
     */
    public final void closeAlarm() {
        // 同一台设备的报警数量减少.
        AlarmRegistry.deleteDeviceAlarmCount(stationSn, deviceSn);
        // 报警总数减少.
        AlarmRegistry.removeAlarmActivityCount(alarmParams);
        // Both counts are released before finish, so AlarmRegistry no longer includes this alarm
        // once the window is gone.
        finish();
    }

    /**
     * 加载基站数据信息.
     *
     * @param houseId 房屋ID
     */
    public final void loadStationData(String houseId) {
        // 指定主机的数据.
        baseStation = StationRepository.queryStationBySn(stationSn, houseId);
        // Each lookup needs the one before it: with no station, all three names keep their
        // fallbacks; with no device, the house name may already be updated but the device and room
        // names stay as they were.
        if (baseStation == null) {
            return;
        }
        house = HouseRepository.queryHouseById(baseStation.getHouseId());
        if (house != null) {
            houseName = house.getHouseName();
        }
        // 设备的数据.
        DeviceBean device = DeviceRepository.queryDevice(baseStation.getStationId(), deviceSn);
        if (device == null) {
            return;
        }
        // An empty stored device or room name never overwrites the fallback.
        if (CheckUtils.isNotEmpty(device.getDeviceName())) {
            deviceName = device.getDeviceName();
        }
        String name = RoomRepository.queryName(device.getRoomId());
        if (CheckUtils.isNotEmpty(name)) {
            roomName = name;
        }
    }

    /**
     * 刷新报警视图.
     */
    public final void refreshAlarmView() {
        // Skipped once finishing, so no text is set on a window that is closing.
        if (isFinishing()) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        // 标题.
        mTitleTv.setText(R.string.text_alarm_cancel);
        // 1. 报警设备名称.
        androidx.fragment.app.c_2.z(new StringBuilder().append("停止报警设备："), deviceName);
        // 2.内容显示.
        if (DeviceTypes.isCoSmokeRF(deviceType) || DeviceTypes.isCoSmokeWiFi(deviceType)) {
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_co_alarm, deviceName));
        } else if (DeviceTypes.isSbs50Listener(deviceType)) {
            // SBS50.
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_alarm_cancel_content_1, deviceName,
                    DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmParams.getTime()))) + " "));
        } else if (DeviceTypes.isDeviceWifiSC07(deviceType)) {
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_alarm_end_dispatch, deviceName,
                    DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmParams.getTime()))) + " "));
        } else {
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_alarm_cancel_content, deviceName,
                    DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmParams.getTime()))) + " "));
        }
        // 3.设备所在位置
        alarmLocation.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName,  houseName));
    }
}
