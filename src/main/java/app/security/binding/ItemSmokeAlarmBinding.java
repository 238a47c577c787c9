/*
 * Declares view handles for one smoke alarm list item: an icon, time and title texts, and two
 * dotted line views above and below. It has no bindable variables, so the base class gets a local
 * field count of 0. The static inflate and bind overloads only route to item_security_smoke_alarm,
 * filling in the default binding component when none is given.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.view.DottedLineView;
import com.xsense.security.R;

public abstract class ItemSmokeAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView showTimeTv;

  @NonNull
  public final TextView showTitleTv;

  @NonNull
  public final DottedLineView lineBottomView;

  @NonNull
  public final DottedLineView lineTopView;

  public ItemSmokeAlarmBinding(Object _bindingComponent, View _root,
      ImageView iconImg, TextView showTimeTv, TextView showTitleTv, DottedLineView lineBottomView,
      DottedLineView lineTopView) {
    // A field count of 0 means nothing in this layout is observed, which is why the subclass's
    // onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.iconImg = iconImg;
    this.showTimeTv = showTimeTv;
    this.showTitleTv = showTitleTv;
    this.lineBottomView = lineBottomView;
    this.lineTopView = lineTopView;
  }

  @NonNull
  public static ItemSmokeAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmokeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmokeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters for the inflated
    // view; the view is not added to it.
    return ViewDataBinding.<ItemSmokeAlarmBinding>inflateInternal(inflater, R.layout.item_security_smoke_alarm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSmokeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmokeAlarmBinding>inflateInternal(inflater, R.layout.item_security_smoke_alarm, null, false, component);
  }

  public static ItemSmokeAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmokeAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item view instead of inflating a new one, using the same layout id as the
    // inflate overloads.
    return (ItemSmokeAlarmBinding)bind(component, view, R.layout.item_security_smoke_alarm);
  }
}
