/*
 * Declares a binding for the item_security_dispatch layout that exposes no view fields and no
 * variables, so it offers only typed inflate and bind entry points. Every overload funnels into
 * ViewDataBinding.inflateInternal or bind with the same layout id. The overloads without a
 * component supply DataBindingUtil's default one.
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

public abstract class ItemSecurityDispatchBinding extends ViewDataBinding {
  public ItemSecurityDispatchBinding(Object _bindingComponent, View _root) {
    // Zero observed local fields, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemSecurityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecurityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecurityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_security_dispatch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSecurityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so parent layout params are not applied to the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_security_dispatch, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the two-argument form assumes the view came from
   * item_security_dispatch.
   */
  public static ItemSecurityDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecurityDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecurityDispatchBinding)bind(component, view, R.layout.item_security_dispatch);
  }
}
