/*
 * Binds BluetoothSetWifiActivity's annotated fields to views in its window and wires each
 * clickable view to the activity's onViewClicked through a debouncing listener. The constructor
 * looks views up by id and fails on any required id that is missing. It keeps the clickable views
 * in its own fields so unbind can detach their listeners later. unbind nulls both the activity's
 * fields and its own, and may run only once.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class BluetoothSetWifiActivity_ViewBinding implements Unbinder {
  public BluetoothSetWifiActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  public View passwordEyesView;

  public View nextView;

  public View passwordClearViewHolder;

  public View selectWifiView;

  /**
   * The close view has no activity field, so this reference is the only way unbind can reach it.
   */
  public View closeView;

  @UiThread
  public BluetoothSetWifiActivity_ViewBinding(BluetoothSetWifiActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothSetWifiActivity_ViewBinding(final BluetoothSetWifiActivity target, View source) {
    this.target = target;

    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.mWifiNameTv = Utils.findRequiredViewAsType(source, R.id.wifi_name_tv, "field 'mWifiNameTv'", TextView.class);
    target.mPasswordEyesIv = Utils.findRequiredViewAsType(source, R.id.password_eyes_iv, "field 'mPasswordEyesIv'", ImageView.class);
    // findRequiredView throws when the id is absent, and the string describes the binding in that
    // error.
    View view = Utils.findRequiredView(source, R.id.password_eyes_view, "field 'mPasswordEyesView' and method 'onViewClicked'");
    target.mPasswordEyesView = view;
    passwordEyesView = view;
    passwordEyesView.setOnClickListener(new PasswordEyesClickListener(target));
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", EditText.class);
    target.mPasswordTipTv = Utils.findRequiredViewAsType(source, R.id.password_tip_tv, "field 'mPasswordTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is assigned.
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    nextView = view;
    nextView.setOnClickListener(new NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.password_clearView, "field 'mPasswordClearView' and method 'onViewClicked'");
    target.mPasswordClearView = Utils.castView(view, R.id.password_clearView, "field 'mPasswordClearView'", ClearInputView.class);
    passwordClearViewHolder = view;
    passwordClearViewHolder.setOnClickListener(new PasswordClearClickListener(target));
    view = Utils.findRequiredView(source, R.id.select_wifi_contain_rl, "field 'mSelectWifiContain' and method 'onViewClicked'");
    target.mSelectWifiContain = Utils.castView(view, R.id.select_wifi_contain_rl, "field 'mSelectWifiContain'", RelativeLayout.class);
    selectWifiView = view;
    selectWifiView.setOnClickListener(new SelectWifiClickListener(target));
    target.mLayoutContain = Utils.findRequiredViewAsType(source, R.id.layout_contain_ll, "field 'mLayoutContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    closeView.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothSetWifiActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTitleTv = null;
    target.mWifiNameTv = null;
    target.mPasswordEyesIv = null;
    target.mPasswordEyesView = null;
    target.mPasswordEt = null;
    target.mPasswordTipTv = null;
    target.mNextTv = null;
    target.mPasswordClearView = null;
    target.mSelectWifiContain = null;
    target.mLayoutContain = null;

    // Removing the listeners means the views no longer keep listener objects that reference the
    // activity.
    passwordEyesView.setOnClickListener(null);
    passwordEyesView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    passwordClearViewHolder.setOnClickListener(null);
    passwordClearViewHolder = null;
    selectWifiView.setOnClickListener(null);
    selectWifiView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
