/*
 * Connects a SmartPwdDetailActivity to its layout by storing five looked-up views in the
 * activity's fields and sending clicks on five views to its single onViewClicked method. The
 * constructor does all lookups at once and throws if a required id is missing or has the wrong
 * type. The clickable views are also kept in this object's own fields so that unbind can remove
 * their listeners. unbind clears everything and works only once.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class SmartPwdDetailActivity_ViewBinding implements Unbinder {
  public SmartPwdDetailActivity target;

  /**
   * Kept only so unbind can remove its listener; the same view is also stored as an ImageView in
   * target.pwd_value_hit.
   */
  public View pwdValueHit;

  public View rlPwdName;

  public View rlModifyPwd;

  public View rlDeletePwd;

  public View close_view;

  @UiThread
  public SmartPwdDetailActivity_ViewBinding(SmartPwdDetailActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartPwdDetailActivity_ViewBinding(final SmartPwdDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.pwd_name_tv = Utils.findRequiredViewAsType(source, R.id.pwd_name_tv, "field 'pwd_name_tv'", TextView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tvPwd, "field 'tvPwd'", TextView.class);
    // This view is both a field and a click target, so it is looked up once untyped and then cast,
    // instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.pwd_value_hit, "field 'pwd_value_hit' and method 'onViewClicked'");
    target.pwd_value_hit = Utils.castView(view, R.id.pwd_value_hit, "field 'pwd_value_hit'", ImageView.class);
    pwdValueHit = view;
    // All five listeners call the same onViewClicked, so that method has to tell the views apart
    // by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.permission_pwd_tv = Utils.findRequiredViewAsType(source, R.id.permission_pwd_tv, "field 'permission_pwd_tv'", TextView.class);
    // rlPwdName, rlModifyPwd, rlDeletePwd and close_view only get click handling and no field in
    // the activity.
    view = Utils.findRequiredView(source, R.id.rlPwdName, "method 'onViewClicked'");
    rlPwdName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlModifyPwd, "method 'onViewClicked'");
    rlModifyPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDeletePwd, "method 'onViewClicked'");
    rlDeletePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SmartPwdDetailActivity target = this.target;
    // A second unbind call ends here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.pwd_name_tv = null;
    target.tvPwd = null;
    target.pwd_value_hit = null;
    target.permission_pwd_tv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer point back at the activity.
    pwdValueHit.setOnClickListener(null);
    pwdValueHit = null;
    rlPwdName.setOnClickListener(null);
    rlPwdName = null;
    rlModifyPwd.setOnClickListener(null);
    rlModifyPwd = null;
    rlDeletePwd.setOnClickListener(null);
    rlDeletePwd = null;
    close_view.setOnClickListener(null);
    close_view = null;
  }
}
