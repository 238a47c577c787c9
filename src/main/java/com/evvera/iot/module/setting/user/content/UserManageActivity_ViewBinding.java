/*
 * Connects the activity's view fields and click handlers to the inflated layout. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor looks up each
 * required view, assigns the seven fields, and wires the close and invite views to listeners that
 * forward to onViewClicked. unbind reverses this by clearing the fields and detaching both
 * listeners.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class UserManageActivity_ViewBinding implements Unbinder {
  public UserManageActivity activity;

  public View closeView;

  public View inviteView;

  @UiThread
  public UserManageActivity_ViewBinding(UserManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManageActivity_ViewBinding(UserManageActivity target, View source) {
    this.activity = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mSharedUserDesTv = Utils.findRequiredViewAsType(source, R.id.shared_users_des_tv, "field 'mSharedUserDesTv'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.shared_lv, "field 'mListView'", ListView.class);
    target.mOwnerNicknameTv = Utils.findRequiredViewAsType(source, R.id.owner_nickname_tv, "field 'mOwnerNicknameTv'", TextView.class);
    target.mOwnerEmailTv = Utils.findRequiredViewAsType(source, R.id.owner_email_tv, "field 'mOwnerEmailTv'", TextView.class);
    target.mOwnerDesTv = Utils.findRequiredViewAsType(source, R.id.owner_des_tv, "field 'mOwnerDesTv'", TextView.class);
    target.mOwnerPhotoIv = Utils.findRequiredViewAsType(source, R.id.owner_photo_iv, "field 'mOwnerPhotoIv'", ImageView.class);
    // The two click views are kept in fields so that unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.invite_user_tv, "method 'onViewClicked'");
    inviteView = view;
    view.setOnClickListener(new InviteClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManageActivity target = activity;
    // activity is cleared just below, so a second unbind call fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mTopTitleTv = null;
    target.mSharedUserDesTv = null;
    target.mListView = null;
    target.mOwnerNicknameTv = null;
    target.mOwnerEmailTv = null;
    target.mOwnerDesTv = null;
    target.mOwnerPhotoIv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
