/*
 * Wires the activity's view fields and click handlers from a view tree, then undoes that wiring in
 * unbind. The constructor finds each required view in source and stores it in the matching
 * activity field; for six clickable views it also keeps its own reference and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind clears the target, every
 * activity field and every listener, and can succeed only once per binding.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class DeviceCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a second unbind is detected.
   */
  public DeviceCreateActivity target;

  /**
   * These references exist only so unbind can remove the listeners; close_view has no activity
   * field, so viewClose is its only handle.
   */
  public View viewClose;

  public View viewSelectHouse;

  public View viewSelectRoom;

  public View viewSelectStation;

  public View viewNext;

  public View viewNameClear;

  /**
   * Uses the window's decor view as the search root, so the layout must already be in the window
   * or the required lookups fail.
   */
  @UiThread
  public DeviceCreateActivity_ViewBinding(DeviceCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceCreateActivity_ViewBinding(final DeviceCreateActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one step; a missing id throws with the field name
    // in the message.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mHouseNameTv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'mHouseNameTv'", TextView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    target.mStationNameTv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'mStationNameTv'", TextView.class);
    // Clickable views are found once and then cast, so the same view serves the field, the kept
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    viewNext = view;
    // Every clickable view forwards to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_house_contain_rl, "field 'mSelectHouseContain' and method 'onViewClicked'");
    target.mSelectHouseContain = Utils.castView(view, R.id.select_house_contain_rl, "field 'mSelectHouseContain'", RelativeLayout.class);
    viewSelectHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_room_contain_rl, "field 'mSelectRoomContain' and method 'onViewClicked'");
    target.mSelectRoomContain = Utils.castView(view, R.id.select_room_contain_rl, "field 'mSelectRoomContain'", RelativeLayout.class);
    viewSelectRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_station_contain_rl, "field 'mSelectStationContain' and method 'onViewClicked'");
    target.mSelectStationContain = Utils.castView(view, R.id.select_station_contain_rl, "field 'mSelectStationContain'", RelativeLayout.class);
    viewSelectStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_clearView, "field 'mNameClearView' and method 'onViewClicked'");
    target.mNameClearView = Utils.castView(view, R.id.name_clearView, "field 'mNameClearView'", ClearInputView.class);
    viewNameClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The name field gets no listener here; the activity attaches its own text watcher and focus
    // listener.
    target.mEnterNameEt = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'mEnterNameEt'", EditText.class);
    // close_view has only a method binding, so it is never cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceCreateActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.mTopTitleTv = null;
    target.mHouseNameTv = null;
    target.mRoomNameTv = null;
    target.mStationNameTv = null;
    target.mNextTv = null;
    target.mSelectHouseContain = null;
    target.mSelectRoomContain = null;
    target.mSelectStationContain = null;
    target.mNameClearView = null;
    target.mEnterNameEt = null;

    // The anonymous listeners capture the activity, so detaching them breaks the link from the
    // kept views back to it.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSelectHouse.setOnClickListener(null);
    viewSelectHouse = null;
    viewSelectRoom.setOnClickListener(null);
    viewSelectRoom = null;
    viewSelectStation.setOnClickListener(null);
    viewSelectStation = null;
    viewNameClear.setOnClickListener(null);
    viewNameClear = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
