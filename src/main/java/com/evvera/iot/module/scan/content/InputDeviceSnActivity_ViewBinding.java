/*
 * Wires an InputDeviceSnActivity to its layout. The constructor looks up the title, error and code
 * views in a source view, stores them in the activity's fields, and sends clicks on the close view
 * to the activity's onViewClicked. unbind undoes all of this and may run only once per binding.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvera.iot.view.Verify8CodeView;
import com.xsense.security.R;

public class InputDeviceSnActivity_ViewBinding implements Unbinder {
  public InputDeviceSnActivity activity;
  
  public View closeView;
  
  @UiThread
  public InputDeviceSnActivity_ViewBinding(InputDeviceSnActivity activity) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public InputDeviceSnActivity_ViewBinding(final InputDeviceSnActivity activity, View source) {
    this.activity = activity;
    activity.mTopTitleTv = Utils.<TextView>findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    activity.mErrorTipTv = Utils.<TextView>findRequiredViewAsType(source, R.id.error_tip_tv, "field 'mErrorTipTv'", TextView.class);
    activity.mCodeView = Utils.<Verify8CodeView>findRequiredViewAsType(source, R.id.sn_codeView, "field 'mCodeView'", Verify8CodeView.class);
    View view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    this.closeView = view;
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
    InputDeviceSnActivity activity = this.activity;
    // A second unbind finds the activity reference already nulled and throws instead of clearing
    // again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mTopTitleTv = null;
    activity.mErrorTipTv = null;
    activity.mCodeView = null;
    // Removing the listener releases the anonymous listener's captured activity before the view
    // reference is dropped.
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
