/*
 * Connects the subscription pay screen's views to the activity's fields and sends clicks from
 * eight of them to the single onViewClicked handler. The two-argument constructor looks up each
 * view under the given root, checks its type, stores it on the activity and, for clickable views,
 * keeps its own reference as well. The one-argument constructor uses the activity's decor view as
 * that root. unbind may be called once after binding: it nulls the activity's fields and detaches
 * every listener, and a second call throws.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class IpcSettingSmartServicePayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared, which is how
   * unbind detects a repeated call.
   */
  public IpcSettingSmartServicePayActivity target;
  /**
   * These view fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are nulled; viewTvSubTips has no matching activity field at all.
   */
  public View viewCloseView;
  public View viewBtnNext;
  public View viewRlMonth1;
  public View viewRlMonth12;
  public View viewTvVersionBasic;
  public View viewTvVersionSenior;
  public View viewTvVersionPro;
  public View viewTvSubTips;

  @UiThread
  public IpcSettingSmartServicePayActivity_ViewBinding(IpcSettingSmartServicePayActivity target) {
    // Using the decor view as root means ids are searched across the whole window, not just the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpcSettingSmartServicePayActivity_ViewBinding(IpcSettingSmartServicePayActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing
    // from the inflated layout, so a removed id fails at bind time instead of as a later null
    // dereference.
    view = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView' and method 'onViewClicked'");
    target.mCloseView = view;
    viewCloseView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here, so onViewClicked gets the clicked view and must
        // branch on its id.
        target.onViewClicked(p0);
      }
    });
    // The title is bound as a field only and gets no click listener.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView; mCloseView above skips this step
    // because the view is assigned to it directly.
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The month options are bound as whole RelativeLayout rows, so a tap anywhere in the row
    // counts as a click.
    view = Utils.findRequiredView(source, R.id.rl_month_1, "field 'mRlMonth1' and method 'onViewClicked'");
    target.mRlMonth1 = Utils.castView(view, R.id.rl_month_1, "field 'mRlMonth1'", RelativeLayout.class);
    viewRlMonth1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month_12, "field 'mRlMonth12' and method 'onViewClicked'");
    target.mRlMonth12 = Utils.castView(view, R.id.rl_month_12, "field 'mRlMonth12'", RelativeLayout.class);
    viewRlMonth12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_basic, "field 'mTvVersionBasic' and method 'onViewClicked'");
    target.mTvVersionBasic = Utils.castView(view, R.id.tv_version_basic, "field 'mTvVersionBasic'", TextView.class);
    viewTvVersionBasic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_senior, "field 'mTvVersionSenior' and method 'onViewClicked'");
    target.mTvVersionSenior = Utils.castView(view, R.id.tv_version_senior, "field 'mTvVersionSenior'", TextView.class);
    viewTvVersionSenior = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_pro, "field 'mTvVersionPro' and method 'onViewClicked'");
    target.mTvVersionPro = Utils.castView(view, R.id.tv_version_pro, "field 'mTvVersionPro'", TextView.class);
    viewTvVersionPro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views up to 111 are display-only: required and type-checked but given no
    // listeners.
    target.mTvFunctionDay = Utils.findRequiredViewAsType(source, R.id.tv_function_day, "field 'mTvFunctionDay'", TextView.class);
    target.mTvFunctionStorage = Utils.findRequiredViewAsType(source, R.id.tv_function_storage, "field 'mTvFunctionStorage'", TextView.class);
    target.mTvVersionPay1 = Utils.findRequiredViewAsType(source, R.id.tv_version_pay_1, "field 'mTvVersionPay1'", TextView.class);
    target.mTvVersionPay12 = Utils.findRequiredViewAsType(source, R.id.tv_version_pay_12, "field 'mTvVersionPay12'", TextView.class);
    target.mTvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money_1, "field 'mTvMoney1'", TextView.class);
    target.mTvMoney12 = Utils.findRequiredViewAsType(source, R.id.tv_money_12, "field 'mTvMoney12'", TextView.class);
    target.mTvMoneyUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_money_unit_1, "field 'mTvMoneyUnit1'", TextView.class);
    target.mTvMoneyUnit12 = Utils.findRequiredViewAsType(source, R.id.tv_money_unit_12, "field 'mTvMoneyUnit12'", TextView.class);
    target.mTvSubscribeAgree = Utils.findRequiredViewAsType(source, R.id.subscribe_agree_tv, "field 'mTvSubscribeAgree'", TextView.class);
    // tv_sub_tips is only a click target; the activity has no field for it, so viewTvSubTips is
    // its only reference here.
    view = Utils.findRequiredView(source, R.id.tv_sub_tips, "method 'onViewClicked'");
    viewTvSubTips = view;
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
    // The field is copied to a local and nulled before anything else, so a second unbind finds
    // null and throws "Bindings already cleared."
    IpcSettingSmartServicePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code that reads these fields gets null, so it must not
    // touch them once unbind has run.
    target.mCloseView = null;
    target.mTopTitleTv = null;
    target.mBtnNext = null;
    target.mRlMonth1 = null;
    target.mRlMonth12 = null;
    target.mTvVersionBasic = null;
    target.mTvVersionSenior = null;
    target.mTvVersionPro = null;
    target.mTvFunctionDay = null;
    target.mTvFunctionStorage = null;
    target.mTvVersionPay1 = null;
    target.mTvVersionPay12 = null;
    target.mTvMoney1 = null;
    target.mTvMoney12 = null;
    target.mTvMoneyUnit1 = null;
    target.mTvMoneyUnit12 = null;
    target.mTvSubscribeAgree = null;

    // Each anonymous listener captured the activity, so removing the listeners drops the views'
    // path back to it; the binding's own references are used because the activity fields are
    // already null.
    viewCloseView.setOnClickListener(null);
    viewCloseView = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewRlMonth1.setOnClickListener(null);
    viewRlMonth1 = null;
    viewRlMonth12.setOnClickListener(null);
    viewRlMonth12 = null;
    viewTvVersionBasic.setOnClickListener(null);
    viewTvVersionBasic = null;
    viewTvVersionSenior.setOnClickListener(null);
    viewTvVersionSenior = null;
    viewTvVersionPro.setOnClickListener(null);
    viewTvVersionPro = null;
    viewTvSubTips.setOnClickListener(null);
    viewTvSubTips = null;
  }
}
