/*
 * Draws one dashed line across the view, centred on its cross axis. Dash length, gap, thickness,
 * colour and direction are read once from XML attributes into a single Paint, and onDraw reuses
 * that Paint on every frame.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvera.iot.R;

public class DottedLineView extends View {
    public Paint linePaint;
    /**
     * 0 draws a horizontal line; any other value draws a vertical one.
     */
    public int orientation;
    public DottedLineView(Context context) {
        this(context, null);
    }

    public DottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The literal indices below are positions in the DividerView styleable array, so they must
        // stay in the order its attributes are declared.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        int width;
        int gapWidth;
        int height;
        int color;
        try {
            // Missing attributes fall back to 15 px for dash, gap and thickness, and to opaque
            // black for colour.
            width = a.getDimensionPixelSize(0, 15);
            gapWidth = a.getDimensionPixelSize(1, 15);
            height = a.getDimensionPixelSize(2, 15);
            color = a.getColor(3, 0xFF000000);
            orientation=a.getInt(4,0);
        } finally {
            a.recycle();
        }
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(color);
        linePaint.setStyle(Paint.Style.STROKE); //空心
        // The "height" attribute becomes the stroke thickness, not the view's height.
        linePaint.setStrokeWidth(height);
        /*第一个参数表示矩形线条的长度，第二个参数表示矩形线条中间空白的长度，第三个值表示偏移量*/
        linePaint.setPathEffect (new DashPathEffect(new float[]{width, gapWidth}, 0 ));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (orientation==0){
            // In a 40 px tall view, y is 20, and the line runs from x = 0 to the full width.
            float y = getHeight() * 0.5f;
            canvas.drawLine(0, y, getWidth(), y, linePaint);
        }else {
            float x = getWidth() * 0.5f;
            canvas.drawLine(x, 0, x, getHeight(), linePaint);
        }
    }
    /**
     * This changes the dash colour, not a background, and then redraws.
     */
    public void setBgColor(@NonNull int color) {
        linePaint.setColor(color);
        invalidate();
    }
}
