/*
 * Binds the views of DeviceConnectActivity2 into its fields and routes clicks on the next, close
 * and finish views to onViewClicked, and unbind undoes both. The three clickable views are also
 * kept here, so their listeners can still be removed after the activity's fields are cleared.
 * Binding must run after the activity's layout is set, because every lookup is required.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class DeviceConnectActivity2_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  public DeviceConnectActivity2 target;

  public View next_tv;

  public View close_view;

  public View finish_tv;

  @UiThread
  public DeviceConnectActivity2_ViewBinding(DeviceConnectActivity2 target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceConnectActivity2_ViewBinding(final DeviceConnectActivity2 target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the string only names the field in
    // that error.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    next_tv = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly and passes the
    // rest to the activity's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopBackIv = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'mTopBackIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView' and method 'onViewClicked'");
    // No cast is needed here because mCloseView is declared as a plain View.
    target.mCloseView = view;
    close_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'mFinishTv' and method 'onViewClicked'");
    target.mFinishTv = Utils.castView(view, R.id.finish_tv, "field 'mFinishTv'", TextView.class);
    finish_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMotionAlarmDesTv = Utils.findRequiredViewAsType(source, R.id.motion_alarm_des_tv, "field 'mMotionAlarmDesTv'", TextView.class);
    target.mConnectGuideTv = Utils.findRequiredViewAsType(source, R.id.guide_press_test_tv, "field 'mConnectGuideTv'", TextView.class);
    target.mFailedReasonTv = Utils.findRequiredViewAsType(source, R.id.failed_reason_tv, "field 'mFailedReasonTv'", TextView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'mResultTv'", TextView.class);
    target.mTipPressTv = Utils.findRequiredViewAsType(source, R.id.tip_press_tv, "field 'mTipPressTv'", TextView.class);
    target.mConnectStatusIv = Utils.findRequiredViewAsType(source, R.id.connect_status_iv, "field 'mConnectStatusIv'", ImageView.class);
    target.mGuideContain = Utils.findRequiredViewAsType(source, R.id.guide_contain_ll, "field 'mGuideContain'", LinearLayout.class);
    target.mReasonOtherContain = Utils.findRequiredViewAsType(source, R.id.failed_reason_server_ll, "field 'mReasonOtherContain'", LinearLayout.class);
    target.mReasonDeviceContain = Utils.findRequiredViewAsType(source, R.id.failed_reason_device_ll, "field 'mReasonDeviceContain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceConnectActivity2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mNextTv = null;
    target.mTopBackIv = null;
    target.mCloseView = null;
    target.mFinishTv = null;
    target.mMotionAlarmDesTv = null;
    target.mConnectGuideTv = null;
    target.mFailedReasonTv = null;
    target.mResultTv = null;
    target.mTipPressTv = null;
    target.mConnectStatusIv = null;
    target.mGuideContain = null;
    target.mReasonOtherContain = null;
    target.mReasonDeviceContain = null;

    // Listeners are removed through the views kept in this object, since the activity's fields
    // were just cleared; this removes the references from the views back to the activity.
    next_tv.setOnClickListener(null);
    next_tv = null;
    close_view.setOnClickListener(null);
    close_view = null;
    finish_tv.setOnClickListener(null);
    finish_tv = null;
  }
}
