/*
 * Describes the title bar layout used by the security screens: a back icon, title and subtitle
 * texts, a right icon, an action area and a divider, plus one bindable TitleBean. A screen that
 * includes this layout holds it as its titleLayout. That screen passes its own title down through
 * setTitle during its binding pass, so the bar's content follows the parent's value.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.bean.common.TitleBean;
import com.xsense.security.R;

public abstract class LayoutTopTitleBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Read by getTitle; changes go through setTitle so the subclass can record them.
   */
  @Bindable
  public TitleBean mTitle;

  public LayoutTopTitleBinding(Object _bindingComponent, View _root,
      View divider, ImageView backIcon, RelativeLayout titleContainer, ImageView rightIcon,
      LinearLayout actionLayout, TextView titleText, TextView subtitleText) {
    // No observed local fields, because the title arrives through setTitle calls rather than by
    // observing an object.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.backIcon = backIcon;
    this.titleContainer = titleContainer;
    this.rightIcon = rightIcon;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * ActivitySecurityServiceBindingImpl calls this whenever its title bit or full-refresh bit is
   * set, so a null title there arrives here as well.
   */
  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from inflate(inflater) with the default component. With no parent, the bar is
    // returned unattached.
    return ViewDataBinding.<LayoutTopTitleBinding>inflateInternal(inflater, R.layout.layout_top_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopTitleBinding>inflateInternal(inflater, R.layout.layout_top_title, root, attachToRoot, component);
  }

  /**
   * Binds an existing title bar view. A parent that includes the layout gets its instance from
   * mapBindings instead, as slot 18 shows.
   */
  public static LayoutTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTopTitleBinding)bind(component, view, R.layout.layout_top_title);
  }
}
