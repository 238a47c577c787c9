/*
 * Binds the activity's title text, right icon row and player view from the layout, and attaches
 * debounced click listeners to the close and next views. Both listeners route to the activity's
 * onViewClicked, which tells the two clicks apart by view id. The one-argument constructor
 * searches the window's decor view; unbind undoes every binding and may run only once per binding.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.media3.ui.PlayerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class Video2BatterySTH51Activity_ViewBinding implements Unbinder {
    public Video2BatterySTH51Activity activity;

    public View closeView;
    public View nextView;

    @UiThread
    public Video2BatterySTH51Activity_ViewBinding(Video2BatterySTH51Activity activity) {
        // Passing the decor view lets the lookups search the activity's whole view tree, so every
        // id below must be present in its content layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public Video2BatterySTH51Activity_ViewBinding(Video2BatterySTH51Activity activity, View source) {
        this.activity = activity;
        // Each required lookup throws if the id is missing or the view is not of the given class,
        // and the quoted text names the field in that error.
        activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        activity.mTopRightIconLl1 = Utils.findRequiredViewAsType(source, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1'", LinearLayout.class);
        activity.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", PlayerView.class);
        View view;
        // The view is kept in a field so that unbind can detach its listener later; the layout id
        // here is next_tv, not next_view.
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
        this.closeView = view;
        view.setOnClickListener(new Video2CloseClickListener(activity));
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
        this.nextView = view;
        view.setOnClickListener(new Video2NextClickListener(activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        Video2BatterySTH51Activity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing activity first makes any second unbind call fail on the null check above.
        this.activity = null;
        activity.mTopTitleTv = null;
        activity.mTopRightIconLl1 = null;
        activity.mVideoView = null;
        // Removing the listeners drops their references to the activity.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
    }
}
