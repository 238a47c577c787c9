/*
 * Fresco image view that zooms with two fingers (1x to 4x around the fingers' focus) and pans
 * while zoomed. While zoomed the parent may take the touches only when touch interception is
 * allowed; a long press is reported only when enabled.
 */
package com.ai.addxsettings.imageDisplay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Zooming and panning build up in one Matrix that onDraw applies to the canvas before the drawee
 * draws. The scale field mirrors the matrix's total scale and is kept within 1 to MAX_SCALE. Every
 * touch event goes first to the scale detector and then to the gesture detector. Each change ends
 * with limitTranslation and then invalidate, so the next frame is drawn with the clamped matrix.
 */
public class ZoomableDraweeView extends SimpleDraweeView {
    private static final float MAX_SCALE = 4f;

    private final Matrix transform = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = 1f;
    private boolean allowTouchInterceptionWhileZoomed = true;

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The raw factor is clamped so that scale times factor stays between 1 and
                // MAX_SCALE. At scale 3, a raw factor of 1.5 becomes 4/3, giving scale 4, and a
                // raw factor of 0.2 becomes 1/3, giving scale 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                // Scaling about the focus point keeps the spot under the fingers still. Zooming
                // out this way can expose an edge, which the next line corrects.
                transform.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                limitTranslation();
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x there is no panning and the scroll is not consumed.
                if (scale <= 1f) {
                    return false;
                }
                // distanceX and distanceY are the previous position minus the current one, so
                // negating them moves the image with the finger.
                transform.postTranslate(-distanceX, -distanceY);
                limitTranslation();
                invalidate();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
        // Long press stays off until setIsLongpressEnabled(true) is called.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setAllowTouchInterceptionWhileZoomed(boolean allow) {
        this.allowTouchInterceptionWhileZoomed = allow;
    }

    public void setIsLongpressEnabled(boolean enabled) {
        gestureDetector.setIsLongpressEnabled(enabled);
    }

    /** Keeps the zoomed image covering the view. */
    private void limitTranslation() {
        float[] values = new float[9];
        transform.getValues(values);
        // The allowed translation runs from size*(1-scale) to 0. For a width of 1000 at scale 2, X
        // stays within -1000..0, so the 2000 px image always spans the view. At scale 1 both
        // bounds are 0.
        float minX = getWidth() * (1 - scale);
        float minY = getHeight() * (1 - scale);
        values[Matrix.MTRANS_X] = Math.max(minX, Math.min(0, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.max(minY, Math.min(0, values[Matrix.MTRANS_Y]));
        transform.setValues(values);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event and their return values are ignored.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Interception is blocked only while zoomed, so at 1x the parent can always take the
        // gesture.
        if (scale > 1f && !allowTouchInterceptionWhileZoomed && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The view always claims the event stream. super.onTouchEvent is never called, so the
        // View's own click handling does not run here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the transform confined to this view's drawing.
        int saveCount = canvas.save();
        canvas.concat(transform);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
