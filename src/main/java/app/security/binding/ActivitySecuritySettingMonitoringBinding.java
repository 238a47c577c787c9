/*
 * Holds typed references to the views of the activity_security_setting_monitoring layout and its
 * included title bar, and exposes two bindable values, a TitleBean and an EmailSendHandler, whose
 * setters a concrete subclass implements. Callers get an instance from inflate, which builds the
 * view tree from the layout, or from bind, which attaches to a view tree that already exists; both
 * routes end in the ViewDataBinding base class. After creation, callers set the title and
 * listener, and the subclass pushes them into the views on its next rebind.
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
import com.evvera.iot.module.setting.security.content.SecuritySettingMonitoringActivity;
import com.xsense.security.R;

public abstract class ActivitySecuritySettingMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView sendView;

  /**
   * Write this through setTitle, which also marks it dirty; the subclass passes it to the title
   * bar only when that mark is set.
   */
  @Bindable
  public TitleBean mTitle;

  @Bindable
  public SecuritySettingMonitoringActivity.EmailSendHandler mListener;

  @NonNull
  public final LayoutTopTitleBinding includedTitle;

  public ActivitySecuritySettingMonitoringBinding(Object _bindingComponent, View _root,
      TextView descriptionText, EditText emailEdit, TextView sendView,
      LayoutTopTitleBinding includedTitle) {
    // The 1 reserves one observed field slot in the base class, which the subclass uses for the
    // included title binding.
    super(_bindingComponent, _root, 1);
    this.descriptionText = descriptionText;
    this.emailEdit = emailEdit;
    this.sendView = sendView;
    this.includedTitle = includedTitle;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  public abstract void setListener(@Nullable SecuritySettingMonitoringActivity.EmailSendHandler listener);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  @Nullable
  public SecuritySettingMonitoringActivity.EmailSendHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySecuritySettingMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecuritySettingMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecuritySettingMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecuritySettingMonitoringBinding>inflateInternal(inflater, R.layout.activity_security_setting_monitoring, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySecuritySettingMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecuritySettingMonitoringBinding>inflateInternal(inflater, R.layout.activity_security_setting_monitoring, null, false, component);
  }

  public static ActivitySecuritySettingMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecuritySettingMonitoringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class resolves the matching binding for the given view;
    // the result is cast back to this type.
    return (ActivitySecuritySettingMonitoringBinding)bind(component, view, R.layout.activity_security_setting_monitoring);
  }
}
