/*
 * A single Comparator whose behaviour is fixed by the mode passed at construction. The two shared
 * instances cover both modes, so callers can sort either kind of object without creating
 * comparators.
 */
package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

public final class a_2 implements Comparator {
    public static final a_2 d = new a_2(0);
    public static final a_2 f = new a_2(1);
    /**
     * The mode selects the branch on every compare call and never changes after construction.
     */
    public final int c;

    public a_2(int i) {
        this.c = i;
    }

    // 0 compares cue parser elements, any other value compares cue infos.
    @Override
    public final int compare(Object first, Object second) {
        switch (this.c) {
            case 0:
                return WebvttCueParser.Element.a((WebvttCueParser.Element) first, (WebvttCueParser.Element) second);
            default:
                return WebvttSubtitle.a((WebvttCueInfo) first, (WebvttCueInfo) second);
        }
    }
}
