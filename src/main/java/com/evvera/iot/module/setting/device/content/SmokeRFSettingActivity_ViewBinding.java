/*
 * Binds the views of a smoke-alarm RF settings screen to the activity's fields and sends every
 * tappable row, icon and status view to the activity's single onViewClicked handler, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view by resource id
 * under a source view. Where the activity field has a concrete type, it casts the view to that
 * type. For every clickable view it keeps its own reference and installs a debouncing listener.
 * unbind reverses all of this: it clears the activity's fields, detaches each stored listener and
 * drops the references, and it may succeed only once per instance.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

/**
 * One instance serves one activity instance. The target reference also acts as the "still bound"
 * flag that unbind checks.
 */
public class SmokeRFSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, which sets it to null before doing
   * anything else.
   */
  public SmokeRFSettingActivity target;

  /**
   * These View fields exist so unbind can detach listeners after the activity's fields are already
   * nulled. For closeView, deviceInfoView and the mode views, the activity has no matching field,
   * so these are the only references kept to them.
   */
  public View removeDeviceView;

  public View deviceNameView;

  public View roomNameView;

  public View noAlarmView;

  public View alarmView;

  public View checkSelfView;

  public View faultView;

  public View silencingView;

  public View powerLowView;

  public View startCheckSelfView;

  public View normalView;

  public View smokeAlarmView;

  public View deviceSelfCheckView;

  public View deviceMalfunctionView;

  public View deviceSilenceView;

  public View lowBatteryView;

  public View closeView;

  public View deviceInfoView;

  public View modeView;

  public View mode2View;

  public View mode3View;

  public View mode4View;

  public View mode5View;

  public View mode6View;

  @UiThread
  public SmokeRFSettingActivity_ViewBinding(SmokeRFSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view. Otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmokeRFSettingActivity_ViewBinding(final SmokeRFSettingActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable binding. Each listener captures the final
    // target, not this variable, so reassigning it does not affect earlier listeners.
    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    // Clickable bindings follow a four-step pattern: find the view untyped, cast it to the field's
    // type (the cast throws on a type mismatch), store it here for unbind, then attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    target.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    removeDeviceView = view;
    // The debouncing base class filters rapid repeated taps before calling doClick, so one quick
    // double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to this same method, so onViewClicked has to tell
        // the sources apart by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    target.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    deviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_name_rl, "field 'mRoomNameContain' and method 'onViewClicked'");
    target.mRoomNameContain = Utils.castView(view, R.id.room_name_rl, "field 'mRoomNameContain'", RelativeLayout.class);
    roomNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get no listener and no stored reference here, so unbind only nulls the
    // activity field for them.
    target.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    target.mRoomNameArrowIv = Utils.findRequiredViewAsType(source, R.id.room_name_iv, "field 'mRoomNameArrowIv'", ImageView.class);
    target.mDeviceSignalIv = Utils.findRequiredViewAsType(source, R.id.device_signal_iv, "field 'mDeviceSignalIv'", ImageView.class);
    target.mDeviceElectricityIv = Utils.findRequiredViewAsType(source, R.id.device_electricity_iv, "field 'mDeviceElectricityIv'", ImageView.class);
    target.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
    // The switches are bound without listeners. Taps are handled through the matching _rl
    // container rows bound below, and the activity decides how each switch changes.
    target.mNoAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.smoke_no_alarm_switch, "field 'mNoAlarmSwitch'", SwitchCompat.class);
    target.mAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.smoke_alarm_switch, "field 'mAlarmSwitch'", SwitchCompat.class);
    target.mCheckSelfSwitch = Utils.findRequiredViewAsType(source, R.id.smoke_check_self_switch, "field 'mCheckSelfSwitch'", SwitchCompat.class);
    target.mFaultSwitch = Utils.findRequiredViewAsType(source, R.id.smoke_fault_switch, "field 'mFaultSwitch'", SwitchCompat.class);
    target.mSilencingSwitch = Utils.findRequiredViewAsType(source, R.id.smoke_silencing_switch, "field 'mSilencingSwitch'", SwitchCompat.class);
    target.mPowerLowSwitch = Utils.findRequiredViewAsType(source, R.id.smoke_power_low_switch, "field 'mPowerLowSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.smoke_no_alarm_rl, "field 'mNoAlarmContain' and method 'onViewClicked'");
    target.mNoAlarmContain = Utils.castView(view, R.id.smoke_no_alarm_rl, "field 'mNoAlarmContain'", RelativeLayout.class);
    noAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.smoke_alarm_rl, "field 'mAlarmContain' and method 'onViewClicked'");
    target.mAlarmContain = Utils.castView(view, R.id.smoke_alarm_rl, "field 'mAlarmContain'", RelativeLayout.class);
    alarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.smoke_check_self_rl, "field 'mCheckSelfContain' and method 'onViewClicked'");
    target.mCheckSelfContain = Utils.castView(view, R.id.smoke_check_self_rl, "field 'mCheckSelfContain'", RelativeLayout.class);
    checkSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.smoke_fault_rl, "field 'mFaultContain' and method 'onViewClicked'");
    target.mFaultContain = Utils.castView(view, R.id.smoke_fault_rl, "field 'mFaultContain'", RelativeLayout.class);
    faultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.smoke_silencing_rl, "field 'mSilencingContain' and method 'onViewClicked'");
    target.mSilencingContain = Utils.castView(view, R.id.smoke_silencing_rl, "field 'mSilencingContain'", RelativeLayout.class);
    silencingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.smoke_power_low_rl, "field 'mPowerLowContain' and method 'onViewClicked'");
    target.mPowerLowContain = Utils.castView(view, R.id.smoke_power_low_rl, "field 'mPowerLowContain'", RelativeLayout.class);
    powerLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_check_self_rl, "field 'mStartCheckSelfContain' and method 'onViewClicked'");
    target.mStartCheckSelfContain = Utils.castView(view, R.id.start_check_self_rl, "field 'mStartCheckSelfContain'", RelativeLayout.class);
    startCheckSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These status views are View-typed in the activity, so no cast is needed. The same object is
    // stored both in the activity field and in this class's field.
    view = Utils.findRequiredView(source, R.id.vNormal, "field 'vNormal' and method 'onViewClicked'");
    target.vNormal = view;
    normalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vSmokeAlarm, "field 'vSmokeAlarm' and method 'onViewClicked'");
    target.vSmokeAlarm = view;
    smokeAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vDeviceSelfCheck, "field 'vDeviceSelfCheck' and method 'onViewClicked'");
    target.vDeviceSelfCheck = view;
    deviceSelfCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vDeviceMalfunction, "field 'vDeviceMalfunction' and method 'onViewClicked'");
    target.vDeviceMalfunction = view;
    deviceMalfunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id and field spelling vDeviceSlience must match the layout and the activity exactly.
    // Only this class's field uses the spelling deviceSilenceView.
    view = Utils.findRequiredView(source, R.id.vDeviceSlience, "field 'vDeviceSlience' and method 'onViewClicked'");
    target.vDeviceSlience = view;
    deviceSilenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vLowBattery, "field 'vLowBattery' and method 'onViewClicked'");
    target.vLowBattery = view;
    lowBatteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, like the other display-only views. It is the last activity field
    // assigned, matching the last activity field cleared in unbind.
    target.ivAlarmAnim = Utils.findRequiredViewAsType(source, R.id.ivAlarmAnim, "field 'ivAlarmAnim'", ImageView.class);
    // From here on, the views are bound only for clicks. The activity has no field for them, which
    // is why the description names only the method.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The six mode icons are bound separately but all reach the same handler. Adding a seventh
    // needs a new field, a binding here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.iv_mode, "method 'onViewClicked'");
    modeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode2, "method 'onViewClicked'");
    mode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode3, "method 'onViewClicked'");
    mode3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode4, "method 'onViewClicked'");
    mode4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode5, "method 'onViewClicked'");
    mode5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode6, "method 'onViewClicked'");
    mode6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmokeRFSettingActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call always throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and code that runs later (for example,
    // delayed callbacks) must not dereference them.
    target.mTopTitleTv = null;
    target.mDeviceNameTv = null;
    target.mRoomNameTv = null;
    target.mRemoveTv = null;
    target.mDeviceNameContain = null;
    target.mRoomNameContain = null;
    target.mDeviceNameArrowIv = null;
    target.mRoomNameArrowIv = null;
    target.mDeviceSignalIv = null;
    target.mDeviceElectricityIv = null;
    target.mDeviceIconIv = null;
    target.mNoAlarmSwitch = null;
    target.mAlarmSwitch = null;
    target.mCheckSelfSwitch = null;
    target.mFaultSwitch = null;
    target.mSilencingSwitch = null;
    target.mPowerLowSwitch = null;
    target.mNoAlarmContain = null;
    target.mAlarmContain = null;
    target.mCheckSelfContain = null;
    target.mFaultContain = null;
    target.mSilencingContain = null;
    target.mPowerLowContain = null;
    target.mStartCheckSelfContain = null;
    target.vNormal = null;
    target.vSmokeAlarm = null;
    target.vDeviceSelfCheck = null;
    target.vDeviceMalfunction = null;
    target.vDeviceSlience = null;
    target.vLowBattery = null;
    target.ivAlarmAnim = null;

    // Detaching listeners stops the anonymous listeners, which each hold the activity, from being
    // reachable through views that outlive it. Each reference is nulled right after its listener
    // is removed.
    removeDeviceView.setOnClickListener(null);
    removeDeviceView = null;
    deviceNameView.setOnClickListener(null);
    deviceNameView = null;
    roomNameView.setOnClickListener(null);
    roomNameView = null;
    noAlarmView.setOnClickListener(null);
    noAlarmView = null;
    alarmView.setOnClickListener(null);
    alarmView = null;
    checkSelfView.setOnClickListener(null);
    checkSelfView = null;
    faultView.setOnClickListener(null);
    faultView = null;
    silencingView.setOnClickListener(null);
    silencingView = null;
    powerLowView.setOnClickListener(null);
    powerLowView = null;
    startCheckSelfView.setOnClickListener(null);
    startCheckSelfView = null;
    normalView.setOnClickListener(null);
    normalView = null;
    smokeAlarmView.setOnClickListener(null);
    smokeAlarmView = null;
    deviceSelfCheckView.setOnClickListener(null);
    deviceSelfCheckView = null;
    deviceMalfunctionView.setOnClickListener(null);
    deviceMalfunctionView = null;
    deviceSilenceView.setOnClickListener(null);
    deviceSilenceView = null;
    lowBatteryView.setOnClickListener(null);
    lowBatteryView = null;
    // Views with no activity field are detached here the same way. This class's references are the
    // only way to reach their listeners.
    closeView.setOnClickListener(null);
    closeView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
    modeView.setOnClickListener(null);
    modeView = null;
    mode2View.setOnClickListener(null);
    mode2View = null;
    mode3View.setOnClickListener(null);
    mode3View = null;
    mode4View.setOnClickListener(null);
    mode4View = null;
    mode5View.setOnClickListener(null);
    mode5View = null;
    mode6View.setOnClickListener(null);
    // This is the last stored view. When a clickable binding is added to the constructor, it must
    // also be added to this list, or its listener keeps the activity reachable.
    mode6View = null;
  }
}
