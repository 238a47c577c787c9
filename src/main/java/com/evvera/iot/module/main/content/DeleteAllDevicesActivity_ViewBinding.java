/*
 * Connects DeleteAllDevicesActivity to its layout through ButterKnife helpers. The constructor
 * fills the activity's four view fields and wires only the confirm container to a debounced click
 * listener. unbind clears those fields and detaches the listener. A lookup throws if a view is
 * missing or has the wrong type, and the message names the field.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class DeleteAllDevicesActivity_ViewBinding implements Unbinder {
  public DeleteAllDevicesActivity target;

  public View confirmContainView;

  @UiThread
  public DeleteAllDevicesActivity_ViewBinding(DeleteAllDevicesActivity target) {
    // Views are searched under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAllDevicesActivity_ViewBinding(final DeleteAllDevicesActivity target, View source) {
    this.target = target;

    View view;
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tip_content_tv, "field 'mContentTv'", TextView.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.tip_confirm_tv, "field 'mConfirmTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tip_confirm_contain_ll, "field 'mConfirmContain' and method 'onViewClicked'");
    target.mConfirmContain = Utils.castView(view, R.id.tip_confirm_contain_ll, "field 'mConfirmContain'", LinearLayout.class);
    confirmContainView = view;
    // Only the container is wired to onViewClicked; mConfirmTv gets no listener of its own.
    view.setOnClickListener(new DeleteAllDevicesActivityClickListener(target));
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteAllDevicesActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mConfirmTv = null;
    target.mConfirmContain = null;
    target.mProgressBar = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // at the activity.
    confirmContainView.setOnClickListener(null);
    confirmContainView = null;
  }
}
