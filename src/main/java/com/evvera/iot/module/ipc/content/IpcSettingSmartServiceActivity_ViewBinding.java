/*
 * Binds the smart-service activity's title, next button and decline text. It attaches debounced
 * click listeners to btn_next, tv_no_free and close_view, and each listener forwards to
 * onViewClicked. The three clickable views are kept in fields so unbind can remove their listeners
 * as well as clear the bound fields.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class IpcSettingSmartServiceActivity_ViewBinding implements Unbinder {
  public IpcSettingSmartServiceActivity target;

  /**
   * Kept only so unbind can detach the listener later; it refers to the same view as
   * target.mBtnNext.
   */
  public View nextView;

  public View noFreeView;

  public View closeView;

  @UiThread
  public IpcSettingSmartServiceActivity_ViewBinding(IpcSettingSmartServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpcSettingSmartServiceActivity_ViewBinding(final IpcSettingSmartServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // The view is found first and then cast, because the same view is needed both as the typed
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    nextView = view;
    // Butter Knife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // does not start the info screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_free, "field 'mTvNoFree' and method 'onViewClicked'");
    target.mTvNoFree = Utils.castView(view, R.id.tv_no_free, "field 'mTvNoFree'", TextView.class);
    noFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // close_view has no field in the activity, so it is only found and given a listener.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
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
    IpcSettingSmartServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mBtnNext = null;
    target.mTvNoFree = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listener classes.
    nextView.setOnClickListener(null);
    nextView = null;
    noFreeView.setOnClickListener(null);
    noFreeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
