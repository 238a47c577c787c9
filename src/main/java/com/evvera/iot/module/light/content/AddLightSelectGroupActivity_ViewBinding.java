/*
 * Connects AddLightSelectGroupActivity to its layout. Four views are assigned to activity fields,
 * and four clickable ids get debounced listeners that call onViewClicked, which then acts on the
 * view's id. Only next_tv is both a field and clickable; close_view, custom_tv and
 * not_add_group_tv are kept here only as saved references, which unbind needs to remove their
 * listeners. unbind sets the target's fields and the listeners to null and may run once; a second
 * call throws.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class AddLightSelectGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind checks it to tell whether the bindings were already cleared.
   */
  public AddLightSelectGroupActivity target;

  public View viewNextTv;

  public View viewCloseView;

  public View viewCustomTv;

  public View viewNotAddGroupTv;

  @UiThread
  public AddLightSelectGroupActivity_ViewBinding(AddLightSelectGroupActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLightSelectGroupActivity_ViewBinding(final AddLightSelectGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type, and the quoted text names the
    // field in that error.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTopRightIconLl1 = Utils.findRequiredViewAsType(source, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Must be a TextView, since it is both assigned to mNextTv and made clickable, the only view
    // here used both ways.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    viewNextTv = view;
    // A click passes this debounce and then the activity's own isFastClick check before
    // onViewClicked acts on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These ids have listeners and no fields, and each must match a case in onViewClicked, or a
    // click reaches it and does nothing.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_tv, "method 'onViewClicked'");
    viewCustomTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_add_group_tv, "method 'onViewClicked'");
    viewNotAddGroupTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLightSelectGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind fails at the guard above.
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopRightIconLl1 = null;
    target.mRecyclerView = null;
    target.mNextTv = null;

    // Removing the listeners means the views no longer call into the activity, even though the
    // constructor's closures captured it directly.
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;
    viewCloseView.setOnClickListener(null);
    viewCloseView = null;
    viewCustomTv.setOnClickListener(null);
    viewCustomTv = null;
    viewNotAddGroupTv.setOnClickListener(null);
    viewNotAddGroupTv = null;
  }
}
