/*
 * Shows device reset instructions with an animated image and lets the user continue only after
 * ticking a confirmation box. Next takes station_sn from the launch extras. When it is empty, next
 * opens ScanStationActivity for a result and reads the scanned sn in onActivityResult. Either way,
 * the sn goes to the presenter's status query, which answers through the StationSnView callbacks.
 * State "0" forwards to BluetoothSearchActivity, state "1" shows a tip chosen by comparing the
 * reported user name with the logged-in account, and any other state shows a toast.
 */
package com.evvera.iot.module.scan.content;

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
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.AccountManager;
import app.light.listener.CallbackDispatcher;
import app.presenter.station.StationSnPresenter;
import app.presenter.station.StationSnPresenterImpl;
import app.presenter.station.StationSnView;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.SpanUtil;
import app.util.ToastUtils;

public class BluetoothTipActivity extends BaseExitActivity<StationSnPresenter> implements StationSnView {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.tip_des_tv)
    public TextView mTipDesTv;
    @BindView(R.id.tip_des_2_tv)
    public TextView mTipDesTv2;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.operation_confirmed_iv)
    public ImageView mOperationIv;
    @BindView(R.id.tip_reset_device_iv)
    public ImageView mTipResetIv;
    /**
     * Tracks the confirmation tick; next is enabled exactly while it is true.
     */
    public boolean operationConfirmed = false;
    public Bundle extras;
    /**
     * wifiSsid and wifiPassword are filled only from onNewIntent, and they are copied into the
     * extras when the station check returns "0".
     */
    public String wifiSsid;
    public String wifiPassword;
    /**
     * Last sn sent to the status query. The success callback reads it back, so it must be set
     * before queryStationSnStatus is called.
     */
    public String stationSn;
    public AnimationDrawable resetAnimation;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bluetooth_tip;
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_reset_device));
        // Next starts disabled until the confirmation box is ticked.
        mNextTv.setEnabled(false);
        // The seconds phrase is formatted once, then highlighted within the full tip text by
        // matching that same string.
        String second = ResourceUtils.formatByStringId(R.string.fmt_second, "10");
        String currentText = ResourceUtils.formatByStringId(R.string.tip_station_config_wifi, second);
        mTipDesTv.setText(SpanUtil.matchSearchText(R.color.color_ea2819, currentText, second));
        mTipDesTv2.setText(getString(R.string.tip_switch_station_bluetooth_2));
        if (getIntent() != null) {
            extras = getIntent().getExtras();
            // Without extras there is no station_sn or device data to pass on, so the screen
            // closes.
            if (extras == null)
                finish();
        }
    }

    @Override
    public StationSnPresenter setPresenter() {
        // The presenter reports back through this activity as its StationSnView.
        return new StationSnPresenterImpl(this);
    }


    /**
     * Refreshes the saved SSID and password from the new intent. A bundle lacking either key sets
     * that field to null.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            wifiSsid = bundle.getString("WIFI_SSID");
            wifiPassword = bundle.getString("WIFI_PASSWORD");
        }
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.operation_confirmed_contain_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.operation_confirmed_contain_ll:
                if (operationConfirmed) {
                    mOperationIv.setBackgroundResource(R.drawable.icon_wifi_operation_normal);
                } else {
                    mOperationIv.setBackgroundResource(R.drawable.icon_wifi_operation_press);
                }
                // The icon flips with the flag, and next follows the new flag.
                operationConfirmed = !operationConfirmed;
                mNextTv.setEnabled(operationConfirmed);
                break;
            case R.id.next_tv:
                stationSn = extras.getString("station_sn");
                // An empty sn sends the user to scanning first. Request code 0X45 links the result
                // back in onActivityResult.
                if (CheckUtils.isEmpty(stationSn)) {
                    // 跳转到扫码页
                    Intent intent = new Intent(activity, ScanStationActivity.class);
                    intent.putExtras(extras);
                    startActivityForResult(intent, 0X45);
                } else {
                    String sn = stationSn;
                    if (presenter != null) {
                        presenter.queryStationSnStatus(sn);
                    }
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The background must be an AnimationDrawable, or the cast throws. It is fetched and
        // started on every resume because onPause stops it.
        resetAnimation = (AnimationDrawable) mTipResetIv.getBackground();
        resetAnimation.start();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0X45) {
            // Only result 0X63 with data carries a scanned sn; any other result leaves the screen
            // unchanged.
            if (resultCode == 0X63) {
                if (data != null) {
                    stationSn = data.getStringExtra("station_sn");
                    if (presenter != null) {
                        presenter.queryStationSnStatus(stationSn);
                    }
                }
            }
        }
    }

    @Override
    public void onQueryStationStatusSuccess(QueryStationSnStatusResult.ReDataBean bean) {
            // State "0" opens the search screen without finishing this one. The extras bundle is
            // updated in place before it is forwarded.
            if ("0".equals(bean.getStationState())) {
                String sn = stationSn;
                Intent intent = new Intent(activity, BluetoothSearchActivity.class);
                extras.putString("station_sn", sn);
                extras.putString("WIFI_SSID", wifiSsid);
                extras.putString("WIFI_PASSWORD", wifiPassword);
                intent.putExtras(extras);
                startActivity(intent);
            } else if ("1".equals(bean.getStationState())) {
                // 判断用户名是不是自己
                if (bean.getUserName().equals(AccountManager.getInstance().getAccountInfo().getUserLoginId())) {
                    // The reported user name equals the logged-in account id, so the reset tip is
                    // shown; otherwise the other-account tip is shown.
                    showTipDialog(getString(R.string.tip_remove_device_reset));
                } else {
                    showTipDialog(getString(R.string.tip_remove_device_account));
                }
            }else {
                ToastUtils.showLongToast(getString(R.string.tip_invalid_sn));
            }
    }

    @Override
    public void onQueryStationStatusFailed(String error_des) {
        // The presenter's error text is shown as received.
        ToastUtils.showLongToast(error_des);
    }

    /**
     * The dialog cannot be dismissed with back. Its confirm button goes to a CallbackDispatcher
     * built for this activity with the value 20.
     */
    public final void showTipDialog(String text) {
        new TipDialog(activity).setTipText(text).setBackPressed(false).setOnConfirmClickListener(new CallbackDispatcher(this, 20)).show();
    }

    @Override
    public final void onDestroy() {
        // The animation is stopped in both onPause and onDestroy, and the null check covers a
        // destroy with no prior resume.
        if (resetAnimation != null)
            resetAnimation.stop();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (resetAnimation != null)
            resetAnimation.stop();
    }
}
