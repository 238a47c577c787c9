/*
 * Connects SBS50LightInstallGuideA_1Activity to its layout. mTopTitleTv is filled from the title
 * view. The close, skip and next views each get a listener that hands the click to onViewClicked,
 * which picks the action by view id. Each clicked view is remembered so unbind can clear its
 * listener, and unbind may run only once.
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

public class SBS50LightInstallGuideA_1Activity_ViewBinding implements Unbinder {
    public SBS50LightInstallGuideA_1Activity target;

    public View closeView;
    public View skipView;
    public View nextView;

    @UiThread
    public SBS50LightInstallGuideA_1Activity_ViewBinding(SBS50LightInstallGuideA_1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightInstallGuideA_1Activity_ViewBinding(final SBS50LightInstallGuideA_1Activity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws here with a message naming the field, so the
        // layout and the activity must agree on these ids.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.skip_ll, "method 'onViewClicked'");
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
        nextView = view;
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
        SBS50LightInstallGuideA_1Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a repeat unbind throw above instead of touching view fields
        // that are already null.
        this.target = null;

        target.mTopTitleTv = null;

        // Listeners are detached before the fields are dropped, so the views stop referencing the
        // activity captured by each listener.
        closeView.setOnClickListener(null);
        closeView = null;
        skipView.setOnClickListener(null);
        skipView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
