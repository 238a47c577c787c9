/*
 * Shows a station's serial number, firmware, IP, MAC and Bluetooth addresses, taken from the
 * StationShadowBean passed in the intent, and lets the user close the screen or tap the OTA row.
 * When both the shadow and a HouseBean arrive, init hides or keeps the OTA row through ViewUtils.
 * It then requests the station's "ota_update" thing shadow, whose reply goes to a
 * StationUpdateCallback holding this activity. Tapping the OTA row shows an update dialog when
 * hasOtaUpdate is true and a latest-version toast otherwise.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.dialog.TipOTAUpdateDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.IotShadowClient;

import app.device.listener.MultiClickListener;
import app.device.listener.StationUpdateCallback;

import app.device.StationSettingContract;

import app.util.CheckUtils;
import app.util.ToastUtils;
import util.ViewUtils;

public class StationInfoActivity extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;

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

  /**
   * Read from the "station_shadow_info" extra. It stays null when the extra is absent, which
   * leaves the info labels unset.
   */
  public StationShadowBean stationShadow;
  public boolean hasOtaUpdate;

  @Override
  public final void init() {
    StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
    mTopTitleTv.setText(getString(R.string.title_device_info));

    if (getIntent() != null) {
      stationShadow = (StationShadowBean) getIntent().getSerializableExtra("station_shadow_info");
      HouseBean bean = (HouseBean) getIntent().getSerializableExtra("house_bean");
      // Without a HouseBean no OTA query is sent, yet the info labels below are still filled from
      // the shadow.
      if (stationShadow != null && bean != null) {
        ViewUtils.checkSharedHideContent(bean, ota_update_rl);

        String stationSn = stationShadow.getStationSn();
        // An empty serial number skips the shadow request, since the serial number names the thing
        // to query.
        if (!CheckUtils.isEmpty(stationSn)) {
          IotShadowClient.newClient().getThingShadow(stationSn, "ota_update",
                  new StationUpdateCallback(this));
        }
      }
    }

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
  public StationSettingContract setPresenter() {
    // No presenter: the OTA check on this screen goes through IotShadowClient directly.
    return null;
  }

  @OnClick({R.id.close_view, R.id.ota_update_rl})
  public void onViewClicked(View view) {
    // A click goes on only when CheckUtils.isFastClick(400) returns true; otherwise it is dropped.
    if (!CheckUtils.isFastClick(400)) {
      return;
    }
    int id = view.getId();
    if (id == R.id.close_view) {
      finish();
    } else if (id == R.id.ota_update_rl) {
      if (hasOtaUpdate) {
        if (hasOtaUpdate) {
          new TipOTAUpdateDialog(activity)
                  .setContentText(getString(R.string.tip_switch_disarm_update))
                  .setOnSwitchClickListener(new MultiClickListener(this, 7)).show();
        }
      } else {
        ToastUtils.showShortToast(getString(R.string.des_latest_version));
      }

    }
  }
}
