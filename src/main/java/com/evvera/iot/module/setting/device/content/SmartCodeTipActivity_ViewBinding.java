/*
 * Binds SmartCodeTipActivity's title text and wires close_view and next_tv so both taps reach its
 * onViewClicked, searching from the decor view when only the activity is given. unbind() clears
 * the title field and both listeners, and a second call throws IllegalStateException.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SmartCodeTipActivity_ViewBinding implements Unbinder {
  public SmartCodeTipActivity target;

  /**
   * Kept here because neither close_view nor next_tv has an activity field, and unbind() needs
   * both to remove their listeners.
   */
  public View closeView;

  public View nextView;

  @UiThread
  public SmartCodeTipActivity_ViewBinding(SmartCodeTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartCodeTipActivity_ViewBinding(final SmartCodeTipActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SmartCodeTipCloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new SmartCodeTipNextClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartCodeTipActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
