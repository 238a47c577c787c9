/*
 * Runnable that drives a pull-to-refresh scroll view. Types 0 and 1 both put it into the
 * refreshing state, and any other type ends the refresh. This lets the same class be posted both
 * to start and to finish a refresh.
 */
package app.ui;

import com.ai.addxbase.view.refreshview.AddxPullToRefreshScollView;

public final class RefreshRunnable implements Runnable {

    public final AddxPullToRefreshScollView view;
    public final int type;

    public RefreshRunnable(AddxPullToRefreshScollView view, int type) {
        this.type = type;
        this.view = view;
    }
    @Override
    public final void run() {
        int type = this.type;
        AddxPullToRefreshScollView view = this.view;
        // Types 0 and 1 make the same call; only the default branch calls onRefreshComplete.
        switch (type) {
            case 0:
                int i = ThemeDeviceSettingsHolder.DEFAULT_STATE;
                view.setRefreshing();
                return;
            case 1:
                int i2 = ThemeDeviceSettingsHolder.DEFAULT_STATE;
                view.setRefreshing();
                return;
            default:
                int i3 = ThemeDeviceSettingsHolder.DEFAULT_STATE;
                view.onRefreshComplete();
                return;
        }
    }
}
