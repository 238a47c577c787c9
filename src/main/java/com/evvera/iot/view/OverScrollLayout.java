/*
 * Gives the first RecyclerView child a damped over-scroll: when the list is already at its top or
 * bottom and the finger keeps dragging that way, the list is laid out shifted by half the drag,
 * then slides back when released. onFinishInflate finds the RecyclerView, onLayout records its
 * resting bounds in originalRect, dispatchTouchEvent decides per event whether to forward to
 * children or shift the list, and resetPosition restores the recorded bounds with an animation.
 * lastY, moved and passingTouch carry state from one touch event to the next.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class OverScrollLayout extends LinearLayout {
    /**
     * 监听器
     */
    public interface OnScrollListener {
        void onScroll();
    }

    /**
     * 第一个RecyclerView子view
     */
    public RecyclerView recyclerView    = null;
    /**
     * 上一次记录的y坐标
     */
    public float        lastY;
    /**
     * 是否发生移动
     */
    public boolean      moved      = false;
    /**
     * 上一次的事件是否已交给子view处理
     */
    public boolean      passingTouch = false;
    /**
     * 滚动的监听器
     */
    public OnScrollListener scrollListener;
    /**
     * 用于记录正常的布局位置
     */
    public final Rect originalRect = new Rect();

    public void setScrollListener(final OnScrollListener listener) {
        scrollListener = listener;
    }

    public OverScrollLayout(final Context context) {
        this(context, null);
    }

    /**
     * 在DOWN事件中记录Y坐标；当RecyclerView已滚动到顶部或底部时移动其位置，
     * 并向子view发送CANCEL事件，不再向子view传递Touch信息
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no RecyclerView found at inflation, touch handling is exactly that of a plain
        // LinearLayout.
        if (recyclerView == null) {
            return super.dispatchTouchEvent(ev);
        }

        /**
         * 手势在原始位置的上下范围外时复位并消费事件，已交给子view的手势除外
         */
        if ((ev.getY() >= originalRect.bottom)
                || (ev.getY() <= originalRect.top)) {
            // Touches at or beyond the list's recorded top or bottom edge are consumed, except
            // that a gesture already passed to children keeps reaching them, and any shift is
            // undone first.
            if (moved) {
                resetPosition();
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                passingTouch = false;
            } else if (passingTouch) {
                return super.dispatchTouchEvent(ev);
            }
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN falls through with dy 0, so neither edge check passes and it is forwarded
                // to children with passingTouch set.
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {//移动了，复位
                    resetPosition();
                }
                // Children get the UP only if the last move was passed to them; after an
                // over-scroll they already received CANCEL.
                if (passingTouch && !super.dispatchTouchEvent(ev)) {
                    return false;
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    resetPosition();
                }
                return super.dispatchTouchEvent(ev);
            default:
                // Any other action, including pointer actions, is consumed without
                // reaching children.
                return true;
        }

        // lastY only advances while touches are forwarded, so during an over-scroll dy is the
        // total drag since the edge was reached: lastY 300 and finger at 380 gives dy 80.
        final int dy = (int) (ev.getY() - lastY);
        final boolean scrollDown = dy > 0;//下滑
        boolean canScrollDown = false;
        if (scrollDown) {
            if (recyclerView != null) {
                try {
                    // Pull-down needs the first adapter item visible, or an empty adapter, and the
                    // first child's top not above the list's top; any exception, such as a failed
                    // cast, leaves it false.
                    canScrollDown = (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0 ||
                            recyclerView.getAdapter().getItemCount() == 0) && (recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(0).getTop() : 0) >= 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    canScrollDown = false;
                }
            }
        }
        final boolean scrollUp = dy < 0;//上滑
        boolean canScrollUp = false;
        if (scrollUp) {
            if (recyclerView != null) {
                try {
                    int lastItem = recyclerView.getAdapter().getItemCount() - 1;
                    int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    if (lastVisibleItem >= lastItem) {
                        // Converts the last visible adapter position to a child index, clamped to
                        // the child count: first visible 5 and last visible 12 give child 7.
                        int childIndex = Math.min(lastVisibleItem - ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(), recyclerView.getChildCount() - 1);
                        View lastVisibleChild = recyclerView.getChildAt(childIndex);
                        if (lastVisibleChild != null) {
                            int recyclerViewHeight = recyclerView.getBottom() - recyclerView.getTop();
                            // Pull-up needs the last item visible and its bottom within the list's
                            // own height.
                            canScrollUp = lastVisibleChild.getBottom() <= recyclerViewHeight;
                        }
                    }else {
                        canScrollUp = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    canScrollUp = false;
                }
            }
        }
        if (!canScrollDown && !canScrollUp) { // 无法越界移动时交给子view处理
            // Re-anchoring here makes a later over-scroll start from the current finger position.
            lastY = ev.getY();
            moved = false;
            passingTouch = true;
            return super.dispatchTouchEvent(ev);
        }
        // We do not need any more onTouch event
        ev.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(ev);
        /**
         * 以手指移动距离的一半移动RecyclerView，形成阻尼效果
         */
        final int scrollAmount = (int) (dy * 0.5f);
        recyclerView.layout(originalRect.left, originalRect.top + scrollAmount, originalRect.right, originalRect.bottom + scrollAmount);
        if (scrollListener != null) {
            scrollListener.onScroll();
        }
        // moved makes the UP or an out-of-range touch call resetPosition; clearing passingTouch
        // keeps the UP from children.
        moved = true;
        passingTouch = false;
        return true;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        final int count = getChildCount();
        //取第一个RecyclerView子view
        for (int i = 0; i < count; i++) {
            // Only the first RecyclerView child is used.
            if (getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) getChildAt(i);
                break;
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (recyclerView != null) {//记录原始位置
            // Stored in this layout's coordinates, the same space as the touch Y values compared
            // against it.
            originalRect.set(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());
        }
    }

    /**
     * 带动画将RecyclerView复位到原始位置
     */
    public final void resetPosition() {
        if (recyclerView == null) {
            return;
        }
        // The view is laid back at once while the animation draws it from the old offset: top 130
        // against original 100 starts 30 px low and slides to 0 over 400 ms.
        final Animation anim = new TranslateAnimation(0, 0, recyclerView.getTop() - originalRect.top, 0);
        anim.setDuration(400);
        recyclerView.startAnimation(anim);
        recyclerView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        moved = false;
    }

    public OverScrollLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}
