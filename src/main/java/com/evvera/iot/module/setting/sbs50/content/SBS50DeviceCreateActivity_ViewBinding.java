/*
 * Binds the views of the device-create screen to fields of SBS50DeviceCreateActivity and sends
 * clicks on six of those views to the activity's onViewClicked. The constructor looks up each view
 * by id under a root view and writes it into the activity's fields. For each clickable view it
 * also installs one of the sibling listener classes and keeps the view in a field here. unbind
 * reverses this exactly once: it clears the activity's fields, detaches each listener and drops
 * the kept views. The layout must already be inflated under the root, because every lookup is
 * required and throws when an id is missing.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

/**
 * 功    能：选择设备创建页
 */
public class SBS50DeviceCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  public SBS50DeviceCreateActivity target;

  /**
   * Clickable views are held here as well as in the activity, so unbind can still reach them to
   * remove listeners after it has nulled the activity's fields.
   */
  public View next_tv;

  public View select_house_contain_rl;

  public View select_room_contain_rl;

  public View select_station_contain_rl;

  /**
   * close_view has no activity field, so this reference is the only way unbind can reach it.
   */
  public View close_view;

  public View name_clearView;

  @UiThread
  public SBS50DeviceCreateActivity_ViewBinding(SBS50DeviceCreateActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50DeviceCreateActivity_ViewBinding(final SBS50DeviceCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text only names the target in
    // the exception message when the view is absent or of another type.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source,  R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mHouseNameTv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'mHouseNameTv'", TextView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    target.mRoomKeyNameTv = Utils.findRequiredViewAsType(source, R.id.room_key_name_tv, "field 'mRoomKeyNameTv'", TextView.class);
    target.mStationNameTv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'mStationNameTv'", TextView.class);
    // Clickable views are first found as a plain View and only then cast for the field, so the
    // same reference can also be stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view,  R.id.next_tv, "field 'mNextTv'",TextView.class);
    next_tv = view;
    // Each clickable view gets its own listener class, but all of them forward to the same
    // onViewClicked, which must tell the clicked views apart by their id.
    view.setOnClickListener(new SBS50DeviceCreateActivity_ViewBinding$NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.select_house_contain_rl,
        "field 'mSelectHouseContain' and method 'onViewClicked'");
    target.mSelectHouseContain = Utils.castView(view,  R.id.select_house_contain_rl,
        "field 'mSelectHouseContain'", RelativeLayout.class);
    select_house_contain_rl = view;
    view.setOnClickListener(new SBS50DeviceCreateActivity_ViewBinding$SelectHouseClickListener(target));
    target.mSelectRoomDesTv = Utils.findRequiredViewAsType(source, R.id.select_room_des_tv,
        "field 'mSelectRoomDesTv'",TextView.class);
    target.mRoomTipTv = Utils.findRequiredViewAsType(source, R.id.room_tip_tv, "field 'mRoomTipTv'", TextView.class);
    view = Utils.findRequiredView(source,  R.id.select_room_contain_rl,
        "field 'mSelectRoomContain' and method 'onViewClicked'");
    target.mSelectRoomContain = Utils.castView(view,  R.id.select_room_contain_rl,
        "field 'mSelectRoomContain'", RelativeLayout.class);
    select_room_contain_rl = view;
    view.setOnClickListener(new SBS50DeviceCreateActivity_ViewBinding$SelectRoomClickListener(target));
    view = Utils.findRequiredView(source,  R.id.select_station_contain_rl,
        "field 'mSelectStationContain' and method 'onViewClicked'");
    target.mSelectStationContain = Utils.castView(view,  R.id.select_station_contain_rl,
        "field 'mSelectStationContain'", RelativeLayout.class);
    select_station_contain_rl = view;
    view.setOnClickListener(new SBS50DeviceCreateActivity_ViewBinding$SelectStationClickListener(target));
    view = Utils.findRequiredView(source,  R.id.name_clearView,
        "field 'mNameClearView' and method 'onViewClicked'");
    target.mNameClearView = Utils.castView(view,  R.id.name_clearView,
        "field 'mNameClearView'", ClearInputView.class);
    name_clearView = view;
    view.setOnClickListener(new SBS50DeviceCreateActivity_ViewBinding$NameClearClickListener(target));
    target.mEnterNameEt = Utils.findRequiredViewAsType(source,  R.id.enter_name_et, "field 'mEnterNameEt'",
        EditText.class);
    // Bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source,  R.id.close_view, "method 'onViewClicked'");
    close_view = view;
    view.setOnClickListener(new SBS50DeviceCreateActivity_ViewBinding$CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50DeviceCreateActivity target = this.target;
    // The first unbind nulled target, so a repeat call throws here instead of touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above fails on every later call.
    this.target = null;

    target.mTopTitleTv = null;
    target.mHouseNameTv = null;
    target.mRoomNameTv = null;
    target.mRoomKeyNameTv = null;
    target.mStationNameTv = null;
    target.mNextTv = null;
    target.mSelectHouseContain = null;
    target.mSelectRoomDesTv = null;
    target.mRoomTipTv = null;
    target.mSelectRoomContain = null;
    target.mSelectStationContain = null;
    target.mNameClearView = null;
    target.mEnterNameEt = null;

    // Each listener holds the activity. Removing the listeners stops these views from keeping the
    // activity reachable after unbinding.
    next_tv.setOnClickListener(null);
    next_tv = null;
    select_house_contain_rl.setOnClickListener(null);
    select_house_contain_rl = null;
    select_room_contain_rl.setOnClickListener(null);
    select_room_contain_rl = null;
    select_station_contain_rl.setOnClickListener(null);
    select_station_contain_rl = null;
    name_clearView.setOnClickListener(null);
    name_clearView = null;
    close_view.setOnClickListener(null);
    close_view = null;
  }
}
