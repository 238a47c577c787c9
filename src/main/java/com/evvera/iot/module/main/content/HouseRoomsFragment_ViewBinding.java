/*
 * Binds HouseRoomsFragment's recycler views, refresh layout, title and two clickable views under a
 * layout root, and clears them again in unbind. The two clickable views are also stored here,
 * because unbind needs them to remove the listeners that send clicks to the fragment's
 * onViewClicked. Every lookup is required, so a layout that lacks one of these IDs fails while the
 * binding is being built.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class HouseRoomsFragment_ViewBinding implements Unbinder {
  public HouseRoomsFragment target;

  public View addHomeManagerView;

  public View switchView;

  @UiThread
  public HouseRoomsFragment_ViewBinding(HouseRoomsFragment target, View source) {
    this.target = target;

    // The first recycler view is looked up as room_recyclerView, while double_room_recyclerView
    // shares its ID with the devices binding, so both layouts must define it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.room_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.double_room_recyclerView = Utils.findRequiredViewAsType(source, R.id.double_room_recyclerView, "field 'double_room_recyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.room_swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.add_home_manager_rl, "field 'add_home_manager_rl' and method 'onViewClicked'");
    target.add_home_manager_rl = Utils.castView(view, R.id.add_home_manager_rl, "field 'add_home_manager_rl'", RelativeLayout.class);
    addHomeManagerView = view;
    view.setOnClickListener(new AddHomeManagerClickListener(target));
    view = Utils.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
    switchView = view;
    view.setOnClickListener(new RoomsSwitchClickListener(target));
    // house_title_tv is bound after the click wiring and has no listener, so unbind clears only
    // the field.
    target.house_title_tv = Utils.findRequiredViewAsType(source, R.id.house_title_tv, "field 'house_title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRoomsFragment target = this.target;
    // Like the other bindings, this allows only one unbind; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.double_room_recyclerView = null;
    target.mSwipeRefresh = null;
    target.add_home_manager_rl = null;
    target.ivSwitch = null;
    target.house_title_tv = null;

    // Listeners are removed only after the fragment's fields are cleared, using the references
    // kept by the constructor.
    addHomeManagerView.setOnClickListener(null);
    addHomeManagerView = null;
    switchView.setOnClickListener(null);
    switchView = null;
  }
}
