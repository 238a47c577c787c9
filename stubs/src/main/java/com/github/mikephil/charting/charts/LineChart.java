/*
 * Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not served by any
 * registry): draws the entries it is given as lines (straight or horizontal bezier), with an
 * optional fill below them, dashed grid lines, axis lines and labels (through the axes' value
 * formatters), the no-data text when there is no data, and an animateY rise. A touch highlights
 * the nearest entry with a highlight line and the marker view. Dragging and zooming are not
 * offered; description and legend are not drawn.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private MarkerView marker;
    private boolean touchEnabled = true;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private float phaseY = 1f;
    private Highlight highlight;
    private float left;
    private float top;
    private float right;
    private float bottom;
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        Utils.init(context);
        textPaint.setColor(Color.rgb(247, 189, 51));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setNoDataTextSize(float size) {
        textPaint.setTextSize(size);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    /** Lets the lines rise from the bottom over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private void computeBounds() {
        float dataMinX = Float.MAX_VALUE;
        float dataMaxX = -Float.MAX_VALUE;
        float dataMinY = Float.MAX_VALUE;
        float dataMaxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                dataMinX = Math.min(dataMinX, e.getX());
                dataMaxX = Math.max(dataMaxX, e.getX());
                dataMinY = Math.min(dataMinY, e.getY());
                dataMaxY = Math.max(dataMaxY, e.getY());
            }
        }
        // Every set is scaled against this one axis, the left one unless only the right one is
        // enabled. MPAndroidChart instead gives each set the range of the axis its AxisDependency
        // names.
        YAxis axis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        minX = xAxis.minimum(dataMinX);
        maxX = xAxis.maximum(dataMaxX);
        minY = axis.minimum(dataMinY);
        maxY = axis.maximum(dataMaxY);
        if (maxX == minX) {
            maxX = minX + 1;
        }
        if (maxY == minY) {
            maxY = minY + 1;
        }
        textPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        float labelWidth = textPaint.measureText(axis.label(maxY)) + Utils.convertDpToPixel(8);
        float labelHeight = textPaint.getTextSize() + Utils.convertDpToPixel(6);
        left = getPaddingLeft() + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? labelWidth : Utils.convertDpToPixel(10));
        right = getWidth() - getPaddingRight() - (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? labelWidth : Utils.convertDpToPixel(10));
        top = getPaddingTop() + labelHeight;
        bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? labelHeight : 0);
    }

    private float px(float x) {
        return left + (x - minX) / (maxX - minX) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - minY) / (maxY - minY) * (bottom - top) * phaseY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasEntries()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        computeBounds();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawYAxis(canvas, axisLeft, left, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, right, Paint.Align.LEFT);
        drawXAxis(canvas);
        // Every set is drawn here, while MPAndroidChart skips a set that is not visible.
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        float step = axis.labelStep(maxY - minY);
        textPaint.setTextAlign(align);
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        float gap = Utils.convertDpToPixel(4) * (align == Paint.Align.RIGHT ? -1 : 1);
        for (float v = minY; step > 0 && v <= maxY + step / 1000; v += step) {
            float y = bottom - (v - minY) / (maxY - minY) * (bottom - top);
            if (axis.isDrawGridLinesEnabled()) {
                // Grid lines are always light grey here, while MPAndroidChart draws them in the
                // axis's own grid colour.
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(left, y, right, y, paint);
                paint.setPathEffect(null);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.label(v), x + gap, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(x, top, x, bottom, paint);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float axisY = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top : bottom;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(left, axisY, right, axisY, paint);
        float step = xAxis.labelStep(maxX - minX);
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(Utils.convertDpToPixel(xAxis.getTextSize()));
        for (float v = minX; step > 0 && v <= maxX + step / 1000; v += step) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(xAxis.getGridDashPathEffect());
                canvas.drawLine(x, top, x, bottom, paint);
                paint.setPathEffect(null);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.label(v);
                float width = textPaint.measureText(label);
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(x, width / 2f);
                    x = Math.min(x, getWidth() - width / 2f);
                }
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, x, axisY == bottom ? bottom + textPaint.getTextSize() + Utils.convertDpToPixel(2) : top - Utils.convertDpToPixel(4), textPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        Path line = new Path();
        Entry first = set.getEntryForIndex(0);
        line.moveTo(px(first.getX()), py(first.getY()));
        for (int i = 1; i < count; i++) {
            Entry prev = set.getEntryForIndex(i - 1);
            Entry cur = set.getEntryForIndex(i);
            // CUBIC_BEZIER gets the same midpoint curve as HORIZONTAL_BEZIER here. MPAndroidChart
            // works out cubic control points from neighbouring entries and the set's cubic
            // intensity.
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float midX = (px(prev.getX()) + px(cur.getX())) / 2f;
                line.cubicTo(midX, py(prev.getY()), midX, py(cur.getY()), px(cur.getX()), py(cur.getY()));
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(px(cur.getX()), py(prev.getY()));
                line.lineTo(px(cur.getX()), py(cur.getY()));
            } else {
                line.lineTo(px(cur.getX()), py(cur.getY()));
            }
        }
        Drawable fill = set.getFillDrawable();
        if (set.isDrawFilledEnabled() && fill != null) {
            Path area = new Path(line);
            Entry last = set.getEntryForIndex(count - 1);
            area.lineTo(px(last.getX()), bottom);
            area.lineTo(px(first.getX()), bottom);
            area.close();
            int saved = canvas.save();
            canvas.clipPath(area);
            fill.setBounds((int) left, (int) top, (int) right, (int) bottom);
            fill.draw(canvas);
            canvas.restoreToCount(saved);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        if (set instanceof LineDataSet) {
            paint.setPathEffect(((LineDataSet) set).getDashPathEffect());
        }
        canvas.drawPath(line, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            // Circles are drawn solid here, while MPAndroidChart by default also draws a hole in
            // each circle.
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px(e.getX()), py(e.getY()), Utils.convertDpToPixel(set.getCircleRadius()), paint);
            }
            // Values are formatted with one decimal and drawn in the line colour here.
            // MPAndroidChart uses the set's value formatter and value text colour.
            if (set.isDrawValuesEnabled()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setColor(set.getColor());
                textPaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                canvas.drawText(Utils.formatNumber(e.getY(), 1, true), px(e.getX()), py(e.getY()) - Utils.convertDpToPixel(5), textPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        ILineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        float x = px(highlight.getX());
        float y = py(highlight.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(set.getHighLightColor());
        if (set instanceof LineDataSet) {
            paint.setPathEffect(((LineDataSet) set).getDashPathEffectHighlight());
        }
        canvas.drawLine(x, top, x, bottom, paint);
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(left, y, right, y, paint);
        }
        paint.setPathEffect(null);
        if (marker != null) {
            marker.draw(canvas, x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // The nearest entry is highlighted as soon as the finger goes down or moves.
            // MPAndroidChart highlights on the release of a tap, or while dragging only when
            // dragging the chart is disabled.
            highlightNearest(event.getX());
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /** Highlights the entry closest to the touched x and refreshes the marker with it. */
    private void highlightNearest(float touchX) {
        Entry best = null;
        int bestSet = 0;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            ILineDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only horizontal distance counts here, with no limit on it. MPAndroidChart also
                // weighs the touch's y and ignores entries beyond its maximum highlight distance.
                float distance = Math.abs(px(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null) {
            return;
        }
        highlight = new Highlight(best.getX(), best.getY(), bestSet);
        if (marker != null) {
            marker.refreshContent(best, highlight);
        }
        invalidate();
    }
}
