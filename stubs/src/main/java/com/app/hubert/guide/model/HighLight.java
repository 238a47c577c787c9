/*
 * Stand-in for NewbieGuide's HighLight (com.github.huburt-Hu:NewbieGuide, not served by any
 * registry): a view that a guide page leaves uncovered, in a shape, with padding and corner
 * radius, and optionally a tip layout placed beside it (guide.GuideLayoutBuilder, the app's copy
 * of the library's RelativeGuide).
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import guide.GuideLayoutBuilder;

public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int round;
    final int padding;
    final GuideLayoutBuilder relativeGuide;

    HighLight(View view, Shape shape, int round, int padding, GuideLayoutBuilder relativeGuide) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
        if (relativeGuide != null) {
            relativeGuide.mHighLight = this;
        }
    }

    /** The view's bounds, plus padding, in the coordinates of the given ancestor. */
    public RectF getRectF(View target) {
        int[] viewLocation = new int[2];
        int[] targetLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        target.getLocationInWindow(targetLocation);
        float left = viewLocation[0] - targetLocation[0] - padding;
        float top = viewLocation[1] - targetLocation[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2 * padding, top + view.getHeight() + 2 * padding);
    }
}
