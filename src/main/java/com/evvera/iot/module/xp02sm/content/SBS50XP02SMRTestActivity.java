/*
 * Drives a device self-test screen. init reads the device and house beans from the launching
 * intent and closes the screen if either is missing; otherwise it fills the guide image and texts
 * and subscribes the presenter to the device. Tapping start asks the presenter to run the test by
 * station and device serial. The presenter reports back through onTestSuccess or onTestFailed,
 * which show a result dialog or a toast. The close control and the back key both open a
 * confirmation dialog, and only its right button finishes the activity.
 */
package com.evvera.iot.module.xp02sm.content;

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

import app.util.ResourceUtils;
import app.util.ToastUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50XP02SMRTestActivity extends BaseActivity<SelfTestPresenter> implements SelfTestView {

    // Filled in init from the intent. The start action and the generic failure dialog read its
    // serial numbers, device name and room name.
    public DeviceBean deviceBean;

    // Bound to start_test_tv, which init relabels and which also acts as the start button.
    @BindView(R.id.start_test_tv)
    public TextView mNextTv;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @BindView(R.id.test_guide_iv)
    public ImageView mGuideIv;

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
        // Leaving here, before the extras are read, keeps the rest of init and the presenter
        // subscription from running without a device.
        if (getIntent() == null) {
            finish();
            return;
        }
        deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        HouseBean houseBean = (HouseBean) getIntent().getSerializableExtra("house_bean");
        // Both extras are required. If either is absent the screen finishes and the presenter is
        // never subscribed.
        if (deviceBean == null || houseBean == null) {
            finish();
            return;
        }

        mGuideIv.setImageResource(R.drawable.selfteat_test_xp02sm);
        tvDescOne.setText(getString(R.string.text_xp02s_test));
        tvDescTwo.setText(getString(R.string.tip_des_smoke_test));

        // Guarded so that a missing presenter skips the subscription instead of failing.
        if (presenter != null) {
            presenter.subscribeTopic(deviceBean);
        }
    }


    // Reached through the listeners the generated binding attaches to these two ids. Any other id
    // falls through the switch and does nothing.
    @OnClick({R.id.close_view, R.id.start_test_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                showEndTestDialog();
                break;

            case R.id.start_test_tv:
                if (presenter != null) {
                    presenter.startTest(deviceBean.getStationSn(), deviceBean.getDeviceSn());
                }
                break;
        }
    }

    // Back goes through the same confirmation as the close control instead of leaving at once.
    @Override
    public void onBackPressed() {
        showEndTestDialog();
    }

    public final void showEndTestDialog() {
        // The right button's handler is finish, so confirming ends the screen; no other button
        // handler is set here.
        new TipDialog2(activity)
                .setRightText(getString(R.string.text_confirm))
                .setTipIconRes(R.drawable.icon_warning)
                .setTipText(getString(R.string.tip_end_motion_test))
                .setBackPressed(false)
                .setOnRightClickListener(this::finish)
                .show();
    }

    @Override
    public SelfTestPresenter setPresenter() {
        return new SelfTestPresenterImpl(this);
    }

    /**
     * 自检成功
     */
    @Override
    public void onTestSuccess() {
        new TipTitleIconDialog(activity)
                .setTipIconRes(R.drawable.icon_create_success)
                .title(getString(R.string.text_test_finish))
                .setTipText(ResourceUtils.getStringById(R.string.text_listener_test_finished_1))
                .show();
    }

    /**
     * 自检失败
     */
    @Override
    public void onTestFailed(String state) {
        // Maps the state code to feedback: "00001" shows a network-error toast, "2" a finished
        // dialog with the third message, and "1" or "3" a finished dialog with the second message.
        // Any other value gets a failure dialog naming the device and room, and a null state also
        // lands there because each check calls equals on the literal. For example, state "3" fails
        // the first two checks and matches the third.
        if ("00001".equals(state)) {
            ToastUtils.showShortToast(getString(R.string.hint_network_error));
            return;
        }
        if ("2".equals(state)) {
            new TipTitleIconDialog(activity)
                    .setTipIconRes(R.drawable.icon_tip_error)
                    .title(getString(R.string.text_test_finish))
                    .setTipText(getString(R.string.text_listener_test_finished_3))
                    .show();
            return;
        }
        if ("1".equals(state) || "3".equals(state)) {
            new TipTitleIconDialog(activity)
                    .setTipIconRes(R.drawable.icon_tip_error)
                    .title(getString(R.string.text_test_finish))
                    .setTipText(getString(R.string.text_listener_test_finished_2))
                    .show();
            return;
        }
        new TipTitleIconDialog(activity)
                .setTipIconRes(R.drawable.icon_tip_error)
                .title(getString(R.string.text_test_failed))
                .setTipText(ResourceUtils.formatByStringId(R.string.text_test_failed_1, deviceBean.getDeviceName(), deviceBean.getRoomName()))
                .show();
    }

    // Only delegates to the base class; no extra cleanup happens here.
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
