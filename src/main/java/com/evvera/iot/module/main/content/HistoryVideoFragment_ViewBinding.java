/*
 * Binds HistoryVideoFragment to a root view it is given. It assigns seven view fields on the
 * fragment and routes clicks from four views to the fragment's onViewClicked through debounced
 * listeners. unbind clears the fields and the listeners and can run only once.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class HistoryVideoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second call finds it null and throws.
   */
  public HistoryVideoFragment target;

  public View selectAllView;

  public View dayContainRow;

  public View finishView;

  public View switchView;

  @UiThread
  public HistoryVideoFragment_ViewBinding(final HistoryVideoFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mFilterRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recyclerView, "field 'mFilterRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pir_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mDayTitleTv = Utils.findRequiredViewAsType(source, R.id.day_title_tv, "field 'mDayTitleTv'", TextView.class);
    target.mTopContainRl = Utils.findRequiredViewAsType(source, R.id.top_contain_rl, "field 'mTopContainRl'", RelativeLayout.class);
    target.mSelectAllRl = Utils.findRequiredViewAsType(source, R.id.select_all_rl, "field 'mSelectAllRl'", RelativeLayout.class);
    // The select-all checkbox is both a bound field and a click target. It is looked up once, cast
    // to CheckBox for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.select_all_cb, "field 'mSelectAllCb' and method 'onViewClicked'");
    target.mSelectAllCb = Utils.castView(view, R.id.select_all_cb, "field 'mSelectAllCb'", CheckBox.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The day row, finish text and switch icon are click targets only, with no field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.day_contain_rl, "method 'onViewClicked'");
    dayContainRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitch, "method 'onViewClicked'");
    switchView = view;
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
    HistoryVideoFragment target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefresh = null;
    target.mFilterRecyclerView = null;
    target.mRecyclerView = null;
    target.mDayTitleTv = null;
    target.mTopContainRl = null;
    target.mSelectAllRl = null;
    // Only the fragment field is cleared here. The checkbox's listener is removed through
    // selectAllView below, which points to the same view.
    target.mSelectAllCb = null;

    selectAllView.setOnClickListener(null);
    selectAllView = null;
    dayContainRow.setOnClickListener(null);
    dayContainRow = null;
    finishView.setOnClickListener(null);
    finishView = null;
    switchView.setOnClickListener(null);
    switchView = null;
  }
}
