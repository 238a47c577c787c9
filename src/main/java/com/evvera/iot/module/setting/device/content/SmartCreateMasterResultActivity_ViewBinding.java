/*
 * Connects SmartCreateMasterResultActivity to its layout by hand. The constructor looks up each
 * required view under the activity's decor view and stores it in the activity's public fields. It
 * attaches debouncing listeners to next_tv and close_view, and both forward to onViewClicked. The
 * views that get listeners are kept here so that unbind can detach them and clear the activity's
 * references.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SmartCreateMasterResultActivity_ViewBinding implements Unbinder {
  public SmartCreateMasterResultActivity target;

  public View viewClose;

  public View viewNext;

  @UiThread
  public SmartCreateMasterResultActivity_ViewBinding(SmartCreateMasterResultActivity target) {
    // With only an activity given, its decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartCreateMasterResultActivity_ViewBinding(final SmartCreateMasterResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.iv_master_result_status = Utils.findRequiredViewAsType(source, R.id.iv_master_result_status, "field 'iv_master_result_status'", ImageView.class);
    target.tv_master_result_status = Utils.findRequiredViewAsType(source, R.id.tv_master_result_status, "field 'tv_master_result_status'", TextView.class);
    // next_tv is both a field and a click target. It is fetched once, cast for the field and
    // remembered in viewNext so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'onViewClicked'");
    target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new NextClickListener(target));
    target.top_back_iv = Utils.findRequiredViewAsType(source, R.id.top_back_iv, "field 'top_back_iv'", ImageView.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.ivError, "field 'ivError'", ImageView.class);
    // close_view has no field in the activity. It is looked up only to receive the close listener.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartCreateMasterResultActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.iv_master_result_status = null;
    target.tv_master_result_status = null;
    target.next_tv = null;
    target.top_back_iv = null;
    target.ivError = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
