/*
 * Wires an IpcSettingActivity to its layout. The constructor looks up each required view in the
 * source hierarchy and stores it in the activity's fields. Clicks on six views go to the
 * activity's single onViewClicked handler through debouncing listeners. Those six views are also
 * kept in this object's own fields so unbind can detach their listeners later. Construction must
 * happen after the layout is in place, because every lookup is required and fails if an id is
 * absent. unbind may run only once; after it, the activity's bound fields are null.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class IpcSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; it becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  public IpcSettingActivity target;

  /**
   * The clickable views are held only so unbind can clear their listeners; close, push setting,
   * service content and purchase history have no field on the activity at all.
   */
  public View viewUnsubscribe;

  public View viewAutoRenew;

  public View viewClose;

  public View viewPushSetting;

  public View viewServiceContent;

  public View viewPurchaseHistory;

  @UiThread
  public IpcSettingActivity_ViewBinding(IpcSettingActivity target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is
    // searched; the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpcSettingActivity_ViewBinding(final IpcSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given type, and
    // the quoted description is used in that error message.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mServiceNameTv = Utils.findRequiredViewAsType(source, R.id.service_name_tv, "field 'mServiceNameTv'", TextView.class);
    target.mServiceValidTimeTv = Utils.findRequiredViewAsType(source, R.id.service_valid_time_tv, "field 'mServiceValidTimeTv'", TextView.class);
    target.mPaymentMethodTv = Utils.findRequiredViewAsType(source, R.id.payment_method_tv, "field 'mPaymentMethodTv'", TextView.class);
    // auto_renew_tv both fills a field and gets a click listener, so it is looked up once and then
    // cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.auto_renew_tv, "field 'mAutoRenewTv' and method 'onViewClicked'");
    target.mAutoRenewTv = Utils.castView(view, R.id.auto_renew_tv, "field 'mAutoRenewTv'", TextView.class);
    viewAutoRenew = view;
    // All six listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by view id; the debouncing listener suppresses repeated taps in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAutoRenewRl = Utils.findRequiredViewAsType(source, R.id.auto_renew_rl, "field 'mAutoRenewRl'", RelativeLayout.class);
    target.mRenewalFailIv = Utils.findRequiredViewAsType(source, R.id.renewal_fail_iv, "field 'mRenewalFailIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.unsubscribe_tv, "field 'mUnsubscribeTv' and method 'onViewClicked'");
    target.mUnsubscribeTv = Utils.castView(view, R.id.unsubscribe_tv, "field 'mUnsubscribeTv'", TextView.class);
    viewUnsubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // close_view exists here only as a click source; nothing is stored on the activity for it.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_setting_tv, "method 'onViewClicked'");
    viewPushSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_content_tv, "method 'onViewClicked'");
    viewServiceContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_history_tv, "method 'onViewClicked'");
    viewPurchaseHistory = view;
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
    // target is copied to a local and cleared before anything else, so a second unbind throws
    // IllegalStateException instead of nulling fields twice.
    IpcSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mServiceNameTv = null;
    target.mServiceValidTimeTv = null;
    target.mPaymentMethodTv = null;
    target.mAutoRenewTv = null;
    target.mAutoRenewRl = null;
    target.mRenewalFailIv = null;
    target.mUnsubscribeTv = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    viewAutoRenew.setOnClickListener(null);
    viewAutoRenew = null;
    viewUnsubscribe.setOnClickListener(null);
    viewUnsubscribe = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPushSetting.setOnClickListener(null);
    viewPushSetting = null;
    viewServiceContent.setOnClickListener(null);
    viewServiceContent = null;
    viewPurchaseHistory.setOnClickListener(null);
    viewPurchaseHistory = null;
  }
}
