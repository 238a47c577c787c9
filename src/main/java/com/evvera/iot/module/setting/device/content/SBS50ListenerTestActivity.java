/*
 * Runs a self-test of a listener device and reports the outcome in dialogs. init() needs the
 * "device_bean" and "house_bean" extras and finishes at once if either is missing. It then adjusts
 * the guide image and texts for SBS50 listeners and asks the presenter to subscribe to test
 * updates for the device. The start button calls presenter.startTest, and the presenter answers
 * through the SelfTestView callbacks onTestSuccess and onTestFailed. Both the close view and back
 * show a confirmation dialog whose right button finishes the activity.
 */
package com.evvera.iot.module.setting.device.content;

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

import app.account.DeviceTypes;
import app.devicesetup.ListenerSelfTestPresenter;
import app.devicesetup.SelfTestPresenter;
import app.devicesetup.SelfTestView;
import app.rtc.signal.MessageUtils;
import app.util.ResourceUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50ListenerTestActivity extends BaseActivity<SelfTestPresenter> implements SelfTestView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.test_guide_iv)
    public ImageView mGuideIv;
    @BindView(R.id.start_test_tv)
    public TextView mNextTv;
    // The start button and the fallback failure message both read this. init() finishes the
    // activity whenever it is left null.
    public DeviceBean deviceBean;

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
        mNextTv.setText(getString(R.string.text_listener_test));

        // A missing intent or either missing extra closes the screen before any image, text or
        // presenter work is done.
        if (getIntent() == null) {
            finish();
            return;
        }
        deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        HouseBean houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
        if (deviceBean == null || houseBean == null) {
            finish();
            return;
        }

        // Only types accepted by DeviceTypes.isSbs50Listener replace the layout's default guide
        // image and the two description texts.
        if (DeviceTypes.isSbs50Listener(deviceBean.getDeviceType())) {
            mGuideIv.setImageResource(R.drawable.set_sal100_test);
            MessageUtils.setTextFromRes(activity, R.string.text_listener_test_1, tvDescOne);
            MessageUtils.setTextFromRes(activity, R.string.text_listener_test_2, tvDescTwo);
        }
        // Both presenter calls in this class are skipped when presenter is null.
        if (presenter != null) {
            presenter.subscribeTestUp(deviceBean.getStationSn(), deviceBean.getDeviceSn(), deviceBean.getDeviceType());
        }
    }

    @Override
    public void onSubscribeTestUpFinish(boolean result) {

    }

    @OnClick({R.id.close_view, R.id.start_test_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // start_test_tv starts the test using deviceBean's station and device serials.
            // close_view asks for confirmation before leaving.
            case R.id.start_test_tv:
                if (presenter != null) {
                    presenter.startTest(deviceBean.getStationSn(), deviceBean.getDeviceSn());
                }
                break;
            case R.id.close_view:
                showExitDialog();
                break;
        }
    }

    @Override
    public void onTestSuccess() {
        new TipTitleIconDialog(activity)
                .setTipIconRes(R.drawable.icon_create_success)
                .title(getString(R.string.text_listener_test_finished))
                .setTipText(ResourceUtils.getStringById(R.string.text_listener_test_finished_1))
                .show();
    }

    @Override
    public void onTestFailed(String result) {
        String errorTips;
        // Result "1" or "3" gives one message and "2" gives another. Any other value, including
        // null, falls back to a message formatted with the device and room names. For example, "5"
        // becomes text_test_failed_1 filled with deviceBean's name and room.
        if ("1".equals(result) || "3".equals(result)) {
            errorTips = getString(R.string.text_listener_test_finished_2);
        } else if ("2".equals(result)) {
            errorTips = getString(R.string.text_listener_test_finished_3);
        } else {
            errorTips = ResourceUtils.formatByStringId(R.string.text_test_failed_1, deviceBean.getDeviceName(), deviceBean.getRoomName());
        }
        new TipTitleIconDialog(activity)
                .setTipIconRes(R.drawable.icon_tip_error)
                .title(getString(R.string.text_test_failed))
                .setTipText(errorTips)
                .show();
    }

    public final void showExitDialog() {
        // Only the right button is wired to finish(). Nothing in this dialog ends the test screen
        // any other way.
        new TipDialog2(activity).setRightText(getString(R.string.text_confirm))
                .setTipIconRes(R.drawable.icon_warning)
                .setTipText(getString(R.string.tip_end_motion_test))
                .setBackPressed(false)
                .setOnRightClickListener(() -> finish())
                .show();
    }

    @Override
    public SelfTestPresenter setPresenter() {
        return new ListenerSelfTestPresenter(this);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
