/*
 * ButterKnife view binding for MainModeChildFragment. The constructor finds each view by id in the
 * inflated layout, casts it to the field's type and assigns it to the fragment. It also attaches a
 * debouncing click listener to the five clickable views, and each listener forwards to
 * onViewClicked. unbind reverses all of this by nulling the fragment fields, which makes the
 * fragment's null checks return early, and by detaching the listeners. A second unbind throws.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class MainModeChildFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a repeated call.
   */
  public MainModeChildFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  public View disarmContainView;

  public View homeContainView;

  public View awayContainView;

  public View addDeviceView;

  public View frameSosView;

  @UiThread
  public MainModeChildFragment_ViewBinding(final MainModeChildFragment target, View source) {
    this.target = target;

    View view;
    // If the id is not in the layout, the lookup throws with the given description. castView
    // throws if the view is not the field's type.
    view = Utils.findRequiredView(source, R.id.disarm_contain_rl, "field 'mDisarmContain' and method 'onViewClicked'");
    target.mDisarmContain = Utils.castView(view, R.id.disarm_contain_rl, "field 'mDisarmContain'", RelativeLayout.class);
    disarmContainView = view;
    view.setOnClickListener(new MainModeChildFragment_ViewBinding$DisarmContainClickListener(target));
    view = Utils.findRequiredView(source, R.id.home_contain_rl, "field 'mHomeContain' and method 'onViewClicked'");
    target.mHomeContain = Utils.castView(view, R.id.home_contain_rl, "field 'mHomeContain'", RelativeLayout.class);
    homeContainView = view;
    view.setOnClickListener(new MainModeChildFragment_ViewBinding$HomeContainClickListener(target));
    view = Utils.findRequiredView(source, R.id.away_contain_rl, "field 'mAwayContain' and method 'onViewClicked'");
    target.mAwayContain = Utils.castView(view, R.id.away_contain_rl, "field 'mAwayContain'", RelativeLayout.class);
    awayContainView = view;
    view.setOnClickListener(new MainModeChildFragment_ViewBinding$AwayContainClickListener(target));
    // Views without a click handler are found and cast in a single call, and no reference to them
    // is kept here.
    target.mDisarmOffContain = Utils.findRequiredViewAsType(source, R.id.disarm_off_contain, "field 'mDisarmOffContain'", LinearLayout.class);
    target.mDisarmOnContain = Utils.findRequiredViewAsType(source, R.id.disarm_on_contain, "field 'mDisarmOnContain'", LinearLayout.class);
    target.mHomeOffContain = Utils.findRequiredViewAsType(source, R.id.home_off_contain, "field 'mHomeOffContain'", LinearLayout.class);
    target.mHomeOnContain = Utils.findRequiredViewAsType(source, R.id.home_on_contain, "field 'mHomeOnContain'", LinearLayout.class);
    target.mAwayOffContain = Utils.findRequiredViewAsType(source, R.id.away_off_contain, "field 'mAwayOffContain'", LinearLayout.class);
    target.mAwayOnContain = Utils.findRequiredViewAsType(source, R.id.away_on_contain, "field 'mAwayOnContain'", LinearLayout.class);
    target.mContentGroup = Utils.findRequiredViewAsType(source, R.id.content_group, "field 'mContentGroup'", Group.class);
    target.mEmptyContain = Utils.findRequiredViewAsType(source, R.id.empty_contain, "field 'mEmptyContain'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwitchModeDelayContain = Utils.findRequiredViewAsType(source, R.id.switch_mode_delay_ll, "field 'mSwitchModeDelayContain'", LinearLayout.class);
    target.mChangeModeTipTv = Utils.findRequiredViewAsType(source, R.id.tip_change_mode_tv, "field 'mChangeModeTipTv'", TextView.class);
    target.tvDelyTime = Utils.findRequiredViewAsType(source, R.id.tvDelyTime, "field 'tvDelyTime'", TextView.class);
    target.mTopModeTv = Utils.findRequiredViewAsType(source, R.id.top_mode_tv, "field 'mTopModeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_device_tv, "field 'mAddDeviceTv' and method 'onViewClicked'");
    target.mAddDeviceTv = Utils.castView(view, R.id.add_device_tv, "field 'mAddDeviceTv'", TextView.class);
    addDeviceView = view;
    view.setOnClickListener(new MainModeChildFragment_ViewBinding$AddDeviceClickListener(target));
    view = Utils.findRequiredView(source, R.id.frameSos, "field 'frameSos' and method 'onViewClicked'");
    target.frameSos = Utils.castView(view, R.id.frameSos, "field 'frameSos'", FrameLayout.class);
    frameSosView = view;
    view.setOnClickListener(new MainModeChildFragment_ViewBinding$FrameSosClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainModeChildFragment target = this.target;
    // The target is cleared before any field is touched, so a second call always fails here and
    // never half-clears anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment methods that check their views for null, such as
    // hideRefresh and showContent, return early.
    target.mDisarmContain = null;
    target.mHomeContain = null;
    target.mAwayContain = null;
    target.mDisarmOffContain = null;
    target.mDisarmOnContain = null;
    target.mHomeOffContain = null;
    target.mHomeOnContain = null;
    target.mAwayOffContain = null;
    target.mAwayOnContain = null;
    target.mContentGroup = null;
    target.mEmptyContain = null;
    target.mRefreshLayout = null;
    target.mSwitchModeDelayContain = null;
    target.mChangeModeTipTv = null;
    target.tvDelyTime = null;
    target.mTopModeTv = null;
    target.mAddDeviceTv = null;
    target.frameSos = null;

    // Detaching the listeners stops the views from holding listeners that reference the fragment.
    disarmContainView.setOnClickListener(null);
    disarmContainView = null;
    homeContainView.setOnClickListener(null);
    homeContainView = null;
    awayContainView.setOnClickListener(null);
    awayContainView = null;
    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
    frameSosView.setOnClickListener(null);
    frameSosView = null;
  }
}
