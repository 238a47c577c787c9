/*
 * Runs the screen that joins a base station to Wi-Fi and then registers it, showing progress as
 * three stacked steps. init reads the Wi-Fi credentials and the house and room data from the
 * intent extras, builds a ConfigController that reports back through configListener, and starts
 * simple configuration. When isStartSimple is false, it shows the access-point dialog instead.
 * Listener callbacks move the steps forward: a found MAC completes step 1, an acknowledgement
 * completes step 2, and a reported serial number makes the presenter create the station, whose
 * outcome arrives in onCreateStationSuccess or onCreateStationFailure. Timeouts and failures all
 * pass through showConfigFailure, and the next button then branches on configStep.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.BaseBundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.main.content.MainActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.AccountManager;
import app.device.CreateStationPresenter;
import app.device.StationCreatePresenter;
import app.device.StationCreateView;
import app.device.listener.StationConnectDialogListener;
import app.log.AppLog;
import app.alarm3.LogWriter;
import org.greenrobot.eventbus.EventBus;
import app.device.station.ConfigController;
import app.device.station.ConfigListener;
import app.device.station.WifiUtils;
import app.util.DateUtils2;

/**
 * SetTextI18n is suppressed because several texts are built by concatenation, such as the
 * countdown value plus "s".
 */
@SuppressLint({"SetTextI18n"})
public class StationConnectActivity extends BaseActivity<CreateStationPresenter> implements StationCreateView {
    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.tip_device_connect_iv)
    public ImageView mTopConnectIv;
    @BindView(R.id.top_back_iv)
    public ImageView mTopBackIv;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_right_tv1)
    public TextView mTopExitTv;
    @BindView(R.id.tip_device_connect_des_tv)
    public TextView mTipConnectTv;
    @BindView(R.id.connect_loading_iv_1)
    public ImageView mLoadingIv1;
    @BindView(R.id.connect_loading_iv_2)
    public ImageView mLoadingIv2;
    @BindView(R.id.connect_loading_iv_3)
    public ImageView mLoadingIv3;
    @BindView(R.id.connect_loading_des_tv_1)
    public TextView mLoadingTv1;
    @BindView(R.id.connect_loading_des_tv_2)
    public TextView mLoadingTv2;
    @BindView(R.id.connect_loading_des_tv_3)
    public TextView mLoadingTv3;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.connect_loading_rl_2)
    public RelativeLayout mLoadingContain2;
    @BindView(R.id.connect_loading_rl_3)
    public RelativeLayout mLoadingContain3;
    @BindView(R.id.change_tv)
    public TextView mChangeAPTv;
    @BindView(R.id.close_view)
    public View mCloseView;
    @BindView(R.id.countdown_loading_rl)
    public RelativeLayout mCountDownLoadingContain;
    @BindView(R.id.countdown_text_tv)
    public TextView mCountDownLoadingTv;
    // Frame animation taken from the top icon's background in onShowLoading; it is stopped in
    // onHideLoading and again in onDestroy.
    public AnimationDrawable connectAnimation;
    // Created on the first SSID error and reused for later ones; failure handling and
    // onHideAPConnectSsidError only dismiss it, never drop it.
    public TipDialog apErrorDialog;
    // Built once in init and used by every configuration run; onDestroy cancels its task.
    public ConfigController configurator;
    // Set by onSimpleMac and onConfirmAck and cleared when next is tapped or access-point
    // configuration starts; markFailedSteps reads these flags so a step already passed keeps its
    // success icon.
    public boolean macFound;
    public boolean ackReceived;
    // 0 = simple configuration, 1 = access point configuration, 99 = station created
    public int configStep;
    // Without extras this stays false, so startConfigure opens the access-point dialog instead of
    // simple mode; with extras it defaults to true when the key is absent.
    public boolean startSimple;
    // The three Wi-Fi values are pushed into the configurator on every startConfigure call, so a
    // retry reuses the same credentials.
    public String wifiSsid;
    public String wifiBssid;
    public String wifiPassword;
    // Only the station name and the house and room ids and name feed createStation; region, server
    // and band go to setHouseInfo instead.
    public String stationName;
    public String houseRegion;
    public String mqttServer;
    public String mqttRfBand;
    public String houseId;
    public String roomId;
    public String roomName;
    // Every UI callback except the two SSID-error ones returns early once the activity is
    // finishing, so no view is touched after finish has begun.
    public ConfigListener configListener = new ConfigListener() {
        @Override
        public void onUpdateCountDown(int i) {
            if (isFinishing()) {
                return;
            }
            mCountDownLoadingTv.setText(i + "s");
        }

        @Override
        public void onSimpleConfigTimeout() {
            if (isFinishing()) {
                return;
            }
            showConfigFailure(StationConnectActivity.this);
            mChangeAPTv.setVisibility(View.VISIBLE);
        }

        @Override
        public void onConfirmAck() {
            if (isFinishing()) {
                return;
            }
            ackReceived = true;
            if (mLoadingIv2 != null && mLoadingIv2.getAnimation() != null) {
                mLoadingIv2.clearAnimation();
            }
            mLoadingIv2.setBackgroundResource(R.drawable.status_connect_success);
            mLoadingTv2.setText(getString(R.string.step2_bluetooth_configure_success));
            mLoadingIv3.setBackgroundResource(R.drawable.icon_device_connecting);
            mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure));
            mLoadingContain3.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
            mLoadingIv3.startAnimation(loadAnimation);
        }

        @Override
        public void onConfigSuccess(String serialNo) {
            if (isFinishing()) {
                return;
            }
            if (presenter != null) {
                // The last argument is always the fixed string "SBS10".
                presenter.createStation(stationName, serialNo, houseId, roomId, roomName, "SBS10");
            }
        }

        @Override
        public void onApConfigTimeout() {
            if (isFinishing()) {
                return;
            }
            showConfigFailure(StationConnectActivity.this);
        }

        @Override
        public void onConfigFailed(String s) {
            if (isFinishing()) {
                return;
            }
            showConfigFailure(StationConnectActivity.this);
        }

        @Override
        public void onUpdateStatus(String str) {
        }

        @Override
        public void onSimpleMac() {
            if (isFinishing()) {
                return;
            }
            macFound = true;
            stopFirstStepAnimation();
            mLoadingIv1.setBackgroundResource(R.drawable.status_connect_success);
            mLoadingTv1.setText(getString(R.string.des_device_found));
            mLoadingIv2.setBackgroundResource(R.drawable.icon_device_connecting);
            mLoadingTv2.setText(getString(R.string.step2_bluetooth_configure));
            mLoadingContain2.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_animation);
            mLoadingIv2.startAnimation(loadAnimation);
        }

        @Override
        public void onShowAPConnectSsidError() {
            // The first call builds the dialog with back press disabled and a confirm listener
            // created with 0; later calls show that same instance again.
            BaseDialog dialog = apErrorDialog;
            if (dialog == null) {
                apErrorDialog = new TipDialog(activity);
                ((TipDialog) apErrorDialog.setBackPressed(false))
                        .setTipText(getString(R.string.tip_connect_station_access_point))
                        .setOnConfirmClickListener(new StationConnectDialogListener(StationConnectActivity.this, 0))
                        .show();
            } else {
                dialog.show();
            }
        }

        @Override
        public void onHideAPConnectSsidError() {
            BaseDialog dialog = apErrorDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    // Static helper that takes the activity explicitly. It dismisses any SSID dialog, stops
    // loading, shows exit, turns the tip red, marks the unfinished steps, and offers retry. Any
    // exception is printed and swallowed, so a failure here cannot crash the screen. Tapping retry
    // later goes through onViewClicked: configStep 0 reruns startConfigure, and configStep 1
    // reopens the access-point dialog.
    public static void showConfigFailure(StationConnectActivity stationAddActivity) {
        try {
            BaseDialog dialog = stationAddActivity.apErrorDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // onHideLoading stops the step-1 spin and the top animation and hides the countdown.
            stationAddActivity.onHideLoading();
            stationAddActivity.mTopExitTv.setVisibility(View.VISIBLE);
            stationAddActivity.mTipConnectTv.setTextColor(stationAddActivity.getResources().getColor(R.color.red_theme));
            stationAddActivity.markFailedSteps();
            stationAddActivity.mTopConnectIv.setBackgroundResource(R.drawable.icon_add_device_falied);
            stationAddActivity.mNextTv.setVisibility(View.VISIBLE);
            stationAddActivity.mNextTv.setText(stationAddActivity.getString(R.string.text_retry));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public CreateStationPresenter setPresenter() {
        return new StationCreatePresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_station_connect;
    }

    @Override
    public final void init() {
        // The lower steps are hidden and the configurator is built before startConfigure, which
        // depends on it.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        this.mTopTitleTv.setText(getString(R.string.title_add_device));
        this.mTopExitTv.setText(getString(R.string.title_exit));
        hideExitButton();
        mLoadingContain2.setVisibility(View.GONE);
        mLoadingContain3.setVisibility(View.GONE);
        this.configurator = new ConfigController(this.activity, this.configListener);
        // When extras are missing, every string field stays null and startSimple stays false.
        if (!(getIntent() == null || getIntent().getExtras() == null)) {
            BaseBundle extras = getIntent().getExtras();
            this.wifiSsid = extras.getString("WIFI_SSID");
            this.wifiBssid = extras.getString("WIFI_BSSID");
            this.wifiPassword = extras.getString("WIFI_PASSWORD");
            this.stationName = extras.getString("station_name");
            this.houseRegion = extras.getString("house_region");
            this.mqttServer = extras.getString("mqtt_server");
            this.mqttRfBand = extras.getString("mqtt_rfBand");
            this.houseId = extras.getString("house_id");
            this.roomId = extras.getString("room_id");
            this.roomName = extras.getString("room_name");
            this.startSimple = extras.getBoolean("isStartSimple", true);
            // The log block opens with a separator and a timestamp; the password is written as
            // asterisks, never as its value.
            LogWriter.getInstance().addLog("-------------------------------");
            LogWriter.getInstance().addLog(DateUtils2.getCurrentTimeLog());
            LogWriter.getInstance().addLog("Init Base Station Connect...");
            LogWriter.getInstance().addLog("user: " + AccountManager.getInstance().getAccountInfo().getUserLoginId());
            LogWriter.getInstance().addLog("Ssid: " + wifiSsid + " ,P: " + "******" + " ,BSsid: " + wifiBssid);
        }
        // Runs even without extras, and in that case it leads to the access-point dialog.
        startConfigure();
    }

    @Override
    public final void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 304 is handled; the result code and the intent are ignored. The
        // countdown is preloaded with the access-point timeout, the steps are reset, configStep
        // becomes 1, and access-point configuration starts.
        if (i == 304) {
            mCountDownLoadingTv.setText(configurator.getApTimeOut() + "s");
            resetConnectingUi();
            this.macFound = false;
            this.ackReceived = false;
            this.configStep = 1;
            this.configurator.startApConfigure();
        }
    }

    @Override
    public void onShowLoading() {
        // The top background is cast to AnimationDrawable, which relies on resetConnectingUi
        // setting anim_connect just before this call.
        mTipConnectTv.setTextColor(getResources().getColor(R.color.text_black));
        hideExitButton();
        this.connectAnimation = (AnimationDrawable) mTopConnectIv.getBackground();
        if (this.connectAnimation != null) {
            this.connectAnimation.start();
        }
        this.mCountDownLoadingContain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLoading() {
        // Also called from showConfigFailure; the null check on the countdown container keeps it
        // usable if views are not bound.
        stopFirstStepAnimation();
        AnimationDrawable animationDrawable = this.connectAnimation;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        if (this.mCountDownLoadingContain != null) {
            this.mCountDownLoadingContain.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateStationSuccess() {
        try {
            if (isFinishing()) {
                return;
            }
            LogWriter.getInstance().addLog("Create BaseStation Success..");
            this.configurator.setConfigFinish(true);
            this.configStep = 99;
            stopThirdStepAnimation();
            this.mTipConnectTv.setText(getString(R.string.tip_add_station_success));
            this.mLoadingIv3.setBackgroundResource(R.drawable.status_connect_success);
            this.mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure_success));
            this.mTopConnectIv.setBackgroundResource(R.drawable.icon_add_device_success);
            this.mTopBackIv.setVisibility(View.GONE);
            mCloseView.setVisibility(View.GONE);
            this.mNextTv.setVisibility(View.VISIBLE);
            this.mNextTv.setText(getString(R.string.text_finish));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateStationFailure(String str) {
        try {
            if (isFinishing()) {
                return;
            }
            LogWriter.getInstance().addLog("Create BaseStation Failed: " + str);
            this.configurator.setConfigFinish(true);
            AppLog.w("添加基站失败: " + str);
            this.mTipConnectTv.setTextColor(getResources().getColor(R.color.red_theme));
            stopThirdStepAnimation();
            this.mLoadingIv3.setBackgroundResource(R.drawable.status_connect_error);
            this.mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure_failed));
            this.mTopExitTv.setVisibility(View.VISIBLE);
            this.mTopConnectIv.setBackgroundResource(R.drawable.icon_add_device_falied);
            this.mNextTv.setVisibility(View.VISIBLE);
            this.mNextTv.setText(getString(R.string.text_retry));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Clears step 1's rotation only if one is running; shared by success, failure and teardown.
    public final void stopFirstStepAnimation() {
        if (mLoadingIv1 != null && mLoadingIv1.getAnimation() != null) {
            this.mLoadingIv1.clearAnimation();
        }
    }

    public final void stopThirdStepAnimation() {
        if (mLoadingIv3 != null && mLoadingIv3.getAnimation() != null) {
            this.mLoadingIv3.clearAnimation();
        }
    }

    @OnClick({R.id.change_tv, R.id.next_tv, R.id.top_right_tv1, R.id.close_view})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.change_tv) {
            if (id != R.id.close_view) {
                if (id != R.id.next_tv) {
                    if (id == R.id.top_right_tv1) {
                        startActivity(new Intent(this.activity, MainActivity.class));
                        finish();
                    }
                } else {
                    // Flags are cleared before branching so the next run's markFailedSteps starts
                    // from nothing.
                    this.macFound = false;
                    this.ackReceived = false;
                    this.mChangeAPTv.setVisibility(View.GONE);
                    hideExitButton();
                    int i = this.configStep;
                    // 99 opens MainActivity, posts AddDeviceEvent on the default EventBus, and
                    // finishes; 1 reopens the access-point dialog; any other value reruns simple
                    // configuration.
                    if (i == 99) {
                        startActivity(new Intent(this.activity, MainActivity.class));
                        EventBus.getDefault().post(new AddDeviceEvent());
                        finish();
                    } else if (i == 1) {
                        showChangeApDialog();
                    } else {
                        startConfigure();
                    }
                }
            } else {
                finish();
            }
        } else {
            showChangeApDialog();
        }
    }

    // Unlike apErrorDialog, a new dialog is built on every call, and its confirm listener is
    // created with 1. Change, next and exit are hidden, so the user moves on only through the
    // dialog.
    public final void showChangeApDialog() {
        String string = getString(R.string.tip_connect_station_access_point);
        new TipDialog(this.activity).setOnConfirmClickListener(new StationConnectDialogListener(this, 1))
                .setTipText(string).setBackPressed(false).show();
        mChangeAPTv.setVisibility(View.GONE);
        mNextTv.setVisibility(View.GONE);
        hideExitButton();
    }

    @Override
    public void onBackPressed() {
    }

    public final void hideExitButton() {
        this.mTopExitTv.setVisibility(View.GONE);
    }

    public final void resetConnectingUi() {
        // anim_connect must be set before onShowLoading, which casts this background to
        // AnimationDrawable. Step 1 then spins while steps 2 and 3 and both buttons are hidden.
        this.mTopConnectIv.setBackgroundResource(R.drawable.anim_connect);
        onShowLoading();
        this.mLoadingIv1.setBackgroundResource(R.drawable.icon_device_connecting);
        this.mLoadingTv1.setText(getString(R.string.step1_bluetooth_configure));
        this.mLoadingIv1.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.rotate_animation));
        this.mLoadingContain2.setVisibility(View.GONE);
        this.mLoadingContain3.setVisibility(View.GONE);
        this.mNextTv.setVisibility(View.GONE);
        this.mChangeAPTv.setVisibility(View.GONE);
    }

    // Step 1 turns red only without a MAC and step 2 only without an ack; step 3 always turns red.
    // For example, with a MAC but no ack, step 1 keeps its success icon while steps 2 and 3 show
    // errors.
    public final void markFailedSteps() {
        if (!this.macFound) {
            stopFirstStepAnimation();
            this.mLoadingIv1.setBackgroundResource(R.drawable.status_connect_error);
            this.mLoadingTv1.setText(getString(R.string.tip_base_station_not_found));
        }
        if (!this.ackReceived) {
            if (this.mLoadingIv2 != null && this.mLoadingIv2.getAnimation() != null) {
                this.mLoadingIv2.clearAnimation();
            }
            this.mLoadingIv2.setBackgroundResource(R.drawable.status_connect_error);
            this.mLoadingTv2.setText(getString(R.string.step2_bluetooth_configure_failed));
        }
        stopThirdStepAnimation();
        this.mLoadingIv3.setBackgroundResource(R.drawable.status_connect_error);
        this.mLoadingTv3.setText(getString(R.string.step3_bluetooth_configure_failed));
    }

    public final void startConfigure() {
        // Wi-Fi and house info are pushed before either path is chosen, so the configurator holds
        // them whichever mode follows.
        this.configurator.setConnectWifiInfo(this.wifiSsid, this.wifiBssid, this.wifiPassword);
        this.configurator.setHouseInfo(this.houseRegion, this.mqttServer, this.mqttRfBand);
        if (!this.startSimple) {
            showChangeApDialog();
            return;
        }
        // The countdown is preloaded with the simple timeout, and configStep 0 makes a later retry
        // rerun this method.
        this.mCountDownLoadingTv.setText(this.configurator.getSimpleTimeOut() + "s");
        resetConnectingUi();
        this.configStep = 0;
        this.configurator.startConfig();
    }

    @Override
    public final void onDestroy() {
        // Animations are stopped and the countdown hidden before super.onDestroy; the controller
        // task is then cancelled and LogWriter is asked to save the collected log to local
        // storage.
        AnimationDrawable animationDrawable = this.connectAnimation;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        View view = this.mCountDownLoadingContain;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        stopFirstStepAnimation();
        super.onDestroy();
        if (this.configurator != null) {
            this.configurator.cancelTask();
        }
        LogWriter.getInstance().saveLogToLocal();
    }

    @Override
    public final void onResume() {
        // Logs the broadcast address from WifiUtils on every resume.
        super.onResume();
        AppLog.i("广播地址为： " + WifiUtils.getBroadcast());
    }

}
