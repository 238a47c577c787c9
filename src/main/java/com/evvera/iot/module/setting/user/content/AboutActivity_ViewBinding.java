/*
 * Binds AboutActivity's three text views and four clickable views from a root view and routes each
 * click through a small listener class to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind clears every reference and listener and may run only
 * once.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View closeView;

  public View tvServiceView;

  public View tvPolicyView;

  public View logoView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // These ButterKnife helpers throw when the id is missing, using the description string in
    // their error message.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mVersionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'mVersionNameTv'", TextView.class);
    target.mVersionTypeTv = Utils.findRequiredViewAsType(source, R.id.version_type_tv, "field 'mVersionTypeTv'", TextView.class);
    // Each clickable view is kept in a field so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new CloseViewClickListener(target));
    view = Utils.findRequiredView(source, R.id.tvService, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new TvServiceClickListener(target));
    view = Utils.findRequiredView(source, R.id.tvPolicy, "method 'onViewClicked'");
    tvPolicyView = view;
    view.setOnClickListener(new TvPolicyClickListener(target));
    view = Utils.findRequiredView(source, R.id.logo_rl, "method 'onViewClicked'");
    logoView = view;
    view.setOnClickListener(new LogoClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind finds it null and throws IllegalStateException.
    this.target = null;

    target.mTopTitleTv = null;
    target.mVersionNameTv = null;
    target.mVersionTypeTv = null;

    // Listeners are removed so these views no longer reference the activity after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPolicyView.setOnClickListener(null);
    tvPolicyView = null;
    logoView.setOnClickListener(null);
    logoView = null;
  }
}
