/*
 * Binds the back icon, title and two feature text views of IpcSettingFreeTrialResultActivity from
 * the source hierarchy. Debounced clicks on btn_next are sent to the activity's onViewClicked.
 * unbind clears the four fields, detaches the one listener and nulls target, so a second call
 * throws IllegalStateException.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class IpcSettingFreeTrialResultActivity_ViewBinding implements Unbinder {
  public IpcSettingFreeTrialResultActivity target;

  /**
   * Kept only so unbind can detach its listener; the activity has no field for btn_next.
   */
  public View viewNext;

  @UiThread
  public IpcSettingFreeTrialResultActivity_ViewBinding(
      IpcSettingFreeTrialResultActivity target) {
    // Searches from the decor view, so the window's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpcSettingFreeTrialResultActivity_ViewBinding(
      final IpcSettingFreeTrialResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all of these views.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'mIvBack'", ImageView.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTvFunctionDay = Utils.findRequiredViewAsType(source, R.id.tv_function_day, "field 'mTvFunctionDay'", TextView.class);
    target.mTvFunctionStorage = Utils.findRequiredViewAsType(source, R.id.tv_function_storage, "field 'mTvFunctionStorage'", TextView.class);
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
    // Clearing target before the fields makes a repeated unbind fail fast.
    IpcSettingFreeTrialResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTopTitleTv = null;
    target.mTvFunctionDay = null;
    target.mTvFunctionStorage = null;

    // Removing the listener drops the anonymous listener that captures the activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
