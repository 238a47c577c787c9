/*
 * Declares the typed holder for the layout_top_title_skip header: a RelativeLayout container and a
 * title TextView, with one bindable TitleBean. The subclass implements setTitle by recording the
 * change and scheduling a rebind, so titleText picks up the bean's name. getTitle returns whatever
 * setTitle last stored. The static inflate and bind overloads all resolve the same layout id and
 * differ only in parent attachment and binding component.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.bean.common.TitleBean;
import com.xsense.security.R;

public abstract class LayoutTopTitleSkipBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * May be null; the subclass then writes null text into titleText rather than failing.
   */
  @Bindable
  public TitleBean title;

  public LayoutTopTitleSkipBinding(Object _bindingComponent, View _root,
      RelativeLayout container, TextView titleText) {
    // No local fields are observed because this header includes no nested binding.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }

  @NonNull
  public static LayoutTopTitleSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopTitleSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopTitleSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_top_title_skip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTopTitleSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so parent layout params are not applied and the caller attaches
    // the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_top_title_skip, null, false, component);
  }

  public static LayoutTopTitleSkipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopTitleSkipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_top_title_skip.
    return (LayoutTopTitleSkipBinding)bind(component, view, R.layout.layout_top_title_skip);
  }
}
