/*
 * Binds HistoryVideoFilterActivity to its layout. The constructor finds each view by id under a
 * root view, stores the ten display views in the activity's public fields, and wires eight click
 * targets to the activity's onViewClicked through DebouncingOnClickListener. unbind reverses all
 * of it once: it nulls the activity fields, removes the listeners, and drops its own references.
 * The activity's view fields are null before the constructor runs and again after unbind.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class HistoryVideoFilterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Its null value is what makes a second unbind throw.
   */
  public HistoryVideoFilterActivity target;

  /**
   * These click targets are kept only so that unbind can detach their listeners.
   */
  public View closeView;

  public View personView;

  public View petView;

  public View carView;

  public View packageView;

  public View markedView;

  public View resetView;

  public View confirmView;

  @UiThread
  public HistoryVideoFilterActivity_ViewBinding(HistoryVideoFilterActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryVideoFilterActivity_ViewBinding(final HistoryVideoFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in its message if the id is missing or the
    // view has the wrong type. A layout change therefore fails at bind time, not later with a null
    // field.
    target.mTopBackIconIv = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'mTopBackIconIv'", ImageView.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mPersonCb = Utils.findRequiredViewAsType(source, R.id.person_cb, "field 'mPersonCb'", CheckBox.class);
    target.mPetCb = Utils.findRequiredViewAsType(source, R.id.pet_cb, "field 'mPetCb'", CheckBox.class);
    target.mCarCb = Utils.findRequiredViewAsType(source, R.id.car_cb, "field 'mCarCb'", CheckBox.class);
    target.mPackageCb = Utils.findRequiredViewAsType(source, R.id.package_cb, "field 'mPackageCb'", CheckBox.class);
    target.mMarkedCb = Utils.findRequiredViewAsType(source, R.id.marked_cb, "field 'mMarkedCb'", CheckBox.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mVideoTagTitleTv = Utils.findRequiredViewAsType(source, R.id.video_tag_title_tv, "field 'mVideoTagTitleTv'", TextView.class);
    target.mVideoTagContentLl = Utils.findRequiredViewAsType(source, R.id.video_tag_content_ll, "field 'mVideoTagContentLl'", LinearLayout.class);
    // Click targets are the row containers. The checkboxes inside them get no listener of their
    // own here.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables clicks. That block is shared by all such listeners, so a quick tap on another row
    // can be dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_rl, "method 'onViewClicked'");
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pet_rl, "method 'onViewClicked'");
    petView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_rl, "method 'onViewClicked'");
    carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.package_rl, "method 'onViewClicked'");
    packageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marked_rl, "method 'onViewClicked'");
    markedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_view, "method 'onViewClicked'");
    confirmView = view;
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
    HistoryVideoFilterActivity target = this.target;
    // Guards against a double unbind, which would otherwise find every field already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a layout that is being
    // destroyed.
    target.mTopBackIconIv = null;
    target.mTopTitleTv = null;
    target.mPersonCb = null;
    target.mPetCb = null;
    target.mCarCb = null;
    target.mPackageCb = null;
    target.mMarkedCb = null;
    target.mRecyclerView = null;
    target.mVideoTagTitleTv = null;
    target.mVideoTagContentLl = null;

    // Each listener holds the final target, so it must be detached or the view would keep the
    // activity reachable.
    closeView.setOnClickListener(null);
    closeView = null;
    personView.setOnClickListener(null);
    personView = null;
    petView.setOnClickListener(null);
    petView = null;
    carView.setOnClickListener(null);
    carView = null;
    packageView.setOnClickListener(null);
    packageView = null;
    markedView.setOnClickListener(null);
    markedView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
