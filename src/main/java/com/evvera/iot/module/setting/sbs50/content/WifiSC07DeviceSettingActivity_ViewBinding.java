/*
 * Routes clicks from eleven views in a WifiSC07DeviceSettingActivity layout to the activity's
 * single onViewClicked(View), which tells them apart by the view it receives. It assigns nothing
 * into the activity's fields. It only keeps each clickable view so unbind can remove the listeners
 * later. The constructor must run on the UI thread once the layout exists, and unbind may run only
 * once.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public final class WifiSC07DeviceSettingActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind, which uses null here to detect a repeated call.
   */
  public WifiSC07DeviceSettingActivity target;

  /**
   * This field and the other View fields below are kept only so unbind can detach each view's
   * listener.
   */
  public View closeView;

  public View coPreView;

  public View removeDeviceView;

  public View deviceNameView;

  public View roomNameView;

  public View wifiSettingsView;

  public View deviceInfoView;

  public View deviceShareView;

  public View coHistoryView;

  public View notificationView;

  public View helpFeedbackView;

  /**
   * Uses the window's decor view as the root, so the content view must already be inflated, or the
   * first lookup throws.
   */
  @UiThread
  public WifiSC07DeviceSettingActivity_ViewBinding(WifiSC07DeviceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every findRequiredView throws if its id is absent under source, so each of the eleven ids must
   * be present in the layout; the description string names onViewClicked in that error.
   */
  @UiThread
  public WifiSC07DeviceSettingActivity_ViewBinding(final WifiSC07DeviceSettingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    // Each listener is a DebouncingOnClickListener, so taps landing in the same frame on any of
    // these views produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_co_pre, "method 'onViewClicked'");
    coPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "method 'onViewClicked'");
    removeDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_name_rl, "method 'onViewClicked'");
    deviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_name_rl, "method 'onViewClicked'");
    roomNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_settings_rl, "method 'onViewClicked'");
    wifiSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_info_tv, "method 'onViewClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_share_tv, "method 'onViewClicked'");
    deviceShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_co_history, "method 'onViewClicked'");
    coHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_tv, "method 'onViewClicked'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding; a new clickable view needs a field, a lookup and listener here, and a matching
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.device_heper_feedback, "method 'onViewClicked'");
    helpFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws rather than touching the view fields, which the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No local copy of target is needed, because the constructor assigned no activity fields that
    // would have to be cleared.
    target = null;

    // The listeners capture the activity, so each is removed before its view reference is dropped;
    // without this a view outliving the activity keeps it reachable.
    closeView.setOnClickListener(null);
    closeView = null;
    coPreView.setOnClickListener(null);
    coPreView = null;
    removeDeviceView.setOnClickListener(null);
    removeDeviceView = null;
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    roomNameView.setOnClickListener(null);
    roomNameView = null;
    wifiSettingsView.setOnClickListener(null);
    wifiSettingsView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
    deviceShareView.setOnClickListener(null);
    deviceShareView = null;
    coHistoryView.setOnClickListener(null);
    coHistoryView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    helpFeedbackView.setOnClickListener(null);
    helpFeedbackView = null;
  }
}
