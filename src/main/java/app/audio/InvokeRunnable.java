/*
 * Wraps a no-argument Kotlin function so it can be passed anywhere a Runnable is expected, for
 * example to a view's post queue. The type tag selects a switch branch. Every branch reads one
 * static member of a video view class, checks that the action is non-null and then calls it
 * exactly once. Tags 0–3 read from AddxBaseVideoView, 4–10 from LiveAddxVideoView, 11–12 from
 * SdcardAddxVideoView, 13 from ZoneAddxVideoView, 14–17 from DemoBaseVideoView, and 18 onward from
 * DemoLiveVideoView.
 */
package app.audio;

import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.ai.addxvideo.addxvideoplay.SdcardAddxVideoView;
import com.ai.addxvideo.addxvideoplay.ZoneAddxVideoView;
import com.evvera.iot.module.ipc.content.videoview.DemoBaseVideoView;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final and set once in the constructor, so an instance never changes after
 * creation.
 */
public final class InvokeRunnable implements Runnable {
    /**
     * Selects the switch branch in run; values outside 0–23, including negatives, land in the
     * default branch.
     */
    public final int type;
    /**
     * The function that every branch runs; its return value is discarded.
     */
    public final Function0 action;

    /**
     * The function comes first and the tag second. A null function is accepted here and is only
     * rejected when run executes.
     */
    public InvokeRunnable(Function0 function0, int i) {
        this.type = i;
        this.action = function0;
    }

    @Override
    public final void run() {
        // Any exception thrown by the action propagates out of run to whoever executes the
        // runnable.
        switch (this.type) {
            case 0: {
                Function0 function0 = this.action;
                AddxBaseVideoView.VideoViewCallbacks videoViewCallbacks = AddxBaseVideoView.CALLBACKS;
                // Kotlin's Intrinsics.checkNotNullParameter throws a NullPointerException when the
                // action is null, so nothing is invoked in that case.
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 1: {
                Function0 function0 = this.action;
                AddxBaseVideoView.VideoViewCallbacks videoViewCallbacks = AddxBaseVideoView.CALLBACKS;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 2: {
                Function0 function0 = this.action;
                AddxBaseVideoView.VideoViewCallbacks videoViewCallbacks = AddxBaseVideoView.CALLBACKS;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 3: {
                Function0 function0 = this.action;
                AddxBaseVideoView.VideoViewCallbacks videoViewCallbacks = AddxBaseVideoView.CALLBACKS;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 4: {
                Function0 function0 = this.action;
                // Tags 4 through 10 share this shape; only the class read before invoking differs
                // from the branches above.
                int i = LiveAddxVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 5: {
                Function0 function0 = this.action;
                int i = LiveAddxVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 6: {
                Function0 function0 = this.action;
                int i = LiveAddxVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 7: {
                Function0 function0 = this.action;
                int i = LiveAddxVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 8: {
                Function0 function0 = this.action;
                int i = LiveAddxVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 9: {
                Function0 function0 = this.action;
                int i = LiveAddxVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 10: {
                Function0 function0 = this.action;
                int i = LiveAddxVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 11: {
                Function0 function0 = this.action;
                // Tags 11 and 12 read the SD card playback view's flag before invoking.
                int i = SdcardAddxVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 12: {
                Function0 function0 = this.action;
                int i = SdcardAddxVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 13: {
                Function0 function0 = this.action;
                // Tag 13 is the only branch that reads from the zone view.
                int i = ZoneAddxVideoView.NO_ZONE_ID;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 14: {
                Function0 function0 = this.action;
                // Tags 14 through 17 read the demo base view's callbacks field.
                DemoBaseVideoView.DemoVideoViewCallbacks demoVideoViewCallbacks = DemoBaseVideoView.CALLBACKS;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 15: {
                Function0 function0 = this.action;
                DemoBaseVideoView.DemoVideoViewCallbacks demoVideoViewCallbacks = DemoBaseVideoView.CALLBACKS;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 16: {
                Function0 function0 = this.action;
                DemoBaseVideoView.DemoVideoViewCallbacks demoVideoViewCallbacks = DemoBaseVideoView.CALLBACKS;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 17: {
                Function0 function0 = this.action;
                DemoBaseVideoView.DemoVideoViewCallbacks demoVideoViewCallbacks = DemoBaseVideoView.CALLBACKS;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 18: {
                Function0 function0 = this.action;
                // Tags 18 through 23 read the demo live view's flag, the same member the default
                // branch reads.
                int i = DemoLiveVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 19: {
                Function0 function0 = this.action;
                int i = DemoLiveVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 20: {
                Function0 function0 = this.action;
                int i = DemoLiveVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 21: {
                Function0 function0 = this.action;
                int i = DemoLiveVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 22: {
                Function0 function0 = this.action;
                int i = DemoLiveVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            case 23: {
                Function0 function0 = this.action;
                int i = DemoLiveVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
            default: {
                Function0 function0 = this.action;
                // Reached for any tag above 23 or below 0, and behaves exactly like tags 18
                // through 23.
                int i = DemoLiveVideoView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            }
        }
    }
}
