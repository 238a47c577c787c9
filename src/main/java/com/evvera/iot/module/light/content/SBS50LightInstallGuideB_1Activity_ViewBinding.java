/*
 * Binds an SBS50LightInstallGuideB_1Activity. One text view is looked up and stored in
 * mTopTitleTv, and the close, skip and next views each get a listener that forwards to the
 * activity's onViewClicked(View), where the view id picks the action. The three views are held in
 * fields only so that unbind() can remove those listeners; unbind() then nulls everything and
 * marks the binding as spent.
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

public class SBS50LightInstallGuideB_1Activity_ViewBinding implements Unbinder {

    /**
     * Set once in the constructor; null means unbind() has already run.
     */
    public SBS50LightInstallGuideB_1Activity target;

    public View view2131364415;
    public View view2131363720;
    public View view2131362314;

    @UiThread
    public SBS50LightInstallGuideB_1Activity_ViewBinding(SBS50LightInstallGuideB_1Activity target) {
        // Delegates with the window's decor view as root, so lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightInstallGuideB_1Activity_ViewBinding(final SBS50LightInstallGuideB_1Activity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        // Throws if close_view is missing from the layout, so a broken layout fails when the
        // binding is made.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        view2131362314 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards the view to
        // the activity.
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
        SBS50LightInstallGuideB_1Activity target = this.target;
        // A second unbind() throws IllegalStateException because the first call already nulled
        // target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopTitleTv = null;

        // Detaching the listeners stops any later click from calling into the released activity.
        view2131362314.setOnClickListener(null);
        view2131362314 = null;
        view2131364415.setOnClickListener(null);
        view2131364415 = null;
        view2131363720.setOnClickListener(null);
        view2131363720 = null;
    }
}
