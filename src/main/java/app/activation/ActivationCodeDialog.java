/*
 * Shows a bottom dialog where the user enters an activation code sent to an email address, with
 * cancel, activate and resend controls. bindView finds the widgets and hides the error line and
 * progress bar; onViewCreated then wires the click and code-change listeners. The resend link
 * shows a countdown driven by a SoftHandler that feeds messages back to handlerIntent one second
 * apart until countdownSeconds reaches zero. setAccountEmail must run after bindView because it
 * writes into tipTv.
 */
package app.activation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.automation.geofence.MultiCallback;
import app.ui.ColorUtils;
import app.util.EventReporter;
import app.util.MessageListener;
import app.util.SoftHandler;
import app.util.SpanUtil;
import app.util.ToastUtils;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.view.VerifyCodeView;
import com.xsense.security.R;

@SuppressLint("SetTextI18n")
public final class ActivationCodeDialog extends BaseDialog<ActivationCodeDialog>  implements MessageListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Seconds left before resend is offered again; each handler message takes one off.
     */
    public int countdownSeconds = 60;
    public String accountEmail;
    public int retryCount;
    public int sendCount;
    public TextView cancelTv;
    public TextView activateTv;
    public TextView resendTipTv;
    public TextView tipTv;
    public TextView errorTipTv;
    public LinearLayout activateLayout;
    public String tips;
    public VerifyCodeView codeView;
    public ProgressBar progressBar;

    public ActivationListener finishListener;
    public OnLeftClickListener leftClickListener;
    public String userId;
    /**
     * Holds this dialog as its listener; dismiss() clears its queue so no countdown tick arrives
     * after the dialog closes.
     */
    public final SoftHandler handler = new SoftHandler(this);

    public ActivationCodeDialog(@NonNull Context context, int themeResId) {
        super(context);
        tips = context.getString(R.string.active_code_tips);
        countdownSeconds = 60;
        setWidthMargin(24f);
        setBackPressed(false);
    }

    /**
     * Returns the activate control to its idle look: clickable again, red text, progress bar
     * hidden if it was bound.
     */
    public static void restoreActivateState(ActivationCodeDialog dialog) {
        dialog.activateLayout.setEnabled(true);
        ColorUtils.setTextColorRes(dialog.context, R.color.red_theme, dialog.activateTv);
        if (dialog.progressBar != null)
            dialog.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_activation_code;
    }

    @Override
    public final float getWidth() {
        return 1.0f;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    @Override
    public final void bindView(View v) {
        cancelTv = v.findViewById(R.id.activation_cancel_tv);
        activateTv = v.findViewById(R.id.activation_activate_tv);
        activateLayout = v.findViewById(R.id.activation_activate_ll);
        tipTv = v.findViewById(R.id.activation_tip_tv);
        codeView = v.findViewById(R.id.activation_code_rl);
        errorTipTv = v.findViewById(R.id.activation_error_tip_tv);
        // Runs after errorTipTv is assigned; calling it earlier would throw a
        // NullPointerException.
        hideErrorTip();
        progressBar = v.findViewById(R.id.activation_progressBar);
        progressBar.setVisibility(View.GONE);
        resendTipTv = v.findViewById(R.id.activation_resent_tip_tv);
        resendTipTv.setText(context.getResources().getString(R.string.des_resend_activation_code));
    }

    @Override
    public final void onViewCreated() {
        try {
            resendTipTv.setEnabled(true);
            // The integer picks which action the shared listener class performs: 0 cancel, 1
            // activate, 2 resend.
            cancelTv.setOnClickListener(new ActivationCodeClickListener(this, 0));
            activateLayout.setOnClickListener(new ActivationCodeClickListener(this, 1));
            resendTipTv.setOnClickListener(new ActivationCodeClickListener(this, 2));
            codeView.setOnChangeListener(new MultiCallback(this, 23));
        } catch (Exception e) {
            // Any exception is only printed, so a failure here leaves the remaining listeners
            // unset.
            e.printStackTrace();
        }
    }

    @Override public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    public void showAndSendCode() {
        show();
    }

    @Override public void handlerIntent(Message msg) {
        // One message is one second: with countdownSeconds at 3, three messages take it to 0 and
        // stop the ticking.
        countdownSeconds -= 1;
        updateCountdown();
    }

    // Ticks the resend countdown once per second while the dialog is showing.
    public final void updateCountdown() {
        // A hidden dialog stops the loop here, because no further message is scheduled.
        if (!isShowing()) { return; }
        if (countdownSeconds <= 0) {
            resendTipTv.setEnabled(true);
            resendTipTv.setText(context.getResources().getString(R.string.des_resend_activation_code));
            // On reaching zero, resend is re-enabled and an exception event is reported with the
            // account email.
            EventReporter.INSTANCE.eventAppOptException("100105", accountEmail, "调用校验激活码接口超时");
            return;
        }

        resendTipTv.setText(context.getResources().getString(R.string.des_resend_activation_code) + " (" + countdownSeconds + "s)");
        // Schedules the next tick one second out; handlerIntent then decrements and calls back
        // here.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    public final void hideErrorTip() {
        errorTipTv.setVisibility(View.GONE);
    }

    public final void showError(String error) {
        // Sets the text, makes the error line visible and shows a toast.
        errorTipTv.setText(error);
        errorTipTv.setVisibility(View.VISIBLE);
        ToastUtils.showShortToast(error);
    }

    public ActivationCodeDialog setAccountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
        // Needs a non-null email and bound views; the email span runs from its index in the
        // formatted text, e.g. index 10 and a 12-character address give the range 10 to 22.
        tips = String.format(context.getString(R.string.active_code_tips), accountEmail);
        int start = tips.indexOf(accountEmail);
        int end = start + accountEmail.length();
        SpannableStringBuilder builder = SpanUtil.getBuilder(tips,start,end, R.color.red_ea2819);
        tipTv.setText(builder);
        return this;
    }

    public ActivationCodeDialog setOnFinishListener(ActivationListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    public ActivationCodeDialog setOnLeftClickListener(OnLeftClickListener listener) {
        this.leftClickListener = listener;
        return this;
    }

    public ActivationCodeDialog setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public interface ActivationListener {

        void onSuccess();

        void onFailure(String code);

    }

}
