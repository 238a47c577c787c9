/*
 * Shows reset and pairing instructions chosen by the device type in the intent extras, then hands
 * the same extras to BtSearchWiFiSetActivity. init picks the text, the seconds count and an
 * animated image from the device type. Next stays disabled until the user ticks the confirmation
 * row. The next screen's result decides this screen's own result: success closes with -2, 99 is
 * passed back with its data, and any other code leaves the screen open. No presenter is created.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.module.scan.content.BtSearchWiFiSetActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.presenter.station.StationSnPresenter;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.SpanUtil;

@SuppressLint("NonConstantResourceId")
public class OpenStationBtTipActivity extends BaseActivity<StationSnPresenter> {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.tip_des_tv)
    public TextView mTipDesTv;
    @BindView(R.id.tip_des_2_tv)
    public TextView mTipDesTv2;
    @BindView(R.id.operation_confirmed_iv)
    public ImageView mOperationIv;
    @BindView(R.id.tip_reset_device_iv)
    public ImageView mStationTipResetIv;
    @BindView(R.id.smoke_tip_reset_device_rl)
    public RelativeLayout mSmokeTipResetRl;
    /**
     * The intent extras are kept whole so they can be forwarded unchanged to the next screen.
     */
    public Bundle extras;
    public boolean operationConfirmed = false;
    public String deviceType;
    /**
     * Set only on the non-smoke branch and null otherwise, so the pause and destroy paths check it
     * before stopping.
     */
    public AnimationDrawable animation;

    @Override
    public StationSnPresenter setPresenter() {
        // Returns null, so presenter stays null on this screen.
        return null;
    }

    @Override
    public final void onIdle() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_open_station_bt_tip;
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_reset_device));
        mNextTv.setEnabled(false);

        if (getIntent() == null || getIntent().getExtras() == null) {
            // With no extras there is nothing to forward, so the screen closes with -2.
            onCloseClick();
            return;
        }
        extras = getIntent().getExtras();
        deviceType = extras.getString("device_type");
        if (CheckUtils.isEmpty(deviceType)) {
            // A missing type falls back to "SBS10", so later DeviceTypes checks always get a
            // non-empty string.
            deviceType = "SBS10";
        }

        // Smoke Wi-Fi types show the smoke layout with one 5-second instruction; the second line
        // and the station image are hidden.
        if (DeviceTypes.isSmokeWiFi(deviceType) || DeviceTypes.isSBS50SmokeWiFi(deviceType)) {
            String seconds5 = ResourceUtils.formatByStringId(R.string.fmt_second, "5");
            // The formatted seconds string is passed twice: once inside the sentence and once as
            // the text to match, along with color_ea2819.
            mTipDesTv.setText(SpanUtil.matchSearchText(R.color.color_ea2819, ResourceUtils.formatByStringId(R.string.smoker_wifi_setting_tips, seconds5), seconds5));
            mTipDesTv2.setVisibility(View.GONE);
            mStationTipResetIv.setVisibility(View.GONE);
            mSmokeTipResetRl.setVisibility(View.VISIBLE);
        } else {
            mTipDesTv2.setVisibility(View.VISIBLE);
            // The default text uses 10 seconds; the three branches below replace it with a
            // 5-second text and set their own drawable.
            String seconds10 = ResourceUtils.formatByStringId(R.string.fmt_second, "10");
            mTipDesTv.setText(SpanUtil.matchSearchText(R.color.color_ea2819, ResourceUtils.formatByStringId(R.string.tip_station_config_wifi, seconds10), seconds10));
            mTipDesTv2.setText(getString(R.string.tip_switch_station_bluetooth_2));
            if (DeviceTypes.isSBS50Station(deviceType)) {
                String seconds5 = ResourceUtils.formatByStringId(R.string.fmt_second, "5");
                mTipDesTv.setText(SpanUtil.matchSearchText(R.color.color_ea2819, ResourceUtils.formatByStringId(R.string.text_sbs50_ble_radio, seconds5), seconds5));
                mStationTipResetIv.setBackground(getDrawable(R.drawable.anim_sbs50_reconnect_wifi));
            } else if (DeviceTypes.isCoSmokeWiFi(deviceType)) {
                String seconds5 = ResourceUtils.formatByStringId(R.string.fmt_second, "5");
                mTipDesTv.setText(SpanUtil.matchSearchText(R.color.color_ea2819, ResourceUtils.formatByStringId(R.string.text_co_detector_pairing, seconds5), seconds5));
                mTipDesTv2.setVisibility(View.GONE);
                mStationTipResetIv.setBackground(getDrawable(R.drawable.anim_co_reset_station_light));
            } else if (DeviceTypes.isDeviceWifiSC07(deviceType)) {
                String seconds5 = ResourceUtils.formatByStringId(R.string.fmt_second, "5");
                mTipDesTv.setText(SpanUtil.matchSearchText(R.color.color_ea2819, ResourceUtils.formatByStringId(R.string.text_co_detector_pairing, seconds5), seconds5));
                mTipDesTv2.setVisibility(View.GONE);
                mStationTipResetIv.setBackground(getDrawable(R.drawable.anim_sc07_light));
            }
            // Whatever is now the background is cast and started. For types matching none of the
            // three branches, it is the layout's own background.
            animation = (AnimationDrawable) mStationTipResetIv.getBackground();
            if (animation != null) {
                animation.start();
            }
            mStationTipResetIv.setVisibility(View.VISIBLE);
            mSmokeTipResetRl.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.operation_confirmed_contain_ll, R.id.next_tv, R.id.close_view})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.operation_confirmed_contain_ll: {
                // The icon is chosen from the old value before the flag flips. When unticked, a
                // tap sets the press icon, makes the flag true and enables Next; a second tap
                // reverses all three.
                if (operationConfirmed) {
                    mOperationIv.setBackgroundResource(R.drawable.icon_wifi_operation_normal);
                } else {
                    mOperationIv.setBackgroundResource(R.drawable.icon_wifi_operation_press);
                }
                operationConfirmed = !operationConfirmed;
                mNextTv.setEnabled(operationConfirmed);
                break;
            }
            case R.id.next_tv: {
                Intent intent = new Intent(activity, BtSearchWiFiSetActivity.class);
                intent.putExtras(extras);
                // Request code 67 is matched in onActivityResult.
                startActivityForResult(intent, 67);
                break;
            }
            case R.id.close_view: {
                onCloseClick();
                break;
            }
            default:
        }
    }

    public final void onCloseClick() {
        // -2 is returned for every close: the close button, back, missing extras, and RESULT_OK
        // from the next screen.
        setResult(-2);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 67) {
            if (resultCode == RESULT_OK) {
                onCloseClick();
            } else if (resultCode == 99) {
                // 99 and its data pass through unchanged to this screen's caller.
                setResult(99, data);
                finish();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The animation is stopped only for isBaseStation types; for other types it keeps running.
        if (DeviceTypes.isBaseStation(deviceType)) {
            if (animation != null) {
                animation.stop();
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (DeviceTypes.isBaseStation(deviceType)) {
            if (animation != null) {
                animation.stop();
            }
        }
        super.onDestroy();
    }
}
