/*
 * Connects MainPersonalFragment's annotated fields to views in its inflated layout and wires the
 * eight clickable rows to onViewClicked, each through its own listener class. The constructor must
 * run on the UI thread after the layout exists. unbind undoes both steps once; afterwards the
 * fragment's view fields are null.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

/**
 * Keeps the target fragment and each clickable row's view so unbind can detach the listeners
 * later.
 */
public class MainPersonalFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public MainPersonalFragment target;

  public View aboutContainView;

  public View logcatContainView;

  public View serviceContainView;

  public View houseManageContainView;

  public View helpContainView;

  public View accountSettingsView;

  public View soundContainView;

  public View scanContainView;

  /**
   * Each lookup fails with an exception naming the field or method if the id is missing or the
   * view has the wrong type. A layout that lacks any bound id therefore stops the binding at that
   * point.
   */
  @UiThread
  public MainPersonalFragment_ViewBinding(final MainPersonalFragment target, View source) {
    this.target = target;

    View view;
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mUserEmailTv = Utils.findRequiredViewAsType(source, R.id.user_email_tv, "field 'mUserEmailTv'", TextView.class);
    target.mUserHouseDesTv = Utils.findRequiredViewAsType(source, R.id.user_house_des_tv, "field 'mUserHouseDesTv'", TextView.class);
    target.mUserPhotoIv = Utils.findRequiredViewAsType(source, R.id.user_logo_iv, "field 'mUserPhotoIv'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.personal_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Rows that are both a field and a click target are looked up once and then cast, so the same
    // View is stored for the field, stored for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.about_contain_rl, "field 'about_contain_rl' and method 'onViewClicked'");
    target.about_contain_rl = Utils.castView(view, R.id.about_contain_rl, "field 'about_contain_rl'", RelativeLayout.class);
    aboutContainView = view;
    view.setOnClickListener(new MainPersonalFragment_ViewBinding$AboutClickListener(target));
    view = Utils.findRequiredView(source, R.id.logcat_contain_rl, "field 'logcatContainRl' and method 'onViewClicked'");
    target.logcatContainRl = Utils.castView(view, R.id.logcat_contain_rl, "field 'logcatContainRl'", RelativeLayout.class);
    logcatContainView = view;
    view.setOnClickListener(new MainPersonalFragment_ViewBinding$LogcatClickListener(target));
    target.mTrialStateIv = Utils.findRequiredViewAsType(source, R.id.trial_state_iv, "field 'mTrialStateIv'", ImageView.class);
    target.mProtectTv = Utils.findRequiredViewAsType(source, R.id.protect_tv, "field 'mProtectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_contain_rl2, "field 'mServiceContainRl2' and method 'onViewClicked'");
    target.mServiceContainRl2 = Utils.castView(view, R.id.service_contain_rl2, "field 'mServiceContainRl2'", RelativeLayout.class);
    serviceContainView = view;
    view.setOnClickListener(new MainPersonalFragment_ViewBinding$ServiceClickListener(target));
    // The house manage, help, account settings, sound and scan rows have no fragment field; only
    // their click listener is bound.
    view = Utils.findRequiredView(source, R.id.house_manage_contain_rl, "method 'onViewClicked'");
    houseManageContainView = view;
    view.setOnClickListener(new MainPersonalFragment_ViewBinding$HouseManageClickListener(target));
    view = Utils.findRequiredView(source, R.id.help_contain_rl, "method 'onViewClicked'");
    helpContainView = view;
    view.setOnClickListener(new MainPersonalFragment_ViewBinding$HelpClickListener(target));
    view = Utils.findRequiredView(source, R.id.account_settings_rl, "method 'onViewClicked'");
    accountSettingsView = view;
    view.setOnClickListener(new MainPersonalFragment_ViewBinding$AccountSettingsClickListener(target));
    view = Utils.findRequiredView(source, R.id.sound_contain_rl, "method 'onViewClicked'");
    soundContainView = view;
    view.setOnClickListener(new MainPersonalFragment_ViewBinding$SoundClickListener(target));
    view = Utils.findRequiredView(source, R.id.scan_contain_rl, "method 'onViewClicked'");
    scanContainView = view;
    view.setOnClickListener(new MainPersonalFragment_ViewBinding$ScanClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPersonalFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields is what the null checks in onShowLoading, onHideLoading and
    // refreshTopInfo rely on after unbinding.
    target.mUserNameTv = null;
    target.mUserEmailTv = null;
    target.mUserHouseDesTv = null;
    target.mUserPhotoIv = null;
    target.mSwipeRefreshLayout = null;
    target.about_contain_rl = null;
    target.logcatContainRl = null;
    target.mTrialStateIv = null;
    target.mProtectTv = null;
    target.mServiceContainRl2 = null;

    // Each listener is removed before its view reference is dropped, so the rows no longer hold
    // the fragment.
    aboutContainView.setOnClickListener(null);
    aboutContainView = null;
    logcatContainView.setOnClickListener(null);
    logcatContainView = null;
    serviceContainView.setOnClickListener(null);
    serviceContainView = null;
    houseManageContainView.setOnClickListener(null);
    houseManageContainView = null;
    helpContainView.setOnClickListener(null);
    helpContainView = null;
    accountSettingsView.setOnClickListener(null);
    accountSettingsView = null;
    soundContainView.setOnClickListener(null);
    soundContainView = null;
    scanContainView.setOnClickListener(null);
    scanContainView = null;
  }
}
