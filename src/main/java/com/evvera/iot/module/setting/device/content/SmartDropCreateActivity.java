/*
 * First step of adding a device: the user enters a name for the new device. onInitExtra reads the
 * house, station and device type from the intent, closing the screen if no station was passed, and
 * attaches the name field's listeners. Tapping next with a non-empty name asks the presenter to
 * check the station version. The answer arrives in onCheckStationVersionResult, which either opens
 * DeviceInstallActivity with the collected data or shows a version-too-low dialog. onIdle
 * separately asks the presenter for the station's latest version.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.dialog.AddSmartDeviceHintDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.view.ClearInputView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.device.listener.CreateFocusChangeListener;
import app.device.listener.MultiClickListener;
import app.device.listener.SmartDropCreateNameWatcher;

import app.device.StationVersionCheckPresenter;
import app.device.StationVersionPresenter;
import app.device.StationVersionView;

import app.util.CheckUtils;
import app.util.ToastUtils;

/**
 * @Des 设备添加--step  1    输入名称
 */
public class SmartDropCreateActivity extends BaseExitActivity<StationVersionPresenter> implements StationVersionView {


    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;

    @BindView(R.id.name_clearView)
    public ClearInputView mNameClearView;
    @BindView(R.id.enter_name_et)
    public EditText mEnterNameEt;


    /**
     * Both beans come from the intent extras. A null stationBean makes the activity finish, but a
     * null houseBean is not checked here.
     */
    public HouseBean houseBean;
    public BaseStationBean stationBean;
    public String deviceType;//设备类型

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_drop_create;
    }

    @Override
    public final void onInitExtra() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTopTitleTv.setText(getString(R.string.title_add_device));

        // Next starts disabled, and nothing in this class enables it.
        mNextTv.setEnabled(false);

        // 获取传递过来的值，基站为空则 finish
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            this.houseBean = (HouseBean) bundle.getSerializable("house_bean");
            // finish() does not return from this method. When the station is missing, execution
            // still continues to attach the watcher and focus listener below on a closing
            // activity.
            this.stationBean = (BaseStationBean) bundle.get("station_bean");
            if (stationBean == null) {
                this.finish();
            } else {
                // The add-device hint dialog is shown only once a station is known to be present.
                new AddSmartDeviceHintDialog(this).show();

                this.deviceType = bundle.getString("device_type");
            }
        } else {
            this.finish();
        }

        //TextWatcher 监听
        mEnterNameEt.addTextChangedListener(new SmartDropCreateNameWatcher(this));

        //焦点改变监听
        mEnterNameEt.setOnFocusChangeListener(new CreateFocusChangeListener(this, 3));

    }

    @Override
    public StationVersionPresenter setPresenter() {
        return new StationVersionCheckPresenter(this);
    }


    @Override
    public final void onIdle() {
        // Without a station there is no serial number to query, so the call is skipped.
        if (stationBean == null) {
            return;
        }
        //get the latest station version
        if (presenter != null)
            presenter.queryStationVersion(stationBean.getStationSn());
    }


    @OnClick({R.id.name_clearView, R.id.next_tv, R.id.close_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name_clearView:
                // Setting empty text also fires the TextWatcher attached in onInitExtra, so it
                // sees the cleared name.
                mEnterNameEt.setText("");
                break;
            case R.id.next_tv:
                // The action runs only when CheckUtils.isFastClick() returns true. An empty name
                // shows a toast. Otherwise the presenter checks the version, and the result comes
                // back through onCheckStationVersionResult or onCheckStationVersionFailed.
                if (CheckUtils.isFastClick()) {
                    if (CheckUtils.isEmpty(mEnterNameEt)) {
                        ToastUtils.showShortToast(getString(R.string.hint_enter_device_name));
                    } else {
                        this.presenter.checkStationVersion(stationBean.getStationSn());
                    }
                }
                break;
            case R.id.close_view:
                this.finish();
                break;
        }
    }

    public static final int NONE_VALUE = 0;

    /**
     * 版本检查结果
     */
    @Override
    public void onCheckStationVersionResult(boolean valid) {
        // A valid version moves on to the next step. Otherwise a tip dialog is shown that the back
        // key cannot dismiss, so the user must press its confirm button.
        if (valid) {
            startDeviceInstallActivity();
        } else {
            new TipDialog(activity).setTipText(getString(R.string.tip_version_low))
                    .setBackPressed(false)
                    .setOnConfirmClickListener(new MultiClickListener(this, 4))
                    .show();

        }
    }

    @Override
    public void onCheckStationVersionFailed(String error) {
        // The error text from the presenter is not shown; the user always sees the generic
        // server-connection message instead.
        new TipNoIconDialog(activity)
                .setTipText(WeApplication.getContext().getString(R.string.sever_connection_error))
                .show();
    }

    /**
     * 跳转连接提示页面，进入下一步
     */
    public void startDeviceInstallActivity() {
        Intent intent = new Intent(activity, DeviceInstallActivity.class);
        Bundle bundle = new Bundle();
        // The name is trimmed, so leading or trailing spaces typed by the user are not passed on.
        // Any renamed key changes what the next screen receives. The house is sent both as
        // separate strings and as the whole serializable bean.
        bundle.putString("device_name", mEnterNameEt.getText().toString().trim());
        bundle.putString("device_type", deviceType);
        bundle.putString("station_sn", stationBean.getStationSn());
        bundle.putString("station_id", stationBean.getStationId());
        bundle.putString("house_region", houseBean.getMqttRegion());
        bundle.putString("mqtt_server", houseBean.getMqttServer());
        bundle.putString("house_id", houseBean.getHouseId());
        bundle.putSerializable("house_bean", houseBean);
        bundle.putString("room_id", stationBean.getRoomId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public View[] filterViewByViews() {
        // Returns the clear button as the only entry for the base class hook that takes a view
        // list.
        return new View[]{mNameClearView};
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.enter_name_et,};
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
