/*
 * Binds the views of ChartCoPPMActivity through ButterKnife: the title, the list and the progress
 * bar, and the close view's click to onViewClicked. Unbind works only once: a second call throws.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

/**
 * Made on bind; unbind detaches the one listener and clears the target's three view fields.
 */
public class ChartCoPPMActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public ChartCoPPMActivity target;
    /**
     * Held so unbind can remove its listener; the target has no field for it.
     */
    public View closeView;

    @UiThread
    public ChartCoPPMActivity_ViewBinding(ChartCoPPMActivity target) {
        // The decor view covers the whole window, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChartCoPPMActivity_ViewBinding(final ChartCoPPMActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or has another type, naming the field in the
        // message.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        // The quoted text names the method for a failed lookup's message.
        closeView = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        // Repeated quick taps reach onViewClicked only once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChartCoPPMActivity target = this.target;
        // Guards against a second unbind, whose field clears would hit a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTopTitleTv = null;
        target.mRecyclerView = null;
        target.mProgressBar = null;
        // Removing the listener drops its reference to the activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
