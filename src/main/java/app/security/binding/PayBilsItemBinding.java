/*
 * Declares the binding holder for one row of the pay-bills list, exposing its time, amount and
 * status text views. It has no variables, so anything shown in a row must be set on these fields
 * directly. The static methods inflate or bind the item_security_pay_bils layout through
 * ViewDataBinding.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xsense.security.R;

public abstract class PayBilsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView payTimeView;

  @NonNull
  public final TextView payAmountView;

  @NonNull
  public final TextView payStatusView;

  public PayBilsItemBinding(Object _bindingComponent, View _root,
      TextView payTimeView, TextView payAmountView, TextView payStatusView) {
    // Zero local fields: nothing in this layout is observed, so no change can schedule a rebind on
    // its own.
    super(_bindingComponent, _root, 0);
    this.payTimeView = payTimeView;
    this.payAmountView = payAmountView;
    this.payStatusView = payStatusView;
  }

  @NonNull
  public static PayBilsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayBilsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the row's root view.
    return ViewDataBinding.<PayBilsItemBinding>inflateInternal(inflater, R.layout.item_security_pay_bils, root, attachToRoot, component);
  }

  @NonNull
  public static PayBilsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayBilsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayBilsItemBinding>inflateInternal(inflater, R.layout.item_security_pay_bils, null, false, component);
  }

  public static PayBilsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayBilsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view already inflated from item_security_pay_bils.
    return (PayBilsItemBinding)bind(component, view, R.layout.item_security_pay_bils);
  }
}
