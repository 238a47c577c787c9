/*
 * Swaps the pull-to-refresh scroll view's header and footer for one chosen by the animation style,
 * and adds a CUSTOMER style that uses CustomerRotateLayout. The constructors only pass their
 * arguments to PullToRefreshScrollView, and the style held in mLoadingAnimationStyle decides which
 * layout createLoadingLayout returns.
 */
package com.ai.addxbase.view.refreshview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.handmark.pulltorefresh.library.internal.FlipLoadingLayout;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.handmark.pulltorefresh.library.internal.RotateLoadingLayout;

public class AddxPullToRefreshScollView extends PullToRefreshScrollView {

    public AddxPullToRefreshScollView(Context context) {
        super(context);
    }

    public AddxPullToRefreshScollView(Context context, Mode mode) {
        super(context, mode);
    }

    public AddxPullToRefreshScollView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    public AddxPullToRefreshScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Declared final, so subclasses cannot change this mapping; every branch gets the same
     * context, mode, scroll direction and attributes.
     */
    @Override
    public final LoadingLayout createLoadingLayout(Context context, Mode mode, TypedArray attrs) {
        switch (mLoadingAnimationStyle) {
            case FLIP:
                return new FlipLoadingLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
            case CUSTOMER:
                return new CustomerRotateLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
            // Any style other than FLIP or CUSTOMER falls back to the rotating layout.
            default:
                return new RotateLoadingLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
        }
    }
}
