/*
 * Ring listener for the full-screen menu that keeps the menu's ring icon and the player's ring UI
 * in step. An answer sets the icon to ring_focus_min and forwards the flags to the player. ringEnd
 * restores ring_white and resets the player with (false, false).
 */
package app.audio;

import android.widget.ImageView;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.LiveFullScreenMenuPopupWindow;

public final class FullScreenRingListener implements LiveVideoControls.RingListener {
    public final ImageView icon;
    public final LiveFullScreenMenuPopupWindow window;

    public FullScreenRingListener(LiveFullScreenMenuPopupWindow window, ImageView icon) {
        this.window = window;
        this.icon = icon;
    }

    @Override
    public void ringEnd() {
        LogUtils.d(this.window.TAG, "fullscreen ring to exec ringEnd");
        icon.setImageResource(R.mipmap.ring_white);
        this.window.player.refreshRingUI(false, false);
    }

    @Override
    public void callback(Boolean success, Boolean ringing) {
        this.callback(success.booleanValue(), ringing.booleanValue());
    }

    public void callback(boolean success, boolean ringing) {
        LogUtils.d(this.window.TAG, "fullscreen ring to exec callback --to refreshRingIconUI");
        this.icon.setImageResource(R.mipmap.ring_focus_min);

        // Unlike LiveRingListener, this refreshes the ring UI before calling delayRecoverRing.
        this.window.player.refreshRingUI(success, ringing);
        this.window.player.delayRecoverRing();
    }
}
