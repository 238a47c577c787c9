/*
 * Static helpers that show or hide a view with slide or fade animations and keep its visibility in
 * step. Hiding helpers do nothing unless the view is currently VISIBLE, and only switch it to GONE
 * once the animation ends. Showing helpers do nothing if it is already VISIBLE, start the
 * animation, then make the view VISIBLE at once. Every helper catches and prints any exception, so
 * a failed animation leaves the view as it was.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import app.devicebind.listeners.AnimationUpdateDispatcher;
import com.app.hubert.guide.listener.AnimationListenerAdapter;

public final class AnimationUtil {



    /**
     * Slides the view up from one full view height below its place to its final position; the int
     * is used as the duration in milliseconds.
     */
    public static void bottomIn(View viewid, int delay) {
        try {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(delay);
            translateAnimation.setInterpolator(new DecelerateInterpolator());
            viewid.startAnimation(translateAnimation);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides the view down by its own height, leaving visibility unchanged; pass a listener to act
     * when the slide ends, or null for none.
     */
    public static void bottomOut(View viewid, int delay,Animation.AnimationListener listener) {
        try {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            translateAnimation.setDuration(delay);
            translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            if (listener!=null) {
                translateAnimation.setAnimationListener(listener);
            }
            viewid.startAnimation(translateAnimation);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides the view left by its own width over 500 ms, then marks it GONE.
     */
    public static void setGoneAnim(View viewid) {
        try {
            if (viewid.getVisibility() != View.VISIBLE) {
                return;
            }
            // 清除动画
            viewid.clearAnimation();
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(500);
            translateAnimation.setAnimationListener(new AnimationListenerAdapter() {

                // Clearing before setting GONE removes the finished translation, so the view
                // returns to its normal place if shown again later.
                @Override public void onAnimationEnd(Animation animation) {
                    viewid.clearAnimation();
                    viewid.setVisibility(View.GONE);
                }

            });
            // 开始动画
            viewid.startAnimation(translateAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fades the view out over 500 ms, then marks it GONE.
     */
    public static void setGoneAnimAlpha(View viewid) {
        try {
            if (viewid.getVisibility() != View.VISIBLE) {
                return;
            }
            viewid.clearAnimation();
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(500);
            // Fill-after holds the view at zero alpha until the end callback runs, so it does not
            // flash back to full opacity in between.
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setAnimationListener(new AnimationListenerAdapter() {

                @Override public void onAnimationEnd(Animation animation) {
                    viewid.clearAnimation();
                    viewid.setVisibility(View.GONE);
                }
            });
            viewid.startAnimation(alphaAnimation);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fades the view in over one second, setting VISIBLE right after the animation starts so it is
     * drawn from the first frame.
     */
    public static void setVisibleAnimAlpha(View viewid) {
        try {
            if (viewid.getVisibility() == View.VISIBLE) {
                return;
            }

            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setFillAfter(true);
            viewid.startAnimation(alphaAnimation);
            viewid.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fades the view in through a ValueAnimator from 0 to 1 over the given duration, with values
     * handed to AnimationUpdateDispatcher.
     */
    public static void setVisibleAnimAlpha(View viewid, int duration) {
        try {
            if (viewid.getVisibility() == View.VISIBLE) {
                return;
            }
            float alphaValue = 0;
            // Alpha is zeroed before the view becomes VISIBLE so it does not appear fully opaque
            // before the first update.
            viewid.setAlpha(alphaValue);
            ValueAnimator animator = ValueAnimator.ofFloat(0,1);
            animator.setDuration(duration);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(new AnimationUpdateDispatcher(viewid,12));
            animator.start();
            viewid.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Enters from one view width to the left.
     */
    public static void setVisibleAnimSlideLeft(View viewid) {
        setVisibleAnimSlide(viewid, (float) (-1.0));
    }

    /**
     * Enters from one view width to the right.
     */
    public static void setVisibleAnimSlideRight(View viewid) {
        setVisibleAnimSlide(viewid, (float) (1.0));
    }

    /**
     * The float is the start offset as a fraction of the view's own width, for example -1.0 starts
     * one width left, and the view slides horizontally to its place over 500 ms.
     */
    public static void setVisibleAnimSlide(View viewid, float retative) {
        try {
            if (viewid.getVisibility() == View.VISIBLE) {
                return;
            }
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, retative, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(500);
            // 开始动画
            viewid.startAnimation(translateAnimation);
            viewid.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
