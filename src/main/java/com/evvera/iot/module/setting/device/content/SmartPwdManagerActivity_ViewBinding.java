/*
 * Connects a SmartPwdManagerActivity to its layout by storing seven looked-up views in the
 * activity's fields and sending clicks on addPwd and close_view to its onViewClicked. The
 * clickable views are kept in this object as well, so unbind can remove their listeners. Lookups
 * throw at construction if an id is missing or has the wrong type. unbind can run only once.
 */
package com.evvera.iot.module.setting.device.content;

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

public class SmartPwdManagerActivity_ViewBinding implements Unbinder {
  public SmartPwdManagerActivity target;

  public View addPwd;

  public View close_view;

  @UiThread
  public SmartPwdManagerActivity_ViewBinding(SmartPwdManagerActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartPwdManagerActivity_ViewBinding(final SmartPwdManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.recycleMain = Utils.findRequiredViewAsType(source, R.id.recycleMain, "field 'recycleMain'", RecyclerView.class);
    target.recycleTemp = Utils.findRequiredViewAsType(source, R.id.recycleTemp, "field 'recycleTemp'", RecyclerView.class);
    target.llMainCode = Utils.findRequiredViewAsType(source, R.id.llMainCode, "field 'llMainCode'", LinearLayout.class);
    target.llTempCode = Utils.findRequiredViewAsType(source, R.id.llTempCode, "field 'llTempCode'", LinearLayout.class);
    // addPwd is both a field and a click target, so it is looked up untyped and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.addPwd, "field 'addPwd' and method 'onViewClicked'");
    target.addPwd = Utils.castView(view, R.id.addPwd, "field 'addPwd'", TextView.class);
    addPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.ivNodata, "field 'ivNodata'", ImageView.class);
    // close_view has no field in the activity. Only its click is forwarded.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    close_view = view;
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
    SmartPwdManagerActivity target = this.target;
    // The target is cleared before anything else, so a repeated unbind fails at this check instead
    // of running on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.recycleMain = null;
    target.recycleTemp = null;
    target.llMainCode = null;
    target.llTempCode = null;
    target.addPwd = null;
    target.ivNodata = null;

    // Removes the click listeners, which hold the activity, and then drops this object's own
    // references to those views.
    addPwd.setOnClickListener(null);
    addPwd = null;
    close_view.setOnClickListener(null);
    close_view = null;
  }
}
