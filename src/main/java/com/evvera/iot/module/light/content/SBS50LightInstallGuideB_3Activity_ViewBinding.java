/*
 * Binds an SBS50LightInstallGuideB_3Activity. It finds the title text view and stores it in
 * mTopTitleTv, then attaches debouncing listeners to close, skip and next that all call the
 * activity's onViewClicked(View). Those three views are remembered in fields so that unbind() can
 * detach the listeners. unbind() can run only once.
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

public class SBS50LightInstallGuideB_3Activity_ViewBinding implements Unbinder {

    /**
     * Holds the activity between construction and unbind(); null afterwards.
     */
    public SBS50LightInstallGuideB_3Activity target;

    public View view2131364415;
    public View view2131363720;
    public View view2131362314;

    @UiThread
    public SBS50LightInstallGuideB_3Activity_ViewBinding(SBS50LightInstallGuideB_3Activity target) {
        // The decor view is the lookup root, so any view anywhere in the activity's window can be
        // matched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightInstallGuideB_3Activity_ViewBinding(final SBS50LightInstallGuideB_3Activity target, View source) {
        this.target = target;

        View view;
        // Fails with IllegalStateException if top_title_tv is missing or is not a TextView.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        // Each clickable view is stored before its listener is set, so unbind() can later reach
        // every view that got one.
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
        SBS50LightInstallGuideB_3Activity target = this.target;
        if (target == null) {
            // Guards against double unbinding; without it, the second call would hit
            // NullPointerException on the already-null view fields.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopTitleTv = null;

        // Listener removal and nulling go in pairs, so each view field is released only after its
        // listener is gone.
        view2131362314.setOnClickListener(null);
        view2131362314 = null;
        view2131364415.setOnClickListener(null);
        view2131364415 = null;
        view2131363720.setOnClickListener(null);
        view2131363720 = null;
    }
}
