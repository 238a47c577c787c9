/*
 * Binds SmokeRFInfoActivity's six view fields to views under a root view, including the row that
 * holds the secondary version, and attaches a SmokeRFCloseClickListener to the close view.
 * Construction fails fast if any id is missing or has the wrong type. unbind nulls the fields and
 * removes the listener, and a second unbind throws because the activity reference is already
 * cleared.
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

public class SmokeRFInfoActivity_ViewBinding implements Unbinder {

    public SmokeRFInfoActivity activity;
    public View closeView;

    @UiThread
    public SmokeRFInfoActivity_ViewBinding(SmokeRFInfoActivity target) {
        // The decor view covers the whole window, so every id in the activity's layout can be
        // reached.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmokeRFInfoActivity_ViewBinding(SmokeRFInfoActivity target, View source) {
        this.activity = target;

        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mDeviceSnTv = Utils.findRequiredViewAsType(source, R.id.serial_number_tv, "field 'mDeviceSnTv'", TextView.class);
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.firmware_version_tv, "field 'mVersionTv'", TextView.class);
        target.mMCUVersionTv = Utils.findRequiredViewAsType(source, R.id.mcu_version_tv, "field 'mMCUVersionTv'", TextView.class);
        // The row is bound as a RelativeLayout so that init can hide it when the secondary version
        // is empty.
        target.mcu_version_rl = Utils.findRequiredViewAsType(source, R.id.mcu_version_rl, "field 'mcu_version_rl'", RelativeLayout.class);
        target.firmware_version_des_tv = Utils.findRequiredViewAsType(source, R.id.firmware_version_des_tv, "field 'firmware_version_des_tv'", TextView.class);

        closeView = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView.setOnClickListener(new SmokeRFCloseClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SmokeRFInfoActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.mTopTitleTv = null;
        target.mDeviceSnTv = null;
        target.mVersionTv = null;
        target.mMCUVersionTv = null;
        target.mcu_version_rl = null;
        target.firmware_version_des_tv = null;

        // Clearing the listener stops the close view from holding the activity through it.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
