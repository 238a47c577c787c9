/*
 * Binds the self-test activity's views. The two-argument constructor finds each required view
 * under the source, assigns it to the activity, and attaches debouncing listeners to the start and
 * close views that forward to onViewClicked. unbind may run only once: it nulls those fields and
 * detaches both listeners.
 */
package com.evvera.iot.module.xp02sm.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50XP02SMRTestActivity_ViewBinding implements Unbinder {
  public SBS50XP02SMRTestActivity activity;

  public View startTestView;

  public View closeView;

  @UiThread
  public SBS50XP02SMRTestActivity_ViewBinding(SBS50XP02SMRTestActivity activity) {
    // Searches the whole window through its decor view, so the activity's layout must already be
    // set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SBS50XP02SMRTestActivity_ViewBinding(final SBS50XP02SMRTestActivity activity,
      View source) {
    this.activity = activity;
    View view;

    activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    activity.mGuideIv = Utils.findRequiredViewAsType(source, R.id.test_guide_iv, "field 'mGuideIv'", ImageView.class);
    activity.tvDescOne = Utils.findRequiredViewAsType(source, R.id.tvDescOne, "field 'tvDescOne'", TextView.class);
    activity.tvDescTwo = Utils.findRequiredViewAsType(source, R.id.tvDescTwo, "field 'tvDescTwo'", TextView.class);
    // start_test_tv is both the mNextTv field and a click target, so it is found once, cast into
    // the field and kept in startTestView for unbind.
    view = Utils.findRequiredView(source, R.id.start_test_tv, "field 'mNextTv' and method 'onViewClicked'");
    activity.mNextTv = Utils.castView(view, R.id.start_test_tv, "field 'mNextTv'", TextView.class);
    startTestView = view;
    view.setOnClickListener(new StartTestClickListener(activity));
    // close_view has no activity field. The View is stored only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new TestCloseClickListener(activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50XP02SMRTestActivity activity = this.activity;
    // A null activity means unbind already ran, so a repeat call throws instead of touching
    // cleared fields.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mTopTitleTv = null;
    activity.mGuideIv = null;
    activity.tvDescOne = null;
    activity.tvDescTwo = null;
    activity.mNextTv = null;

    // Detaching the listeners drops the references to the activity that these views held through
    // them.
    startTestView.setOnClickListener(null);
    startTestView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
