/*
 * Gives typed access to one row of a Bluetooth search list: a title text, an icon image and a
 * subtitle text. The row has no bindable variables, so callers fill the views themselves after
 * obtaining the binding. All inflate overloads build R.layout.item_wifismoke_bluetooth_search,
 * either under a parent or standalone. The bind overloads wrap a row view that already exists.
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

import com.xsense.security.R;

public abstract class ItemWifismokeBluetoothSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ItemWifismokeBluetoothSearchBinding(Object _bindingComponent, View _root,
      TextView titleText, ImageView iconImage, TextView subtitleText) {
    // Zero observed fields: nothing in this row is watched for changes.
    super(_bindingComponent, _root, 0);
    // The constructor takes title, icon and subtitle in that order, which differs from the order
    // the fields are declared in, so callers must match the parameter list.
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ItemWifismokeBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWifismokeBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is also
    // attached to it.
    return ViewDataBinding.<ItemWifismokeBluetoothSearchBinding>inflateInternal(inflater, R.layout.item_wifismoke_bluetooth_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifismokeBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWifismokeBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built without a parent, so the row has no layout parameters until it is added.
    return ViewDataBinding.<ItemWifismokeBluetoothSearchBinding>inflateInternal(inflater, R.layout.item_wifismoke_bluetooth_search, null, false, component);
  }

  public static ItemWifismokeBluetoothSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifismokeBluetoothSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to find or build the binding for an already inflated row.
    return (ItemWifismokeBluetoothSearchBinding)bind(component, view, R.layout.item_wifismoke_bluetooth_search);
  }
}
