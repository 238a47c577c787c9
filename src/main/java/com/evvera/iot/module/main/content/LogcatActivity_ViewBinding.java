/*
 * Looks up LogcatActivity's four views, either under a given root or, with the one-argument
 * constructor, under the window's decor view. No listeners are set here; the activity's init wires
 * clicks itself.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class LogcatActivity_ViewBinding implements Unbinder {
  public LogcatActivity target;

  @UiThread
  public LogcatActivity_ViewBinding(LogcatActivity target) {
    // Using the decor view means the content view must already be set, or the required lookups
    // below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogcatActivity_ViewBinding(LogcatActivity target, View source) {
    this.target = target;

    target.tvLogcat = Utils.findRequiredViewAsType(source, R.id.tv_logcat, "field 'tvLogcat'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv1, "field 'mTopRightTv'", TextView.class);
    // mCloseView is typed as a plain View, so no cast is done and any view type with this ID is
    // accepted.
    target.mCloseView = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LogcatActivity target = this.target;
    // unbind may be called once; it nulls target first so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogcat = null;
    target.mTitleTv = null;
    target.mTopRightTv = null;
    target.mCloseView = null;
  }
}
