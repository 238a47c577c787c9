/*
 * Gives typed access to a push-voice switch row: an icon, a text label and a SwitchCompat. There
 * are no bindable variables, so callers set the views' contents and the switch's listener
 * directly. The static inflate overloads build R.layout.item_push_voice_switch, with or without a
 * parent. The bind overloads wrap a view that is already inflated.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xsense.security.R;

public abstract class ItemPushVoiceSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final SwitchCompat voiceSwitch;

  public ItemPushVoiceSwitchBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView label, SwitchCompat voiceSwitch) {
    // Zero observed fields, because the row declares no variables to watch.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
    this.voiceSwitch = voiceSwitch;
  }

  @NonNull
  public static ItemPushVoiceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushVoiceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is also
    // added to it.
    return ViewDataBinding.<ItemPushVoiceSwitchBinding>inflateInternal(inflater, R.layout.item_push_voice_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushVoiceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushVoiceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row has no layout parameters until a container adds it.
    return ViewDataBinding.<ItemPushVoiceSwitchBinding>inflateInternal(inflater, R.layout.item_push_voice_switch, null, false, component);
  }

  public static ItemPushVoiceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushVoiceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the general ViewDataBinding that
    // bind returns.
    return (ItemPushVoiceSwitchBinding)bind(component, view, R.layout.item_push_voice_switch);
  }
}
