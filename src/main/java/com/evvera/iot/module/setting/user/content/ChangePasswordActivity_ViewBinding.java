/*
 * Connects the change-password layout to ChangePasswordActivity. The constructor finds each view
 * by id under the given root, stores it in the activity's public fields and routes every clickable
 * view to onViewClicked. Clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after nulling the activity's fields. The activity must not read any bound
 * field before construction finishes, and unbind may run only once.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind call is detected.
   */
  public ChangePasswordActivity target;

  /**
   * Each clickable view is also held here, because close and forgot-password have no activity
   * field and unbind needs every view after the activity's fields are cleared.
   */
  public View saveView;

  public View currentClearView;

  public View newClearView;

  public View confirmClearView;

  public View currentEyesView;

  public View newEyesView;

  public View confirmEyesView;

  public View closeView;

  public View forgotView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The window's decor view is the search root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // One lookup serves both the field and the click route, so save clicks also reach
    // onViewClicked, which tells sources apart by view id.
    view = Utils.findRequiredView(source, R.id.save_password_tv, "field 'mSaveTv' and method 'onViewClicked'");
    target.mSaveTv = Utils.castView(view, R.id.save_password_tv, "field 'mSaveTv'", TextView.class);
    saveView = view;
    // DebouncingOnClickListener ignores clicks that come before it has re-enabled itself on the
    // main thread, then forwards the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCurrentPasswordEt = Utils.findRequiredViewAsType(source, R.id.current_password_et, "field 'mCurrentPasswordEt'", EditText.class);
    target.mNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'mNewPasswordEt'", EditText.class);
    target.mConfirmNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_et, "field 'mConfirmNewPasswordEt'", EditText.class);
    target.mCurrentPswEyesIv = Utils.findRequiredViewAsType(source, R.id.current_password_eyes_iv, "field 'mCurrentPswEyesIv'", ImageView.class);
    target.mNewPswEyesIv = Utils.findRequiredViewAsType(source, R.id.new_password_eyes_iv, "field 'mNewPswEyesIv'", ImageView.class);
    target.mConfirmNewPswEyesIv = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_eyes_iv, "field 'mConfirmNewPswEyesIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.current_password_clearView, "field 'mCurrentPswClearView' and method 'onViewClicked'");
    target.mCurrentPswClearView = Utils.castView(view, R.id.current_password_clearView, "field 'mCurrentPswClearView'", ClearInputView.class);
    currentClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_psw_clearView, "field 'mNewPswClearView' and method 'onViewClicked'");
    target.mNewPswClearView = Utils.castView(view, R.id.new_psw_clearView, "field 'mNewPswClearView'", ClearInputView.class);
    newClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_new_psw_clearView, "field 'mConfirmNewPswClearView' and method 'onViewClicked'");
    target.mConfirmNewPswClearView = Utils.castView(view, R.id.confirm_new_psw_clearView, "field 'mConfirmNewPswClearView'", ClearInputView.class);
    confirmClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Eye tap areas are plain View fields, so the found view is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.current_password_eyes_view, "field 'mCurrentPasswordEyesView' and method 'onViewClicked'");
    target.mCurrentPasswordEyesView = view;
    currentEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_password_eyes_view, "field 'mNewPasswordEyesView' and method 'onViewClicked'");
    target.mNewPasswordEyesView = view;
    newEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_new_password_eyes_view, "field 'mConfirmPasswordEyesView' and method 'onViewClicked'");
    target.mConfirmPasswordEyesView = view;
    confirmEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Close and forgot-password have a click route only, with no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_tip_tv, "method 'onViewClicked'");
    forgotView = view;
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
    ChangePasswordActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields removes its references to the layout's views.
    target.mTopTitleTv = null;
    target.mSaveTv = null;
    target.mCurrentPasswordEt = null;
    target.mNewPasswordEt = null;
    target.mConfirmNewPasswordEt = null;
    target.mCurrentPswEyesIv = null;
    target.mNewPswEyesIv = null;
    target.mConfirmNewPswEyesIv = null;
    target.mCurrentPswClearView = null;
    target.mNewPswClearView = null;
    target.mConfirmNewPswClearView = null;
    target.mCurrentPasswordEyesView = null;
    target.mNewPasswordEyesView = null;
    target.mConfirmPasswordEyesView = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the activity.
    saveView.setOnClickListener(null);
    saveView = null;
    currentClearView.setOnClickListener(null);
    currentClearView = null;
    newClearView.setOnClickListener(null);
    newClearView = null;
    confirmClearView.setOnClickListener(null);
    confirmClearView = null;
    currentEyesView.setOnClickListener(null);
    currentEyesView = null;
    newEyesView.setOnClickListener(null);
    newEyesView = null;
    confirmEyesView.setOnClickListener(null);
    confirmEyesView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;
  }
}
