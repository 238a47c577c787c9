/*
 * Connects RoomSelectActivity's title, room list, two tip texts and create-room button to its
 * layout. Taps on create_room_tv and close_view go to onViewClicked(View), which dispatches on the
 * view id. The two clickable views are kept here so that unbind() can clear their listeners;
 * unbind() also nulls the activity's view fields and may be called only once.
 */
package com.evvera.iot.module.setting.room.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class RoomSelectActivity_ViewBinding implements Unbinder {
  public RoomSelectActivity target;

  public View viewCreateRoom;

  public View viewClose;

  @UiThread
  public RoomSelectActivity_ViewBinding(RoomSelectActivity target) {
    // Uses the window's decor view, so the content layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomSelectActivity_ViewBinding(final RoomSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.room_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    target.mTipTv1 = Utils.findRequiredViewAsType(source, R.id.tip_tv_1, "field 'mTipTv1'", TextView.class);
    // create_room_tv is both a field and a click source, so one lookup serves both. castView
    // checks that the view is a TextView before it is stored in mCreateRoomTv.
    view = Utils.findRequiredView(source, R.id.create_room_tv, "field 'mCreateRoomTv' and method 'onViewClicked'");
    target.mCreateRoomTv = Utils.castView(view, R.id.create_room_tv, "field 'mCreateRoomTv'", TextView.class);
    viewCreateRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // close_view is looked up only for its click, so viewClose is the only reference to it.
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
    RoomSelectActivity target = this.target;
    // Fails on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mRecyclerView = null;
    target.mTipTv = null;
    target.mTipTv1 = null;
    target.mCreateRoomTv = null;

    // The listeners capture target, so they are detached before the references are dropped.
    viewCreateRoom.setOnClickListener(null);
    viewCreateRoom = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
