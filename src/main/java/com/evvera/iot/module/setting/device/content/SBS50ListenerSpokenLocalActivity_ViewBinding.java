/*
 * Binds the title, tip text and room list views of SBS50ListenerSpokenLocalActivity from its
 * layout. It also attaches a listener to close_view that forwards taps to the activity's
 * onViewClicked. The close view is kept here only so unbind() can detach its listener. unbind()
 * nulls the activity's bound fields and may be called only once.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50ListenerSpokenLocalActivity_ViewBinding implements Unbinder {
  public SBS50ListenerSpokenLocalActivity target;

  public View viewClose;

  @UiThread
  public SBS50ListenerSpokenLocalActivity_ViewBinding(SBS50ListenerSpokenLocalActivity target) {
    // The window's decor view is the search root, so all three ids must exist in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50ListenerSpokenLocalActivity_ViewBinding(SBS50ListenerSpokenLocalActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, naming the field from the
    // quoted text.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTopTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv_1, "field 'mTopTipTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.room_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new SpokenLocalCloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50ListenerSpokenLocalActivity target = this.target;
    // A second call fails here instead of dereferencing the already-cleared viewClose.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopTipTv = null;
    target.mRecyclerView = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
