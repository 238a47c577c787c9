/*
 * Stateless static helpers that shorten repeated code: fixed-shape string concatenation,
 * StringBuilder appends, a boolean preference write, a debug log, a canvas restore wrapped in InlineMarker
 * calls and two linear float mappings. Each method works only on its arguments; the builder
 * variants either change the builder passed in or return a new one for further appending.
 */
package android.support.v4.media;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.InlineMarker;

public final class a_2 {

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously, so no
     * success result is returned.
     */
    public static void A(final SharedPreferences prefs, final String key, final boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * The log text is method immediately followed by message, with no separator; the tag comes
     * last among the arguments.
     */
    public static void B(final String method, final String message, final String tag) {
        Log.d(tag, method + message);
    }

    public static void C(final StringBuilder sb, final String a, final String b, final String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * Counts back from the end, so offset must lie between -size and -1: a list of 5 with offset
     * -1 reads index 4, the last element, while offset 0 throws IndexOutOfBoundsException.
     */
    public static Object b(final List<?> list, final int offset) {
        return list.get(list.size() + offset);
    }

    public static String c(final Class<?> clazz, final StringBuilder sb) {
        sb.append(clazz.getName());
        return sb.toString();
    }

    /**
     * d through m rely on the + operator, so a null argument becomes the text "null" and any
     * object contributes its toString().
     */
    public static String d(final String prefix, final int value) {
        return prefix + value;
    }

    public static String e(final String prefix, final int value, final String suffix) {
        return prefix + value + suffix;
    }

    public static String f(final String prefix, final long value) {
        return prefix + value;
    }

    public static String g(final String prefix, final Fragment frag, final String suffix) {
        return prefix + frag + suffix;
    }

    public static String h(final String prefix, final File file) {
        return prefix + file;
    }

    public static String i(final String prefix, final Object obj) {
        return prefix + obj;
    }

    public static String j(final String a, final String b) {
        return a + b;
    }

    public static String k(final String a, final String b, final String c) {
        return a + b + c;
    }

    public static String l(final String a, final String b, final String c, final String d) {
        return a + b + c + d;
    }

    public static String m(final String a, final String b, final String c, final String d, final String e) {
        return a + b + c + d + e;
    }

    /**
     * n through r append to the caller's builder and return its whole contents, including anything
     * already in it.
     */
    public static String n(final StringBuilder sb, final int value, final char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String o(final StringBuilder sb, final int value, final String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String p(final StringBuilder sb, final long value, final String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String q(final StringBuilder sb, final String a, final String b, final String c, final String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String r(final StringBuilder sb, final boolean value, final char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder s(final int capacity, final String initial) {
        return new StringBuilder(capacity).append(initial);
    }

    public static StringBuilder t(final String initial) {
        return new StringBuilder().append(initial);
    }

    /**
     * u through y build a fresh StringBuilder on each call and return it unconverted so the caller
     * can keep appending.
     */
    public static StringBuilder u(final String prefix, final int value, final String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder v(final String prefix, final long value, final String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder w(final String a, final String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder x(final String a, final String b, final String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder y(final String a, final String b, final String c, final String d, final String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * restoreToCount pops every save above count, so count must come from an earlier save on this
     * canvas; the restore sits between InlineMarker.finallyStart(id1) and InlineMarker.finallyEnd(id2).
     */
    public static void z(final int id1, final Canvas canvas, final int count, final int id2) {
        InlineMarker.finallyStart(id1);
        canvas.restoreToCount(count);
        InlineMarker.finallyEnd(id2);
    }

    /**
     * Shift, then divide, then offset: value 15, base 10, divisor 2, offset 1 gives (15-10)/2+1 =
     * 3.5; a zero divisor gives infinity or NaN, not an exception.
     */
    public static float D(final float value, final float base, final float divisor, final float offset) {
        return (value - base) / divisor + offset;
    }

    /**
     * Same shape with multiplication: value 15, base 10, scale 2, offset 1 gives (15-10)*2+1 = 11.
     */
    public static float a(final float value, final float base, final float scale, final float offset) {
        return (value - base) * scale + offset;
    }

}
