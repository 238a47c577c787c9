/*
 * Orders records by their timestamps.
 */
package app.sort;

import java.util.Comparator;

public interface TimestampComparator extends Comparator<Records.Record> {
}
