/*
 * Binds the reset activity's title, right icon row, description text and player view, and attaches
 * debounced close and next listeners that call the activity's onViewClicked. It is the same
 * pattern as the other video binding, with the description field added. Unbind clears the fields
 * and listeners and throws if it is called twice.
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

public class VideoResetSTH51Activity_ViewBinding implements Unbinder {
  public VideoResetSTH51Activity activity;

  public View closeView;
  public View nextView;

  @UiThread
  public VideoResetSTH51Activity_ViewBinding(VideoResetSTH51Activity activity) {
    // Searching the decor view covers the whole content layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VideoResetSTH51Activity_ViewBinding(VideoResetSTH51Activity activity, View source) {
    this.activity = activity;
    activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    activity.mTopRightIconLl1 = Utils.findRequiredViewAsType(source, R.id.top_right_icon_ll1, "field 'mTopRightIconLl1'", LinearLayout.class);
    // The activity fills this view with HTML text in onInitExtra, so the lookup must run before
    // that method.
    activity.mDesTv2 = Utils.findRequiredViewAsType(source, R.id.des_tv_2, "field 'mDesTv2'", TextView.class);
    activity.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", PlayerView.class);
    View view;
    // The id must match the close_view case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    this.closeView = view;
    view.setOnClickListener(new VideoResetCloseClickListener(activity));
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    this.nextView = view;
    view.setOnClickListener(new VideoResetNextClickListener(activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoResetSTH51Activity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing activity first makes a repeated unbind throw instead of touching fields that are
    // already null.
    this.activity = null;
    activity.mTopTitleTv = null;
    activity.mTopRightIconLl1 = null;
    activity.mDesTv2 = null;
    activity.mVideoView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
    this.nextView.setOnClickListener(null);
    this.nextView = null;
  }
}
