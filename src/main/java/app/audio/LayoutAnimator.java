/*
 * Runnable that shrinks a container into a small box with an animation. It starts a 500 ms
 * ChangeBounds transition on the container's parent, then sets the layout params to the dp_160 by
 * dp_120 dimensions with the given bottom margin and a dp_80 start margin. Afterwards it posts a
 * TaskRunnable timed to the end of the transition. The action code chooses which video view class
 * the layout is cast to and which R class supplies the dimensions.
 */
package app.audio;

import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cache2.TaskRunnable;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;
import com.xsense.security.R;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutAnimator implements java.lang.Runnable {
    public final int action;
    public final LinearLayout container;
    public final RelativeLayout.LayoutParams layoutParams;
    public final FrameLayout layout;
    /**
     * Applied as bottomMargin in pixels, as layout params expect; it is not converted from dp
     * here.
     */
    public final int marginBottom;
    public final LinearLayout.LayoutParams textParams;
    public final TextView textView;

    public LayoutAnimator(LinearLayout container, RelativeLayout.LayoutParams layoutParams,
                          FrameLayout layout, int marginBottom, LinearLayout.LayoutParams textParams, TextView textView, int action) {
        this.action = action;
        this.container = container;
        this.layoutParams = layoutParams;
        this.layout = layout;
        this.marginBottom = marginBottom;
        this.textParams = textParams;
        this.textView = textView;
    }

    public void run() {
        switch (action) {
            // Any action other than 0 expects layout to be a DemoLiveVideoView; any other
            // FrameLayout throws ClassCastException at the cast below.
            default: {
                LinearLayout container = this.container;
                RelativeLayout.LayoutParams layoutParams = this.layoutParams;
                Object object = this.layout;
                int n = this.marginBottom;
                LinearLayout.LayoutParams textParams = this.textParams;
                TextView textView = this.textView;

                DemoLiveVideoView videoView = ((DemoLiveVideoView) object);
                Intrinsics.checkNotNullParameter(container, "$it");
                Intrinsics.checkNotNullParameter(layoutParams, "$layoutParams1");
                Intrinsics.checkNotNullParameter(videoView, "this$0");
                Intrinsics.checkNotNullParameter(textParams, "$textParams");
                ChangeBounds transition = new ChangeBounds();
                transition.setDuration(500L);
                // The transition has to begin before the params change so it captures the old
                // bounds and animates from them to the new ones.
                TransitionManager.beginDelayedTransition((ViewGroup) container.getParent(), transition);
                // getDimension returns pixels as a float, and the int cast drops the fraction.
                layoutParams.width = (int) videoView.getResources().getDimension(R.dimen.dp_160);
                layoutParams.height = (int) videoView.getResources().getDimension(R.dimen.dp_120);
                layoutParams.bottomMargin = n;
                layoutParams.setMarginStart((int) videoView.getResources().getDimension(R.dimen.dp_80));
                // Setting the params triggers the relayout that the pending transition animates.
                container.setLayoutParams(layoutParams);
                // The delay equals the transition's 500 ms duration, so the follow-up runs after
                // the move; the demo view gets TaskRunnable code 2, while action 0 uses code 1.
                container.postDelayed(new TaskRunnable(textParams, textView, container, videoView, transition, layoutParams, 2), 500L);
            }
            break;
            // Action 0 repeats the same steps for a LiveAddxVideoView, taking the dimensions from
            // the video module's own R class.
            case 0: {

                LinearLayout container = this.container;
                RelativeLayout.LayoutParams layoutParams = this.layoutParams;
                Object object = this.layout;
                int n = this.marginBottom;
                LinearLayout.LayoutParams textParams = this.textParams;
                TextView textView = this.textView;
                LiveAddxVideoView videoView = ((LiveAddxVideoView) object);
                Intrinsics.checkNotNullParameter(container, "$it");
                Intrinsics.checkNotNullParameter(layoutParams, "$layoutParams1");
                Intrinsics.checkNotNullParameter(videoView, "this$0");
                Intrinsics.checkNotNullParameter(textParams, "$textParams");
                ChangeBounds transition = new ChangeBounds();
                transition.setDuration(500L);
                TransitionManager.beginDelayedTransition((ViewGroup) container.getParent(), transition);
                layoutParams.width = (int) videoView.getResources().getDimension(com.ai.addxvideo.R.dimen.dp_160);
                layoutParams.height = (int) videoView.getResources().getDimension(com.ai.addxvideo.R.dimen.dp_120);
                layoutParams.bottomMargin = n;
                layoutParams.setMarginStart((int) videoView.getResources().getDimension(com.ai.addxvideo.R.dimen.dp_80));
                container.setLayoutParams(layoutParams);
                container.postDelayed(new TaskRunnable(textParams, textView, container, videoView, transition, layoutParams, 1), 500L);

            }
        }
    }
}
