/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry):
 * a y axis (left or right) of a chart.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
