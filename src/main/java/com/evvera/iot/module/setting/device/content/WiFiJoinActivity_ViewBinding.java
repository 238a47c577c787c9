/*
 * Binds WiFiJoinActivity's views from a root view: it looks up each required view by id, assigns
 * it to the matching activity field, and sets debounced click listeners on the join, clear, eye
 * and close views. All of them call onViewClicked. unbind clears the fields and listeners and
 * throws if it is called a second time.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class WiFiJoinActivity_ViewBinding implements Unbinder {
  public WiFiJoinActivity target;

  public View joinView;
  public View clearView;
  public View eyesView;
  public View closeView;

  @UiThread
  public WiFiJoinActivity_ViewBinding(WiFiJoinActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WiFiJoinActivity_ViewBinding(final WiFiJoinActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // The join view is both stored in mJoinTv and kept in joinView, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.top_right_tv1, "field 'mJoinTv' and method 'onViewClicked'");
    target.mJoinTv = Utils.castView(view, R.id.top_right_tv1, "field 'mJoinTv'", TextView.class);
    joinView = view;
    view.setOnClickListener(new JoinClickListener(target));
    target.mEnterPasswordDesTv = Utils.findRequiredViewAsType(source, R.id.enter_password_des_tv, "field 'mEnterPasswordDesTv'", TextView.class);
    target.mTopProgressBar = Utils.findRequiredViewAsType(source, R.id.top_right_progressBar, "field 'mTopProgressBar'", ProgressBar.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_clearView, "field 'mClearView' and method 'onViewClicked'");
    target.mClearView = Utils.castView(view, R.id.password_clearView, "field 'mClearView'", ClearInputView.class);
    clearView = view;
    view.setOnClickListener(new ClearClickListener(target));
    target.mPasswordEyesIv = Utils.findRequiredViewAsType(source, R.id.password_eyes_iv, "field 'mPasswordEyesIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.password_eyes_view, "field 'mPasswordEyesView' and method 'onViewClicked'");
    target.mPasswordEyesView = view;
    eyesView = view;
    view.setOnClickListener(new EyesClickListener(target));
    // The close view only gets a click listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WiFiJoinActivity target = this.target;
    // A null target means unbind already ran once, so a second call fails instead of silently
    // doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTopTitleTv = null;
    target.mJoinTv = null;
    target.mEnterPasswordDesTv = null;
    target.mTopProgressBar = null;
    target.mPasswordEt = null;
    target.mClearView = null;
    target.mPasswordEyesIv = null;
    target.mPasswordEyesView = null;

    // Removing each listener drops the listener's reference to the activity held by the view.
    joinView.setOnClickListener(null);
    joinView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    eyesView.setOnClickListener(null);
    eyesView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
