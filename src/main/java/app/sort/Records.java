/*
 * Records that can be put in time order.
 */
package app.sort;

public final class Records {

    public interface Record {
        long getTimestamp();
    }
}
