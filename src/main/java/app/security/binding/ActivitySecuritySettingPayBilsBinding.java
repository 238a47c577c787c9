/*
 * Holds typed references for activity_security_setting_pay_bils: a RecyclerView and an included
 * title bar, with one bindable TitleBean that a subclass forwards to the title bar. Callers create
 * it with inflate or bind, then set the title and give the RecyclerView its adapter and layout
 * manager themselves, since nothing here configures the list.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.bean.common.TitleBean;
import com.xsense.security.R;

public abstract class ActivitySecuritySettingPayBilsBinding extends ViewDataBinding {
  /**
   * Write this through setTitle so a subclass can mark the change and rebind; read it back with
   * getTitle.
   */
  @Bindable
  public TitleBean mTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTopTitleBinding includedTitle;

  public ActivitySecuritySettingPayBilsBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, LayoutTopTitleBinding includedTitle) {
    // One observed field slot, for the included title binding.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.includedTitle = includedTitle;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySecuritySettingPayBilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecuritySettingPayBilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecuritySettingPayBilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call with the pay_bils layout id.
    return ViewDataBinding.<ActivitySecuritySettingPayBilsBinding>inflateInternal(inflater, R.layout.activity_security_setting_pay_bils, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySecuritySettingPayBilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecuritySettingPayBilsBinding>inflateInternal(inflater, R.layout.activity_security_setting_pay_bils, null, false, component);
  }

  public static ActivitySecuritySettingPayBilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecuritySettingPayBilsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; pass the root of a view tree inflated from
    // activity_security_setting_pay_bils.
    return (ActivitySecuritySettingPayBilsBinding)bind(component, view, R.layout.activity_security_setting_pay_bils);
  }
}
