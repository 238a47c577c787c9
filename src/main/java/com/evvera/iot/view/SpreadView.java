/*
 * Draws a filled center circle with rings that spread outward from it and fade, redrawing itself
 * on a timer. The constructor reads sizes, timing and colors from styled attributes, keeping the
 * field values as defaults, and seeds one ring. Each onDraw paints every ring at its current
 * growth and alpha, advances it by step, starts a new ring once the newest has grown past spacing,
 * drops the oldest when the count reaches eight, and schedules the next frame after interval
 * milliseconds.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xsense.security.R;

import java.util.ArrayList;

public class SpreadView extends View {
    //中心圆半径
    public int radius = 100;
    //半径每次递增值
    public int step = 5;
    //扩散半径
    public int spacing = 80;
    //每隔刷新时间
    public int interval = 33;
    public Paint centerPaint;
    public Paint ringPaint;
    public float centerX, centerY;
    /**
     * Parallel lists with one entry per ring: radii holds how far a ring has grown beyond radius,
     * and alphas holds its opacity. Both lists change together in onDraw, so index i always names
     * the same ring.
     */
    public ArrayList<Integer> radii = new ArrayList<>();
    public ArrayList<Integer> alphas = new ArrayList<>();



    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpreadView,defStyleAttr,0);
        radius = a.getInt(4,radius);
        interval = a.getInt(1,interval);
        spacing = a.getInt(3,spacing);
        int centerColor = a.getColor(0, ContextCompat.getColor(context,R.color.colorAccent));
        int ringColor = a.getColor(5,ContextCompat.getColor(context,R.color.colorAccent));
        step = a.getInt(2,step);

        a.recycle();

        //创建中心点小圆画笔
        centerPaint = new Paint();
        centerPaint.setColor(centerColor);
        centerPaint.setAntiAlias(true);

        // Seeding one ring keeps radii non-empty, which the last-element check in onDraw relies
        // on.
        alphas.add(255);
        radii.add(0);

        //创建多圈点小圆画笔
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setAlpha(255);
        ringPaint.setColor(ringColor);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < radii.size(); i++) {
            int a = alphas.get(i);
            ringPaint.setAlpha(a);
            int r = radii.get(i);
            canvas.drawCircle(centerX, centerY, radius + r, ringPaint);
            if (a > 0 && r < 300) {
                a = a - step > 0 ? a - step : 1;
                alphas.set(i, a);
                radii.set(i, r + step);
            }
        }

        // With the defaults (step 5, spacing 80), the newest ring passes 80 after 17 frames, so a
        // new ring starts about every 17 frames.
        if (radii.get(radii.size() - 1) > spacing) {
            radii.add(0);
            alphas.add(255);
        }

        if (radii.size() >= 8) {
            alphas.remove(0);
            radii.remove(0);
        }
        canvas.drawCircle(centerX, centerY, radius, centerPaint);
        postInvalidateDelayed(interval);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        centerX = w / 2.0f;
        centerY = h / 2.0f;
    }
}
