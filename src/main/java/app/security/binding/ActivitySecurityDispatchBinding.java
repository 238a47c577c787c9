/*
 * Binds the security dispatch screen layout. It holds references to the plan rows, the service
 * name and date texts, a MyRecyclerView, the stop and dispatch texts, and the included top-title
 * binding. Two bindable variables, a title and a DispatchClickHandler, have abstract setters that
 * a subclass implements to mark them changed and schedule a rebind. The static inflate methods
 * create the binding from R.layout.activity_security_dispatch, and bind attaches to a view that is
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.content.SecurityDispatchActivity;
import com.evvera.iot.view.MyRecyclerView;
import com.xsense.security.R;

public abstract class ActivitySecurityDispatchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout planFixRl;

  @NonNull
  public final ImageView planRotaImg;

  @NonNull
  public final RelativeLayout planRotaRl;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView serviceDateTv;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final TextView stopText;

  @NonNull
  public final TextView dispatchText;

  @NonNull
  public final LayoutTopTitleBinding topTitle;

  /**
   * Set only through setTitle, which the subclass also uses to push the title into the included
   * top-title binding.
   */
  @Bindable
  public TitleBean mTitle;

  /**
   * The subclass reads this handler at click time, so it can be swapped after binding without
   * reattaching any click listeners.
   */
  @Bindable
  public SecurityDispatchActivity.DispatchClickHandler mListener;

  public ActivitySecurityDispatchBinding(Object _bindingComponent, View _root,
      RelativeLayout planFixRl, ImageView planRotaImg, RelativeLayout planRotaRl,
      MyRecyclerView recyclerView, TextView serviceDateTv, TextView serviceNameTv,
      TextView stopText, TextView dispatchText, LayoutTopTitleBinding topTitle) {
    // One observed-field slot is reserved, and it is used for the included top-title binding.
    super(_bindingComponent, _root, 1);
    this.planFixRl = planFixRl;
    this.planRotaImg = planRotaImg;
    this.planRotaRl = planRotaRl;
    this.recyclerView = recyclerView;
    this.serviceDateTv = serviceDateTv;
    this.serviceNameTv = serviceNameTv;
    this.stopText = stopText;
    this.dispatchText = dispatchText;
    this.topTitle = topTitle;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  public abstract void setListener(@Nullable SecurityDispatchActivity.DispatchClickHandler listener);

  @Nullable
  public SecurityDispatchActivity.DispatchClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivitySecurityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls name the same layout resource, so a change of layout has to be
    // made in each.
    return ViewDataBinding.<ActivitySecurityDispatchBinding>inflateInternal(inflater, R.layout.activity_security_dispatch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecurityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivitySecurityDispatchBinding>inflateInternal(inflater, R.layout.activity_security_dispatch, null, false, component);
  }

  public static ActivitySecurityDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_security_dispatch inflation for this cast
    // to hold.
    return (ActivitySecurityDispatchBinding)bind(component, view, R.layout.activity_security_dispatch);
  }
}
