/*
 * Wires AddXH02MSwitchOnActivity to its inflated layout. The constructor finds the title view and
 * stores it in the activity's field, then attaches debouncing listeners to the close and next
 * views that both call the activity's onViewClicked. The bound views are kept here so unbind can
 * detach their listeners and null every reference.
 */
package com.evvera.iot.module.xh02m.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class AddXH02MSwitchOnActivity_ViewBinding implements Unbinder {
  public AddXH02MSwitchOnActivity activity;

  public View closeView;

  public View nextView;

  @UiThread
  public AddXH02MSwitchOnActivity_ViewBinding(AddXH02MSwitchOnActivity activity) {
    // Without an explicit view, lookups search the window's decor view, so the content view must
    // already be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AddXH02MSwitchOnActivity_ViewBinding(final AddXH02MSwitchOnActivity activity, View view) {
    this.activity = activity;

    activity.mTopTitleTv = Utils.findRequiredViewAsType(view, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    View closeButton = Utils.findRequiredView(view, R.id.close_view, "method 'onViewClicked'");
    closeView = closeButton;
    closeButton.setOnClickListener(new CloseClickListener(activity));
    View nextButton = Utils.findRequiredView(view, R.id.next_tv, "method 'onViewClicked'");
    nextView = nextButton;
    nextButton.setOnClickListener(new NextClickListener(activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddXH02MSwitchOnActivity target = activity;
    // A second unbind finds activity already null and throws, so unbinding is allowed once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mTopTitleTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
