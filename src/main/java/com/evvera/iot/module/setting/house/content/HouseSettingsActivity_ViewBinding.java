/*
 * Connects HouseSettingsActivity to its layout: the constructor looks up each required view by id,
 * stores the text and list views in the activity's fields, and gives six clickable views their own
 * listener that forwards to onViewClicked. unbind reverses this by nulling the activity's view
 * fields and detaching and dropping the click listeners, and it may run only once per binding. The
 * six nested listener classes differ only in name; each holds the activity and passes the clicked
 * view through unchanged, so onViewClicked tells them apart by view id.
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

public class HouseSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the sign that the bindings are still
   * live.
   */
  public HouseSettingsActivity activity;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  public View closeView;
  public View deleteHouseView;
  public View houseRoomsView;
  public View houseUsersView;
  public View addSecurityModesView;
  public View houseNameView;

  @UiThread
  public HouseSettingsActivity_ViewBinding(HouseSettingsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSettingsActivity_ViewBinding(HouseSettingsActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType throws, naming the given field description, when the id is absent or
    // the view has another type, so layout ids and field types must match.
    target.mHouseRegionTv = Utils.findRequiredViewAsType(source, R.id.house_region_tv, "field 'mHouseRegionTv'", TextView.class);
    target.mHouseNameTv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'mHouseNameTv'", TextView.class);
    target.mHouseRoomTv = Utils.findRequiredViewAsType(source, R.id.house_rooms_tv, "field 'mHouseRoomTv'", TextView.class);
    target.mHouseUserTv = Utils.findRequiredViewAsType(source, R.id.house_users_tv, "field 'mHouseUserTv'", TextView.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mSecurityDesTv = Utils.findRequiredViewAsType(source, R.id.security_modes_des_tv, "field 'mSecurityDesTv'", TextView.class);
    target.mSecurityListView = Utils.findRequiredViewAsType(source, R.id.security_modes_lv, "field 'mSecurityListView'", ListView.class);

    View view;
    // The description string names the target method in the error raised when a view with this id
    // is missing.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    // Every listener forwards to the same onViewClicked, where the routing by id happens.
    view.setOnClickListener(new HouseSettingsActivity_ViewBinding.CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.delete_house_tv, "method 'onViewClicked'");
    deleteHouseView = view;
    view.setOnClickListener(new HouseSettingsActivity_ViewBinding.DeleteHouseClickListener(target));
    view = Utils.findRequiredView(source, R.id.house_rooms_rl, "method 'onViewClicked'");
    houseRoomsView = view;
    view.setOnClickListener(new HouseSettingsActivity_ViewBinding.RoomsClickListener(target));
    view = Utils.findRequiredView(source, R.id.house_users_rl, "method 'onViewClicked'");
    houseUsersView = view;
    view.setOnClickListener(new HouseSettingsActivity_ViewBinding.UsersClickListener(target));
    view = Utils.findRequiredView(source, R.id.add_security_modes_tv, "method 'onViewClicked'");
    addSecurityModesView = view;
    view.setOnClickListener(new HouseSettingsActivity_ViewBinding.AddSecurityModesClickListener(target));
    view = Utils.findRequiredView(source, R.id.house_name_rl, "method 'onViewClicked'");
    houseNameView = view;
    view.setOnClickListener(new HouseSettingsActivity_ViewBinding.HouseNameClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSettingsActivity target = this.activity;
    // A second unbind finds activity already null and throws instead of quietly succeeding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so the guard above trips on any later call.
    this.activity = null;

    target.mHouseRegionTv = null;
    target.mHouseNameTv = null;
    target.mHouseRoomTv = null;
    target.mHouseUserTv = null;
    target.mTopTitleTv = null;
    target.mSecurityDesTv = null;
    target.mSecurityListView = null;

    // Listeners are detached before the view references are dropped, so the views no longer hold
    // listeners pointing back to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    deleteHouseView.setOnClickListener(null);
    deleteHouseView = null;
    houseRoomsView.setOnClickListener(null);
    houseRoomsView = null;
    houseUsersView.setOnClickListener(null);
    houseUsersView = null;
    addSecurityModesView.setOnClickListener(null);
    addSecurityModesView = null;
    houseNameView.setOnClickListener(null);
    houseNameView = null;
  }

  /**
   * DebouncingOnClickListener filters rapid repeated clicks before calling doClick; the activity's
   * own isFastClick check applies on top of it.
   */
  public static final class CloseClickListener extends DebouncingOnClickListener {
    public final HouseSettingsActivity activity;

    public CloseClickListener(HouseSettingsActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      this.activity.onViewClicked(p0);
    }
  }

  public static final class DeleteHouseClickListener extends DebouncingOnClickListener {
    public final HouseSettingsActivity activity;

    public DeleteHouseClickListener(HouseSettingsActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      this.activity.onViewClicked(p0);
    }
  }

  public static final class RoomsClickListener extends DebouncingOnClickListener {
    public final HouseSettingsActivity activity;

    public RoomsClickListener(HouseSettingsActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      this.activity.onViewClicked(p0);
    }
  }

  public static final class UsersClickListener extends DebouncingOnClickListener {
    public final HouseSettingsActivity activity;

    public UsersClickListener(HouseSettingsActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      this.activity.onViewClicked(p0);
    }
  }

  public static final class AddSecurityModesClickListener extends DebouncingOnClickListener {
    public final HouseSettingsActivity activity;

    public AddSecurityModesClickListener(HouseSettingsActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      this.activity.onViewClicked(p0);
    }
  }

  public static final class HouseNameClickListener extends DebouncingOnClickListener {
    public final HouseSettingsActivity activity;

    public HouseNameClickListener(HouseSettingsActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      this.activity.onViewClicked(p0);
    }
  }
}
