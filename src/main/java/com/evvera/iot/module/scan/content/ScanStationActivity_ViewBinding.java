/*
 * Wires ScanStationActivity's layout views into its fields and sends taps on five views to its
 * onViewClicked through one debounced listener each. The constructor looks up every view in the
 * given root and fails if a required one is missing or has the wrong type. The clickable views are
 * stored so that unbind can later remove each listener and clear the activity's fields. unbind may
 * run only once, because it clears the target reference before anything else.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class ScanStationActivity_ViewBinding implements Unbinder {
  public ScanStationActivity target;

  public View openPermissionView;

  public View inputDeviceSnView;

  public View flashLightView;

  public View topRightIconView;

  public View closeView;

  @UiThread
  public ScanStationActivity_ViewBinding(ScanStationActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanStationActivity_ViewBinding(final ScanStationActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTopContain = Utils.findRequiredViewAsType(source, R.id.top_title_contain, "field 'mTopContain'", RelativeLayout.class);
    // This view is both a field and a click source, so it is looked up once, then cast to its
    // field type and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.open_permission_tv, "field 'mOpenPermissionTv' and method 'onViewClicked'");
    target.mOpenPermissionTv = Utils.castView(view, R.id.open_permission_tv, "field 'mOpenPermissionTv'", TextView.class);
    openPermissionView = view;
    view.setOnClickListener(new OpenPermissionClickListener(target));
    view = Utils.findRequiredView(source, R.id.input_device_sn_tv, "field 'mInputDeviceSnTv' and method 'onViewClicked'");
    target.mInputDeviceSnTv = Utils.castView(view, R.id.input_device_sn_tv, "field 'mInputDeviceSnTv'", TextView.class);
    inputDeviceSnView = view;
    view.setOnClickListener(new InputDeviceSnClickListener(target));
    view = Utils.findRequiredView(source, R.id.flash_light_iv, "field 'mFlashLightIv' and method 'onViewClicked'");
    target.mFlashLightIv = Utils.castView(view, R.id.flash_light_iv, "field 'mFlashLightIv'", ImageView.class);
    flashLightView = view;
    view.setOnClickListener(new FlashLightClickListener(target));
    view = Utils.findRequiredView(source, R.id.top_right_icon_ll1, "field 'top_right_icon_ll1' and method 'onViewClicked'");
    target.top_right_icon_ll1 = Utils.castView(view, R.id.top_right_icon_ll1, "field 'top_right_icon_ll1'", LinearLayout.class);
    topRightIconView = view;
    view.setOnClickListener(new TopRightIconClickListener(target));
    // close_view has no field in the activity, so only its listener and the view reference are
    // kept.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanStationActivity target = this.target;
    // A cleared target means unbind already ran; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopContain = null;
    target.mOpenPermissionTv = null;
    target.mInputDeviceSnTv = null;
    target.mFlashLightIv = null;
    target.top_right_icon_ll1 = null;

    // Each listener holds the activity, so removing them drops those references along with the
    // view fields.
    openPermissionView.setOnClickListener(null);
    openPermissionView = null;
    inputDeviceSnView.setOnClickListener(null);
    inputDeviceSnView = null;
    flashLightView.setOnClickListener(null);
    flashLightView = null;
    topRightIconView.setOnClickListener(null);
    topRightIconView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
