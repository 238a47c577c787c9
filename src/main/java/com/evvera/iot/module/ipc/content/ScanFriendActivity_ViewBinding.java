/*
 * Binds ScanFriendActivity's two views by id when constructed and sets them to null on unbind. It
 * registers no listeners, because the activity sets the OK click handler itself in init. A second
 * unbind throws, since the first one clears target.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class ScanFriendActivity_ViewBinding implements Unbinder {
  public ScanFriendActivity target;

  @UiThread
  public ScanFriendActivity_ViewBinding(ScanFriendActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanFriendActivity_ViewBinding(ScanFriendActivity target, View source) {
    this.target = target;

    // Throws if content_rl is missing or is not a RelativeLayout.
    target.mContentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'mContentRl'", RelativeLayout.class);
    target.mOkTv = Utils.findRequiredViewAsType(source, R.id.ok_tv, "field 'mOkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanFriendActivity target = this.target;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRl = null;
    target.mOkTv = null;
  }
}
