/*
 * Binds the help web screen's title, WebView container and progress bar into the activity's
 * fields. It also gives the close, feedback and contact-us views debouncing listeners, and each
 * listener calls HelpHtmlActivity.onViewClicked. The one-argument constructor uses the window's
 * decor view as the source tree. unbind reverses all of this exactly once: it clears target first,
 * then nulls the three fields, then removes the three listeners. A second unbind call finds target
 * already null and throws IllegalStateException.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class HelpHtmlActivity_ViewBinding implements Unbinder {
    public HelpHtmlActivity target;

    /**
     * view1 to view3 keep the close, feedback and contact-us views so unbind can detach their
     * listeners.
     */
    public View view1;

    public View view2;

    public View view3;

    @UiThread
    public HelpHtmlActivity_ViewBinding(HelpHtmlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpHtmlActivity_ViewBinding(final HelpHtmlActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        // mLayoutContainLl must be bound before onIdle runs, since onIdle adds the WebView to it.
        target.mLayoutContainLl = Utils.findRequiredViewAsType(source, R.id.layout_contain_ll, "field 'mLayoutContainLl'", LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new HelpHtmlCloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.feedback_tv, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new HelpHtmlFeedbackClickListener(target));
        view = Utils.findRequiredView(source, R.id.contact_us_tv, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new HelpHtmlContactUsClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpHtmlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the null check.
        this.target = null;

        target.mTopTitleTv = null;
        target.mLayoutContainLl = null;
        target.mProgressBar = null;

        // Removing the listeners drops their references to the activity.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
