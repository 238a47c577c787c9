/*
 * Animator listener whose end callback does nothing beyond the adapter's default.
 */
package calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 空的监听器，可以避免实现多余的回调
 * @see AnimatorListenerAdapter
 */
 public  final class NoopAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
