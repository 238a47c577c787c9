/*
 * Looks up each row, switch and icon of the activity's layout by resource id, stores the rows and
 * switches in the activity's fields, and sends every click on the rows, the close view and the six
 * mode icons to the activity's single onViewClicked method. The constructor does all lookups and
 * listener wiring in one pass on the UI thread, and unbind reverses it. The activity's fields hold
 * views only between these two calls, and unbind may run only once, after a constructor that
 * finished without throwing.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50ListenerPushActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled and later cleared; set to null by unbind, which is how a
   * second unbind call is detected.
   */
  public SBS50ListenerPushActivity target;

  /**
   * Each of these View fields keeps a clickable view so unbind can detach its listener, including
   * views that have no matching field on the activity.
   */
  public View coAlarmView;

  public View alarmEndedView;

  public View alarmTestView;

  public View checkSelfView;

  public View faultView;

  public View powerLowView;

  public View offlineView;

  public View closeView;

  public View mode1View;

  public View mode2View;

  public View mode4View;

  public View mode5View;

  public View mode6View;

  public View mode7View;

  @UiThread
  public SBS50ListenerPushActivity_ViewBinding(SBS50ListenerPushActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SBS50ListenerPushActivity_ViewBinding(final SBS50ListenerPushActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws an IllegalStateException built from the quoted description when the id is
    // missing or the view is not a TextView, so layout changes must keep these ids.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // One lookup serves both the activity field and the click binding, which is why the
    // description names the field and the method.
    view = Utils.findRequiredView(source, R.id.co_alarm_rl, "field 'mCoAlarmRl' and method 'onViewClicked'");
    // castView checks that the view found is a RelativeLayout before assigning it, and throws with
    // the given text if it is not.
    target.mCoAlarmRl = Utils.castView(view, R.id.co_alarm_rl, "field 'mCoAlarmRl'", RelativeLayout.class);
    coAlarmView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so fast double taps do not run onViewClicked twice; the activity tells rows apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Switches are only stored, not given listeners here, so any change handling for them happens
    // in the activity.
    target.mCoAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.co_alarm_switch, "field 'mCoAlarmSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.alarm_ended_rl, "field 'mAlarmEndedRl' and method 'onViewClicked'");
    target.mAlarmEndedRl = Utils.castView(view, R.id.alarm_ended_rl, "field 'mAlarmEndedRl'", RelativeLayout.class);
    alarmEndedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAlarmEndedSwitch = Utils.findRequiredViewAsType(source, R.id.alarm_ended_switch, "field 'mAlarmEndedSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.alarm_test_rl, "field 'mAlarmTestRl' and method 'onViewClicked'");
    target.mAlarmTestRl = Utils.castView(view, R.id.alarm_test_rl, "field 'mAlarmTestRl'", RelativeLayout.class);
    alarmTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAlarmTestSwitch = Utils.findRequiredViewAsType(source, R.id.alarm_test_switch, "field 'mAlarmTestSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.check_self_rl, "field 'mCheckSelfRl' and method 'onViewClicked'");
    target.mCheckSelfRl = Utils.castView(view, R.id.check_self_rl, "field 'mCheckSelfRl'", RelativeLayout.class);
    checkSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCheckSelfSwitch = Utils.findRequiredViewAsType(source, R.id.check_self_switch, "field 'mCheckSelfSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.fault_rl, "field 'mFaultRl' and method 'onViewClicked'");
    target.mFaultRl = Utils.castView(view, R.id.fault_rl, "field 'mFaultRl'", RelativeLayout.class);
    faultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFaultSwitch = Utils.findRequiredViewAsType(source, R.id.fault_switch, "field 'mFaultSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.power_low_rl, "field 'mPowerLowRl' and method 'onViewClicked'");
    target.mPowerLowRl = Utils.castView(view, R.id.power_low_rl, "field 'mPowerLowRl'", RelativeLayout.class);
    powerLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPowerLowSwitch = Utils.findRequiredViewAsType(source, R.id.power_low_switch, "field 'mPowerLowSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.offline_rl, "field 'mOfflineRl' and method 'onViewClicked'");
    target.mOfflineRl = Utils.castView(view, R.id.offline_rl, "field 'mOfflineRl'", RelativeLayout.class);
    offlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mOfflineSwitch = Utils.findRequiredViewAsType(source, R.id.offline_switch, "field 'mOfflineSwitch'", SwitchCompat.class);
    // This view and the mode icons below are bound for clicks only; the activity has no fields for
    // them, so only this binding's fields keep hold of them.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each mode icon gets its own listener instance, but all of them call the same activity method
    // with the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_mode1, "method 'onViewClicked'");
    mode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode2, "method 'onViewClicked'");
    mode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode4, "method 'onViewClicked'");
    mode4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode5, "method 'onViewClicked'");
    mode5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode6, "method 'onViewClicked'");
    mode6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode7, "method 'onViewClicked'");
    mode7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SBS50ListenerPushActivity target = this.target;
    // A null target means unbind has already run; throwing here turns a double unbind into a clear
    // error instead of a NullPointerException on the cleared view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the guard above also trips if a later step throws partway
    // through.
    this.target = null;

    // Nulling the activity's fields keeps it from holding views of a destroyed layout; code in the
    // activity that runs after unbind must expect these fields to be null.
    target.mTopTitleTv = null;
    target.mCoAlarmRl = null;
    target.mCoAlarmSwitch = null;
    target.mAlarmEndedRl = null;
    target.mAlarmEndedSwitch = null;
    target.mAlarmTestRl = null;
    target.mAlarmTestSwitch = null;
    target.mCheckSelfRl = null;
    target.mCheckSelfSwitch = null;
    target.mFaultRl = null;
    target.mFaultSwitch = null;
    target.mPowerLowRl = null;
    target.mPowerLowSwitch = null;
    target.mOfflineRl = null;
    target.mOfflineSwitch = null;

    // Each listener holds the activity as target, so removing it lets the activity be freed even
    // while the view lives on; a view field left null by a partial constructor would throw here.
    coAlarmView.setOnClickListener(null);
    coAlarmView = null;
    alarmEndedView.setOnClickListener(null);
    alarmEndedView = null;
    alarmTestView.setOnClickListener(null);
    alarmTestView = null;
    checkSelfView.setOnClickListener(null);
    checkSelfView = null;
    faultView.setOnClickListener(null);
    faultView = null;
    powerLowView.setOnClickListener(null);
    powerLowView = null;
    offlineView.setOnClickListener(null);
    offlineView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    mode1View.setOnClickListener(null);
    mode1View = null;
    mode2View.setOnClickListener(null);
    mode2View = null;
    mode4View.setOnClickListener(null);
    mode4View = null;
    mode5View.setOnClickListener(null);
    mode5View = null;
    mode6View.setOnClickListener(null);
    mode6View = null;
    mode7View.setOnClickListener(null);
    mode7View = null;
  }
}
