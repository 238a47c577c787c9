/*
 * Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served by any registry): the
 * entry that starts a guide over an activity, or over a fragment's activity.
 */
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public final class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }
}
