/*
 * Wires SmartCreateCodeActivity's views to its fields and routes clicks on the next, close and
 * random-code views to onViewClicked through debouncing listeners. The constructor looks each view
 * up in the given root and fails if any is missing. It keeps the clickable views so that unbind
 * can detach their listeners and null every reference.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvera.iot.view.VerifyCodeView;
import com.xsense.security.R;

public class SmartCreateCodeActivity_ViewBinding implements Unbinder {
  public SmartCreateCodeActivity target;

  public View viewRandomCodeTv;

  public View viewNextTv;

  public View viewCloseView;

  @UiThread
  public SmartCreateCodeActivity_ViewBinding(SmartCreateCodeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartCreateCodeActivity_ViewBinding(final SmartCreateCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // next_tv is looked up once and serves both as the mNextTv field and as a click source.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    viewNextTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.code_rl, "field 'mCodeView'", VerifyCodeView.class);
    target.mConfirmCodeView = Utils.findRequiredViewAsType(source, R.id.confirm_code_rl, "field 'mConfirmCodeView'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.random_code_tv, "method 'onViewClicked'");
    viewRandomCodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartCreateCodeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mNextTv = null;
    target.mCodeView = null;
    target.mConfirmCodeView = null;

    // Removing the listeners drops their references to the activity.
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;
    viewCloseView.setOnClickListener(null);
    viewCloseView = null;
    viewRandomCodeTv.setOnClickListener(null);
    viewRandomCodeTv = null;
  }
}
