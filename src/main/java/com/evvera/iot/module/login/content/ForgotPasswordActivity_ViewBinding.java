/*
 * Connects the forgot-password screen's layout views to fields on a ForgotPasswordActivity and
 * sends their clicks to that activity. The constructor looks up each view by id, stores it in the
 * activity's field, and for eight views also attaches a debounced click listener that calls the
 * activity's onViewClicked. Those eight views are also kept here so that unbind can detach their
 * listeners. Construct once the layout is in place, and call unbind exactly once when the views
 * are no longer needed.
 */
package com.evvera.iot.module.login.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null means the bindings were cleared, so a second
     * unbind throws.
     */
    public ForgotPasswordActivity target;

    /**
     * This and the next seven view fields exist only so unbind can remove click listeners. They
     * are kept here rather than read back from the activity because unbind nulls the activity's
     * fields before it detaches listeners.
     */
    public View resetPasswordView;

    public View sendCodeView;

    public View passwordEyesView;

    public View confirmPasswordEyesView;

    public View emailClearView;

    public View resetCodeClearView;

    public View newPswClearView;

    public View confirmNewPswClearView;

    /**
     * Searches the whole window, so setContentView must already have run. Otherwise a required id
     * is not found and the lookup throws before the activity is usable.
     */
    @UiThread
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.forgot_password_email_et, "field 'mEmailEt'", EditText.class);
        target.mResetCodeEt = Utils.findRequiredViewAsType(source, R.id.reset_code_et, "field 'mResetCodeEt'", EditText.class);
        target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", EditText.class);
        target.mConfirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'mConfirmPasswordEt'", EditText.class);
        // Done as a lookup followed by a separate cast because the same view serves both as a
        // typed field and as a listener target. castView throws if reset_password_tv is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.reset_password_tv, "field 'mResetPasswordTv' and method 'onViewClicked'");
        target.mResetPasswordTv = Utils.castView(view, R.id.reset_password_tv, "field 'mResetPasswordTv'", TextView.class);
        resetPasswordView = view;
        // All eight listeners call the same onViewClicked, so the activity must tell the views
        // apart by the id of v. Debouncing drops repeat clicks that arrive before the listener
        // re-enables.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mConfirmPswEyesIv = Utils.findRequiredViewAsType(source, R.id.confirm_password_eyes_iv, "field 'mConfirmPswEyesIv'", ImageView.class);
        target.mPswEyesIv = Utils.findRequiredViewAsType(source, R.id.password_eyes_iv, "field 'mPswEyesIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'mSendCodeTv' and method 'onViewClicked'");
        target.mSendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'mSendCodeTv'", TextView.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEmailTipTv = Utils.findRequiredViewAsType(source, R.id.email_tip_tv, "field 'mEmailTipTv'", TextView.class);
        target.mPasswordTipTv = Utils.findRequiredViewAsType(source, R.id.password_tip_tv, "field 'mPasswordTipTv'", TextView.class);
        // The eye toggle area is stored as a plain View with no cast, so any view type under this
        // id is accepted.
        view = Utils.findRequiredView(source, R.id.password_eyes_view, "field 'mPasswordEyesView' and method 'onViewClicked'");
        target.mPasswordEyesView = view;
        passwordEyesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_password_eyes_view, "field 'mConfirmPasswordEyesView' and method 'onViewClicked'");
        target.mConfirmPasswordEyesView = view;
        confirmPasswordEyesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four clear buttons must be ClearInputView instances. Each one also forwards its
        // click to onViewClicked rather than clearing its input itself.
        view = Utils.findRequiredView(source, R.id.email_clearView, "field 'mEmailClearView' and method 'onViewClicked'");
        target.mEmailClearView = Utils.castView(view, R.id.email_clearView, "field 'mEmailClearView'", ClearInputView.class);
        emailClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_code_clearView, "field 'mResetCodeClearView' and method 'onViewClicked'");
        target.mResetCodeClearView = Utils.castView(view, R.id.reset_code_clearView, "field 'mResetCodeClearView'", ClearInputView.class);
        resetCodeClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_psw_clearView, "field 'mNewPswClearView' and method 'onViewClicked'");
        target.mNewPswClearView = Utils.castView(view, R.id.new_psw_clearView, "field 'mNewPswClearView'", ClearInputView.class);
        newPswClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_new_psw_clearView, "field 'mConfirmNewPswClearView' and method 'onViewClicked'");
        target.mConfirmNewPswClearView = Utils.castView(view, R.id.confirm_new_psw_clearView, "field 'mConfirmNewPswClearView'", ClearInputView.class);
        confirmNewPswClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The containers and the hint text get no listener, so unbind only nulls their fields and
        // has no listener to remove.
        target.mResetCodeContain = Utils.findRequiredViewAsType(source, R.id.reset_code_rl, "field 'mResetCodeContain'", RelativeLayout.class);
        target.mPasswordContain = Utils.findRequiredViewAsType(source, R.id.password_rl, "field 'mPasswordContain'", RelativeLayout.class);
        target.mConfirmPasswordContain = Utils.findRequiredViewAsType(source, R.id.confirm_password_rl, "field 'mConfirmPasswordContain'", RelativeLayout.class);
        target.email_code_hint = Utils.findRequiredViewAsType(source, R.id.email_code_hint, "field 'email_code_hint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled right away. That way the null
        // check turns any later unbind call into an IllegalStateException instead of a second pass
        // over already-cleared fields.
        ForgotPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field releases the activity's references to its views. Code in the
        // activity that touches these fields after unbind will see null.
        target.mEmailEt = null;
        target.mResetCodeEt = null;
        target.mPasswordEt = null;
        target.mConfirmPasswordEt = null;
        target.mResetPasswordTv = null;
        target.mConfirmPswEyesIv = null;
        target.mPswEyesIv = null;
        target.mSendCodeTv = null;
        target.mEmailTipTv = null;
        target.mPasswordTipTv = null;
        target.mPasswordEyesView = null;
        target.mConfirmPasswordEyesView = null;
        target.mEmailClearView = null;
        target.mResetCodeClearView = null;
        target.mNewPswClearView = null;
        target.mConfirmNewPswClearView = null;
        target.mResetCodeContain = null;
        target.mPasswordContain = null;
        target.mConfirmPasswordContain = null;
        target.email_code_hint = null;

        // Each anonymous listener captures target. Detaching it breaks the view-to-activity
        // reference, and nulling the saved view drops this binder's own hold on it. These calls
        // assume the constructor finished, since a partly bound instance would have some of these
        // fields still null.
        resetPasswordView.setOnClickListener(null);
        resetPasswordView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        passwordEyesView.setOnClickListener(null);
        passwordEyesView = null;
        confirmPasswordEyesView.setOnClickListener(null);
        confirmPasswordEyesView = null;
        emailClearView.setOnClickListener(null);
        emailClearView = null;
        resetCodeClearView.setOnClickListener(null);
        resetCodeClearView = null;
        newPswClearView.setOnClickListener(null);
        newPswClearView = null;
        confirmNewPswClearView.setOnClickListener(null);
        confirmNewPswClearView = null;
    }
}
