/*
 * ViewPager that sets its height to its tallest child when it is not given an exact height. It
 * also swaps its private scroller through reflection, so page changes animate over a fixed 550 ms
 * with accelerate-decelerate easing.
 */
package com.ai.addxbind.devicebind.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    constructor(context: Context) : this(context, null)

    @SuppressLint("PrivateApi")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Uses reflection on ViewPager's private mScroller field; if the field is missing or can't
        // be accessed, the exception is printed and the default scroller stays.
        try {
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val sInterpolator = ViewPager::class.java.getDeclaredField("sInterpolator")
            sInterpolator.isAccessible = true
            val fixedScroller = FixedScroller(context, AccelerateDecelerateInterpolator())
            mScroller[this] = fixedScroller
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val measureSpec = MeasureSpec.getMode(heightMeasureSpec)
        // Only AT_MOST and UNSPECIFIED heights are recomputed; an EXACTLY height from the parent
        // passes straight through. The first super call runs the pager's own measuring before the
        // current children are measured here.
        if (measureSpec == MeasureSpec.AT_MOST || measureSpec == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var h = 0
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                // Each child is measured with an unspecified height so it reports its natural
                // height. For example, children of 200 px and 340 px give h = 340, which becomes
                // the exact height for the final measure. With no children, h stays 0.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val measuredHeight = child.measuredHeight
                if (measuredHeight > h) {
                    h = measuredHeight
                }
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    inner class FixedScroller : Scroller {
        constructor(context: Context) : this(context, AccelerateDecelerateInterpolator())

        @SuppressLint("NewApi")
        constructor(context: Context, interpolator: Interpolator = AccelerateDecelerateInterpolator()) : super(context, interpolator)

        /**
         * Whatever duration the caller passes, every scroll takes 550 ms, and the four-argument
         * overload below does the same.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, 550)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, 550)
        }
    }
}
