/*
 * Connects SBS50LightInstallGuideA_3Activity to its layout: it fills mTopTitleTv and routes close,
 * skip and next clicks to onViewClicked through one listener object per view. References to those
 * three views are held so unbind can remove the listeners and drop the activity. A second unbind
 * throws.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightInstallGuideA_3Activity_ViewBinding implements Unbinder {

    public SBS50LightInstallGuideA_3Activity activity;
    public View closeView;
    public View skipView;
    public View nextView;


    @UiThread
    public SBS50LightInstallGuideA_3Activity_ViewBinding(SBS50LightInstallGuideA_3Activity target) {
        // Delegates with the decor view as root, so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightInstallGuideA_3Activity_ViewBinding(SBS50LightInstallGuideA_3Activity activity, View source) {
        this.activity = activity;
        // Fails with IllegalStateException if the id is missing or the view is not a TextView.
        activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new SBS50LightInstallGuideA_3CloseClickListener(activity));
        view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
        skipView = view;
        view.setOnClickListener(new SBS50LightInstallGuideA_3SkipClickListener(activity));
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new SBS50LightInstallGuideA_3NextClickListener(activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50LightInstallGuideA_3Activity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the view fields, so even if a step below fails, this binding stays marked
        // as cleared.
        activity = null;

        target.mTopTitleTv = null;

        closeView.setOnClickListener(null);
        closeView = null;
        skipView.setOnClickListener(null);
        skipView = null;
        nextView.setOnClickListener(null);
        nextView = null;

    }
}
