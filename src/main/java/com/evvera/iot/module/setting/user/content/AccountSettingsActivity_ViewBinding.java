/*
 * Connects AccountSettingsActivity's layout views and click handlers, and undoes that on unbind.
 * The constructor looks up each bound field and clickable view under the given root, failing fast
 * through ButterKnife's required lookups if an id is missing. Each clickable view gets its own
 * listener class that forwards to onViewClicked, and the view is kept in a field so unbind can
 * detach that listener. unbind may run only once: it clears the activity's fields, removes the
 * listeners and drops every reference.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class AccountSettingsActivity_ViewBinding implements Unbinder {
  public AccountSettingsActivity target;

  public View closeView;

  public View logOutView;

  public View passwordView;

  public View nickNameView;

  public View photoView;

  public View emailView;

  public View deleteAccountView;

  @UiThread
  public AccountSettingsActivity_ViewBinding(AccountSettingsActivity target) {
    // With no explicit root, the window's decor view is searched, since it contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingsActivity_ViewBinding(final AccountSettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the given field or method, if the id is absent or the
    // view has a different type.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNicknameTv'", TextView.class);
    target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.account_email_tv, "field 'mEmailTv'", TextView.class);
    target.mUserPhotoIv = Utils.findRequiredViewAsType(source, R.id.user_photo_iv, "field 'mUserPhotoIv'", ImageView.class);
    target.account_region_tv = Utils.findRequiredViewAsType(source, R.id.account_region_tv, "field 'account_region_tv'", TextView.class);
    // The view is stored in a field before its listener is set, so unbind can later clear that
    // listener.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.log_out_tv, "method 'onViewClicked'");
    logOutView = view;
    view.setOnClickListener(new LogOutClickListener(target));
    view = Utils.findRequiredView(source, R.id.account_password_rl, "method 'onViewClicked'");
    passwordView = view;
    view.setOnClickListener(new PasswordClickListener(target));
    view = Utils.findRequiredView(source, R.id.nick_name_rl, "method 'onViewClicked'");
    nickNameView = view;
    view.setOnClickListener(new NickNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.photo_rl, "method 'onViewClicked'");
    photoView = view;
    view.setOnClickListener(new PhotoClickListener(target));
    view = Utils.findRequiredView(source, R.id.account_email_rl, "method 'onViewClicked'");
    emailView = view;
    view.setOnClickListener(new EmailClickListener(target));
    view = Utils.findRequiredView(source, R.id.delete_account_rl, "method 'onViewClicked'");
    deleteAccountView = view;
    view.setOnClickListener(new DeleteAccountClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingsActivity target = this.target;
    // A second call fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mNicknameTv = null;
    target.mEmailTv = null;
    target.mUserPhotoIv = null;
    target.account_region_tv = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
  }
}
