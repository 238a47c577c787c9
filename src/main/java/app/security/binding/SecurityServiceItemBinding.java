/*
 * Holds the title text and icon image of one security service list item and binds no variables.
 * Item holders get it by inflating the item layout, usually into a parent with attachToRoot false,
 * or by binding a view that is already inflated. Every overload ends up passing the item layout
 * resource and a binding component to the data binding library.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SecurityServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView iconIv;

  public SecurityServiceItemBinding(Object _bindingComponent, View _root,
      TextView titleTv, ImageView iconIv) {
    // No observable slots are reserved, because nothing in this item is data bound.
    super(_bindingComponent, _root, 0);
    this.titleTv = titleTv;
    this.iconIv = iconIv;
  }

  @NonNull
  public static SecurityServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecurityServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecurityServiceItemBinding>inflateInternal(inflater, com.xsense.security.R.layout.item_security_service_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SecurityServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecurityServiceItemBinding>inflateInternal(inflater, com.xsense.security.R.layout.item_security_service_content, null, false, component);
  }

  public static SecurityServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item layout given here.
    return (SecurityServiceItemBinding)bind(component, view, com.xsense.security.R.layout.item_security_service_content);
  }
}
