/*
 * Declares the data-binding holder for the PIN-code setting screen. It keeps typed references to
 * the tip and hint text views, a LinearLayout container and the included title bar, plus the title
 * and PinActionHandler variables the layout reads. All inflate and bind variants resolve to
 * ViewDataBinding with the activity_security_setting_pin_code layout id, and the concrete subclass
 * supplies the setters.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.content.SecuritySettingPinCodeActivity;
import com.xsense.security.R;

/**
 * PIN码设置页面
 */
public abstract class SecuritySettingPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView pinCodeTipView;

  @NonNull
  public final LinearLayout pinCodeContainer;

  @NonNull
  public final TextView pinCodeHintView;

  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  @Bindable
  public TitleBean mTitle;

  @Bindable
  public SecuritySettingPinCodeActivity.PinActionHandler mListener;

  public SecuritySettingPinCodeBinding(Object _bindingComponent, View _root,
      TextView pinCodeTipView, LinearLayout pinCodeContainer,
      TextView pinCodeHintView, LayoutTopTitleBinding titleLayout) {
    // Reserves one observable local field for the concrete binding to use.
    super(_bindingComponent, _root, 1);
    this.pinCodeTipView = pinCodeTipView;
    this.pinCodeContainer = pinCodeContainer;
    this.pinCodeHintView = pinCodeHintView;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  /**
   * The abstract setter leaves storage to the subclass; getListener returns mListener, so it
   * reflects only values the subclass wrote there.
   */
  public abstract void setListener(
      @Nullable SecuritySettingPinCodeActivity.PinActionHandler listener);

  @Nullable
  public SecuritySettingPinCodeActivity.PinActionHandler getListener() {
    return mListener;
  }

  @NonNull
  public static SecuritySettingPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecuritySettingPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The supplied component is passed through unchanged and may be null.
    return ViewDataBinding.<SecuritySettingPinCodeBinding>inflateInternal(inflater, R.layout.activity_security_setting_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static SecuritySettingPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecuritySettingPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated detached: root is null and attachToRoot is false.
    return ViewDataBinding.<SecuritySettingPinCodeBinding>inflateInternal(inflater, R.layout.activity_security_setting_pin_code, null, false, component);
  }

  public static SecuritySettingPinCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecuritySettingPinCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already-inflated view; the cast expects the layout id to resolve
    // to this type.
    return (SecuritySettingPinCodeBinding)bind(component, view, R.layout.activity_security_setting_pin_code);
  }
}
