/*
 * Connects HouseManageActivity to its layout. The constructor fills the title and both list fields
 * from the given view tree, and sends clicks on the create and close views, debounced, to
 * onViewClicked. unbind clears those fields and listeners and throws if called a second time.
 */
package com.evvera.iot.module.setting.house.content;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class HouseManageActivity_ViewBinding implements Unbinder {
  public HouseManageActivity target;

  public View createTvView;
  public View closeView;

  @UiThread
  public HouseManageActivity_ViewBinding(HouseManageActivity target) {
    // Binds against the decor view, so the activity's content must be set first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseManageActivity_ViewBinding(final HouseManageActivity target, View source) {
    this.target = target;

    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mCreateListView = Utils.findRequiredViewAsType(source, R.id.create_house_lv, "field 'mCreateListView'", ListView.class);
    target.mInvitedListView = Utils.findRequiredViewAsType(source, R.id.invited_house_lv, "field 'mInvitedListView'", ListView.class);
    // Create and close are bound only for clicks; their views are kept here solely so unbind can
    // remove the listeners.
    View view = Utils.findRequiredView(source, R.id.create_house_tv, "method 'onViewClicked'");
    createTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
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
    HouseManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes any later unbind throw at the check above.
    this.target = null;

    target.mTopTitleTv = null;
    target.mCreateListView = null;
    target.mInvitedListView = null;

    createTvView.setOnClickListener(null);
    createTvView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
