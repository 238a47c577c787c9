/*
 * Connects SmokeTestActivity's fields and click handlers to its layout and later clears them. The
 * constructors look up each required view by id, store it in the activity, and attach debouncing
 * listeners that forward to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SmokeTestActivity_ViewBinding implements Unbinder {
    public SmokeTestActivity target;

    public View closeView;
    public View startTestView;

    @UiThread
    public SmokeTestActivity_ViewBinding(SmokeTestActivity target) {
        // The window's decor view is the root that every id is searched under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmokeTestActivity_ViewBinding(SmokeTestActivity target, View view) {
        this.target = target;
        // This lookup throws if the id is missing or has the wrong view type, and the quoted field
        // name appears in the error.
        target.mTopTitleTv = Utils.findRequiredViewAsType(view, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mGuideIv = Utils.findRequiredViewAsType(view, R.id.test_guide_iv, "field 'mGuideIv'", ImageView.class);
        target.tvDescOne = Utils.findRequiredViewAsType(view, R.id.tvDescOne, "field 'tvDescOne'", TextView.class);
        target.tvDescTwo = Utils.findRequiredViewAsType(view, R.id.tvDescTwo, "field 'tvDescTwo'", TextView.class);
        closeView = Utils.findRequiredView(view, R.id.close_view, "method 'onViewClicked'");
        closeView.setOnClickListener(new CloseClickListener(target));

        startTestView = Utils.findRequiredView(view, R.id.start_test_tv, "method 'onViewClicked'");
        startTestView.setOnClickListener(new StartTestClickListener(target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SmokeTestActivity target = this.target;
        // A second unbind fails here because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTopTitleTv = null;
        target.mGuideIv = null;
        target.tvDescOne = null;
        target.tvDescTwo = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // them.
        closeView.setOnClickListener(null);
        closeView = null;
        startTestView.setOnClickListener(null);
        startTestView = null;
    }
}
