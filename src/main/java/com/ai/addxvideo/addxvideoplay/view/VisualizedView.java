/*
 * Renders a row of vertical bars driven by audio level. updateVolumeByVolumeData turns a block of
 * 16-bit PCM into a log-scaled level, updateVolume averages it into smoothedVolume, and
 * UpdateTask, rescheduled on the main-thread handler every updateInterval ms while running is set,
 * puts that level in the middle bar and shifts older heights outward with decay. onDraw paints
 * barHeights as round-capped lines sized in onSizeChanged. Visibility changes and detaching start
 * and stop the task chain and the animator listener.
 */
package com.ai.addxvideo.addxvideoplay.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.c_2;

import com.belvovia.common.utils.DensityUtils;
import com.ai.addxvideo.R;

import java.lang.ref.WeakReference;

import app.devicebind.listeners.AnimationUpdateDispatcher;

public class VisualizedView extends View {

    public static final int DEFAULT_VALUE = 0;

    public Paint barPaint;
    public UpdateTask updateTask;
    public final ValueAnimator animator = new ValueAnimator();
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Width divided by height, used by onMeasure to derive the side left as wrap_content. Default
     * 1.5.
     */
    public float widthHeightRatio;
    /**
     * Extra horizontal gap before the right half of the bars, subtracted from the width before
     * bars are sized.
     */
    public final float centerSpace;
    /**
     * Decay applied each time a height moves one bar outward; with 0.7 a level reaches the
     * outermost of 17 bars after 8 ticks at about 0.058 of its size.
     */
    public final float itemZoom;
    /**
     * Fraction of the shorter screen side used as height when both sides are wrap_content.
     */
    public float ratio;
    public final int updateInterval;

    /**
     * Heights are 0..1 fractions of the half-height. snapshotHeights copies barHeights at the
     * start of each tick and targetHeights receives that tick's computed heights; all three have
     * itemSize entries.
     */
    public float[] barHeights;
    public float[] targetHeights;
    public float[] snapshotHeights;

    /**
     * Running average of incoming levels, each new value weighted one half.
     */
    public float smoothedVolume;

    public int barWidth;
    public int barGap;
    public int barMaxHeight;


    public VisualizedView(Context context) {
        this(context, null);
    }

    public VisualizedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisualizedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VisualizedView);
        widthHeightRatio = ta.getFloat(R.styleable.VisualizedView_widthHeightRatio, 1.5f);
        centerSpace = ta.getDimension(R.styleable.VisualizedView_centerSpace, 0);
        itemZoom = ta.getFloat(R.styleable.VisualizedView_itemZoom, 0.7f);
        ratio = ta.getFloat(R.styleable.VisualizedView_ratio, 0.4f);
        updateInterval = ta.getInt(R.styleable.VisualizedView_updateInterval, 100);
        int itemSize = ta.getInt(R.styleable.VisualizedView_itemSize, 17);
        int color = ta.getInt(R.styleable.VisualizedView_visualizedColor, getResources().getColor(R.color.theme_color));
        ta.recycle();

        snapshotHeights = new float[itemSize];
        targetHeights = new float[itemSize];
        barHeights = new float[itemSize];

        barPaint = new Paint();
        barPaint.setColor(color);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);

        //只创建一次
        updateTask = new UpdateTask(this);

        animator.setFloatValues(0.0f, 1.0f);
        // Duration updateInterval - 12 ms (88 for the default 100), so each run ends before the
        // next tick starts the animator again.
        animator.setDuration(updateInterval - 10 - 2);
    }


    /**
     * Holds the view weakly so a queued task does not keep a detached view reachable; returns
     * early when the view is gone or not VISIBLE.
     */
    public static final class UpdateTask implements Runnable {
        public WeakReference<VisualizedView> viewRef;

        public UpdateTask(VisualizedView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            VisualizedView view = viewRef.get();
            if (view == null || view.getVisibility() != VISIBLE) return;

            float value = view.smoothedVolume;

            int length = view.barHeights.length;
            System.arraycopy(view.barHeights, 0, view.snapshotHeights, 0, length);
            // Each outer bar takes its inner neighbour's snapshot scaled by itemZoom, moving
            // heights away from the center. With 17 bars mid is 8 and bar 8 is left for the new
            // level; with 16, bars 7 and 8 both get it.
            for (int i = 0, mid = length >> 1; i < mid; i++) {
                view.targetHeights[i] = view.snapshotHeights[i + 1] * view.itemZoom;
                view.targetHeights[length - i - 1] = view.snapshotHeights[length - i - 2] * view.itemZoom;
            }

            // Levels of 66 or more give a full-height center bar; a level of 14.1 gives about
            // 0.21.
            value = value / 66;
            value = value > 1F ? 1F : value;
            view.targetHeights[length >> 1] = value;
            //如果是偶数个，中间两个必须一样大
            if ((length & 1) == 0) view.targetHeights[(length >> 1) - 1] = view.targetHeights[length >> 1];
            view.animator.start();
            // Reschedules only while running, so stopUpdates ends the chain after at most the
            // current run.
            if (view.running) view.handler.postDelayed(this, view.updateInterval);
        }
    }

    public boolean running;

    public void updateVolume(float value) {
        // While no chain is running, each call posts a c_2 to the main handler.
        if (!running) handler.post(new c_2(this, 19));
        // Non-positive or NaN levels are replaced by 1 before averaging; smoothedVolume 20 and
        // value 40 give 30.
        if (value <= 0 || Float.isNaN(value)) value = 1.0F;
        smoothedVolume = (smoothedVolume + value) / 2;
    }

    public final void stopUpdates() {
        try {
            if (animator != null) {
                animator.cancel();
                animator.removeAllUpdateListeners();
            }
            if (updateTask != null) {
                handler.removeCallbacks(updateTask);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        running = false;
    }

    public void updateVolumeByVolumeData(byte[] data) {
        if (getVisibility() != View.VISIBLE) return;
        //pcm的数据为16位小端采样，数据范围有正负，取绝对值累加
        //每次抽取的数据为2个字节16位, 占用了两个字节 一次抽取两个
        double v = 0;
        // Each step reads data[i + 1], so the length must be even. Samples at 0x8000 and up map to
        // 0xffff - temp: bytes 0x9C, 0xFF give 0xFF9C = 65436 and magnitude 99.
        for (int i = 0; i < data.length; i += 2) {
            int temp = (data[i] & 0xFF) | ((data[i + 1] & 0xFF) << 8);
            if (temp >= 0x8000) temp = 0xffff - temp;
            v += Math.abs(temp);
        }
        //取常用的对数算法，并扩大10倍
        v = 10 * Math.log10(v / data.length / 2 + 1);
        // Example: samples 100 and -100 in 4 bytes sum to 199; 199 / 4 / 2 + 1 = 25.875, and 10 *
        // log10 of that is about 14.1.
        updateVolume((float) v);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float value;
        int centerX;

        // Bar centers start half a bar plus half a gap from the left: barWidth 3 and barGap 7 give
        // 4, then one every 10 px.
        int left = (barWidth >> 1) + (barGap >> 1);
        int centerY = barMaxHeight >> 1;
        for (int i = 0; i < barHeights.length; i++) {
            value = barHeights[i];
            centerX = left + i * (barWidth + barGap);
            // Bars from index length / 2 onward shift right by centerSpace; with 17 bars that
            // includes the middle one.
            if (centerSpace > 0 && i > (barHeights.length >> 1) - 1) {
                centerX += centerSpace;
            }
            // Half-length is centerY times the 0..1 height, rounded and at least 1 px, so silent
            // bars still show as dots.
            int height = (int) (centerY * value + 0.5f);
            if (height < 1) height = 1;
            canvas.drawLine(centerX, centerY - height, centerX, centerY + height, barPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // 两边都是xml布局中未精确值或者wrap_content时
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            int width;
            int height;
            height = (int) (Math.min(DensityUtils.getScreenHeight(getContext()),
                    DensityUtils.getScreenWidth(getContext())) * ratio);
            width = (int) (height * widthHeightRatio + 0.5F);
            setMeasuredDimension(width, height);
        } else {
            // 只有高度为wrap_content时按宽度计算高度
            if (widthSpecMode != MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = (int) (width / widthHeightRatio + 0.5F);
                setMeasuredDimension(width, height);
            } else if (widthSpecMode == MeasureSpec.AT_MOST) {
                // 只有宽度为wrap_content时按高度计算宽度
                int height = MeasureSpec.getSize(heightMeasureSpec);
                int width = (int) (height * widthHeightRatio + 0.5F);
                setMeasuredDimension(width, height);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each bar slot is (w - centerSpace) / count; a third of it, rounded, is the stroke width
        // and the rest the gap. Example: w 170 with 17 bars gives slot 10, barWidth 3, barGap 7; h
        // 100 gives barMaxHeight 97.
        int itemWidth = (int) ((w - centerSpace) / barHeights.length);
        int spaceWidth = (int) (itemWidth * 0.33333334F + 0.5F);
        barWidth = spaceWidth;
        barGap = itemWidth - barWidth;
        barMaxHeight = h - barWidth;
        barPaint.setStrokeWidth(barWidth);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Every visibility change restarts or stops the chain, keeping updates off while hidden.
        if (visibility == View.VISIBLE) startUpdates();
        else stopUpdates();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopUpdates();
    }

    public final void startUpdates() {
        // Stopping first clears any previous chain and animator listener, so repeated calls leave
        // exactly one of each; the first tick runs after updateInterval ms.
        stopUpdates();
        running = true;
        handler.postDelayed(updateTask, updateInterval);
        animator.addUpdateListener(new AnimationUpdateDispatcher(this, 1));
    }

    public void setVisualColor(int color) {
        barPaint.setColor(color);
    }
}
