/*
 * Connects SBS50LightInstallGuide2Activity to its layout. The constructor looks up the title text
 * and the title container and stores them on the activity. It then finds four clickable views and
 * sends each one's clicks to the activity's onViewClicked, which tells them apart by view id.
 * Those four views are also kept in fields so unbind can detach their listeners. The binding needs
 * the activity's layout to be in place already, and unbind may run only once.
 */
package com.evvera.iot.module.light.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SBS50LightInstallGuide2Activity_ViewBinding implements Unbinder {
    public SBS50LightInstallGuide2Activity target;

    public View closeView;
    public View skipView;

    public View typeView01;

    public View typeView02;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * window.
     */
    @UiThread
    public SBS50LightInstallGuide2Activity_ViewBinding(SBS50LightInstallGuide2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightInstallGuide2Activity_ViewBinding(final SBS50LightInstallGuide2Activity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mTopContain = Utils.findRequiredViewAsType(source, R.id.top_title_contain, "field 'mTopContain'", RelativeLayout.class);
        // findRequiredView throws when the id is absent from the layout, so a layout without
        // close_view cannot be bound.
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
        view = Utils.findRequiredView(source, R.id.type_rl_01, "method 'onViewClicked'");
        typeView01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.type_rl_02, "method 'onViewClicked'");
        typeView02 = view;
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
        SBS50LightInstallGuide2Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target is what makes a repeat call fail with the exception above instead of
        // dereferencing the already nulled view fields.
        this.target = null;

        target.mTopTitleTv = null;
        target.mTopContain = null;

        // Each listener is removed before its field is dropped, so the view no longer reaches the
        // activity through the anonymous listener that captured it.
        closeView.setOnClickListener(null);
        closeView = null;
        skipView.setOnClickListener(null);
        skipView = null;
        typeView01.setOnClickListener(null);
        typeView01 = null;
        typeView02.setOnClickListener(null);
        typeView02 = null;
    }
}
