/*
 * Wires SBS50LightInstallGuideA_2Activity to its layout through Butter Knife. The constructor
 * looks up three text views and stores them in the activity's fields. It then finds the close,
 * skip and next views and gives each a listener that forwards to the activity's onViewClicked. The
 * three clickable views are kept here so unbind can detach their listeners later. unbind must run
 * at most once, since it nulls activity and throws on a second call.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightInstallGuideA_2Activity_ViewBinding implements Unbinder {

    public SBS50LightInstallGuideA_2Activity activity;
    public View closeView;
    public View skipView;
    public View nextView;


    @UiThread
    public SBS50LightInstallGuideA_2Activity_ViewBinding(SBS50LightInstallGuideA_2Activity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightInstallGuideA_2Activity_ViewBinding(SBS50LightInstallGuideA_2Activity activity, View source) {
        this.activity = activity;
        activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        activity.mGuideDesTv1 = Utils.findRequiredViewAsType(source, R.id.guide_des_tv_1, "field 'mGuideDesTv1'", TextView.class);
        activity.mGuideDesTv2 = Utils.findRequiredViewAsType(source, R.id.guide_des_tv_2, "field 'mGuideDesTv2'", TextView.class);
        View view;
        // findRequiredView throws if the id is absent, and its message names onViewClicked as the
        // binding that needed the view.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new SBS50LightInstallGuideA_2CloseClickListener(activity));
        view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
        skipView = view;
        view.setOnClickListener(new SBS50LightInstallGuideA_2SkipClickListener(activity));
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new SBS50LightInstallGuideA_2NextClickListener(activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50LightInstallGuideA_2Activity target = activity;
        // A null activity marks an earlier unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        activity = null;

        target.mTopTitleTv = null;
        target.mGuideDesTv1 = null;
        target.mGuideDesTv2 = null;

        closeView.setOnClickListener(null);
        closeView = null;
        skipView.setOnClickListener(null);
        skipView = null;
        nextView.setOnClickListener(null);
        nextView = null;

    }
}
