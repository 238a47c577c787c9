/*
 * Gives typed inflate and bind entry points for the item_security_contact layout, with no view
 * fields or variables exposed. The shorter overloads fill in the default binding component and
 * delegate to the longer ones, which hand the layout id to the base class.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xsense.security.R;

public abstract class ItemSecurityContactBinding extends ViewDataBinding {
  public ItemSecurityContactBinding(Object _bindingComponent, View _root) {
    // Zero observed local fields: this binding watches nothing for changes.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemSecurityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecurityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is inflated unattached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecurityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecurityContactBinding>inflateInternal(inflater, R.layout.item_security_contact, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSecurityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours attachToRoot; when it is true, the inflated view is added to root.
    return ViewDataBinding.<ItemSecurityContactBinding>inflateInternal(inflater, R.layout.item_security_contact, root, attachToRoot, component);
  }

  public static ItemSecurityContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecurityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_security_contact.
    return (ItemSecurityContactBinding)bind(component, view, R.layout.item_security_contact);
  }
}
