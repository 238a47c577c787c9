/*
 * Declares the typed holder for the alarm-delay settings screen. It holds a SwitchCompat, a time
 * row with its text, a divider view, a scroll container, a confirm TextView and an included
 * top-title binding, plus one bindable TitleBean. Code obtains it through inflate or bind on
 * activity_security_alarm_delay. The concrete subclass forwards the title into topTitle whenever
 * bindings run. There is no bindable click handler, so any listeners on these views are set
 * through the public fields.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.bean.common.TitleBean;
import com.xsense.security.R;

public abstract class ActivitySecurityAlarmDelayBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat cbAlarm;

  @NonNull
  public final View line;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final RelativeLayout timeRl;

  @NonNull
  public final TextView timeTv;

  /**
   * Binding of the included layout_top_title. The subclass registers it as a contained binding so
   * it is invalidated and executed together with this one.
   */
  @NonNull
  public final LayoutTopTitleBinding topTitle;

  /**
   * Stored by the subclass's setTitle and pushed on into topTitle; it is not shown by any view of
   * this layout directly.
   */
  @Bindable
  public TitleBean title;

  public ActivitySecurityAlarmDelayBinding(Object _bindingComponent, View _root,
      SwitchCompat cbAlarm, View line, ScrollView scrollView, TextView sureTv, RelativeLayout timeRl,
      TextView timeTv, LayoutTopTitleBinding topTitle) {
    // One observed local field, the included topTitle binding.
    super(_bindingComponent, _root, 1);
    this.cbAlarm = cbAlarm;
    this.line = line;
    this.scrollView = scrollView;
    this.sureTv = sureTv;
    this.timeRl = timeRl;
    this.timeTv = timeTv;
    this.topTitle = topTitle;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }

  @NonNull
  public static ActivitySecurityAlarmDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecurityAlarmDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityAlarmDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end here with the same layout id; only parent and attachment
    // differ.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_security_alarm_delay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityAlarmDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_security_alarm_delay, null, false, component);
  }

  public static ActivitySecurityAlarmDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityAlarmDelayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySecurityAlarmDelayBinding)bind(component, view, R.layout.activity_security_alarm_delay);
  }
}
