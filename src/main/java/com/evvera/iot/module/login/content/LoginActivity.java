/*
 * Runs the app's sign-in screen: the user enters or picks an email and a password, and the login
 * is handed to a UserManagePresenterApi presenter, which reports back through the UserManageView
 * callbacks implemented here. Saved users are fetched once the screen is idle, and the first one
 * fills the email field and enables a dropdown list of accounts. Text watchers, focus listeners
 * and a soft-keyboard listener are separate handler classes that receive this activity and drive
 * its public fields and helpers such as updateClearView, updateLinksVisibility and
 * animateTranslation. Failed logins feed errorCount, and once it reaches three, the next login tap
 * opens a help dialog instead of calling the presenter. A locale-change receiver is registered in
 * init and must be unregistered in onDestroy.
 */
package com.evvera.iot.module.login.content;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ipc.callback.ListItemClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.ResourceNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.dialog.LoginMoreErrorDialog;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.TokenInvalidActivity;
import com.evvera.iot.view.KeyboardHelper;
import com.xsense.security.R;

import app.ui.adapter.UserListAdapter;

import app.login.handler.LoginFocusListener;
import app.login.handler.LoginListClickListener;
import app.login.handler.LoginEmailTextWatcher;
import app.login.handler.LoginPasswordTextWatcher;
import app.login.handler.SoftKeyboardListener;
import app.login.handler.AccountActivationCallback;
import app.login.handler.LanguageChangeReceiver;

import app.user.UserRepository;

import java.util.List;

import app.user2.UserManagePresenterApi;
import app.user2.UserManageView;
import app.user2.UserManagePresenter;

import app.alarm.ReceiverUtil;

import app.net.UserSession;

import app.util.CheckUtils;
import app.util.EventReporter;
import app.util.ResourceUtils;

import app.devicebind.listeners.AnimationUpdateDispatcher;

import app.log.AppLog;

import app.cache2.LongClickHandler;

import app.config.AppConfig;

import app.activation.ActivationCodeDialog;

/**
 * Butter Knife binds the annotated views and click handlers, so every view id used in the switch
 * below must also appear in the OnClick list. The fields are public so the handler classes in
 * app.login.handler can reach them.
 */
@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseActivity<UserManagePresenterApi> implements UserManageView {
    @BindView(R.id.content_ll)
    public LinearLayout mTranslationContain;
    @BindView(R.id.login_contain_ll)
    public LinearLayout mLoginContain;
    @BindView(R.id.login_not_create_tv)
    public TextView mLoginNotCreateTv;
    @BindView(R.id.login_create_account_tv)
    public TextView mCreateAccountTv;
    @BindView(R.id.login_forgot_password_tv)
    public TextView mForgotTv;

    @BindView(R.id.email_contain_rl)
    public RelativeLayout mEmailContain;
    @BindView(R.id.select_user_lv)
    public ListView mUserListView;
    @BindView(R.id.login_email_et)
    public EditText mLoginEmailEt;
    @BindView(R.id.ivLog)
    public ImageView ivLog;
    @BindView(R.id.login_password_et)
    public EditText mLoginPasswordEt;
    @BindView(R.id.login_drop_down_view)
    public View mEmailDropdownView;
    @BindView(R.id.login_email_clear_view)
    public View mEmailClearView;
    @BindView(R.id.login_password_eyes_view)
    public View mPswEyesView;
    @BindView(R.id.login_password_clear_view)
    public View mPasswordClearView;
    @BindView(R.id.login_drop_down_iv)
    public ImageView mEmailDropdownIv;
    @BindView(R.id.login_email_clear_iv)
    public ImageView mEmailClearIv;
    @BindView(R.id.login_password_eyes_iv)
    public ImageView mPswEyesIv;
    @BindView(R.id.login_password_clear_iv)
    public ImageView mPasswordClearIv;

    @BindView(R.id.space_view)
    public View mSpaceView;

    // 内容区域初始的 Y 坐标
    public float translationY;
    // 是否显示密码
    public boolean passwordVisible;
    // 记录用户列表是否展开
    public boolean dropdownOpen;
    // 链接是否被隐藏
    public boolean linksHidden;
    // 首选用户
    public String defaultUserId;
    // 是否增加错误登录累加数次
    public boolean countFailures = true;

    /**
     * Email captured at the moment login is requested; onLoginSuccess passes it to the main
     * screen, and the unconfirmed-account branch uses it as the user id for activation.
     */
    public String loginEmail;
    public LanguageChangeReceiver languageReceiver;
    /**
     * Counted failed attempts, raised only while countFailures is true. It is compared against 3
     * in onLoginClick and reset to zero when the help dialog opens.
     */
    public int errorCount;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Built lazily on the first dropdown opening and reused afterwards with fresh data.
     */
    public UserListAdapter userListAdapter;
    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final boolean isAuthCheckNeeded() {
        return false;
    }

    /**
     * Records the content container's resting Y position and starts the saved-user query, so the
     * email field can be prefilled when the result arrives.
     */
    @Override
    public final void onIdle() {
        translationY = mTranslationContain.getY();
        presenter.getUserList();
        UserRepository.queryClientInfo(null);
    }

    /**
     * All four field icons start hidden, and the text and focus listeners later decide whether
     * they are shown. The cached auth state is cleared on entry, so nothing from a previous
     * session is reused on this screen.
     */
    @Override
    public final void init() {
        setFullScreenStatusBar();
        setLoadingBackPressed(false);
        mEmailDropdownIv.setVisibility(View.GONE);
        mEmailClearIv.setVisibility(View.GONE);
        mPswEyesIv.setVisibility(View.GONE);
        mPasswordClearIv.setVisibility(View.GONE);
        UserSession.clearAuthCache();
        mUserListView.setVisibility(View.GONE);
        // passwordVisible starts false, so this first call masks the password and selects the eye
        // icon, then flips the flag to true; the next eye tap therefore reveals the text.
        togglePasswordVisibility(mLoginPasswordEt);
        ivLog.setOnLongClickListener(LongClickHandler.logToggleListener);
        // 添加文本监听
        mLoginEmailEt.addTextChangedListener(new LoginEmailTextWatcher(this));
        mLoginPasswordEt.addTextChangedListener(new LoginPasswordTextWatcher(this));
        //设置焦点的切换监听
        mLoginEmailEt.setOnFocusChangeListener(new LoginFocusListener(this, 0));
        mLoginPasswordEt.setOnFocusChangeListener(new LoginFocusListener(this, 1));
        // 弹出键盘监听
        KeyboardHelper.setListener(this, new SoftKeyboardListener(this));
        // 语言切换监听
        languageReceiver = new LanguageChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.LOCALE_CHANGED");
        // The receiver registered here is paired with the unregister call in onDestroy, and
        // removing either side would leak or fail the registration.
        ReceiverUtil.registerReceiver(activity, languageReceiver, filter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 15 equals the 0x0f request code used to start CreateAccountActivity, so only that
        // screen's result is read back. Its "create_account" extra is put into the email field,
        // while the forgot-password result (code 10) is ignored.
        if (requestCode == 15) {
            if (data != null) {
                String email = data.getStringExtra("create_account");
                mLoginEmailEt.setText(email);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 注销语言切换监听
        ReceiverUtil.unregisterReceiver(activity, languageReceiver);
    }

    @Override
    public void onGetUserListSuccess(List<UserLoginBean> loginBeanList) {
        // The query can finish after the activity is finishing or destroyed, and then the views
        // must not be touched.
        if (isInvalidState(mLoginEmailEt)) {
            return;
        }
        AppLog.d("查询用户列表成功: " + loginBeanList);
        userList = loginBeanList;
        // This has to run before setText, because it stores the first saved user's id in
        // defaultUserId. With an empty list, defaultUserId keeps its previous value, null at
        // first, and the field is emptied.
        updateEmailDropdown(loginBeanList);
        mLoginEmailEt.setText(defaultUserId);
        // The cursor is moved to the end of the prefilled id, for example to position 12 for a
        // 12-character email.
        if (defaultUserId != null) {
            mLoginEmailEt.setSelection(defaultUserId.length());
        }
    }

    /**
     * A failed user query leaves the form as it is: no dropdown, no prefilled email.
     */
    @Override
    public void onGetUserListFailure(String error) {
    }

    @Override
    public UserManagePresenterApi setPresenter() {
        return new UserManagePresenter(this);
    }

    @OnClick({R.id.login_drop_down_view, R.id.login_email_clear_view, R.id.login_forgot_password_tv,
            R.id.login_password_clear_view, R.id.login_password_eyes_view, R.id.login_tv,
            R.id.login_not_create_tv, R.id.login_create_account_tv, R.id.root_contain_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Most taps are forwarded only when CheckUtils.isFastClick(500) returns true, which
            // throttles repeated taps within 500 ms. Dropdown, clear and eye taps are not
            // throttled.
            case R.id.root_contain_ll:
                if (CheckUtils.isFastClick(500)) {
                    onPageClick();
                }
                break;
            case R.id.login_drop_down_view:
                toggleUserList();
                break;
            case R.id.login_email_clear_view:
                mLoginEmailEt.setText("");
                break;
            case R.id.login_password_eyes_view:
                togglePasswordVisibility(mLoginPasswordEt);
                break;
            case R.id.login_password_clear_view:
                mLoginPasswordEt.setText("");
                break;
            case R.id.login_tv:
                if (CheckUtils.isFastClick(500)) {
                    onLoginClick();
                }
                break;
            case R.id.login_forgot_password_tv:
                if (CheckUtils.isFastClick(500)) {
                    openForgotPassword();
                }
                break;
            case R.id.login_not_create_tv:
                // This if has no braces, so only the startActivity call is guarded by the
                // throttle.
                if (CheckUtils.isFastClick(500))
                    startActivity(new Intent(activity, ContactUsActivity.class));
                break;
            case R.id.login_create_account_tv:
                if (CheckUtils.isFastClick(500)) {
                    startActivityForResult(new Intent(activity, CreateAccountActivity.class), 0x0f);
                    overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_bottom_silent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the transformation from the current flag before flipping it: with false the text is
     * masked and the eye selected, with true the text is shown plainly. The cursor is then put
     * back at the end, because changing the transformation would otherwise move it.
     */
    public final void togglePasswordVisibility(EditText editText) {
        int i = passwordVisible ? 1 : 0;
        switch (i) {
            case 0:
                mPswEyesIv.setSelected(true);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case 1:
                mPswEyesIv.setSelected(false);
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            default:
        }
        editText.setSelection(editText.getText().toString().length());
        passwordVisible = !passwordVisible;
    }

    /**
     * Latest saved-user list from the presenter. toggleUserList reads it, and it stays null until
     * the first successful query.
     */
    public List<UserLoginBean> userList;

    /**
     * Guards the async callbacks: true when the activity is going away or the given view is
     * missing.
     */
    public final boolean isInvalidState(View textView) {
        return isFinishing() || isDestroyed() || (textView == null);
    }

    /**
     * A tap on the background closes the open dropdown first, and only when it is already closed
     * does it go to toggleSoftInputIfShown.
     */
    public void onPageClick() {
        if (dropdownOpen) {
            toggleUserList();
        } else {
            toggleSoftInputIfShown();
        }
    }

    /**
     * Checks run in order: email format, then password format, then the failure limit. Each of the
     * first two reports an event, shows a tip and raises errorCount through showErrorTip, so
     * format mistakes also count toward the limit.
     */
    public void onLoginClick() {
        if (!CheckUtils.isEmailFormat(mLoginEmailEt)) {
            EventReporter.INSTANCE.eventAppOptException("200107", mLoginEmailEt.getText().toString().trim(), "用户邮箱格式错误");
            showErrorTip(getString(R.string.tip_email_format_error));
            return;
        }
        String password = com.google.android.gms.internal.measurement.a_2.g(mLoginPasswordEt);
        if (ResourceUtils.passwordFormatError(password)) {
            EventReporter.INSTANCE.eventAppOptException("200108", mLoginEmailEt.getText().toString().trim(), "密码格式错误");
            showErrorTip(getString(R.string.hint_password_format_error));
            return;
        }
        // With three or more counted failures, this tap opens the help dialog and resets the
        // count, so the following tap tries to log in again.
        if (errorCount >= 3) {
            EventReporter.INSTANCE.eventAppOptException("200101", mLoginEmailEt.getText().toString().trim(), "点击登录失败超过三次");
            onShowMoreErrorDialog();
            return;
        }
        toggleSoftInputIfShown();
        // Reset before every real request so that failures coming from this attempt are counted.
        countFailures = true;
        loginEmail = com.google.android.gms.internal.measurement.a_2.g(mLoginEmailEt);
        // The outcome returns through onLoginSuccess or onLoginFailure.
        presenter.loginUser(loginEmail, password);
    }

    /**
     * The hint is built from the string resource with the current email and password field values
     * as its format arguments. Its button clicks go to a LoginListClickListener bound to this
     * activity.
     */
    public void onShowMoreErrorDialog() {
        errorCount = 0;
        LoginMoreErrorDialog loginMoreErrorDialog = new LoginMoreErrorDialog(activity);
        loginMoreErrorDialog.setErrorHint(ResourceUtils.formatByStringId(R.string.login_text_check_info,
                com.google.android.gms.internal.measurement.a_2.g(mLoginEmailEt),
                com.google.android.gms.internal.measurement.a_2.g(mLoginPasswordEt)));
        loginMoreErrorDialog.setonViewClickListener(new LoginListClickListener(this));
        loginMoreErrorDialog.show();
    }

    @Override
    public void onLoginSuccess(String userId) {
        // The activity finishes after starting the main screen, so pressing back from there does
        // not return to the login form. TokenInvalidActivity.isShowing is reset before the new
        // screen starts.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("user_name", loginEmail);
        TokenInvalidActivity.isShowing = false;
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginFailure(Exception e) {
        // The branches test specific AWS Cognito exception types first, and anything else falls to
        // the generic server-error tip. Each branch reports an event with the trimmed email and
        // the exception message.
        if (isInvalidState(mLoginEmailEt)) {
            return;
        }
        if (e instanceof UserNotConfirmedException) {
            String customName = loginEmail;
            // For an unconfirmed account, a verification-code dialog is shown and a code is sent.
            // The dialog gets loginEmail as the user id and the raw field text as the address, and
            // AccountActivationCallback receives its finish event.
            ActivationCodeDialog dialog = new ActivationCodeDialog(activity, 1);
            dialog.setOnFinishListener(new AccountActivationCallback(this));
            dialog.setUserId(customName);
            dialog.setAccountEmail(mLoginEmailEt.getText().toString());
            dialog.showAndSendCode();
            if (countFailures) {
                errorCount++;
            }
            EventReporter.INSTANCE.eventAppOptException("200103", com.google.android.gms.internal.measurement.a_2.g(mLoginEmailEt), "用户未激活: " + e.getMessage());
        } else if (e instanceof NotAuthorizedException) {
            if (countFailures) {
                errorCount++;
            }
            EventReporter.INSTANCE.eventAppOptException("200103", com.google.android.gms.internal.measurement.a_2.g(mLoginEmailEt), "密码错误: " + e.getMessage());
            showErrorTip(getString(R.string.login_text_password_error));
        } else if (e instanceof ResourceNotFoundException) {
            // The stored client info is cleared here before the generic connection tip is shown,
            // and this branch does not change errorCount.
            AppConfig.clearClientInfo();
            showTip(WeApplication.getContext().getString(R.string.sever_connection_error));
            EventReporter.INSTANCE.eventAppOptException("200103", com.google.android.gms.internal.measurement.a_2.g(mLoginEmailEt), "用户池变更: " + e.getMessage());
        } else if (e instanceof UserNotFoundException) {
            EventReporter.INSTANCE.eventAppOptException("200103", com.google.android.gms.internal.measurement.a_2.g(mLoginEmailEt), "用户不存在: " + e.getMessage());
            showErrorTip(getString(R.string.login_text_account_error));
        } else {
            EventReporter.INSTANCE.eventAppOptException("200103", com.google.android.gms.internal.measurement.a_2.g(mLoginEmailEt), "SDK返回其他错误: " + e.getMessage());
            showTip(WeApplication.getContext().getString(R.string.sever_connection_error));
        }
    }

    /**
     * Every error tip shown through this method raises errorCount while countFailures is true,
     * whereas showTip alone leaves the count untouched.
     */
    public final void showErrorTip(String msg) {
        showTip(msg);
        if (countFailures) {
            errorCount++;
        }
    }

    public final void showTip(String msg) {
        new TipDialog(activity).setTipText(msg).show();
    }

    /**
     * Uses request code 10, which onActivityResult does not handle. The bottom-enter animation
     * matches the one used for account creation.
     */
    public final void openForgotPassword() {
        Intent intent = new Intent(activity, ForgotPasswordActivity.class);
        startActivityForResult(intent, 10);
        overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_bottom_silent);
    }

    /**
     * While linksHidden is set, the dropdown tap only goes to toggleSoftInputIfShown. With no
     * saved users it does nothing. Otherwise the user list and the login form take turns being
     * visible.
     */
    public final void toggleUserList() {
        if (linksHidden) {
            toggleSoftInputIfShown();
            return;
        } else if (CheckUtils.isEmpty(userList)) {
            return;
        }
        if (dropdownOpen) {
            mUserListView.setVisibility(View.GONE);
            mLoginContain.setVisibility(View.VISIBLE);
        } else {
            mUserListView.setVisibility(View.VISIBLE);
            mLoginContain.setVisibility(View.GONE);
            // The adapter is created once, with a LoginListClickListener for item child clicks,
            // and later openings only refresh its data from userList.
            if (userListAdapter == null) {
                userListAdapter = new UserListAdapter(activity, userList);
                userListAdapter.setOnItemChildClickListener(new LoginListClickListener(this));
                mUserListView.setAdapter(userListAdapter);
            } else {
                userListAdapter.setDatas(userList);
            }
        }
        // The flag flips after the views change, so it always describes the state just applied.
        // The item click listener is set again on every call.
        dropdownOpen = !dropdownOpen;
        mUserListView.setOnItemClickListener(new ListItemClickListener(this, 1));
    }

    /**
     * With no saved users, the dropdown arrow and its touch area are hidden and the clear icon and
     * view sit near the edge (20 dp and 9 dp end margins). With users present, the arrow appears,
     * the first user becomes defaultUserId, and the margins widen to 55 dp and 45 dp so the clear
     * icon sits to the left of the arrow.
     */
    public final void updateEmailDropdown(List<UserLoginBean> userData) {
        if (CheckUtils.isEmpty(userData)) {
            mEmailDropdownView.setVisibility(View.GONE);
            mEmailDropdownIv.setVisibility(View.GONE);
            RelativeLayout.LayoutParams clearImgLayoutParams = (RelativeLayout.LayoutParams) mEmailClearIv.getLayoutParams();
            clearImgLayoutParams.setMarginEnd(ResourceUtils.dip2px(20.0F));
            mEmailClearIv.setLayoutParams(clearImgLayoutParams);

            RelativeLayout.LayoutParams clearLayoutParams = (RelativeLayout.LayoutParams) mEmailClearView.getLayoutParams();
            clearLayoutParams.setMarginEnd(ResourceUtils.dip2px(9.0F));
            mEmailClearView.setLayoutParams(clearLayoutParams);
        } else {
            mEmailDropdownView.setVisibility(View.VISIBLE);
            mEmailDropdownIv.setVisibility(View.VISIBLE);
            UserLoginBean userLoginBean = userData.get(0);
            defaultUserId = userLoginBean.getUserId();
            RelativeLayout.LayoutParams clearImgLayoutParams = (RelativeLayout.LayoutParams) mEmailClearIv.getLayoutParams();
            clearImgLayoutParams.setMarginEnd(ResourceUtils.dip2px(55.0F));
            mEmailClearIv.setLayoutParams(clearImgLayoutParams);

            RelativeLayout.LayoutParams clearLayoutParams = (RelativeLayout.LayoutParams) mEmailClearView.getLayoutParams();
            clearLayoutParams.setMarginEnd(ResourceUtils.dip2px(45.0F));
            mEmailClearView.setLayoutParams(clearLayoutParams);
        }
    }

    /**
     * The clear icon is shown and its touch area enabled only while the field has focus and is not
     * empty. Losing focus always hides and disables it.
     */
    public final void updateClearView(boolean hasFocus, EditText editText, ImageView clearIv, View clearView) {
        if (hasFocus) {
            if (CheckUtils.isEmpty(editText)) {
                clearIv.setVisibility(View.GONE);
                clearView.setEnabled(false);
            } else {
                clearIv.setVisibility(View.VISIBLE);
                clearView.setEnabled(true);
            }
        } else {
            clearIv.setVisibility(View.GONE);
            clearView.setEnabled(false);
        }
    }

    /**
     * Static so that handler classes holding the activity can call it. The forgot-password,
     * create-account and contact links follow linksHidden together.
     */
    public static void updateLinksVisibility(LoginActivity loginActivity) {
        if (loginActivity.linksHidden) {
            loginActivity.mForgotTv.setVisibility(View.GONE);
            loginActivity.mCreateAccountTv.setVisibility(View.GONE);
            loginActivity.mLoginNotCreateTv.setVisibility(View.GONE);
        } else {
            loginActivity.mForgotTv.setVisibility(View.VISIBLE);
            loginActivity.mCreateAccountTv.setVisibility(View.VISIBLE);
            loginActivity.mLoginNotCreateTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Animates a float from f to f2 over 200 ms and passes each frame to AnimationUpdateDispatcher
     * with mode 2 for this activity. A new animator is created on each call.
     */
    public static void animateTranslation(LoginActivity loginActivity, float f, float f2) {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(f, f2);
        ofFloat.setDuration(200L);
        ofFloat.addUpdateListener(new AnimationUpdateDispatcher(loginActivity, 2));
        ofFloat.start();
    }

    /**
     * True once the screen is finishing or the view is gone; the slide animation then leaves the
     * view alone.
     */
    public final boolean isViewInvalid(View view) {
        return isFinishing() || view == null;
    }
}
