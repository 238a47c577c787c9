/*
 * Shows a bottom-anchored alarm sheet for an RF smoke or CO detector, or a listener, described by
 * the AlarmParams that startAlarm passes in. init reads the params, adds AlarmRegistry counts,
 * decides whether a CO reading counts as high, and fills the texts through updateAlarmView. The
 * buttons either ask the presenter to mute the device or post a CancelAlarmEvent. Apart from init
 * finishing on missing params, the shown close paths post that event and rely on
 * onCancelAlarmEvent to finish the page when the serials match. Mute results arrive in
 * onSmokeMuteSuccess and onSmokeMuteFailure, and the silenced flag stops later cancel events from
 * closing the page.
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

import app.alarm.AlarmRegistry;
import app.alarm.callback.AlarmSmokeCancelListener;
import app.alarm.callback.AlarmSmokeRFLoader;
import app.account.DeviceTypes;
import app.log.AppLog;
import app.security2.SmokeMutePresenter;
import app.security2.RfSmokeMutePresenter;
import app.security2.SmokeMuteView;
import app.alarm2.AlarmQuery;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.event.SilencedGuideDialogShowEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.SmokeMuteUpShadowBean;
import com.evvera.iot.callback.IDeviceCallBack;
import com.evvera.iot.dialog.SmokeAlarmLocateDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 二代烟雾/CO报警界面
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class AlarmSmokeRFActivity extends BaseActivity<SmokeMutePresenter> implements SmokeMuteView {

    public static final int DEFAULT_VALUE = 0;

    // 启动初始化页面
    public static void startAlarm(Activity activity, AlarmParams params) {
        // With null params nothing is launched, since init would finish at once without them.
        if (params == null) {
            return;
        }
        Intent intent = new Intent(activity, AlarmSmokeRFActivity.class);
        // init reads the params back under this same key.
        intent.putExtra("alarm_params", params);
        // Started for a result, so the caller's onActivityResult receives request code 0x3D; the
        // fade_in enter animation pairs with the fade_out that finish applies.
        activity.startActivityForResult(intent, 0x3D);
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @BindView(R.id.alarm_icon_iv)
    public ImageView mAlarmIconIv;
    @BindView(R.id.alarm_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.alarm_content_tv)
    public TextView mContentTv;
    @BindView(R.id.alarm_cancel_tv)
    public TextView mCancelTv;
    @BindView(R.id.alarm_one)
    public TextView mAlarmOne;
    @BindView(R.id.alarm_location)
    public TextView alarm_location;

    public AlarmParams alarmParams; // 报警参数
    public String roomName, deviceType, deviceName, stationSn, deviceSn, alarmSource,homeName;

    /**
     * True only when the CO data's standard is "0" and its reading parses above 210. It turns the
     * cancel button into an OK that posts a cancel event instead of muting, and selects the
     * text_co_alarm_2 message.
     */
    public boolean coAlarmHigh = false;
    /**
     * Read in onSmokeMuteSuccess to choose between the full-silence handling and the other-alarm
     * toast; every shown path sets it to true.
     */
    public boolean silenceAll = true;

    /**
     * Built lazily on the first resume and then reused; paused in onPause and started again on
     * each resume.
     */
    public AnimatorSet iconAnimator; // 报警图标动画
    public HouseBean house;
    /**
     * Main-thread handler; onDestroy drops every pending callback and message on it, and finish
     * removes hideRunnable from it.
     */
    public final Handler handler = new Handler();
    public d_2 hideRunnable;
    /**
     * Set only in onSmokeMuteSuccess for listener-100 devices; once true, onCancelAlarmEvent
     * returns before it compares serials, so no cancel event finishes this page after that point.
     */
    public boolean silenced = false;// 已静音,不再响应取消报警事件
    @Override
    public final int getLayoutId() {
        return R.layout.activity_alarm_smoke;
    }

    @Override
    public final void init() {
        setLoadingBackPressed(false);
        // Registered before the params check, so the unregister in onDestroy stays balanced even
        // when init finishes early.
        EventBus.getDefault().register(this);

        // 初始化数据及view
        if (getIntent() == null) {
            finish();
        } else {
            alarmParams = (AlarmParams) getIntent().getSerializableExtra("alarm_params");
            if (alarmParams == null) {
                finish();
            } else {
                // Counted once per shown alarm; onCancelAlarmEvent deletes and removes these same
                // entries before finishing.
                AlarmRegistry.addDeviceAlarmCount(alarmParams.getStationSn(), alarmParams.getDeviceSn());
                AlarmRegistry.addAlarmActivityCount(alarmParams);
                AppLog.d("AlarmSmokeRFActivity -- ShowCount  0");
                AppLog.d("initData -- mAlarmParams  " + new Gson().toJson(alarmParams));

                stationSn = alarmParams.getStationSn();
                deviceSn = alarmParams.getDeviceSn();
                deviceType = alarmParams.getDeviceType();
                alarmSource = alarmParams.getAlarmSource();

                mCancelTv.setText(getString(R.string.text_silence_all));
                mAlarmOne.setText(getString(R.string.text_locate));

                if (DeviceTypes.isCoSmokeRF(deviceType)) {//是CO报警
                    // The reading is tested only when CO data exists and its standard is "0".
                    // Example: coPpm "250" parses to 250 > 210, so coAlarmHigh becomes true and
                    // the cancel button reads OK; "180" leaves it false; a non-numeric value
                    // throws, is caught and printed, and also leaves it false.
                    if (alarmParams.getCoSmokeData() != null && "0".equals(alarmParams.getCoSmokeData().getStandard())) {
                        try {
                            int coPpm = Integer.parseInt(alarmParams.getCoSmokeData().getCoPpm());
                            if (coPpm > 210) {
                                coAlarmHigh = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Only the high case changes the text_silence_all label set a few lines above.
                    if (coAlarmHigh) {
                        mCancelTv.setText(getString(R.string.text_ok));
                    } else {
                        mCancelTv.setText(getString(R.string.text_silence_all));
                    }
                }

              // updateAlarmView formats these names into its texts, so they must be set before it
              // runs.
              homeName = "Home";
                roomName = "Room";
                deviceName = getString(R.string.name_smoke_rf);
                updateAlarmView();
            }
        }
    }

    /**
     * Turns the window into a full-width bottom sheet: content height, screen width taken from the
     * display metrics, gravity BOTTOM, and the background dimmed to 0.65. Touches outside don't
     * finish the page, so together with the empty onBackPressed only the buttons or a cancel event
     * can close it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setFinishOnTouchOutside(false);
        Window window = getWindow();
        window.setDimAmount(0.65f);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        attributes.width = metrics.widthPixels;
        window.setAttributes(attributes);
    }

    @Override
    public void finish() {
        // Every finish path, including the one in onCancelAlarmEvent, removes hideRunnable and
        // swaps the exit animation for fade_out.
        super.finish();
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
        overridePendingTransition(0, R.anim.fade_out);
    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelAlarmEvent(CancelAlarmEvent cancelAlarm) {
        // Runs on the main thread for every CancelAlarmEvent posted, including the ones this page
        // posts itself. It ignores events once the page is finishing or silenced, and otherwise
        // closes only when both the station and device serials equal this page's; TextUtils.equals
        // treats two nulls as equal. Before finishing it undoes the two AlarmRegistry counts that
        // init added.
        try {
            AppLog.i("收到取消报警cancelAlarm消息, 关闭报警页面...");
            if (isFinishing()) {
                return;
            }
            if (silenced) {
                return;
            }
            if (TextUtils.equals(cancelAlarm.getStationSn(), stationSn)
                    && TextUtils.equals(cancelAlarm.getDeviceSn(), deviceSn)) {
                AlarmRegistry.deleteDeviceAlarmCount(stationSn, deviceSn);
                AlarmRegistry.removeAlarmActivityCount(alarmParams);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new AlarmSmokeRFLoader task is queued on every resume, before the paused check, so it
        // runs even when the animation is skipped.
        ThreadPoolManager.getInstance().executeTask(new AlarmSmokeRFLoader(this, 0));
        // When the inherited paused flag is set, the icon animation is neither built nor started.
        if (paused) {
            return;
        }
        if (iconAnimator == null) {
            iconAnimator = new AnimatorSet();
            ValueAnimator scaleXAnimator;
            ValueAnimator scaleYAnimator;
            scaleXAnimator = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleX", 1.0f, 1.2f, 1.0f);
            scaleYAnimator = ObjectAnimator.ofFloat(mAlarmIconIv, "scaleY", 1.0f, 1.2f, 1.0f);
            // A repeat count of INFINITE repeats forever, so the icon keeps pulsing 1.0 → 1.2 → 1.0 on
            // both axes, each cycle taking the 500 ms set on the AnimatorSet, until onPause pauses
            // it.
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
        if (iconAnimator != null) {
            iconAnimator.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every callback and message on handler, not only hideRunnable.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.alarm_close_iv, R.id.alarm_cancel_tv, R.id.alarm_one})
    public void onViewClicked(View view) {
        // The click is handled only when CheckUtils.isFastClick() returns true; otherwise it is
        // dropped.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.alarm_cancel_tv:
                // A high CO reading skips muting and just posts a cancel event. Every other device
                // asks the presenter to mute, with silenceAll set so that onSmokeMuteSuccess takes
                // its full-silence branch.
                if (DeviceTypes.isCoSmokeRF(deviceType)) {// 烟雾CO
                    if (coAlarmHigh) {
                        cancelReportAlarmActivity();
                    } else {
                        silenceAll = true;
                        requestSmokeMute(true);
                    }
                } else {//普通烟雾探测器
                    silenceAll = true;
                    requestSmokeMute(true);
                }
                break;
            case R.id.alarm_close_iv:
                // Unless the preference silenced_guide_hide holds "hide", a guide event is posted
                // first, with the device name and icon picked by type. A type matching none of the
                // four checks posts it with only the room name. The page then always posts its
                // cancel event.
                if (!TextUtils.equals("hide", PreferenceStore.getInstance().getString("silenced_guide_hide", ""))) {
                    SilencedGuideDialogShowEvent showEvent = new SilencedGuideDialogShowEvent();
                    if (DeviceTypes.isSmokeRF(deviceType)) {//烟雾二代
                        showEvent.setDeviceName(DeviceTypes.getCreateDeviceDefaultName(deviceType, deviceSn));
                        showEvent.setDeviceIcon(R.drawable.icon_add_device_two_xs03);
                    } else if (DeviceTypes.isSbs50Smoke(deviceType)) {//烟雾boS50
                        showEvent.setDeviceName(getString(R.string.text_smoke_detector_name));
                        showEvent.setDeviceIcon(R.drawable.icon_add_device_two_smoke);
                    } else if (DeviceTypes.isCoSmokeRF(deviceType)) {//烟雾CO二代
                        showEvent.setDeviceName(getString(R.string.name_co_detector_xc04wx));
                        showEvent.setDeviceIcon(R.drawable.icon_add_device_two_xc01_m);
                    } else if (DeviceTypes.isSbs50Listener(deviceType)) {//烟雾listener
                        showEvent.setDeviceName(getString(R.string.text_listener_alarm));
                        showEvent.setDeviceIcon(R.drawable.icon_add_device_listener_100);
                    }
                    showEvent.setRoomName(roomName);
                    EventBus.getDefault().post(showEvent);
                }
                cancelReportAlarmActivity();
                break;
            case R.id.alarm_one:
                // For listeners, updateAlarmView relabels this button text_close_1 and it simply
                // cancels. Other devices open the locate dialog, whose right button runs
                // AlarmSmokeCancelListener with code 1.
                if (DeviceTypes.isSbs50Listener(deviceType)) {
                    cancelReportAlarmActivity();
                } else {
                    SmokeAlarmLocateDialog locateDialog = new SmokeAlarmLocateDialog(activity);
                    locateDialog.setOnRightClickListener(new AlarmSmokeCancelListener(this, 1)).show();
                }
                break;
            default:
                break;
        }
    }

    public final void requestSmokeMute(boolean isOpenSbs50Alarm) {
        // Does nothing when there is no presenter. The flag goes straight to smokeMute along with
        // the cached house and serials, and the result comes back through onSmokeMuteSuccess or
        // onSmokeMuteFailure.
        if (presenter != null) {
            presenter.smokeMute(house, stationSn, deviceSn, deviceType, isOpenSbs50Alarm);
        }
    }

    @Override
    public void onSmokeMuteSuccess(SmokeMuteUpShadowBean smokeMuteUpShadowBean) {
        // Listener-100 devices keep the page open: silenced blocks cancel events, and a tip dialog
        // that ignores back presses, built once and reused, is shown unless it is already visible;
        // its confirm runs AlarmSmokeCancelListener with code 2. Every other device shows a
        // success toast and posts the cancel event that closes the page.
        if (silenceAll) {
            if (DeviceTypes.isSbs50Listener100(deviceType)) {
                androidx.fragment.app.c_2.z(android.support.v4.media.a_2.t("AlarmSmokeRFActivity onSmokeMuteSuccess deviceType:"),
                        deviceType);
                silenced = true;
                if (silenceDialog == null) {
                    silenceDialog = new TipDialog(activity).setTipText(getString(R.string.text_bs_silence_listener)).
                            setTipIconRes(R.drawable.icon_tip_error).setBackPressed(false)
                            .setOnConfirmClickListener(new AlarmSmokeCancelListener(this, 2));
                }
                if (!silenceDialog.isShowing()) {
                    silenceDialog.show();
                }

            } else {
                ToastUtils.showLongToast(getString(R.string.tip_mute_success));
                cancelReportAlarmActivity();
            }
        } else {
            ToastUtils.showLongToast(getString(R.string.text_silence_alarm_other));
            cancelReportAlarmActivity();
        }
    }

    @Override
    public void onSmokeMuteFailure(String errorCode, boolean isCheckDeviceStatus) {
        // Without a device-status check, error code "00001" selects the network-error string and
        // any other code selects the server-error string. With the check, a tip dialog asks the
        // user to check the device, and its right button runs AlarmSmokeCancelListener with code
        // 0. The page stays open in both cases.
        if (!isCheckDeviceStatus) {
            if ("00001".equals(errorCode)) {//网络断开异常
                androidx.fragment.app.c_2.t(R.string.hint_network_error);
            } else {
                androidx.fragment.app.c_2.t(R.string.sever_connection_error);
            }
        } else {
            TipTitleIconDialog tipDialog = new TipTitleIconDialog(activity);
            tipDialog.setTipIconRes(R.drawable.tip_settings_failed).setBackPressed(true)
                    .dimAmount(0.65f).title(getString(R.string.tip_mute_failed))
                    .setTipText(getString(R.string.tip_check_device)).setOnRightClickListener(new AlarmSmokeCancelListener(this, 0)).show();
        }
    }

    /**
     * Created lazily by onSmokeMuteSuccess and kept, so repeated successes reuse one dialog.
     */
    public TipDialog silenceDialog;

    public final void updateAlarmView() {
        // Chooses one of three layouts by device type. CO devices show the CO title and a message
        // chosen by coAlarmHigh, with the reading. Listeners show both buttons and a CO or smoke
        // message for alarmSource "1" or "2", and keep the layout's texts for any other source.
        // Every other device shows the smoke title with the alarm time. All three end with the
        // room-and-home location line.
        if (isFinishing()) {
            return;
        }
        if (!isFinishing()) {
            if (DeviceTypes.isCoSmokeRF(deviceType)) {//烟雾(co)二代
                mTitleTv.setText(R.string.text_co_alarm);
                mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_co_smoke_white);
                if (coAlarmHigh) {
                    mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_co_alarm_2, deviceName, alarmParams.getCoSmokeData().getCoPpm()));
                } else {
                    mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_co_alarm_1, deviceName,
                            alarmParams.getCoSmokeData() != null ? alarmParams.getCoSmokeData().getCoPpm() : ""));
                }
                alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, homeName));
            } else if (DeviceTypes.isSbs50Listener(deviceType)) {//bs50
                mAlarmOne.setVisibility(View.VISIBLE);
                mCancelTv.setVisibility(View.VISIBLE);
                mAlarmOne.setText(getString(R.string.text_close_1));
                mCancelTv.setText(getString(R.string.text_silence));
                if ("1".equals(alarmSource)) {//CO
                    mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_co_smoke_white);
                    mTitleTv.setText(R.string.text_listener_co_alarm);
                    mContentTv.setText(ResourceUtils.formatByStringId(R.string.tips_listener_co_alarm, deviceName));
                } else if ("2".equals(alarmSource)) {//smoke
                    mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_smoke_white);
                    mTitleTv.setText(R.string.text_listener_smoke_alarm);
                    mContentTv.setText(ResourceUtils.formatByStringId(R.string.tips_listener_smoke_alarm, deviceName));
                }
                alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, homeName));
            } else {//普通RF烟雾探测器
                mTitleTv.setText(getString(R.string.text_wr_alarm));
                mAlarmIconIv.setBackgroundResource(R.drawable.icon_alarm_smoke_white);
                // The alarm time passes through convertTimeZoneSummer, then
                // byDataTimeConvertStamp, is turned into a string, and is finally formatted by
                // convertAllTime.
                mContentTv.setText(ResourceUtils.formatByStringId(R.string.text_windows_wr_alarm,
                        deviceName, DateUtils2.convertAllTime("" + DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(alarmParams.getTime())))));
                alarm_location.setText(ResourceUtils.formatByStringId(R.string.text_location_house_room, roomName, homeName));
            }
        }
    }

    @Override
    public SmokeMutePresenter setPresenter() {
        return new RfSmokeMutePresenter(this);
    }

    // 查询设备状态, 报警已解除或已静音时取消报警
    public void checkDeviceAlarmStatus(String deviceSn, BaseStationBean basic) {
        // The query uses the deviceSn argument, but the matching below uses this page's own
        // deviceSn field, which the parameter shadows.
        AlarmQuery.queryDeviceMainPageStatus(deviceSn, basic, new IDeviceCallBack() {
            @Override
            public void onSuccess(List<DeviceBean> list) {
                // The first entry with the same type, station serial and device serial whose alarm
                // or mute status is "0" posts the cancel event and ends the scan; if no entry
                // matches, the page stays open.
                for (int i = 0; i < list.size(); i++) {
                    DeviceBean entity = list.get(i);
                    if ((TextUtils.equals(deviceType, entity.getDeviceType()))) {
                        if (TextUtils.equals(entity.getStationSn(), stationSn)
                                && TextUtils.equals(entity.getDeviceSn(), AlarmSmokeRFActivity.this.deviceSn)) {
                            if ("0".equals(entity.getAlarmStatus())
                                    || "0".equals(entity.getMuteStatus())) {
                                AppLog.i("测试bug 发送取消报警事件: " + entity);
                                cancelReportAlarmActivity();
                                break;
                            }
                        }
                    }
                }
            }

            // A failed query leaves the page as it is.
            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    public void cancelReportAlarmActivity() {
        // Closes the page only indirectly: the posted event reaches onCancelAlarmEvent, which
        // finishes unless this page is silenced. Any other subscriber matching these serials
        // receives the event too.
        AppLog.d("CancelAlarmEvent ShadowManager--RF二代烟感设备恢复正常,发送取消报警事件,尝试隐藏报警弹框");
        CancelAlarmEvent cancelAlarmEvent = new CancelAlarmEvent();
        cancelAlarmEvent.setStationSn(stationSn);
        cancelAlarmEvent.setDeviceSn(deviceSn);
        EventBus.getDefault().post(cancelAlarmEvent);
    }


    /**
     * Together with setFinishOnTouchOutside(false), this leaves the buttons and cancel events as
     * the only ways out.
     */
    @Override
    public void onBackPressed() {
        // 禁止默认返回逻辑
    }
}
