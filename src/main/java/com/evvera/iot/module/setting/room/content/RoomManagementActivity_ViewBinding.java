/*
 * Connects RoomManagementActivity's view fields to the views of its layout and sends taps on the
 * done text, add-room text, sort container and close view to the activity's single
 * onViewClicked(View). The constructor looks each view up once and stores it in the target's
 * fields. It also keeps the four clickable views in this object so that unbind() can detach their
 * listeners later. unbind() may be called only once; after it, the target's view fields are null.
 */
package com.evvera.iot.module.setting.room.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class RoomManagementActivity_ViewBinding implements Unbinder {
  public RoomManagementActivity target;

  public View viewTopDone;

  public View viewAddRoom;

  public View viewTopSort;

  /**
   * close_view has no matching field in the activity, so this reference is the only handle
   * unbind() has for removing its listener.
   */
  public View viewClose;

  @UiThread
  public RoomManagementActivity_ViewBinding(RoomManagementActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomManagementActivity_ViewBinding(final RoomManagementActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_tv1, "field 'mTopDoneTv' and method 'onViewClicked'");
    target.mTopDoneTv = Utils.castView(view, R.id.top_right_tv1, "field 'mTopDoneTv'", TextView.class);
    viewTopDone = view;
    // Each listener captures the final target and passes on the tapped view, and onViewClicked
    // tells the sources apart by view id. The debouncing base class drops a repeated tap that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_room_tv, "field 'mAddRoomTv' and method 'onViewClicked'");
    target.mAddRoomTv = Utils.castView(view, R.id.add_room_tv, "field 'mAddRoomTv'", TextView.class);
    viewAddRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sort control is the LinearLayout container, not its icon, so taps anywhere in the
    // container reach onViewClicked; the icon itself is only bound as mTopRightIv.
    view = Utils.findRequiredView(source, R.id.top_right_icon_ll1, "field 'mTopSortContain' and method 'onViewClicked'");
    target.mTopSortContain = Utils.castView(view, R.id.top_right_icon_ll1, "field 'mTopSortContain'", LinearLayout.class);
    viewTopSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTopRightIv = Utils.findRequiredViewAsType(source, R.id.top_right_icon_iv1, "field 'mTopRightIv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.room_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomManagementActivity target = this.target;
    // A second call fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mTopDoneTv = null;
    target.mAddRoomTv = null;
    target.mTopSortContain = null;
    target.mTopRightIv = null;
    target.mRecyclerView = null;

    // The listeners are removed because their anonymous classes hold target, and leaving them on
    // the views would keep the activity reachable through its view tree.
    viewTopDone.setOnClickListener(null);
    viewTopDone = null;
    viewAddRoom.setOnClickListener(null);
    viewAddRoom = null;
    viewTopSort.setOnClickListener(null);
    viewTopSort = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
