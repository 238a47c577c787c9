/*
 * Deferred action on the main house fragment, chosen by type: hide loading, jump to the first
 * pager page, mark the guide ready and show it, or try to show the newbie guide.
 */
package app.alarm.callback;

import com.evvera.iot.module.main.content.MainHouseFragment;

import app.alarm3.AccountDataStore;
import app.house.HouseRepository;

public final class MainHouseTask implements Runnable {
    public final int type;
    public final MainHouseFragment fragment;
    public MainHouseTask(MainHouseFragment fragment, int type) { this.type = type; this.fragment = fragment; }

    @Override public final void run() { var self = fragment;
        switch (type) {
        case 0 -> self.onHideLoading();
        case 1 -> self.mViewPager.setCurrentItem(0);
        case 2 -> {
            self.guideReady = true;
            self.showGuideOnHomeSelect();
        }
        // The newbie guide shows only if the view still exists, the home tab is selected and the
        // current house is not shared. When the home tab is not selected, guideShown is reset to
        // false so the guide can be tried again.
        default -> {
            int initialIndex = MainHouseFragment.DEFAULT_GUIDE_VALUE;
            try {
                if (self.viewDestroyed) {
                    return;
                }
                if (!self.mainActivity.isHomeSelect()) {
                    self.guideShown = false;
                    return;
                }
                if (HouseRepository.isShareHouse(AccountDataStore.getInstance().getCurrentHouse())) {
                    return;
                }
                self.showNewbieGuide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        }

    }
}
