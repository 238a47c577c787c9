/*
 * Immutable result of one HTTP exchange: status code, body bytes, a not-modified flag, and headers
 * kept two ways, as a name-to-value map and as an ordered Header list. Every constructor funnels
 * into the five-argument map-plus-list form. Whichever header shape it was given is converted into
 * the other with toHeaderMap or toHeaderList, so the two fields agree. networkTimeMs is accepted
 * by two constructors but dropped.
 */
package app.network;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class NetworkResponse {
    /**
     * Creates a new network response.
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @param notModified True if the server returned a 304 (Not Modified)
     * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)}.
     */
    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, @Nullable Map<String, String> headers,
                           boolean notModified) {
        // Delegates with networkTimeMs 0, which is discarded anyway.
        this(statusCode, data, headers, notModified, 0);
    }

    public NetworkResponse(byte[] data) {
        // Defaults to status 200, notModified false and an empty header list, which toHeaderMap
        // turns into an empty map.
        this(200, data, false, 0, Collections.<Header>emptyList());
    }

    /**
     * Creates a new network response.
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     */
    @Deprecated
    public NetworkResponse(byte[] data, @Nullable Map<String, String> headers) {
        this(200, data, headers, false, 0);
    }

    /**
     * Creates a new network response.
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param notModified True if the server returned a 304 (Not Modified)
     * @param networkTimeMs Round-trip network time, not stored
     * @param allHeaders Headers returned with this response, or null for none
     */
    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs,
                           @Nullable List<Header> allHeaders) {
        this(statusCode, data, toHeaderMap(allHeaders), allHeaders, notModified);
    }

    /**
     * Creates a new network response.
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @param notModified True if the server returned a 304 (Not Modified)
     * @param networkTimeMs Round-trip network time, not stored
     * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)}.
     */
    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, @Nullable Map<String, String> headers,
                           boolean notModified, long networkTimeMs) {
        // Map iteration order becomes list order, so for a HashMap the list order is unspecified.
        this(statusCode, data, headers, toHeaderList(headers), notModified);
    }


    public NetworkResponse(int statusCode, byte[] data, @Nullable Map headerMap,
                            @Nullable List allHeaders, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headerMap;
        // A null list stays null; any other list is wrapped read-only, and the wrapper still
        // reflects later changes to the caller's list. The map is stored as given, without
        // copying.
        if (allHeaders == null) {
            this.allHeaders = null;
        } else {
            this.allHeaders = Collections.unmodifiableList(allHeaders);
        }
        this.notModified = notModified;
    }

    /**
     * 返回的状态码
     */
    public final int statusCode;
    /** Response body. */
    public final byte[] data;

    /**
     * Headers returned by the server.
     */
    @Nullable public final Map<String, String> headers;

    /** True if the server returned a 304 (Not Modified). */
    public final boolean notModified;
    /** Headers returned by the server. */
    @Nullable public final List<Header> allHeaders;

    private static Map<String, String> toHeaderMap(List<Header> allHeaders) {
        if (allHeaders == null) {
            return null;
        }
        // An empty list maps to the shared immutable empty map, which compares keys
        // case-sensitively but holds nothing.
        if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        }
        // Case-insensitive keys let content-type find Content-Type. When names repeat, the last
        // header in the list wins: Set-Cookie a then b leaves only b in the map, while allHeaders
        // keeps both.
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        for (Header header : allHeaders) {
            headers.put(header.getName(), header.getValue());
        }
        return headers;
    }

    private static List<Header> toHeaderList(Map<String, String> headerMap) {
        if (headerMap == null) {
            return null;
        }
        // An empty map gives an immutable empty list, and null passes through as null, so both
        // header fields are null or non-null together.
        if (headerMap.isEmpty()) {
            return Collections.emptyList();
        }
        List<Header> headers = new ArrayList<>(headerMap.size());
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            headers.add(new Header(entry.getKey(), entry.getValue()));
        }
        return headers;
    }

}
