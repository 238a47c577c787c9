/*
 * Connects SmokeConfigureActivity to its layout. It finds the title, next label, guide, three
 * loading rows, countdown, result and failure views, and assigns them to the activity's fields.
 * Only close_view and ll_next_tv get click listeners, and both call onViewClicked. unbind nulls
 * every assigned field and detaches those two listeners, and it may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SmokeConfigureActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null check there detects a repeated call.
   */
  public SmokeConfigureActivity target;

  /**
   * Holds the clickable views so unbind can detach listeners without reading the activity's
   * fields.
   */
  public View closeView;

  public View nextView;

  @UiThread
  public SmokeConfigureActivity_ViewBinding(SmokeConfigureActivity target) {
    // Searches from the window's decor view, so every id below must be in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmokeConfigureActivity_ViewBinding(final SmokeConfigureActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // next_tv is bound only as a field here; clicks for Next come from ll_next_tv.
    target.mNextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'mNextTv'", TextView.class);
    target.mTipConnectTv = Utils.findRequiredViewAsType(source, R.id.tip_device_connect_des_tv, "field 'mTipConnectTv'", TextView.class);
    target.mTopBackIv = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'mTopBackIv'", ImageView.class);
    target.mTopConnectIv = Utils.findRequiredViewAsType(source, R.id.tip_device_connect_iv, "field 'mTopConnectIv'", ImageView.class);
    // close_view is stored untyped as mCloseView and also drives onViewClicked.
    view = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView' and method 'onViewClicked'");
    target.mCloseView = view;
    closeView = view;
    // Debouncing drops quick repeat taps, so close handling runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three loading rows follow one pattern: a text, an icon and a container, numbered 1 to 3.
    target.mLoadingTv1 = Utils.findRequiredViewAsType(source, R.id.connect_loading_des_tv_1, "field 'mLoadingTv1'", TextView.class);
    target.mLoadingIv1 = Utils.findRequiredViewAsType(source, R.id.connect_loading_iv_1, "field 'mLoadingIv1'", ImageView.class);
    target.mLoadingTv2 = Utils.findRequiredViewAsType(source, R.id.connect_loading_des_tv_2, "field 'mLoadingTv2'", TextView.class);
    target.mLoadingIv2 = Utils.findRequiredViewAsType(source, R.id.connect_loading_iv_2, "field 'mLoadingIv2'", ImageView.class);
    target.mLoadingTv3 = Utils.findRequiredViewAsType(source, R.id.connect_loading_des_tv_3, "field 'mLoadingTv3'", TextView.class);
    target.mLoadingIv3 = Utils.findRequiredViewAsType(source, R.id.connect_loading_iv_3, "field 'mLoadingIv3'", ImageView.class);
    // The countdown container and its text are bound apart from the numbered loading rows.
    target.mCountDownLoadingContain = Utils.findRequiredViewAsType(source, R.id.countdown_loading_rl, "field 'mCountDownLoadingContain'", RelativeLayout.class);
    target.mCountDownLoadingTv = Utils.findRequiredViewAsType(source, R.id.countdown_text_tv, "field 'mCountDownLoadingTv'", TextView.class);
    target.mLoadingContain1 = Utils.findRequiredViewAsType(source, R.id.connect_loading_rl_1, "field 'mLoadingContain1'", RelativeLayout.class);
    target.mLoadingContain2 = Utils.findRequiredViewAsType(source, R.id.connect_loading_rl_2, "field 'mLoadingContain2'", RelativeLayout.class);
    target.mLoadingContain3 = Utils.findRequiredViewAsType(source, R.id.connect_loading_rl_3, "field 'mLoadingContain3'", RelativeLayout.class);
    // Guide and result views use the activity's snake_case field names as given; the debug strings
    // repeat those names for missing-view errors.
    target.tip_guide_contain_rl = Utils.findRequiredViewAsType(source, R.id.tip_device_connect_rl, "field 'tip_guide_contain_rl'", RelativeLayout.class);
    target.connect_result_ll = Utils.findRequiredViewAsType(source, R.id.connect_result_ll, "field 'connect_result_ll'", LinearLayout.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", ImageView.class);
    target.tv_connect_result = Utils.findRequiredViewAsType(source, R.id.tv_connect_result, "field 'tv_connect_result'", TextView.class);
    target.tv_desc_device_reboot = Utils.findRequiredViewAsType(source, R.id.tv_desc_device_reboot, "field 'tv_desc_device_reboot'", TextView.class);
    target.ivWaitOnLine = Utils.findRequiredViewAsType(source, R.id.ivWaitOnLine, "field 'ivWaitOnLine'", ImageView.class);
    // ll_next_tv is cast to LinearLayout for the field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_next_tv, "field 'll_next_tv' and method 'onViewClicked'");
    target.ll_next_tv = Utils.castView(view, R.id.ll_next_tv, "field 'll_next_tv'", LinearLayout.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The single-device failure block, the all-reasons list and the single-reason text are bound
    // last.
    target.rlAddSignleDeviceFailure = Utils.findRequiredViewAsType(source, R.id.rlAddSignleDeviceFailure, "field 'rlAddSignleDeviceFailure'", RelativeLayout.class);
    target.llAddFailureAllReason = Utils.findRequiredViewAsType(source, R.id.llAddFailureAllReason, "field 'llAddFailureAllReason'", LinearLayout.class);
    target.tvSingleReason = Utils.findRequiredViewAsType(source, R.id.tvSingleReason, "field 'tvSingleReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmokeConfigureActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a new binding must also be
    // cleared in this list.
    target.mTopTitleTv = null;
    target.mNextTv = null;
    target.mTipConnectTv = null;
    target.mTopBackIv = null;
    target.mTopConnectIv = null;
    target.mCloseView = null;
    target.mLoadingTv1 = null;
    target.mLoadingIv1 = null;
    target.mLoadingTv2 = null;
    target.mLoadingIv2 = null;
    target.mLoadingTv3 = null;
    target.mLoadingIv3 = null;
    target.mCountDownLoadingContain = null;
    target.mCountDownLoadingTv = null;
    target.mLoadingContain1 = null;
    target.mLoadingContain2 = null;
    target.mLoadingContain3 = null;
    target.tip_guide_contain_rl = null;
    target.connect_result_ll = null;
    target.ivResult = null;
    target.tv_connect_result = null;
    target.tv_desc_device_reboot = null;
    target.ivWaitOnLine = null;
    target.ll_next_tv = null;
    target.rlAddSignleDeviceFailure = null;
    target.llAddFailureAllReason = null;
    target.tvSingleReason=null;

    // Only the two views that received listeners need detaching; the rest were field assignments
    // only.
    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
