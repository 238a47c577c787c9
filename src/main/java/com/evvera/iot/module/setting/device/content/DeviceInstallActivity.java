/*
 * Shows the battery-installation step for a device being added, then sends the user to the screen
 * that continues setup for that device type. onInitExtra reads the starting intent's extras and
 * finishes at once if there are none. It uses the device_type string to choose the two step
 * captions and pictures. onViewClicked later reuses the same extras and type to pick the next
 * activity. SSD01, the types accepted by the DeviceTypes checks, and types passing isWifiDevice
 * each go to their own screen and leave this one open, while every other type goes to
 * DeviceCheckActivity and this screen finishes.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.module.scan.content.SmokeConfigTipActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceConfirmActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import app.account.DeviceTypes;
import app.mvp.Presenter;
import app.alarm3.AccountDataStore;
import app.util.CheckUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class DeviceInstallActivity extends BaseExitActivity<Presenter> {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.step_1_iv)
    public ImageView mStep1Iv;
    @BindView(R.id.step_2_iv)
    public ImageView mStep2Iv;
    @BindView(R.id.step_1_tv)
    public TextView tStep1Iv;
    @BindView(R.id.step_2_tv)
    public TextView tStep2Iv;


    // Extras captured in onInitExtra; forwarded whole by two branches of onViewClicked and copied
    // key by key in the isWifiDevice branch.
    public Bundle intentExtras;
    // Value of the device_type extra; it decides both the step content and the routing, and is
    // non-null once onInitExtra completes.
    public String deviceType;


    // Shared handler for both bound controls, told apart by view id: close finishes at once, while
    // next is gated by CheckUtils and routed by deviceType.
    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        final int i = view.getId();
        if (i == R.id.close_view) {
            finish();
        } else if (i == R.id.next_tv) {
            // Routing proceeds only when CheckUtils.isFastClick returns true; otherwise the tap is
            // ignored.
            if (CheckUtils.isFastClick()) {
                // Tested before the DeviceTypes checks, so SSD01 always goes to
                // SmartDropConnectActivity even if one of those checks would also accept it.
                if ( "SSD01".equals( deviceType ) ) {
                    Intent smartDropIntent = new Intent( activity, SmartDropConnectActivity.class );
                    smartDropIntent.putExtras(intentExtras);
                    startActivity(smartDropIntent);
                } else if ( DeviceTypes.isSbs50Smoke(deviceType) || DeviceTypes.isCoSmokeRF( deviceType ) ||
                        DeviceTypes.isSbs50Listener(deviceType) || DeviceTypes.isSBS50XP02SMR( deviceType ) || DeviceTypes.isSbs50TempHumidity(deviceType) ) {
                    Intent sbs50Intent = new Intent(activity, SBS50DeviceConfirmActivity.class);
                    sbs50Intent.putExtras(intentExtras);
                    startActivity(sbs50Intent);
                } else if ( DeviceTypes.isWifiDevice(deviceType) ) {
                    // The next screen gets a fresh bundle with exactly these ten keys, each read
                    // from the saved extras; a missing key is copied as null and any other extra
                    // is dropped. If intentExtras is null, no screen is started.
                    if (intentExtras != null) {
                        Intent intent = new Intent(activity, SmokeConfigTipActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("station_name", intentExtras.getString("station_name"));
                        bundle.putString("house_region", intentExtras.getString("house_region"));
                        bundle.putString("mqtt_server", intentExtras.getString("mqtt_server"));
                        bundle.putString("mqtt_rfBand", intentExtras.getString("mqtt_rfBand"));
                        bundle.putString("house_id", intentExtras.getString("house_id"));
                        bundle.putString("room_id", intentExtras.getString("room_id"));
                        bundle.putString("room_name", intentExtras.getString("room_name"));
                        bundle.putString("station_sn", intentExtras.getString("station_sn"));
                        bundle.putString("device_type", intentExtras.getString("device_type"));
                        bundle.putString("qr_code", intentExtras.getString("qr_code"));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    // Fallback for every other type; it reads device_name and device_type straight
                    // from the current intent rather than from intentExtras.
                    Intent deviceCheckIntent = new Intent( activity, DeviceCheckActivity.class );
                    deviceCheckIntent.putExtra("device_name", getIntent().getStringExtra("device_name"));
                    deviceCheckIntent.putExtra("device_type", getIntent().getStringExtra("device_type"));
                    List<BaseStationBean> StationList = AccountDataStore.getInstance().getStationList();
                    // Attaches only the first station from AccountDataStore, and only if the list
                    // is non-empty; with no stations the next screen gets no station_bean extra.
                    // The cast requires that entry to be Serializable.
                    if (StationList != null && StationList.size() > 0) {
                        deviceCheckIntent.putExtra("station_bean", (Serializable) AccountDataStore.getInstance().getStationList().get(0));
                    }
                    startActivity( deviceCheckIntent );
                    // Only this branch closes the install screen; overridePendingTransition(0, 0)
                    // after finish suppresses the switch animation.
                    finish();
                    overridePendingTransition( 0, 0 );
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_install;
    }

    @Override
    public final void onInitExtra() {
        // The title is set before the extras check, so it is in place even when the screen then
        // closes at once.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_install_battery));
        // finish only schedules the close, so the return is needed to keep the code below from
        // reading missing extras.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            deviceType = intentExtras.getString("device_type");
        }
        // A missing device_type throws NullPointerException here; switching on a null String would
        // throw anyway, so this makes the failure explicit.
        Objects.requireNonNull(deviceType);
        // Each case sets both captions and both images; a type with no case keeps whatever the
        // layout defines. All cases share step 1's caption and differ in the step 2 caption and
        // images.
        switch (deviceType) {
            // SAL100 and SAL51 share the listener pictures and the rf_step_4 caption.
            case "SAL100":
            case "SAL51":
                tStep1Iv.setText(R.string.des_install_battery_step_1);
                tStep2Iv.setText(R.string.des_install_battery_rf_step_4);
                mStep1Iv.setImageResource(R.drawable.install_battery_listener_1);
                mStep2Iv.setImageResource(R.drawable.install_battery_listener_2);
                break;

            case "SC07-WX":
                tStep1Iv.setText(R.string.des_install_battery_step_1);
                tStep2Iv.setText(R.string.des_install_battery_rf_step_3);
                mStep1Iv.setImageResource(R.drawable.add_mate_xc07wx_install1);
                mStep2Iv.setImageResource(R.drawable.add_mate_xc07wx_install2);
                break;


            // XS01-WX and XS03-WX share pictures; XS03-iWX below uses the smoke RF pictures and
            // the rf_step_2 caption.
            case "XS01-WX":
            case "XS03-WX":
                tStep1Iv.setText(R.string.des_install_battery_step_1);
                tStep2Iv.setText(R.string.des_install_battery_rf_step_3);
                mStep1Iv.setImageResource(R.drawable.add_mate_xs01wx1);
                mStep2Iv.setImageResource(R.drawable.add_mate_xs01wx2);
                break;

            case "XS03-iWX":
                tStep1Iv.setText(R.string.des_install_battery_step_1);
                tStep2Iv.setText(R.string.des_install_battery_rf_step_2);
                mStep1Iv.setImageResource(R.drawable.install_battery_smoke_rf_1);
                mStep2Iv.setImageResource(R.drawable.install_battery_smoke_rf_2);
                break;


            case "XC04-WX":
                tStep1Iv.setText(R.string.des_install_battery_step_1);
                tStep2Iv.setText(R.string.des_install_battery_rf_step_3);
                mStep1Iv.setImageResource(R.drawable.install_battery_co_smoke_1);
                mStep2Iv.setImageResource(R.drawable.install_battery_co_smoke_2);
                break;

            case "SES01":
                tStep1Iv.setText(R.string.des_install_battery_step_1);
                tStep2Iv.setText(R.string.des_install_battery_step_2);
                mStep1Iv.setImageResource(R.drawable.install_battery_entry_1);
                mStep2Iv.setImageResource(R.drawable.install_battery_entry_2);
                break;

            case "SMS01":
                tStep1Iv.setText(R.string.des_install_battery_step_1);
                tStep2Iv.setText(R.string.des_install_battery_step_2);
                mStep1Iv.setImageResource(R.drawable.install_battery_motion_1);
                mStep2Iv.setImageResource(R.drawable.install_battery_motion_2);
                break;

            // SSD01 is also the type sent to SmartDropConnectActivity in onViewClicked.
            case "SSD01":
                tStep1Iv.setText(R.string.des_install_battery_step_1);
                tStep2Iv.setText(R.string.des_install_battery_locker_step_2);
                mStep1Iv.setImageResource(R.drawable.install_battery_smart_1);
                mStep2Iv.setImageResource(R.drawable.install_battery_smart_2);
                break;
            // XS01-M, STH51 and XP02S-MR use the wr_step_2 caption with their own pictures.
            case "XS01-M":
                tStep1Iv.setText(R.string.des_install_battery_step_1);
                tStep2Iv.setText(R.string.des_install_battery_wr_step_2);
                mStep1Iv.setImageResource(R.drawable.des_install_battery_sbs_50_smoke_1);
                mStep2Iv.setImageResource(R.drawable.des_install_battery_sbs_50_smoke_2);
                break;
            case "XC01-M":
                tStep1Iv.setText(R.string.des_install_battery_step_1);
                tStep2Iv.setText(R.string.des_install_battery_rf_step_3);
                mStep1Iv.setImageResource(R.drawable.install_battery_co_smoke_rf_1);
                mStep2Iv.setImageResource(R.drawable.install_battery_co_smoke_rf_2);
                break;
            case "STH51":
                tStep1Iv.setText(R.string.des_install_battery_step_1);
                tStep2Iv.setText(R.string.des_install_battery_wr_step_2);
                mStep1Iv.setImageResource(R.drawable.add_mate_sth51_install1);
                mStep2Iv.setImageResource(R.drawable.add_mate_sth51_install2);
                break;
            case "XP02S-MR":
                tStep1Iv.setText(R.string.des_install_battery_step_1);
                tStep2Iv.setText(R.string.des_install_battery_wr_step_2);
                mStep1Iv.setImageResource(R.drawable.add_mate_xp02sm_install1);
                mStep2Iv.setImageResource(R.drawable.add_mate_xp02sm_install2);
                break;
        }
    }
}
