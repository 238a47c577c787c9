/*
 * Names the MIME type of a file from its extension alone, through Android's extension table;
 * the check ignores case, and an unknown or empty extension gives null.
 */
package md;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public final class MimeTypeUtils {
    public static String guessMimeTypeFromExtension(String extension) {
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
    }
}
