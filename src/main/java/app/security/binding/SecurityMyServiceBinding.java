/*
 * Holds the typed views of the activity_security_my_service layout: a swipe-refresh container
 * around a RecyclerView, an empty-state text, two action TextViews and an included top title. A
 * subclass fills the fields through the constructor and implements setTitle, and getTitle returns
 * the last title stored. The inflate and bind helpers build an instance from the layout or from an
 * already inflated view, falling back to the default binding component.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SecurityMyServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView contactUsTv;
    @NonNull
    public final TextView nodataTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sureTv;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final LayoutTopTitleBinding layoutTitle;
    /**
     * The only bindable value; the subclass passes it on to layoutTitle at bind time.
     */
    @Bindable
    public com.evvera.iot.bean.common.TitleBean mTitle;

    public SecurityMyServiceBinding(Object _bindingComponent, View _root
        , TextView contactUsTv
        , TextView nodataTv
        , RecyclerView recyclerView
        , TextView sureTv
        , SwipeRefreshLayout swipeRefreshLayout
        , LayoutTopTitleBinding layoutTitle
    ) {
        // One observable local field, used for the included layoutTitle binding.
        super(_bindingComponent, _root, 1);
        this.contactUsTv = contactUsTv;
        this.nodataTv = nodataTv;
        this.recyclerView = recyclerView;
        this.sureTv = sureTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.layoutTitle = layoutTitle;
    }

    /**
     * Implementations store the title, flag it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setTitle(@Nullable com.evvera.iot.bean.common.TitleBean title);
    @Nullable
    public com.evvera.iot.bean.common.TitleBean getTitle() {
        return mTitle;
    }

    @NonNull
    public static SecurityMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SecurityMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecurityMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<SecurityMyServiceBinding>inflateInternal(inflater, com.xsense.security.R.layout.activity_security_my_service, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SecurityMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SecurityMyServiceBinding>inflateInternal(inflater, com.xsense.security.R.layout.activity_security_my_service, root, attachToRoot, component);
    }
    public static SecurityMyServiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SecurityMyServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_security_my_service.
        return (SecurityMyServiceBinding)bind(component, view, com.xsense.security.R.layout.activity_security_my_service);
    }
}
