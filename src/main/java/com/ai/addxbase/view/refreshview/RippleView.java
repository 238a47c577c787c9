/*
 * Draws concentric circles that grow from the view's centre and vanish at its edge, giving a
 * continuous ripple. Each onDraw draws every ripple and grows its radius by rippleSpeed; when
 * fading is on, it also lowers each ripple's alpha with distance. A new ripple starts once the
 * newest one has spread past the density threshold. The style comes from XML attributes, and a
 * RippleRedrawTask posted in the constructor is removed when the view detaches.
 */
package com.ai.addxbase.view.refreshview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.ripple.RippleRedrawTask;
import com.belvovia.common.utils.DensityUtils;
import com.ai.addxbase.R;

import java.util.ArrayList;

public class RippleView extends View {
    /** Min distance before a new ripple is triggered */
    public int rippleDensity;
    /** Speed that ripples spread at */
    public int rippleSpeed;
    /** The color of the ripples */
    public int rippleColor;
    /** Should the ripples be drawn as a fill (solid drawn ripples) */
    public boolean fill;
    /** Paint for drawing on the canvas */
    public Paint ripplePaint;
    /** Array of current ripples */
    public ArrayList<Ripple> ripples;
    /** Runnable posted from the constructor and removed on detach */
    public RippleRedrawTask rippleRunnable;
    /** The width of the view */
    public float viewWidth;
    /** The height of the view */
    public float viewHeight;
    /** Enables a simple alpha fade on each ripple */
    public boolean alphaFade;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleView);
        // User choices or default?
        rippleColor = a.getColor(R.styleable.RippleView_cColor, Color.BLUE);
        rippleSpeed = a.getInt(R.styleable.RippleView_cSpeed, 1);
        rippleDensity = a.getInt(R.styleable.RippleView_cDensity, 10);
        fill = a.getBoolean(R.styleable.RippleView_cIsFill, false);
        alphaFade = a.getBoolean(R.styleable.RippleView_cIsAlpha, false);
        // Stroke size in pixels
        int strokeWidth = a.getDimensionPixelSize(R.styleable.RippleView_cStrokeWidth, 2);
        a.recycle();

        // Create the ripples Paint
        ripplePaint = new Paint();
        ripplePaint.setColor(rippleColor);
        ripplePaint.setStrokeWidth(strokeWidth);
        if (fill) {
            ripplePaint.setStyle(Paint.Style.FILL);
        } else {
            ripplePaint.setStyle(Paint.Style.STROKE);
        }
        ripplePaint.setStrokeCap(Paint.Cap.ROUND);
        ripplePaint.setAntiAlias(true);
        // Create and fill the array of ripples
        ripples = new ArrayList<>();
        // Seeding one ripple keeps the list non-empty at the first draw, so the spawn check in
        // onDraw has a newest ripple to measure.
        ripples.add(new Ripple(2));
        // Convert rippleDensity into px
        rippleDensity = DensityUtils.dp2px(rippleDensity);
        // Transparent background
        this.setBackgroundColor(Color.TRANSPARENT);
        rippleRunnable = new RippleRedrawTask(this);
        // The task is posted from the constructor, before the view is attached;
        // onDetachedFromWindow removes it.
        postDelayed(rippleRunnable, 25);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Any mode other than EXACTLY, including wrap_content, gives a side of 120 dp.
        if(widthMode == MeasureSpec.EXACTLY){
            viewWidth = widthSize;
        }else{
            viewWidth = DensityUtils.dp2px(120.0f);
        }
        if(heightMode == MeasureSpec.EXACTLY){
            viewHeight = heightSize;
        }else{
            viewHeight = DensityUtils.dp2px(120.0f);
        }
        setMeasuredDimension((int)viewWidth, (int)viewHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < ripples.size(); i++) {
            Ripple r = ripples.get(i);
            ripplePaint.setAlpha(r.alpha);
            // The stroke width is subtracted from the radius, so a new ripple of radius 2 with the
            // default 2 pixel stroke is drawn with radius 0.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, r.radius - ripplePaint.getStrokeWidth(), ripplePaint);
            // Have the ripple travel to the edge of the canvas
            if (r.radius > viewWidth / 2) {
                ripples.remove(i--);
                continue;
            }
            if(alphaFade) {
                // Alpha falls linearly from 255 at the centre to about 76 at the edge. On a 200
                // pixel wide view, a radius of 50 gives 255 minus 89.25, which truncates to 165.
                float alphaStatus = 255 - ((r.radius * 2 / viewWidth) * 255) * 0.7f;  // Change the alpha acording to radius
                r.alpha = (int)(double)alphaStatus;
            }
            // Growth happens once per drawn frame, so how fast ripples spread depends on how often
            // the view redraws.
            r.radius += rippleSpeed;
        }
        // if the newest ripple's size is over the min distance away from the newest display
        // create a new ripple
        if (ripples.size() > 0) {
            // A new ripple starting at radius 0 is added only after the newest one passes the
            // threshold, which keeps the rings spaced apart instead of stacked.
            if (ripples.get(ripples.size() - 1).radius > rippleDensity) {
                ripples.add(new Ripple(0));
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the task posted in the constructor from running after the view leaves the window.
        removeCallbacks(rippleRunnable);
    }

    /** Stores information about the drawn ripples radius */
    public final class Ripple{
        /** The status of the alpha */
        public int alpha;
        /** The current radius of this ripple */
        public int radius;

        /**
         * Constructor for Ripple
         * @param radius The initial radius of the ripple
         */
        public Ripple(int radius){
            this.radius = radius;
            this.alpha = 255;
        }
    }
}
