/*
 * Declares the typed view holder for the security-settings base-info screen. It holds three text
 * inputs, a ClearInputView beside each, a confirm TextView and an included top-title binding. It
 * also carries two bindable variables, a TitleBean and a click handler. Callers get an instance
 * from inflate or bind, which resolve activity_security_setting_base_info through ViewDataBinding
 * and return the concrete subclass the data binding runtime picks. The setters are abstract so
 * that subclass can mark dirty flags and schedule a rebind, while the getters only return the
 * fields those setters fill.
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
import com.evvera.iot.module.setting.security.content.SecuritySettingBaseInfoActivity;
import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

public abstract class SecuritySettingBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ClearInputView lastNameClearView;

  @NonNull
  public final ClearInputView nameClearView;

  @NonNull
  public final ClearInputView phoneClearView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final LayoutTopTitleBinding topTitle;

  /**
   * Assigned by the subclass's setTitle. Writing the public field directly stores the value but
   * schedules no rebind.
   */
  @Bindable
  public TitleBean title;

  /**
   * Read when a click arrives rather than when bindings run, so a handler set after inflation
   * still receives clicks.
   */
  @Bindable
  public SecuritySettingBaseInfoActivity.ClickHandler listener;

  public SecuritySettingBaseInfoBinding(Object _bindingComponent, View _root,
      EditText lastNameEt, EditText nameEt, EditText phoneEt, ClearInputView lastNameClearView,
      ClearInputView nameClearView, ClearInputView phoneClearView, TextView sureTv,
      LayoutTopTitleBinding topTitle) {
    // The 1 is the count of observed local fields; the single one is the included topTitle
    // binding, which the subclass watches as local field 0.
    super(_bindingComponent, _root, 1);
    this.lastNameEt = lastNameEt;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.lastNameClearView = lastNameClearView;
    this.nameClearView = nameClearView;
    this.phoneClearView = phoneClearView;
    this.sureTv = sureTv;
    this.topTitle = topTitle;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }

  public abstract void setListener(
      @Nullable SecuritySettingBaseInfoActivity.ClickHandler listener);

  @Nullable
  public SecuritySettingBaseInfoActivity.ClickHandler getListener() {
    return listener;
  }

  @NonNull
  public static SecuritySettingBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so every inflate overload ends in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecuritySettingBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecuritySettingBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_security_setting_base_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SecuritySettingBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_security_setting_base_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SecuritySettingBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecuritySettingBaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_security_setting_base_info.
    return (SecuritySettingBaseInfoBinding)bind(component, view, R.layout.activity_security_setting_base_info);
  }
}
