/*
 * Drives the password-reset screen: the user enters an email, asks for a reset code, then enters
 * the code and a new password twice. Tapping send_code_tv asks the presenter to check the email,
 * and onCheckUserValidFinish or onUserNotValid then shows a tip or hands the email to a
 * ResetCodeSendHandler. Submitting feeds the code and password into the stored
 * ForgotPasswordContinuation, which must already be set or the submit does nothing. Watchers and
 * focus listeners made in init() share state with the activity through its public fields and
 * static helpers, and a Handler-driven CountdownTask updates the resend label once per second.
 */
package com.evvera.iot.module.login.content;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.dialog.TipDialog2;
import com.evvera.iot.view.ClearInputView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.login.handler.ConfirmNewPasswordTextWatcher;
import app.login.handler.ForgotEmailTextWatcher;
import app.login.handler.ForgotPasswordFocusListener;
import app.login.handler.NewPasswordTextWatcher;
import app.login.handler.ResetCodeSendHandler;
import app.login.handler.ResetCodeTextWatcher;
import app.user.UserRepository;
import app.user2.CheckUserValidPresenter;
import app.user2.CheckUserValidPresenterApi;
import app.user2.CheckUserValidView;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.lang.ref.WeakReference;

@SuppressLint("SetTextI18n")
public class ForgotPasswordActivity extends BaseActivity<CheckUserValidPresenterApi> implements CheckUserValidView {

  @BindView(R.id.forgot_password_email_et)
  public EditText mEmailEt;
  @BindView(R.id.reset_code_et)
  public EditText mResetCodeEt;
  @BindView(R.id.password_et)
  public EditText mPasswordEt;
  @BindView(R.id.confirm_password_et)
  public EditText mConfirmPasswordEt;
  @BindView(R.id.email_tip_tv)
  public TextView mEmailTipTv;
  @BindView(R.id.reset_password_tv)
  public TextView mResetPasswordTv;
  @BindView(R.id.password_eyes_iv)
  public ImageView mPswEyesIv;
  @BindView(R.id.confirm_password_eyes_iv)
  public ImageView mConfirmPswEyesIv;
  @BindView(R.id.password_eyes_view)
  public View mPasswordEyesView;
  @BindView(R.id.confirm_password_eyes_view)
  public View mConfirmPasswordEyesView;
  @BindView(R.id.email_clearView)
  public ClearInputView mEmailClearView;
  @BindView(R.id.reset_code_clearView)
  public ClearInputView mResetCodeClearView;
  @BindView(R.id.new_psw_clearView)
  public ClearInputView mNewPswClearView;
  @BindView(R.id.confirm_new_psw_clearView)
  public ClearInputView mConfirmNewPswClearView;
  @BindView(R.id.reset_code_rl)
  public RelativeLayout mResetCodeContain;
  @BindView(R.id.password_rl)
  public RelativeLayout mPasswordContain;
  @BindView(R.id.confirm_password_rl)
  public RelativeLayout mConfirmPasswordContain;
  @BindView(R.id.email_code_hint)
  public TextView email_code_hint;
  @BindView(R.id.password_tip_tv)
  public TextView mPasswordTipTv;
  @BindView(R.id.send_code_tv)
  public TextView mSendCodeTv;
  /**
   * Each flag chooses the branch the next toggle call takes, not what is shown now; after init()'s
   * toggle calls the text is masked and both flags are true.
   */
  public boolean passwordVisible;
  public boolean confirmPasswordVisible;
  public boolean codeSending;
  public String resendCodeText;
  /**
   * Starts one above 60 because tickCountdown decrements before it shows the value, so the first
   * label reads 60s; tickCountdown puts 61 back once the count runs out.
   */
  public int countdownSeconds = 61;
  public int codeSendCount;
  public ForgotPasswordContinuation continuation;
  /**
   * Created with the activity on the UI thread, so posted ticks also run on that thread and may
   * update views.
   */
  public Handler handler = new Handler();
  /**
   * Holds the activity only weakly, so a queued tick does not keep a destroyed activity in memory.
   */
  public CountdownTask countdownTask = new CountdownTask(ForgotPasswordActivity.this);
  public static final int DEFAULT_FLAG;

  @Override
  public final void init() {
    setFullScreenStatusBar();
    StatusBarCompat.setFitsSystemWindows(this.getWindow(), true);
    setLoadingBackPressed(false);
    mPasswordEyesView.setEnabled(false);
    mConfirmPasswordEyesView.setEnabled(false);
    // The email tip stays hidden until showEmailTip makes it visible.
    mEmailTipTv.setVisibility(View.GONE);
    resendCodeText = getString(R.string.text_resend_code);

    mEmailEt.addTextChangedListener(new ForgotEmailTextWatcher(this));
    mResetCodeEt.addTextChangedListener(new ResetCodeTextWatcher(this));
    mPasswordEt.addTextChangedListener(new NewPasswordTextWatcher(this));
    mConfirmPasswordEt.addTextChangedListener(new ConfirmNewPasswordTextWatcher(this));

    // The second argument tells the shared focus listener class which field it serves, numbered 0
    // to 3 in the order the fields are declared.
    mEmailEt.setOnFocusChangeListener(new ForgotPasswordFocusListener(this, 0));
    mResetCodeEt.setOnFocusChangeListener(new ForgotPasswordFocusListener(this, 1));
    mPasswordEt.setOnFocusChangeListener(new ForgotPasswordFocusListener(this, 2));
    mConfirmPasswordEt.setOnFocusChangeListener(new ForgotPasswordFocusListener(this, 3));

    // Both flags are false here, so each field gets PasswordTransformationMethod, its eye icon
    // becomes selected and its flag turns true.
    togglePasswordVisibility(mPasswordEt);
    toggleConfirmPasswordVisibility(mConfirmPasswordEt);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_forgot_password;
  }

  @Override
  public final boolean isAuthCheckNeeded() {
    return false;
  }

  @Override
  public CheckUserValidPresenterApi setPresenter() {
    return new CheckUserValidPresenter(this);
  }

  @Override
  public final void onIdle() {
    // Passes no callback, unlike the send-code path, which passes a ResetCodeSendHandler.
    UserRepository.queryClientInfo(null);
  }

  @Override
  public void onBackPressed() {
    finish();
    overridePendingTransition(R.anim.activity_bottom_silent, R.anim.activity_bottom_exit);
  }

  @Override
  public void onUserNotValid(String message) {
    // The message argument is used as the email; the activate button sends a reset code for it
    // through ResetCodeSendHandler.
    final String email = message;
    onHideLoading();

    new TipDialog2(activity).setTipText(getString(R.string.tip_please_activate_first))
        .setBackPressed(false).setRightText(getString(R.string.text_activate)).setOnRightClickListener(new ResetCodeSendHandler(this, email))
        .show();
  }

  @Override
  public void onCheckUserValidFinish(String message, String code) {
    final String email = message;
    // Two result codes end the flow here with loading hidden and a tip dialog; any other code,
    // null included, goes on to query client info with a ResetCodeSendHandler for this email.
    if ("10400502".equals(code)) {
      final String tipText = getString(R.string.tip_user_not_exist);
      onHideLoading();
      new TipDialog(activity).setTipText(tipText).show();

    } else if ("10000030".equals(code)) {
      final String tipText = getString(R.string.tip_email_format_error);
      onHideLoading();
      new TipDialog(activity).setTipText(tipText).show();

    } else {
      UserRepository.queryClientInfo(new ResetCodeSendHandler(this, email));
    }
  }

  @OnClick({R.id.confirm_new_psw_clearView, R.id.confirm_password_eyes_view,
      R.id.send_code_tv, R.id.email_clearView, R.id.reset_code_clearView,
        R.id.password_eyes_view, R.id.new_psw_clearView, R.id.reset_password_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.confirm_password_eyes_view:
        toggleConfirmPasswordVisibility(mConfirmPasswordEt);
        break;
      case R.id.confirm_new_psw_clearView:
        mConfirmPasswordEt.setText("");
        break;
      case R.id.new_psw_clearView:
        mPasswordEt.setText("");
        break;
      case R.id.email_clearView:
        mEmailEt.setText("");
        break;
      case R.id.reset_code_clearView:
        mResetCodeEt.setText("");
        break;
      case R.id.password_eyes_view:
        togglePasswordVisibility(mPasswordEt);
        break;
      case R.id.reset_password_tv:
        // Proceeds only when CheckUtils.isFastClick() returns true; the send-code action uses the
        // same check.
        if (CheckUtils.isFastClick()) {
          // All three backgrounds are reset first, so an error outline left by a previous failed
          // attempt is cleared before the new checks run.
          mResetCodeContain.setBackgroundResource(R.drawable.bg_et_input_normal);
          mPasswordContain.setBackgroundResource(R.drawable.bg_et_input_normal);
          mConfirmPasswordContain.setBackgroundResource(R.drawable.bg_et_input_normal);

          final String code = mResetCodeEt.getText().toString();
          final String psw = mPasswordEt.getText().toString();
          final String confirmPsw = mConfirmPasswordEt.getText().toString();
          // Checks run as format, then match, then continuation; the first failure marks both
          // password fields and stops, and a null continuation does nothing and shows no loading.
          // The code's length is checked only by updateResetButton, which enables this button.
          if (ResourceUtils.passwordFormatError(psw)) {
            new TipDialog(activity).setTipText(getString(R.string.hint_password_format_error))
                .setBackPressed(false).show();
            mPasswordContain.setBackgroundResource(R.drawable.bg_et_input_error);
            mConfirmPasswordContain.setBackgroundResource(R.drawable.bg_et_input_error);
          } else if (!TextUtils.equals(psw, confirmPsw)) {
            showTip(getString(R.string.tip_password_not_match));
            mPasswordContain.setBackgroundResource(R.drawable.bg_et_input_error);
            mConfirmPasswordContain.setBackgroundResource(R.drawable.bg_et_input_error);
          } else if (continuation != null) {
            onShowLoading();
            // Password and verification code must be set on the continuation before continueTask()
            // submits them.
            continuation.setPassword(psw);
            continuation.setVerificationCode(code);
            continuation.continueTask();
          }
        }
        break;
      case R.id.send_code_tv:
        if (CheckUtils.isFastClick()) {
          onShowLoading();
          String email = com.google.android.gms.internal.measurement.a_2.g(mEmailEt);
          // Loading is already showing, so when presenter is null it stays up and no check starts.
          if (presenter != null) {
            presenter.checkUserValid(email);
          }
        }
        break;
      default:
        break;
    }
  }

  public final void showTip(String message) {
    new TipDialog(activity).setTipText(message).show();
  }

  public final void toggleConfirmPasswordVisibility(EditText editText) {
    if (confirmPasswordVisible) {
      mConfirmPswEyesIv.setSelected(false);
      editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      mConfirmPswEyesIv.setSelected(true);
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    // Puts the cursor back after the last character once the transformation method has been
    // swapped.
    editText.setSelection(editText.getText().toString().length());
    confirmPasswordVisible = !confirmPasswordVisible;
  }

  public final void togglePasswordVisibility(EditText editText) {
    if (passwordVisible) {
      mPswEyesIv.setSelected(false);
      editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      mPswEyesIv.setSelected(true);
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    editText.setSelection(editText.getText().toString().length());
    passwordVisible = !passwordVisible;
  }

  /**
   * Shows the clear button only while the field has text.
   */
  public final void updateClearVisibility(EditText editText, ClearInputView clearView) {
    if (CheckUtils.isEmpty(editText)) {
      clearView.setVisibility(View.GONE);
    } else {
      clearView.setVisibility(View.VISIBLE);
    }
  }

  public static void showEmailTip(ForgotPasswordActivity activity, String tip) {
    activity.mEmailTipTv.setText(tip);
    activity.mEmailTipTv.setVisibility(View.VISIBLE);
  }

  public static void updateResetButton(ForgotPasswordActivity activity) {
    // Enables submit only when the code has at least 3 characters and both passwords at least 8;
    // for example, code 12345 with passwords of 8 and 7 characters is stopped at the third check
    // and stays disabled.
    if (activity.mResetCodeEt.getText().toString().length() < 3) {
      activity.mResetPasswordTv.setEnabled(false);
      return;
    }
    if (activity.mPasswordEt.getText().toString().length() < 8) {
      activity.mResetPasswordTv.setEnabled(false);
      return;
    }
    if (activity.mConfirmPasswordEt.getText().toString().length() < 8) {
      activity.mResetPasswordTv.setEnabled(false);
      return;
    }

    activity.mResetPasswordTv.setEnabled(true);
  }

  public static void tickCountdown(ForgotPasswordActivity activity) {
    // Ends the chain once the activity is finishing, so no further tick is posted.
    if (activity.isFinishing()) {
      return;
    }
    // Trace: starting from 61, the ticks show 60s down to 0s, one per second; the tick after 0s
    // resets the count to 61, clears codeSending and restores the plain resend label with the
    // button enabled.
    if (activity.countdownSeconds <= 0) {
      activity.countdownSeconds = 61;
      activity.codeSending = false;
      activity.mSendCodeTv.setEnabled(true);
      activity.mSendCodeTv.setText(activity.resendCodeText);
      return;
    }
    activity.countdownSeconds--;
    activity.mSendCodeTv.setText(activity.resendCodeText + " (" + activity.countdownSeconds + "s)");
    // Reposting the same task one second later is what keeps the countdown running.
    activity.handler.postDelayed(activity.countdownTask, 1000L);
  }

  public void onRegisterCloseClick(View view) {
    finish();
    overridePendingTransition(R.anim.activity_bottom_silent, R.anim.activity_bottom_exit);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Removes any pending countdown tick so it never runs after the activity is destroyed.
    handler.removeCallbacksAndMessages(null);
  }

  static {
    DEFAULT_FLAG = 0;
  }

  /**
   * Static nested class, so it holds no hidden reference to the activity; once the weak reference
   * is cleared, run() does nothing.
   */
  public static final class CountdownTask implements Runnable {
    public WeakReference<ForgotPasswordActivity> activityRef;

    public CountdownTask(ForgotPasswordActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void run() {
      if (activityRef.get() != null) {
        tickCountdown(activityRef.get());
      }
    }
  }
}
