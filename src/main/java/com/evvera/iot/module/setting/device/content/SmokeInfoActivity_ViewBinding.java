/*
 * Attaches SmokeInfoActivity's view fields to the views found under a root view and routes taps on
 * the close view to the activity's onViewClicked through a CloseClickListener. The constructor
 * must run after the activity's layout is in place, because every lookup is required. unbind then
 * clears each field and the listener, and it can succeed only once per binding.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SmokeInfoActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public SmokeInfoActivity activity;
    public View closeView;

    @UiThread
    public SmokeInfoActivity_ViewBinding(SmokeInfoActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmokeInfoActivity_ViewBinding(SmokeInfoActivity target, View source) {
        this.activity = target;

        // Each lookup throws if the id is missing or the view is not of the given class. The
        // quoted text only names the field in that error.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mDeviceSnTv = Utils.findRequiredViewAsType(source, R.id.serial_number_tv, "field 'mDeviceSnTv'", TextView.class);
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.firmware_version_tv, "field 'mVersionTv'", TextView.class);
        target.mMCUVersionTv = Utils.findRequiredViewAsType(source, R.id.mcu_version_tv, "field 'mMCUVersionTv'", TextView.class);
        target.mIpAddressTv = Utils.findRequiredViewAsType(source, R.id.ip_address_tv, "field 'mIpAddressTv'", TextView.class);
        target.mMacAddressTv = Utils.findRequiredViewAsType(source, R.id.mac_address_tv, "field 'mMacAddressTv'", TextView.class);
        target.mBluetoothAddressTv = Utils.findRequiredViewAsType(source, R.id.bluetooth_address_tv, "field 'mBluetoothAddressTv'", TextView.class);
        target.mMacAddressContain = Utils.findRequiredViewAsType(source, R.id.mac_address_rl, "field 'mMacAddressContain'", RelativeLayout.class);
        target.firmware_version_des_tv = Utils.findRequiredViewAsType(source, R.id.firmware_version_des_tv, "field 'firmware_version_des_tv'", TextView.class);

        closeView = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView.setOnClickListener(new CloseClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SmokeInfoActivity target = this.activity;
        // A repeated unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.mTopTitleTv = null;
        target.mDeviceSnTv = null;
        target.mVersionTv = null;
        target.mMCUVersionTv = null;
        target.mIpAddressTv = null;
        target.mMacAddressTv = null;
        target.mBluetoothAddressTv = null;
        target.mMacAddressContain = null;
        target.firmware_version_des_tv = null;

        // Detaching the listener stops the close view from holding the activity through it.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
