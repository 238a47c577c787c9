/*
 * Gives typed access to the security device-selection screen: address and learn-more texts, a
 * MyListView of devices, a sure button, and the included top-title binding. It also declares two
 * bindable variables, a SureDeviceHandler exposed as listener and a TitleBean. Every inflate and
 * bind factory resolves to R.layout.activity_security_select_device, through either the default
 * binding component or one the caller passes. The abstract setters must be implemented to store
 * the variable, mark it dirty and request a rebind. The getters simply return the stored fields.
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
import com.evvera.iot.module.setting.security.content.SecuritySelectDeviceActivity;
import com.evvera.iot.view.MyListView;
import com.xsense.security.R;

public abstract class ActivitySecuritySelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final MyListView deviceList;

  @NonNull
  public final TextView learnMoreText;

  /**
   * Called when the sure button is clicked; the getter and setter expose it under the name
   * listener rather than handler.
   */
  @Bindable
  public SecuritySelectDeviceActivity.SureDeviceHandler mListener;

  @Bindable
  public TitleBean mTitle;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final LayoutTopTitleBinding topTitle;

  public ActivitySecuritySelectDeviceBinding(Object _bindingComponent, View _root,
      TextView addressText, TextView learnMoreText, MyListView deviceList,
      TextView sureButton, LayoutTopTitleBinding topTitle) {
    // One observed-field slot is reserved; the subclass uses it for the included top-title
    // binding.
    super(_bindingComponent, _root, 1);
    this.addressText = addressText;
    this.learnMoreText = learnMoreText;
    this.deviceList = deviceList;
    this.sureButton = sureButton;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivitySecuritySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so most callers never handle components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecuritySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySecuritySelectDeviceBinding>inflateInternal(inflater, R.layout.activity_security_select_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecuritySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecuritySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the screen root has no layout parameters until it is attached.
    return ViewDataBinding.<ActivitySecuritySelectDeviceBinding>inflateInternal(inflater, R.layout.activity_security_select_device, null, false, component);
  }

  public static ActivitySecuritySelectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecuritySelectDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds for an already inflated view.
    return (ActivitySecuritySelectDeviceBinding)bind(component, view, R.layout.activity_security_select_device);
  }

  @Nullable
  public SecuritySelectDeviceActivity.SureDeviceHandler getListener() {
    return mListener;
  }

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  /**
   * The implementation stores the handler and schedules a rebind; the handler is read on each
   * click rather than bound into views.
   */
  public abstract void setListener(@Nullable SecuritySelectDeviceActivity.SureDeviceHandler listener);

  public abstract void setTitle(@Nullable TitleBean title);
}
