/*
 * Wires the smoke device settings screen to its layout. The constructor looks up every required
 * view by id and stores the text views, image views, switches and row containers into the
 * activity's fields. It also attaches one debouncing click listener to each tappable view, and
 * every listener forwards to the activity's single onViewClicked handler. The views that get a
 * listener are also kept in this binding's own fields, so unbind can detach them later.
 * Construction must happen after the layout exists, and unbind may be called only once; after it,
 * the activity's bound fields are null.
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
import butterknife.internal.Utils;

import com.xsense.security.R;

/**
 * Keeps the activity and every view that was given a click listener. These references last until
 * unbind clears them, so until then the binding keeps the views reachable, and through the
 * listeners the activity too.
 */
public class SmokeSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; a null value is how unbind
     * recognises a second call and rejects it.
     */
    public SmokeSettingActivity target;
    /**
     * Each of these fields holds the exact view whose listener was set, so unbind can remove the
     * listener without another lookup. For some of them, such as the close view, the device info
     * row and the mode icons, the binding's field is the only reference, because the activity has
     * no field for them.
     */
    public View removeDeviceView;
    public View deviceNameRowView;
    public View roomNameRowView;
    public View wifiSettingsRowView;
    public View deviceShareRowView;
    public View offlineRowView;
    public View noAlarmRowView;
    public View alarmRowView;
    public View checkSelfRowView;
    public View faultRowView;
    public View silencingRowView;
    public View powerLowRowView;
    public View normalView;
    public View smokeAlarmView;
    public View deviceSelfCheckView;
    public View deviceMalfunctionView;
    public View deviceSlienceView;
    public View lowBatteryView;
    public View closeView;
    public View deviceInfoRowView;
    public View mode1View;
    public View mode2View;
    public View mode3View;
    public View mode4View;
    public View mode5View;
    public View mode6View;


    /**
     * Binds against the activity's decor view, so the whole window is searched. Call this only
     * after the content view has been set; otherwise the required lookups below find nothing and
     * throw.
     */
    @UiThread
    public SmokeSettingActivity_ViewBinding(SmokeSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does the actual lookups under source. A required lookup fails with an exception built from
     * its description string if the id is missing or the view has the wrong type. So a layout
     * change that drops or retypes one of these ids breaks the screen when it binds, not on first
     * use.
     */
    @UiThread
    public SmokeSettingActivity_ViewBinding(SmokeSettingActivity target, View source) {
        this.target = target;

        // Display-only views need just a typed lookup and no listener.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
        target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
        target.mWifiNameTv = Utils.findRequiredViewAsType(source, R.id.wifi_name_tv, "field 'mWifiNameTv'", TextView.class);
        // Clickable views all follow one order: find the view, cast it into the activity field,
        // remember it here, then attach a new listener that holds the activity. The single local
        // view is reused for every lookup, so each group must finish before the next lookup
        // overwrites it.
        View view = Utils.findRequiredView(source, R.id.remove_device_tv, "field 'mRemoveTv' and method 'onViewClicked'");
        target.mRemoveTv = Utils.castView(view, R.id.remove_device_tv, "field 'mRemoveTv'", TextView.class);
        removeDeviceView = view;
        removeDeviceView.setOnClickListener(new RemoveDeviceClickListener(target));
        view = Utils.findRequiredView(source, R.id.device_name_rl, "field 'mDeviceNameContain' and method 'onViewClicked'");
        target.mDeviceNameContain = Utils.castView(view, R.id.device_name_rl, "field 'mDeviceNameContain'", RelativeLayout.class);
        deviceNameRowView = view;
        deviceNameRowView.setOnClickListener(new DeviceNameClickListener(target));
        view = Utils.findRequiredView(source, R.id.room_name_rl, "field 'mRoomNameContain' and method 'onViewClicked'");
        target.mRoomNameContain = Utils.castView(view, R.id.room_name_rl, "field 'mRoomNameContain'", RelativeLayout.class);
        roomNameRowView = view;
        roomNameRowView.setOnClickListener(new RoomNameClickListener(target));
        view = Utils.findRequiredView(source, R.id.wifi_settings_rl, "field 'mWiFiContain' and method 'onViewClicked'");
        target.mWiFiContain = Utils.castView(view, R.id.wifi_settings_rl, "field 'mWiFiContain'", RelativeLayout.class);
        wifiSettingsRowView = view;
        wifiSettingsRowView.setOnClickListener(new WiFiSettingsClickListener(target));
        // Arrow, signal, battery and icon images are looked up for display only; no listener is
        // attached to them.
        target.mDeviceNameArrowIv = Utils.findRequiredViewAsType(source, R.id.device_name_iv, "field 'mDeviceNameArrowIv'", ImageView.class);
        target.mRoomNameArrowIv = Utils.findRequiredViewAsType(source, R.id.room_name_iv, "field 'mRoomNameArrowIv'", ImageView.class);
        target.mWiFiArrowIv = Utils.findRequiredViewAsType(source, R.id.wifi_settings_iv, "field 'mWiFiArrowIv'", ImageView.class);
        target.mDeviceSignalIv = Utils.findRequiredViewAsType(source, R.id.device_signal_iv, "field 'mDeviceSignalIv'", ImageView.class);
        target.mDeviceElectricityIv = Utils.findRequiredViewAsType(source, R.id.device_electricity_iv, "field 'mDeviceElectricityIv'", ImageView.class);
        target.mDeviceIconIv = Utils.findRequiredViewAsType(source, R.id.device_icon_iv, "field 'mDeviceIconIv'", ImageView.class);
        // This binding attaches no listener to the switches. The clickable targets for these
        // settings are the surrounding rows, bound further down.
        target.mOfflineSwitch = Utils.findRequiredViewAsType(source, R.id.offline_switch, "field 'mOfflineSwitch'", SwitchCompat.class);
        target.mNoAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.smoke_no_alarm_switch, "field 'mNoAlarmSwitch'", SwitchCompat.class);
        target.mAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.smoke_alarm_switch, "field 'mAlarmSwitch'", SwitchCompat.class);
        target.mCheckSelfSwitch = Utils.findRequiredViewAsType(source, R.id.smoke_check_self_switch, "field 'mCheckSelfSwitch'", SwitchCompat.class);
        target.mFaultSwitch = Utils.findRequiredViewAsType(source, R.id.smoke_fault_switch, "field 'mFaultSwitch'", SwitchCompat.class);
        target.mSilencingSwitch = Utils.findRequiredViewAsType(source, R.id.smoke_silencing_switch, "field 'mSilencingSwitch'", SwitchCompat.class);
        target.mPowerLowSwitch = Utils.findRequiredViewAsType(source, R.id.smoke_power_low_switch, "field 'mPowerLowSwitch'", SwitchCompat.class);
        // The activity field keeps its underscore name device_share_rl; the description string
        // must name it the same way so that a failure message points at the right field.
        view = Utils.findRequiredView(source, R.id.device_share_rl, "field 'device_share_rl' and method 'onViewClicked'");
        target.device_share_rl = Utils.castView(view, R.id.device_share_rl, "field 'device_share_rl'", RelativeLayout.class);
        deviceShareRowView = view;
        deviceShareRowView.setOnClickListener(new DeviceShareClickListener(target));
        // Each of the following rows contains one of the switches bound above, and the row, not
        // the switch, gets the debouncing listener.
        view = Utils.findRequiredView(source, R.id.offline_rl, "field 'mOfflineContain' and method 'onViewClicked'");
        target.mOfflineContain = Utils.castView(view, R.id.offline_rl, "field 'mOfflineContain'", RelativeLayout.class);
        offlineRowView = view;
        offlineRowView.setOnClickListener(new OfflineClickListener(target));
        view = Utils.findRequiredView(source, R.id.smoke_no_alarm_rl, "field 'mNoAlarmContain' and method 'onViewClicked'");
        target.mNoAlarmContain = Utils.castView(view, R.id.smoke_no_alarm_rl, "field 'mNoAlarmContain'", RelativeLayout.class);
        noAlarmRowView = view;
        noAlarmRowView.setOnClickListener(new NoAlarmClickListener(target));
        view = Utils.findRequiredView(source, R.id.smoke_alarm_rl, "field 'mAlarmContain' and method 'onViewClicked'");
        target.mAlarmContain = Utils.castView(view, R.id.smoke_alarm_rl, "field 'mAlarmContain'", RelativeLayout.class);
        alarmRowView = view;
        alarmRowView.setOnClickListener(new AlarmClickListener(target));
        view = Utils.findRequiredView(source, R.id.smoke_check_self_rl, "field 'mCheckSelfContain' and method 'onViewClicked'");
        target.mCheckSelfContain = Utils.castView(view, R.id.smoke_check_self_rl, "field 'mCheckSelfContain'", RelativeLayout.class);
        checkSelfRowView = view;
        checkSelfRowView.setOnClickListener(new CheckSelfClickListener(target));
        view = Utils.findRequiredView(source, R.id.smoke_fault_rl, "field 'mFaultContain' and method 'onViewClicked'");
        target.mFaultContain = Utils.castView(view, R.id.smoke_fault_rl, "field 'mFaultContain'", RelativeLayout.class);
        faultRowView = view;
        faultRowView.setOnClickListener(new SmokeFaultClickListener(target));
        view = Utils.findRequiredView(source, R.id.smoke_silencing_rl, "field 'mSilencingContain' and method 'onViewClicked'");
        target.mSilencingContain = Utils.castView(view, R.id.smoke_silencing_rl, "field 'mSilencingContain'", RelativeLayout.class);
        silencingRowView = view;
        silencingRowView.setOnClickListener(new SmokeSilencingClickListener(target));
        view = Utils.findRequiredView(source, R.id.smoke_power_low_rl, "field 'mPowerLowContain' and method 'onViewClicked'");
        target.mPowerLowContain = Utils.castView(view, R.id.smoke_power_low_rl, "field 'mPowerLowContain'", RelativeLayout.class);
        powerLowRowView = view;
        powerLowRowView.setOnClickListener(new SmokePowerLowClickListener(target));
        // These status views are stored as plain View with no cast, so any view type in the layout
        // is accepted for these ids. Each one still gets its own listener.
        view = Utils.findRequiredView(source, R.id.vNormal, "field 'vNormal' and method 'onViewClicked'");
        target.vNormal = view;
        normalView = view;
        normalView.setOnClickListener(new NormalClickListener(target));
        view = Utils.findRequiredView(source, R.id.vSmokeAlarm, "field 'vSmokeAlarm' and method 'onViewClicked'");
        target.vSmokeAlarm = view;
        smokeAlarmView = view;
        smokeAlarmView.setOnClickListener(new SmokeAlarmClickListener(target));
        view = Utils.findRequiredView(source, R.id.vDeviceSelfCheck, "field 'vDeviceSelfCheck' and method 'onViewClicked'");
        target.vDeviceSelfCheck = view;
        deviceSelfCheckView = view;
        deviceSelfCheckView.setOnClickListener(new DeviceSelfCheckClickListener(target));
        view = Utils.findRequiredView(source, R.id.vDeviceMalfunction, "field 'vDeviceMalfunction' and method 'onViewClicked'");
        target.vDeviceMalfunction = view;
        deviceMalfunctionView = view;
        deviceMalfunctionView.setOnClickListener(new DeviceMalfunctionClickListener(target));
        view = Utils.findRequiredView(source, R.id.vDeviceSlience, "field 'vDeviceSlience' and method 'onViewClicked'");
        target.vDeviceSlience = view;
        deviceSlienceView = view;
        deviceSlienceView.setOnClickListener(new DeviceSlienceClickListener(target));
        view = Utils.findRequiredView(source, R.id.vLowBattery, "field 'vLowBattery' and method 'onViewClicked'");
        target.vLowBattery = view;
        lowBatteryView = view;
        lowBatteryView.setOnClickListener(new LowBatteryClickListener(target));
        // The alarm animation image is lookup only, with no click handling.
        target.ivAlarmAnim = Utils.findRequiredViewAsType(source, R.id.ivAlarmAnim, "field 'ivAlarmAnim'", ImageView.class);

        // From here on the views have no activity field; the description names only the method,
        // and the binding's own field is the only reference kept, used to detach the listener in
        // unbind.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        closeView.setOnClickListener(new CloseViewClickListener(target));
        view = Utils.findRequiredView(source, R.id.device_info_rl, "method 'onViewClicked'");
        deviceInfoRowView = view;
        deviceInfoRowView.setOnClickListener(new DeviceInfoClickListener(target));
        // The six mode icons each get a separate listener instance. Like every listener here, all
        // of them end in the same onViewClicked call with the tapped view, so that method must
        // tell the icons apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.iv_mode, "method 'onViewClicked'");
        mode1View = view;
        mode1View.setOnClickListener(new Mode1ClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_mode2, "method 'onViewClicked'");
        mode2View = view;
        mode2View.setOnClickListener(new Mode2ClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_mode3, "method 'onViewClicked'");
        mode3View = view;
        mode3View.setOnClickListener(new Mode3ClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_mode4, "method 'onViewClicked'");
        mode4View = view;
        mode4View.setOnClickListener(new Mode4ClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_mode5, "method 'onViewClicked'");
        mode5View = view;
        mode5View.setOnClickListener(new Mode5ClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_mode6, "method 'onViewClicked'");
        mode6View = view;
        mode6View.setOnClickListener(new Mode6ClickListener(target));
    }

    /**
     * Releases everything bound in the constructor. A second call throws IllegalStateException,
     * because the first call nulls target before doing anything else.
     */
    @Override
    @CallSuper
    public void unbind() {
        SmokeSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so a repeat call is rejected even if a later step here
        // throws.
        this.target = null;

        // Nulling the activity's view fields lets the views be collected while the activity still
        // exists. Activity code that reads these fields after unbind gets null.
        target.mTopTitleTv = null;
        target.mDeviceNameTv = null;
        target.mRoomNameTv = null;
        target.mWifiNameTv = null;
        target.mRemoveTv = null;
        target.mDeviceNameContain = null;
        target.mRoomNameContain = null;
        target.mWiFiContain = null;
        target.mDeviceNameArrowIv = null;
        target.mRoomNameArrowIv = null;
        target.mWiFiArrowIv = null;
        target.mDeviceSignalIv = null;
        target.mDeviceElectricityIv = null;
        target.mDeviceIconIv = null;
        target.mOfflineSwitch = null;
        target.mNoAlarmSwitch = null;
        target.mAlarmSwitch = null;
        target.mCheckSelfSwitch = null;
        target.mFaultSwitch = null;
        target.mSilencingSwitch = null;
        target.mPowerLowSwitch = null;
        target.device_share_rl = null;
        target.mOfflineContain = null;
        target.mNoAlarmContain = null;
        target.mAlarmContain = null;
        target.mCheckSelfContain = null;
        target.mFaultContain = null;
        target.mSilencingContain = null;
        target.mPowerLowContain = null;
        target.vNormal = null;
        target.vSmokeAlarm = null;
        target.vDeviceSelfCheck = null;
        target.vDeviceMalfunction = null;
        target.vDeviceSlience = null;
        target.vLowBattery = null;
        target.ivAlarmAnim = null;

        // Removing each listener breaks the chain from view to listener to activity, and only then
        // does the binding drop its own reference. All of these fields were set in the
        // constructor, so none is null on the first call.
        removeDeviceView.setOnClickListener(null);
        removeDeviceView = null;
        deviceNameRowView.setOnClickListener(null);
        deviceNameRowView = null;
        roomNameRowView.setOnClickListener(null);
        roomNameRowView = null;
        wifiSettingsRowView.setOnClickListener(null);
        wifiSettingsRowView = null;
        deviceShareRowView.setOnClickListener(null);
        deviceShareRowView = null;
        offlineRowView.setOnClickListener(null);
        offlineRowView = null;
        noAlarmRowView.setOnClickListener(null);
        noAlarmRowView = null;
        alarmRowView.setOnClickListener(null);
        alarmRowView = null;
        checkSelfRowView.setOnClickListener(null);
        checkSelfRowView = null;
        faultRowView.setOnClickListener(null);
        faultRowView = null;
        silencingRowView.setOnClickListener(null);
        silencingRowView = null;
        powerLowRowView.setOnClickListener(null);
        powerLowRowView = null;
        normalView.setOnClickListener(null);
        normalView = null;
        smokeAlarmView.setOnClickListener(null);
        smokeAlarmView = null;
        deviceSelfCheckView.setOnClickListener(null);
        deviceSelfCheckView = null;
        deviceMalfunctionView.setOnClickListener(null);
        deviceMalfunctionView = null;
        deviceSlienceView.setOnClickListener(null);
        deviceSlienceView = null;
        lowBatteryView.setOnClickListener(null);
        lowBatteryView = null;
        // The click-only views at the end are cleared the same way, even though the activity never
        // had fields for them.
        closeView.setOnClickListener(null);
        closeView = null;
        deviceInfoRowView.setOnClickListener(null);
        deviceInfoRowView = null;
        mode1View.setOnClickListener(null);
        mode1View = null;
        mode2View.setOnClickListener(null);
        mode2View = null;
        mode3View.setOnClickListener(null);
        mode3View = null;
        mode4View.setOnClickListener(null);
        mode4View = null;
        mode5View.setOnClickListener(null);
        mode5View = null;
        mode6View.setOnClickListener(null);
        mode6View = null;
    }
}
