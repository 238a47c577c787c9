/*
 * Shows a practice alarm as a dimmed, full-width panel at the bottom of the screen, built from the
 * AlarmParams passed to startAlarm. init checks the params, records the alarm in AlarmRegistry,
 * draws the view with placeholder names and leaves the window without a back or outside-touch
 * exit. onResume starts AlarmPlanTrainLoader on a pool thread or, once dataQueried is set, only
 * redraws. The close button, a matching CancelAlarmEvent and a successful mute all end in
 * dismissAlarm, which reverses the registry entries made in init. The call button asks for
 * CALL_PHONE, and the mute button passes the loaded house and serials to the SmokeAlarmMutePresenter
 * created in setPresenter.
 */
package com.evvera.iot.module.main.content;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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

import app.ipc.callback.PermissionErrorConsumer;
import app.ipc.callback.PermissionResultConsumer;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QuerySecurityDispatchCancelResult;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.xsense.security.R;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.alarm.AlarmRegistry;
import app.alarm.callback.AlarmPlanTrainLoader;
import app.alarm.callback.AlarmTrainClickListener;

import app.security2.SmokeAlarmMutePresenter;
import app.security2.SmokeDispatchPresenter;
import app.security2.SmokeDispatchView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.house.StationRepository;

import app.account.DeviceTypes;

import app.util.CheckUtils;
import app.util.PermissionUtils;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.DateUtils2;
import app.util.ToastUtils;

import app.log.AppLog;

@SuppressLint("SetTextI18n, NonConstantResourceId")

public class AlarmSecurityPlanTrainActivity extends BaseActivity<SmokeDispatchPresenter> implements SmokeDispatchView {
    /**
     * Passed as the animation resource for one half of a transition, so that half has no
     * animation: no exit animation for the caller on open, and no enter animation for the caller
     * on close.
     */
    public static final int DEFAULT_ZERO = 0;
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

    public AlarmParams alarmParams;
    public String stationSn;
    public String deviceSn;
    public String deviceType;
    public String alarmSource;
    public String deviceName;
    public String houseName;
    public String roomName;
    public BaseStationBean station;
    public HouseBean house;
    public AnimatorSet animatorSet;
    public volatile boolean dataQueried;


    /**
     * A null params object returns without launching anything; otherwise the caller later gets
     * request code 0x3D (61) in its onActivityResult.
     */
    public static void startAlarm(Activity activity, AlarmParams params) {
        if (params == null) {
            return;
        }
        Intent intent = new Intent(activity, AlarmSecurityPlanTrainActivity.class);
        intent.putExtra("alarm_params", params);
        activity.startActivityForResult(intent, 0x3D);
        activity.overridePendingTransition(R.anim.fade_in, AlarmSecurityPlanTrainActivity.DEFAULT_ZERO);
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish() so this screen fades out on its way off.
        overridePendingTransition(DEFAULT_ZERO, R.anim.fade_out);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_alarm_security_plan_train;
    }

    @Override
    public final void init() {
        // Registered before the early finish() checks, so the unregister in onDestroy always has a
        // matching registration.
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

        // These two increments are reversed in dismissAlarm, so every dismissal path should go
        // through it to keep the counts balanced.
        AlarmRegistry.addDeviceAlarmCount(alarmParams.getStationSn(), alarmParams.getDeviceSn());
        AlarmRegistry.addAlarmActivityCount(alarmParams);
        stationSn = alarmParams.getStationSn();
        deviceSn = alarmParams.getDeviceSn();
        deviceType = alarmParams.getDeviceType();


        alarmSource = alarmParams.getAlarmSource();


        // Placeholders shown until loadStationInfo finds real names; it overwrites them only with
        // non-empty values.
        houseName = "Home";
        roomName = "Room";
        deviceName = getString(R.string.name_smoke_sensor);


        // The first draw always uses the placeholders, because the real names are loaded later
        // from onResume.
        updateAlarmView();
        mCancelTv.setText(getString(R.string.text_call_911));
        mHideIv.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When this screen gets result code 306 back and CALL_PHONE is still not granted, it shows
        // a toast and closes through dismissAlarm.
        if (requestCode == 306) {
            if (!PermissionUtils.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                ToastUtils.showShortToast(activity.getResources().getString(R.string.text_directory_permission));
                dismissAlarm();
            }
        }
    }

    /**
     * Delivered on the main thread, so dismissAlarm can finish the activity directly;
     * TextUtils.equals also treats two null serials as a match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent event) {
        try {
            AppLog.i("收到取消报警cancelAlarm消息, 关闭报警页面...");
            if (isFinishing()) {
                return;
            }
            if (TextUtils.equals(event.getStationSn(), stationSn)) {
                dismissAlarm();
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
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Together with the empty onBackPressed, this leaves the on-screen buttons and cancel
        // events as the only way out.
        setFinishOnTouchOutside(false);
        Window window = getWindow();
        window.setDimAmount(0.65f);
        // The panel sits at the bottom at the full display width, with a height that wraps its
        // content; a dim of 0.65 darkens the screen behind it.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        window.setAttributes(lp);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public SmokeDispatchPresenter setPresenter() {
        return new SmokeAlarmMutePresenter(this);
    }

    @Override
    public void onSmokeMuteSuccess() {
        ToastUtils.showLongToast(getString(R.string.tip_mute_success));
        dismissAlarm();
    }


    @Override
    public void onSmokeMuteFailure(String errorCode, boolean deviceOffline) {
        if (!deviceOffline) {
            if ("00001".equals(errorCode)) {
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
                .setOnRightClickListener(new AlarmTrainClickListener(this, 0))
                .show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Volatile so a write from another thread is seen here; after the first load, later
        // resumes only redraw with the names already in the fields.
        if (dataQueried) {
            updateAlarmView();
            AppLog.d("已经查询过本地数据了..");
        } else {
            ThreadPoolManager.getInstance().executeTask(new AlarmPlanTrainLoader(this, 0));
        }
        // The pulse is built once: the icon scales 1.0 to 1.2 and back over 500 ms and repeats
        // forever. onPause pauses it, and start() here runs it again from the beginning.
        if (!paused) {
            if (animatorSet == null) {
                animatorSet = new AnimatorSet();
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", 1.0f, 1.2f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", 1.0f, 1.2f, 1.0f);
                scaleX.setRepeatCount(ObjectAnimator.INFINITE);
                scaleY.setRepeatCount(ObjectAnimator.INFINITE);
                animatorSet.setDuration(500);
                animatorSet.play(scaleX).with(scaleY);
            }
            animatorSet.start();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (animatorSet != null) {
            animatorSet.pause();
        }
    }

    @OnClick({R.id.alarm_cancel_tv, R.id.alarm_one, R.id.alarm_close_iv})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Clicks for which isFastClick returns false are dropped, on top of the debouncing
        // listeners set up by the binding class.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.alarm_close_iv:
                dismissAlarm();
                break;
            case R.id.alarm_cancel_tv:
                // The grant result goes to PermissionResultConsumer with code 1, and errors go to
                // alarmContactsError.
                new RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                        .subscribe(new PermissionResultConsumer(AlarmSecurityPlanTrainActivity.this, 1),
                                PermissionErrorConsumer.alarmContactsError);
                break;
            case R.id.alarm_one:
                if (presenter != null) {
                    // house is still null if loadStationInfo has not run or found no house, and it
                    // is passed to smokeMute as it is.
                    presenter.smokeMute(house, stationSn, deviceSn, deviceType);
                }
                break;
        }
    }


    /**
     * Removes the device and activity entries that init added to AlarmRegistry before closing.
     */
    public final void dismissAlarm() {
        AlarmRegistry.deleteDeviceAlarmCount(stationSn, deviceSn);
        AlarmRegistry.removeAlarmActivityCount(alarmParams);
        finish();
    }

    /**
     * Looks up station, then house, then device, then room, and stops at the first one it can't
     * find. For example, if the station and house are found but the device is not, houseName
     * becomes real while deviceName and roomName keep their placeholders. The lookup uses both the
     * stationSn field and the stationId argument.
     */
    public final void loadStationInfo(String stationId) {

        station = StationRepository.queryStationBySn(stationSn, stationId);
        if (station == null) {
            return;
        }

        house = HouseRepository.queryHouseById(station.getHouseId());
        if (house != null) {
            houseName = house.getHouseName();
        }
        DeviceBean device = DeviceRepository.queryDevice(station.getStationId(), deviceSn);
        if (device == null) {
            return;
        }
        if (CheckUtils.isNotEmpty(device.getDeviceName())) {
            deviceName = device.getDeviceName();
        }
        String name = RoomRepository.queryName(device.getRoomId());
        if (CheckUtils.isNotEmpty(name)) {
            roomName = name;
        }
    }

    public final void updateAlarmView() {
        if (isFinishing()) {
            return;
        }
        if (!isFinishing()) {

            // The branch depends on deviceType and, for listener and SC07 devices, on the alarm
            // source: "1" shows CO, "2" shows smoke or failure, and "3" shows the combined smoke
            // and CO alarm.
            if (DeviceTypes.isCoSmokeRF(deviceType) || DeviceTypes.isCoSmokeWiFi(deviceType)) {
                mTitleTv.setText(R.string.text_co_alarm);
                mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_co_smoke_white);
                mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_emergency_ispatch_practice_co, deviceName, alarmParams.getCoSmokeData().getCoPpm()));
                alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, houseName));

            } else if (DeviceTypes.isSbs50Listener(deviceType)) {
                if ("1".equals(alarmSource)) {
                    mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_co_smoke_white);
                    mTitleTv.setText(R.string.text_listener_co_alarm);
                    // The time is put through convertTimeZoneSummer, turned into a timestamp,
                    // turned into a string and then formatted by convertAllTime, and a space is
                    // added at the end.
                    mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_ispatch_practice_listener_co,
                            deviceName, DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmParams.getTime())) + "") + " "));
                } else if ("2".equals(alarmSource)) {
                    mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_smoke_white);
                    mTitleTv.setText(R.string.text_listener_smoke_alarm);
                    mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_ispatch_practice_listener_smoke,
                            deviceName, DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmParams.getTime())) + "") + " "));
                }
                alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, houseName));

            } else if (DeviceTypes.isDeviceWifiSC07(deviceType)) {
                if (TextUtils.equals("1", alarmParams.getAlarmSource())) {
                    mTitleTv.setText(R.string.text_co_alarm);
                    mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_co_smoke_white);
                    mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_emergency_ispatch_practice_co, deviceName, alarmParams.getCoSmokeData().getCoPpm()));
                } else if (TextUtils.equals("2", alarmParams.getAlarmSource())) {
                    mTitleTv.setText(R.string.text_wr_alarm);
                    mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_smoke_white);
                    mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_emergency_ispatch_practice_fail, deviceName,
                            DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmParams.getTime())) + "") + " "));
                } else if (TextUtils.equals("3", alarmParams.getAlarmSource())) {
                    mTitleTv.setText(R.string.text_alarm_smoke_co);
                    mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_smoke_white);
                    // Falls back to "0" ppm when the params have no CO data, so the text still
                    // formats.
                    String coPpm = "0";
                    if (alarmParams.getCoSmokeData() != null) {
                        coPpm = alarmParams.getCoSmokeData().getCoPpm();
                    }
                    mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_emergency_ispatch_practice_alarm, deviceName, coPpm));
                }
            } else {
                // The icon from the layout is kept here, and only the title, content and location
                // change.
                mTitleTv.setText(R.string.text_wr_alarm);
                mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_emergency_ispatch_practice_fail, deviceName,
                        DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmParams.getTime())) + "") + " "));
                alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, houseName));

            }
        }
    }

    /**
     * A cancel-dispatch result has no effect on this screen.
     */
    @Override
    public void onCancelDispatchInfoSuccess(QuerySecurityDispatchCancelResult bean) {

    }
}
