/*
 * Stand-in for NewbieGuide's GuidePage (com.github.huburt-Hu:NewbieGuide, not served by any
 * registry): one page of a guide: its highlights, its layout, background colour, the listener
 * that fills the inflated layout, and its enter and exit animations.
 */
package com.app.hubert.guide.model;

import android.view.View;
import android.view.animation.Animation;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

import guide.GuideLayoutBuilder;

/**
 * Holds one guide page's settings, set through chained calls; each addHighLight call wraps its
 * view in a new HighLight, and the three-argument form passes a corner radius of 0 and no tip
 * layout.
 */
public class GuidePage {

    final List<HighLight> highLights = new ArrayList<>();
    int layoutRes;
    int backgroundColor = 0xb2000000;
    OnLayoutInflatedListener onLayoutInflatedListener;
    Animation enterAnimation;
    Animation exitAnimation;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int padding) {
        return addHighLight(view, shape, 0, padding, null);
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, GuideLayoutBuilder relativeGuide) {
        highLights.add(new HighLight(view, shape, round, padding, relativeGuide));
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    public GuidePage setEnterAnimation(Animation animation) {
        this.enterAnimation = animation;
        return this;
    }

    public GuidePage setExitAnimation(Animation animation) {
        this.exitAnimation = animation;
        return this;
    }
}
