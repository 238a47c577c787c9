/*
 * Labels each tab with the tabTitles entry at its position, so tabTitles needs at least as many
 * entries as there are pages, or indexing fails.
 */
package com.ai.addxsettings.ui.playback;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class PlaybackTabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    public final PlaybackActivity activity;

    public PlaybackTabTitleStrategy(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(activity.tabTitles[position]);
    }
}
