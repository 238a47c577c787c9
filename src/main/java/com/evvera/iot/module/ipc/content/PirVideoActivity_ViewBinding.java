/*
 * Connects a PirVideoActivity to its layout. The constructor finds each required view by id, casts
 * it into the activity's fields, and gives four clickable views debounced listeners that all call
 * the one onViewClicked method. Those four views are also kept in this object's own fields so that
 * unbind can remove their listeners later. Construction and unbind are used once each as a pair:
 * unbind clears the activity's fields and the listeners, and a second unbind throws because target
 * is already null.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class PirVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind checks it to tell whether the bindings were already cleared.
   */
  public PirVideoActivity target;

  /**
   * Kept so that unbind can remove the click listener, because unbind sets the activity's
   * mTopRightTv to null separately.
   */
  public View viewTopRightTv;

  public View viewLibraryRecordCb;

  public View viewRecordLl;

  /**
   * close_view has no field in the activity, so this reference is the only way unbind can reach it
   * to remove its listener.
   */
  public View viewCloseView;

  @UiThread
  public PirVideoActivity_ViewBinding(PirVideoActivity target) {
    // The window's decor view is the root for every lookup, so all ids below must already be in
    // the activity's content, which means the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PirVideoActivity_ViewBinding(final PirVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.mTopContainRl = Utils.findRequiredViewAsType(source, R.id.top_contain_rl, "field 'mTopContainRl'", RelativeLayout.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mTopTimeTv = Utils.findRequiredViewAsType(source, R.id.top_time_tv, "field 'mTopTimeTv'", TextView.class);
    // Clickable views are looked up as a plain View first and then cast, because the same
    // reference is used for the typed field, for the saved field and for the listener.
    view = Utils.findRequiredView(source, R.id.top_right_tv1, "field 'mTopRightTv' and method 'onViewClicked'");
    target.mTopRightTv = Utils.castView(view, R.id.top_right_tv1, "field 'mTopRightTv'", TextView.class);
    viewTopRightTv = view;
    // Only clicks that DebouncingOnClickListener lets through reach doClick, which then forwards
    // the clicked view so onViewClicked can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", PlayerView.class);
    target.mThumbnailIv = Utils.findRequiredViewAsType(source, R.id.thumbnail_iv, "field 'mThumbnailIv'", ImageView.class);
    target.mItemFlagIv = Utils.findRequiredViewAsType(source, R.id.item_flag, "field 'mItemFlagIv'", ImageView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_library_record, "field 'mLibraryRecordCb' and method 'onViewClicked'");
    target.mLibraryRecordCb = Utils.castView(view, R.id.cb_library_record, "field 'mLibraryRecordCb'", CheckBox.class);
    viewLibraryRecordCb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // mLibraryCb is bound as a field only and gets no listener, unlike mLibraryRecordCb above.
    target.mLibraryCb = Utils.findRequiredViewAsType(source, R.id.cb_library, "field 'mLibraryCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.record_ll, "field 'mRecordLl' and method 'onViewClicked'");
    target.mRecordLl = Utils.castView(view, R.id.record_ll, "field 'mRecordLl'", LinearLayout.class);
    viewRecordLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Only a listener is registered here, and no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PirVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call to unbind fails at the guard above.
    this.target = null;

    target.mTopContainRl = null;
    target.mTopTitleTv = null;
    target.mTopTimeTv = null;
    target.mTopRightTv = null;
    target.mVideoView = null;
    target.mThumbnailIv = null;
    target.mItemFlagIv = null;
    target.mTimeTv = null;
    target.mLibraryRecordCb = null;
    target.mLibraryCb = null;
    target.mRecordLl = null;
    target.mRecyclerView = null;

    // Listeners are removed through the saved references, because close_view has no activity field
    // and the other targets were just set to null.
    viewTopRightTv.setOnClickListener(null);
    viewTopRightTv = null;
    viewLibraryRecordCb.setOnClickListener(null);
    viewLibraryRecordCb = null;
    viewRecordLl.setOnClickListener(null);
    viewRecordLl = null;
    viewCloseView.setOnClickListener(null);
    viewCloseView = null;
  }
}
