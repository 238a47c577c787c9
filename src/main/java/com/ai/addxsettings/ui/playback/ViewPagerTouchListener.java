/*
 * Keeps swipes on the playback pager from reaching it: the pages change only through the tabs.
 */
package com.ai.addxsettings.ui.playback;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class ViewPagerTouchListener implements View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
