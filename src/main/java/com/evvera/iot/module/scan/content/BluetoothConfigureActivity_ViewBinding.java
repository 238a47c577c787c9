/*
 * Looks up the views of the Bluetooth configuration screen and stores them in fields of a
 * BluetoothConfigureActivity, then undoes that later. The constructor resolves each resource id
 * against a root view, writes the result into the matching activity field, and attaches click
 * listeners to the close view and the next-step container. Those two views are also kept in this
 * object. unbind() can then detach their listeners after it nulls every field. Call unbind() only
 * once, after the constructor has run.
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

/**
 * Holds the activity and the two clickable views between binding and unbinding, so it must live as
 * long as the bound layout does.
 */
public class BluetoothConfigureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind() call; unbind() uses it as its guard
   * against a second call.
   */
  public BluetoothConfigureActivity target;

  /**
   * Kept only so unbind() can remove the close view's listener; this class never reads it for
   * anything else.
   */
  public View view1;

  public View view2;

  @UiThread
  public BluetoothConfigureActivity_ViewBinding(BluetoothConfigureActivity target) {
    // The window's decor view is used as the search root, so every id in the activity's content is
    // reachable; the layout must already be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothConfigureActivity_ViewBinding(final BluetoothConfigureActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent from the layout or the view has
    // another type, so a layout edit that drops an id breaks the screen while it opens.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTipResetIv = Utils.findRequiredViewAsType(source, R.id.tip_device_connect_iv, "field 'mTipResetIv'", ImageView.class);
    target.mNextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'mNextTv'", TextView.class);
    target.mTipConnectTv = Utils.findRequiredViewAsType(source, R.id.tip_device_connect_des_tv, "field 'mTipConnectTv'", TextView.class);
    target.mTopBackIv = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'mTopBackIv'", ImageView.class);
    // Fetched as a plain View without a cast because mCloseView is declared as View, and the same
    // reference is reused for the listener.
    view = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView' and method 'onViewClicked'");
    target.mCloseView = view;
    view1 = view;
    // Both listeners forward to the same onViewClicked, so the activity must tell close from next
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadingTv1 = Utils.findRequiredViewAsType(source, R.id.connect_loading_des_tv_1, "field 'mLoadingTv1'", TextView.class);
    target.mLoadingIv1 = Utils.findRequiredViewAsType(source, R.id.connect_loading_iv_1, "field 'mLoadingIv1'", ImageView.class);
    target.mLoadingTv2 = Utils.findRequiredViewAsType(source, R.id.connect_loading_des_tv_2, "field 'mLoadingTv2'", TextView.class);
    target.mLoadingIv2 = Utils.findRequiredViewAsType(source, R.id.connect_loading_iv_2, "field 'mLoadingIv2'", ImageView.class);
    target.mLoadingTv3 = Utils.findRequiredViewAsType(source, R.id.connect_loading_des_tv_3, "field 'mLoadingTv3'", TextView.class);
    target.mLoadingIv3 = Utils.findRequiredViewAsType(source, R.id.connect_loading_iv_3, "field 'mLoadingIv3'", ImageView.class);
    target.mCountDownLoadingContain = Utils.findRequiredViewAsType(source, R.id.countdown_loading_rl, "field 'mCountDownLoadingContain'", RelativeLayout.class);
    target.mCountDownLoadingTv = Utils.findRequiredViewAsType(source, R.id.countdown_text_tv, "field 'mCountDownLoadingTv'", TextView.class);
    target.mLoadingContain1 = Utils.findRequiredViewAsType(source, R.id.connect_loading_rl_1, "field 'mLoadingContain1'", RelativeLayout.class);
    target.mLoadingContain2 = Utils.findRequiredViewAsType(source, R.id.connect_loading_rl_2, "field 'mLoadingContain2'", RelativeLayout.class);
    target.mLoadingContain3 = Utils.findRequiredViewAsType(source, R.id.connect_loading_rl_3, "field 'mLoadingContain3'", RelativeLayout.class);
    target.tip_guide_contain_rl = Utils.findRequiredViewAsType(source, R.id.tip_guide_contain_rl, "field 'tip_guide_contain_rl'", RelativeLayout.class);
    target.connect_result_ll = Utils.findRequiredViewAsType(source, R.id.connect_result_ll, "field 'connect_result_ll'", LinearLayout.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", ImageView.class);
    target.tv_connect_result = Utils.findRequiredViewAsType(source, R.id.tv_connect_result, "field 'tv_connect_result'", TextView.class);
    target.tv_desc_device_reboot = Utils.findRequiredViewAsType(source, R.id.tv_desc_device_reboot, "field 'tv_desc_device_reboot'", TextView.class);
    target.ivWaitOnLine = Utils.findRequiredViewAsType(source, R.id.ivWaitOnLine, "field 'ivWaitOnLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_next_tv, "field 'll_next_tv' and method 'onViewClicked'");
    // The view found once is cast for the typed field but kept uncast in view2, so the listener
    // and unbind() work on the same object.
    target.ll_next_tv = Utils.castView(view, R.id.ll_next_tv, "field 'll_next_tv'", LinearLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAddSignleDeviceFailure = Utils.findRequiredViewAsType(source, R.id.rlAddSignleDeviceFailure, "field 'rlAddSignleDeviceFailure'", RelativeLayout.class);
    target.llAddFailureAllReason = Utils.findRequiredViewAsType(source, R.id.llAddFailureAllReason, "field 'llAddFailureAllReason'", LinearLayout.class);
    target.tvSingleReason = Utils.findRequiredViewAsType(source, R.id.tvSingleReason, "field 'tvSingleReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothConfigureActivity target = this.target;
    // A second unbind() stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard trips on any later call, even if the nulling below is
    // interrupted.
    this.target = null;

    // After this, any code in the activity that still uses these fields gets null, so view work
    // must not run once unbinding has started.
    target.mTopTitleTv = null;
    target.mTipResetIv = null;
    target.mNextTv = null;
    target.mTipConnectTv = null;
    target.mTopBackIv = null;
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
    target.tvSingleReason = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
