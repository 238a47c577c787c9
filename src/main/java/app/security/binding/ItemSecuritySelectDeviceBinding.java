/*
 * Gives typed access to the row views of item_security_mylist_selectdevice: a row layout, a house
 * label, a status check box and a nested MyListView. The class declares no bindable variables, so
 * a caller inflates or binds it and then writes to these view fields directly; the binding itself
 * pushes nothing into them.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.view.MyListView;
import com.xsense.security.R;

public abstract class ItemSecuritySelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final CheckBox statusCheckBox;

  @NonNull
  public final TextView houseText;

  public ItemSecuritySelectDeviceBinding(Object _bindingComponent, View _root,
      RelativeLayout itemLayout, MyListView listView,
      CheckBox statusCheckBox, TextView houseText) {
    // Zero observed fields, since this layout watches no observable data.
    super(_bindingComponent, _root, 0);
    this.itemLayout = itemLayout;
    this.listView = listView;
    this.statusCheckBox = statusCheckBox;
    this.houseText = houseText;
  }

  @NonNull
  public static ItemSecuritySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecuritySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecuritySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; root and attachToRoot follow LayoutInflater rules, so with
    // attachToRoot true the new row is added to root at once.
    return ViewDataBinding.<ItemSecuritySelectDeviceBinding>inflateInternal(inflater, R.layout.item_security_mylist_selectdevice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSecuritySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemSecuritySelectDeviceBinding>inflateInternal(inflater, R.layout.item_security_mylist_selectdevice, null, false, component);
  }

  public static ItemSecuritySelectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecuritySelectDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree inflated from item_security_mylist_selectdevice; the base result
    // is cast to this type.
    return (ItemSecuritySelectDeviceBinding)bind(component, view, R.layout.item_security_mylist_selectdevice);
  }
}
