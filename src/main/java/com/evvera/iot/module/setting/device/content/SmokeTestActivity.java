/*
 * Runs a device self-test screen. init reads the device and house from the launching intent and
 * picks a guide image and description for the device type. onIdle subscribes for test results. The
 * start button asks the presenter to run a test, and results come back through onTestSuccess and
 * onTestFailed, which show dialogs that are created once and then reused. Both the close view and
 * the back key go through the quit dialog rather than finishing the screen directly.
 */
package com.evvera.iot.module.setting.device.content;

import android.annotation.SuppressLint;
import android.text.TextUtils;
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

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.device.IrTestPresenter;
import app.device.SmokeSelfTestPresenter;
import app.device.SubscribeTestView;
import app.device.listener.MultiClickListener;
import app.rtc.signal.MessageUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;

/**
 * setPresenter builds a SmokeSelfTestPresenter, but the activity uses it only through the
 * IrTestPresenter type.
 */
@SuppressLint("SetTextI18n, NonConstantResourceId")
public class SmokeTestActivity extends BaseActivity<IrTestPresenter> implements SubscribeTestView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.test_guide_iv)
    public ImageView mGuideIv;
    @BindView(R.id.tvDescOne)
    public TextView tvDescOne;
    @BindView(R.id.tvDescTwo)
    public TextView tvDescTwo;
    /**
     * Both serial numbers are copied from device in init and stay null if init finishes early.
     */
    public String stationSn;
    public String deviceSn;
    public HouseBean house;
    public DeviceBean device;

    public TipTitleIconDialog createSuccessDialog;
    public TipTitleIconDialog errorDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_smoke_test;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.item_check_self));

        // Finishing here leaves device and house null, and onIdle checks for that before it
        // touches the presenter.
        if (getIntent() == null) {
            finish();
            return;
        }
        device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        house = (HouseBean) getIntent().getSerializableExtra("house_bean");

        if (device == null || house == null) {
            finish();
            return;
        }

        stationSn = device.getStationSn();
        deviceSn = device.getDeviceSn();

        // The first matching type wins. Types that match no branch keep the layout's default image
        // and text, and the Sbs50 smoke branch changes only the image.
        if (DeviceTypes.isWaterSensor(device.getDeviceType())) {
            tvDescOne.setText(getString(R.string.text_water_detector_self_test));
            mGuideIv.setImageResource(R.drawable.icon_test_water);
        } else if (DeviceTypes.isSbs50Smoke(device.getDeviceType())) {
            mGuideIv.setImageResource(R.drawable.icon_test_sbs50_smoke);
        } else if (DeviceTypes.isCoSmokeRF(device.getDeviceType())) {
            mGuideIv.setImageResource(R.drawable.icon_test_sbs50_corf);
            MessageUtils.setTextFromRes(activity, R.string.text_device_test_xc, tvDescOne);
        } else if (DeviceTypes.isSbs50TempHumidity(device.getDeviceType())) {
            mGuideIv.setImageResource(R.drawable.device_test_sth51);
            MessageUtils.setTextFromRes(activity, R.string.text_device_test_sth, tvDescOne);
        }
    }

    @Override
    public final void onIdle() {
        // This prevents a subscription when init bailed out or no presenter exists.
        if (device == null || house == null || presenter == null) {
            return;
        }

        presenter.subscribeTestUp(stationSn, deviceSn, device.getDeviceType());
    }

    @Override
    public void onTestSuccess() {
        if (isFinishing()) return;
        // The name comes from the account first, then from the stored "nickname" preference, then
        // the literal "Nick name" if neither has one.
        String nickname = AccountManager.getInstance().getAccountInfo().getNickname();
        if (TextUtils.isEmpty(nickname)) {
            nickname = PreferenceStore.getInstance().getString("nickname", "Nick name");
        }
        // The dialog is built only once, so its text keeps the device name, room and nickname from
        // the first successful test.
        if (createSuccessDialog == null) {
            createSuccessDialog = new TipTitleIconDialog(activity)
                    .setTipIconRes(R.drawable.icon_create_success)
                    .title(getString(R.string.text_device_tested))
                    .setTipText(ResourceUtils.formatByStringId(R.string.text_device_tested_1, device.getDeviceName(), device.getRoomName(), nickname));
        }
        // Later success callbacks do not stack a second copy while the dialog is still visible.
        if (createSuccessDialog != null && !createSuccessDialog.isShowing()) {
            createSuccessDialog.show();
        }
    }

    @Override
    public void onTestFailed() {
        // As with the success dialog, the failure text is fixed when the dialog is first built.
        if (errorDialog == null) {
            errorDialog = new TipTitleIconDialog(activity)
                    .setTipIconRes(R.drawable.icon_tip_error)
                    .title(getString(R.string.text_test_failed))
                    .setTipText(ResourceUtils.formatByStringId(R.string.text_test_failed_1, device.getDeviceName(), device.getRoomName()));
        }

        if (errorDialog != null && !errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    @Override
    public void onSubscribeTestUpFinish(boolean success) {

    }


    @OnClick({R.id.start_test_tv, R.id.close_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                showQuitDialog();
                break;
            case R.id.start_test_tv:
                if (presenter != null) {
                    // This call only starts the test; the outcome arrives later through
                    // onTestSuccess or onTestFailed.
                    presenter.startTest(stationSn, deviceSn);
                }
                break;
        }
    }

    /**
     * A new dialog is built on every call. The confirm button's handling is given to
     * MultiClickListener with this activity and 6.
     */
    public final void showQuitDialog() {
        new TipDialog2(activity)
                .setRightText(getString(R.string.text_confirm))
                .setTipIconRes(R.drawable.icon_warning)
                .setTipText(getString(R.string.tip_end_motion_test))
                .setBackPressed(false).setOnRightClickListener(new MultiClickListener(this, 6)).show();
    }

    @Override
    public IrTestPresenter setPresenter() {
        return new SmokeSelfTestPresenter(this);
    }

    /**
     * super is not called, so the back key alone never closes the screen; the user must go through
     * the quit dialog.
     */
    @Override
    public void onBackPressed() {
        showQuitDialog();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
