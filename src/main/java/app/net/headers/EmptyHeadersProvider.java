/*
 * Supplies no extra request headers: every call returns a new, empty HashMap and ignores its
 * argument.
 */
package app.net.headers;

import java.util.HashMap;
import java.util.Map;

public final class EmptyHeadersProvider implements HeadersProvider {
    @Override // app.net.headers.HeadersProvider
    public Map<String, String> addHeaders(String str) {
        return new HashMap<>();
    }
}
