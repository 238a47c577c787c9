/*
 * Hands out a new TimestampOrder on each get call.
 */
package app.sort;

public final class TimestampComparatorProvider implements ComparatorProvider {
    @Override
    public TimestampComparator get() {
        return new TimestampOrder();
    }
}
