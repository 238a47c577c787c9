/*
 * Declares the binding for the security phone screen, exposing its list, tip text and included
 * top-title binding together with a bindable title. Subclasses must implement setTitle so that the
 * value is stored in mTitle and a rebind is scheduled; getTitle just returns the field. Instances
 * come from the static inflate and bind overloads, where the short forms supply the default
 * binding component before the layout resource is handed to the data binding library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.bean.common.TitleBean;

public abstract class SecurityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final LayoutTopTitleBinding topTitle;

  @Bindable
  public TitleBean mTitle;

  public SecurityPhoneBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView tipTv, LayoutTopTitleBinding topTitle) {
    // Reserves one observable field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.tipTv = tipTv;
    this.topTitle = topTitle;
  }

  /**
   * Implementations are expected to store the value in mTitle, which getTitle reads back.
   */
  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static SecurityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecurityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<SecurityPhoneBinding>inflateInternal(inflater, com.xsense.security.R.layout.activity_security_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SecurityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecurityPhoneBinding>inflateInternal(inflater, com.xsense.security.R.layout.activity_security_phone, null, false, component);
  }

  public static SecurityPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecurityPhoneBinding)bind(component, view, com.xsense.security.R.layout.activity_security_phone);
  }
}
