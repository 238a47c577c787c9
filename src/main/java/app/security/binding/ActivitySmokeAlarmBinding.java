/*
 * Declares the typed view handles and bindable variables for the smoke alarm layout, plus static
 * factories that inflate or bind that layout. The non-deprecated inflate and bind overloads fetch
 * DataBindingUtil's default component and delegate to the component-taking overloads. Those hand
 * activity_security_smoke_alarm to ViewDataBinding and cast the result to this type. Concrete
 * subclasses supply setListener and setTitle; the getters only return what those setters last
 * stored.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity.ClickHandler;
import com.evvera.iot.view.MyRecyclerView;
import com.xsense.security.R;

public abstract class ActivitySmokeAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView serviceAddressTv;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final ImageView smokeRotaImg;

  @NonNull
  public final ImageView smokeStopImg;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  @Bindable
  public ClickHandler listener;

  @Bindable
  public TitleBean title;

  public ActivitySmokeAlarmBinding(Object _bindingComponent, View _root,
      TextView cancelTv, MyRecyclerView recyclerView, TextView serviceAddressTv,
      TextView serviceNameTv, ImageView smokeRotaImg, ImageView smokeStopImg, TextView confirmTv,
      LayoutTopTitleBinding titleLayout) {
    // The 1 passed up is the number of locally observed fields; the subclass uses field 0 for the
    // included title layout.
    super(_bindingComponent, _root, 1);
    this.cancelTv = cancelTv;
    this.recyclerView = recyclerView;
    this.serviceAddressTv = serviceAddressTv;
    this.serviceNameTv = serviceNameTv;
    this.smokeRotaImg = smokeRotaImg;
    this.smokeStopImg = smokeStopImg;
    this.confirmTv = confirmTv;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivitySmokeAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmokeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmokeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With a null root, as the
    // two-argument overload passes, the view comes back without a parent.
    return ViewDataBinding.<ActivitySmokeAlarmBinding>inflateInternal(inflater, R.layout.activity_security_smoke_alarm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySmokeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmokeAlarmBinding>inflateInternal(inflater, R.layout.activity_security_smoke_alarm, null, false, component);
  }

  public static ActivitySmokeAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmokeAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate. It wraps an already inflated view of activity_security_smoke_alarm
    // and casts the base class's result to this type.
    return (ActivitySmokeAlarmBinding)bind(component, view, R.layout.activity_security_smoke_alarm);
  }

  public abstract void setListener(@Nullable ClickHandler listener);

  @Nullable
  public ClickHandler getListener() {
    return listener;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }
}
