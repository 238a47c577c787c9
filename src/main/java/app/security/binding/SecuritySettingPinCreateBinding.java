/*
 * Declares the binding for the PIN creation layout: the code input, title and cancel text views,
 * an included title binding and a bindable Title. The static inflate and bind overloads create a
 * concrete binding from the layout resource; overloads without a component pass the default
 * component. Subclasses implement setTitle so that setting the title also schedules a rebind.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvera.iot.bean.common.TitleBean;
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;
import com.xsense.security.R;

public abstract class SecuritySettingPinCreateBinding extends ViewDataBinding {

    @NonNull
    public final VerifyEditText pinCodeView;

    @NonNull
    public final TextView pinTitleView;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final LayoutTopTitleBinding includedTitle;

    /**
     * Bindable, so setting it through setTitle can notify property observers.
     */
    @Bindable
    public TitleBean Title;

    public SecuritySettingPinCreateBinding(Object _bindingComponent, View _root, VerifyEditText pinCodeView,
                                           TextView pinTitleView,
                                           TextView cancelView,
                                           LayoutTopTitleBinding titleLayout) {
        // Reserves one local observed field, used for the included title binding.
        super(_bindingComponent, _root, 0x1);
        this.pinCodeView = pinCodeView;
        this.pinTitleView = pinTitleView;
        this.cancelView = cancelView;
        // Stores the titleLayout argument under the name includedTitle, which subclasses use.
        this.includedTitle = titleLayout;
    }

    /**
     * Implementations must store the value and request a rebind, not just assign the field.
     */
    public abstract void setTitle(@Nullable TitleBean Title);

    @Nullable
    public TitleBean getTitle() {
        return Title;
    }

    @NonNull
    public static SecuritySettingPinCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecuritySettingPinCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the PIN creation layout under the given parent, attaching it only if
        // attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_security_setting_pin_code_create, root, attachToRoot, component);
    }

    @NonNull
    public static SecuritySettingPinCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecuritySettingPinCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_security_setting_pin_code_create, null, false, component);
    }

    public static SecuritySettingPinCreateBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecuritySettingPinCreateBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast assumes the view came from that
        // layout.
        return (SecuritySettingPinCreateBinding) ViewDataBinding.bind(component, root, R.layout.activity_security_setting_pin_code_create);
    }
}
