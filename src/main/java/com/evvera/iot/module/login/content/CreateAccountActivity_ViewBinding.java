/*
 * Wires the create-account screen's views into a CreateAccountActivity: the constructor finds each
 * view in a source hierarchy, stores it in the activity's fields and attaches click listeners, and
 * unbind() undoes all of it. Every listener forwards to the one target.onViewClicked(View), so the
 * activity tells the buttons apart by the view passed in. Views that get a listener are also kept
 * in this object's own fields, because unbind() needs them to detach the listeners after the
 * activity's fields are cleared. unbind() may run only once.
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

public class CreateAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  public CreateAccountActivity target;

  /**
   * This field and the ones after it exist only so unbind() can remove the listeners it attached
   * to these views.
   */
  public View createAccountView;

  public View emailClearView;

  public View passwordClearView;

  public View confirmPasswordClearView;

  public View passwordEyesView;

  public View confirmPasswordEyesView;

  public View accountCloseView;

  public View regionView;

  public View loginNotCreateView;

  @UiThread
  public CreateAccountActivity_ViewBinding(CreateAccountActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist in the
    // activity's current content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAccountActivity_ViewBinding(final CreateAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another class, so a layout mismatch shows up at bind time rather than as a null
    // field later.
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.register_email_et, "field 'mEmailEt'", EditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'mPasswordEt'", EditText.class);
    target.mConfirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.register_confirm_password_et, "field 'mConfirmPasswordEt'", EditText.class);
    target.mConfirmPswEyesIv = Utils.findRequiredViewAsType(source, R.id.register_confirm_password_eyes_iv, "field 'mConfirmPswEyesIv'", ImageView.class);
    target.mPswEyesIv = Utils.findRequiredViewAsType(source, R.id.register_password_eyes_iv, "field 'mPswEyesIv'", ImageView.class);
    // Views that are both a field and a click target are fetched untyped first and then cast, so
    // the same instance can be stored and given a listener; the description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.create_account_tv, "field 'mCreateTv' and method 'onViewClicked'");
    target.mCreateTv = Utils.castView(view, R.id.create_account_tv, "field 'mCreateTv'", TextView.class);
    createAccountView = view;
    // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive in quick
    // succession before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_clearView, "field 'mEmailClearView' and method 'onViewClicked'");
    target.mEmailClearView = Utils.castView(view, R.id.email_clearView, "field 'mEmailClearView'", ClearInputView.class);
    emailClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_clearView, "field 'mPswClearView' and method 'onViewClicked'");
    target.mPswClearView = Utils.castView(view, R.id.password_clearView, "field 'mPswClearView'", ClearInputView.class);
    passwordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_password_clearView, "field 'mConfirmPswClearView' and method 'onViewClicked'");
    target.mConfirmPswClearView = Utils.castView(view, R.id.confirm_password_clearView, "field 'mConfirmPswClearView'", ClearInputView.class);
    confirmPasswordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_eyes_view, "field 'mPasswordEyesView' and method 'onViewClicked'");
    // Assigned without a cast, so the activity field accepts any View.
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
    target.mEmailContain = Utils.findRequiredViewAsType(source, R.id.register_email_rl, "field 'mEmailContain'", RelativeLayout.class);
    target.mPasswordContain = Utils.findRequiredViewAsType(source, R.id.register_password_rl, "field 'mPasswordContain'", RelativeLayout.class);
    target.mConfirmPasswordContain = Utils.findRequiredViewAsType(source, R.id.register_confirm_password_rl, "field 'mConfirmPasswordContain'", RelativeLayout.class);
    target.mRegionNameTv = Utils.findRequiredViewAsType(source, R.id.register_region_tv, "field 'mRegionNameTv'", TextView.class);
    target.mPrivacyPolicyTv = Utils.findRequiredViewAsType(source, R.id.privacy_policy_tv, "field 'mPrivacyPolicyTv'", TextView.class);
    target.mPasswordFormatDesTv = Utils.findRequiredViewAsType(source, R.id.password_format_tv, "field 'mPasswordFormatDesTv'", TextView.class);
    // These last three views only get a click listener and have no field on the activity; the
    // binding's own fields are the only references kept here.
    view = Utils.findRequiredView(source, R.id.account_close_view, "method 'onViewClicked'");
    accountCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_region_rl, "method 'onViewClicked'");
    regionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_not_create_tv, "method 'onViewClicked'");
    loginNotCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the binding's field can be cleared before the activity's fields are
    // touched.
    CreateAccountActivity target = this.target;
    // A second call finds target already null and throws instead of working on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null.
    target.mEmailEt = null;
    target.mPasswordEt = null;
    target.mConfirmPasswordEt = null;
    target.mConfirmPswEyesIv = null;
    target.mPswEyesIv = null;
    target.mCreateTv = null;
    target.mEmailClearView = null;
    target.mPswClearView = null;
    target.mConfirmPswClearView = null;
    target.mPasswordEyesView = null;
    target.mConfirmPasswordEyesView = null;
    target.mEmailContain = null;
    target.mPasswordContain = null;
    target.mConfirmPasswordContain = null;
    target.mRegionNameTv = null;
    target.mPrivacyPolicyTv = null;
    target.mPasswordFormatDesTv = null;

    // Each listener captures the activity through target, so removing it breaks the
    // view-to-activity link before the binding drops its reference to the view.
    createAccountView.setOnClickListener(null);
    createAccountView = null;
    emailClearView.setOnClickListener(null);
    emailClearView = null;
    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
    confirmPasswordClearView.setOnClickListener(null);
    confirmPasswordClearView = null;
    passwordEyesView.setOnClickListener(null);
    passwordEyesView = null;
    confirmPasswordEyesView.setOnClickListener(null);
    confirmPasswordEyesView = null;
    accountCloseView.setOnClickListener(null);
    accountCloseView = null;
    regionView.setOnClickListener(null);
    regionView = null;
    loginNotCreateView.setOnClickListener(null);
    loginNotCreateView = null;
  }
}
