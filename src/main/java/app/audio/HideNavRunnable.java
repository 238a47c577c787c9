/*
 * Runnable that hides the navigation of the adapter's player when run; it is posted after the
 * add-location dialog closes in full screen.
 */
package app.audio;

import com.ai.addxvideo.addxvideoplay.PreLocationAdapter;

// AddLocationClickListener
public final class HideNavRunnable implements Runnable {

    public final PreLocationAdapter adapter;

    public HideNavRunnable(PreLocationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.player.hideNav();
    }
}
