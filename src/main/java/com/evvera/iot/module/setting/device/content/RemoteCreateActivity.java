/*
 * Collects a name for a new remote-type device and sends the user onward. The launching intent
 * supplies the house, the hub device, the serial and the type, and onInitExtra fills in a default
 * name. The next button either opens a scanner when the serial is missing or opens
 * DeviceConnectActivity2 with the serial and the name. A scanner result stores the serial and asks
 * the presenter to check it, and the check's callbacks show a tip dialog. putDeviceParams copies
 * the shared house and device fields into each outgoing bundle, and every finish posts a
 * CloseDeviceCheckEventbus event.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.event.CloseDeviceCheckEventbus;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.module.scan.content.ScanDeviceActivity;
import com.evvera.iot.view.ClearInputView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.device.SmokeRFPresenter;
import app.device.SmokeRfContract;
import app.device.SmokeRfView;
import app.device.listener.CreateFocusChangeListener;
import app.device.listener.RemoteCreateTextWatcher;
import app.light.listener.CallbackDispatcher;
import app.util.CheckUtils;

import org.greenrobot.eventbus.EventBus;

public class RemoteCreateActivity extends BaseExitActivity<SmokeRfContract> implements SmokeRfView{

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.name_clearView)
    public ClearInputView mNameClearView;
    @BindView(R.id.enter_name_et)
    public EditText mEnterNameEt;

    /**
     * Serial of the device being added. It stays empty until the launching intent or a scanner
     * result supplies one, and whether it is empty decides which screen next opens.
     */
    public String deviceSn;
    public String deviceType;
    public DeviceBean device;
    public HouseBean house;
    public String fromType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remote_create;
    }

    @Override
    public SmokeRfContract setPresenter() {
        return new SmokeRFPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.title_add_device));
        // Without extras there are no house or device objects for putDeviceParams, so the screen
        // closes at once. The title above has already been set, and finish still posts its close
        // event.
        if (null == getIntent() || null == getIntent().getExtras()) {
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        house = (HouseBean) bundle.getSerializable("house_bean");
        device = (DeviceBean) bundle.get("device_bean");
        deviceSn = bundle.getString("device_sn");
        fromType = bundle.getString("from_type");
        deviceType = bundle.getString("device_type");
        // The default name is built from both the type and the serial, so it can only be computed
        // after both are read from the bundle.
        String defaultName = DeviceTypes.getCreateDeviceDefaultName(deviceType, deviceSn);
        mEnterNameEt.setText(defaultName);
        mEnterNameEt.addTextChangedListener(new RemoteCreateTextWatcher(this));
        mEnterNameEt.setOnFocusChangeListener(new CreateFocusChangeListener(this, 1));
    }

    @Override
    public void finish() {
        // Posted before super.finish on every exit path, including the early exit for missing
        // extras and the close button.
        EventBus.getDefault().post(new CloseDeviceCheckEventbus());
        super.finish();
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.name_clearView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.name_clearView:
                mEnterNameEt.setText("");
                break;
            case R.id.next_tv:
                // The click is dropped when the fast-click check returns false, and also when the
                // name field is empty.
                if (!CheckUtils.isFastClick()) return;
                if (CheckUtils.isEmpty(mEnterNameEt)) return;
                // With no serial yet, the scanner is started under request code 69, which
                // onActivityResult matches. The typed name is not passed along this path.
                if (CheckUtils.isEmpty(deviceSn)) {
                    Intent intent = new Intent(activity, ScanDeviceActivity.class);
                    Bundle bundle = new Bundle();
                    putDeviceParams(bundle);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 69);
                } else {
                    // With a serial known, the connect screen gets it along with the trimmed name,
                    // so a typed "  Hall " is sent as "Hall".
                    Intent intent = new Intent(activity, DeviceConnectActivity2.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("device_sn", deviceSn);
                    bundle.putString("device_name", mEnterNameEt.getText().toString().trim());
                    putDeviceParams(bundle);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Writes the type, the hub device's serial, id and room, and the house's region, server and
     * id. It reads device and house directly, so both must have come from the launching intent.
     */
    public void putDeviceParams(Bundle bundle) {
        bundle.putString("device_type", deviceType);
        bundle.putString("station_sn", device.getDeviceSn());
        bundle.putString("station_id", device.getDeviceId());
        bundle.putString("house_region", house.getMqttRegion());
        bundle.putString("mqtt_server", house.getMqttServer());
        bundle.putString("house_id", house.getHouseId());
        bundle.putString("room_id", device.getRoomId());
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.enter_name_et};
    }

    @Override
    public View[] filterViewByViews() {
        return new View[]{mNameClearView};
    }

    @Override
    public void onCheckSmokeRFStatusSuccess(String server) {

    }

    @Override
    public void onCheckSmokeRFStatusFailed(String errMsg) {

    }

    /**
     * Builds a tip dialog that back cannot dismiss. Its confirm button goes to a
     * CallbackDispatcher built with this activity and 27.
     */
    public void showTip(final String msg) {
        new TipNoIconDialog(activity)
                .setTipText(msg)
                .setBackPressed(false)
                .setOnConfirmClickListener(new CallbackDispatcher(this, 27))
                .show();
    }

    @Override
    public void onQueryDeviceSnSuccess(QueryDeviceSnStatusResult.ReDataBean rdb) {

        // Only a device state of "1" shows the already-added tip. Any other state leaves the
        // screen as it is, with the new serial stored.
        if ("1".equals(rdb.getDeviceState())) {
            showTip(getString(R.string.tip_device_is_added));
        }

    }

    @Override
    public void onQueryDeviceSnFailure(String errMsg) {
        showTip(errMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 69 with result code 99 and a non-null intent updates deviceSn. Any other
        // result keeps the old value.
        if (requestCode == 69 && resultCode == 99) {
            if (data != null) {
                deviceSn = data.getStringExtra("device_sn");
                // Without a presenter the serial is still stored, so a non-empty serial makes the
                // next press go to the connect screen without a status check.
                if (presenter != null) {
                    presenter.queryDeviceSnStatus(deviceSn, deviceType);
                }
            }
        }
    }
}
