/*
 * Screen for changing the signed-in user's password. Each of the three password fields has a
 * masking toggle, a clear button, a text watcher and a focus listener, and the save button is
 * enabled only once every field is long enough. On save, the new password is checked locally for
 * format and against its confirmation, then sent with the current password to the presenter, which
 * answers through onResetPasswordSuccess or onResetPasswordFailure. Success signs the account out
 * of all devices, while failures and local errors open a TipDialog whose confirm listener gets
 * flags chosen for each case. init reads the bound view fields, so the binding must be in place
 * before it runs.
 */
package com.evvera.iot.module.setting.user.content;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.login.content.ForgotPasswordActivity;
import com.evvera.iot.view.ClearInputView;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.account.AccountManager;

import app.listener.ActivityActionListener;

import app.setting.content.ConfirmPasswordTextWatcher;
import app.setting.content.CurrentPasswordTextWatcher;
import app.setting.content.FocusChangeListener;
import app.setting.content.NewPasswordTextWatcher;
import app.setting.content.SignOutCallback;
import app.setting.content.TipConfirmListener;

import app.account2.ResetPasswordPresenter;
import app.account2.ResetPasswordView;
import app.account2.ResetPasswordPresenterImpl;

import app.util.CheckUtils;
import app.util.ResourceUtils;

/**
 * BaseActivity is typed by the presenter that setPresenter supplies, and as a ResetPasswordView
 * this activity receives that presenter's success and failure callbacks.
 */
public class ChangePasswordActivity extends BaseActivity<ResetPasswordPresenter> implements ResetPasswordView {


    @BindView(R.id.top_title_tv) public TextView mTopTitleTv;
    @BindView(R.id.save_password_tv) public TextView mSaveTv;

    @BindView(R.id.current_password_et) public EditText mCurrentPasswordEt;
    @BindView(R.id.new_password_et) public EditText mNewPasswordEt;
    @BindView(R.id.confirm_new_password_et) public EditText mConfirmNewPasswordEt;

    @BindView(R.id.current_password_eyes_iv) public ImageView mCurrentPswEyesIv;
    @BindView(R.id.new_password_eyes_iv) public ImageView mNewPswEyesIv;
    @BindView(R.id.confirm_new_password_eyes_iv) public ImageView mConfirmNewPswEyesIv;

    @BindView(R.id.current_password_clearView) public ClearInputView mCurrentPswClearView;
    @BindView(R.id.new_psw_clearView) public ClearInputView mNewPswClearView;
    @BindView(R.id.confirm_new_psw_clearView) public ClearInputView mConfirmNewPswClearView;

    @BindView(R.id.current_password_eyes_view) public View mCurrentPasswordEyesView;
    @BindView(R.id.new_password_eyes_view) public View mNewPasswordEyesView;
    @BindView(R.id.confirm_new_password_eyes_view) public View mConfirmPasswordEyesView;

    /**
     * Flags handed to togglePasswordVisibility and replaced by its return value. init turns each
     * from false to true, which leaves the field masked, so a true flag means the next toggle
     * reveals the text.
     */
    public boolean currentPasswordVisible = false;
    public boolean newPasswordVisible = false;
    public boolean confirmPasswordVisible = false;

    public static final int DEFAULT_CODE = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.text_reset_password));
        // Eye tap areas start disabled, and setEyesViewState enables one only when called with
        // hasFocus true.
        mCurrentPasswordEyesView.setEnabled(false);
        mNewPasswordEyesView.setEnabled(false);
        mConfirmPasswordEyesView.setEnabled(false);
        // Each call passes false, so every field starts masked with its eye icon selected, and its
        // flag becomes true.
        currentPasswordVisible = togglePasswordVisibility(currentPasswordVisible, mCurrentPasswordEt, mCurrentPswEyesIv);
        newPasswordVisible = togglePasswordVisibility(newPasswordVisible, mNewPasswordEt, mNewPswEyesIv);
        confirmPasswordVisible = togglePasswordVisibility(confirmPasswordVisible, mConfirmNewPasswordEt, mConfirmNewPswEyesIv);
        mCurrentPasswordEt.addTextChangedListener(new CurrentPasswordTextWatcher(this));
        mNewPasswordEt.addTextChangedListener(new NewPasswordTextWatcher(this));
        mConfirmNewPasswordEt.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
        // The second argument tags which field the listener serves: 0 for current, 1 for new, 2
        // for confirm.
        mCurrentPasswordEt.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        mNewPasswordEt.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        mConfirmNewPasswordEt.setOnFocusChangeListener(new FocusChangeListener(this, 2));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the forgot-password screen: pass it on and close this screen too
        if (requestCode == 10 && resultCode == 886) {
            setResult(886);
            finish();
        }
    }

    @OnClick({R.id.current_password_eyes_view, R.id.new_password_eyes_view, R.id.confirm_new_password_eyes_view,
            R.id.close_view, R.id.current_password_clearView, R.id.new_psw_clearView, R.id.confirm_new_psw_clearView,
            R.id.forgot_password_tip_tv, R.id.save_password_tv})
    public void onViewClicked(View view) {
        // Clicks for which CheckUtils.isFastClick(500) returns false are dropped before any case
        // runs, on top of the debouncing the binding's listeners already apply.
        if (!CheckUtils.isFastClick(500)) return;
        switch (view.getId()) {
            case R.id.current_password_eyes_view: {
                currentPasswordVisible = togglePasswordVisibility(currentPasswordVisible, mCurrentPasswordEt, mCurrentPswEyesIv);
                break;
            }
            case R.id.new_password_eyes_view: {
                newPasswordVisible = togglePasswordVisibility(newPasswordVisible, mNewPasswordEt, mNewPswEyesIv);
                break;
            }
            case R.id.confirm_new_password_eyes_view: {
                confirmPasswordVisible = togglePasswordVisibility(confirmPasswordVisible, mConfirmNewPasswordEt, mConfirmNewPswEyesIv);
                break;
            }

            case R.id.close_view: {
                onCloseClick();
                break;
            }
            case R.id.current_password_clearView: {
                clearText(mCurrentPasswordEt);
                break;
            }

            case R.id.new_psw_clearView: {
                clearText(mNewPasswordEt);
                break;
            }
            case R.id.confirm_new_psw_clearView: {
                clearText(mConfirmNewPasswordEt);
                break;
            }
            case R.id.forgot_password_tip_tv: {
                // Started for result with request code 10 so onActivityResult can recognise its
                // answer.
                Intent intent = new Intent(activity, ForgotPasswordActivity.class);
                startActivityForResult(intent, 10);
                overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_bottom_silent);
                break;
            }
            case R.id.save_password_tv: {
                String currentPsw = mCurrentPasswordEt.getText().toString();
                String newPsw = mNewPasswordEt.getText().toString();
                String newPswConfirm = mConfirmNewPasswordEt.getText().toString();
                // Checks run in this order: the new password's format, then its equality with the
                // confirmation. The current password gets no local check beyond the length gate in
                // refreshSaveButton. A format error passes focusCurrentPsw true.
                if (ResourceUtils.passwordFormatError(newPsw)) {
                    showTipDialog(getString(R.string.hint_password_format_error), false, true, false);
                } else {
                    if (!TextUtils.equals(newPsw, newPswConfirm)) {
                        // A mismatch, for example "abc123" against "abc124", passes only
                        // focusConfirmPsw true.
                        showTipDialog(getString(R.string.tip_password_not_match), false, false, true);
                    } else {
                        // With no current user the click ends silently, with no dialog and no
                        // request.
                        if (AccountManager.getInstance().getCurrentUser() == null) return;
                        String userId = AccountManager.getInstance().getCurrentUser().getUserId();
                        // presenter comes from the base class; when it is null, nothing is sent
                        // and no feedback is shown.
                        if (presenter != null) {
                            presenter.resetPassword(userId, currentPsw, newPsw);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns the opposite of currentVisible so callers can store it back in their flag. A true
     * argument shows the text plainly and deselects the eye icon; a false one masks the text with
     * PasswordTransformationMethod and selects the icon.
     */
    public final boolean togglePasswordVisibility(boolean currentVisible, EditText editText, ImageView eyesView) {
        if (currentVisible) {
            eyesView.setSelected(false);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            eyesView.setSelected(true);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor after the last character, so it stays at the end after the display mode
        // changes.
        editText.setSelection(editText.getText().toString().length());
        return !currentVisible;
    }

    /**
     * Gaining focus shows the eye icon and enables its tap area. Losing focus removes the icon
     * from layout with GONE and disables the tap area, so a hidden toggle cannot be clicked.
     */
    public final void setEyesViewState(boolean hasFocus, ImageView eyesIconView, View eyesEnableView) {
        if (hasFocus) {
            eyesIconView.setVisibility(View.VISIBLE);
            eyesEnableView.setEnabled(true);
        } else {
            eyesIconView.setVisibility(View.GONE);
            eyesEnableView.setEnabled(false);
        }
    }

    /**
     * The clear button shows only for a focused, non-empty field. Losing focus always hides it,
     * whatever the content.
     */
    public final void setClearViewState(boolean hasFocus, EditText mEt, ClearInputView mClearView) {
        if (hasFocus) {
            if (CheckUtils.isEmpty(mEt)) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }
        } else {
            mClearView.setVisibility(View.GONE);
        }
    }

    public final void clearText(EditText editText) {
        // Setting empty text fires the field's TextWatcher like any other edit, so the watcher
        // sees the cleared state.
        editText.setText("");
    }

    public void onCloseClick() {
        finish();
    }

    /**
     * Builds a TipDialog that back press cannot dismiss. The three flags go unchanged to
     * TipConfirmListener, which runs when the user confirms.
     */
    public final void showTipDialog(String text, boolean isAccountNonExist, boolean focusCurrentPsw, boolean focusConfirmPsw) {
        TipDialog dialog = new TipDialog(activity).setTipText(text).setBackPressed(false).setOnConfirmClickListener(new TipConfirmListener(this, isAccountNonExist, focusCurrentPsw, focusConfirmPsw));
        dialog.show();

    }

    // Save is enabled only when all three fields hold at least 3 characters
    public static void refreshSaveButton(ChangePasswordActivity changePasswordActivity) {
        // Example: current "abcd" (4 characters) passes, new "ab" (2) fails the second check, and
        // save is disabled. Only when all three lengths are 3 or more does the innermost branch
        // enable it.
        if (changePasswordActivity.mCurrentPasswordEt.getText().toString().length() < 3) {
            changePasswordActivity.mSaveTv.setEnabled(false);
        }else{
           if( changePasswordActivity.mNewPasswordEt.getText().toString().length() < 3){
               changePasswordActivity.mSaveTv.setEnabled(false);
           }else{
               if(changePasswordActivity.mConfirmNewPasswordEt.getText().toString().length()<3){
                   changePasswordActivity.mSaveTv.setEnabled(false);
               }else{
                   changePasswordActivity.mSaveTv.setEnabled(true);
               }
           }
        }
    }

    /**
     * Same non-empty test as setClearViewState, but without the focus condition.
     */
    public static void updateClearViewVisibility(ChangePasswordActivity changePasswordActivity, EditText editText, ClearInputView clearInputView) {
        if(CheckUtils.isEmpty(editText)){
            clearInputView.setVisibility(View.GONE);
        }else{
            clearInputView.setVisibility(View.VISIBLE);
        }
    }

    public static void showResetSuccessDialog(ChangePasswordActivity changePasswordActivity) {
        // The loading indicator is hidden before the dialog appears. Confirming runs
        // ActivityActionListener with this activity and code 25, and back press cannot dismiss the
        // dialog.
        changePasswordActivity.onHideLoading();
        TipDialog dialog = new TipDialog(changePasswordActivity.activity).setTipText(changePasswordActivity.getString(R.string.tip_psw_has_been_change)).setOnConfirmClickListener(new ActivityActionListener(changePasswordActivity,25)).setTipIconRes(R.drawable.icon_create_success).setBackPressed(false);
        dialog.show();
    }

    @Override
    public void onResetPasswordSuccess() {
        // The reset request used the current user's id, but sign-out uses the login id from
        // getAccountInfo. SignOutCallback is given this activity to handle the result.
        AccountManager instance = AccountManager.getInstance();
        instance.signOutAllDevices(instance.getAccountInfo().getUserLoginId(), new SignOutCallback(this));
    }


    @Override
    public void onResetPasswordFailure(String errorCode) {
        // The constant-first comparisons mean a null errorCode falls through to the last branch.
        // "001" shows the network-error tip with all flags false; "002" shows the current-password
        // tip with isAccountNonExist true; any other code shows the generic reset-error tip with
        // all three flags true.
        if ("001".equals(errorCode)) {
            showTipDialog(getString(R.string.hint_network_error), false, false, false);
        } else if ("002".equals(errorCode)) {
            showTipDialog(getString(R.string.tip_current_psw_error), true, false, false);
        } else {
            showTipDialog(getString(R.string.tip_reset_psw_error), true, true, true);
        }
    }

    @Override
    public ResetPasswordPresenter setPresenter() {
        return new ResetPasswordPresenterImpl(this);
    }



}
