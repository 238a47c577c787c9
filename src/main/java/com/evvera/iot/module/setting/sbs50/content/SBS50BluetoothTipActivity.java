/*
 * Shows the station reset instructions with an animated image and moves on to the Bluetooth search
 * screen once the user ticks the confirmation. If the extras carry a station_sn, Next goes
 * straight to SBS50BluetoothSearchActivity. Otherwise it opens ScanStationActivity for a result,
 * asks StationSnPresenter for that station's status, and onQueryStationStatusSuccess decides
 * whether to proceed, warn or show a toast. The extras bundle read in onInitExtra is shared by
 * every step and is updated and forwarded by goToSearchActivity. The reset animation runs between
 * onResume and onPause.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AccountManager;
import app.device.listener.MultiClickListener;
import app.presenter.station.StationSnPresenter;
import app.presenter.station.StationSnPresenterImpl;
import app.presenter.station.StationSnView;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.SpanUtil;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.result.QueryStationSnStatusResult;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.scan.content.ScanStationActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

public class SBS50BluetoothTipActivity extends BaseExitActivity<StationSnPresenter> implements StationSnView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.tip_des_tv)
    public TextView mTipDesTv;
    @BindView(R.id.tip_des_2_tv)
    public TextView mTipDesTv2;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.tip_reset_device_iv)
    public ImageView mTipResetIv;
    @BindView(R.id.operation_confirmed_iv)
    public ImageView mOperationIv;
    /**
     * Wi-Fi credentials forwarded to the search screen. They are read from the extras on the
     * direct Next path, or set by onNewIntent.
     */
    public String wifiSsid;
    public String wifiPassword;
    public AnimationDrawable resetAnimation;
    public Bundle extras;
    public String stationSn;
    /**
     * Starts false, so Next stays disabled until the confirmation row is tapped.
     */
    public boolean operationConfirmed = false;

    @OnClick({R.id.close_view, R.id.next_tv,
            R.id.operation_confirmed_contain_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.next_tv:
                // Re-reads station_sn from the extras on each tap; an empty value means the
                // station must be scanned first.
                stationSn = extras.getString("station_sn");
                if (CheckUtils.isEmpty(stationSn)) {
                    Intent intent = new Intent(activity, ScanStationActivity.class);
                    intent.putExtras(extras);
                    // Request code 69 is the one matched in onActivityResult.
                    startActivityForResult(intent, 69);
                } else {
                    wifiSsid = extras.getString("WIFI_SSID");
                    wifiPassword = extras.getString("WIFI_PASSWORD");
                    goToSearchActivity(stationSn);
                }
                break;
            case R.id.operation_confirmed_contain_ll:
                // The icon is set for the state being entered, then the flag flips and Next
                // follows it, so a second tap disables Next again.
                if (operationConfirmed) {
                    mOperationIv.setBackgroundResource(R.drawable.icon_wifi_operation_normal);
                } else {
                    mOperationIv.setBackgroundResource(R.drawable.icon_wifi_operation_press);
                }
                operationConfirmed = !operationConfirmed;
                mNextTv.setEnabled(operationConfirmed);
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_bluetooth_tip;
    }

    @Override
    public StationSnPresenter setPresenter() {
        return new StationSnPresenterImpl(this);
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(SBS50BluetoothTipActivity.this,
                getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_reset_device));

        mNextTv.setEnabled(operationConfirmed);
        // The seconds text is formatted once and then highlighted by matching that same string
        // inside the full sentence, so both lookups must use buttonText.
        String buttonValue = "5";
        String buttonText = ResourceUtils.formatByStringId(R.string.fmt_second, buttonValue);
        String text = ResourceUtils.formatByStringId(R.string.text_sbs50_ble_radio, buttonText);
        CharSequence span = SpanUtil.matchSearchText(R.color.color_ea2819, text, buttonText);
        mTipDesTv.setText(span);
        mTipDesTv2.setText(getString(R.string.tip_switch_station_bluetooth_2));
        if (getIntent() != null) {
            extras = getIntent().getExtras();
            // Without extras the screen finishes, since Next reads station_sn from this bundle.
            if (extras == null) {
                finish();
                return;
            }
            stationSn = extras.getString("station_sn");
            // CheckUtils.isBlackStation on the serial picks which animated image to show. onResume
            // casts whichever drawable is set here to AnimationDrawable.
            if (CheckUtils.isBlackStation(stationSn)) {
                mTipResetIv.setImageDrawable(activity.getDrawable(R.drawable.anim_sbs50_confirm_station_black_light));
            } else {
                mTipResetIv.setImageDrawable(activity.getDrawable(R.drawable.anim_sbs50_confirm_station_light));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The drawable is fetched and started on every resume; onPause and onDestroy stop the
        // stored reference.
        resetAnimation = (AnimationDrawable) mTipResetIv.getDrawable();
        resetAnimation.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.resetAnimation != null) {
            this.resetAnimation.stop();
        }
    }

    @Override
    public final void onIdle() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 69) {
            // Only result code 99 with data carries a scanned serial. Any other result leaves
            // stationSn unchanged and nothing is queried.
            if (resultCode == 99 && data != null) {
                stationSn = data.getStringExtra("station_sn");
                if (presenter != null) {
                    presenter.queryStationSnStatus(stationSn);
                }
            }
        }

    }

    @Override
    public void onQueryStationStatusSuccess(QueryStationSnStatusResult.ReDataBean reDataBean) {
        // State "0" continues to the search screen. State "1" shows a removal tip, whose text
        // depends on whether the returned user name equals the logged-in account's login id. Any
        // other state gets an invalid-SN toast.
        if ("0".equals(reDataBean.getStationState())) {
            goToSearchActivity(stationSn);
        } else if ("1".equals(reDataBean.getStationState()))
        {
            if (reDataBean.getUserName().equals(AccountManager.getInstance().getAccountInfo().getUserLoginId())) {
                showRemoveDeviceTip(getString(R.string.tip_remove_device_reset));
            } else {
                showRemoveDeviceTip(getString(R.string.tip_remove_device_account));
            }
        } else {
            ToastUtils.showLongToast(getString(R.string.tip_invalid_sn));
        }
    }

    @Override
    public void onQueryStationStatusFailed(String msg) {
        ToastUtils.showLongToast(msg);
    }

    @Override
    public final void onDestroy() {
        if (resetAnimation != null) {
            resetAnimation.stop();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            wifiSsid = extras.getString("WIFI_SSID");
            wifiPassword = extras.getString("WIFI_PASSWORD");
            stationSn = this.extras.getString("station_sn");
        }
    }

    public final void showRemoveDeviceTip(String tipText) {
        // Back press can't dismiss the tip; its confirm button is handed to MultiClickListener with
        // this activity.
        TipDialog tipDialog = new TipDialog(activity);
        tipDialog.setTipText(tipText);
        tipDialog.setBackPressed(false);
        tipDialog.setOnConfirmClickListener(new MultiClickListener(this, 24)).show();
    }


    /**
     * Writes the serial and the current credential fields into the shared extras bundle, replacing
     * earlier values under those keys. It then forwards the whole bundle, so any other extras also
     * reach the search screen.
     */
    public final void goToSearchActivity(String value) {
        Intent intent = new Intent(activity, SBS50BluetoothSearchActivity.class);
        extras.putString("station_sn", value);
        extras.putString("WIFI_SSID", wifiSsid);
        extras.putString("WIFI_PASSWORD", wifiPassword);
        intent.putExtras(extras);
        startActivity(intent);
    }

}
