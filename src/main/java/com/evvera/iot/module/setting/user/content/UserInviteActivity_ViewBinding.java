/*
 * Binds UserInviteActivity's views in ButterKnife style. The constructor looks up each view in the
 * source view, assigns it to the activity's field, and attaches a debouncing click listener that
 * forwards to onViewClicked for the six clickable ids. Every clickable view is also kept in a
 * field here so unbind can detach its listener. unbind clears the activity's fields and those
 * listeners, and works only once per binding.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class UserInviteActivity_ViewBinding implements Unbinder {


  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  public UserInviteActivity activity;
  public View inviteView;
  public View emailClearView;
  public View nicknameClearView;
  public View accessCodeView;
  public View closeView;
  public View shareContainView;

  @UiThread
  public UserInviteActivity_ViewBinding(UserInviteActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInviteActivity_ViewBinding(final UserInviteActivity target, View source) {
    this.activity = target;

    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv,
        "field 'mTopTitleTv'", TextView.class);
    target.mEmailTipTv = Utils.findRequiredViewAsType(source, R.id.email_tip_tv,
        "field 'mEmailTipTv'", TextView.class);
    target.mNicknameTipTv = Utils.findRequiredViewAsType(source, R.id.nickname_tip_tv,
        "field 'mNicknameTipTv'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    inviteView = Utils.findRequiredView(source, R.id.invite_tv,
        "field 'mInviteTv' and method 'onViewClicked'");
    // castView checks the found view's type and reports the same field name if it does not match.
    target.mInviteTv = Utils.castView(inviteView, R.id.invite_tv,
        "field 'mInviteTv'", TextView.class);
    inviteView.setOnClickListener(new UserInviteActivity_ViewBinding$InviteClick(target));
    target.mListView = Utils
        .findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.email_et,
        "field 'mEmailEt'", EditText.class);
    target.mNicknameEt = Utils.findRequiredViewAsType(source, R.id.nickname_et,
        "field 'mNicknameEt'", EditText.class);
    // The local view is reused for each lookup, and each result is copied into its own field
    // before the next lookup overwrites it.
    View view = Utils
        .findRequiredView(source, R.id.email_clearView, "field 'mEmailClearView' and method 'onViewClicked'");
    target.mEmailClearView = Utils.castView(view, R.id.email_clearView,
        "field 'mEmailClearView'", ClearInputView.class);
    emailClearView = view;
    emailClearView.setOnClickListener(new UserInviteActivity_ViewBinding$EmailClearClick(target));
    view = Utils
        .findRequiredView(source, R.id.nickname_clearView, "field 'mNicknameClearView' and method 'onViewClicked'");
    target.mNicknameClearView = Utils.castView(view, R.id.nickname_clearView,
        "field 'mNicknameClearView'", ClearInputView.class);
    nicknameClearView = view;
    nicknameClearView.setOnClickListener(new UserInviteActivity_ViewBinding$NicknameClearClick(target));
    target.mEmailContain = Utils.findRequiredViewAsType(source, R.id.email_rl,
        "field 'mEmailContain'", RelativeLayout.class);
    target.mNicknameContain = Utils.findRequiredViewAsType(source, R.id.nickname_rl,
        "field 'mNicknameContain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.access_code_edit_tv,
        "field 'mAccessCodeEditTv' and method 'onViewClicked'");
    target.mAccessCodeEditTv = Utils.castView(view, R.id.access_code_edit_tv,
        "field 'mAccessCodeEditTv'", TextView.class);
    accessCodeView = view;
    accessCodeView.setOnClickListener(new UserInviteActivity_ViewBinding$AccessCodeClick(target));
    target.mSelectShareCb = Utils.findRequiredViewAsType(source, R.id.select_share,
        "field 'mSelectShareCb'", CheckBox.class);
    // close_view and share_contain_rl have no activity field; they are looked up only to receive a
    // click listener.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    closeView.setOnClickListener(new UserInviteActivity_ViewBinding$CloseClick(target));
    view = Utils.findRequiredView(source, R.id.share_contain_rl, "method 'onViewClicked'");
    shareContainView = view;
    shareContainView.setOnClickListener(new UserInviteActivity_ViewBinding$ShareContainClick(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInviteActivity target = activity;
    if (target == null) {
      // A second unbind throws here because the first one nulled activity just below.
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    target.mTopTitleTv = null;
    target.mEmailTipTv = null;
    target.mNicknameTipTv = null;
    target.mInviteTv = null;
    target.mListView = null;
    target.mEmailEt = null;
    target.mNicknameEt = null;
    target.mEmailClearView = null;
    target.mNicknameClearView = null;
    target.mEmailContain = null;
    target.mNicknameContain = null;
    target.mAccessCodeEditTv = null;
    target.mSelectShareCb = null;

    // Listeners are detached before the fields are dropped, so the views stop holding click
    // objects that reference the activity.
    inviteView.setOnClickListener(null);
    inviteView = null;
    emailClearView.setOnClickListener(null);
    emailClearView = null;
    nicknameClearView.setOnClickListener(null);
    nicknameClearView = null;
    accessCodeView.setOnClickListener(null);
    accessCodeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shareContainView.setOnClickListener(null);
    shareContainView = null;
  }
}
