/*
 * Pinch-zoom listener that applies each scale step to one chart and mirrors it to a second chart
 * through the first chart's listener. It also brackets the gesture with flag and parent-disallow
 * calls at its start and end.
 */
package com.evvera.iot.view.chart;

import android.view.ScaleGestureDetector;

public final class ChartScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TempChartView chart;
    public final TempChartView otherChart;

    @Override
    public final boolean onScale(ScaleGestureDetector gestureDetector) {
        // Mode 0 is used for in-progress steps and mode 1 once the gesture ends. The same factor
        // and mode are forwarded with otherChart so the paired chart can follow.
        chart.scale(chart.gestureDetector.getScaleFactor(), 0);
        if (chart.listener != null)
            chart.listener.onScale(otherChart, chart.gestureDetector.getScaleFactor(), 0);
        // The base class returns false here, so the detector keeps accumulating from the gesture's
        // start rather than resetting each event.
        return super.onScale(gestureDetector);
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector gestureDetector) {
        // isScaling stays true from this call until onScaleEnd. requestParentDisallow is called
        // with true here and with false at the end.
        chart.isScaling = true;
        chart.requestParentDisallow(true);
        return super.onScaleBegin(gestureDetector);
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector gestureDetector) {
        super.onScaleEnd(gestureDetector);
        chart.requestParentDisallow(false);
        chart.isScaling = false;
        chart.scale(chart.gestureDetector.getScaleFactor(), 1);
        if (chart.listener != null) chart.listener.onScale(otherChart, chart.gestureDetector.getScaleFactor(), 1);
    }

    public ChartScaleListener(TempChartView chart, TempChartView otherChart) {
        super();
        this.chart = chart;
        this.otherChart = otherChart;
    }
}
