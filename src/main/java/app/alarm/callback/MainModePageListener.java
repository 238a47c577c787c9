/*
 * Keeps the two tab labels in step with the pager: page 0 selects the devices tab, and any other
 * page selects the rooms tab, so exactly one of them is selected.
 */
package app.alarm.callback;

import com.evvera.iot.module.main.content.MainModeFragment;
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener;

public final  class MainModePageListener  extends SimpleOnPageChangeListener {
    public final MainModeFragment fragment;

    public MainModePageListener(MainModeFragment mainModeFragment) {
        this.fragment = mainModeFragment;
    }

    @Override
    public void onPageSelected(int i) {
        if (i == 0) {
            this.fragment.mTabDevicesTv.setSelected(true);
            this.fragment.mTabRoomsTv.setSelected(false);
        } else {
            this.fragment.mTabDevicesTv.setSelected(false);
            this.fragment.mTabRoomsTv.setSelected(true);
        }
    }
}
