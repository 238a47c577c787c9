/*
 * Binds the views of StationConnectActivity's layout to its fields and routes clicks on four of
 * them to its onViewClicked, then undoes both on unbind. The two-argument constructor does all
 * lookups against a root view. The one-argument form uses the activity window's decor view as that
 * root, so the content view must already be set. The View fields keep the four clickable views so
 * unbind can detach their listeners after clearing the activity's fields. Construction must come
 * before unbind, and unbind may run only once.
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

public class StationConnectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, which treats a null here as already
   * unbound.
   */
  public StationConnectActivity target;

  /**
   * These four hold the views wired to onViewClicked, so unbind can remove their listeners even
   * after the activity's own fields are cleared.
   */
  public View exitView;

  public View changeApView;

  public View nextView;

  public View closeView;

  @UiThread
  public StationConnectActivity_ViewBinding(StationConnectActivity target) {
    // Looks up views under the decor view, so this must run after the layout has been inflated
    // into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationConnectActivity_ViewBinding(StationConnectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field in its message,
    // when the id is missing or the view has another type. A layout change that drops any of these
    // ids therefore fails here, at bind time.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.top_right_tv1, "field 'mTopExitTv' and method 'onViewClicked'");
    target.mTopExitTv = Utils.castView(view, R.id.top_right_tv1, "field 'mTopExitTv'", TextView.class);
    exitView = view;
    // All four clickable views share one handler, and onViewClicked tells them apart by view id.
    // DebouncingOnClickListener drops a repeat click that arrives before its re-enable step runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_tv, "field 'mChangeAPTv' and method 'onViewClicked'");
    target.mChangeAPTv = Utils.castView(view, R.id.change_tv, "field 'mChangeAPTv'", TextView.class);
    changeApView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTipConnectTv = Utils.findRequiredViewAsType(source, R.id.tip_device_connect_des_tv, "field 'mTipConnectTv'", TextView.class);
    target.mTopBackIv = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'mTopBackIv'", ImageView.class);
    target.mTopConnectIv = Utils.findRequiredViewAsType(source, R.id.tip_device_connect_iv, "field 'mTopConnectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView' and method 'onViewClicked'");
    // Assigned without castView because the field takes the plain View as found.
    target.mCloseView = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    target.mLoadingContain2 = Utils.findRequiredViewAsType(source, R.id.connect_loading_rl_2, "field 'mLoadingContain2'", RelativeLayout.class);
    target.mLoadingContain3 = Utils.findRequiredViewAsType(source, R.id.connect_loading_rl_3, "field 'mLoadingContain3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationConnectActivity target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopExitTv = null;
    target.mChangeAPTv = null;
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
    target.mLoadingContain2 = null;
    target.mLoadingContain3 = null;

    // Listeners are removed after the activity fields are nulled. The views may outlive the
    // activity, and clearing their listeners drops the anonymous classes' captured reference to
    // target.
    exitView.setOnClickListener(null);
    exitView = null;
    changeApView.setOnClickListener(null);
    changeApView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
