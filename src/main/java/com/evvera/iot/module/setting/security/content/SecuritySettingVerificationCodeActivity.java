/*
 * Verifies the user's phone number with an SMS code. On start it requests a code through
 * ContactInfoPresenter and shows a "+1 (xxx) xxx-xxxx" style message built from the BaseInfoBean
 * extra. It also runs a 120-second countdown that keeps the resend button disabled. The countdown
 * is a Runnable that re-posts itself every second and sends a what=1 message; the Handler
 * decrements and redraws until zero, then removes the pending Runnable. The caller always gets
 * result code 0 and tells the outcomes apart by the "result" extra: the entered code after a
 * successful save, or an empty string after back.
 */
package com.evvera.iot.module.setting.security.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;

import androidx.databinding.DataBindingUtil;
import androidx.media3.exoplayer.drm.PhoneNumberBuilder;

import app.listener.ActivityActionListener;
import app.rtc.signal.MessageUtils;
import app.security.binding.SecuritySettingVerificationCodeBinding;
import app.security.listener.ClickDispatcher;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryVerificationCodeResult;
import com.evvera.iot.module.setting.security.bean.BaseInfoBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import security.service.BaseInfoContract;
import security.service.ContactInfoPresenter;
import security.service.VerificationView;

/**
 * 验证码校验页面
 */
public class SecuritySettingVerificationCodeActivity extends BaseActivity<BaseInfoContract> implements VerificationView {

    //默认数值：0
    public static final int DEFAULT_VALUE = 0;
    public SecuritySettingVerificationCodeBinding binding;

    /**
     * Taken from baseInfo.phone; it is both formatted for display and sent with every code
     * request.
     */
    public String serviceId;
    public String phone;

    /**
     * HTML-formatted resource text, shown as Html on screen and reused as plain text in the toast
     * after a resend.
     */
    public String sentMessage;
    public BaseInfoBean baseInfo;

    // 动态倒计时
    public int countdownSeconds = 120;
    /**
     * Only messages with what == 1 are acted on; each one is one second of countdown.
     */
    @SuppressLint("HandlerLeak")
    public final Handler countdownHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //判断是否在倒计时内，若在，则不提供重发button
                countdownSeconds--;
                // Starting from 120, the first tick shows 119s. The 120th tick reaches 0 and takes
                // the else branch.
                if (countdownSeconds > 0) {
                    binding.reSendView.setEnabled(false);
                    binding.reSendView.setText(SecuritySettingVerificationCodeActivity.this.activity.getResources().getString(R.string.text_resend) + "(" + countdownSeconds + "s)");
                    binding.reSendView.setTextColor(getResources().getColor(R.color.text_969696));
                } else {
                    //倒计时结束，允许重发
                    binding.reSendView.setEnabled(true);
                    MessageUtils.setTextFromRes(SecuritySettingVerificationCodeActivity.this.activity, R.string.text_resend, binding.reSendView);
                    // The color changes together with the enabled state, so the user sees the
                    // button is active again.
                    binding.reSendView.setTextColor(getResources().getColor(R.color.detector_level_4));
                    //移除倒计时
                    countdownHandler.removeCallbacks(countdownRunnable);
                }
            }
        }
    };
    // 动态倒计时行为
    public Runnable countdownRunnable = new Runnable() {
        // The next tick is scheduled before the message is sent. That is why the removeCallbacks
        // call in the handler's final tick cancels the already-queued run and ends the chain.
        @Override
        public void run() {
            //定时的设置
            countdownHandler.postDelayed(countdownRunnable, 1000L);
            Message message = new Message();
            //只是做为一个消息的标志
            message.what = 1;
            countdownHandler.sendMessage(message);
        }
    };

    @Override
    @SuppressLint("SetTextI18n")
    public final void init() {
        //设置布局
        binding = (SecuritySettingVerificationCodeBinding) DataBindingUtil.setContentView(this, R.layout.activity_security_setting_verification_code);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        TitleBean titleBean = new TitleBean(super.activity.getResources().getString(R.string.text_verification_code));
        binding.setTitle(titleBean);
        // Back in the title bar goes through ClickDispatcher with code 8.
        binding.titleLayout.backIcon.setOnClickListener(new ClickDispatcher(SecuritySettingVerificationCodeActivity.this, 8));

        serviceId = getIntent().getStringExtra("serviceId");
        // The "baseInfoBean" extra is required: a missing bean makes the next line throw.
        baseInfo = (BaseInfoBean) getIntent().getSerializableExtra("baseInfoBean");
        phone = baseInfo.phone;

        // The countdown starts at once, before the first code request has finished.
        countdownHandler.post(countdownRunnable);

        StringBuilder sb = new StringBuilder();
        sb.append("+1 (");
        // phone must have at least 6 characters, or the substring(6) call below throws
        // StringIndexOutOfBoundsException.
        PhoneNumberBuilder.a(phone, 0, 3, sb, ")");
        PhoneNumberBuilder.a(phone, 3, 6, sb, "-");
        sentMessage = ResourceUtils.formatByStringId(R.string.text_verification_code_sent, sb.append(phone.substring(6)).toString());
        binding.phoneTv.setText(Html.fromHtml(sentMessage));
        binding.codeView.setOnChangeListener(new ActivityActionListener(this, 24));
        binding.setListener(new ResendListener());

        onShowLoading();
        // The loading indicator is hidden in queryVerificationCodeSuccess or queryFailure,
        // whichever the presenter calls.
        presenter.onQueryVerificationCodeInfo(phone);
    }

    @Override
    public void onBackPressed() {
        //back点击传递值
        Intent intent = new Intent();
        //返回空结果
        intent.putExtra("result", "");
        //执行返回逻辑
        setResult(0, intent);
        super.onBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_setting_verification_code;
    }

    @Override
    public BaseInfoContract setPresenter() {
        return new ContactInfoPresenter(this, this);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so the Runnable does not keep re-posting after the screen is gone.
        countdownHandler.removeCallbacks(countdownRunnable);
    }

    @Override
    public void setBaseInfoSuccess(NoBodyResult result) {
        onHideLoading();

        ToastUtils.showShortToast(getResources().getString(R.string.tip_saved_successfully));
        Intent intent = new Intent();
        //带回验证码
        intent.putExtra("result", binding.codeView.getEditContent());
        setResult(0, intent);

        finish();
    }

    @Override
    public void queryVerificationCodeSuccess(QueryVerificationCodeResult result) {
        onHideLoading();
        //tip
        ToastUtils.showShortToast(Html.fromHtml(sentMessage).toString());
        // Every successful resend restarts the countdown at the full 120 seconds.
        countdownSeconds = 120;
        countdownHandler.removeCallbacks(countdownRunnable);
        countdownHandler.removeMessages(1);
        countdownHandler.post(countdownRunnable);
    }

    @Override
    public void queryFailure(String message) {
        onHideLoading();
        ToastUtils.showShortToast(message);
    }

    public final class ResendListener {
        /**
         * Bound to the layout through setListener; a request is sent only when
         * CheckUtils.isFastClick() returns true.
         */
        public void reSend() {
            if (CheckUtils.isFastClick()) {
                onShowLoading();
                presenter.onQueryVerificationCodeInfo(phone);
            }
        }
    }
}
