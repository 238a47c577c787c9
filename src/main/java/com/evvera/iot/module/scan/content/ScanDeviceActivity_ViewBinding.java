/*
 * Binds the scan activity's views and click handlers. The constructor looks up each required view
 * under the decor view or a given root, stores it in the activity's fields, and attaches a
 * debouncing listener that forwards to onViewClicked. Views that receive listeners are also kept
 * here so unbind can detach them. unbind clears the activity fields and the listeners, and it
 * works only once.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.ViewfinderView;
import com.xsense.security.R;

public class ScanDeviceActivity_ViewBinding implements Unbinder {
    public ScanDeviceActivity activity;

    public View openPermissionView;
    public View flashLightView;
    public View topRightIconView;
    public View closeView;
    public View inputDeviceSnView;

    @UiThread
    public ScanDeviceActivity_ViewBinding(ScanDeviceActivity activity) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ScanDeviceActivity_ViewBinding(ScanDeviceActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType fails if the id is missing or has another type; the description
        // string names the field in that error.
        activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        activity.mTopContain = Utils.findRequiredViewAsType(source, R.id.top_title_contain, "field 'mTopContain'", RelativeLayout.class);

        // Views that are both a field and a click target are looked up once, cast for the field,
        // and kept for unbind.
        View openPermissionView = Utils.findRequiredView(source, R.id.open_permission_tv, "field 'mOpenPermissionTv' and method 'onViewClicked'");
        activity.mOpenPermissionTv = Utils.castView(openPermissionView, R.id.open_permission_tv, "field 'mOpenPermissionTv'", TextView.class);
        this.openPermissionView = openPermissionView;
        openPermissionView.setOnClickListener(new OpenPermissionClickListener(activity));

        View flashLightView = Utils.findRequiredView(source, R.id.flash_light_iv, "field 'mFlashLightIv' and method 'onViewClicked'");
        activity.mFlashLightIv = Utils.castView(flashLightView, R.id.flash_light_iv, "field 'mFlashLightIv'", ImageView.class);
        this.flashLightView = flashLightView;
        flashLightView.setOnClickListener(new FlashLightClickListener(activity));

        activity.mViewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'mViewfinderView'", ViewfinderView.class);

        View topRightIconView = Utils.findRequiredView(source, R.id.top_right_icon_ll1, "field 'top_right_icon_ll1' and method 'onViewClicked'");
        activity.top_right_icon_ll1 = Utils.castView(topRightIconView, R.id.top_right_icon_ll1, "field 'top_right_icon_ll1'", LinearLayout.class);
        this.topRightIconView = topRightIconView;
        topRightIconView.setOnClickListener(new TopRightIconClickListener(activity));

        // The close and serial-entry views have no activity field, so this class holds the only
        // reference to them.
        View closeView = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        this.closeView = closeView;
        closeView.setOnClickListener(new CloseViewClickListener(activity));

        View inputDeviceSnView = Utils.findRequiredView(source, R.id.input_device_sn_tv, "method 'onViewClicked'");
        this.inputDeviceSnView = inputDeviceSnView;
        inputDeviceSnView.setOnClickListener(new InputDeviceSnClickListener(activity));
    }

    @CallSuper
    @Override
    public void unbind() {
        ScanDeviceActivity activity = this.activity;
        // Clearing the activity reference first makes a second unbind find null and throw instead
        // of clearing fields twice.
        if (activity == null) throw new IllegalStateException("Bindings already cleared."); this.activity = null;

        activity.mTopTitleTv = null;
        activity.mTopContain = null;
        activity.mOpenPermissionTv = null;
        activity.mFlashLightIv = null;
        activity.mViewfinderView = null;
        activity.top_right_icon_ll1 = null;

        // Detaching each listener drops the views' references back to the activity before the
        // views themselves are released.
        this.openPermissionView.setOnClickListener(null);
        this.openPermissionView = null;

        this.flashLightView.setOnClickListener(null);
        this.flashLightView = null;

        this.topRightIconView.setOnClickListener(null);
        this.topRightIconView = null;

        this.closeView.setOnClickListener(null);
        this.closeView = null;

        this.inputDeviceSnView.setOnClickListener(null);
        this.inputDeviceSnView = null;
    }
}
