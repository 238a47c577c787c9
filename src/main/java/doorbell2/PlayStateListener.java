/*
 * Acts as a player listener bound to the doorbell push live activity. It inherits the default
 * listener's callbacks and overrides only onStartPlay, where it reads the activity's current
 * lifecycle state.
 */
package doorbell2;

import androidx.lifecycle.Lifecycle;

import com.ai.addxvideo.doorbell.ShowDoorbellPushLiveActivity;

import app.audio.DefaultPlayerListener;

public final class PlayStateListener extends DefaultPlayerListener {
    public final ShowDoorbellPushLiveActivity activity;

    public PlayStateListener(ShowDoorbellPushLiveActivity showDoorbellPushLiveActivity) {
        this.activity = showDoorbellPushLiveActivity;
    }

    @Override // app.audio.DefaultPlayerListener
    public void onStartPlay() {
        Lifecycle.State currentState = this.activity.getLifecycle().getCurrentState();
        Lifecycle.State state = Lifecycle.State.RESUMED;
    }
}
