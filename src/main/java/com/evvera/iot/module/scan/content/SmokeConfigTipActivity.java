/*
 * Shows the reset-instructions step before pairing a smoke or CO detector. It picks a reset
 * illustration from the "device_type" extra, animated for three type families and a still icon
 * otherwise, and marks the five-second hint in red. The Next button stays disabled until a
 * confirmation toggle is ticked, and it then forwards the incoming extras to
 * WifiSmokeBluetoothSearchActivity. A second path runs through onActivityResult: it takes a
 * station SN and QR code, asks the presenter for the station's state, and the presenter's
 * callbacks either open BluetoothSearchActivity with the merged extras or show a dialog or toast.
 * The reset animation is stopped in onPause and onDestroy and restarted in onResume.
 */
package com.evvera.iot.module.scan.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.result.QueryStationSnStatusResult;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.device.content.WifiSmokeBluetoothSearchActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.device.MasterSnStatusPresenter;
import app.device.MasterStatusPresenterContract;
import app.device.MasterStatusViewContract;
import app.light.listener.CallbackDispatcher;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.SpanUtil;
import app.util.ToastUtils;

@SuppressLint("NonConstantResourceId")
public class SmokeConfigTipActivity extends BaseExitActivity<MasterStatusPresenterContract> implements MasterStatusViewContract {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.tip_des_tv)
    public TextView mTipDesTv;
    @BindView(R.id.tip_des_2_tv)
    public TextView mTipDesTv2;
    @BindView(R.id.tip_reset_device_iv)
    public ImageView mTipResetIv;
    @BindView(R.id.operation_confirmed_iv)
    public ImageView mOperationIv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    /**
     * Mirrors the confirmation toggle; it starts false, so Next stays disabled until the first tap
     * flips it.
     */
    public boolean operationChecked = false;
    /**
     * The launching extras. They are forwarded on Next and extended in place with station and
     * Wi-Fi keys in onQueryMasterStatusSuccess.
     */
    public Bundle intentExtras;
    public String deviceType = "";
    public String qrCode;
    /**
     * Set only from an activity result and used as the SN for the station-state query.
     */
    public String stationSn;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smoke_config_tip;
    }

    @Override
    public MasterStatusPresenterContract setPresenter() {
        return new MasterSnStatusPresenter(this);
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_reset_device));
        // Only the confirmation toggle in onViewClicked can enable Next.
        mNextTv.setEnabled(false);
        mTipDesTv2.setVisibility(View.GONE);
        if (getIntent() != null) {
            intentExtras = getIntent().getExtras();
            // With no extras there is nothing to forward on Next, so the screen closes at once.
            if (intentExtras == null) {
                finish();
                return;
            }
            deviceType = intentExtras.getString("device_type");
            qrCode = intentExtras.getString("qr_code");
            // The seconds text is built once and used both inside the pairing sentence and as the
            // search text, so SpanUtil colours exactly that substring.
            String formatPairSec = ResourceUtils.formatByStringId(R.string.fmt_second, "5");
            mTipDesTv.setText(SpanUtil.matchSearchText(R.color.color_ea2819,
                    ResourceUtils.formatByStringId(R.string.text_co_detector_pairing, formatPairSec), formatPairSec));
            // The first matching type wins. Each animated branch must set an animation drawable
            // before startResetAnimation casts it, and the still-icon branch leaves resetAnimation
            // null.
            if (DeviceTypes.isCoSmokeWiFi(deviceType)) {
                mTipResetIv.setBackgroundResource(R.drawable.anim_co_confirm_station_light);
                startResetAnimation();
            } else if (DeviceTypes.isDeviceWifiSC07(deviceType)) {
                mTipResetIv.setBackgroundResource(R.drawable.anim_sc07_light);
                startResetAnimation();
            } else if (DeviceTypes.isSBS50SmokeWiFi(deviceType) || DeviceTypes.isSmokeWiFi(deviceType)) {
                mTipResetIv.setBackgroundResource(R.drawable.anim_xs01_wx_light);
                startResetAnimation();
            } else {
                mTipResetIv.setBackgroundResource(R.drawable.icon_smoke_wf_pair);
            }
        }
    }

    @OnClick({R.id.close_view, R.id.operation_confirmed_contain_ll, R.id.next_tv})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.close_view) {
            finish();
        } else if (viewId == R.id.next_tv) {
            // The extras go through exactly as captured in onInitExtra, plus any station keys
            // added earlier by a successful query.
            Intent intent = new Intent(activity, WifiSmokeBluetoothSearchActivity.class);
            intent.putExtras(intentExtras);
            startActivity(intent);
        } else if (viewId == R.id.operation_confirmed_contain_ll) {
            // The icon is chosen from the old value, then the flag flips and Next follows the new
            // value; on the first tap, false gives the press icon, the flag becomes true and Next
            // is enabled.
            if (operationChecked) {
                mOperationIv.setBackgroundResource(R.drawable.icon_wifi_operation_normal);
            } else {
                mOperationIv.setBackgroundResource(R.drawable.icon_wifi_operation_press);
            }
            operationChecked = !operationChecked;
            mNextTv.setEnabled(operationChecked);
        }
    }

    /**
     * Repeats onInitExtra's extras reading and illustration choice for a redelivered intent, and
     * also reads the Wi-Fi keys.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intentExtras = intent.getExtras();
        deviceType = intentExtras.getString("device_type");
        qrCode = intentExtras.getString("qr_code");
        String formatPairSec = ResourceUtils.formatByStringId(R.string.fmt_second, "5");
        mTipDesTv.setText(SpanUtil.matchSearchText(R.color.color_ea2819,
                ResourceUtils.formatByStringId(R.string.text_co_detector_pairing, formatPairSec), formatPairSec));
        if (DeviceTypes.isCoSmokeWiFi(deviceType)) {
            mTipResetIv.setBackgroundResource(R.drawable.anim_co_confirm_station_light);
            startResetAnimation();
        } else if (DeviceTypes.isDeviceWifiSC07(deviceType)) {
            mTipResetIv.setBackgroundResource(R.drawable.anim_sc07_light);
            startResetAnimation();
        } else if (DeviceTypes.isSBS50SmokeWiFi(deviceType) || DeviceTypes.isSmokeWiFi(deviceType)) {
            mTipResetIv.setBackgroundResource(R.drawable.anim_xs01_wx_light);
            startResetAnimation();
        } else {
            mTipResetIv.setBackgroundResource(R.drawable.icon_smoke_wf_pair);
        }
        // Missing Wi-Fi values become "", so the success path forwards empty strings rather than
        // nulls.
        if (intentExtras != null) {
            wifiSsid = intentExtras.getString("WIFI_SSID");
            if (wifiSsid == null) {
                wifiSsid = "";
            }
            wifiPassword = intentExtras.getString("WIFI_PASSWORD");
            if (wifiPassword == null) {
                wifiPassword = "";
            }
        }
    }

    /**
     * Assigned only in onNewIntent and, when set, copied into the extras when a station query
     * succeeds.
     */
    public String wifiSsid;
    public String wifiPassword;

    /**
     * Kept so lifecycle methods can stop it; it stays null when a still icon was shown.
     */
    public AnimationDrawable resetAnimation;

    public final void startResetAnimation() {
        // Reads back the background just set; a background that is not an animation drawable would
        // make this cast throw ClassCastException.
        resetAnimation = (AnimationDrawable) mTipResetIv.getBackground();
        resetAnimation.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The null check covers device types that got the still icon, where no animation was
        // started.
        if (resetAnimation != null) {
            resetAnimation.stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (resetAnimation != null) {
            resetAnimation.start();
        }
    }

    @Override
    public final void onDestroy() {
        // Stopped before super.onDestroy so the drawable is not left running after the activity
        // goes away.
        if (resetAnimation != null) {
            resetAnimation.stop();
        }
        super.onDestroy();
    }

    @Override
    public final void onIdle() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result carrying the station SN and QR code; check the station before pairing
        if (requestCode == 69 && resultCode == 99 && data != null) {
            // Both values replace earlier ones, so a QR code from the launch extras is overwritten
            // here.
            stationSn = data.getStringExtra("station_sn");
            qrCode = data.getStringExtra("qr_code");
            // The answer arrives later through onQueryMasterStatusSuccess or
            // onQueryMasterStatusFailed.
            if (presenter != null) {
                ((MasterStatusPresenterContract) presenter).queryMasterSnStatus(stationSn, "XS03-WX");
            }
        }
    }

    @Override
    public void onQueryMasterStatusSuccess(QueryStationSnStatusResult.ReDataBean reDataBean) {
        // State "0" continues to BluetoothSearchActivity only when both the SN and the QR code are
        // non-empty, and otherwise does nothing. State "1" shows a dialog whose text depends on
        // whether the owner is the logged-in user, and any other state shows an invalid-SN toast.
        if ("0".equals(reDataBean.getStationState())) {
            if (!CheckUtils.isEmpty(stationSn) && !CheckUtils.isEmpty(qrCode)) {
                Intent intent = new Intent(activity, BluetoothSearchActivity.class);
                // These puts change the same Bundle that intentExtras holds, so a later Next click
                // also carries these keys.
                intentExtras.putString("station_sn", stationSn);
                intentExtras.putString("qr_code", qrCode);
                if (wifiSsid != null) {
                    intentExtras.putString("WIFI_SSID", wifiSsid);
                }
                if (wifiPassword != null) {
                    intentExtras.putString("WIFI_PASSWORD", wifiPassword);
                }
                intent.putExtras(intentExtras);
                startActivity(intent);
            }
        } else if ("1".equals(reDataBean.getStationState())) {
            if (reDataBean.getUserName().equals(AccountManager.getInstance().getAccountInfo().getUserLoginId())) {
                showTipDialog(getString(R.string.tip_remove_device_reset));
            } else {
                showTipDialog(getString(R.string.tip_remove_device_account));
            }
        } else {
            ToastUtils.showLongToast(getString(R.string.tip_invalid_sn));
        }
    }

    public final void showTipDialog(String message) {
        // Back cannot dismiss the dialog; the confirm tap goes through a CallbackDispatcher bound
        // to this activity with id 21.
        new TipDialog(activity).setTipText(message).setBackPressed(false)
                .setOnConfirmClickListener(new CallbackDispatcher(this, 21)).show();
    }

    @Override
    public void onQueryMasterStatusFailed(String errorMessage) {
        // Only shows the presenter's message and leaves the screen state unchanged.
        ToastUtils.showLongToast(errorMessage);
    }
}
