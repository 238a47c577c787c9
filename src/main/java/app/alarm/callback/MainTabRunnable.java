/*
 * Runs one of four MainActivity tasks chosen by the mode. Mode 0 decides whether the second tab is
 * visible, based on the current house and the first station in AccountDataStore, and moves the
 * pager back to page 0 when needed. Mode 1 turns on authCheckEnabled, and mode 2 jumps the pager
 * to page 0. Any other mode starts the async initializer and then the network library initializer,
 * both with the activity's context.
 */
package app.alarm.callback;

import android.view.View;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.module.main.content.MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.house.DeviceRepository;
import app.netlib.NetworkLibInitializer;
import app.startup.AsyncInitializer;
import app.util.CheckUtils;

public final class MainTabRunnable implements Runnable {
    private final int mode;
    private final MainActivity activity;

    public MainTabRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MainActivity mainActivity = activity;
                // The second tab is shown only when the first station has entry or motion sensors
                final TabLayout.Tab tab = mainActivity.mTabLayout.getTabAt(1);
                // With no tab at index 1 there is nothing to hide, so the task ends without
                // touching the pager.
                if (tab == null) {
                    return;
                }
                if (AccountDataStore.getInstance().getCurrentHouse() == null) {
                    // Without a current house the tab is hidden, but the pager is left on whatever
                    // page it shows.
                    tab.view.setVisibility(View.GONE);
                } else {
                    List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
                    if (CheckUtils.isEmpty(stationList)) {
                        // With no stations, a pager on page 1 is moved to page 0 before the tab
                        // disappears, so it does not stay on a hidden page.
                        if (mainActivity.mViewPager.getCurrentItem() == 1) {
                            mainActivity.mViewPager.setCurrentItem(0);
                        }
                        tab.view.setVisibility(View.GONE);
                    } else {
                        // If the first station is SBS50, the pager leaves page 1 even when the tab
                        // stays visible below.
                        if (DeviceTypes.isSBS50Station(stationList.get(0).getDeviceType()) && mainActivity.mViewPager.getCurrentItem() == 1) {
                            mainActivity.mViewPager.setCurrentItem(0);
                        }
                        // Only stationList.get(0) is examined, so devices on later stations never
                        // affect the tab's visibility.
                        if (DeviceRepository.hasEntryOrMotionSensor(stationList.get(0).getDevices())) {
                            tab.view.setVisibility(View.VISIBLE);
                        } else {
                            tab.view.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            }
            case 1:
                final BaseActivity mainActivity2 = activity;
                final String[] strArr2 = MainActivity.tabTitles;
                mainActivity2.checkAuth = true;
                break;
            case 2:
                activity.mViewPager.setCurrentItem(0);
                break;
            default: {
                final BaseActivity mainActivity3 = activity;
                final String[] strArr3 = MainActivity.tabTitles;
                // The async initializer is started before the network library initializer, on
                // whichever thread runs this task.
                AsyncInitializer.initAsync(mainActivity3.activity);
                NetworkLibInitializer.init(mainActivity3.activity);
                break;
            }
        }
    }
}
