/*
 * Finds the help screen's title, bottom-line view and FAQ RecyclerView in the source tree and
 * assigns them to the activity's fields. It also attaches debouncing listeners to the close and
 * feedback views, and both listeners call HelpActivity.onViewClicked. The one-argument constructor
 * binds against the window's decor view. unbind nulls those fields and detaches both listeners,
 * and it throws if called again.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class HelpActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    public HelpActivity target;

    /**
     * view1 keeps the close view and view2 keeps the feedback view, so unbind can remove their
     * listeners.
     */
    public View view1;

    public View view2;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        // Bound as a plain View with no type cast, so this view may be of any View subclass in the
        // layout.
        target.mBottomGradientView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'mBottomGradientView'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.help_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new HelpCloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.feedback_tv, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new HelpFeedbackClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind throws instead of nulling the fields twice.
        this.target = null;

        target.mTopTitleTv = null;
        target.mBottomGradientView = null;
        target.mRecyclerView = null;

        // Detaching the listeners drops their reference to the activity.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
