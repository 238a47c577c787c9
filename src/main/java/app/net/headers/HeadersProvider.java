/*
 * Contract for producing a map of header names to values from a single string argument.
 */
package app.net.headers;

import java.util.Map;

public interface HeadersProvider {
    Map<String, String> addHeaders(String str);
}
