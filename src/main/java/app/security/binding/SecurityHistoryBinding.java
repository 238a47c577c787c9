/*
 * Declares the data-binding holder for the history screen. It keeps references to the list, the
 * swipe-to-refresh wrapper and the included title bar, plus the bindable title. The static inflate
 * and bind methods all resolve to ViewDataBinding with the activity_security_history layout id,
 * and the concrete subclass implements setTitle.
 */
package app.security.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvera.iot.bean.common.TitleBean;
import com.xsense.security.R;

/**
 * 历史记录
 */
public abstract class SecurityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  @Bindable
  public TitleBean mTitle;

  public SecurityHistoryBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      LayoutTopTitleBinding titleLayout) {
    // Reserves one local field for the concrete binding to observe.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * getTitle returns mTitle as the subclass last stored it; until setTitle runs, it is null.
   */
  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static SecurityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecurityHistoryBinding>inflateInternal(inflater, R.layout.activity_security_history, root, attachToRoot, component);
  }

  @NonNull
  public static SecurityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<SecurityHistoryBinding>inflateInternal(inflater, R.layout.activity_security_history, null, false, component);
  }

  public static SecurityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view inflated from activity_security_history.
    return (SecurityHistoryBinding)bind(component, view, R.layout.activity_security_history);
  }
}
