/*
 * Gives typed access to the views of the activity_security_service layout, plus two bindable
 * values: a SettingClickListener and a TitleBean. Callers get an instance through inflate or bind,
 * then set the listener and title. The concrete subclass turns these into click handlers and a
 * title on the included titleLayout. The public final view fields are assigned once in the
 * constructor and never reassigned, so they stay valid for the life of the binding.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.content.SecurityServiceActivity;
import com.xsense.security.R;

public abstract class ActivitySecurityServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTop;

  @NonNull
  public final TextView alarmTop;

  @NonNull
  public final TextView baseInfoTop;

  @NonNull
  public final TextView contactTop;

  @NonNull
  public final LinearLayout delayLayout;

  @NonNull
  public final TextView deviceTop;

  @NonNull
  public final TextView addressBottom;

  @NonNull
  public final TextView alarmBottom;

  @NonNull
  public final TextView baseInfoBottom;

  @NonNull
  public final TextView contactBottom;

  @NonNull
  public final TextView deviceBottom;

  @NonNull
  public final TextView phoneTop;

  @NonNull
  public final TextView pincodeTop;

  @NonNull
  public final TextView remarksTop;

  @NonNull
  public final TextView phoneBottom;

  @NonNull
  public final TextView pincodeBottom;

  @NonNull
  public final TextView remarksBottom;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  /**
   * Held here so getListener can return it. Setting it through the abstract setListener also lets
   * the subclass record the change; assigning the field alone does not.
   */
  @Bindable
  public SecurityServiceActivity.SettingClickListener mListener;

  /**
   * Same pattern as mListener: getTitle reads this field, while setTitle is the path that lets the
   * subclass hand the value to titleLayout on its next pass.
   */
  @Bindable
  public TitleBean mTitle;

  public ActivitySecurityServiceBinding(Object _bindingComponent, View _root,
      TextView addressTop, TextView alarmTop, TextView baseInfoTop, TextView contactTop,
      LinearLayout delayLayout, TextView deviceTop, TextView addressBottom, TextView alarmBottom,
      TextView baseInfoBottom, TextView contactBottom, TextView deviceBottom, TextView phoneTop,
      TextView pincodeTop, TextView remarksTop, TextView phoneBottom, TextView pincodeBottom,
      TextView remarksBottom, TextView sureButton, LayoutTopTitleBinding titleLayout) {
    // The third argument is the number of observed local fields. One slot is reserved, and the
    // subclass uses it as id 0 for the included titleLayout.
    super(_bindingComponent, _root, 1);
    this.addressTop = addressTop;
    this.alarmTop = alarmTop;
    this.baseInfoTop = baseInfoTop;
    this.contactTop = contactTop;
    this.delayLayout = delayLayout;
    this.deviceTop = deviceTop;
    this.addressBottom = addressBottom;
    this.alarmBottom = alarmBottom;
    this.baseInfoBottom = baseInfoBottom;
    this.contactBottom = contactBottom;
    this.deviceBottom = deviceBottom;
    this.phoneTop = phoneTop;
    this.pincodeTop = pincodeTop;
    this.remarksTop = remarksTop;
    this.phoneBottom = phoneBottom;
    this.pincodeBottom = pincodeBottom;
    this.remarksBottom = remarksBottom;
    this.sureButton = sureButton;
    this.titleLayout = titleLayout;
  }

  /**
   * Null is accepted; in the subclass shown, a null listener makes every click do nothing.
   */
  public abstract void setListener(@Nullable SecurityServiceActivity.SettingClickListener listener);

  @Nullable
  public SecurityServiceActivity.SettingClickListener getListener() {
    return mListener;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static ActivitySecurityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecurityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivitySecurityServiceBinding>inflateInternal(inflater, R.layout.activity_security_service, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityServiceBinding>inflateInternal(inflater, R.layout.activity_security_service, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_security_service; the cast in the
   * two-argument form assumes that layout.
   */
  public static ActivitySecurityServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecurityServiceBinding)bind(component, view, R.layout.activity_security_service);
  }
}
