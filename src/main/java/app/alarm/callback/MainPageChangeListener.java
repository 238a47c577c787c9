/*
 * Reacts to MainActivity's tab pager changing page. It warns with a short toast when there is no
 * network and records in the static homeTabSelected flag whether page 0 is current. For pages 0
 * and 1 it also rechecks network status and notifies the matching fragment if that fragment has
 * been created.
 */
package app.alarm.callback;

import app.util.NetworkUtils;
import app.util.ToastUtils;
import com.evvera.iot.module.main.content.MainActivity;
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener;
import com.xsense.security.R;

/**
 * 事件转发
 */
public final class MainPageChangeListener extends SimpleOnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The toast is shown for every page, before the per-page handling.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.showShortToast(activity.getString(R.string.hint_network_error));
        }

        if (position == 0) {
            activity.checkNetworkStatus();
            MainActivity.homeTabSelected = true;
            if (activity.houseFragment != null) {
                activity.houseFragment.onFragmentSelect();
            }
        } else if (position == 1) {
            activity.checkNetworkStatus();
            MainActivity.homeTabSelected = false;
            if (activity.modeFragment != null) {
                activity.modeFragment.onFragmentSelect();
            }
        } else if (position == 2) {
            MainActivity.homeTabSelected = false;
        } else {
            MainActivity.homeTabSelected = false;
        }
    }
}
