/*
 * Stand-in for NewbieGuide's AnimationListenerAdapter (com.app.hubert.guide, published by no
 * registry): an AnimationListener whose callbacks do nothing, for subclasses to override.
 */
package com.app.hubert.guide.listener;

import android.view.animation.Animation;

public class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
