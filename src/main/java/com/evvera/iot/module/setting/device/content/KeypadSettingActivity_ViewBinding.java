/*
 * Wires KeypadSettingActivity to its layout. It fills ten view fields and attaches a debounced
 * click listener to six views: remove, name row, room row, code settings row, close and device
 * info. All six call target.onViewClicked, which tells them apart by id. Each clicked view is also
 * kept in a field here, so unbind can detach the listeners after nulling the activity's fields.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class KeypadSettingActivity_ViewBinding implements Unbinder {
  public KeypadSettingActivity target;

  /**
   * Each of these fields holds one clickable view found in the constructor. They exist only so
   * unbind can remove its listener.
   */
  public View view2131362614;

  public View view2131364042;

  public View view2131364230;

  public View view2131362344;

  public View view2131362624;

  public View view2131362314;

  @UiThread
  public KeypadSettingActivity_ViewBinding(KeypadSettingActivity target) {
    // Looks views up from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeypadSettingActivity_ViewBinding(final KeypadSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    // Remove is both a field and a click target. It is looked up once, cast to TextView for
    // mRemoveTv, and kept for unbind. castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    target.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    view2131364042 = view;
    // DebouncingOnClickListener ignores a click while an earlier one from any debounced listener
    // is still waiting to be re-enabled, so quick taps on two rows run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    target.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    view2131362624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_name_rl, "field 'mRoomNameContain' and method 'onViewClicked'");
    target.mRoomNameContain = Utils.castView(view, R.id.room_name_rl, "field 'mRoomNameContain'", RelativeLayout.class);
    view2131364230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_settings_rl, "field 'mCodeSettingsContain' and method 'onViewClicked'");
    target.mCodeSettingsContain = Utils.castView(view, R.id.code_settings_rl, "field 'mCodeSettingsContain'", RelativeLayout.class);
    view2131362344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    target.mRoomNameArrowIv = Utils.findRequiredViewAsType(source, R.id.room_name_iv, "field 'mRoomNameArrowIv'", ImageView.class);
    // Close and device info have no field in the activity. They are looked up only to attach the
    // listener and are kept only for unbind.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    view2131362314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    view2131362614 = view;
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
    KeypadSettingActivity target = this.target;
    // Clearing target first makes a second unbind throw, not repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code reaching them later gets a
    // NullPointerException.
    target.mTopTitleTv = null;
    target.mDeviceNameTv = null;
    target.mRoomNameTv = null;
    target.mRemoveTv = null;
    target.mDeviceIconIv = null;
    target.mDeviceNameContain = null;
    target.mRoomNameContain = null;
    target.mCodeSettingsContain = null;
    target.mDeviceNameArrowIv = null;
    target.mRoomNameArrowIv = null;

    // Detaching each listener stops clicks from calling onViewClicked on a target that has been
    // unbound.
    view2131364042.setOnClickListener(null);
    view2131364042 = null;
    view2131362624.setOnClickListener(null);
    view2131362624 = null;
    view2131364230.setOnClickListener(null);
    view2131364230 = null;
    view2131362344.setOnClickListener(null);
    view2131362344 = null;
    view2131362314.setOnClickListener(null);
    view2131362314 = null;
    view2131362614.setOnClickListener(null);
    view2131362614 = null;
  }
}
