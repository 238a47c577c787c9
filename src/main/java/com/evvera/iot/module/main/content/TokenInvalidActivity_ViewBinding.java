/*
 * Connects TokenInvalidActivity's annotated fields to views in its layout and routes clicks on the
 * exit and login-again buttons to onViewClicked. The constructor looks up each view by id, casts
 * it, and assigns it to the activity. It also keeps the two clickable views so that unbind can
 * detach their listeners. unbind must be called at most once; it clears the activity's view fields
 * and this object's references.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class TokenInvalidActivity_ViewBinding implements Unbinder {
  public TokenInvalidActivity target;

  public View viewExitTv;

  public View viewLoginAgainTv;

  @UiThread
  public TokenInvalidActivity_ViewBinding(TokenInvalidActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TokenInvalidActivity_ViewBinding(final TokenInvalidActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tip_title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tip_content_tv, "field 'mContentTv'", TextView.class);
    // The exit view is looked up once and serves as both the mExitTv field and the click target;
    // it is also kept in viewExitTv so unbind can reach it after the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.exit_tv, "field 'mExitTv' and method 'onViewClicked'");
    target.mExitTv = Utils.castView(view, R.id.exit_tv, "field 'mExitTv'", TextView.class);
    viewExitTv = view;
    // DebouncingOnClickListener calls doClick, which forwards to the same onViewClicked handler
    // that the login-again button uses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_again_tv, "field 'mLoginAgainTv' and method 'onViewClicked'");
    target.mLoginAgainTv = Utils.castView(view, R.id.login_again_tv, "field 'mLoginAgainTv'", TextView.class);
    viewLoginAgainTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTopSpaceView = Utils.findRequiredView(source, R.id.tip_top_space_view, "field 'mTopSpaceView'");
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'mBottomLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TokenInvalidActivity target = this.target;
    // target is cleared before the fields, so a second call finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentTv = null;
    target.mExitTv = null;
    target.mLoginAgainTv = null;
    target.mTopSpaceView = null;
    target.mBottomLineView = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views stop
    // holding a reference to the activity.
    viewExitTv.setOnClickListener(null);
    viewExitTv = null;
    viewLoginAgainTv.setOnClickListener(null);
    viewLoginAgainTv = null;
  }
}
