/*
 * Wires IpcDeviceMainActivity to its layout. It fills the title bar, title text and video view
 * fields from the view tree, and attaches debounced click forwarders to the close and top-right
 * views. Those two views are kept in fields so that unbind can detach their listeners before
 * dropping every reference. unbind may be called only once.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;
import com.xsense.security.R;

public class IpcDeviceMainActivity_ViewBinding implements Unbinder {
  public IpcDeviceMainActivity target;

  public View closeView;

  public View topRightView;

  @UiThread
  public IpcDeviceMainActivity_ViewBinding(IpcDeviceMainActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpcDeviceMainActivity_ViewBinding(final IpcDeviceMainActivity target, View source) {
    this.target = target;

    View view;
    target.mTopContainRl = Utils.findRequiredViewAsType(source, R.id.top_contain_rl, "field 'mTopContainRl'", RelativeLayout.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", DemoLiveVideoView.class);
    // Both clickable views route to the same onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.top_right_tv1, "method 'onViewClicked'");
    topRightView = view;
    view.setOnClickListener(new TopRightClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    IpcDeviceMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopContainRl = null;
    target.mTopTitleTv = null;
    target.mVideoView = null;

    // Listeners are removed before the references are cleared, so the views no longer point back
    // to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
  }
}
