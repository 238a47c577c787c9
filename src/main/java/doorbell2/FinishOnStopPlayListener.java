/*
 * Closes the doorbell push live activity when its video view reports that playback stopped, but
 * only while the activity is in the foreground.
 */
package doorbell2;

import androidx.lifecycle.Lifecycle;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.addxvideoplay.DoorbellPushLiveAddxVideoView;
import com.ai.addxvideo.doorbell.ShowDoorbellPushLiveActivity;

public final class FinishOnStopPlayListener implements DoorbellPushLiveAddxVideoView.StopPlayListener {
    public final ShowDoorbellPushLiveActivity activity;

    public FinishOnStopPlayListener(ShowDoorbellPushLiveActivity showDoorbellPushLiveActivity) {
        this.activity = showDoorbellPushLiveActivity;
    }

    @Override // com.ai.addxvideo.addxvideoplay.DoorbellPushLiveAddxVideoView.StopPlayListener
    public void stopPlay() {
        // A stop reported while the activity is paused or stopped is ignored, and the activity
        // stays open.
        if (this.activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            LogUtils.d(this.activity.logTag, "finish----stopPlay");
            this.activity.finish();
        }
    }
}
