/*
 * A ViewPager whose swiping can be switched off, and is off by default, and whose
 * setCurrentItem(int) always jumps to the page without the scroll animation.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * 设置viewpager是否支持页面滑动，默认禁止滑动
     */
    public boolean noScroll = true;
    /**
     * Only the two-argument constructor is defined, so the pager is made by layout inflation or by
     * calling it directly.
     */
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While noScroll is true the base method is not called at all, so the pager never takes
        // touches from its children.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while noScroll is set means the pager does not consume the touch, so it
        // is left to the parent.
        return !noScroll && super.onTouchEvent(ev);
    }
    @Override
    public void setCurrentItem(int item) {
        // Page changes made in code always snap; use the two-argument overload to get animation.
        super.setCurrentItem(item, false);
    }

    /**
     * 设置viewpager是否禁止页面滑动
     */
    public void setNoScroll(boolean noScroll) {this.noScroll = noScroll;}
}
