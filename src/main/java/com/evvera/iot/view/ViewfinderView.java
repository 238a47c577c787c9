/*
 * Overlay of the QR scan screen: dims everything outside a centred square frame, draws the
 * frame's corners and moves a scan line down through the frame over and over.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims everything around a square frame, marks the frame's four corners and moves a horizontal
 * line down through it, redrawing every 20 ms while the frame has any height. getFrame works the
 * frame out again from the current size on each call and writes it into the shared frame field,
 * and onDraw reads it from there, so the frame follows any change of size.
 */
public class ViewfinderView extends View {
    public final Paint maskPaint = new Paint();
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect frame = new Rect();
    public int lineOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        framePaint.setColor(0xFFE72E2E);
        // The corner and scan-line stroke is three density-independent pixels wide, so it keeps
        // the same physical thickness on any screen density.
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
    }

    /** The scan frame in this view's coordinates. */
    public Rect getFrame() {
        // The frame side is two thirds of the shorter side. It is centred across, and the free
        // height is split one third above and two thirds below; for example 1080x1920 gives size
        // 720, left 180 and top 400.
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 3;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect f = getFrame();
        int width = getWidth();
        int height = getHeight();
        // Four rectangles cover the band above the frame, the strips to its left and right, and
        // the band below it, so only the frame itself stays undimmed.
        canvas.drawRect(0, 0, width, f.top, maskPaint);
        canvas.drawRect(0, f.top, f.left, f.bottom, maskPaint);
        canvas.drawRect(f.right, f.top, width, f.bottom, maskPaint);
        canvas.drawRect(0, f.bottom, width, height, maskPaint);
        // Each corner is two lines, each a tenth of the frame width long; a 720 px frame gets 72
        // px arms.
        int corner = f.width() / 10;
        canvas.drawLine(f.left, f.top, f.left + corner, f.top, framePaint);
        canvas.drawLine(f.left, f.top, f.left, f.top + corner, framePaint);
        canvas.drawLine(f.right, f.top, f.right - corner, f.top, framePaint);
        canvas.drawLine(f.right, f.top, f.right, f.top + corner, framePaint);
        canvas.drawLine(f.left, f.bottom, f.left + corner, f.bottom, framePaint);
        canvas.drawLine(f.left, f.bottom, f.left, f.bottom - corner, framePaint);
        canvas.drawLine(f.right, f.bottom, f.right - corner, f.bottom, framePaint);
        canvas.drawLine(f.right, f.bottom, f.right, f.bottom - corner, framePaint);
        if (f.height() > 0) {
            // The line moves 6 px per frame and the modulo wraps it back to the top. The height
            // check keeps the modulo from dividing by zero before layout, and each redraw posts
            // the next one for the frame area only, which keeps the animation running.
            lineOffset = (lineOffset + 6) % f.height();
            canvas.drawLine(f.left + corner, f.top + lineOffset, f.right - corner, f.top + lineOffset, framePaint);
            postInvalidateDelayed(20, f.left, f.top, f.right, f.bottom);
        }
    }
}
