/*
 * Declares the binding for a screen with a recycler view, an info text view, an included title
 * binding and two bindable variables: the title and a SubmitHandler. The static inflate and bind
 * overloads create a concrete binding from the layout resource with the default component when
 * none is given. Subclasses implement both setters so that a change schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.module.setting.security.content.SecurityImmunityActivity;
import com.xsense.security.R;

public abstract class SecurityImmunityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final LayoutTopTitleBinding includedTitle;

    /**
     * Bindable handler, set through setListener.
     */
    @Bindable
    public SecurityImmunityActivity.SubmitHandler listener;

    /**
     * Bindable title, set through setTitle.
     */
    @Bindable
    public TitleBean Title;

    public SecurityImmunityBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
                                   TextView infoView,
                                   LayoutTopTitleBinding titleLayout) {
        // One local observed field is reserved, for the included title binding.
        super(_bindingComponent, _root, 0x1);
        this.recyclerView = recyclerView;
        this.infoView = infoView;
        this.includedTitle = titleLayout;
    }

    /**
     * Implementations store the title and request a rebind.
     */
    public abstract void setTitle(@Nullable TitleBean Title);

    @Nullable
    public TitleBean getTitle() {
        return Title;
    }

    /**
     * Implementations store the handler and mark it dirty.
     */
    public abstract void setListener(@Nullable SecurityImmunityActivity.SubmitHandler listener);

    @Nullable
    public SecurityImmunityActivity.SubmitHandler getListener() {
        return listener;
    }

    @NonNull
    public static SecurityImmunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecurityImmunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the screen layout under the parent, attaching only when asked.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_security_immunity, root, attachToRoot, component);
    }

    @NonNull
    public static SecurityImmunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecurityImmunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_security_immunity, null, false, component);
    }

    public static SecurityImmunityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecurityImmunityBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast expects a view inflated from this screen's layout.
        return (SecurityImmunityBinding) ViewDataBinding.bind(component, root, R.layout.activity_security_immunity);
    }
}
