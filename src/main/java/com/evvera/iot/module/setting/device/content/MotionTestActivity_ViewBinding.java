/*
 * Connects MotionTestActivity's annotated fields and its click handler to views in its layout, and
 * undoes that in unbind. The constructor looks up each id under the source view and fails if one
 * is missing. It stores the views on the activity and routes clicks on finish_tv and close_view to
 * onViewClicked. The two click views are also kept here so that unbind can detach their listeners.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

/**
 * MotionTestActivity类的注入类
 */
public class MotionTestActivity_ViewBinding implements Unbinder {
  public MotionTestActivity target;

  public View finishView;
  public View closeView;

  @UiThread
  public MotionTestActivity_ViewBinding(MotionTestActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotionTestActivity_ViewBinding(final MotionTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or of another type, so a layout change fails at bind time rather than as a later
    // null.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'mFinishTv' and method 'onViewClicked'");
    target.mFinishTv = Utils.castView(view, R.id.finish_tv, "field 'mFinishTv'", TextView.class);
    finishView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread
    // re-enables clicks; both views forward to onViewClicked, which switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mCountDownLoadingTv = Utils.findRequiredViewAsType(source, R.id.countdown_text_tv, "field 'mCountDownLoadingTv'", TextView.class);
    target.mCountdownContain = Utils.findRequiredViewAsType(source, R.id.countdown_loading_rl, "field 'mCountdownContain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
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
    MotionTestActivity target = this.target;
    // unbind may run only once; a second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mFinishTv = null;
    target.mStatusTv = null;
    target.mCountDownLoadingTv = null;
    target.mCountdownContain = null;

    finishView.setOnClickListener(null);
    finishView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
