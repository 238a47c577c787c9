/*
 * Binds RemoteGuideActivity's views and clicks. The constructor finds each required view and
 * stores it in the activity. It gives the confirm and close views debouncing listeners that
 * forward to onViewClicked, and keeps both views so unbind can detach them. unbind clears the
 * fields and listeners and may run only once.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class RemoteGuideActivity_ViewBinding implements Unbinder {
  public RemoteGuideActivity activity;

  public View confirmView;
  public View closeView;

  @UiThread
  public RemoteGuideActivity_ViewBinding(RemoteGuideActivity activity) {
    // Binds against the activity's decor view, so the content layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RemoteGuideActivity_ViewBinding(final RemoteGuideActivity activity, View view) {
    this.activity = activity;
    activity.mTopTitleTv = Utils.findRequiredViewAsType(view, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // The confirm view is both a field and a click source, so it is looked up once and then cast
    // to TextView.
    View view1 = Utils.findRequiredView(view, R.id.guide_confirm_tv,"field 'mConfirmTv' and method 'onViewClicked'");
    activity.mConfirmTv = Utils.castView(view1, R.id.guide_confirm_tv, "field 'mConfirmTv'", TextView.class);
    this.confirmView = view1;
    view1.setOnClickListener(new ConfirmClickListener(activity));
    activity.mViewPager = Utils.findRequiredViewAsType(view, R.id.guide_viewPager, "field 'mViewPager'", ViewPager.class);
    activity.mDotIv = Utils.findRequiredViewAsType(view, R.id.guide_dot_select_iv, "field 'mDotIv'", ImageView.class);
    activity.mDotContainRl = Utils.findRequiredViewAsType(view, R.id.dot_contain_rl, "field 'mDotContainRl'", RelativeLayout.class);
    // The close view has no field in the activity; only its listener is bound.
    View view2 = Utils.findRequiredView(view, R.id.close_view, "method 'onViewClicked'");
    this.closeView = view2;
    view2.setOnClickListener(new RemoteGuideCloseClickListener(activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteGuideActivity activity = this.activity;
    // A repeated unbind throws, because the first call set activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.mTopTitleTv = null;
    activity.mConfirmTv = null;
    activity.mViewPager = null;
    activity.mDotIv = null;
    activity.mDotContainRl = null;

    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;

  }
}
