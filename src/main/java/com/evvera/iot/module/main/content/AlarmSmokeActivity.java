/*
 * Shows a full-width bottom alarm panel for a smoke or CO detector, built from the AlarmParams
 * that startAlarm puts in the intent. init reads the params, registers with EventBus and
 * AlarmRegistry, and decides whether the main button mutes or only closes. onResume redraws the
 * texts and starts a pulsing icon animation. Every way of closing goes through a CancelAlarmEvent:
 * the screen posts one, and onCancelAlarmEvent, in this and any other instance for the same
 * station, undoes the registry counts and finishes. Mute results come back from the presenter
 * through the SmokeDispatchView callbacks.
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

import app.account.DeviceTypes;

import app.alarm.AlarmRegistry;

import app.alarm2.AlarmQuery;

import app.activation.DispatchRunnable;

import app.log.AppLog;

import app.security2.SmokeDispatchPresenter;
import app.security2.SmokeDispatchView;
import app.security2.SmokeAlarmMutePresenter;

import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 烟感、CO设备--触发报警
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class AlarmSmokeActivity extends BaseActivity<SmokeDispatchPresenter> implements SmokeDispatchView {

    @BindView(R.id.alarm_icon_iv)
    public ImageView mAlarmIconIv;
    @BindView(R.id.alarm_title_tv)
    public TextView mTitleTv;

    @BindView(R.id.alarm_content_tv)
    public TextView mContentTv;
    @BindView(R.id.alarm_cancel_tv)
    public TextView mCancelTv;

    /**
     * TextView with id alarm_one. It is hidden for CO alarms that carry smoke data, and tapping it
     * closes the alarm.
     */
    @BindView(R.id.alarm_one)
    public TextView mHideIv;

    @BindView(R.id.alarm_location)
    public TextView alarm_location;


    /**
     * Shared by all instances in the process. It is incremented once per init call, before the
     * intent is checked, and written to the debug log.
     */
    public static int alarmCount = 0;

    public AlarmParams alarmParams;

    /**
     * Copied from alarmParams in init. stationSn is the only field that onCancelAlarmEvent matches
     * on, and deviceSn is never null after init.
     */
    public String stationSn;
    public String deviceSn;
    public String deviceType;
    public String deviceName;

    /**
     * Fixed to "Room" and "Home" in init and shown by refreshAlarmView through
     * text_location_house_room.
     */
    public String roomName;
    public String locationName;

    /**
     * Built on the first resume where paused is false. It is paused in onPause and started again
     * on each later resume.
     */
    public AnimatorSet animatorSet;

    //是否有上报数据了
    public volatile boolean dataLoaded;


    /**
     * Passed unchanged to every presenter.smokeMute call, including retries from the failure
     * dialog.
     */
    public HouseBean house;

    /**
     * 是否可以静音(正常状态下尝试静音)
     */
    public boolean canSilence = true;


    public static void startAlarm(Activity activity, AlarmParams parms) {
        // A null params object starts nothing.
        if (parms == null) return;

        Intent intent = new Intent(activity, AlarmSmokeActivity.class);
        intent.putExtra("alarm_params", parms);
        // Request code 61 identifies this screen's result to the calling activity. fade_in is used
        // as the enter animation, with no exit animation for the caller.
        activity.startActivityForResult(intent, 61);
        activity.overridePendingTransition(R.anim.fade_in, 0);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_alarm_smoke;
    }

    @Override
    public final void init() {
        setLoadingBackPressed(false);
        // Registered before any early finish, so the unregister in onDestroy always has a matching
        // register.
        EventBus.getDefault().register(this);
        alarmCount++;
        AppLog.d("CoAlarmSize :  " + alarmCount);
        if (getIntent() == null) {
            finish();
            return;
        }

        alarmParams = (AlarmParams) getIntent().getSerializableExtra("alarm_params");

        if (alarmParams == null) {
            finish();
            return;
        }


        // A null device SN becomes "" before it is used as a registry key and copied into
        // deviceSn, so cancel events never carry null.
        if (alarmParams.getDeviceSn() == null) {
            alarmParams.setDeviceSn("");
        }
        // Both registry entries are undone by onCancelAlarmEvent just before it finishes.
        AlarmRegistry.addDeviceAlarmCount(alarmParams.getStationSn(), alarmParams.getDeviceSn());

        AlarmRegistry.addAlarmActivityCount(alarmParams);

        stationSn = alarmParams.getStationSn();
        deviceSn = alarmParams.getDeviceSn();
        deviceType = alarmParams.getDeviceType();

        locationName = "Home";
        roomName = "Room";
        deviceName = getString(R.string.name_smoke_sensor);


        if (DeviceTypes.isCoSmokeWiFi(deviceType) && alarmParams.getCoSmokeData() != null) {

            //co报警隐藏
            mHideIv.setVisibility(View.GONE);
            if ("0".equals(alarmParams.getCoSmokeData().getStandard())) {
                try {
                    // Example: standard "0" and coPpm "250" gives 250 > 210, so canSilence becomes
                    // false and the button reads OK. "210" keeps muting possible, and so does a
                    // non-number, because the exception is caught and canSilence stays true. Other
                    // standards skip this check.
                    if (Integer.parseInt(alarmParams.getCoSmokeData().getCoPpm()) > 210) {
                        //大于210 不可以静音 OK关闭
                        canSilence = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            mHideIv.setVisibility(View.VISIBLE);
        }


        // Filled before the button text is set. onResume fills it again once dataLoaded is true.
        refreshAlarmView();

        if (canSilence) {
            mCancelTv.setText(getString(R.string.text_silence));
        } else {
            mCancelTv.setText(getString(R.string.text_ok));
        }
    }

    /**
     * Turns the window into a bottom panel that spans the full display width with content height
     * and a 0.65 dim behind it. Touches outside the panel do not finish it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setFinishOnTouchOutside(false);
        Window window = getWindow();
        float dimAmount = 0.65f;
        window.setDimAmount(dimAmount);
        window.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams windowManger = window.getAttributes();
        windowManger.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        DisplayMetrics displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        windowManger.width = displayMetrics.widthPixels;
        window.setAttributes(windowManger);
    }

    /**
     * Delivered on the main thread for every CancelAlarmEvent, including those this screen posts
     * itself. Only the station SN is compared, so one event closes every alarm screen of that
     * station, whatever its device. The isFinishing check stops a second event from removing the
     * registry entries twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent event) {
        try {
            AppLog.i("收到取消报警cancelAlarm消息, 关闭报警页面...");
            if (isFinishing()) return;
            if (TextUtils.equals(event.getStationSn(), stationSn)) {
                AlarmRegistry.deleteDeviceAlarmCount(stationSn, deviceSn);
                AlarmRegistry.removeAlarmActivityCount(alarmParams);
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
        if (animatorSet != null) {
            // Paused rather than cancelled, so the same set is reused on the next onResume.
            animatorSet.pause();
        }


    }

    @Override
    public final void onResume() {
        super.onResume();

        // Once dataLoaded is set, resuming only redraws. Otherwise a DispatchRunnable holding this
        // activity is queued on the shared thread pool.
        if (dataLoaded) {
            refreshAlarmView();
            AppLog.d("已经查询过本地数据了..");
        } else {
            ThreadPoolManager.getInstance().executeTask(new DispatchRunnable(this, 15));
        }

        if (!paused) {
            if (animatorSet == null) {
                animatorSet = new AnimatorSet();
                // Each axis scales 1 → 1.2 → 1. setDuration(500) on the set applies to both
                // animators, so one pulse lasts 500 ms, and a repeat count of INFINITE repeats it
                // forever.
                ValueAnimator anim1 = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", 1, 1.2f, 1);
                ValueAnimator anim2 = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", 1, 1.2f, 1);

                anim1.setRepeatCount(ValueAnimator.INFINITE);
                anim2.setRepeatCount(ValueAnimator.INFINITE);

                animatorSet.setDuration(500);
                animatorSet.play(anim1).with(anim2);
            }

            animatorSet.start();
        }
    }

    // 报警页面不响应返回键
    @Override
    public void onBackPressed() {
    }

    @OnClick({R.id.alarm_cancel_tv, R.id.alarm_one, R.id.alarm_close_iv})
    public void onViewClicked(View view) {
        // When isFastClick returns false the click is dropped. This check runs in addition to the
        // debouncing listener installed by the binding.
        if (!CheckUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.alarm_cancel_tv:
                // With no presenter the main button does nothing, even when canSilence is false.
                if (presenter != null) {
                    if (canSilence) {
                        // 发送静音指令
                        presenter.smokeMute(house, stationSn, deviceSn, deviceType);
                    } else {
                        prepareFinish();
                    }
                }
                break;

            case R.id.alarm_close_iv:
            case R.id.alarm_one:
                if (view.getId() == R.id.alarm_one) {
                    prepareFinish();

                } else {
                    // The guide event is posted unless the preference "silenced_guide_hide" holds
                    // exactly "hide". The screen closes in either case.
                    if (!"hide".equals(PreferenceStore.getInstance().getString("silenced_guide_hide", ""))) {
                        SilencedGuideDialogShowEvent event = new SilencedGuideDialogShowEvent();
                        // Smoke models get the smoke sensor name and icon, and CO detectors get
                        // the CO name and icon. Any other type posts the event with only the room
                        // name set.
                        if (DeviceTypes.isSmokeWiFi(deviceType) || DeviceTypes.isSBS50SmokeWiFi(deviceType)) {
                            event.setDeviceName(getString(R.string.name_smoke_sensor));
                            event.setDeviceIcon(R.drawable.icon_add_device_two_xs03);
                        } else if (DeviceTypes.isCoSmokeWiFi(deviceType)) {
                            event.setDeviceName(getString(R.string.name_co_detector_xc04wx));
                            event.setDeviceIcon(R.drawable.icon_add_device_two_xc04_wx);
                        }

                        event.setRoomName(roomName);
                        EventBus.getDefault().post(event);
                    }

                    prepareFinish();
                }
                break;
        }
    }

    /**
     * Does not call finish itself. The posted CancelAlarmEvent comes back to onCancelAlarmEvent,
     * which clears the registry and finishes.
     */
    public final void prepareFinish() {
        AppLog.d("prepareFinish");
        cancelReportAlarmActivity();
    }

    /**
     * Posts the station and device SN. checkDeviceAlarmStatus uses this too, when the device
     * reports it is no longer alarming.
     */
    public void cancelReportAlarmActivity() {
        AppLog.d("CancelAlarmEvent ShadowManager--RF二代烟感设备恢复正常,发送取消报警事件,尝试隐藏报警弹框");
        CancelAlarmEvent event = new CancelAlarmEvent();
        event.setStationSn(stationSn);
        event.setDeviceSn(deviceSn);
        EventBus.getDefault().post(event);
    }

    /**
     * Created with the activity on the main thread. It is used here only to drop dismissRunnable
     * callbacks in finish.
     */
    public final Handler handler = new Handler();

    @Override
    public void finish() {
        super.finish();
        // Any pending dismissRunnable is removed so that it cannot run after finish. fade_out
        // replaces the default exit animation.
        if (dismissRunnable != null) {
            handler.removeCallbacks(dismissRunnable);
        }
        overridePendingTransition(0, R.anim.fade_out);
    }


    public d_2 dismissRunnable;


    /**
     * 设置UI参数信息
     */
    public final void refreshAlarmView() {
        if (isFinishing()) return;
        if (isFinishing()) return;

        // CO detectors show the ppm from the CO smoke data, and every other type shows the alarm
        // time.
        if (DeviceTypes.isCoSmokeWiFi(deviceType)) {
            mTitleTv.setText(R.string.text_co_alarm);
            mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_co_smoke_white);
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_co_alarm_1, deviceName,
                    alarmParams.getCoSmokeData() != null ? alarmParams.getCoSmokeData().getCoPpm() : ""));

        } else {
            mTitleTv.setText(R.string.text_wr_alarm);
            mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_smoke_white);

            // getTime() passes through convertTimeZoneSummer and then byDataTimeConvertStamp. The
            // result is made a string with "" + and formatted by convertAllTime, and a trailing
            // space is added before it fills the format.
            mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_wr_alarm, deviceName,
                    DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmParams.getTime())))
                            + " "));
        }
        alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, locationName));


    }


    @Override
    public void onSmokeMuteSuccess() {
        ToastUtils.showLongToast(getString(R.string.tip_mute_success));
        // A successful mute closes through the same CancelAlarmEvent path as the buttons.
        prepareFinish();
    }

    @Override
    public void onSmokeMuteFailure(String code, boolean isShowDialog) {
        // With no dialog, code "00001" passes hint_network_error to c_2.t and every other code
        // passes sever_connection_error.
        if(!isShowDialog){
            if("00001".equals(code)){
                androidx.fragment.app.c_2.t(R.string.hint_network_error);
            }else{
                androidx.fragment.app.c_2.t(R.string.sever_connection_error);
            }
            return;
        }

        // The dialog's right button sends the same smokeMute again, so each failed retry can open
        // another dialog.
        TipTitleIconDialog dialog = new TipTitleIconDialog(activity);
        dialog.setTipIconRes(R.drawable.tip_settings_failed)
                .setBackPressed(true)
                .dimAmount(0.65f)
                .title(getString(R.string.tip_mute_failed))
                .setTipText(getString(R.string.tip_check_device))
                .setOnRightClickListener(() -> {
                    // 再次发送静音指令
                    presenter.smokeMute(house, stationSn, deviceSn, deviceType);
                })
                .show();
    }

    @Override
    public SmokeDispatchPresenter setPresenter() {
        // Every presenter.smokeMute call in this class goes to this SmokeAlarmMutePresenter.
        return new SmokeAlarmMutePresenter(this);
    }

    /**
     * Empty: dispatch-cancel results do not change this screen.
     */
    @Override
    public void onCancelDispatchInfoSuccess(QuerySecurityDispatchCancelResult result) {
    }

    public void checkDeviceAlarmStatus(String stationSn, BaseStationBean baseStationBean) {
        //查询报警信息
        AlarmQuery.querySmokeDeviceAlarm(stationSn, baseStationBean, new ISmokeCallBack() {
            @Override
            public void onSuccess(List<SmokeMainPageShadowBean> result) {

                // Only the first entry with the same type and station is checked, after which the
                // loop stops; the device SN is not compared. Either status "0" closes the screen
                // through a CancelAlarmEvent, and anything else leaves it open.
                for (int i = 0; i < result.size(); i++) {
                    SmokeMainPageShadowBean smokeMainPageShadowBean = result.get(i);
                    if (TextUtils.equals(deviceType, smokeMainPageShadowBean.getType())
                            && TextUtils.equals(AlarmSmokeActivity.this.stationSn, smokeMainPageShadowBean.getStationSN())) {
                        if ("0".equals(smokeMainPageShadowBean.getAlarmStatus()) || "0".equals(smokeMainPageShadowBean.getMuteStatus())) {
                            //取消报警
                            cancelReportAlarmActivity();
                        }
                        break;
                    }
                }
            }

            // A failed query leaves the alarm on screen.
            @Override
            public void onFailure(String message) {

            }
        });
    }


}
