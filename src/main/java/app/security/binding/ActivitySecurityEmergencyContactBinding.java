/*
 * Exposes typed references to the views of the activity_security_emergency_contact screen: three
 * contact slots, each made of an outer LinearLayout, a RelativeLayout row and several TextViews,
 * plus an included title bar. The only bindable value is a TitleBean, which the subclass forwards
 * into the title bar; callers fill all contact views through these fields. inflate builds the tree
 * from the layout and bind attaches to an existing one, both through the ViewDataBinding base
 * class.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivitySecurityEmergencyContactBinding extends ViewDataBinding {
  /**
   * Fields for the three contacts follow one pattern numbered 1 to 3, so a change to one slot
   * usually needs the same change in the other two and in the constructor's argument list.
   */
  @NonNull
  public final LinearLayout contact1Layout;

  @NonNull
  public final RelativeLayout contact1Rl;

  @NonNull
  public final TextView contact1Tv;

  @NonNull
  public final LinearLayout contact2Layout;

  @NonNull
  public final RelativeLayout contact2Rl;

  @NonNull
  public final TextView contact2Tv;

  @NonNull
  public final LinearLayout contact3Layout;

  @NonNull
  public final RelativeLayout contact3Rl;

  @NonNull
  public final TextView contact3Tv;

  /**
   * The name and phone texts are grouped by role rather than by contact, so name2Tv and phone2Tv
   * both belong to the second slot.
   */
  @NonNull
  public final TextView name1Tv;

  @NonNull
  public final TextView name2Tv;

  @NonNull
  public final TextView name3Tv;

  @NonNull
  public final TextView phone1Tv;

  @NonNull
  public final TextView phone2Tv;

  @NonNull
  public final TextView phone3Tv;

  @Bindable
  public TitleBean mTitle;

  @NonNull
  public final LayoutTopTitleBinding includedTitle;

  /**
   * Argument order must match the order in which the subclass passes views from its bindings
   * array; swapping two TextView arguments still compiles but wires the wrong views.
   */
  public ActivitySecurityEmergencyContactBinding(Object _bindingComponent, View _root,
      LinearLayout contact1Layout, RelativeLayout contact1Rl,
      TextView contact1Tv, LinearLayout contact2Layout, RelativeLayout contact2Rl,
      TextView contact2Tv, LinearLayout contact3Layout, RelativeLayout contact3Rl,
      TextView contact3Tv, TextView name1Tv, TextView name2Tv, TextView name3Tv, TextView phone1Tv,
      TextView phone2Tv, TextView phone3Tv, LayoutTopTitleBinding includedTitle) {
    // One observed field slot, used for the included title binding.
    super(_bindingComponent, _root, 1);
    this.contact1Layout = contact1Layout;
    this.contact1Rl = contact1Rl;
    this.contact1Tv = contact1Tv;
    this.contact2Layout = contact2Layout;
    this.contact2Rl = contact2Rl;
    this.contact2Tv = contact2Tv;
    this.contact3Layout = contact3Layout;
    this.contact3Rl = contact3Rl;
    this.contact3Tv = contact3Tv;
    this.name1Tv = name1Tv;
    this.name2Tv = name2Tv;
    this.name3Tv = name3Tv;
    this.phone1Tv = phone1Tv;
    this.phone2Tv = phone2Tv;
    this.phone3Tv = phone3Tv;
    this.includedTitle = includedTitle;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  /**
   * Returns mTitle as last stored, which is null until a title has been set.
   */
  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySecurityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecurityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityEmergencyContactBinding>inflateInternal(inflater, R.layout.activity_security_emergency_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree; the caller attaches the root itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivitySecurityEmergencyContactBinding>inflateInternal(inflater, R.layout.activity_security_emergency_contact, null, false, component);
  }

  public static ActivitySecurityEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityEmergencyContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; the view is expected to be a root inflated from
    // activity_security_emergency_contact.
    return (ActivitySecurityEmergencyContactBinding)bind(component, view, R.layout.activity_security_emergency_contact);
  }
}
