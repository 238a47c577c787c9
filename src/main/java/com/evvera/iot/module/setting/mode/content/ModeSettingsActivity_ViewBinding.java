/*
 * Connects a ModeSettingsActivity to its layout. It fills the title, save button and recycler view
 * fields by id and sends clicks on the save button and close view to the activity's onViewClicked.
 * unbind clears those fields and listeners and must be called only once.
 */
package com.evvera.iot.module.setting.mode.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class ModeSettingsActivity_ViewBinding implements Unbinder {
  public ModeSettingsActivity target;

  public View saveView;

  public View closeView;

  @UiThread
  public ModeSettingsActivity_ViewBinding(ModeSettingsActivity target) {
    // Uses the decor view as the lookup root, so binding must follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeSettingsActivity_ViewBinding(final ModeSettingsActivity target, View source) {
    this.target = target;

    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    View view;
    // The save button is both a field and a click target, so the raw view is kept in saveView to
    // detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.top_right_tv1, "field 'mTopSaveTv' and method 'onViewClicked'");
    target.mTopSaveTv = Utils.castView(view, R.id.top_right_tv1, "field 'mTopSaveTv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new ModeSettingsActivity_ViewBinding$SaveClickListener(target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mode_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new ModeSettingsActivity_ViewBinding$CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeSettingsActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;
    target.mTopTitleTv = null;
    target.mTopSaveTv = null;
    target.mRecyclerView = null;
    saveView.setOnClickListener((View.OnClickListener)null); this.saveView = null;
    closeView.setOnClickListener((View.OnClickListener)null); this.closeView = null;
  }
}
