/*
 * Account registration screen, opened from the login screen with request code 15. The user enters
 * an e-mail address, a password twice and a region (preset from the phone's country once the
 * country list is loaded, or picked in RegionActivity). Create checks the e-mail and the password
 * format and that both passwords match, makes sure the user pool settings are loaded and then
 * signs the user up with Cognito (MultiActionCallback kind 1). On success an ActivationCodeDialog
 * takes the code mailed to the user; once the account is activated the screen returns the e-mail
 * to the login screen under "create_account" with result code 99.
 */
package com.evvera.iot.module.login.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.house.content.RegionActivity;
import com.evvera.iot.module.setting.user.content.PrivacyPolicyActivity;
import com.evvera.iot.view.ClearInputView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.activation.ActivationCodeDialog;
import app.config.AppConfig;
import app.house.RegionRequester;
import app.log.AppLog;
import app.login.handler.ActivationCodeCallback;
import app.login.handler.ClientSecretRetryTask;
import app.login.handler.ConfirmPasswordTextWatcher;
import app.login.handler.CountryLoadCallback;
import app.login.handler.CreateAccountDialogListener;
import app.login.handler.CreateAccountFocusListener;
import app.login.handler.EmailTextWatcher;
import app.login.handler.PasswordTextWatcher;
import app.player.MultiActionCallback;
import app.user.UserRepository;
import app.util.CheckUtils;
import app.util.ResourceUtils;

public class CreateAccountActivity extends BaseActivity implements SignUpHandler {

    public static final int REQUEST_CODE_REGION = 14;

    public EditText mEmailEt;
    public EditText mPasswordEt;
    public EditText mConfirmPasswordEt;
    public ImageView mConfirmPswEyesIv;
    public ImageView mPswEyesIv;
    public TextView mCreateTv;
    public ClearInputView mEmailClearView;
    public ClearInputView mPswClearView;
    public ClearInputView mConfirmPswClearView;
    public View mPasswordEyesView;
    public View mConfirmPasswordEyesView;
    public RelativeLayout mEmailContain;
    public RelativeLayout mPasswordContain;
    public RelativeLayout mConfirmPasswordContain;
    public TextView mRegionNameTv;
    public TextView mPrivacyPolicyTv;
    public TextView mPasswordFormatDesTv;

    public Context mContext;
    /** Waits for the client secret made by ClientSecretRetryTask, at most 10 times. */
    public int retryCount;
    /** English name of the chosen region, sent with the sign-up. */
    public String countryName = "";
    public boolean passwordVisible;
    public boolean confirmPasswordVisible;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account;
    }

    @Override
    public void init() {
        mContext = this;
        setFullScreenStatusBar();
        StatusBarCompat.setFitsSystemWindows(getWindow(), true);
        setLoadingBackPressed(false);
        mPasswordEyesView.setEnabled(false);
        mConfirmPasswordEyesView.setEnabled(false);
        mCreateTv.setEnabled(false);
        mPrivacyPolicyTv.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
            intent.putExtra("privacy_policy", 1);
            startActivity(intent);
        });

        mEmailEt.addTextChangedListener(new EmailTextWatcher(this));
        mPasswordEt.addTextChangedListener(new PasswordTextWatcher(this));
        mConfirmPasswordEt.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
        mEmailEt.setOnFocusChangeListener(new CreateAccountFocusListener(this, 0));
        mPasswordEt.setOnFocusChangeListener(new CreateAccountFocusListener(this, 1));
        mConfirmPasswordEt.setOnFocusChangeListener(new CreateAccountFocusListener(this, 2));
        // Both fields start masked.
        togglePasswordVisibility();
        toggleConfirmPasswordVisibility();

        // The country list needs the client secret of the user pool; ClientSecretRetryTask waits
        // for it and then loads the countries into CountryLoadCallback, which presets the region.
        onShowLoading();
        UserRepository.queryClientInfo(null);
        if (TextUtils.isEmpty(AppConfig.clientSecret)) {
            new Handler().postDelayed(new ClientSecretRetryTask(this, 0), 2000);
        } else {
            new RegionRequester().queryAllCountryServer(new CountryLoadCallback(this));
        }
    }

    @Override
    public boolean isAuthCheckNeeded() {
        return false;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.create_account_tv) {
            if (CheckUtils.isFastClick()) {
                createAccount();
            }
        } else if (id == R.id.email_clearView) {
            mEmailEt.setText("");
        } else if (id == R.id.password_clearView) {
            mPasswordEt.setText("");
        } else if (id == R.id.confirm_password_clearView) {
            mConfirmPasswordEt.setText("");
        } else if (id == R.id.password_eyes_view) {
            togglePasswordVisibility();
        } else if (id == R.id.confirm_password_eyes_view) {
            toggleConfirmPasswordVisibility();
        } else if (id == R.id.register_region_rl) {
            Intent intent = new Intent(activity, RegionActivity.class);
            intent.putExtra("country_name", mRegionNameTv.getText().toString());
            startActivityForResult(intent, REQUEST_CODE_REGION);
        } else if (id == R.id.account_close_view || id == R.id.login_not_create_tv) {
            onBackPressed();
        }
    }

    /**
     * Checks the form and starts the sign-up; the first failing check marks its fields and stops.
     */
    public final void createAccount() {
        mEmailContain.setBackgroundResource(R.drawable.bg_et_input_normal);
        mPasswordContain.setBackgroundResource(R.drawable.bg_et_input_normal);
        mConfirmPasswordContain.setBackgroundResource(R.drawable.bg_et_input_normal);
        String email = mEmailEt.getText().toString().trim();
        String password = mPasswordEt.getText().toString();
        String confirmPassword = mConfirmPasswordEt.getText().toString();
        if (!CheckUtils.isEmail(email)) {
            mEmailContain.setBackgroundResource(R.drawable.bg_et_input_error);
            new TipDialog(activity).setTipText(getString(R.string.tip_email_format_error)).show();
        } else if (ResourceUtils.passwordFormatError(password)) {
            mPasswordContain.setBackgroundResource(R.drawable.bg_et_input_error);
            mConfirmPasswordContain.setBackgroundResource(R.drawable.bg_et_input_error);
            new TipDialog(activity).setTipText(getString(R.string.hint_password_format_error)).show();
        } else if (!TextUtils.equals(password, confirmPassword)) {
            mPasswordContain.setBackgroundResource(R.drawable.bg_et_input_error);
            mConfirmPasswordContain.setBackgroundResource(R.drawable.bg_et_input_error);
            new TipDialog(activity).setTipText(getString(R.string.tip_password_not_match)).show();
        } else {
            onShowLoading();
            // The user pool is set up from the client info first; MultiActionCallback then signs
            // the user up with this activity as the SignUpHandler.
            UserRepository.queryClientInfo(new MultiActionCallback(this, email, countryName, password, 1));
        }
    }

    @Override
    public void onSuccess(CognitoUser user, boolean signUpConfirmationState, CognitoUserCodeDeliveryDetails details) {
        onHideLoading();
        if (isFinishing()) {
            return;
        }
        String email = mEmailEt.getText().toString().trim();
        AppLog.d("注册成功, 已确认: " + signUpConfirmationState);
        if (signUpConfirmationState) {
            new ActivationCodeCallback(this).onSuccess();
            return;
        }
        // The activation code has been mailed by the sign-up itself, so the dialog only shows.
        ActivationCodeDialog dialog = new ActivationCodeDialog(mContext, 2);
        dialog.setOnFinishListener(new ActivationCodeCallback(this));
        dialog.setOnLeftClickListener(new CreateAccountDialogListener(this, 1));
        dialog.setUserId(email);
        dialog.setAccountEmail(email);
        dialog.show();
    }

    @Override
    public void onFailure(Exception exception) {
        onHideLoading();
        if (isFinishing()) {
            return;
        }
        AppLog.w("注册失败: " + exception);
        mEmailContain.setBackgroundResource(R.drawable.bg_et_input_error);
        String message = exception.getLocalizedMessage();
        new TipDialog(activity)
                .setTipText(TextUtils.isEmpty(message) ? getString(R.string.sever_connection_error) : message)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REGION && resultCode == Activity.RESULT_OK && data != null) {
            CountryBean country = (CountryBean) data.getSerializableExtra("country");
            if (country != null) {
                countryName = country.getCountryNameEn();
                mRegionNameTv.setText(countryName);
                updateCreateButtonState();
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.activity_bottom_silent, R.anim.activity_bottom_exit);
    }

    /**
     * Create is enabled once an e-mail, both passwords of at least 8 characters and a region are
     * entered.
     */
    public final void updateCreateButtonState() {
        boolean enabled = !CheckUtils.isEmpty(mEmailEt)
                && mPasswordEt.getText().length() >= 8
                && mConfirmPasswordEt.getText().length() >= 8
                && !TextUtils.isEmpty(countryName);
        mCreateTv.setEnabled(enabled);
    }

    /**
     * Shows the clear button of a field only while it has focus and text.
     */
    public final void updateClearView(boolean hasFocus, EditText editText, ClearInputView clearView) {
        if (hasFocus && !CheckUtils.isEmpty(editText)) {
            clearView.setVisibility(View.VISIBLE);
        } else {
            clearView.setVisibility(View.GONE);
        }
    }

    public static void updateClearVisibility(CreateAccountActivity activity, EditText editText, ClearInputView clearView) {
        activity.updateClearView(editText.hasFocus(), editText, clearView);
    }

    public final void togglePasswordVisibility() {
        passwordVisible = toggleVisibility(mPasswordEt, mPswEyesIv, passwordVisible);
    }

    public final void toggleConfirmPasswordVisibility() {
        confirmPasswordVisible = toggleVisibility(mConfirmPasswordEt, mConfirmPswEyesIv, confirmPasswordVisible);
    }

    /**
     * With the flag false the text is masked and its eye icon selected, with true it is shown;
     * returns the flipped flag for the next call.
     */
    public static boolean toggleVisibility(EditText editText, ImageView eyesIv, boolean visible) {
        if (visible) {
            eyesIv.setSelected(false);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            eyesIv.setSelected(true);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.getText().length());
        return !visible;
    }
}
