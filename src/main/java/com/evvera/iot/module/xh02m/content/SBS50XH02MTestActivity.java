/*
 * Runs a self-test screen for one device. init() fills the fixed texts and guide image, then reads
 * the device and house passed in the intent and closes the screen if either is missing. When both
 * are present, it asks the presenter to subscribe for that device. Tapping start asks the
 * presenter to run the test with the device's station and device serials. The presenter reports
 * back through onTestSuccess or onTestFailed, and each of these shows a result dialog. Leaving by
 * the close view or the back key always shows a confirmation dialog first.
 */
package com.evvera.iot.module.xh02m.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.devicecontrol.SelfTestPresenter;
import app.devicecontrol.SelfTestPresenterImpl;
import app.devicecontrol.SelfTestView;

import app.settings.TaskCallback;
import app.util.ResourceUtils;
import app.util.ToastUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50XH02MTestActivity extends BaseActivity<SelfTestPresenter> implements SelfTestView {
    // Set in init() from the "device_bean" extra. onViewClicked and onTestFailed read it without a
    // check, so it must be non-null by then; init() finishes the screen when the extra is absent.
    public DeviceBean deviceBean;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.test_guide_iv)
    public ImageView mGuideIv;
    @BindView(R.id.start_test_tv)
    public TextView mNextTv;
    @BindView(R.id.tvDescOne)
    public TextView tvDescOne;
    @BindView(R.id.tvDescTwo)
    public TextView tvDescTwo;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smoke_test;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.item_check_self));
        mNextTv.setText(getString(R.string.text_start_check_self));

        // Both extras are required. The house is only checked for presence and is not kept.
        if (getIntent() == null) {
            finish();
            return;
        } else {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            HouseBean houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
            if (deviceBean == null || houseBean == null) {
                finish();
                return;
            }
        }
        mGuideIv.setImageResource(R.drawable.selfteat_test_xh02m);
        tvDescOne.setText(getString(R.string.tip_enter_xh02_test));
        tvDescTwo.setText(getString(R.string.tip_des_smoke_test));
        // presenter may be null here, in which case subscribing is skipped instead of failing; the
        // start button uses the same guard.
        if (presenter != null) {
            presenter.subscribeTopic(deviceBean);
        }
    }

    @OnClick({R.id.close_view, R.id.start_test_tv})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.close_view) {
            showEndTestDialog();

        } else if (i == R.id.start_test_tv) {
            if (presenter != null) {
                presenter.startTest(deviceBean.getStationSn(), deviceBean.getDeviceSn());
            }
        }
    }

    public final void showEndTestDialog() {
        // The confirm button's handler is a TaskCallback built from this activity and 0. The
        // dialog is the screen's only exit path from close or back.
        new TipDialog2(activity).setRightText(getString(R.string.text_confirm)).setTipIconRes(R.drawable.icon_warning).setTipText(getString(R.string.tip_end_motion_test)).setBackPressed(false).setOnRightClickListener(new TaskCallback(this, 0)).show();
    }

    @Override
    public void onTestFailed(String error) {
        // Maps error codes to results. "00001" shows only a network toast and no dialog. "1" or
        // "3" gives the finished title with the second listener text, and "2" gives the finished
        // title with the third text. Any other value, null included, gives the failed title with a
        // message formatted from the device and room names.
        if ("00001".equals(error)) {
            ToastUtils.showShortToast(getString(R.string.hint_network_error));
            return;
        }

        String failTip = "";
        String repainTip = "";
        if ("1".equals(error) || "3".equals(error)) {
            failTip = getString(R.string.text_test_finish);
            repainTip = getString(R.string.text_listener_test_finished_2);
        } else if ("2".equals(error)) {
            failTip = getString(R.string.text_test_finish);
            repainTip = getString(R.string.text_xh02_test_finished_3);
        } else {
            failTip = getString(R.string.text_test_failed);
            repainTip = ResourceUtils.formatByStringId(R.string.text_test_failed_1, deviceBean.getDeviceName(), deviceBean.getRoomName());
        }

        new TipTitleIconDialog(activity).setTipIconRes(R.drawable.icon_tip_error).title(failTip).setTipText(repainTip).show();
    }

    @Override
    public void onTestSuccess() {
        new TipTitleIconDialog(activity).setTipIconRes(R.drawable.icon_create_success).title(getString(R.string.text_test_finish)).setTipText(ResourceUtils.getStringById(R.string.text_listener_test_finished_1)).show();
    }

    @Override
    public SelfTestPresenter setPresenter() {
        return new SelfTestPresenterImpl(this);
    }

    // Does not call super, so the back key shows the end-test dialog instead of closing the
    // screen.
    @Override
    public void onBackPressed() {
        showEndTestDialog();
    }

    // Adds nothing to the superclass; final, so subclasses cannot override it.
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
