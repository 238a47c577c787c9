/*
 * Gives typed access to the views of one item_security_myservice row: a root LinearLayout, two
 * images and six TextViews for name, status, description, price, time and an action. No variables
 * are bindable, so callers fill every view by hand after inflate or bind, and each row instance
 * keeps its own references.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xsense.security.R;

public abstract class ItemSecurityMyServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout serviceRoot;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  public final TextView renewTv;

  @NonNull
  public final TextView actionTv;

  /**
   * Parameter order must line up with the slots a subclass passes in; two swapped TextViews would
   * still compile and show text in the wrong place.
   */
  public ItemSecurityMyServiceBinding(Object _bindingComponent, View _root,
      LinearLayout serviceRoot, TextView nameTv, TextView statusTv,
      ImageView iconImg, ImageView arrowImg, TextView descTv, TextView priceTv, TextView timeTv,
      TextView renewTv, TextView actionTv) {
    // Zero observed fields: nothing in this row is watched for changes.
    super(_bindingComponent, _root, 0);
    this.serviceRoot = serviceRoot;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
    this.iconImg = iconImg;
    this.arrowImg = arrowImg;
    this.descTv = descTv;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
    this.renewTv = renewTv;
    this.actionTv = actionTv;
  }

  @NonNull
  public static ItemSecurityMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter, inflate(inflater, parent, false) is the usual call; it takes layout
    // params from the parent without attaching the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecurityMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecurityMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecurityMyServiceBinding>inflateInternal(inflater, R.layout.item_security_myservice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSecurityMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecurityMyServiceBinding>inflateInternal(inflater, R.layout.item_security_myservice, null, false, component);
  }

  public static ItemSecurityMyServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecurityMyServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view must be the root of an item_security_myservice tree.
    return (ItemSecurityMyServiceBinding)bind(component, view, R.layout.item_security_myservice);
  }
}
