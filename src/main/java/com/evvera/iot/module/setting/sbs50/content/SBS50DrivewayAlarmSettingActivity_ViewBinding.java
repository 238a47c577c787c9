/*
 * Binds the driveway alarm settings screen's views to fields of SBS50DrivewayAlarmSettingActivity
 * and sends their clicks to its single onViewClicked method. The constructor looks up each view by
 * resource id under one root and casts it to the field's widget type. It then writes the view into
 * the activity. For clickable views it also keeps the raw view here and attaches a debouncing
 * listener. unbind must run once, after a successful bind, and undoes both halves: it nulls the
 * activity's view fields and detaches every listener stored in this class.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Implements Unbinder, so whoever creates the binding can release every view reference and
 * listener through one unbind call.
 */
public class SBS50DrivewayAlarmSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. A null value means unbind has already run, and unbind checks this to
   * refuse a second call.
   */
  public SBS50DrivewayAlarmSettingActivity target;

  /**
   * Each View field below keeps a clickable view found during binding, so that unbind can remove
   * its listener later. These fields stay set until unbind.
   */
  public View deviceNameRl;

  public View devicePushIntervalRl;

  public View itemSensitivityRl;

  public View removeDeviceTv;

  public View audioSettingsRl;

  public View switchVoiceVolumeFunctionRl;

  public View switchAlwaysAlarmRl;

  public View installationSetupRl;

  public View itemOtherSettingsRl;

  public View helpAndFeedbackRl;

  public View installTv;

  /**
   * closeView, switchItemLedLightView and deviceInfoRl have no matching activity field, so these
   * binding fields are the only path by which their listeners can be reached for removal.
   */
  public View closeView;

  public View switchItemLedLightView;

  public View deviceInfoRl;

  @UiThread
  public SBS50DrivewayAlarmSettingActivity_ViewBinding(SBS50DrivewayAlarmSettingActivity target) {
    // Uses the activity window's decor view as the search root, so every id is looked up across
    // the whole content the activity has set. If the layout is not yet in place, the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups in order. The first missing or wrongly typed view stops binding with an
   * IllegalStateException, and any fields already assigned stay set on the activity.
   */
  @UiThread
  public SBS50DrivewayAlarmSettingActivity_ViewBinding(final SBS50DrivewayAlarmSettingActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType combines lookup and cast. The quoted description is used only in the
    // exception message when the id is absent or the view has another type.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    // Clickable views are found once as a plain View, so the same object can be cast into the
    // activity field, saved in this binding and given a listener. The description names both the
    // field and onViewClicked for error reporting.
    View view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
    target.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
    deviceNameRl = view;
    // Each listener captures the activity, so this view holds a reference to the activity until
    // unbind sets its listener to null.
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.DeviceNameClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_push_interval_rl, "field 'mDevicePushIntervalRl' and method 'onViewClicked'");
    target.mDevicePushIntervalRl = Utils.castView(view, R.id.device_push_interval_rl, "field 'mDevicePushIntervalRl'", RelativeLayout.class);
    devicePushIntervalRl = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.DevicePushIntervalClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_sensitivity_rl, "field 'mItemSensitivityRl' and method 'onViewClicked'");
    target.mItemSensitivityRl = Utils.castView(view, R.id.item_sensitivity_rl, "field 'mItemSensitivityRl'", RelativeLayout.class);
    itemSensitivityRl = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.ItemSensitivityClickListener(target));
    view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
    target.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
    removeDeviceTv = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.RemoveDeviceClickListener(target));
    target.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
    target.mDeviceSignalIv = Utils.findRequiredViewAsType(source, R.id.device_signal_iv, "field 'mDeviceSignalIv'", ImageView.class);
    target.mDeviceElectricityIv = Utils.findRequiredViewAsType(source, R.id.device_electricity_iv, "field 'mDeviceElectricityIv'", ImageView.class);
    target.mAudioDescTv = Utils.findRequiredViewAsType(source, R.id.audio_desc_tv, "field 'mAudioDescTv'", TextView.class);
    target.mLedDescTv = Utils.findRequiredViewAsType(source, R.id.led_desc_tv, "field 'mLedDescTv'", TextView.class);
    // The SwitchCompat fields get no listener from this class. Only the rows
    // switch_voice_volume_function, switch_always_alarm and switch_item_led_light reach
    // onViewClicked.
    target.mSwiVoice = Utils.findRequiredViewAsType(source, R.id.swi_voice, "field 'mSwiVoice'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.audio_settings_rl, "field 'mAudioSettingsRl' and method 'onViewClicked'");
    target.mAudioSettingsRl = Utils.castView(view, R.id.audio_settings_rl, "field 'mAudioSettingsRl'", RelativeLayout.class);
    audioSettingsRl = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.AudioSettingsClickListener(target));
    view = Utils.findRequiredView(source, R.id.switch_voice_volume_function, "field 'mSwitchVoiceVolumeFunction' and method 'onViewClicked'");
    target.mSwitchVoiceVolumeFunction = Utils.castView(view, R.id.switch_voice_volume_function, "field 'mSwitchVoiceVolumeFunction'", RelativeLayout.class);
    switchVoiceVolumeFunctionRl = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.SwitchVoiceVolumeFunctionClickListener(target));
    target.mSwiItemLedLight = Utils.findRequiredViewAsType(source, R.id.swi_item_led_light, "field 'mSwiItemLedLight'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.switch_always_alarm, "field 'mSwitchAlwaysAlarm' and method 'onViewClicked'");
    target.mSwitchAlwaysAlarm = Utils.castView(view, R.id.switch_always_alarm, "field 'mSwitchAlwaysAlarm'", RelativeLayout.class);
    switchAlwaysAlarmRl = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.SwitchAlwaysAlarmClickListener(target));
    target.mSwiAlwaysAlarm = Utils.findRequiredViewAsType(source, R.id.swi_always_alarm, "field 'mSwiAlwaysAlarm'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.installation_setup_rl, "field 'mInstallationSetupRl' and method 'onViewClicked'");
    target.mInstallationSetupRl = Utils.castView(view, R.id.installation_setup_rl, "field 'mInstallationSetupRl'", RelativeLayout.class);
    installationSetupRl = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.InstallationSetupClickListener(target));
    view = Utils.findRequiredView(source, R.id.item_other_settings_rl, "field 'mItemOtherSettingsRl' and method 'onViewClicked'");
    target.mItemOtherSettingsRl = Utils.castView(view, R.id.item_other_settings_rl, "field 'mItemOtherSettingsRl'", RelativeLayout.class);
    itemOtherSettingsRl = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.ItemOtherSettingsClickListener(target));
    view = Utils.findRequiredView(source, R.id.help_and_feedback_rl, "field 'mHelpAndFeedbackRl' and method 'onViewClicked'");
    target.mHelpAndFeedbackRl = Utils.castView(view, R.id.help_and_feedback_rl, "field 'mHelpAndFeedbackRl'", RelativeLayout.class);
    helpAndFeedbackRl = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.HelpAndFeedbackClickListener(target));
    target.mItemLedLightLl = Utils.findRequiredViewAsType(source, R.id.item_led_light_ll, "field 'mItemLedLightLl'", LinearLayout.class);
    target.mSoundEnableTv = Utils.findRequiredViewAsType(source, R.id.sound_enable_tv, "field 'mSoundEnableTv'", TextView.class);
    target.mInstallTipTv = Utils.findRequiredViewAsType(source, R.id.install_tip_tv, "field 'mInstallTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.install_tv, "field 'mInstallTv' and method 'onViewClicked'");
    target.mInstallTv = Utils.castView(view, R.id.install_tv, "field 'mInstallTv'", TextView.class);
    installTv = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.InstallClickListener(target));
    // The last three ids are bound only for clicks. There is no activity field for them, so each
    // view is kept solely in this binding.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.CloseViewClickListener(target));
    view = Utils.findRequiredView(source, R.id.switch_item_led_light, "method 'onViewClicked'");
    switchItemLedLightView = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.SwitchItemLedLightClickListener(target));
    view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
    deviceInfoRl = view;
    view.setOnClickListener(new SBS50DrivewayAlarmSettingActivity_ViewBinding.DeviceInfoClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still null the activity's views.
    SBS50DrivewayAlarmSettingActivity target = this.target;
    // A second unbind fails here instead of reaching the already-nulled binding fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step throws, the binding counts as
    // released and cannot be unbound again.
    this.target = null;

    // Nulls every view field this class wrote on the activity, dropping the activity's references
    // into the view tree. The three click-only views have nothing to clear here.
    target.mTopTitleTv = null;
    target.mDeviceNameTv = null;
    target.mDeviceNameContain = null;
    target.mDevicePushIntervalRl = null;
    target.mItemSensitivityRl = null;
    target.mRemoveTv = null;
    target.mDeviceNameArrowIv = null;
    target.mDeviceSignalIv = null;
    target.mDeviceElectricityIv = null;
    target.mAudioDescTv = null;
    target.mLedDescTv = null;
    target.mSwiVoice = null;
    target.mAudioSettingsRl = null;
    target.mSwitchVoiceVolumeFunction = null;
    target.mSwiItemLedLight = null;
    target.mSwitchAlwaysAlarm = null;
    target.mSwiAlwaysAlarm = null;
    target.mInstallationSetupRl = null;
    target.mItemOtherSettingsRl = null;
    target.mHelpAndFeedbackRl = null;
    target.mItemLedLightLl = null;
    target.mSoundEnableTv = null;
    target.mInstallTipTv = null;
    target.mInstallTv = null;

    // Removing each listener breaks the view-to-listener-to-activity chain, and nulling the field
    // drops this object's hold on the view. Every field is assumed non-null, which holds only when
    // the constructor returned normally.
    deviceNameRl.setOnClickListener(null);
    deviceNameRl = null;
    devicePushIntervalRl.setOnClickListener(null);
    devicePushIntervalRl = null;
    itemSensitivityRl.setOnClickListener(null);
    itemSensitivityRl = null;
    removeDeviceTv.setOnClickListener(null);
    removeDeviceTv = null;
    audioSettingsRl.setOnClickListener(null);
    audioSettingsRl = null;
    switchVoiceVolumeFunctionRl.setOnClickListener(null);
    switchVoiceVolumeFunctionRl = null;
    switchAlwaysAlarmRl.setOnClickListener(null);
    switchAlwaysAlarmRl = null;
    installationSetupRl.setOnClickListener(null);
    installationSetupRl = null;
    itemOtherSettingsRl.setOnClickListener(null);
    itemOtherSettingsRl = null;
    helpAndFeedbackRl.setOnClickListener(null);
    helpAndFeedbackRl = null;
    installTv.setOnClickListener(null);
    installTv = null;
    closeView.setOnClickListener(null);
    closeView = null;
    switchItemLedLightView.setOnClickListener(null);
    switchItemLedLightView = null;
    deviceInfoRl.setOnClickListener(null);
    deviceInfoRl = null;
  }

  /**
   * Forwards clicks on device_name_rl. DebouncingOnClickListener implements onClick and calls
   * doClick only for clicks it does not filter out as rapid repeats. Overriding doClick rather
   * than onClick keeps that filtering.
   */
  public static final class DeviceNameClickListener extends DebouncingOnClickListener {
    /**
     * A final strong reference to the activity, held for as long as the view keeps this listener.
     */
    public final SBS50DrivewayAlarmSettingActivity activity;

    public DeviceNameClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      // Every listener here calls the same method, so the view argument is the only thing that
      // tells the activity which control was tapped.
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards clicks on device_push_interval_rl, the view stored in mDevicePushIntervalRl, through
   * the same debounced path as the other forwarders.
   */
  public static final class DevicePushIntervalClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public DevicePushIntervalClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards item_sensitivity_rl clicks unchanged to onViewClicked.
   */
  public static final class ItemSensitivityClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public ItemSensitivityClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards clicks on remove_device_tv, which is bound as a TextView rather than a
   * RelativeLayout. The listener does not depend on the widget type.
   */
  public static final class RemoveDeviceClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public RemoveDeviceClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards audio_settings_rl clicks. The audio_desc_tv text bound nearby has no listener of its
   * own.
   */
  public static final class AudioSettingsClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public AudioSettingsClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards clicks on the switch_voice_volume_function row, not on the swi_voice SwitchCompat,
   * which has no listener here.
   */
  public static final class SwitchVoiceVolumeFunctionClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public SwitchVoiceVolumeFunctionClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards clicks on the switch_always_alarm row. The swi_always_alarm switch itself gets no
   * listener.
   */
  public static final class SwitchAlwaysAlarmClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public SwitchAlwaysAlarmClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards installation_setup_rl clicks. install_tv has its own InstallClickListener.
   */
  public static final class InstallationSetupClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public InstallationSetupClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards item_other_settings_rl clicks to onViewClicked.
   */
  public static final class ItemOtherSettingsClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public ItemOtherSettingsClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards help_and_feedback_rl clicks to onViewClicked.
   */
  public static final class HelpAndFeedbackClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public HelpAndFeedbackClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards install_tv clicks. Both this view and installation_setup_rl reach the same method,
   * differing only in the view passed.
   */
  public static final class InstallClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public InstallClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards clicks on close_view. That view has no activity field, so its listener can be removed
   * only through closeView in unbind.
   */
  public static final class CloseViewClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public CloseViewClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards clicks on switch_item_led_light, an id separate from swi_item_led_light and
   * item_led_light_ll, which are bound to fields without listeners.
   */
  public static final class SwitchItemLedLightClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public SwitchItemLedLightClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  /**
   * Forwards device_info_rl clicks. This is the last view bound by the constructor and the last
   * listener detached by unbind.
   */
  public static final class DeviceInfoClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmSettingActivity activity;

    public DeviceInfoClickListener(SBS50DrivewayAlarmSettingActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }
}
