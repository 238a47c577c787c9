/*
 * Serializable pair of a year and a month, one per year-view item.
 */
package calendar;

import java.io.Serializable;

public final class YearMonth implements Serializable {
    public int month;
    public int year;
}
