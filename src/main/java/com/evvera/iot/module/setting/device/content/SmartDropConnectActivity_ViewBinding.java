/*
 * Connects SmartDropConnectActivity to its layout in the ButterKnife style. The constructor looks
 * up each required view by id, stores it in the activity's fields, and attaches debounced click
 * listeners to the next, close and finish views, all of which forward to the activity's
 * onViewClicked. The three clickable views are also held here so unbind can detach their listeners
 * later. Build this only after the activity's content view is set, and call unbind exactly once,
 * since a second call throws IllegalStateException.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SmartDropConnectActivity_ViewBinding implements Unbinder {
  public SmartDropConnectActivity target;

  public View nextView;

  public View closeView;

  public View finishView;

  @UiThread
  public SmartDropConnectActivity_ViewBinding(SmartDropConnectActivity target) {
    // Searches the window's decor view, so every id is looked up across the whole activity layout.
    // If this runs before setContentView, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartDropConnectActivity_ViewBinding(final SmartDropConnectActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // absent or the view has the wrong type. A layout mismatch therefore fails here instead of
    // leaving a null field behind.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    nextView = view;
    view.setOnClickListener(new ConnectNextClickListener(target));
    target.mTopBackIv = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'mTopBackIv'", ImageView.class);
    // The close view is stored as a plain View, so the layout can use any view type for that id.
    view = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView' and method 'onViewClicked'");
    target.mCloseView = view;
    closeView = view;
    view.setOnClickListener(new ConnectCloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'mFinishTv' and method 'onViewClicked'");
    target.mFinishTv = Utils.castView(view, R.id.finish_tv, "field 'mFinishTv'", TextView.class);
    finishView = view;
    view.setOnClickListener(new ConnectFinishClickListener(target));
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
    SmartDropConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind reaches the check above and throws
    // instead of running the release twice.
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

    // Detaching each listener means the views no longer hold a listener, and through it a
    // reference to the activity, after unbinding.
    nextView.setOnClickListener(null);
    nextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
