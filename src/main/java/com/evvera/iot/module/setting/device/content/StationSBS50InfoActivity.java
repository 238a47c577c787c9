/*
 * Shows the same station info screen for an SBS50 station but checks for firmware updates through
 * an OtaPresenter built in setPresenter. init reads the shadow, HouseBean and station id from the
 * intent, finishes at once without a shadow, and asks the presenter for the OTA version. The
 * presenter answers through the OtaUpdateView callbacks, which set otaUpdateAvailable and swap the
 * two OTA labels. Tapping the OTA row offers an upgrade dialog whose first item goes to
 * StationSBS50OtaListener. Progress, failure and result are shown in dialogs driven by the
 * callbacks below.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.dialog.AddStationDialog;
import com.evvera.iot.dialog.OTAResultDialog;
import com.evvera.iot.dialog.OTAUpdatingDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.devicesetup.OtaUpdatePresenter;

import app.device.listener.StationSBS50OtaListener;

import app.device.OtaPresenter;
import app.device.OtaUpdateView;

import app.util.CheckUtils;
import app.util.ToastUtils;
import util.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class StationSBS50InfoActivity extends BaseActivity<OtaPresenter> implements OtaUpdateView {

  @BindView(R.id.top_title_tv)
  public TextView mTopTitleTv;
  @BindView(R.id.serial_number_tv)
  public TextView mDeviceSnTv;
  @BindView(R.id.firmware_version_tv)
  public TextView mVersionTv;
  @BindView(R.id.ip_address_tv)
  public TextView mIpAddressTv;
  @BindView(R.id.mac_address_tv)
  public TextView mMacAddressTv;
  @BindView(R.id.bluetooth_address_tv)
  public TextView mBluetoothAddressTv;
  @BindView(R.id.mac_address_rl)
  public RelativeLayout mMacAddressContain;
  @BindView(R.id.ota_update_tv)
  public TextView mOTAUpdateTv;
  @BindView(R.id.latest_version_tv)
  public TextView mOTALatestVersionTv;
  @BindView(R.id.ota_update_rl)
  public RelativeLayout ota_update_rl;
  public AddStationDialog addStationDialog;
  public OTAUpdatingDialog otaUpdatingDialog;
  /**
   * False until onQueryOTAVersionSuccess, and every failed query resets it; it decides whether the
   * OTA row opens the upgrade dialog.
   */
  public boolean otaUpdateAvailable;

  public StationShadowBean stationShadow;
  public String stationId;

  @Override
  public final void init() {
    StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
    mTopTitleTv.setText(getString(R.string.title_device_info));
    // Starts in the no-update state so the screen reads correctly before a query reply arrives, or
    // if none does.
    mOTAUpdateTv.setVisibility(View.GONE);
    mOTALatestVersionTv.setVisibility(View.VISIBLE);

    if (getIntent() != null) {
      stationShadow = (StationShadowBean) getIntent().getSerializableExtra("station_shadow_info");
      HouseBean bean = (HouseBean) getIntent().getSerializableExtra("house_bean");
      stationId = getIntent().getStringExtra("station_id");
      // Without a shadow there is nothing to show, so the activity closes and skips the query.
      if (stationShadow == null) {
        finish();
        return;
      }
      ViewUtils.checkSharedHideContent(bean, ota_update_rl);
    }

    //check station OTA version
    queryOtaVersion();

    if (stationShadow != null) {
      mDeviceSnTv.setText(stationShadow.getStationSn());
      mVersionTv.setText(stationShadow.getSw());
      mIpAddressTv.setText(stationShadow.getIp());
      mMacAddressTv.setText(stationShadow.getMac());
      mBluetoothAddressTv.setText(stationShadow.getMacBT());
    }
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_station_info;
  }

  @Override
  public OtaPresenter setPresenter() {
    return new OtaUpdatePresenter(this);
  }

  @OnClick({R.id.close_view, R.id.ota_update_rl})
  public void onViewClicked(View view) {
    if (!CheckUtils.isFastClick(400)) {
      return;
    }

    int id = view.getId();
    if (id == R.id.close_view) {
      finish();
    } else if (id == R.id.ota_update_rl) {
      if (otaUpdateAvailable) {
        // Built once and reused on later taps, so its texts and listener are set only at creation.
        if (addStationDialog == null) {
          addStationDialog = new AddStationDialog(activity);
          String content = getString(R.string.tip_find_firmware_update);
          addStationDialog.setTipText(content)
                  .setTipIconRes(R.drawable.icon_add_device_two_sbs50)
                  .setItem1Text(getString(R.string.text_upgrade_firmware))
                  .setItem2Text(getString(R.string.text_no_upgrade_firmware))
                  .setOnItem1ClickListener(new StationSBS50OtaListener(this));
        }
        addStationDialog.show();
      } else {
        ToastUtils.showShortToast(getString(R.string.des_latest_version));
      }
    }
  }

  @Override
  public final void onDestroy() {
    // Dismissed before the activity goes away so the dialog windows are not left attached to a
    // destroyed activity.
    if (addStationDialog != null) {
      addStationDialog.dismiss();
    }
    if (otaUpdatingDialog != null) {
      otaUpdatingDialog.dismiss();
    }
    super.onDestroy();
  }

  public final void queryOtaVersion() {
    // A missing station id makes this a no-op, leaving the row in the no-update state set by init.
    if (stationId != null && stationShadow != null) {
      presenter.queryOTAVersion(stationId, stationShadow.getStationSn());
    }
  }

  @Override
  public void onQueryOTAVersionFailed(String message) {
    otaUpdateAvailable = false;
    mOTAUpdateTv.setVisibility(View.GONE);
    mOTALatestVersionTv.setVisibility(View.VISIBLE);
  }

  @Override
  public void onQueryOTAVersionSuccess() {
    otaUpdateAvailable = true;
    mOTAUpdateTv.setVisibility(View.VISIBLE);
    mOTALatestVersionTv.setVisibility(View.GONE);
  }

  @Override
  public void onRequestOTAFailed(String errMsg) {
    // On a failed request the upgrade prompt is closed and the error shown. The progress dialog,
    // if one was opened, is switched to FAILED.
    if (addStationDialog != null) {
      addStationDialog.dismiss();
    }
    ToastUtils.showShortToast(errMsg);

    if (otaUpdatingDialog != null) {
      otaUpdatingDialog.setStatus("FAILED");
    }
  }

  @Override
  public void onUpdateOTAProgress(String versionText, String status) {
    // Created on the first progress report and updated in place on later ones. Each call
    // re-applies the 180 * 1000 = 180000 ms (three minute) timeout and shows the dialog again.
    if (otaUpdatingDialog == null) {
      otaUpdatingDialog = new OTAUpdatingDialog(activity);
      otaUpdatingDialog.setOnCompleteClickListener(new StationSBS50OtaListener(this));
    }
    otaUpdatingDialog.setVersionText(versionText)
            .setStatus(status)
            .setTimeout(180 * 1000)
            .show();
  }

  public final void showOtaFailureDialog() {
    // Re-queries first so the OTA row's labels and flag reflect the station after the failed
    // attempt.
    queryOtaVersion();
    new OTAResultDialog(activity)
            .setTipIconRes(R.drawable.tip_update_top_failed)
            .setStatusText(getString(R.string.tip_update_failed))
            .setTipText(getString(R.string.test_upgrade_firmware_fail))
            .show();
  }
}
