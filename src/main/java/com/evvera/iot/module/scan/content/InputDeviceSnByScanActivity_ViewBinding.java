/*
 * Wires an InputDeviceSnByScanActivity to its layout. The constructor fills the activity's title,
 * error, guide image and code view fields from the source view and routes clicks on close_view to
 * onViewClicked. unbind reverses every assignment, clears the click listener, and throws if it is
 * called a second time.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvera.iot.view.Verify8CodeView;
import com.xsense.security.R;

public class InputDeviceSnByScanActivity_ViewBinding implements Unbinder {
  public InputDeviceSnByScanActivity activity;
  
  public View closeView;
  
  @UiThread
  public InputDeviceSnByScanActivity_ViewBinding(InputDeviceSnByScanActivity activity) {
    // Searches from the decor view, so setContentView must have run already or the required
    // lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public InputDeviceSnByScanActivity_ViewBinding(final InputDeviceSnByScanActivity activity,
      View source) {
    this.activity = activity;
    activity.mTopTitleTv = Utils.<TextView>findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    activity.mErrorTipTv = Utils.<TextView>findRequiredViewAsType(source, R.id.error_tip_tv, "field 'mErrorTipTv'", TextView.class);
    // The guide image must exist in this layout, because onInitExtra sets its background for every
    // device type.
    activity.mTopGuideIv = Utils.<ImageView>findRequiredViewAsType(source, R.id.tip_guide_iv, "field 'mTopGuideIv'", ImageView.class);
    activity.mCodeView = Utils.<Verify8CodeView>findRequiredViewAsType(source, R.id.sn_codeView, "field 'mCodeView'", Verify8CodeView.class);
    View view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    this.closeView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // on close runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    InputDeviceSnByScanActivity activity = this.activity;
    // A second unbind finds the activity already cleared and throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mTopTitleTv = null;
    activity.mErrorTipTv = null;
    activity.mTopGuideIv = null;
    activity.mCodeView = null;
    // Clearing the listener drops the anonymous listener's hold on the activity before the view
    // reference goes.
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
