/*
 * Adapts a Runnable to an animator listener so that the runnable runs when an animation ends.
 */
package app.devicebind.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorEndAction extends AnimatorListenerAdapter {
    public final Runnable endAction;

    public AnimatorEndAction(Runnable runnable) {
        this.endAction = runnable;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        Runnable runnable = this.endAction;
        // A null runnable makes the end a no-op. A cancelled animation also reaches
        // onAnimationEnd, so the runnable runs then too.
        if (runnable != null) {
            runnable.run();
        }
    }
}
