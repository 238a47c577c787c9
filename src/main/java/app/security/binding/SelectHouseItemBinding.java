/*
 * Holds the views of one selectable house row (icon, check box, a small dot image and the house
 * name) and binds no variables. Adapters create it through inflate, usually with the parent
 * ViewGroup and attachToRoot false, or wrap an existing row view with bind. The convenience
 * overloads only add the default binding component before calling into the data binding library.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SelectHouseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final CheckBox selectStatus;

  @NonNull
  public final ImageView subDeviceDot;

  @NonNull
  public final TextView houseName;

  public SelectHouseItemBinding(Object _bindingComponent, View _root,
      ImageView deviceIcon, CheckBox selectStatus, ImageView subDeviceDot, TextView houseName) {
    // Zero observable field slots are reserved, since this layout binds no observable data.
    super(_bindingComponent, _root, 0);
    this.deviceIcon = deviceIcon;
    this.selectStatus = selectStatus;
    this.subDeviceDot = subDeviceDot;
    this.houseName = houseName;
  }

  @NonNull
  public static SelectHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectHouseItemBinding>inflateInternal(inflater, com.xsense.security.R.layout.item_security_select_house, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectHouseItemBinding>inflateInternal(inflater, com.xsense.security.R.layout.item_security_select_house, null, false, component);
  }

  public static SelectHouseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHouseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the item layout passed alongside it.
    return (SelectHouseItemBinding)bind(component, view, com.xsense.security.R.layout.item_security_select_house);
  }
}
