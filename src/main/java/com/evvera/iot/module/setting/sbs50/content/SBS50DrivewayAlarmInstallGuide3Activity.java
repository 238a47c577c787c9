/*
 * Shows the step of the SBS50 driveway alarm install guide where the user reads about choosing an
 * installation position. init fills the title and description texts, reads the station and device
 * serials and the driveway_active and device_add flags from the launching Intent, and subscribes
 * the presenter to device info for that pair. The next button passes the same four values on to
 * SBS50DrivewayAlarmInstallGuide4Activity. The skip button opens a confirmation dialog whose
 * wording and confirm handler depend on drivewayActive, and the close button finishes the screen.
 * Of the DrivewayView callbacks, only activation failure has a visible effect here.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.automation.geofence.MultiActionHandler;
import app.device.listener.MultiClickListener;
import app.devicesetup.DrivewayContract;
import app.devicesetup.DrivewayPresenter;
import app.devicesetup.DrivewayView;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.DrivewayActivateBean;
import com.evvera.iot.ams.bean.DrivewayInstallTestUpBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

/**
 * <p>
 * 车道安装说明
 */

@SuppressLint("SetTextI18n, NonConstantResourceId")
public class SBS50DrivewayAlarmInstallGuide3Activity extends BaseActivity<DrivewayContract> implements DrivewayView {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.name_des_tv)
    public TextView mNameDesTv;
    @BindView(R.id.location_tv)
    public TextView mLocationTv;
    /**
     * Both serials start empty, but init replaces them with getStringExtra, which yields null when
     * the launching Intent lacks the extra.
     */
    public String stationSn = "";
    public String deviceSn = "";
    /**
     * Both flags default to true, here and when the Intent lacks them.
     */
    public boolean drivewayActive = true, deviceAdd = true;

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        WeApplication.addActivity(this);

        mTopTitleTv.setText(getString(R.string.text_select_installation_position));
        // The second string is formatted into the first, and the result is parsed as HTML, so any
        // markup in the resource shows as styled text.
        String content = ResourceUtils.formatByStringId(R.string.text_installation_position_1,
                getString(R.string.text_installation_position_2));
        mNameDesTv.setText(Html.fromHtml(content));

        String text = ResourceUtils.formatByStringId(R.string.text_select_location_1);
        mLocationTv.setText(text);

        stationSn = getIntent().getStringExtra("stationSn");
        deviceSn = getIntent().getStringExtra("deviceSn");
        drivewayActive = getIntent().getBooleanExtra("driveway_active", true);
        deviceAdd = getIntent().getBooleanExtra("device_add", true);
        // Needs presenter to be set already. setPresenter supplies a DrivewayPresenter bound to
        // this view.
        presenter.subscribeDeviceInfoTopic(stationSn, deviceSn);
    }

    public static final int DEFAULT_VALUE = 0;

    @OnClick({R.id.close_view, R.id.next_tv, R.id.skip_ll})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.close_view) {
            finish();
        } else if (id == R.id.next_tv) {
            // Starts the next step only when CheckUtils.isFastClick returns true, in addition to
            // the debouncing done by the bound listener.
            if (CheckUtils.isFastClick()) {
                Intent intent = new Intent(activity, SBS50DrivewayAlarmInstallGuide4Activity.class);
                intent.putExtra("stationSn", stationSn);
                intent.putExtra("deviceSn", deviceSn);
                intent.putExtra("driveway_active", drivewayActive);
                intent.putExtra("device_add", deviceAdd);
                startActivity(intent);
            }
        } else if (id == R.id.skip_ll) {
            // When drivewayActive is true, the dialog offers to skip installation and confirms
            // through MultiClickListener with code 27. Otherwise it asks to discard edits and
            // confirms through the shared GUIDE3_DISCARD_LISTENER.
            if (drivewayActive) {
                // Both back-press and outside-touch dismissal are switched off for this dialog.
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.text_installation_skip))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new MultiClickListener(this, 27))
                        .show();
            } else {
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.tip_discard_editing))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(MultiActionHandler.clearActivitiesC)
                        .show();
            }
        }
    }

    @Override
    public DrivewayContract setPresenter() {
        return new DrivewayPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_driveway_install_guide3;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDrivewayActivateSuccess(DrivewayActivateBean drivewayActivateBean) {

    }

    @Override
    public void onDrivewayActivateFailure(String msg) {
        // Activation failures reach the user as a short toast carrying the presenter's message.
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onDrivewayInstallTestSuccess(DrivewayInstallTestUpBean bean) {

    }

    @Override
    public void onDrivewayInstallFailure() {

    }
}
