/*
 * Twelve shared comparators, holding codes 0 to 11, each forward compare() to one static ordering
 * in the track selection code. The code fixes both the ordering and the element type the
 * comparator accepts.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.Format;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;

public final class TrackSelectionComparators implements Comparator {
    /**
     * Fields d through t hold codes 0 through 11 in declaration order; for example, n holds 5 and
     * s holds 10.
     */
    public static final TrackSelectionComparators d;
    public static final TrackSelectionComparators f;
    public static final TrackSelectionComparators g;
    public static final TrackSelectionComparators l;
    public static final TrackSelectionComparators m;
    public static final TrackSelectionComparators n;
    public static final TrackSelectionComparators o;
    public static final TrackSelectionComparators p;
    public static final TrackSelectionComparators q;
    public static final TrackSelectionComparators r;
    public static final TrackSelectionComparators s;
    public static final TrackSelectionComparators t;
    // selects which ordering compare() applies
    public final int c;

    static {
        d = new TrackSelectionComparators(0);
        f = new TrackSelectionComparators(1);
        g = new TrackSelectionComparators(2);
        l = new TrackSelectionComparators(3);
        m = new TrackSelectionComparators(4);
        n = new TrackSelectionComparators(5);
        o = new TrackSelectionComparators(6);
        p = new TrackSelectionComparators(7);
        q = new TrackSelectionComparators(8);
        r = new TrackSelectionComparators(9);
        s = new TrackSelectionComparators(10);
        t = new TrackSelectionComparators(11);
    }

    public TrackSelectionComparators(int type) {
        this.c = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The casts follow the code. Codes 0 to 2 compare lists of audio, video or text
        // selections, 3 to 8 compare VideoTrackInfo pairs, 9 compares Formats, and 10 and 11
        // compare Integers. Any other element type throws ClassCastException. The track info
        // types are private to DefaultTrackSelector, so their orderings are reached by name.
        switch (this.c) {
            case 0:
                return trackInfoOrder("AudioTrackInfo", "compareSelections", List.class, first, second);
            case 1:
                return trackInfoOrder("VideoTrackInfo", "compareSelections", List.class, first, second);
            case 2:
                return trackInfoOrder("TextTrackInfo", "compareSelections", List.class, first, second);
            case 3:
            case 4:
            case 5:
                // Codes 3, 4 and 5 use the same ordering, so l, m and n order identically. Likewise
                // 6, 7 and 8 share one, so o, p and q do too.
                return trackInfoOrder("VideoTrackInfo", "compareNonQualityPreferences", null, first, second);
            case 6:
            case 7:
            case 8:
                return trackInfoOrder("VideoTrackInfo", "compareQualityPreferences", null, first, second);
            case 9:
                // Higher bitrate first.
                return ((Format) second).bitrate - ((Format) first).bitrate;
            case 10: {
                // Format values in ascending order, with an unset value (NO_VALUE) first.
                int a = (Integer) first;
                int b = (Integer) second;
                if (a == Format.NO_VALUE) {
                    return b == Format.NO_VALUE ? 0 : -1;
                }
                return b == Format.NO_VALUE ? 1 : a - b;
            }
            default:
                // Code 11, and any code without its own case, lands here: no order.
                return 0;
        }
    }

    private static int trackInfoOrder(String type, String method, Class<?> argType, Object first, Object second) {
        try {
            Class<?> owner = Class.forName(DefaultTrackSelector.class.getName() + "$" + type);
            Method ordering = owner.getDeclaredMethod(method, argType == null ? owner : argType, argType == null ? owner : argType);
            ordering.setAccessible(true);
            return (Integer) ordering.invoke(null, first, second);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
