/*
 * Gives typed access to the security training screen: the close and training buttons, the included
 * top-title binding, and two bindable variables, a SecurityTrainingActivity.Listener and a
 * TitleBean. The static inflate and bind factories all resolve to
 * R.layout.activity_security_training. They either inflate that layout or wrap a view that already
 * exists, and return the concrete subclass that the data binding library picks. Callers supply the
 * variables through the abstract setters, which the subclass implements to mark them dirty and
 * schedule a rebind.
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

import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.content.SecurityTrainingActivity;
import com.xsense.security.R;

public abstract class ActivitySecurityTrainingBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  /**
   * Nullable: the subclass's click handling reads this field on each click, and does nothing for
   * that click when it is null.
   */
  @Bindable
  public SecurityTrainingActivity.Listener mListener;

  @Bindable
  public TitleBean mTitle;

  @NonNull
  public final LayoutTopTitleBinding topTitle;

  @NonNull
  public final TextView trainingButton;

  public ActivitySecurityTrainingBinding(Object _bindingComponent, View _root,
      TextView closeButton, TextView trainingButton, LayoutTopTitleBinding topTitle) {
    // The 1 reserves one observed-field slot in ViewDataBinding; the subclass uses slot 0 for the
    // included top-title binding.
    super(_bindingComponent, _root, 1);
    this.closeButton = closeButton;
    this.trainingButton = trainingButton;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivitySecurityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySecurityTrainingBinding>inflateInternal(inflater, R.layout.activity_security_training, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecurityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivitySecurityTrainingBinding>inflateInternal(inflater, R.layout.activity_security_training, null, false, component);
  }

  public static ActivitySecurityTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and the cast
    // narrows the general ViewDataBinding it returns.
    return (ActivitySecurityTrainingBinding)bind(component, view, R.layout.activity_security_training);
  }

  @Nullable
  public SecurityTrainingActivity.Listener getListener() {
    return mListener;
  }

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind rather than touching
   * views directly.
   */
  public abstract void setListener(@Nullable SecurityTrainingActivity.Listener listener);

  public abstract void setTitle(@Nullable TitleBean title);
}
