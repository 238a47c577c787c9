/*
 * Declares the remarks screen's handles: an EditText for the remarks, a confirm TextView, the
 * included title layout, and a bindable TitleBean. Callers get an instance through inflate or
 * bind, which resolve activity_security_remarks through ViewDataBinding. They pass the title
 * through setTitle, which the subclass implements.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.bean.common.TitleBean;
import com.xsense.security.R;

public abstract class ActivityRemarksBinding extends ViewDataBinding {
  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final TextView sureTv;

  @Bindable
  public TitleBean title;

  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  public ActivityRemarksBinding(Object _bindingComponent, View _root,
      EditText remarksEt, TextView sureTv, LayoutTopTitleBinding titleLayout) {
    // One observed local field, which the subclass assigns to the included titleLayout.
    super(_bindingComponent, _root, 1);
    this.remarksEt = remarksEt;
    this.sureTv = sureTv;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument inflate ends at inflateInternal with a null root and attachToRoot false,
    // so the returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemarksBinding>inflateInternal(inflater, R.layout.activity_security_remarks, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemarksBinding>inflateInternal(inflater, R.layout.activity_security_remarks, null, false, component);
  }

  public static ActivityRemarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemarksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemarksBinding)bind(component, view, R.layout.activity_security_remarks);
  }

  /**
   * setTitle is abstract so the subclass can mark the title dirty and schedule a rebind; getTitle
   * only reads the field back.
   */
  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }
}
