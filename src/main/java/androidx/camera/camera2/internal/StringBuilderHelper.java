/*
 * Static StringBuilder helper that shortens a repeated append: the builder given, then a, then b,
 * as a string.
 */
package androidx.camera.camera2.internal;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String a(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
