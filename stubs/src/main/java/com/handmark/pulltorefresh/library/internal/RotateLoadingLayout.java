/*
 * Stand-in for Android-PullToRefresh's RotateLoadingLayout (com.handmark.pulltorefresh, not
 * served by any registry): a header whose image turns with the pull and spins while refreshing.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class RotateLoadingLayout extends LoadingLayout {

    public RotateLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
    }

    @Override
    public int getDefaultDrawableResId() {
        // A platform icon here, where the library uses its own bundled rotate drawable.
        return android.R.drawable.ic_popup_sync;
    }

    @Override
    public void onLoadingDrawableSet(Drawable imageDrawable) {
    }

    @Override
    public void onPullImpl(float scaleOfLayout) {
        headerImage.setRotation(scaleOfLayout * 90f);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        RotateAnimation spin = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setInterpolator(new LinearInterpolator());
        spin.setDuration(1200);
        spin.setRepeatCount(Animation.INFINITE);
        headerImage.startAnimation(spin);
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
        headerImage.clearAnimation();
        headerImage.setRotation(0);
    }
}
