/*
 * Declares the binding for the verification code screen. It exposes the code entry view, the phone
 * text, the resend text and an included top-title binding, and holds two bindable values: the
 * title and a resend listener. Subclasses implement the two setters so that storing a value also
 * schedules a rebind, while the getters only read the stored fields. Instances come from the
 * static inflate and bind overloads, which add the default binding component where none is given
 * and pass this screen's layout resource to the data binding library.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.content.SecuritySettingVerificationCodeActivity;
import com.evvera.iot.view.VerifyCodeView;

public abstract class SecuritySettingVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeView codeView;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView reSendView;

  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  @Bindable
  public TitleBean mTitle;

  /**
   * The implementation reads this field at the moment the resend view is clicked, so a replacement
   * takes effect on the next click without rebinding the click handler.
   */
  @Bindable
  public SecuritySettingVerificationCodeActivity.ResendListener mListener;

  public SecuritySettingVerificationCodeBinding(Object _bindingComponent, View _root,
      VerifyCodeView codeView, TextView phoneTv, TextView reSendView,
      LayoutTopTitleBinding titleLayout) {
    // Reserves one observable slot, which the implementation uses for the included title layout.
    super(_bindingComponent, _root, 1);
    this.codeView = codeView;
    this.phoneTv = phoneTv;
    this.reSendView = reSendView;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  /**
   * Implementations store the listener in mListener; in the implementation shown, a null listener
   * makes resend clicks do nothing.
   */
  public abstract void setListener(@Nullable SecuritySettingVerificationCodeActivity.ResendListener listener);

  @Nullable
  public SecuritySettingVerificationCodeActivity.ResendListener getListener() {
    return mListener;
  }

  @NonNull
  public static SecuritySettingVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecuritySettingVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecuritySettingVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecuritySettingVerificationCodeBinding>inflateInternal(inflater, com.xsense.security.R.layout.activity_security_setting_verification_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SecuritySettingVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecuritySettingVerificationCodeBinding>inflateInternal(inflater, com.xsense.security.R.layout.activity_security_setting_verification_code, null, false, component);
  }

  public static SecuritySettingVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecuritySettingVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from the verification code layout named here.
    return (SecuritySettingVerificationCodeBinding)bind(component, view, com.xsense.security.R.layout.activity_security_setting_verification_code);
  }
}
