/*
 * Draws a pill-shaped switch: an offColor track, an onColor pill that grows from or shrinks toward
 * the right end, and a white round thumb that slides between the ends. onMeasure derives the
 * height from the width, and onDraw uses that height for the corner radius and the thumb, so
 * drawing depends on measurement having run. setChecked starts an animation by setting progress to
 * 1, and each onDraw lowers it by 0.1 and invalidates until the scale reaches 0 or 1. A tap only
 * notifies the listener; checked changes only through setChecked.
 */
package com.evvera.iot.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xsense.security.R;

import app.util.ImageUtils;

/**
 * simple SwitchButton
 */
public class SwitchButton extends View {

    public boolean checked;
    public final Paint paint = new Paint();
    /**
     * Animation position, from 1 (just changed) down to 0 (settled). It is read only while
     * animEnable is true.
     */
    public float progress = 0;
    public boolean animEnable = true;
    public int offColor;
    public int onColor;
    public int height;
    public final Rect rect = new Rect(0, 0, getWidth(), getHeight());
    public final RectF rectF = new RectF(rect);
    public Context context;
    public boolean enabled;

    public SwitchButton(Context context) {
        this(context, null);
        this.context = context;
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        try {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
            offColor = ta.getColor(1, ContextCompat.getColor(context, R.color.color_cccbcb));
            onColor = ta.getColor(3, ContextCompat.getColor(context, R.color.red_theme));
            checked = ta.getBoolean(0, false);
            enabled = ta.getBoolean(2, false);
            ta.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(offColor);
        rect.set(0, 0, getWidth(), getHeight());
        rectF.set(rect);
        canvas.drawRoundRect(rectF, height / 2.0f, height / 2.0f, paint);
        canvas.save();

        paint.setColor(onColor);
        int length = getWidth() - getHeight();
        float scale, translate;
        if (animEnable) {
            // Example with width 100 and height 52: length is 48. Right after setChecked(true),
            // progress drops to 0.9, giving a scale of 0.1 and a thumb shift of 4.8. About ten
            // frames later, the scale reaches 1 and the thumb sits 48 to the right.
            progress = progress - 0.1f > 0 ? progress - 0.1f : 0;
            scale = checked ? 1 - progress : progress;
            translate = length * (checked ? 1 - progress : progress);
        } else {
            scale = checked ? 1 : 0;
            translate = length * (checked ? 1 : 0);
        }

        // The pill is scaled about a point near the right end of the track, so it grows out from
        // there. restore then removes the scale, so the following translate moves only the thumb.
        canvas.scale(scale, scale, getWidth() - getHeight() / 2, rect.centerY());
        canvas.drawRoundRect(rectF, height / 2.0f, height / 2.0f, paint);
        canvas.restore();
        canvas.translate(translate, 0);

        paint.setColor(Color.WHITE);
        canvas.drawCircle(height / 2.0f, height / 2.0f, height / 2.0f - 8, paint);
        if (scale > 0 && scale < 1) {
            // Resetting is harmless because onDraw sets the style, antialiasing and color again at
            // the start of every frame.
            paint.reset();
            invalidate();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int w;
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            w = (int) ImageUtils.dp2px(context, 50);
        } else {
            w = MeasureSpec.getSize(widthMeasureSpec);
        }
        // Height is always 0.52 of the chosen width, whatever heightMeasureSpec says; a
        // wrap-content width gives 50dp.
        height = (int) (0.52 * w);
        setMeasuredDimension(w, height);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // enabled comes from the attribute and defaults to false, so without it the view ignores
        // all touches.
        if (!enabled) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming ACTION_DOWN is what makes the later ACTION_UP of the same gesture
                // arrive here.
                return true;

            case MotionEvent.ACTION_UP:
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged();
    }

    public OnCheckedChangeListener onCheckedChangeListener;

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAnimEnable(boolean animEnable) {
        this.animEnable = animEnable;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        progress = 1;
        this.checked = checked;
        invalidate();

    }

}
