/*
 * Binds the security settings screen layout to code. It holds final references to that layout's
 * views, including the binding of the included top title bar, plus three bindable variables: a
 * title, a SecuritySetting and a click handler. Their setters are abstract, so a subclass must
 * store each value, mark it changed and schedule a rebind. The static inflate methods build an
 * instance by inflating R.layout.activity_security_setting, and bind wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The getters
 * return whatever the setters last stored, so they return null until a setter has run.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.content.SecuritySettingActivity;
import com.xsense.security.R;
import app.setting.SecuritySetting;

public abstract class ActivitySecuritySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout subscribeFailLayout;

  @NonNull
  public final SwitchCompat cbDispatch;

  @NonNull
  public final LinearLayout dispatchLayout;

  @NonNull
  public final TextView dispatchTv;

  @NonNull
  public final LinearLayout immunityLayout;

  @NonNull
  public final TextView immunityText;

  @NonNull
  public final LinearLayout monitoringLayout;

  @NonNull
  public final TextView monitoringText;

  @NonNull
  public final ImageView renewalFailIcon;

  @NonNull
  public final LayoutTopTitleBinding topTitle;

  @NonNull
  public final LinearLayout trainingLayout;

  @NonNull
  public final TextView trainingText;

  @NonNull
  public final TextView unsubscribeText;

  @Bindable
  public TitleBean mTitle;

  @Bindable
  public SecuritySetting mSetting;

  @Bindable
  public SecuritySettingActivity.ClickHandler mListener;

  public ActivitySecuritySettingBinding(Object _bindingComponent, View _root,
      LinearLayout subscribeFailLayout, SwitchCompat cbDispatch, LinearLayout dispatchLayout,
      TextView dispatchTv, LinearLayout immunityLayout, TextView immunityText,
      LinearLayout monitoringLayout, TextView monitoringText, ImageView renewalFailIcon,
      LayoutTopTitleBinding topTitle, LinearLayout trainingLayout, TextView trainingText,
      TextView unsubscribeText) {
    // The 1 reserves one observed-field slot in ViewDataBinding; the subclass uses slot 0 for the
    // included top-title binding in its onFieldChange.
    super(_bindingComponent, _root, 1);
    this.subscribeFailLayout = subscribeFailLayout;
    this.cbDispatch = cbDispatch;
    this.dispatchLayout = dispatchLayout;
    this.dispatchTv = dispatchTv;
    this.immunityLayout = immunityLayout;
    this.immunityText = immunityText;
    this.monitoringLayout = monitoringLayout;
    this.monitoringText = monitoringText;
    this.renewalFailIcon = renewalFailIcon;
    this.topTitle = topTitle;
    this.trainingLayout = trainingLayout;
    this.trainingText = trainingText;
    this.unsubscribeText = unsubscribeText;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  public abstract void setListener(@Nullable SecuritySettingActivity.ClickHandler listener);

  @Nullable
  public SecuritySettingActivity.ClickHandler getListener() {
    return mListener;
  }

  public abstract void setSetting(@Nullable SecuritySetting setting);

  @Nullable
  public SecuritySetting getSetting() {
    return mSetting;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view stays
   * detached.
   */
  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of two inflateInternal calls, so a change of layout
    // resource must be made in both.
    return ViewDataBinding.<ActivitySecuritySettingBinding>inflateInternal(inflater, R.layout.activity_security_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout parameters are applied and the view is
    // not attached anywhere.
    return ViewDataBinding.<ActivitySecuritySettingBinding>inflateInternal(inflater, R.layout.activity_security_setting, null, false, component);
  }

  public static ActivitySecuritySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecuritySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_security_setting inflation; no other
    // layout is checked for here.
    return (ActivitySecuritySettingBinding)bind(component, view, R.layout.activity_security_setting);
  }
}
