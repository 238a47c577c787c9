/*
 * Connects a SBS50LightGroupSettingActivity to its layout. The constructor finds each required
 * view under a root view and stores it in one of the activity's fields. It also gives ten views
 * their own debouncing click listener, and every one of those listeners calls the activity's
 * onViewClicked. The binding keeps its own reference to each of the ten clickable views so that
 * unbind can detach the listeners later. unbind may run only once.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightGroupSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null then marks the
   * binding as already cleared.
   */
  public SBS50LightGroupSettingActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners. The group status icon
   * is the only one of them that the activity also receives, as mGroupStatusIconIv.
   */
  public View groupStatusIconView;

  public View closeView;

  public View tabDevicesView;

  public View tabSettingsView;

  public View nameView;

  public View addGroupView;

  public View removeGroupView;

  public View autoLightView;

  public View motionView;

  public View scheduleView;

  @UiThread
  public SBS50LightGroupSettingActivity_ViewBinding(SBS50LightGroupSettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50LightGroupSettingActivity_ViewBinding(SBS50LightGroupSettingActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view before that view is copied into its own
    // field.
    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the ID is not
    // found under source. The AsType form also fails when the view is not of the given class.
    // Binding stops at the first failure, and the fields set before it stay set.
    target.mContentContain = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentContain'", LinearLayout.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
    target.mGroupStatusTv = Utils.findRequiredViewAsType(source, R.id.group_status_tv, "field 'mGroupStatusTv'", TextView.class);
    // The status icon is both a field and a click target. It is found once, cast for the field,
    // and that same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.group_status_icon_iv, "field 'mGroupStatusIconIv' and method 'onViewClicked'");
    target.mGroupStatusIconIv = Utils.castView(view, R.id.group_status_icon_iv, "field 'mGroupStatusIconIv'", ImageView.class);
    groupStatusIconView = view;
    view.setOnClickListener(new SBS50LightGroupSettingActivity_ViewBinding$GroupStatusIconClickListener(target));
    target.mTabDevicesTv = Utils.findRequiredViewAsType(source, R.id.tab_devices_tv, "field 'mTabDevicesTv'", TextView.class);
    // Tag views are stored as plain View with no cast.
    target.mDevicesTagView = Utils.findRequiredView(source, R.id.devices_tag_view, "field 'mDevicesTagView'");
    target.mTabSettingsTv = Utils.findRequiredViewAsType(source, R.id.tab_settings_tv, "field 'mTabSettingsTv'", TextView.class);
    target.mSettingsTagView = Utils.findRequiredView(source, R.id.settings_tag_view, "field 'mSettingsTagView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSettingsContain = Utils.findRequiredViewAsType(source, R.id.settings_contain_ll, "field 'mSettingsContain'", LinearLayout.class);
    target.mDevicesContain = Utils.findRequiredViewAsType(source, R.id.devices_contain_ll, "field 'mDevicesContain'", LinearLayout.class);
    target.mAutoTimeTv = Utils.findRequiredViewAsType(source, R.id.auto_light_time_tv, "field 'mAutoTimeTv'", TextView.class);
    // The remaining nine views are click targets only. Each gets its own listener instance, but
    // all of them call the same onViewClicked and pass the clicked view through.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50LightGroupSettingActivity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.tab_devices_ll, "method 'onViewClicked'");
    tabDevicesView = view;
    view.setOnClickListener(new SBS50LightGroupSettingActivity_ViewBinding$TabDevicesClickListener(target));
    view = Utils.findRequiredView(source, R.id.tab_settings_ll, "method 'onViewClicked'");
    tabSettingsView = view;
    view.setOnClickListener(new SBS50LightGroupSettingActivity_ViewBinding$TabSettingsClickListener(target));
    view = Utils.findRequiredView(source, R.id.name_rl, "method 'onViewClicked'");
    nameView = view;
    view.setOnClickListener(new SBS50LightGroupSettingActivity_ViewBinding$NameClickListener(target));
    view = Utils.findRequiredView(source, R.id.add_group_ll, "method 'onViewClicked'");
    addGroupView = view;
    view.setOnClickListener(new SBS50LightGroupSettingActivity_ViewBinding$AddGroupClickListener(target));
    view = Utils.findRequiredView(source, R.id.remove_group_tv, "method 'onViewClicked'");
    removeGroupView = view;
    view.setOnClickListener(new SBS50LightGroupSettingActivity_ViewBinding$RemoveGroupClickListener(target));
    view = Utils.findRequiredView(source, R.id.auto_light_rl, "method 'onViewClicked'");
    autoLightView = view;
    view.setOnClickListener(new SBS50LightGroupSettingActivity_ViewBinding$AutoLightClickListener(target));
    view = Utils.findRequiredView(source, R.id.motion_rl, "method 'onViewClicked'");
    motionView = view;
    view.setOnClickListener(new SBS50LightGroupSettingActivity_ViewBinding$MotionClickListener(target));
    view = Utils.findRequiredView(source, R.id.schedule_rl, "method 'onViewClicked'");
    scheduleView = view;
    view.setOnClickListener(new SBS50LightGroupSettingActivity_ViewBinding$ScheduleClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Captures target before clearing this.target. Because the field is cleared first, a second
    // unbind call throws IllegalStateException instead of running again.
    SBS50LightGroupSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references the layout. Activity code that
    // reads these fields after unbind gets null.
    target.mContentContain = null;
    target.mTopTitleTv = null;
    target.mDeviceNameTv = null;
    target.mDeviceIconIv = null;
    target.mGroupStatusTv = null;
    target.mGroupStatusIconIv = null;
    target.mTabDevicesTv = null;
    target.mDevicesTagView = null;
    target.mTabSettingsTv = null;
    target.mSettingsTagView = null;
    target.mRecyclerView = null;
    target.mSettingsContain = null;
    target.mDevicesContain = null;
    target.mAutoTimeTv = null;

    // Detaching each listener drops that listener's reference to the activity. The binding's own
    // reference to the view is then cleared.
    groupStatusIconView.setOnClickListener(null);
    groupStatusIconView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    tabDevicesView.setOnClickListener(null);
    tabDevicesView = null;
    tabSettingsView.setOnClickListener(null);
    tabSettingsView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    addGroupView.setOnClickListener(null);
    addGroupView = null;
    removeGroupView.setOnClickListener(null);
    removeGroupView = null;
    autoLightView.setOnClickListener(null);
    autoLightView = null;
    motionView.setOnClickListener(null);
    motionView = null;
    scheduleView.setOnClickListener(null);
    scheduleView = null;
  }
}
