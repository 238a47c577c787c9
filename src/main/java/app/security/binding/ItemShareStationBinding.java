/*
 * Holds typed handles to the views of one shared-station row: a device icon, a device name, a
 * selection CheckBox, the RelativeLayout that holds them, and a nested MyListView. The row
 * declares no bindable variables, so callers fill these views directly after getting the binding.
 * The static inflate overloads build the R.layout.item_share_station hierarchy, with or without a
 * parent. The bind overloads wrap a row view that has already been inflated.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.view.MyListView;
import com.xsense.security.R;

public abstract class ItemShareStationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final CheckBox selectStatus;

  @NonNull
  public final RelativeLayout shareContainer;

  public ItemShareStationBinding(Object _bindingComponent, View _root,
      ImageView deviceIcon, TextView deviceName, MyListView listView, CheckBox selectStatus,
      RelativeLayout shareContainer) {
    // Zero observed fields: nothing in this row is watched for property changes, so the binding
    // only needs rebuilding when the layout is inflated or bound.
    super(_bindingComponent, _root, 0);
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.listView = listView;
    this.selectStatus = selectStatus;
    this.shareContainer = shareContainer;
  }

  @NonNull
  public static ItemShareStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row that parent's layout parameters
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareStationBinding>inflateInternal(inflater, R.layout.item_share_station, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no layout parameters until a container adds it.
    return ViewDataBinding.<ItemShareStationBinding>inflateInternal(inflater, R.layout.item_share_station, null, false, component);
  }

  public static ItemShareStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareStationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for an existing row view, keyed by the item_share_station layout
    // id.
    return (ItemShareStationBinding)bind(component, view, R.layout.item_share_station);
  }
}
