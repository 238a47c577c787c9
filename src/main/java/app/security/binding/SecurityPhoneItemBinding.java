/*
 * Declares the binding for a phone list row that holds a single text view. The static inflate and
 * bind overloads build it from the row layout, using the default component when none is given.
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

public abstract class SecurityPhoneItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView phoneView;

    public SecurityPhoneItemBinding(Object _bindingComponent, View _root, TextView phoneView) {
        // Zero local observed fields, because the row binds no variables.
        super(_bindingComponent, _root, 0);
        this.phoneView = phoneView;
    }

    @NonNull
    public static SecurityPhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecurityPhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the phone row layout under the parent, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_security_phone, root, attachToRoot, component);
    }

    @NonNull
    public static SecurityPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecurityPhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, which suits creating a row before its container is known.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_security_phone, null, false,
                component);
    }

    public static SecurityPhoneItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecurityPhoneItemBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds an existing view; the cast expects a view inflated from the phone row layout.
        return (SecurityPhoneItemBinding) ViewDataBinding.bind(component, root, R.layout.item_security_phone);
    }
}
