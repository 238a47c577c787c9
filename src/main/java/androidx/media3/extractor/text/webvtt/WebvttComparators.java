/*
 * A single Comparator whose behaviour is fixed by the mode passed at construction. The two shared
 * instances cover both modes, so callers can sort either kind of object without creating
 * comparators.
 */
package androidx.media3.extractor.text.webvtt;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class WebvttComparators implements Comparator {
    public static final WebvttComparators d = new WebvttComparators(0);
    public static final WebvttComparators f = new WebvttComparators(1);
    /**
     * The mode selects the branch on every compare call and never changes after construction.
     */
    public final int c;

    public WebvttComparators(int i) {
        this.c = i;
    }

    // 0 compares cue parser elements by start position, any other value compares cue infos by
    // start time.
    @Override
    public final int compare(Object first, Object second) {
        switch (this.c) {
            case 0:
                return elementOrder().compare(first, second);
            default:
                return Long.compare(((WebvttCueInfo) first).startTimeUs, ((WebvttCueInfo) second).startTimeUs);
        }
    }

    // The element type is private to WebvttCueParser, so its own ordering is reached by name.
    private static Comparator<Object> elementOrder() {
        try {
            Method order = Class.forName(WebvttCueParser.class.getName() + "$Element").getDeclaredMethod("access$100");
            order.setAccessible(true);
            return (Comparator<Object>) order.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
