/*
 * Base fragment for MVP screens. onAttach records the host, and onCreateView inflates getLayoutId,
 * binds ButterKnife views, and creates a shared LoadingDialog and the presenter. It then calls
 * initView and queues onIdle for the main looper's next idle moment. setUserVisibleHint drives
 * onFirstVisible (held until onCreateView when the view is not there yet), onVisible and
 * onInvisible for pager-style hosts, while onResume calls
 * onResumeVisible only while visible. onDestroyView unbinds views and detaches the presenter.
 */
package app.mvp;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.alarm.HomeViewModel;
import app.util.DeviceUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvera.iot.dialog.LoadingDialog;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseFragment<T extends Presenter> extends Fragment implements CustomAdapt, MvpView, MessageQueue.IdleHandler, BackPressHandler {

    public T presenter;
    public LoadingDialog loadingDialog;

    public AppCompatActivity activity;
    public Unbinder unbinder;
    public Context context;
    public ViewModelProvider viewModelProvider;

    /**
     * This flag stays false unless a host calls setUserVisibleHint, so such fragments never get
     * onResumeVisible.
     */
    public boolean userVisible = false;
    /**
     * Limits onFirstVisible to a single call for each fragment instance.
     */
    public boolean firstLoad = true;
    public boolean viewReady;
    /**
     * onHideLoading checks this so the dialog is not touched after the view is gone.
     */
    public boolean viewDestroyed;

    /**
     * Always returns HomeViewModel scoped to the host activity, so fragments of one activity share
     * an instance. The provider is created on first call and needs activity to be set, which
     * happens in onAttach or onCreateView.
     */
    public final ViewModel getViewModel() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(activity);
        }
        return viewModelProvider.get(HomeViewModel.class);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        activity = (AppCompatActivity) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Falls back to getActivity when onAttach has not set the field.
        if (activity == null) {
            context = activity = (AppCompatActivity) getActivity();
        }
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        viewDestroyed = false;
        // The dialog is created once and kept across view recreation. A dim amount of 0 leaves the
        // background undarkened.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.dimAmount(0f);
        }
        // Assigned before initView so subclasses can use the presenter there. The default
        // setPresenter returns null.
        presenter = setPresenter();
        viewReady = true;
        initView(rootView);
        if (firstLoad && userVisible) {
            firstLoad = false;
            onFirstVisible();
        }
        // Registered on every view creation, so onIdle runs again after each recreation.
        Looper.myQueue().addIdleHandler(this);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
        viewReady = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.unBindView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userVisible) {
            onResumeVisible();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return DeviceUtils.getSizeInDp();
    }

    @Override
    public T setPresenter() {
        return null;
    }

    @Override
    public void onHideLoading() {
        // Dismisses only while the activity is alive and the view still exists.
        if (getActivity() != null && !getActivity().isDestroyed() && !viewDestroyed) {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        }
    }

    @Override
    public void onShowLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    public void onFirstVisible() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public void onResumeVisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // On the first visible hint once the view exists, onFirstVisible runs before onVisible.
        if (firstLoad && isVisibleToUser && viewReady) {
            firstLoad = false;
            onFirstVisible();
        }
        if (userVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    public final void disableLoadingBackPress(boolean enable) {
        if (loadingDialog != null)
            loadingDialog.setBackPressed(enable);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean queueIdle() {
        onIdle();
        // Returning false removes the handler after it runs, so each registration fires onIdle
        // once.
        return false;
    }

    public void onIdle() {
    }
}
