/*
 * Base for fragments that inflate a layout from getLayoutId, log every lifecycle callback under
 * the subclass's simple name, and track through onHiddenChanged whether they are shown. Pages open
 * by adding a fragment over android.R.id.content on the host activity's support FragmentManager.
 * Each is tagged and back-stacked under its class name, which getFragment later uses to look it
 * up. Network events are pushed down the child fragment tree, gated by the visible flag. One
 * lazily created LoadingDialog is reused across show and dismiss calls.
 */
package app.welrovo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Fade;
import androidx.transition.Slide;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbind.devicebind.view.LoadingDialog;

import java.util.List;
import java.util.Objects;

public abstract class BaseFragment extends Fragment {
    /**
     * Created on the first showLoadingDialog call and reused after that; it is null until then,
     * which dismissLoadingDialog tolerates.
     */
    public LoadingDialog loadingDialog;
    public String tag = getClass().getSimpleName();
    /**
     * Set only by onHiddenChanged, so it stays false for a fragment that has never been hidden and
     * shown again; most network callbacks below return early while it is false.
     */
    public boolean visible;

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public final LoadingDialog showLoadingDialog() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(requireContext());
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Finds a fragment by the class-name tag that jumpToPage assigns. Returns null when there is
     * no activity, the class is null, or the tagged fragment is missing or of another type.
     */
    public <T extends BaseFragment> T getFragment(Class<T> clazz) {
        FragmentActivity activity = getActivity();
        if (activity != null && clazz != null) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(clazz.getName());
            if (clazz.isInstance(fragment)) {
                return clazz.cast(fragment);
            }
        }
        return null;
    }

    /**
     * The same Slide object serves as both enter and exit transition, sliding from the end edge
     * over 200 ms.
     */
    public void jumpToPage(BaseFragment fragment) {
        Slide objects = new Slide();
        objects.setSlideEdge(Gravity.END);
        objects.setDuration(200L);
        jumpToPage(fragment, objects, objects);
    }

    public void jumpToPageFade(BaseFragment fragment) {
        Fade fade = new Fade();
        fade.setDuration(200);
        jumpToPage(fragment, fade, fade);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogUtils.d(tag, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.d(tag, "onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.d(tag, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    @SuppressLint("InflateParams")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d(tag, "onCreateView");
        // attachToRoot is false because the FragmentManager adds the view to the container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroy() {
        LogUtils.d(tag, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        LogUtils.d(tag, "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        LogUtils.d(tag, "onDetach");
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d(tag, "onHiddenChanged");
        super.onHiddenChanged(hidden);
        this.visible = !hidden;
        if (this.visible) {
            LogUtils.d(tag, "onVisible");
        } else {
            LogUtils.d(tag, "onInvisible");
        }
    }

    /**
     * Forwards only while this fragment is visible, so a hidden subtree never sees the event.
     */
    public void onMobileUse() {
        if (!visible) {
            return;
        }
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onMobileUse();
            }
        }
    }

    public void onNetworkAvailable() {
        if (!visible) {
            return;
        }
        List<Fragment> fragments = this.getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onNetworkAvailable();
            }
        }
    }

    /**
     * Unlike the other network callbacks this one has no visible check, so loss of network reaches
     * every child BaseFragment, hidden or not.
     */
    public void onNetworkUnavailable() {
        List<Fragment> fragments = this.getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onNetworkUnavailable();
            }
        }
    }

    @Override
    public void onPause() {
        LogUtils.d(tag, "onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(tag, "onResume");
        // isVisible is true only when the fragment is added, not hidden, and its view is attached
        // to a window; a view with no window token but marked VISIBLE is logged as a first add.
        if (isVisible()) {
            LogUtils.d(tag, "onVisibleFragmentResume");
        } else if (getView() != null && getView().getWindowToken() == null && getView().getVisibility() == View.VISIBLE) {
            LogUtils.d(tag, "onFirstAddVisiableResume");
        } else if (getView() != null && getView().getWindowToken() == null) {
            getView().getVisibility();
        }
    }

    @Override
    public void onStart() {
        LogUtils.d(tag, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        LogUtils.d(tag, "onStop");
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LogUtils.d(tag, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    public void onWifiUse() {
        if (!visible) {
            return;
        }
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onWifiUse();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.d(tag, "setUserVisibleHint");
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Throws NullPointerException when no activity is attached. The class name is both the tag and
     * the back-stack name, so getFragment can find the page. commitAllowingStateLoss lets this run
     * after state is saved, but the transaction may then be lost if the activity is restored.
     */
    public void jumpToPage(BaseFragment fragment, Object enter, Object exit) {
        FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        String name = fragment.getClass().getName();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment.setEnterTransition(enter);
        fragment.setExitTransition(exit);
        fragmentTransaction.add(android.R.id.content, fragment, name);
        fragmentTransaction.addToBackStack(name);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public abstract int getLayoutId();

    /**
     * Default is false; subclasses override it to report that they handled back.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onBackground() {
        LogUtils.d(tag, "test-----onBackground------");
    }

    public void onForeground() {
        LogUtils.d(tag, "test-----onForeground------");
    }
}
