/*
 * Connects FAQDetailsActivity's annotated fields and click handler to real views. The constructor
 * looks each required view up in source, which by default is the window's decor view, assigns the
 * views to the activity's fields, and attaches CloseClickListener and FeedbackClickListener to the
 * close and feedback views. It keeps those two views so that unbind can detach their listeners.
 * unbind clears everything and works only once.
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

public class FAQDetailsActivity_ViewBinding implements Unbinder {
    public FAQDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    public View closeView;
    public View feedbackView;

    @UiThread
    public FAQDetailsActivity_ViewBinding(FAQDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FAQDetailsActivity_ViewBinding(final FAQDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequired helpers throw when a view id is missing or has the wrong
        // type, naming the field or method given here.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mLayoutContainLl = Utils.findRequiredViewAsType(source, R.id.layout_contain_ll, "field 'mLayoutContainLl'", LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        // The local view variable is reused for each clickable view before its reference is
        // stored.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.feedback_tv, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new FeedbackClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FAQDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitleTv = null;
        target.mLayoutContainLl = null;
        target.mProgressBar = null;

        closeView.setOnClickListener(null);
        closeView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
