/*
 * Stand-in for Android-PullToRefresh's LoadingLayout (com.handmark.pulltorefresh, not served by
 * any registry), in the form of the app's modified copy, whose member names the app's subclass
 * uses: a(Context) builds the header's views (an image and a label; subclasses may inflate their
 * own), onPullImpl follows the pull, and the state steps are c (pull to refresh), d (refreshing),
 * e (release to refresh) and f (reset).
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public abstract class LoadingLayout extends FrameLayout implements ILoadingLayout {

    private static final String PULL_LABEL = "Pull to refresh";
    private static final String RELEASE_LABEL = "Release to refresh";

    protected ImageView headerImage;
    protected TextView headerText;
    private CharSequence pullLabel = PULL_LABEL;
    private CharSequence refreshingLabel = "Loading...";
    private CharSequence releaseLabel = RELEASE_LABEL;

    public LoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context);
        a(context);
        if (getDefaultDrawableResId() != 0) {
            Drawable drawable = context.getResources().getDrawable(getDefaultDrawableResId(), context.getTheme());
            if (headerImage != null) {
                headerImage.setImageDrawable(drawable);
            }
            onLoadingDrawableSet(drawable);
        }
        reset();
    }

    /** Builds the header's views: an image beside a label. */
    public void a(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        headerImage = new ImageView(context);
        headerText = new TextView(context);
        headerText.setPadding(padding, 0, 0, 0);
        row.addView(headerImage);
        row.addView(headerText);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public abstract int getDefaultDrawableResId();

    public abstract void onLoadingDrawableSet(Drawable imageDrawable);

    public abstract void onPullImpl(float scaleOfLayout);

    /** Pull to refresh: the pull has not yet gone far enough. */
    public abstract void c();

    /** Refreshing. */
    public abstract void d();

    /** Release to refresh: the pull has gone far enough. */
    public abstract void e();

    /** Back to rest. */
    public abstract void f();

    public final void onPull(float scaleOfLayout) {
        onPullImpl(scaleOfLayout);
    }

    public final void pullToRefresh() {
        setLabel(pullLabel);
        c();
    }

    public final void refreshing() {
        setLabel(refreshingLabel);
        d();
    }

    public final void releaseToRefresh() {
        setLabel(releaseLabel);
        e();
    }

    public final void reset() {
        setLabel(pullLabel);
        f();
    }

    private void setLabel(CharSequence label) {
        if (headerText != null) {
            headerText.setText(label);
        }
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    @Override
    public void setAllLabelSpace() {
        pullLabel = " ";
        refreshingLabel = " ";
        releaseLabel = " ";
        setLabel(" ");
    }
}
