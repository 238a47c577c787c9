/*
 * Connects CommonDialogActivity to its layout through ButterKnife helpers. The constructor looks
 * up each required view, stores it in the activity's public fields and attaches a debounced click
 * listener to the button. unbind reverses all of it. A lookup throws if the view is missing or has
 * the wrong type, and the message names the field.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class CommonDialogActivity_ViewBinding implements Unbinder {
  public CommonDialogActivity target;

  public View cancelView;

  @UiThread
  public CommonDialogActivity_ViewBinding(CommonDialogActivity target) {
    // With no explicit root, views are searched under the window's decor view, so this must run
    // after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDialogActivity_ViewBinding(final CommonDialogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new CommonDialogActivityClickListener(target));
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.mTitleIv = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mTitleIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDialogActivity target = this.target;
    // unbind may run only once; a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelTv = null;
    target.tvHint = null;
    target.tvTitle = null;
    target.mTitleIv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
