/*
 * Keeps the MainHistoryFragment header in step with its two pages. On every page change the filter
 * visibility is updated and the selected state of the two tab text views is swapped.
 */
package app.alarm.callback;

import com.evvera.iot.module.main.content.MainHistoryFragment;
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener;

public final class HistoryPageChangeListener extends SimpleOnPageChangeListener {
    public final MainHistoryFragment fragment;

    public HistoryPageChangeListener(MainHistoryFragment mainHistoryFragment) {
        this.fragment = mainHistoryFragment;
    }

    @Override
    public void onPageSelected(int i) {
        this.fragment.updateFilterVisibility();
        // Page 0 is the security tab. Moving to it also ends the video fragment's selection
        // through selectFinish.
        if (i == 0) {
            this.fragment.videoFragment.selectFinish();
            this.fragment.mTabSecurityTv.setSelected(true);
            this.fragment.mTabVideoTv.setSelected(false);
        } else {
            this.fragment.mTabSecurityTv.setSelected(false);
            this.fragment.mTabVideoTv.setSelected(true);
        }
    }
}
