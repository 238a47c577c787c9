/*
 * Hands out the comparator a record list is sorted with.
 */
package app.sort;

import java.util.Comparator;

public interface ComparatorProvider {
    Comparator<Records.Record> get();
}
