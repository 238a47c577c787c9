/*
 * Binds the self-test screen's layout to SBS50XH02MTestActivity using ButterKnife. The constructor
 * fills the activity's five view fields and routes clicks on the start button and the close view
 * to onViewClicked(View). unbind() clears those fields, detaches both listeners and drops the
 * activity reference, and it may run only once after construction.
 */
package com.evvera.iot.module.xh02m.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50XH02MTestActivity_ViewBinding implements Unbinder {
  public SBS50XH02MTestActivity target;

  public View startTestView;

  public View closeView;

  @UiThread
  public SBS50XH02MTestActivity_ViewBinding(SBS50XH02MTestActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50XH02MTestActivity_ViewBinding(SBS50XH02MTestActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mGuideIv = Utils.findRequiredViewAsType(source, R.id.test_guide_iv, "field 'mGuideIv'", ImageView.class);
    target.tvDescOne = Utils.findRequiredViewAsType(source, R.id.tvDescOne, "field 'tvDescOne'", TextView.class);
    target.tvDescTwo = Utils.findRequiredViewAsType(source, R.id.tvDescTwo, "field 'tvDescTwo'", TextView.class);
    // start_test_tv is both the mNextTv field and a click target, so it is found once and then
    // cast. close_view has no field and is kept only here for unbind().
    view = Utils.findRequiredView(source, R.id.start_test_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.start_test_tv, "field 'mNextTv'", TextView.class);
    startTestView = view;
    view.setOnClickListener(new SBS50XH02MTestActivity_ViewBinding.StartTestClickListener(target));
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50XH02MTestActivity_ViewBinding.CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50XH02MTestActivity target = this.target;
    // A second unbind() finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mGuideIv = null;
    target.tvDescOne = null;
    target.tvDescTwo = null;
    target.mNextTv = null;

    // Both views are non-null here, because the constructor's required lookups throw instead of
    // leaving them unset.
    startTestView.setOnClickListener(null);
    startTestView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }

  /**
   * Forwards a debounced click along with its view, so onViewClicked tells start from close by id.
   * A click arriving before the base class re-enables clicking is dropped.
   */
  public static final class StartTestClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MTestActivity activity;

    public StartTestClickListener(SBS50XH02MTestActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  public static final class CloseClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MTestActivity activity;

    public CloseClickListener(SBS50XH02MTestActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }
}
