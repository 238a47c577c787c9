/*
 * Connects Video1BatterySTH51Activity to its layout in the Butter Knife style. The constructor
 * looks up the three bound views and the two clickable views in the source view, and installs
 * listeners that forward clicks to onViewClicked; unbind reverses all of it. The one-argument
 * constructor uses the activity window's decor view as the source.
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

public class Video1BatterySTH51Activity_ViewBinding implements Unbinder {
  public Video1BatterySTH51Activity target;

  public View close_view;

  public View next_tv;

  @UiThread
  public Video1BatterySTH51Activity_ViewBinding(Video1BatterySTH51Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Video1BatterySTH51Activity_ViewBinding(final Video1BatterySTH51Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field or method in that error.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTopRightIconLl1 = Utils.findRequiredViewAsType(source, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1'", LinearLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    close_view = view;
    view.setOnClickListener(new CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    next_tv = view;
    view.setOnClickListener(new NextClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    Video1BatterySTH51Activity target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopRightIconLl1 = null;
    target.mVideoView = null;

    // Clearing the listeners drops their references to the activity.
    close_view.setOnClickListener(null);
    close_view = null;
    next_tv.setOnClickListener(null);
    next_tv = null;
  }
}
