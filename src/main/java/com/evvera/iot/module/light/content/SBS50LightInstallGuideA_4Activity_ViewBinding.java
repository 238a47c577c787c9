/*
 * Binds the title view of SBS50LightInstallGuideA_4Activity and attaches listeners to the close,
 * next and skip views, each forwarding to onViewClicked. It keeps the three views so unbind can
 * clear their listeners. unbind nulls the activity first and throws if called again.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

/**
 * 信号测试
 *
 */
public class SBS50LightInstallGuideA_4Activity_ViewBinding implements Unbinder {

    public SBS50LightInstallGuideA_4Activity activity;
    public View closeView;
    public View nextView;
    public View skipView;


    @UiThread
    public SBS50LightInstallGuideA_4Activity_ViewBinding(SBS50LightInstallGuideA_4Activity target) {
        // The whole window's decor view is the search root here.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightInstallGuideA_4Activity_ViewBinding(SBS50LightInstallGuideA_4Activity activity, View source) {
        this.activity = activity;
        // Writes straight into the activity's public mTopTitleTv, so this must run after the
        // content view is set, or the lookup throws.
        activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new SBS50LightInstallGuideA_4CloseClickListener(activity));
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new SBS50LightInstallGuideA_4NextClickListener(activity));
        view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
        skipView = view;
        view.setOnClickListener(new SBS50LightInstallGuideA_4SkipClickListener(activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50LightInstallGuideA_4Activity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        activity = null;

        target.mTopTitleTv = null;

        // Removing the listeners stops them holding a reference to the activity after unbinding.
        closeView.setOnClickListener(null);
        closeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        skipView.setOnClickListener(null);
        skipView = null;

    }
}
