/*
 * Declares the view holder for the security setting service screen layout. It keeps final
 * references to the mode text, the list and an included top-title binding, plus a bindable title
 * that subclasses push into the layout. Callers get an instance either by inflating the layout
 * through the static inflate overloads or by binding a view that is already inflated. The shorter
 * overloads fill in the default binding component and delegate to the longer forms, which pass the
 * layout resource to the data binding library.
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

public abstract class SecuritySettingServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView modeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTopTitleBinding topTitle;

  @Bindable
  public TitleBean mTitle;

  /**
   * The third super argument, 1, reserves one observable field slot in the base class; the
   * implementation uses slot 0 for the included top-title binding.
   */
  public SecuritySettingServiceBinding(Object _bindingComponent, View _root,
      TextView modeTv, RecyclerView recyclerView, LayoutTopTitleBinding topTitle) {
    super(_bindingComponent, _root, 1);
    this.modeTv = modeTv;
    this.recyclerView = recyclerView;
    this.topTitle = topTitle;
  }

  /**
   * Implementations store the value in mTitle and schedule a rebind; getTitle only reads that
   * field back.
   */
  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static SecuritySettingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecuritySettingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecuritySettingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecuritySettingServiceBinding>inflateInternal(inflater, com.xsense.security.R.layout.activity_security_setting_service_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SecuritySettingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecuritySettingServiceBinding>inflateInternal(inflater, com.xsense.security.R.layout.activity_security_setting_service_content, null, false, component);
  }

  public static SecuritySettingServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecuritySettingServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecuritySettingServiceBinding)bind(component, view, com.xsense.security.R.layout.activity_security_setting_service_content);
  }
}
