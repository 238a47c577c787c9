/*
 * Connects an SBS50LightInstallGuideA_5Activity to its layout. It looks up two text views and
 * three clickable views under a root view, stores the text views in the activity's fields, and
 * sends clicks on all three clickable views to the activity's single onViewClicked(View). The
 * clickable views are kept in fields so that unbind() can later detach their listeners and drop
 * every reference, leaving the activity's bound fields null.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightInstallGuideA_5Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind() runs; unbind() reads null here as the sign of a
     * second call.
     */
    public SBS50LightInstallGuideA_5Activity target;

    public View view2131364415;
    public View view2131363720;
    public View view2131362314;

    @UiThread
    public SBS50LightInstallGuideA_5Activity_ViewBinding(SBS50LightInstallGuideA_5Activity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // contain these views when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightInstallGuideA_5Activity_ViewBinding(final SBS50LightInstallGuideA_5Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step, and throws if the id is absent or
        // the view is not a TextView.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mGuideTv1 = Utils.findRequiredViewAsType(source, R.id.guide_tv_1, "field 'mGuideTv1'", TextView.class);
        // A layout without close_view fails here, at bind time, rather than later when the user
        // clicks.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        view2131362314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
        view2131364415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
        view2131363720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SBS50LightInstallGuideA_5Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated unbind() stops at the check above instead of calling
        // setOnClickListener on fields that are already null.
        this.target = null;

        target.mTopTitleTv = null;
        target.mGuideTv1 = null;

        view2131362314.setOnClickListener(null);
        view2131362314 = null;
        view2131364415.setOnClickListener(null);
        view2131364415 = null;
        view2131363720.setOnClickListener(null);
        view2131363720 = null;
    }
}
