/*
 * Helpers for ExtractorsFactory implementations. One answers the URI-aware request with the plain
 * extractor list; the other returns no extractors.
 */
package androidx.media3.extractor;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactoryHelper {
    static {
        // reads ExtractorsFactory.EMPTY, which initializes ExtractorsFactory
        ExtractorsFactory factory = ExtractorsFactory.EMPTY;
    }

    /**
     * The uri and map are unused; the result is exactly what createExtractors() returns.
     */
    public static Extractor[] a(ExtractorsFactory extractorsFactory, Uri uri, Map map) {
        return extractorsFactory.createExtractors();
    }

    public static Extractor[] b() {
        // Returns a new zero-length array on each call, so callers get no extractors.
        return new Extractor[0];
    }
}
