/*
 * Supplies ViewPager2 with the activity's pages array, so the page count is the array length and
 * every entry must be a Fragment for the cast to work.
 */
package com.ai.addxsettings.ui.playback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class PlaybackPagerAdapter extends FragmentStateAdapter {

    public final PlaybackActivity activity;

    public PlaybackPagerAdapter(PlaybackActivity activity, @NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance at that index instead of building a new one.
        return (Fragment) activity.pages[position];
    }

    @Override
    public int getItemCount() {
        return activity.pages.length;
    }
}
