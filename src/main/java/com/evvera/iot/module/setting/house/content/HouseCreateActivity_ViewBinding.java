/*
 * Connects HouseCreateActivity to its inflated layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that all forward to
 * the activity's single onViewClicked method. The views that carry listeners are also kept in this
 * object's own fields so unbind can detach those listeners later. unbind clears both the
 * activity's fields and these references, and may only be called once per binding.
 */
package com.evvera.iot.module.setting.house.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class HouseCreateActivity_ViewBinding implements Unbinder {
  public HouseCreateActivity target;

  public View clearViewButton;
  public View createTvView;
  public View regionContainView;
  public View closeView;
  public View createRoomView;

  @UiThread
  public HouseCreateActivity_ViewBinding(HouseCreateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCreateActivity_ViewBinding(final HouseCreateActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is absent from the
    // layout or the view has a different type, so layout ids and field types must stay in step.
    target.mRoomRecyclerview = Utils.findRequiredViewAsType(source, R.id.room_label_recyclerview, "field 'mRoomRecyclerview'", RecyclerView.class);
    target.mEnterNameEt = Utils.findRequiredViewAsType(source, R.id.enter_name_et, "field 'mEnterNameEt'", EditText.class);
    target.mRegionNameTv = Utils.findRequiredViewAsType(source, R.id.region_name_tv, "field 'mRegionNameTv'", TextView.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mClearIv = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'mClearIv'", ImageView.class);
    // The clear view is stored as a plain View with no cast, so any view type under this id is
    // accepted.
    View view = Utils.findRequiredView(source, R.id.clear_view, "field 'mClearView' and method 'onViewClicked'");
    target.mClearView = view;
    clearViewButton = view;
    // Five different views forward to the same onViewClicked, so the activity has to switch on the
    // clicked view's id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_house_tv, "field 'mCreateTv' and method 'onViewClicked'");
    target.mCreateTv = Utils.castView(view, R.id.create_house_tv, "field 'mCreateTv'", TextView.class);
    createTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mErrorTipTv = Utils.findRequiredViewAsType(source, R.id.error_tip_tv, "field 'mErrorTipTv'", TextView.class);
    target.mRegionArrowIv = Utils.findRequiredViewAsType(source, R.id.region_arrow_iv, "field 'mRegionArrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_region_contain_rl, "field 'mRegionContain' and method 'onViewClicked'");
    target.mRegionContain = Utils.castView(view, R.id.select_region_contain_rl, "field 'mRegionContain'", RelativeLayout.class);
    regionContainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRoomDesTv = Utils.findRequiredViewAsType(source, R.id.room_des_tv, "field 'mRoomDesTv'", TextView.class);
    // The close and create-room views are bound only for clicks, with no activity field, so they
    // are reachable later only through these binding fields.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_room_tv, "method 'onViewClicked'");
    createRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw, instead of
    // running the detach code twice.
    this.target = null;

    target.mRoomRecyclerview = null;
    target.mEnterNameEt = null;
    target.mRegionNameTv = null;
    target.mTopTitleTv = null;
    target.mClearIv = null;
    target.mClearView = null;
    target.mCreateTv = null;
    target.mErrorTipTv = null;
    target.mRegionArrowIv = null;
    target.mRegionContain = null;
    target.mRoomDesTv = null;

    // Listeners are removed so these views no longer hold anonymous classes that reference the
    // activity.
    clearViewButton.setOnClickListener(null);
    clearViewButton = null;
    createTvView.setOnClickListener(null);
    createTvView = null;
    regionContainView.setOnClickListener(null);
    regionContainView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    createRoomView.setOnClickListener(null);
    createRoomView = null;
  }
}
