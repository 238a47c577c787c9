/*
 * Stand-in for Android-PullToRefresh's FlipLoadingLayout (com.handmark.pulltorefresh, not served
 * by any registry): a header whose arrow flips when the pull is far enough to refresh.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class FlipLoadingLayout extends LoadingLayout {

    public FlipLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
    }

    @Override
    public int getDefaultDrawableResId() {
        return android.R.drawable.arrow_down_float;
    }

    @Override
    public void onLoadingDrawableSet(Drawable imageDrawable) {
    }

    @Override
    public void onPullImpl(float scaleOfLayout) {
    }

    @Override
    public void c() {
        headerImage.animate().rotation(0).setDuration(150).start();
    }

    @Override
    public void d() {
        // Only hides the arrow in this stub, while the library also shows a progress spinner while
        // refreshing.
        headerImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void e() {
        headerImage.animate().rotation(180).setDuration(150).start();
    }

    @Override
    public void f() {
        headerImage.setVisibility(View.VISIBLE);
        headerImage.setRotation(0);
    }
}
