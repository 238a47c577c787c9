/*
 * Scroll view that animates scrolls with its own Scroller over a caller-given duration. The public
 * scroll methods start the Scroller and invalidate; on each frame computeScroll advances it,
 * applies the position with scrollTo and posts another frame until it ends. A touch stops any
 * running animation before normal touch handling.
 */
package com.belvovia.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import android.widget.Scroller

class CustomScrollView : ScrollView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Every constructor chains to this one, so scroller is set before any method reads it.
        scroller = Scroller(context)
    }

    lateinit var scroller: Scroller

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            //刷新页面，当滚动未结束时，还会继续调用该方法。
            postInvalidateOnAnimation()
        }
        super.computeScroll()
    }

    fun customScrollToEnd(duration: Int) {
        val childCount = childCount
        if (childCount <= 0) return
        val childAt = getChildAt(childCount - 1)
        val bottom = childAt.bottom
        val layoutY = bottom + paddingBottom
        val scrollY = scrollY
        val scrollHeight = height
        val scrollViewMeasuredHeight = scrollHeight + scrollY
        // Distance that brings the last child's bottom plus bottom padding to the view's bottom
        // edge: child bottom 2000, padding 20, height 800 and scrollY 500 give dy 720.
        var dy = layoutY - scrollViewMeasuredHeight
        scroller.startScroll(scrollX, getScrollY(), 0, dy, duration)
        invalidate()
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        //执行滑动的时候，如果是手动：停止滑动。
        if (!scroller.isFinished) {
            scroller.forceFinished(true)
        }
        return super.onTouchEvent(ev)
    }

    fun smoothScrollBySlow(dx: Int, dy: Int, duration: Int) {
        val scrollY = scrollY
        val scrollX = scrollX
        scroller.startScroll(scrollX, scrollY, dx, dy, duration)
        invalidate()
    }

    fun smoothScrollToSlow(scrollX: Int, scrollY: Int, duration: Int) {
        // Turns absolute targets into deltas: target y 300 from scrollY 100 scrolls by 200.
        smoothScrollBySlow(scrollX - getScrollX(), scrollY - getScrollY(), duration)
    }

    fun postSmoothScroll(dx: Int, dy: Int, duration: Int) {
        val scrollY = scrollY
        val scrollX = scrollX
        scroller.startScroll(scrollX, scrollY, dx, dy, duration)
        invalidate()
    }

}
