/*
 * Binds an SBS50LightInstallGuideB_2Activity to its views. Three text views, the title and two
 * descriptions, are found and written into the activity, and close, skip and next all forward
 * clicks to the activity's onViewClicked(View). The clickable views are kept in fields for
 * unbind(), which clears the activity's fields, removes the listeners and leaves the binding
 * unusable. A second unbind() throws.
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

public class SBS50LightInstallGuideB_2Activity_ViewBinding implements Unbinder {

    public SBS50LightInstallGuideB_2Activity target;

    public View view2131364415;
    public View view2131363720;
    public View view2131362314;

    @UiThread
    public SBS50LightInstallGuideB_2Activity_ViewBinding(SBS50LightInstallGuideB_2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SBS50LightInstallGuideB_2Activity_ViewBinding(final SBS50LightInstallGuideB_2Activity target, View source) {
        // Recorded before any lookup so that unbind() can find the activity whose fields it must
        // clear.
        this.target = target;

        View view;
        // Each lookup both finds and casts; a missing view, or one that is not a TextView, throws
        // IllegalStateException naming the field given in the message string.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mGuideDesTv1 = Utils.findRequiredViewAsType(source, R.id.guide_des_tv_1, "field 'mGuideDesTv1'", TextView.class);
        target.mGuideDesTv2 = Utils.findRequiredViewAsType(source, R.id.guide_des_tv_2, "field 'mGuideDesTv2'", TextView.class);
        // Close, skip and next share one handler on the activity, which switches on the clicked
        // view's id.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        view2131362314 = view;
        // The debouncing listener filters out rapid repeat taps before the activity's own
        // fast-click check runs.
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
        // Copied to a local so the field can be nulled before the views are cleaned up.
        SBS50LightInstallGuideB_2Activity target = this.target;
        if (target == null) {
            // Reached only when unbind() has already run once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any use of the three text fields by the activity would throw
        // NullPointerException.
        target.mTopTitleTv = null;
        target.mGuideDesTv1 = null;
        target.mGuideDesTv2 = null;

        // Removing the listeners keeps the views from holding a path back to the released
        // activity.
        view2131362314.setOnClickListener(null);
        view2131362314 = null;
        view2131364415.setOnClickListener(null);
        view2131364415 = null;
        view2131363720.setOnClickListener(null);
        view2131363720 = null;
    }
}
