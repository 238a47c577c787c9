/*
 * Draws a ring progress indicator: a full background circle with a round-capped arc on top that
 * starts at twelve o'clock and sweeps clockwise in proportion to progress over maxProgress.
 * setProgress only records a target and invalidates. onDraw then either jumps to that target or,
 * when animated, steps one unit per redraw. The size comes from onMeasure, and the arc bounds are
 * built from that size on the first draw after each measure.
 */
package com.ai.addxbase.view.refreshview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ai.addxbase.R;

public class CircleProgressBar extends View {
    public Paint progressPaint;
    public Paint backgroundPaint;

    public int backgroundColor;
    public int progressColor;

    /**
     * The constructor overwrites this initial value with the attribute, which defaults to 4
     * pixels.
     */
    public float strokeWidth = 50;
    public int outStrokeWidth;
    public float maxStrokeWidth;
    public RectF arcRect;

    public int viewWidth;
    public int viewHeight;
    public int progress = 0;
    public int targetProgress = 0;
    public int maxProgress = 100;
    public boolean animate;

    public CircleProgressBar(Context context) {
        this(context, null, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        backgroundColor = typedArray.getColor(R.styleable.CircleProgressBar_backgroundColor, Color.BLACK);
        progressColor = typedArray.getColor(R.styleable.CircleProgressBar_progressColor, Color.GREEN);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.CircleProgressBar_strokeWidth, 4);
        outStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.CircleProgressBar_outStrokeWidth, 0);
        typedArray.recycle();

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        // A positive outStrokeWidth gives the progress arc its own thickness; otherwise the arc
        // matches the background ring.
        if(outStrokeWidth > 0) {
            progressPaint.setStrokeWidth(outStrokeWidth);
        } else {
            progressPaint.setStrokeWidth(strokeWidth);
        }
        // The wider of the two strokes sets how far the arc bounds are inset, so neither stroke is
        // clipped at the view edge.
        maxStrokeWidth = Math.max(outStrokeWidth, strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact size the view asks only for the stroke width, so wrap_content yields a
        // view no bigger than the stroke, for example 4 pixels with the defaults.
        float maxWidth = 0 + maxStrokeWidth;
        int width;
        switch (widthSpecMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                width = (int) maxWidth;
                break;
            case MeasureSpec.EXACTLY:
            default:
                width = widthSpecSize;
                break;
        }
        this.viewWidth = width;

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        float maxHeight = 0 + maxStrokeWidth;
        int height;
        switch (heightSpecMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                height = (int) maxHeight;
                break;
            case MeasureSpec.EXACTLY:
            default:
                height = heightSpecSize;
                break;
        }
        this.viewHeight = height;
        arcRect = null;

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if(arcRect == null) {
            // With maxStrokeWidth 8 on a 100 by 100 view this gives bounds from 4,4 to 96,96, and
            // the background circle radius is 46.
            float halfStroke = maxStrokeWidth / 2;
            arcRect = new RectF(halfStroke, halfStroke, viewWidth - halfStroke, viewHeight - halfStroke);
        }
        // The float cast stops integer division from truncating: progress 25 of 100 gives 0.25,
        // which is a 90 degree sweep.
        float sweepAngle = ((float) progress / maxProgress) * 360;
        canvas.drawCircle(viewWidth / 2.0f, viewHeight / 2.0f, arcRect.width() / 2, backgroundPaint);
        canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);
        // Animated mode advances one unit every 50 ms and only upward, so going from 0 to 100
        // takes about five seconds. Non-animated mode snaps to the target and redraws once.
        if(animate) {
            if(progress < targetProgress) {
                progress++;
                postInvalidateDelayed(50);
            }
        } else if(progress != targetProgress) {
            progress = targetProgress;
            invalidate();
        }
    }

    public void reset() {
        // Clears both values so that a pending animation stops at zero.
        progress = targetProgress = 0;
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    public void setProgress(int progress, boolean animated) {
        targetProgress = progress;
        this.animate = animated;
        invalidate();
    }

}
