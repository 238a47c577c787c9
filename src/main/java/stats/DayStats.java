/*
 * Extremes of one day of TempChartView readings (1440 minutes): the highest and lowest value with
 * their times, and the first and last reading time, all times in seconds, 0 while unset.
 */
package stats;

public final class DayStats {
    public float maxValue;
    public double maxTime;
    public float minValue;
    public double minTime;
    public double startTime;
    public double endTime;
}
