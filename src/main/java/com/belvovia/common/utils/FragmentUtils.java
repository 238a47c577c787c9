/*
 * The top visible fragment of a fragment manager.
 */
package com.belvovia.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class FragmentUtils {
    public static final FragmentUtils INSTANCE = new FragmentUtils();

    private FragmentUtils() {
    }

    public Fragment getCurrentTopFragment(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        // Walks the manager's list from its end, so later entries win. It returns the first
        // fragment that is both added and visible, and null when none is, including for an empty
        // list.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.isAdded() && f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
