/*
 * Wires a RegionActivity to its layout. The constructor looks up the recycler view, title, search
 * field, clear view and empty-state container by id and stores them in the activity's fields. It
 * also routes clicks on the clear and close views to the activity's onViewClicked. unbind reverses
 * this and may run only once per binding.
 */
package com.evvera.iot.module.setting.house.content;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class RegionActivity_ViewBinding implements Unbinder {
  public RegionActivity target;

  public View clearView;

  public View closeView;

  @UiThread
  public RegionActivity_ViewBinding(RegionActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionActivity_ViewBinding(final RegionActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.region_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    View view;
    // The raw view is kept in clearView so unbind can still detach its listener after the
    // activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.clear_view, "field 'mClearView' and method 'onViewClicked'");
    target.mClearView = Utils.castView(view, R.id.clear_view, "field 'mClearView'", ClearInputView.class);
    clearView = view;
    view.setOnClickListener(new RegionActivity_ViewBinding$ClearClickListener(target));
    target.mEmptyContain = Utils.findRequiredViewAsType(source, R.id.region_empty_ll, "field 'mEmptyContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new RegionActivity_ViewBinding$CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;
    target.mRecyclerView = null;
    target.mTopTitleTv = null;
    target.mSearchEt = null;
    target.mClearView = null;
    target.mEmptyContain = null;
    clearView.setOnClickListener((View.OnClickListener)null); this.clearView = null;
    closeView.setOnClickListener((View.OnClickListener)null); this.closeView = null;
  }
}
