/*
 * Pull-to-refresh loading header that shows a CircleProgressBar filling as the user pulls and
 * swaps it for a RippleView in d(). It inflates its own layout in a(), and the constructor then
 * looks up both views by id in that layout.
 */
package com.ai.addxbase.view.refreshview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.ai.addxbase.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class CustomerRotateLayout extends LoadingLayout {
    public final CircleProgressBar progressBar;
    public final RippleView rippleView;

    public CustomerRotateLayout(Context context, PullToRefreshBase.Mode mode, final PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        // The views are looked up right after the super constructor returns, so the layout holding
        // these ids must already be inflated by then; otherwise findViewById yields null.
        this.progressBar = (CircleProgressBar)findViewById(R.id.pull_to_refresh_cpb);
        rippleView = (RippleView) findViewById(R.id.pull_to_refresh_ripple);
    }

    @Override
    public final void onPullImpl(float progress) {
        // A pull fraction of 0.45 becomes progress 45, drawn without animation.
        progressBar.setProgress((int)(progress * 100));
        rippleView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadingDrawableSet(Drawable imageDrawable) {
    }

    @Override
    public final void a(Context context) {
        final int layoutResId;
        layoutResId = R.layout.pull_to_refresh_verical_head;
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(layoutResId, this);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
        // Hides the progress ring while the ripple shows; onPullImpl reverses this.
        rippleView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void e() {

    }

    @Override
    public int getDefaultDrawableResId() {
        return R.drawable.default_ptr_rotate;
    }

    @Override
    public final void f() {
    }
}
