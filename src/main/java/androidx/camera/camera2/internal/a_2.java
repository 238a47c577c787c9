/*
 * Static StringBuilder helper that shortens a repeated append: the builder given, then a, then b,
 * as a string.
 */
package androidx.camera.camera2.internal;

public final class a_2 {
    private a_2() {
    }

    public static String a(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
