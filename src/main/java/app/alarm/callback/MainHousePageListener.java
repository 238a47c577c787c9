/*
 * Keeps the Devices and Rooms tab labels in step with the pager: page 0 selects Devices and every
 * other page selects Rooms, so exactly one label is always marked selected.
 */
package app.alarm.callback;

import com.evvera.iot.module.main.content.MainHouseFragment;
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener;

public final class MainHousePageListener extends SimpleOnPageChangeListener { public final MainHouseFragment fragment;
    public MainHousePageListener(MainHouseFragment fragment) { this.fragment = fragment; }

    @Override public void onPageSelected(int position) { var self = fragment;
        if (position == 0) {
            self.mTabDevicesTv.setSelected(true);
            self.mTabRoomsTv.setSelected(false);
            return;
        }
        self.mTabDevicesTv.setSelected(false);
        self.mTabRoomsTv.setSelected(true);
    }
}
