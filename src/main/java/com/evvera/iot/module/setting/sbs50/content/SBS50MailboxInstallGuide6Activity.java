/*
 * Runs the mailbox sensor's installation test. init reads stationSn, deviceSn and position from
 * the intent, leaves for the main screen if either serial is empty, picks a guide image from
 * mailbox_type, and asks the presenter to subscribe for the device. The presenter reports back
 * through the DrivewayInstallTestView callbacks: countdown text puts the screen into its running
 * state, a result opens or updates SBS50InstallTestDialog, and a page timeout offers exit or
 * retest. Stop, pass and activation outcomes then finish the screen or route onward.
 * countdownState, pageTimedOut, testResultReceived and activateFailCount carry state between these
 * callbacks.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.ams.bean.DrivewayInstallTestBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.dialog.SBS50InstallTestDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.chart.EventIdUtils;

import app.devicesetup.DrivewayInstallTestPresenter;
import app.devicesetup.DrivewayInstallTestView;
import app.devicesetup.DrivewayTestPresenter;

import app.rtc.signal.MessageUtils;

import app.alarm.NavigationUtils;

import app.util.CheckUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50MailboxInstallGuide6Activity extends BaseActivity<DrivewayTestPresenter> implements DrivewayInstallTestView {
    public static final int defaultValue = 0;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.skip_ll)
    public LinearLayout mSkipLl;
    @BindView(R.id.countdown_tv)
    public TextView mCountdownTv;
    @BindView(R.id.des_tv_1)
    public TextView mDesTv1;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.countdown_ll)
    public LinearLayout mCountdownContain;
    @BindView(R.id.guide_iv_1)
    public ImageView mGuideIv1;
    // These three values are passed unchanged to every presenter call. init leaves the screen when
    // either serial is empty.
    public String stationSn;
    public String deviceSn;
    public String position;
    // "1" means a countdown is running. onRefreshCountdownText sets it, onStopTestSuccess resets
    // it to "0", and refreshNextButton and the next_tv click read it.
    public String countdownState = "0";
    public TipDialog2 tipDialog;
    public SBS50InstallTestDialog installTestDialog;
    // Once this is set, a failed stop closes the screen instead of only showing a toast.
    public boolean pageTimedOut;
    // Set by the first test result. A page timeout that arrives after it shows no failure dialog.
    public boolean testResultReceived;
    // Counts onActivateFailed calls. The third failure and any later one fall back to sendPass.
    public int activateFailCount;

    // The presenter is built with this activity as its view, so its callbacks arrive in the
    // methods below.
    @Override
    public DrivewayTestPresenter setPresenter() {
        return new DrivewayInstallTestPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mailbox_install_guide6;
    }

    @Override
    public final void init() {
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.text_email_test));
        // The countdown row stays hidden until the first onRefreshCountdownText call.
        mCountdownContain.setVisibility(View.GONE);
        mSkipLl.setVisibility(View.GONE);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        if (getIntent() != null) {
            stationSn = getIntent().getStringExtra("stationSn");
            deviceSn = getIntent().getStringExtra("deviceSn");
            position = getIntent().getStringExtra("position");
        }
        // Every presenter call needs both serials, so without them the screen goes no further.
        // When opened from the add flow, it first posts the add event through MessageUtils.
        if (CheckUtils.isEmpty(stationSn) || CheckUtils.isEmpty(deviceSn)) {
            if (EventIdUtils.isFromAdd(getIntent())) {
                MessageUtils.postAddEvent(EventBus.getDefault());
            }
            NavigationUtils.startMainActivity(this);
            return;
        }
        // mailbox_type values "1" to "5" each pick a test illustration. Any other value leaves
        // mGuideIv1's background as it was.
        String type = getIntent().getStringExtra("mailbox_type");
        switch (type) {
            case "1":
                mGuideIv1.setBackgroundResource(R.drawable.selftest_sma51_post1_1);
                break;
            case "2":
                mGuideIv1.setBackgroundResource(R.drawable.selftest_sma51_post2_2);
                break;
            case "3":
                mGuideIv1.setBackgroundResource(R.drawable.selftest_sma51_wall);
                break;
            case "4":
                mGuideIv1.setBackgroundResource(R.drawable.selftest_sma51_mail);
                break;
            case "5":
                mGuideIv1.setBackgroundResource(R.drawable.selftest_sma51_mailbox);
                break;
        }
        String desText1 = getString(R.string.text_email_test_1);
        String desText2 = getString(R.string.text_email_test_2);

        // The text is built as desText1, two spaces, then desText2, and only the first part is
        // coloured. For example, a 10-character desText1 gets the span over indices 0–9, while the
        // spaces and desText2 keep the default colour.
        SpannableStringBuilder desTipSpannable = new SpannableStringBuilder();
        desTipSpannable.append(desText1).append("  ");
        desTipSpannable.append(desText2);
        try {
            desTipSpannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.red_theme)),
                    0, desText1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mDesTv1.setText(desTipSpannable);

        // The button is set from countdownState "0" before subscribing, so it shows the test
        // action from the start.
        refreshNextButton();
        presenter.subscribeTopic(stationSn, deviceSn);
    }

    // close_view never finishes the screen directly; it asks for a stop. The screen closes only
    // when onStopTestSuccess runs, or when onStopTestFailed runs after a page timeout.
    @OnClick({R.id.close_view, R.id.next_tv})
    public void onViewClicked(View view) {
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_view:
                presenter.stopTest(stationSn, deviceSn, position);
                break;
            case R.id.next_tv:
                // next_tv
                if ("1".equals(countdownState)) {
                    presenter.stopTest(stationSn, deviceSn, position);
                } else {
                    presenter.startTest(stationSn, deviceSn, position);
                }
                break;
        }
    }

    // next_tv is shown with the test label only when no countdown is running, and is hidden
    // otherwise.
    public final void refreshNextButton() {
        if ("1".equals(countdownState)) {
            mNextTv.setVisibility(View.GONE);
        } else {
            mNextTv.setVisibility(View.VISIBLE);
            mNextTv.setText(getString(R.string.text_email_test));
        }
    }

    // Returns to the add-device flow when opened from it, otherwise to the main screen
    public final void finishInstallation() {
        // From the add flow, it posts AddDeviceEvent, opens AddDeviceActivity with device_type
        // SMA51 and finishes this screen. The other branch starts the main activity and does not
        // call finish here.
        if (EventIdUtils.isFromAdd(getIntent())) {
            EventBus.getDefault().post(new AddDeviceEvent());
            Intent intent = new Intent(this, AddDeviceActivity.class);
            intent.putExtra("device_type", "SMA51");
            startActivity(intent);
            finish();
        } else {
            NavigationUtils.startMainActivity(this);
        }
    }

    @Override
    public final void onDestroy() {
        // Any dialog still open is dismissed before destruction so it is not left attached to the
        // finished activity's window.
        if (null != tipDialog) tipDialog.dismiss();
        if (null != installTestDialog) installTestDialog.dismiss();
        super.onDestroy();
    }

    // Back does not finish directly. Like close_view, it requests a stop and waits for the stop
    // callbacks.
    @Override
    public void onBackPressed() {
        presenter.stopTest(stationSn, deviceSn, position);
    }

    // A failed start shows the message for longer and then leaves the screen.
    @Override
    public void onStartTestFailed(String errorMessage) {
        ToastUtils.showLongToast(errorMessage);
        finish();
    }

    @Override
    public void onInstallTestResult(DrivewayInstallTestBean.Notices eventBean) {
        // Marks the result as received so a later timeout is ignored, and closes the timeout
        // dialog if one is shown.
        testResultReceived = true;
        if (null != tipDialog) {
            tipDialog.dismiss();
        }
        // Later results are fed into the open dialog instead of stacking new ones. A new dialog's
        // confirm action sends pass for the device.
        if (null != installTestDialog && installTestDialog.isShowing()) {
            installTestDialog.setEventBean(eventBean);
        } else {
            installTestDialog = new SBS50InstallTestDialog(activity);
            installTestDialog.setOnConfirmListener(() -> presenter.sendPass(stationSn, deviceSn, position))
                    .setEventBean(eventBean)
                    .show();
        }
    }

    @Override
    public void onPageTimeOut() {
        // The timeout is recorded even when a result already arrived, so later stop failures close
        // the screen.
        pageTimedOut = true;
        if (testResultReceived) {
            return;
        }
        // Each timeout replaces this reference, so onDestroy and onInstallTestResult only dismiss
        // the most recent TipDialog2. Exit goes through finishInstallation, and retest calls
        // startTest again.
        tipDialog = new TipDialog2(activity);
        String desText = getString(R.string.text_email_test_3) + "\n"
                + getString(R.string.text_email_test_4) + "\n"
                + getString(R.string.text_email_test_5);
        tipDialog.setTipText(getString(R.string.text_email_test_fail))
                .setDesText(desText)
                .setDesGravity(Gravity.START)
                .setTipIconRes(R.drawable.icon_warning)
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setLeftText(getString(R.string.title_exit))
                .setRightText(getString(R.string.text_retest))
                .setOnLeftClickListener(() -> finishInstallation())
                .setOnRightClickListener(() -> presenter.startTest(stationSn, deviceSn, position))
                .show();
    }

    @Override
    public void onRefreshCountdownText(String text) {
        // Every update marks the countdown as running and hides next_tv. The countdown row is only
        // made visible on the first call.
        countdownState = "1";
        refreshNextButton();

        mCountdownTv.setText(text);
        if (mCountdownContain.getVisibility() != View.VISIBLE) {
            mCountdownContain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivateSuccess() {
        // The success dialog is built with setOnConfirmDismiss(false), and its right button leads
        // on through finishInstallation.
        new TipTitleIconDialog(activity)
                .setTipIconRes(R.drawable.icon_create_success)
                .title(getString(R.string.title_installation_finished))
                .setTipText(getString(R.string.text_trigged_reminder))
                .setConfirmText(getString(R.string.text_ok))
                .setOnConfirmDismiss(false)
                .setOnRightClickListener(() -> finishInstallation()).show();
    }

    @Override
    public void onStopTestSuccess() {
        // countdownState is reset before finishing so the button state matches a stopped test.
        countdownState = "0";
        refreshNextButton();
        finish();
    }

    @Override
    public void onSendPassFinish() {
        // If the result dialog exists, finishing waits for its dismiss listener, which cancel
        // triggers; otherwise the screen finishes at once.
        if (null == installTestDialog) {
            finish();
        } else {
            installTestDialog.setOnDismissListener(dialog -> finish());
            installTestDialog.cancel();
        }
    }

    @Override
    public void onStopTestFailed(String errorMessage) {
        // Before a timeout, a stop failure is only shown and the user stays on the screen; after
        // one, the screen closes anyway.
        if (pageTimedOut) {
            finish();
        } else {
            ToastUtils.showShortToast(errorMessage);
        }
    }

    @Override
    public void onActivateFailed(String errorMessage) {
        // Clears the dialog's loading state and counts the failure. For example, failures 1 and 2
        // only show a toast, while the third (count 3 > 2) and any later one also call sendPass.
        installTestDialog.setLoading(false);
        ToastUtils.showShortToast(errorMessage);
        activateFailCount++;
        if (activateFailCount > 2) {
            presenter.sendPass(stationSn, deviceSn, position);
        }
    }
}
