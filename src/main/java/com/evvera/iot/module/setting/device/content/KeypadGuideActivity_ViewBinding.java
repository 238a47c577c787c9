/*
 * Wires KeypadGuideActivity to its inflated layout. It looks up the title TextView and the close
 * and next views, then routes both clicks through DebouncingOnClickListener to
 * target.onViewClicked. The clicked views are kept in fields so that unbind can detach their
 * listeners and drop every reference to the activity.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class KeypadGuideActivity_ViewBinding implements Unbinder {
  public KeypadGuideActivity target;

  public View view2131362314;

  public View view2131363720;

  @UiThread
  public KeypadGuideActivity_ViewBinding(KeypadGuideActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeypadGuideActivity_ViewBinding(final KeypadGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails fast here.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    view2131362314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    view2131363720 = view;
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
    KeypadGuideActivity target = this.target;
    // unbind works only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;

    // Removing the listeners stops later clicks from reaching an activity whose bindings are gone.
    view2131362314.setOnClickListener(null);
    view2131362314 = null;
    view2131363720.setOnClickListener(null);
    view2131363720 = null;
  }
}
