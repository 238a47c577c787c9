/*
 * Declares the data-binding view holder for the emergency-contact edit screen. It keeps typed
 * references to the name and phone inputs, their clear controls, the confirm button and the
 * included title bar, plus the two bindable variables the layout reads. Callers get an instance
 * through the static inflate or bind methods, which all funnel into ViewDataBinding with the
 * activity_security_emergency_contact_edit layout id. The concrete subclass implements the setters
 * and does the actual view updates.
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
import com.evvera.iot.module.setting.security.content.SecurityEmergencyContactEditActivity;
import com.evvera.iot.view.ClearInputView;
import com.xsense.security.R;

/**
 * 紧急联系人编辑页面
 */
public abstract class SecurityEmergencyContactEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ClearInputView nameClearView;

  @NonNull
  public final ClearInputView phoneClearView;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  @Bindable
  public TitleBean mTitle;

  @Bindable
  public SecurityEmergencyContactEditActivity.ClickHandler mListener;

  public SecurityEmergencyContactEditBinding(Object _bindingComponent, View _root,
      EditText nameEditText, EditText phoneEditText,
      ClearInputView nameClearView, ClearInputView phoneClearView, TextView sureButton,
      LayoutTopTitleBinding titleLayout) {
    // The 1 tells ViewDataBinding to reserve one observable local field, which the implementation
    // uses to watch the included title binding.
    super(_bindingComponent, _root, 1);
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.nameClearView = nameClearView;
    this.phoneClearView = phoneClearView;
    this.sureButton = sureButton;
    this.titleLayout = titleLayout;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mTitle, marks it dirty and
   * schedules a rebind; getTitle only reads back that stored field.
   */
  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  public abstract void setListener(
      @Nullable SecurityEmergencyContactEditActivity.ClickHandler listener);

  @Nullable
  public SecurityEmergencyContactEditActivity.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static SecurityEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecurityEmergencyContactEditBinding>inflateInternal(inflater, R.layout.activity_security_emergency_contact_edit, root, attachToRoot, component);
  }

  @NonNull
  public static SecurityEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<SecurityEmergencyContactEditBinding>inflateInternal(inflater, R.layout.activity_security_emergency_contact_edit, null, false, component);
  }

  public static SecurityEmergencyContactEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityEmergencyContactEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast holds because the layout id selects
    // this binding's implementation.
    return (SecurityEmergencyContactEditBinding)bind(component, view, R.layout.activity_security_emergency_contact_edit);
  }
}
