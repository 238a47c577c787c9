/*
 * Declares the typed view fields and bindable values of the police address form: four text inputs,
 * each paired with a ClearInputView, a state row with its label and tip, a confirm TextView and an
 * included top title. A concrete subclass receives every view through the constructor and
 * implements setListener and setTitle, and the getters return what those setters stored. The
 * static inflate and bind methods turn the activity_security_setting_police_address layout, or a
 * view already inflated from it, into an instance of this type, using the default binding
 * component unless one is given.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.view.ClearInputView;

public abstract class SecuritySettingPoliceAddressBinding extends ViewDataBinding {
    @NonNull
    public final ClearInputView addressCityClear;
    @NonNull
    public final EditText addressCityEt;
    @NonNull
    public final ClearInputView addressDetailClear;
    @NonNull
    public final EditText addressDetailEt;
    @NonNull
    public final ClearInputView addressPostcodeClear;
    @NonNull
    public final EditText addressPostcodeEt;
    @NonNull
    public final RelativeLayout addressStateRl;
    @NonNull
    public final TextView addressStateTv;
    @NonNull
    public final ClearInputView addressStreetClear;
    @NonNull
    public final EditText addressStreetEt;
    /**
     * The subclass in this package stores it in setListener and reads it afresh on every click.
     */
    @Bindable
    public com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity.PoliceAddressListener mListener;
    @NonNull
    public final TextView stateTipTv;
    /**
     * The subclass in this package stores it in setTitle and passes it into layoutTitle on the
     * next bind.
     */
    @Bindable
    public com.evvera.iot.bean.common.TitleBean mTitle;
    @NonNull
    public final TextView sureTv;
    @NonNull
    public final LayoutTopTitleBinding layoutTitle;

    /**
     * Each argument must already have the declared type; the subclass casts the mapped views
     * before calling here.
     */
    public SecuritySettingPoliceAddressBinding(Object _bindingComponent, View _root
        , ClearInputView addressCityClear
        , EditText addressCityEt
        , ClearInputView addressDetailClear
        , EditText addressDetailEt
        , ClearInputView addressPostcodeClear
        , EditText addressPostcodeEt
        , RelativeLayout addressStateRl
        , TextView addressStateTv
        , ClearInputView addressStreetClear
        , EditText addressStreetEt
        , TextView stateTipTv
        , TextView sureTv
        , LayoutTopTitleBinding layoutTitle
    ) {
        // The 1 reserves one observable local field, which the subclass fills with layoutTitle and
        // receives back as localFieldId 0 in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.addressCityClear = addressCityClear;
        this.addressCityEt = addressCityEt;
        this.addressDetailClear = addressDetailClear;
        this.addressDetailEt = addressDetailEt;
        this.addressPostcodeClear = addressPostcodeClear;
        this.addressPostcodeEt = addressPostcodeEt;
        this.addressStateRl = addressStateRl;
        this.addressStateTv = addressStateTv;
        this.addressStreetClear = addressStreetClear;
        this.addressStreetEt = addressStreetEt;
        this.stateTipTv = stateTipTv;
        this.sureTv = sureTv;
        this.layoutTitle = layoutTitle;
    }

    /**
     * Implementations store the listener, flag it dirty and request a rebind; null is accepted.
     */
    public abstract void setListener(@Nullable com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity.PoliceAddressListener listener);
    @Nullable
    public com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity.PoliceAddressListener getListener() {
        return mListener;
    }

    public abstract void setTitle(@Nullable com.evvera.iot.bean.common.TitleBean title);
    @Nullable
    public com.evvera.iot.bean.common.TitleBean getTitle() {
        return mTitle;
    }

    @NonNull
    public static SecuritySettingPoliceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The ViewGroup supplies layout parameters and, when attachToRoot is true, becomes the
        // parent the new view is added to.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SecuritySettingPoliceAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecuritySettingPoliceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout as the parent-aware overload, but always with a null parent and attachToRoot
        // false.
        return androidx.databinding.ViewDataBinding.<SecuritySettingPoliceAddressBinding>inflateInternal(inflater, com.xsense.security.R.layout.activity_security_setting_police_address, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SecuritySettingPoliceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SecuritySettingPoliceAddressBinding>inflateInternal(inflater, com.xsense.security.R.layout.activity_security_setting_police_address, root, attachToRoot, component);
    }
    public static SecuritySettingPoliceAddressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SecuritySettingPoliceAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from this layout and casts it to this type;
        // a view from another layout does not fit that cast.
        return (SecuritySettingPoliceAddressBinding)bind(component, view, com.xsense.security.R.layout.activity_security_setting_police_address);
    }
}
