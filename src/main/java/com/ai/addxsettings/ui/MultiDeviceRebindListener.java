/*
 * Binds one device to one location when its checkbox becomes checked; unchecking sends nothing. It
 * builds a RebindLocationEntry from the location id and the device serial and sends it through
 * AddxApiClient. The reply goes to MultiDeviceRebindSubscriber with the adapter, activity,
 * checkbox and location, so the list can be updated there.
 */
package com.ai.addxsettings.ui;

import android.app.Activity;
import android.widget.CompoundButton;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.LocationBean;
import com.ai.addx.model.request.RebindLocationEntry;
import com.ai.addxnet.AddxApiClient;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class MultiDeviceRebindListener implements CompoundButton.OnCheckedChangeListener {
    public final RebindLocationForMultiDeviceActivity.Adapter adapter;
    public final DeviceBean device;
    public final LocationBean location;
    public final MaterialCheckBox view;

    public MultiDeviceRebindListener(RebindLocationForMultiDeviceActivity.Adapter adapter, DeviceBean deviceBean, LocationBean locationBean, MaterialCheckBox materialCheckBox) {
        this.adapter = adapter;
        this.device = deviceBean;
        this.location = locationBean;
        this.view = materialCheckBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            // The request is skipped when the adapter's activity reference yields null, since the
            // subscriber needs an activity.
            Activity activity = this.adapter.activityRef.get();
            if (activity != null) {
                RebindLocationEntry entry = new RebindLocationEntry();
                entry.setLocationId(this.location.getId());
                entry.setSerialNumber(this.device.getSerialNumber());
                AddxApiClient.getInstance().rebindLocation(entry, new MultiDeviceRebindSubscriber(this.adapter, activity, this.view, this.location));
            }
        }
    }
}
