/*
 * Gives the item_security_select_device layout a binding type that exposes no views and no
 * bindable values. Every inflate overload ends in inflateInternal with that layout, and bind wraps
 * a view already inflated from it; callers get the concrete subclass back typed as this class.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSecuritySelectDeviceBinding2 extends ViewDataBinding {
    public ItemSecuritySelectDeviceBinding2(Object _bindingComponent, View _root
        ) {
        // Zero local fields: nothing in this layout is observed, so a subclass's onFieldChange has
        // no ids to receive.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ItemSecuritySelectDeviceBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSecuritySelectDeviceBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecuritySelectDeviceBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The one-argument inflate ends here with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ItemSecuritySelectDeviceBinding2>inflateInternal(inflater, com.xsense.security.R.layout.item_security_select_device, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemSecuritySelectDeviceBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSecuritySelectDeviceBinding2>inflateInternal(inflater, com.xsense.security.R.layout.item_security_select_device, root, attachToRoot, component);
    }
    public static ItemSecuritySelectDeviceBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSecuritySelectDeviceBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ItemSecuritySelectDeviceBinding2)bind(component, view, com.xsense.security.R.layout.item_security_select_device);
    }
}
