/*
 * Twelve shared comparators, holding codes 0 to 11, each forward compare() to one static ordering
 * in the track selection code. The code fixes both the ordering and the element type the
 * comparator accepts.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.Format;

import java.util.Comparator;
import java.util.List;

public final class c_2 implements Comparator {
    /**
     * Fields d through t hold codes 0 through 11 in declaration order; for example, n holds 5 and
     * s holds 10.
     */
    public static final c_2 d;
    public static final c_2 f;
    public static final c_2 g;
    public static final c_2 l;
    public static final c_2 m;
    public static final c_2 n;
    public static final c_2 o;
    public static final c_2 p;
    public static final c_2 q;
    public static final c_2 r;
    public static final c_2 s;
    public static final c_2 t;
    // selects which ordering compare() applies
    public final int c;

    static {
        d = new c_2(0);
        f = new c_2(1);
        g = new c_2(2);
        l = new c_2(3);
        m = new c_2(4);
        n = new c_2(5);
        o = new c_2(6);
        p = new c_2(7);
        q = new c_2(8);
        r = new c_2(9);
        s = new c_2(10);
        t = new c_2(11);
    }

    public c_2(int type) {
        this.c = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The casts follow the code. Codes 0 to 2 compare lists of audio, video or text
        // selections, 3 to 8 compare VideoTrackInfo pairs, 9 compares Formats, and 10 and 11
        // compare Integers. Any other element type throws ClassCastException.
        switch (this.c) {
            case 0:
                return DefaultTrackSelector.AudioTrackInfo.compareSelections((List) first, (List) second);
            case 1:
                return DefaultTrackSelector.VideoTrackInfo.compareSelections((List) first, (List) second);
            case 2:
                return DefaultTrackSelector.TextTrackInfo.compareSelections((List) first, (List) second);
            case 3:
                // Codes 3, 4 and 5 call the same method, so l, m and n order identically. Likewise
                // 6, 7 and 8 share one, so o, p and q do too.
                return DefaultTrackSelector.VideoTrackInfo.b((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 4:
                return DefaultTrackSelector.VideoTrackInfo.b((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 5:
                return DefaultTrackSelector.VideoTrackInfo.b((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 6:
                return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 7:
                return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 8:
                return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 9:
                return BaseTrackSelection.a((Format) first, (Format) second);
            case 10:
                return DefaultTrackSelector.b((Integer) first, (Integer) second);
            default:
                // Code 11, and any code without its own case, lands here.
                return DefaultTrackSelector.e((Integer) first, (Integer) second);
        }
    }
}
