/*
 * Connects the views of SBS50XH02MPushActivity's layout to the activity and sends their clicks
 * back to it, using Butter Knife's Unbinder contract. The constructor looks up each required view
 * by id under a root view, stores ten of them in the activity's fields, and gives fourteen
 * clickable views their own listener object. Every listener forwards to the same activity method,
 * onViewClicked. The binding keeps its own references to the clickable views so that unbind can
 * remove their listeners, clear the activity's fields and then refuse a second call.
 */
package com.evvera.iot.module.xh02m.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50XH02MPushActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null here to mean the bindings are
   * already cleared.
   */
  public SBS50XH02MPushActivity target;

  /**
   * These fields hold every view that got a click listener, including views with no matching
   * activity field, because unbind needs them to detach those listeners.
   */
  public View coAlarmRlView;

  public View offlineRlView;

  public View closeView;

  public View alarmEndedRlView;

  public View silencedRlView;

  public View checkSelfRlView;

  public View faultRlView;

  public View powerLowRlView;

  public View ivMode1View;

  public View ivMode2View;

  public View ivMode4View;

  public View ivMode5View;

  public View ivMode6View;

  public View ivMode7View;

  /**
   * The search root is the window's decor view, so the activity's content view must already be
   * set; otherwise the required lookups below throw.
   */
  @UiThread
  public SBS50XH02MPushActivity_ViewBinding(SBS50XH02MPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50XH02MPushActivity_ViewBinding(final SBS50XH02MPushActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast, stored and given a listener
    // in turn.
    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // Butter Knife puts this description into the exception it throws when the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.co_alarm_rl, "field 'mCoAlarmRl' and method 'onViewClicked'");
    // The same view object is type-checked as a RelativeLayout and stored, which fails fast if the
    // layout uses another widget type.
    target.mCoAlarmRl = Utils.castView(view, R.id.co_alarm_rl, "field 'mCoAlarmRl'", RelativeLayout.class);
    coAlarmRlView = view;
    // Each clickable view gets a separate listener instance, but all of them call onViewClicked,
    // so that method must tell clicks apart by the view it receives.
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$CoAlarmClickListener(target));
    target.mCoAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.co_alarm_switch, "field 'mCoAlarmSwitch'", SwitchCompat.class);
    target.mAlarmEndedSwitch = Utils.findRequiredViewAsType(source, R.id.alarm_ended_switch, "field 'mAlarmEndedSwitch'", SwitchCompat.class);
    target.mSilencingSwitch = Utils.findRequiredViewAsType(source, R.id.silenced_switch, "field 'mSilencingSwitch'", SwitchCompat.class);
    target.mCheckSelfSwitch = Utils.findRequiredViewAsType(source, R.id.check_self_switch, "field 'mCheckSelfSwitch'", SwitchCompat.class);
    target.mFaultSwitch = Utils.findRequiredViewAsType(source, R.id.fault_switch, "field 'mFaultSwitch'", SwitchCompat.class);
    target.mPowerLowSwitch = Utils.findRequiredViewAsType(source, R.id.power_low_switch, "field 'mPowerLowSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.offline_rl, "field 'mOfflineRl' and method 'onViewClicked'");
    target.mOfflineRl = Utils.castView(view, R.id.offline_rl, "field 'mOfflineRl'", RelativeLayout.class);
    offlineRlView = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$OfflineClickListener(target));
    target.mOfflineSwitch = Utils.findRequiredViewAsType(source, R.id.offline_switch, "field 'mOfflineSwitch'", SwitchCompat.class);
    // From here on the views are bound only for clicks: the activity has no field for them, and
    // only this binding holds them.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.alarm_ended_rl, "method 'onViewClicked'");
    alarmEndedRlView = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$AlarmEndedClickListener(target));
    view = Utils.findRequiredView(source, R.id.silenced_rl, "method 'onViewClicked'");
    silencedRlView = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$SilencedClickListener(target));
    view = Utils.findRequiredView(source, R.id.check_self_rl, "method 'onViewClicked'");
    checkSelfRlView = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$CheckSelfClickListener(target));
    view = Utils.findRequiredView(source, R.id.fault_rl, "method 'onViewClicked'");
    faultRlView = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$FaultClickListener(target));
    view = Utils.findRequiredView(source, R.id.power_low_rl, "method 'onViewClicked'");
    powerLowRlView = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$PowerLowClickListener(target));
    // The mode views follow the same pattern, and each one's click also reaches onViewClicked with
    // that view as the argument.
    view = Utils.findRequiredView(source, R.id.iv_mode1, "method 'onViewClicked'");
    ivMode1View = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$IvMode1ClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_mode2, "method 'onViewClicked'");
    ivMode2View = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$IvMode2ClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_mode4, "method 'onViewClicked'");
    ivMode4View = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$IvMode4ClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_mode5, "method 'onViewClicked'");
    ivMode5View = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$IvMode5ClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_mode6, "method 'onViewClicked'");
    ivMode6View = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$IvMode6ClickListener(target));
    view = Utils.findRequiredView(source, R.id.iv_mode7, "method 'onViewClicked'");
    ivMode7View = view;
    view.setOnClickListener(new SBS50XH02MPushActivity_ViewBinding$IvMode7ClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the activity's
    // fields are reset.
    SBS50XH02MPushActivity target = this.target;
    // A second unbind, or one after the target was cleared, ends here instead of acting on null
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity fields assigned in the constructor are reset, so the activity must not use
    // them after unbind.
    target.mTopTitleTv = null;
    target.mCoAlarmRl = null;
    target.mCoAlarmSwitch = null;
    target.mAlarmEndedSwitch = null;
    target.mSilencingSwitch = null;
    target.mCheckSelfSwitch = null;
    target.mFaultSwitch = null;
    target.mPowerLowSwitch = null;
    target.mOfflineRl = null;
    target.mOfflineSwitch = null;

    // Removing each listener drops the view's path back to the activity, because every listener
    // holds a final reference to it; the binding's own reference is cleared afterwards.
    coAlarmRlView.setOnClickListener(null);
    coAlarmRlView = null;
    offlineRlView.setOnClickListener(null);
    offlineRlView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    alarmEndedRlView.setOnClickListener(null);
    alarmEndedRlView = null;
    silencedRlView.setOnClickListener(null);
    silencedRlView = null;
    checkSelfRlView.setOnClickListener(null);
    checkSelfRlView = null;
    faultRlView.setOnClickListener(null);
    faultRlView = null;
    powerLowRlView.setOnClickListener(null);
    powerLowRlView = null;
    ivMode1View.setOnClickListener(null);
    ivMode1View = null;
    ivMode2View.setOnClickListener(null);
    ivMode2View = null;
    ivMode4View.setOnClickListener(null);
    ivMode4View = null;
    ivMode5View.setOnClickListener(null);
    ivMode5View = null;
    ivMode6View.setOnClickListener(null);
    ivMode6View = null;
    ivMode7View.setOnClickListener(null);
    ivMode7View = null;
  }
}
