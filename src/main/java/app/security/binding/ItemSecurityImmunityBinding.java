/*
 * Binds the immunity list item layout, which exposes only two image views: a delete icon and a
 * main icon. The layout has no bindable variables. The static inflate methods inflate
 * R.layout.item_security_immunity, with or without a parent, and bind wraps an item view that is
 * already inflated. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xsense.security.R;

public abstract class ItemSecurityImmunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView iconImage;

  public ItemSecurityImmunityBinding(Object _bindingComponent, View _root,
      ImageView deleteImage, ImageView iconImage) {
    // The 0 means this binding observes no fields, since the layout declares no variables.
    super(_bindingComponent, _root, 0);
    this.deleteImage = deleteImage;
    this.iconImage = iconImage;
  }

  @NonNull
  public static ItemSecurityImmunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecurityImmunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the caller passes attachToRoot as false with a parent, list adapters can still get
    // correct item layout parameters without attaching the view too early.
    return ViewDataBinding.<ItemSecurityImmunityBinding>inflateInternal(inflater, R.layout.item_security_immunity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecurityImmunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecurityImmunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root here means the item gets no parent layout parameters.
    return ViewDataBinding.<ItemSecurityImmunityBinding>inflateInternal(inflater, R.layout.item_security_immunity, null, false, component);
  }

  public static ItemSecurityImmunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecurityImmunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_security_immunity.
    return (ItemSecurityImmunityBinding)bind(component, view, R.layout.item_security_immunity);
  }
}
