/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry):
 * the description label in a chart's corner; this stand-in's chart draws no description text.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
