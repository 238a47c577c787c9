/*
 * Binds RoomSelectSAL100Activity's views by resource id, storing the title, list and tip views
 * into the activity's fields and attaching debounced click listeners to close_view and
 * create_room_tv. unbind undoes all of this, and a binding can be cleared only once.
 */
package com.evvera.iot.module.setting.room.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class RoomSelectSAL100Activity_ViewBinding implements Unbinder {
  public RoomSelectSAL100Activity activity;

  public View closeView;

  public View createRoomView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the activity's whole
   * content.
   */
  @UiThread
  public RoomSelectSAL100Activity_ViewBinding(RoomSelectSAL100Activity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RoomSelectSAL100Activity_ViewBinding(RoomSelectSAL100Activity activity, View source) {
    this.activity = activity;

    activity.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.room_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    activity.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    activity.mTipTv1 = Utils.findRequiredViewAsType(source, R.id.tip_tv_1, "field 'mTipTv1'", TextView.class);
    View view;
    // Both clickable views send clicks to the same onViewClicked, which tells them apart by view
    // id. The kept view references let unbind remove the listeners later.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseViewClickListener(activity));
    view = Utils.findRequiredView(source, R.id.create_room_tv, "method 'onViewClicked'");
    createRoomView = view;
    view.setOnClickListener(new CreateRoomClickListener(activity));
  }

  /**
   * The activity reference doubles as the "still bound" flag: it is nulled first, so a second call
   * throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    RoomSelectSAL100Activity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mTopTitleTv = null;
    activity.mRecyclerView = null;
    activity.mTipTv = null;
    activity.mTipTv1 = null;

    closeView.setOnClickListener(null);
    closeView = null;
    createRoomView.setOnClickListener(null);
    createRoomView = null;
  }
}
