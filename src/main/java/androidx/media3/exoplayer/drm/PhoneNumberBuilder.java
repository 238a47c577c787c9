/*
 * Appends the part of a string between two indexes, then a separator, to a builder; used to lay a
 * phone number out as "+1 (555) 123-4567".
 */
package androidx.media3.exoplayer.drm;

public final class PhoneNumberBuilder {
    public static void a(final String text, final int start, final int end, final StringBuilder sb, final String separator) {
        sb.append(text.substring(start, end));
        sb.append(separator);
    }
}
