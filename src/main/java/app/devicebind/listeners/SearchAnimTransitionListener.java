/*
 * Waits for the search scene transition on the camera bind screen to end and then shrinks the
 * searching animation. BindCameraRunnable mode 0 attaches this listener, so it fires once the
 * found-devices layout has finished animating.
 */
package app.devicebind.listeners;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.ai.addxbind.devicebind.ui.BindCameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAnimTransitionListener extends TransitionListenerAdapter {
    public final BindCameraActivity activity;

    public SearchAnimTransitionListener(BindCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        super.onTransitionEnd(transition);
        this.activity.changeSearchingAnimToSmall();
    }
}
