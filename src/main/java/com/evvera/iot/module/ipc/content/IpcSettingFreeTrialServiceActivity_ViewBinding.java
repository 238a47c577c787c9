/*
 * Binds four text views of IpcSettingFreeTrialServiceActivity and routes debounced clicks on
 * close_view and btn_next to its onViewClicked, which switches on the view id. The constructor
 * must run once the layout is in place, because every lookup is required. unbind clears the fields
 * and listeners and throws IllegalStateException if called again.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class IpcSettingFreeTrialServiceActivity_ViewBinding implements Unbinder {
  public IpcSettingFreeTrialServiceActivity target;

  /**
   * Both clickable views are kept only here, so that unbind can remove their listeners.
   */
  public View viewClose;

  public View viewNext;

  @UiThread
  public IpcSettingFreeTrialServiceActivity_ViewBinding(
      IpcSettingFreeTrialServiceActivity target) {
    // Searches from the decor view, so views anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpcSettingFreeTrialServiceActivity_ViewBinding(
      final IpcSettingFreeTrialServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view is not a
    // TextView.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTvFunctionDay = Utils.findRequiredViewAsType(source, R.id.tv_function_day, "field 'mTvFunctionDay'", TextView.class);
    target.mTvFunctionStorage = Utils.findRequiredViewAsType(source, R.id.tv_function_storage, "field 'mTvFunctionStorage'", TextView.class);
    target.mTvSubscribeAgree = Utils.findRequiredViewAsType(source, R.id.subscribe_agree_tv, "field 'mTvSubscribeAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    // The listener captures the final target parameter, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewNext = view;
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
    // Nulling target first makes a second unbind throw.
    IpcSettingFreeTrialServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTvFunctionDay = null;
    target.mTvFunctionStorage = null;
    target.mTvSubscribeAgree = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
