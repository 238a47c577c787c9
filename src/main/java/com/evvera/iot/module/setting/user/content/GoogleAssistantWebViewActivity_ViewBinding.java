/*
 * Binds only the close view of the web-view activity. The constructor finds that view in the
 * source tree, which is the window's decor view by default, and attaches a debouncing listener
 * that calls onViewClicked. unbind removes that listener and clears target, and it throws if
 * called a second time.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public final class GoogleAssistantWebViewActivity_ViewBinding implements Unbinder {
  public GoogleAssistantWebViewActivity target;

  public View view1;

  @UiThread
  public GoogleAssistantWebViewActivity_ViewBinding(GoogleAssistantWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoogleAssistantWebViewActivity_ViewBinding(final GoogleAssistantWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new GoogleAssistantCloseClickListener(target));
  }

  @Override
  public void unbind() {
    GoogleAssistantWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No activity fields are bound here, so unbind has nothing to null on the target and only
    // detaches the listener.
    this.target = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
