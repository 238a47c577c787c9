/*
 * Wires LoginActivity's view fields to layout views by id and routes nine clickable views to the
 * activity's single onViewClicked handler. The constructor looks up every view under a source view
 * and stores it on the target. For clickable views it also keeps its own reference and installs a
 * debouncing listener, and unbind reverses both steps. Construct one binding per activity after
 * its layout is set, and call unbind exactly once, because a second call throws.
 */
package com.evvera.iot.module.login.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first by unbind; a null value is how unbind detects a
     * repeated call.
     */
    public LoginActivity target;

    /**
     * Each of these View fields mirrors a clickable view found in the constructor. unbind uses
     * them to remove click listeners, which is why they are kept apart from the target's fields
     * that it nulls first.
     */
    public View passwordEyesView;

    public View emailDropdownView;

    public View emailClearView;

    public View passwordClearView;

    public View forgotPasswordView;

    public View createAccountView;

    public View notCreateView;

    public View loginView;

    public View rootContainView;

    /**
     * Uses the window's decor view as the lookup root, so every bound id must exist in the
     * activity's inflated content. Call it only after setContentView, or the required lookups
     * throw.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Lookups run in this fixed order. The first missing id aborts the constructor, leaving
        // earlier target fields assigned and no binding to unbind.
        target.mSpaceView = Utils.findRequiredView(source, R.id.space_view, "field 'mSpaceView'");
        target.mLoginEmailEt = Utils.findRequiredViewAsType(source, R.id.login_email_et, "field 'mLoginEmailEt'", EditText.class);
        target.mLoginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'mLoginPasswordEt'", EditText.class);
        target.mPswEyesIv = Utils.findRequiredViewAsType(source, R.id.login_password_eyes_iv, "field 'mPswEyesIv'", ImageView.class);
        // For views that carry a click handler, the plain View is fetched once and then stored on
        // the target, stored in this binding's own field, and given a listener. The local view is
        // reused for each such block.
        view = Utils.findRequiredView(source, R.id.login_password_eyes_view, "field 'mPswEyesView' and method 'onViewClicked'");
        target.mPswEyesView = view;
        passwordEyesView = view;
        // Every listener wraps the same target and forwards to onViewClicked(v), so that handler
        // must tell the sources apart by the view it receives.
        view.setOnClickListener(new PasswordEyesClickListener(target));
        target.mEmailClearIv = Utils.findRequiredViewAsType(source, R.id.login_email_clear_iv, "field 'mEmailClearIv'", ImageView.class);
        target.mPasswordClearIv = Utils.findRequiredViewAsType(source, R.id.login_password_clear_iv, "field 'mPasswordClearIv'", ImageView.class);
        target.mLoginContain = Utils.findRequiredViewAsType(source, R.id.login_contain_ll, "field 'mLoginContain'", LinearLayout.class);
        target.mTranslationContain = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mTranslationContain'", LinearLayout.class);
        target.mUserListView = Utils.findRequiredViewAsType(source, R.id.select_user_lv, "field 'mUserListView'", ListView.class);
        target.mEmailContain = Utils.findRequiredViewAsType(source, R.id.email_contain_rl, "field 'mEmailContain'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.login_drop_down_view, "field 'mEmailDropdownView' and method 'onViewClicked'");
        target.mEmailDropdownView = view;
        emailDropdownView = view;
        view.setOnClickListener(new EmailDropdownClickListener(target));
        view = Utils.findRequiredView(source, R.id.login_email_clear_view, "field 'mEmailClearView' and method 'onViewClicked'");
        target.mEmailClearView = view;
        emailClearView = view;
        view.setOnClickListener(new EmailClearClickListener(target));
        view = Utils.findRequiredView(source, R.id.login_password_clear_view, "field 'mPasswordClearView' and method 'onViewClicked'");
        target.mPasswordClearView = view;
        passwordClearView = view;
        view.setOnClickListener(new PasswordClearClickListener(target));
        target.mEmailDropdownIv = Utils.findRequiredViewAsType(source, R.id.login_drop_down_iv, "field 'mEmailDropdownIv'", ImageView.class);
        // Here the view is found as a plain View and castView then checks that it is a TextView,
        // throwing if the layout uses another type. The untyped reference is the one that gets the
        // listener.
        view = Utils.findRequiredView(source, R.id.login_forgot_password_tv, "field 'mForgotTv' and method 'onViewClicked'");
        target.mForgotTv = Utils.castView(view, R.id.login_forgot_password_tv, "field 'mForgotTv'", TextView.class);
        forgotPasswordView = view;
        view.setOnClickListener(new ForgotClickListener(target));
        view = Utils.findRequiredView(source, R.id.login_create_account_tv, "field 'mCreateAccountTv' and method 'onViewClicked'");
        target.mCreateAccountTv = Utils.castView(view, R.id.login_create_account_tv, "field 'mCreateAccountTv'", TextView.class);
        createAccountView = view;
        view.setOnClickListener(new CreateAccountClickListener(target));
        view = Utils.findRequiredView(source, R.id.login_not_create_tv, "field 'mLoginNotCreateTv' and method 'onViewClicked'");
        target.mLoginNotCreateTv = Utils.castView(view, R.id.login_not_create_tv, "field 'mLoginNotCreateTv'", TextView.class);
        notCreateView = view;
        view.setOnClickListener(new LoginNotCreateClickListener(target));
        target.ivLog = Utils.findRequiredViewAsType(source, R.id.ivLog, "field 'ivLog'", ImageView.class);
        // The login button and root container are bound only for clicks. The activity has no field
        // for them, so only this binding holds their references.
        view = Utils.findRequiredView(source, R.id.login_tv, "method 'onViewClicked'");
        loginView = view;
        view.setOnClickListener(new LoginClickListener(target));
        view = Utils.findRequiredView(source, R.id.root_contain_ll, "method 'onViewClicked'");
        rootContainView = view;
        view.setOnClickListener(new RootContainClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // The target is read and cleared before anything else, so a second call fails here rather
        // than touching already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the view tree. Activity code that
        // runs after unbind sees null for each of these.
        target.mSpaceView = null;
        target.mLoginEmailEt = null;
        target.mLoginPasswordEt = null;
        target.mPswEyesIv = null;
        target.mPswEyesView = null;
        target.mEmailClearIv = null;
        target.mPasswordClearIv = null;
        target.mLoginContain = null;
        target.mTranslationContain = null;
        target.mUserListView = null;
        target.mEmailContain = null;
        target.mEmailDropdownView = null;
        target.mEmailClearView = null;
        target.mPasswordClearView = null;
        target.mEmailDropdownIv = null;
        target.mForgotTv = null;
        target.mCreateAccountTv = null;
        target.mLoginNotCreateTv = null;
        target.ivLog = null;

        // Removing each listener breaks the link from the view back to the activity that the
        // listener holds, and then the binding's own reference is dropped. These fields are
        // non-null here because a constructed binding assigned all of them.
        passwordEyesView.setOnClickListener(null);
        passwordEyesView = null;
        emailDropdownView.setOnClickListener(null);
        emailDropdownView = null;
        emailClearView.setOnClickListener(null);
        emailClearView = null;
        passwordClearView.setOnClickListener(null);
        passwordClearView = null;
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
        createAccountView.setOnClickListener(null);
        createAccountView = null;
        notCreateView.setOnClickListener(null);
        notCreateView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        rootContainView.setOnClickListener(null);
        rootContainView = null;
    }

    /**
     * Each listener class holds the activity strongly and passes clicks straight through.
     * DebouncingOnClickListener routes onClick to doClick and drops repeat clicks that arrive
     * before it re-enables, so a fast double tap reaches onViewClicked once.
     */
    public static final class PasswordEyesClickListener extends DebouncingOnClickListener {
        public final LoginActivity activity;

        public PasswordEyesClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.onViewClicked(v);
        }
    }

    /**
     * Same shape as the other listeners; only the view it is attached to differs.
     */
    public static final class EmailDropdownClickListener extends DebouncingOnClickListener {
        public final LoginActivity activity;

        public EmailDropdownClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.onViewClicked(v);
        }
    }

    public static final class EmailClearClickListener extends DebouncingOnClickListener {
        public final LoginActivity activity;

        public EmailClearClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.onViewClicked(v);
        }
    }

    public static final class PasswordClearClickListener extends DebouncingOnClickListener {
        public final LoginActivity activity;

        public PasswordClearClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.onViewClicked(v);
        }
    }

    public static final class ForgotClickListener extends DebouncingOnClickListener {
        public final LoginActivity activity;

        public ForgotClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.onViewClicked(v);
        }
    }

    public static final class CreateAccountClickListener extends DebouncingOnClickListener {
        public final LoginActivity activity;

        public CreateAccountClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.onViewClicked(v);
        }
    }

    public static final class LoginNotCreateClickListener extends DebouncingOnClickListener {
        public final LoginActivity activity;

        public LoginNotCreateClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.onViewClicked(v);
        }
    }

    /**
     * Clicks on the login button arrive through this listener like the rest, with the button
     * itself as v.
     */
    public static final class LoginClickListener extends DebouncingOnClickListener {
        public final LoginActivity activity;

        public LoginClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.onViewClicked(v);
        }
    }

    /**
     * Attached to the root container, so taps that no clickable child consumes also reach
     * onViewClicked, with the container as v.
     */
    public static final class RootContainClickListener extends DebouncingOnClickListener {
        public final LoginActivity activity;

        public RootContainClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View v) {
            this.activity.onViewClicked(v);
        }
    }
}
