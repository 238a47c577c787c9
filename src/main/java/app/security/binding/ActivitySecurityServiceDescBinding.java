/*
 * Gives typed access to the activity_security_service_desc layout: a check box, a description
 * text, a label and the included title bar, plus a bindable TitleBean. Callers get an instance
 * through inflate or bind and set the title through the abstract setTitle. The view fields are
 * assigned once in the constructor and stay fixed afterwards.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.bean.common.TitleBean;
import com.xsense.security.R;

public abstract class ActivitySecurityServiceDescBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox descCheckBox;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  /**
   * Only getTitle reads it here; setTitle is abstract so the subclass decides how the value is
   * recorded.
   */
  @Bindable
  public TitleBean mTitle;

  public ActivitySecurityServiceDescBinding(Object _bindingComponent, View _root,
      CheckBox descCheckBox, TextView descText, TextView descLabel,
      LayoutTopTitleBinding titleLayout) {
    // Reserves one observed local field slot, as ActivitySecurityServiceBinding does for its
    // included titleLayout of the same type.
    super(_bindingComponent, _root, 1);
    this.descCheckBox = descCheckBox;
    this.descText = descText;
    this.descLabel = descLabel;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySecurityServiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecurityServiceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityServiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view comes back unattached.
    return ViewDataBinding.<ActivitySecurityServiceDescBinding>inflateInternal(inflater, R.layout.activity_security_service_desc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityServiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityServiceDescBinding>inflateInternal(inflater, R.layout.activity_security_service_desc, root, attachToRoot, component);
  }

  public static ActivitySecurityServiceDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityServiceDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_security_service_desc.
    return (ActivitySecurityServiceDescBinding)bind(component, view, R.layout.activity_security_service_desc);
  }
}
