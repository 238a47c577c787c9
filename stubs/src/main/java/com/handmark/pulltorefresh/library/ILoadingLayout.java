/*
 * Stand-in for Android-PullToRefresh's ILoadingLayout (com.handmark.pulltorefresh, not served by
 * any registry), in the form the app's modified copy had: the labels of the pull header.
 */
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setRefreshingLabel(CharSequence refreshingLabel);

    /** Blanks every label (a single space), so only the header's image shows. */
    void setAllLabelSpace();
}
