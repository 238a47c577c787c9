/*
 * Binds the pay web view screen layout without exposing any view fields or variables, so callers
 * mainly use it to inflate the layout and get its root. The static overloads follow one pattern:
 * the short forms supply the default binding component, and the deprecated long forms hand the
 * layout resource to the data binding library.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PayWebviewBinding extends ViewDataBinding {
  public PayWebviewBinding(Object _bindingComponent, View _root) {
    // No observable slots are reserved: the layout has no bound data, so the base class never
    // tracks field changes here.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static PayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayWebviewBinding>inflateInternal(inflater, com.xsense.security.R.layout.activity_security_pay_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the inflater has no container from which to generate layout
    // params for the root.
    return ViewDataBinding.<PayWebviewBinding>inflateInternal(inflater, com.xsense.security.R.layout.activity_security_pay_webview, null, false, component);
  }

  public static PayWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayWebviewBinding)bind(component, view, com.xsense.security.R.layout.activity_security_pay_webview);
  }
}
