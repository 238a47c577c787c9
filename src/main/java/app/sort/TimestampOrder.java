/*
 * Orders records by timestamp, earliest first.
 */
package app.sort;

public final class TimestampOrder implements TimestampComparator {

    @Override
    public int compare(Records.Record record1, Records.Record record2) {
        long timestamp1 = record1.getTimestamp();
        long timestamp2 = record2.getTimestamp();
        // Timestamps 5 and 9 give -1. Comparing directly avoids overflow from subtracting longs.
        return timestamp1 < timestamp2 ? -1 : (timestamp2 == timestamp1 ? 0 : 1);
    }

}
