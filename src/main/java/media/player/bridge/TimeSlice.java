/*
 * Time range with start and end as longs, filled by VideoSliceList from JSON startTime and endTime
 * fields.
 */
package media.player.bridge;

public final class TimeSlice {
    public long endTime;
    public long startTime;

    public TimeSlice(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
