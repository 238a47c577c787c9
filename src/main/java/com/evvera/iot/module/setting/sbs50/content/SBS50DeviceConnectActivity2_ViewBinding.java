/*
 * Connects the activity's annotated view fields and click handler to its layout, and later
 * disconnects them. The constructor looks up each required view in the source view and stores it
 * in the matching field. It also attaches a debounced listener to the next and close views that
 * forwards the click to onViewClicked. unbind nulls the fields and removes the listeners, and it
 * may be called only once.
 */
package com.evvera.iot.module.setting.sbs50.content;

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

public class SBS50DeviceConnectActivity2_ViewBinding implements Unbinder {
  public SBS50DeviceConnectActivity2 target;

  public View nextView;

  public View closeView;

  @UiThread
  public SBS50DeviceConnectActivity2_ViewBinding(SBS50DeviceConnectActivity2 target) {
    // Uses the window's decor view as the source, so every id must be found in the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50DeviceConnectActivity2_ViewBinding(final SBS50DeviceConnectActivity2 target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // Butter Knife's required lookup fails with an exception naming the field and method if the
    // view is missing, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    nextView = view;
    // The debouncing listener drops a click that arrives too soon after another and forwards the
    // rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTopBackIv = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'mTopBackIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView' and method 'onViewClicked'");
    target.mCloseView = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mInstallDesTv = Utils.findRequiredViewAsType(source, R.id.install_des_tv, "field 'mInstallDesTv'", TextView.class);
    target.mConnectGuideTv = Utils.findRequiredViewAsType(source, R.id.guide_press_test_tv, "field 'mConnectGuideTv'", TextView.class);
    target.mFailedReasonTv = Utils.findRequiredViewAsType(source, R.id.failed_reason_tv, "field 'mFailedReasonTv'", TextView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'mResultTv'", TextView.class);
    target.mTipPressTv = Utils.findRequiredViewAsType(source, R.id.tip_press_tv, "field 'mTipPressTv'", TextView.class);
    target.mConnectStatusIv = Utils.findRequiredViewAsType(source, R.id.connect_status_iv, "field 'mConnectStatusIv'", ImageView.class);
    target.mResultStatusIv = Utils.findRequiredViewAsType(source, R.id.result_status_iv, "field 'mResultStatusIv'", ImageView.class);
    target.mGuideContain = Utils.findRequiredViewAsType(source, R.id.guide_contain_ll, "field 'mGuideContain'", LinearLayout.class);
    target.mReasonOtherContain = Utils.findRequiredViewAsType(source, R.id.failed_reason_server_ll, "field 'mReasonOtherContain'", LinearLayout.class);
    target.mReasonDeviceContain = Utils.findRequiredViewAsType(source, R.id.failed_reason_device_ll, "field 'mReasonDeviceContain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50DeviceConnectActivity2 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mNextTv = null;
    target.mTopBackIv = null;
    target.mCloseView = null;
    target.mInstallDesTv = null;
    target.mConnectGuideTv = null;
    target.mFailedReasonTv = null;
    target.mResultTv = null;
    target.mTipPressTv = null;
    target.mConnectStatusIv = null;
    target.mResultStatusIv = null;
    target.mGuideContain = null;
    target.mReasonOtherContain = null;
    target.mReasonDeviceContain = null;

    // The listeners are removed from the kept view references, since the target fields have
    // already been set to null.
    nextView.setOnClickListener(null);
    nextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
